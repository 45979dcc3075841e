/*
 * A screen for starting a reservation search. The user picks a date, which defaults to today,
 * optionally picks an address through Places autocomplete, and ticks day periods. The search
 * button then stores these as NewReservationParams in a view model shared at activity scope and
 * navigates to the available lines. The map loads asynchronously and is centered on the device
 * location once ready; a picked place moves the camera and a single reused marker. When no place
 * is picked, the current map location is used instead, and the button asks the user to confirm
 * that first.
 */
package com.renravia.presentation.reservation.fragments

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renravia.R
import com.renravia.arq.base.BaseFragment
import com.renravia.arq.extensions.closeKeyboard
import com.renravia.arq.extensions.customAlertDialog
import com.renravia.arq.extensions.disableButton
import com.renravia.arq.extensions.enableButton
import com.renravia.arq.extensions.getResourcesColor
import com.renravia.arq.extensions.navigateTo
import com.renravia.arq.extensions.afterTextChanged
import com.renravia.arq.extensions.value
import com.renravia.databinding.FragmentAddReservationBinding
import com.renravia.domain.lines.entity.NewReservationParams
import com.renravia.presentation.reservation.ReservationInteraction
import com.renravia.presentation.reservation.ReservationViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.maikkkko1.essential_libs.form_validator.FormValidator
import com.maikkkko1.essential_libs.form_validator.ValidatorRule
import com.maikkkko1.essential_libs.form_validator.entity.FormValidatorMaterialInput
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AddReservationFragment : BaseFragment(), OnMapReadyCallback {

    private val viewModel: ReservationViewModel by sharedViewModel()
    private var googleMap: GoogleMap? = null
    private var positionMarker: Marker? = null
    /**
     * Null means no address is chosen. It is set only from a successful autocomplete result and
     * cleared when the place text is emptied.
     */
    var selectedPlaceLocation: LatLng? = null
    /**
     * Valid only between onCreateView and onDestroyView. Every access uses ?., so calls after the
     * view is destroyed do nothing.
     */
    private var binding: FragmentAddReservationBinding? = null

    /**
     * Matched in onActivityResult to pick out the Places result; any other request code is passed
     * to super.
     */
    private val AUTOCOMPLETE_REQUEST_CODE = 1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAddReservationBinding.inflate(inflater, container, false)
        // Ties data binding to the view's lifecycle rather than the fragment's, which can outlive
        // its view on the back stack.
        binding?.setLifecycleOwner(viewLifecycleOwner)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initMap()
        setStartDate()
        setDatePicker()
        setPlaces()
        setupSearchRoutesButton()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Runs after onViewCreated, so the default date is already filled in and the button starts
        // enabled. It also runs again each time the fragment restarts.
        validateForm()
    }

    /**
     * The first call adds a marker to the current map, and later calls only move it. If the map is
     * not ready yet, addMarker is skipped, the marker stays null, and the next call tries again.
     */
    private fun setPositionMarker(coordinates: LatLng) {
        if (positionMarker == null) {
            positionMarker = googleMap?.addMarker(MarkerOptions().position(coordinates))
        } else {
            positionMarker?.position = coordinates
        }
    }

    private fun setStartDate() {
        binding?.let {
            it.whenInput?.let { whenInput ->
                if (whenInput.value.isNullOrEmpty()) {
                    whenInput.setText(
                        SimpleDateFormat("dd/MM/yyyy").format(Date())
                    )
                }
            }

        }
    }

    private fun setPlaces() {
        binding?.let {
            it.placeInput?.let { input ->
                input.afterTextChanged {
                    // Clearing the text drops the chosen location, so a later search falls back to
                    // the current position and asks for confirmation.
                    if (input.value.isNullOrEmpty()) {
                        selectedPlaceLocation = null
                    }
                }
                // Tapping opens the autocomplete overlay instead of free typing. ADDRESS and
                // LAT_LNG are requested because onActivityResult reads both.
                input.setOnClickListener {
                    val fields = listOf(
                        Place.Field.ADDRESS,
                        Place.Field.LAT_LNG
                    )

                    val intent = Autocomplete.IntentBuilder(
                        AutocompleteActivityMode.OVERLAY, fields
                    ).setTypeFilter(TypeFilter.ADDRESS)
                        .setHint("Encontrar endereço")
                        .build(requireContext())

                    startActivityForResult(intent, AUTOCOMPLETE_REQUEST_CODE)
                }
            }
        }
    }

    private fun initMap() {
        // If the child map fragment is not found, getMapAsync is never called and googleMap stays
        // null, which turns every map operation into a no-op.
        var mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment?.getMapAsync(this)
    }

    private fun getCurrentLocation(): LatLng {
        // myLocation is null until the map has a fix; each coordinate then falls back to 0.0,
        // giving LatLng(0.0, 0.0).
        val latitude = googleMap?.myLocation?.latitude ?: 0.0
        val longitude = googleMap?.myLocation?.longitude ?: 0.0

        return LatLng(latitude, longitude)
    }

    private fun moveMapToLocation(location: LatLng) {
        val position = CameraPosition.Builder()
            .target(location)
            .zoom(15.5f)
            .build()

        googleMap?.let {
            it.animateCamera(CameraUpdateFactory.newCameraPosition(position))

            // Keeps the marker at the camera target.
            setPositionMarker(location)
        }
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        // A view shown again (back from the results) has a new map, which gets its own marker.
        positionMarker = null
        googleMap?.uiSettings?.setAllGesturesEnabled(true)
        googleMap?.uiSettings?.isCompassEnabled = true
        googleMap?.uiSettings?.isMapToolbarEnabled = true
        googleMap?.uiSettings?.isTiltGesturesEnabled = true
        // Turns on the location layer whose myLocation getCurrentLocation reads.
        googleMap?.isMyLocationEnabled = true

        // Center the map on the user's location shortly after the map is ready
        Handler(Looper.getMainLooper()).postDelayed({
            // Waits 250 ms before reading the location. If there is still no fix by then, the
            // camera moves to LatLng(0.0, 0.0).
            moveMapToLocation(getCurrentLocation())
        }, 250)
    }

    /**
     * Builds a comma-separated list in a fixed order, whatever order the boxes were ticked in. For
     * example, morning and night checked gives "MANHA,NOITE", and nothing checked gives "". The
     * return inside let exits the function, so ?: "" applies only when binding is null.
     */
    private fun getSelectedPeriods(): String {
        return binding?.let {
            val selectedPeriodsList = ArrayList<String>()

            if (it.morningPeriod.isChecked) {
                selectedPeriodsList.add("MANHA")
            }
            if (it.afternoonPeriod.isChecked) {
                selectedPeriodsList.add("TARDE")
            }
            if (it.nightPeriod.isChecked) {
                selectedPeriodsList.add("NOITE")
            }
            if (it.dawnPeriod.isChecked) {
                selectedPeriodsList.add("MADRUGADA")
            }

            return selectedPeriodsList.joinToString(",")
        } ?: ""
    }

    fun navigateToAvailableLines() {
        val whenInputValue = binding?.whenInput?.value ?: ""
        // The location is read at tap time, so with no place picked the search uses wherever
        // myLocation is right now.
        val latLng = selectedPlaceLocation ?: getCurrentLocation()

        viewModel.interact(
            ReservationInteraction.SetSearchReservationsParams(
                NewReservationParams(
                    whenInputValue,
                    latLng,
                    getSelectedPeriods()
                )
            )
        )

        // The params are set before navigating so the destination finds them in the shared view
        // model.
        navigateTo(R.id.goToAvailableLines)
    }

    private fun setupSearchRoutesButton() {
        binding?.let { binding ->
            binding.btnSearchRoutes.setOnClickListener {
                // Confirmation is only asked when the search will use the current location rather
                // than a picked address.
                if (selectedPlaceLocation == null) {
                    customAlertDialog.showConfirmDialog(
                        "Confirmação",
                        "Você está utilizando a sua localização atual, deseja continuar?",
                        "Continuar",
                        {
                            navigateToAvailableLines()
                        }
                    )
                } else {
                    navigateToAvailableLines()
                }
            }
        }
    }

    /**
     * Only the date field is checked, so the place and the periods never block the button.
     */
    private fun validateForm() {
        val rules = listOf(
            ValidatorRule.MustNotBeEmptyOrNull()
        )
        val fields = mutableListOf<FormValidatorMaterialInput>()

        binding?.let { binding ->
            fields.add(
                FormValidatorMaterialInput(
                    binding.whenInput,
                    binding.whenContainer,
                    rules
                )
            )

            val isFormValid = FormValidator.validate(fields, false)

            if (isFormValid) {
                binding.btnSearchRoutes.enableButton()
            } else {
                binding.btnSearchRoutes.disableButton()
            }
        }
    }

    private fun setDatePicker() {
        // Shared by the listener and the click handler, so reopening the dialog starts on the last
        // picked date; initially it holds now.
        val myCalendar = Calendar.getInstance()
        val datePicker = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            myCalendar.apply {
                set(Calendar.DAY_OF_MONTH, dayOfMonth)
                set(Calendar.MONTH, monthOfYear)
                set(Calendar.YEAR, year)
            }

            binding?.let {
                it.whenInput?.let { whenInput ->
                    val myFormat = "dd/MM/yyyy"
                    val dateFormatSdf = SimpleDateFormat(myFormat)

                    whenInput.setText(dateFormatSdf.format(myCalendar.time))
                }
            }

            // Picking a date fills the field, so the button can be re-enabled right away.
            validateForm()
        }

        binding?.let {
            val input = it.whenInput
            input?.setOnClickListener {
                closeKeyboard()
                val dialog = DatePickerDialog(
                    requireContext(), datePicker, myCalendar.get(Calendar.YEAR),
                    myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH)
                )
                dialog.datePicker.apply {
                    // Days before today cannot be picked, but today stays selectable.
                    minDate = Date().time
                }
                dialog.show()
                // The dialog buttons only exist after show(), so they are recolored after that
                // call.
                dialog.getButton(DatePickerDialog.BUTTON_NEGATIVE)
                    .setTextColor(getResourcesColor(R.color.red1))
                dialog.getButton(DatePickerDialog.BUTTON_POSITIVE)
                    .setTextColor(getResourcesColor(R.color.dark_blue1))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == AUTOCOMPLETE_REQUEST_CODE) {
            // A cancelled or failed result leaves the field and location unchanged.
            if (resultCode == Activity.RESULT_OK && data != null) {
                val selectedPlace = Autocomplete.getPlaceFromIntent(data)

                binding?.let {
                    it.placeInput?.setText(selectedPlace.address)
                }

                // If the place has no coordinates, the address text is shown but
                // selectedPlaceLocation keeps its previous value.
                selectedPlace.latLng?.let {
                    selectedPlaceLocation = it
                    moveMapToLocation(it)
                }

                validateForm()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
