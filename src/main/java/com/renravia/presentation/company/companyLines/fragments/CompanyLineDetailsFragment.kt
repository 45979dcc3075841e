/*
 * Shows one company line on a Google map: the planned route in red, its stop points as colored
 * markers, and the bus's reported position with the path it has driven, refreshed by polling.
 * onViewCreated keeps the screen on and asks for the map asynchronously. onMapReady stores the
 * map, resets the bus state and only then observes the selected line, so every drawing call finds
 * a map. Each line emission redraws route and stops, centers on the start point and restarts a
 * 15-second timer whose view-model requests feed the real-time route observer.
 */
package com.renravia.presentation.company.companyLines.fragments

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.renravia.R
import com.renravia.arq.base.BaseFragment
import com.renravia.arq.extensions.bindData
import com.renravia.arq.extensions.getResourcesColor
import com.renravia.arq.extensions.navigateTo
import com.renravia.databinding.FragmentCompanyLineDetailsBinding
import com.renravia.domain.lines.entity.LineDetails
import com.renravia.domain.lines.entity.RealTimeRoute
import com.renravia.presentation.company.companyLines.CompanyLinesInteraction
import com.renravia.presentation.company.companyLines.CompanyLinesViewModel
import com.renravia.presentation.company.companyLines.bottomSheet.inflateBottomSheetStopPointCompanyLine
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import java.util.Timer
import kotlin.concurrent.timer
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CompanyLineDetailsFragment : BaseFragment(), OnMapReadyCallback {

    /**
     * Obtained with Koin's sharedViewModel, so it is scoped to the host activity rather than this
     * fragment and its state outlives this view.
     */
    private val viewModel: CompanyLinesViewModel by sharedViewModel()
    /**
     * Assigned only inside the selected-line observer; the drawing helpers and the marker click
     * listener read it and would throw if run before the first emission.
     */
    private lateinit var selectedLine: LineDetails
    private var googleMap: GoogleMap? = null
    private var busMarker: Marker? = null
    /**
     * Last bus point drawn; used to skip polls whose newest point has not moved.
     */
    private var lastKnowRealTimeRoute: RealTimeRoute? = null
    private var binding : FragmentCompanyLineDetailsBinding? = null
    /**
     * Repeating timer from kotlin.concurrent; its block runs on the timer's own thread, not the
     * main thread.
     */
    private var liveTimer: Timer? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCompanyLineDetailsBinding.inflate(inflater, container, false)
        binding?.setLifecycleOwner(this@CompanyLineDetailsFragment)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The flag is set on the whole activity window, not just this view, hence the matching
        // clearFlags in onDestroyView.
        requireActivity().window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

        initMap()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The polling stops with the view, and the screen may turn off again; the next view's
        // line setup starts a new timer and sets the flag again.
        liveTimer?.cancel()
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    private fun setToolbar() {
        binding?.toolbar?.setupToolbar(
            containerColor = ContextCompat.getColor(requireContext(), R.color.dark_blue1),
            elementsColor = ContextCompat.getColor(requireContext(), R.color.white)
        )
    }

    private fun bindSelectedLine() {
        // The whole setup runs on every emission, so a new line is drawn on top of the existing
        // map objects, and bindLineRealTimeRoute and the timer are started again.
        bindData(viewModel.selectedLine) { lineDetails ->
            selectedLine = lineDetails

            setToolbar()
            setLineInfo()
            setChangeVehicleButton()
            setMapPolyline()
            setMapMarkers()
            setCurrentLocationButton()
            moveMapToInitialPoint()
            handleBusLocation()
        }
    }

    private fun bindLineRealTimeRoute() {
        bindData(viewModel.lineRealTimeRoute) {
            // A null response, a null list or an empty list leaves the map as it is.
            if (it?.logRotaDiarias == null) return@bindData
            if (it.logRotaDiarias.isEmpty()) return@bindData

            // The last entry of the list is taken as the bus's current position.
            val currentRealTime = it.logRotaDiarias[it.logRotaDiarias.size - 1]

            // Coordinates equal to the previous poll end here, e.g. two polls both ending at
            // -23.5, -46.6 draw nothing the second time; the raw fields are compared before
            // conversion to Double.
            if ((lastKnowRealTimeRoute != null) && (lastKnowRealTimeRoute?.latitude == currentRealTime.latitude && lastKnowRealTimeRoute?.longitude == currentRealTime.longitude)) return@bindData

            lastKnowRealTimeRoute = currentRealTime

            // Missing coordinates fall back to 0.0, which places the point at latitude 0,
            // longitude 0.
            val currentLatLng = LatLng(
                currentRealTime.latitude?.toDouble() ?: 0.0,
                currentRealTime.longitude?.toDouble() ?: 0.0
            )

            // The bus marker is created once per map with a 100x100 scaled drawable and afterwards
            // only moved.
            if (busMarker == null) {
                val markerOptions = MarkerOptions()
                    .position(currentLatLng)
                    .icon(BitmapDescriptorFactory.fromBitmap(
                        resizeMapIcons("bus_marker", 100, 100)
                    ))
                busMarker = googleMap?.addMarker(markerOptions)
            } else {
                busMarker?.position = currentLatLng
            }

            // The camera follows the bus on every changed position, overriding any pan the user
            // made.
            moveMapToLocation(currentLatLng)

            // The driven path uses zIndex 2 so it sits above the planned route (zIndex 1) where
            // they overlap.
            val polyline = PolylineOptions()
                .width(15F)
                .color(getResourcesColor(R.color.dark_blue1))
                .geodesic(true)
                .zIndex(2F)

            it.logRotaDiarias.forEach { location ->
                polyline.add(
                    LatLng(
                        location.latitude?.toDouble() ?: 0.0,
                        location.longitude?.toDouble() ?: 0.0
                    )
                )
            }

            // A polyline of the full list is added on each change; earlier ones stay on the map
            // beneath it.
            googleMap?.addPolyline(polyline)
        }
    }

    /**
     * Observation starts before the timer, so the first response, requested at once with
     * initialDelay 0, already has an observer.
     */
    private fun handleBusLocation() {
        bindLineRealTimeRoute()

        // Cancelling first keeps a single timer per fragment when the line is emitted again.
        liveTimer?.cancel()
        //chamar requisição na api a cada 15 segundos
        liveTimer = timer(name = "busLocationRequestTimer", initialDelay = 0, period = 15000){
            viewModel.interact(CompanyLinesInteraction.RequestRealTimeRoute)
        }
    }

    private fun setChangeVehicleButton() {
        binding?.btnChangeVehicle?.setOnClickListener {
            navigateTo(R.id.goToChangeVehicle)
        }
    }

    private fun moveMapToInitialPoint() {
        // Stop points are matched by the literal type label "Inicial"; when there is none, the
        // camera stays where it is.
        val initialPoint = selectedLine.pontosDeParada?.find { it?.tipoPonto?.tipo == "Inicial" }

        initialPoint?.let {
            moveMapToLocation(
                LatLng(
                    it.latitude?.toDouble() ?: 0.0,
                    it.longitude?.toDouble() ?: 0.0
                )
            )
        }
    }

    private fun setCurrentLocationButton() {
        binding?.btnCurrentLocation?.setOnClickListener {
            // With no location fix yet, myLocation is null and the camera moves to 0.0, 0.0.
            val currentMyLocation = LatLng(
                googleMap?.myLocation?.latitude ?: 0.0,
                googleMap?.myLocation?.longitude ?: 0.0
            )
            moveMapToLocation(currentMyLocation)
        }
    }

    private fun setLineInfo() {
        // Text comes from selectedCompanyLine, not from the value received by the observer; if it
        // is null the labels keep their previous content.
        viewModel.selectedCompanyLine?.let {
            binding?.lineTitle?.text = it.descricaoLinha
            binding?.lineId?.text = it.codLinha
            // A missing name leaves a trailing " - " after the vehicle.
            binding?.vehiclePlate?.text = "${it.veiculo.veiculo} - ${it.nome ?: ""}"
            binding?.currentDate?.text = it.ultimaData
        }
    }

    private fun setMapMarkers() {
        selectedLine.pontosDeParada?.forEach {
            val latLng = LatLng(
                it?.latitude?.toDouble() ?: 0.0,
                it?.longitude?.toDouble() ?: 0.0
            )

            // The title holds the stop id as text; onMarkerClicked finds the stop again by
            // comparing this title.
            val markerOptions = MarkerOptions()
                .title(it?.id?.toString())
                .snippet(it?.id?.toString())
                .position(latLng)
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE))

            // Only "Inicial" and "Final" change the color; any other type keeps azure.
            if (it?.tipoPonto?.tipo == "Inicial")
                markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN))
            else if (it?.tipoPonto?.tipo == "Final")
                markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED))

            // The map holds one click listener, so each call replaces the previous one with an
            // equivalent listener.
            onMarkerClicked()
            googleMap?.addMarker(markerOptions)
        }
    }

    private fun setMapPolyline() {
        val polylineOptions = PolylineOptions()
            .width(15f)
            .color(getResourcesColor(R.color.red1))
            .geodesic(true)
            .zIndex(1F)

        // Unlike stop points, route points use !!, so a null coordinate throws a
        // NullPointerException.
        selectedLine.desenhoRota?.forEach {
            polylineOptions.add(
                LatLng(it.latitude!!, it.longitude!!)
            )
        }

        googleMap?.addPolyline(polylineOptions)
    }

    private fun initMap() {
        // The map fragment is looked up as a child, so it must be declared in this fragment's
        // layout with id map; if it is absent, onMapReady never runs and nothing is bound.
        val supportMap = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        supportMap?.getMapAsync(this)
    }

    override fun onMapReady(map: GoogleMap?) {
        googleMap = map
        // A view shown again (back from change vehicle) has a new map: the bus is drawn anew on it.
        busMarker = null
        lastKnowRealTimeRoute = null

        map?.uiSettings?.setAllGesturesEnabled(true)
        map?.uiSettings?.setTiltGesturesEnabled(true)
        // Enabling the my-location layer requires location permission already granted; the
        // current-location button reads the position this layer reports.
        map?.setMyLocationEnabled(true);

        bindSelectedLine()
    }

    private fun moveMapToLocation(location: LatLng) {
        val cameraPosition = CameraPosition.Builder()
            .target(location)
            .zoom(15.5F)
            .build()

        googleMap?.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
    }

    private fun resizeMapIcons(iconName: String, width: Int, height: Int): Bitmap {
        // The drawable is resolved by name at run time with getIdentifier, so a renamed resource
        // fails only when this runs.
        val imageBitmap = BitmapFactory.decodeResource(resources, resources.getIdentifier(iconName, "drawable", requireContext().packageName))
        // Filter false scales without bilinear filtering; the 100x100 size is in pixels, not dp.
        return Bitmap.createScaledBitmap(imageBitmap, width, height, false)
    }

    private fun onMarkerClicked() {
        googleMap?.setOnMarkerClickListener { marker ->
            val selectedStopPoint = selectedLine.pontosDeParada?.find {
                // Ids are compared as strings with the marker title; the bus marker has no title
                // and so matches a stop only if that stop's id is null.
                it?.id?.toString() == marker.title
            }

            selectedStopPoint?.let {
                inflateBottomSheetStopPointCompanyLine(layoutInflater, it)
            }

            // Returning true consumes the click, so the map's default info window and camera move
            // do not happen.
            return@setOnMarkerClickListener true
        }
    }

}
