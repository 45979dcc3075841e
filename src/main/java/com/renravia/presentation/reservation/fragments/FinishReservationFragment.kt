/*
 * Shows the line chosen in the shared ReservationViewModel, with its stops as a timeline and a map
 * centred on the device, and lets the user make or remove a reservation from the toolbar action.
 * The observers registered in onViewCreated form a chain: a selectedReservation emission requests
 * the current line details, and their Success fills the title and itinerary and keeps the line for
 * the make-reservation call. Make and remove results show a dialog whose button switches the host
 * activity to the reservations graph. The IS_RESERVED_LINE_KEY argument picks the toolbar mode.
 * The map loads asynchronously, and the camera moves shortly after it is ready.
 */
package com.renravia.presentation.reservation.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.renravia.R
import com.renravia.arq.base.BaseFragment
import com.renravia.arq.common.ComponentState
import com.renravia.arq.extensions.bindData
import com.renravia.arq.extensions.bindState
import com.renravia.arq.extensions.createBindingRecyclerView
import com.renravia.arq.extensions.getCustomAlertDialog
import com.renravia.arq.extensions.getResourcesDrawable
import com.renravia.arq.extensions.navigateBack
import com.renravia.arq.extensions.showErrorDialog
import com.renravia.arq.functions.hideView
import com.renravia.databinding.FragmentFinishReservationBinding
import com.renravia.databinding.ItemItineraryTimelineBinding
import com.renravia.domain.lines.entity.LineDetails
import com.renravia.domain.lines.entity.Reservation
import com.renravia.domain.lines.entity.StopPoint
import com.renravia.presentation.ContainerActivity
import com.renravia.presentation.reservation.ReservationInteraction
import com.renravia.presentation.reservation.ReservationViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * This screen and the fragments that open it use this key. Its value is a display string.
 */
const val IS_RESERVED_LINE_KEY = "IS_RESERVED_LINE_KEY"

class FinishReservationFragment : BaseFragment(), OnMapReadyCallback {

    private var binding: FragmentFinishReservationBinding? = null
    private val viewModel by sharedViewModel<ReservationViewModel>()

    /**
     * Set from the view model observer; removal sends its id, or 0L while it is still null.
     */
    private var selectedReservation: Reservation? = null
    /**
     * Set only when line details load successfully; until then a make-reservation request sends id
     * 0.
     */
    private var selectedLineDetails: LineDetails? = null

    //region Fragment Base Methods
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFinishReservationBinding.inflate(inflater, container, false)
        binding?.lifecycleOwner = this
        binding?.vm = viewModel
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are registered before the toolbar is set up. setToolbar runs before
        // handleReservedLine because that method may hide the action or call setToolbar again in
        // delete mode.
        bindSelectedReservation()
        bindSelectedReservationLineDetails()
        bindMakeReservationRequest()
        bindRemoveReservationRequest()

        setToolbar()

        handleReservedLine()

        initMap()
    }
    //endregion

    private fun setScreenData(line: LineDetails) {
        selectedLineDetails = line

        binding?.lineTitle?.text = line.descricao

        renderItinerary(line)
    }

    private fun handleRemoveReservation() {
        // Removal is dispatched only from the dialog's confirm callback.
        getCustomAlertDialog().showConfirmDialog(
            "Reserva",
            "Você tem certeza que deseja remover esta reserva?",
            "Confirmar",
            onConfirm = {
                viewModel.interact(
                    ReservationInteraction.RemoveReservation(
                        selectedReservation?.id ?: 0L
                    )
                )
            })
    }

    //region Data Binding Methods
    private fun bindMakeReservationRequest() {
        // Success shows a non-cancelable dialog, and its button switches graphs, which requires
        // the host activity to be a ContainerActivity. Loading states are ignored.
        bindState(viewModel.makeReservation) {
            when (it) {
                is ComponentState.Success -> getCustomAlertDialog().showSimpleDialog(
                    title = "Reservada!",
                    message = "Reserva realizada com sucesso!",
                    onClick = {
                        (requireActivity() as ContainerActivity).setCurrentGraph(
                            R.navigation.reservations_graph
                        )
                    },
                    cancelable = false
                )
                is ComponentState.Error -> showErrorDialog(it.reason.message)
                else -> {}
            }
        }
    }

    private fun bindRemoveReservationRequest() {
        // Mirrors bindMakeReservationRequest, but for the removal result.
        bindState(viewModel.removeReservation) {
            when (it) {
                is ComponentState.Success -> getCustomAlertDialog().showSimpleDialog(
                    title = "Reserva",
                    message = "Reserva removida com sucesso!",
                    onClick = {
                        (requireActivity() as ContainerActivity).setCurrentGraph(
                            R.navigation.reservations_graph
                        )
                    },
                    cancelable = false
                )
                is ComponentState.Error -> showErrorDialog(it.reason.message)
                else -> {}
            }
        }
    }

    private fun bindSelectedReservationLineDetails() {
        // On Error the screen shows the message and leaves, because without details there is
        // nothing to render or reserve.
        bindState(viewModel.lineDetails) {
            when (it) {
                is ComponentState.Success -> setScreenData(line = it.result)
                is ComponentState.Error -> {
                    showErrorDialog(it.reason.message)
                    navigateBack()
                }
                else -> {}
            }
        }
    }

    private fun bindSelectedReservation() {
        // Every emission re-requests the details, so changing the selection reloads the screen.
        bindData(viewModel.selectedReservation) {
            selectedReservation = it
            viewModel.interact(ReservationInteraction.GetCurrentLineDetails)
        }
    }
    //endregion

    private fun handleReservedLine() {
        binding?.run {
            // A missing argument changes nothing. "Reservada!" hides the action and the label. Any
            // other non-empty value, such as a date, switches to delete mode. An empty value shows
            // newReservationParams' date.
            arguments?.getString(IS_RESERVED_LINE_KEY)?.let { reservedDate ->
                if (reservedDate.isNotEmpty()) {
                    if (reservedDate == "Reservada!") {
                        toolbar.hideActionButton()
                        hideView(reservationDateText)
                    } else {
                        setToolbar(isReserved = true)
                        reservationDateText.text = "Linha reservada para o dia:"
                    }

                    // Both non-empty cases display the argument itself and mark the date box
                    // green.
                    reservationDate.text = reservedDate
                    dateContainer.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.rounded_shape_green)
                } else {
                    reservationDate.text = viewModel.newReservationParams?.date
                }
            }
        }
    }

    private fun handleMakeReservation() {
        // The id falls back to 0 if line details have not loaded yet.
        getCustomAlertDialog().showConfirmDialog(
            "Reserva",
            "Você tem certeza que deseja continuar com esta reserva?",
            "Confirmar",
            onConfirm = {
                viewModel.interact(
                    ReservationInteraction.MakeReservationCurrentLine(
                        selectedLineDetails?.id ?: 0
                    )
                )
            })
    }

    //region General Methods
    private fun setToolbar(isReserved: Boolean = false) {
        // isReserved chooses the icon and the callback together, and the callback keeps the value
        // given at setup time.
        val btnIcon = getResourcesDrawable(
            if (isReserved) R.drawable.ic_delete else R.drawable.ic_check_circle
        )

        binding?.toolbar?.setupToolbar(

            actionIcon = btnIcon,
            actionIconCallback = {
                if (isReserved) {
                    handleRemoveReservation()
                } else {
                    handleMakeReservation()
                }
            },

            )
    }
    //endregion

    //region Map Methods
    private fun initMap() {
        // If no SupportMapFragment is found, getMapAsync is never called, googleMap stays null and
        // the camera never moves.
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment?.getMapAsync(this)
    }

    private fun moveMapToCurrentLocation() {
        // Before a location fix myLocation is null, so the camera targets (0.0, 0.0) at zoom 15.5.
        val currentLocation = LatLng(
            googleMap?.myLocation?.latitude ?: 0.0, googleMap?.myLocation?.longitude ?: 0.0
        )

        val cameraPosition = CameraPosition.Builder().target(currentLocation)
            .zoom(15.5f).build()

        googleMap?.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))

    }

    private var googleMap: GoogleMap? = null

    /**
     * Stores the map for moveMapToCurrentLocation, enables gestures and controls, then schedules
     * the camera move.
     */
    override fun onMapReady(googleMap: GoogleMap?) {
        this.googleMap = googleMap

        this.googleMap?.run {
            uiSettings.setAllGesturesEnabled(true)
            uiSettings.isCompassEnabled = true
            uiSettings.isMapToolbarEnabled = true
            uiSettings.isTiltGesturesEnabled = true

            // The Maps SDK throws SecurityException here unless location permission has been
            // granted.
            this.isMyLocationEnabled = true
        }

        // The 250 ms delay gives the my-location layer enabled above a chance to get a position
        // before it is read; without a fix the camera falls back to (0.0, 0.0).
        Handler(Looper.getMainLooper()).postDelayed({
            moveMapToCurrentLocation()
        }, 250)
    }
    //endregion

    //region List Item Methods
    private fun renderItinerary(line: LineDetails) {
        // A null stop list renders as empty. Inside onBind, binding is the item binding parameter,
        // which shadows the fragment's field.
        binding?.itineraryList?.createBindingRecyclerView<StopPoint, ItemItineraryTimelineBinding>(
            items = line.pontosDeParada ?: emptyList(), bindingInflater = {
                    parent, inflater -> ItemItineraryTimelineBinding.inflate(
                inflater, parent, false
            )
            }, onBind = {
                    stop, binding, _ ->
                binding.run {
                    time.text = stop?.horario
                    address.text = stop?.endereco
                }
            })
    }
    //endregion


}
