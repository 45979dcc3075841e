/*
 * Lists the user's reservations and lets them open, remove or add one. On view creation it sends
 * interactions to a view model shared with the activity and observes two state streams: the
 * reservation list, which is rendered into the RecyclerView, and removal results, which reload the
 * list and show a dialog. A tap stores the chosen reservation in the view model before navigating,
 * and a long press asks for confirmation before removal is sent. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.renravia.presentation.reservation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.renravia.R
import com.renravia.arq.base.BaseFragment
import com.renravia.arq.common.ComponentState
import com.renravia.arq.extensions.bindState
import com.renravia.arq.extensions.createBindingRecyclerView
import com.renravia.arq.extensions.customAlertDialog
import com.renravia.arq.extensions.navigateTo
import com.renravia.arq.extensions.showErrorDialog
import com.renravia.databinding.FragmentReservationsBinding
import com.renravia.databinding.ItemReservationBinding
import com.renravia.domain.lines.entity.Reservation
import com.renravia.presentation.reservation.ReservationInteraction
import com.renravia.presentation.reservation.ReservationViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ReservationsFragment : BaseFragment() {
    private var binding: FragmentReservationsBinding? = null
    /**
     * Shared through Koin with the activity, so the selection stored on tap stays available after
     * navigating away.
     */
    private val viewModel: ReservationViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentReservationsBinding.inflate(inflater, container, false).also {
            binding = it
            // The view's lifecycle, not the fragment's, owns the binding's observations, so they
            // stop when the view is destroyed.
            binding?.lifecycleOwner = viewLifecycleOwner
            binding?.vm = this.viewModel
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset is sent first, then the reservation request, and only after that are the observers
        // bound.
        viewModel.interact(ReservationInteraction.Reset)
        requestReservations()
        bindRemoveReservationRequest()
        setupAddReservationButton()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view isn't held; rendering and the add-button setup use safe
        // calls and do nothing while it is null.
        binding = null
    }

    private fun bindRemoveReservationRequest() {
        bindState(viewModel.removeReservation) {
            when (it) {
                is ComponentState.Success -> {
                    // Requesting the list again makes the reservations observer re-render without
                    // the removed item.
                    viewModel.interact(ReservationInteraction.RequestReservations)
                    customAlertDialog.showSimpleDialog(
                        "Reserva",
                        "Reserva removida com sucesso!"
                    )
                }
                is ComponentState.Error -> {
                    showErrorDialog(it.reason.message)
                }
                else -> {}
            }
        }
    }

    private fun requestReservations() {
        viewModel.interact(ReservationInteraction.RequestReservations)

        bindState(viewModel.reservations) {
            when (it) {
                is ComponentState.Success -> renderReservations(it.result)
                is ComponentState.Error -> showErrorDialog(it.reason.message)
                else -> {}
            }
        }
    }

    private fun renderReservations(items: List<Reservation>) {
        // If the view has been destroyed, the list is not rendered.
        binding?.let { bind ->
            bind.reservationsList.createBindingRecyclerView(
                items,
                { parent, inflater -> ItemReservationBinding.inflate(inflater, parent, false) },
                { reservation, itemBinding, _ ->
                    itemBinding.lineTitle.text = reservation.linhaDTO.descricao
                    // Shows start and end times as "start - end"; a missing point turns into the
                    // text "null" in the template, e.g. "08:00 - null".
                    itemBinding.reservationTime.text =
                        "${reservation.linhaDTO.pontoInicial?.horario} - ${reservation.linhaDTO.pontoFinal?.horario}"
                    itemBinding.reservationDate.text = reservation.data
                    // Returning true consumes the long press, so the click listener below doesn't
                    // also fire.
                    itemBinding.root.setOnLongClickListener {
                        handleRemoveReservation(reservationId = reservation.id)
                        true
                    }
                    itemBinding.root.setOnClickListener {
                        // The reservation is stored before navigating, so a screen sharing this
                        // view model can read it.
                        viewModel.interact(ReservationInteraction.SetSelectedReservation(reservation))
                        navigateTo(
                            R.id.goToReservationFinishedFromReservations,
                            bundleOf(IS_RESERVED_LINE_KEY to reservation.data)
                        )
                    }
                }
            )
        }
    }

    private fun handleRemoveReservation(reservationId: Long) {
        // Removal is sent only from the confirm callback; dismissing the dialog does nothing.
        customAlertDialog.showConfirmDialog(
            "Reserva",
            "Você tem certeza que deseja remover esta reserva?",
            "Confirmar",
            onConfirm = {
                viewModel.interact(
                    ReservationInteraction.RemoveReservation(reservationId)
                )
            })
    }

    private fun setupAddReservationButton() {
        binding?.btnAddReservation?.setOnClickListener {
            navigateTo(
                R.id.goToAddReservation
            )
        }
    }
}
