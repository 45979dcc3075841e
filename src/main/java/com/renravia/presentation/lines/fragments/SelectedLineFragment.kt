/*
 * Shows one chosen line on a Google map with its planned route, its stops and, around service
 * hours, the live bus position, and lets the user remove the line, open a report or pick a stop
 * for notifications. View creation asks for the map asynchronously; onMapReady stores it and
 * subscribes to the shared view model's selected line. Each line emission fills the header, wires
 * the buttons, draws the route and stop markers, centres on the initial stop and starts polling. A
 * Timer thread asks the view model for the real-time route every 15 seconds, and the route
 * observer redraws the bus marker and trail on the main thread.
 */
package com.renravia.presentation.lines.fragments

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.renravia.R
import com.renravia.arq.base.BaseFragment
import com.renravia.arq.common.ComponentState
import com.renravia.arq.extensions.bindData
import com.renravia.arq.extensions.bindState
import com.renravia.arq.extensions.customAlertDialog
import com.renravia.arq.extensions.getResourcesColor
import com.renravia.arq.extensions.navigateBack
import com.renravia.arq.extensions.navigateTo
import com.renravia.arq.extensions.showErrorDialog
import com.renravia.arq.extensions.showSnack
import com.renravia.arq.functions.addMinutesToDate
import com.renravia.arq.functions.removeMinutesToDate
import com.renravia.arq.functions.showView
import com.renravia.databinding.FragmentSelectedLineBinding
import com.renravia.domain.lines.entity.IdObject
import com.renravia.domain.lines.entity.LineDetails
import com.renravia.domain.lines.entity.RealTimeRoute
import com.renravia.domain.lines.entity.SetNotificationPointRequest
import com.renravia.domain.lines.entity.StopPoint
import com.renravia.domain.lines.entity.vehicleFormatted
import com.renravia.presentation.ContainerActivity
import com.renravia.presentation.lines.LinesInteraction
import com.renravia.presentation.lines.LinesViewModel
import com.renravia.presentation.lines.components.bottom_sheet_point.inflateBottomSheetStopPoint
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
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Timer
import kotlin.concurrent.scheduleAtFixedRate
import org.joda.time.LocalDateTime
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SelectedLineFragment : BaseFragment(), OnMapReadyCallback {
    /**
     * Set on each selectedLine emission; code that reads it, such as shouldDisplayBusMarker and
     * the click handlers, runs only after that first emission, since reading it earlier throws.
     */
    private lateinit var selectedLine: LineDetails
    /**
     * Null until the view model delivers a point; a tapped stop counts as the notification point
     * only when its id equals this one's.
     */
    internal var selectedNotificationPoint: StopPoint? = null
    /**
     * Last bus fix that was drawn; null makes the next fix be drawn whatever its coordinates.
     */
    internal var lastKnowRealTimeRoute: RealTimeRoute? = null
    /**
     * The single bus marker, reused for every fix; null means the next fix creates a new one.
     */
    internal var busMarker: Marker? = null
    private var binding: FragmentSelectedLineBinding? = null
    /**
     * Created by handleBusLocation and cancelled in onDestroyView.
     */
    private var liveTimer: Timer? = null
    private var googleMap: GoogleMap? = null
    private val viewModel: LinesViewModel by sharedViewModel()
    /**
     * Minutes before the scheduled start at which polling begins.
     */
    private val displayBusLimitBeforeLineStarts = 15
    /**
     * Minutes after the scheduled end at which polling stops.
     */
    private val displayBusLimitAfterLineEnds = 120
    /**
     * Keeps the 15-second polls from opening a new dialog while one is still open; the dialog's Ok
     * resets it.
     */
    internal var isShowingNoPositionDialog = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelectedLineBinding.inflate(inflater, container, false)
        // Lets the data-bound layout observe LiveData with this fragment's lifecycle.
        binding?.lifecycleOwner = this
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag is set on the activity's window, so it is cleared again when this view goes.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Everything else on this screen waits for onMapReady.
        initMap()

    }

    // Keeps the current notification point so a clicked stop can be compared with it
    private fun bindNotificationPoint(){
        // The request is sent first and its answer arrives through currentNotificationPoint.
        viewModel.interact(LinesInteraction.GetCurrentNotificationPoint)
        bindData(viewModel.currentNotificationPoint) {
            selectedNotificationPoint = it
        }
    }

    private fun bindSelectedLine(){
        val containerActivity = requireActivity() as ContainerActivity
        // The report button is shown only when the tickets item is visible in the container's
        // bottom navigation; otherwise it keeps its layout visibility.
        if(containerActivity.bottomNav?.menu?.findItem(R.id.tickets_graph)?.isVisible == true) binding?.btnReport.showView()
        // Each emission reruns the whole setup. handleBusLocation comes last so selectedLine is
        // already set when the timer's immediate first tick reads it, and the planned route is
        // drawn before any bus trail.
        bindData(viewModel.selectedLine) {
            selectedLine = it
            bindNotificationPoint()
            setToolbar()
            setLineInfo()
            setReportLineButton()
            bindRemoveLineRequest()
            setRemoveLineButton()
            setMapPolyline()
            setMapMarkers()
            setCurrentLocationButton()
            moveMapToInitialPoint()
            handleBusLocation()
        }
    }

    private fun bindRemoveLineRequest(){
        // Receives the outcome of the RemoveCurrentLine request sent from the confirm dialog:
        // success shows a snackbar and goes back, an error shows its message, and other states are
        // ignored.
        bindState(viewModel.removeLine) {
            when(it){
                is ComponentState.Success -> {showSnack("Linha removida com sucesso!"); navigateBack()}
                is ComponentState.Error -> {
                    showErrorDialog(it.reason.message)
                }
                else -> {}
            }
        }
    }

    private fun setRemoveLineButton(){
        binding?.apply {
            btnRemove.setOnClickListener {
                // Removal is requested only after the user confirms; the result comes back through
                // bindRemoveLineRequest.
                customAlertDialog.showConfirmDialog(
                    title = "Remover linha",
                    message = "Você tem certeza que deseja remover a linha ${selectedLine.descricao}?",
                    positiveText = "Confirmar",
                    onConfirm = {viewModel.interact(LinesInteraction.RemoveCurrentLine)}
                )
            }
        }
    }

    private fun setReportLineButton(){
        binding?.apply {
            btnReport.setOnClickListener {
                navigateTo(R.id.goToNewTicketFromLine)
            }
        }
    }

    private fun bindLineRealTimeRoute(){
        // Emissions follow the timer's RequestRealTimeRoute calls; a null route is ignored.
        bindData(viewModel.lineRealTimeRoute) {
            it?.let {
                // Map objects must be touched on the main thread, so the drawing is posted there
                // whatever thread delivers the route.
                requireActivity().runOnUiThread {
                    if (!it.logRotaDiarias.isNullOrEmpty()) {
                        // The last log entry is taken as the bus's current position.
                        val lastLocation = it.logRotaDiarias.last()

                        // Same latitude and longitude as the last drawn fix means nothing is
                        // redrawn. The time is not compared, so a newer fix at the same spot keeps
                        // the old time label.
                        lastKnowRealTimeRoute?.let { lastKnowRealTimeRoute ->
                            if (lastKnowRealTimeRoute.latitude == lastLocation.latitude && lastKnowRealTimeRoute.longitude == lastLocation.longitude) {
                                return@runOnUiThread
                            }
                        }

                        lastKnowRealTimeRoute = lastLocation

                        // A missing coordinate becomes 0.0.
                        val busPosition = LatLng(
                            lastLocation.latitude?.toDouble() ?: 0.0,
                            lastLocation.longitude?.toDouble() ?: 0.0
                        )

                        val markerIcon = getMarkerBitmap(lastLocation)

                        // The marker is always 140 by 180 pixels, whatever the measured size of
                        // the rendered view.
                        val scaledMarker =
                            BitmapDescriptorFactory.fromBitmap(
                                Bitmap.createScaledBitmap(
                                    markerIcon, 140, 180, false
                                )
                            )

                        // The first fix after the map is ready, or after the timer removed the
                        // marker, creates the marker; later fixes move it and swap in an icon with
                        // the new time.
                        if (busMarker == null) {
                            val markerConfig =
                                MarkerOptions().position(busPosition).icon(scaledMarker)
                            busMarker = googleMap?.addMarker(markerConfig)
                        } else {
                            busMarker?.let {
                                it.position = busPosition
                                it.setIcon(scaledMarker)
                            }
                        }

                        // The camera follows every new fix.
                        moveMapToLocation(busPosition)

                        // zIndex 2 keeps the driven trail above the planned route, which uses
                        // zIndex 1.
                        val drawOptions =
                            PolylineOptions().width(15f)
                                .color(getResourcesColor(R.color.dark_blue1)).geodesic(true)
                                .zIndex(2F)

                        // The whole log is added as a new polyline each time a new fix arrives.
                        it.logRotaDiarias!!.forEach {
                            drawOptions.add(
                                LatLng(
                                    it.latitude?.toDouble() ?: 0.0, it.longitude?.toDouble() ?: 0.0
                                )
                            )
                        }

                        googleMap?.addPolyline(drawOptions)
                    } else {
                        // Uses the unpadded window, so the dialog appears only during the
                        // scheduled hours, while polling also runs in the padding; an empty log 10
                        // minutes before the start shows nothing.
                        if(shouldDisplayBusMarker(addPaddings = false) && !isShowingNoPositionDialog){
                            isShowingNoPositionDialog = true
                            customAlertDialog.showSimpleDialog(
                                title = "Sem posição",
                                message = "Ops, não conseguimos localizar o seu veículo. Atualize a busca em alguns minutos ou consulte diretamente com a empresa fretadora para detalhes atualizados. Obrigado pela compreensão.",
                                onClick = {
                                    isShowingNoPositionDialog = false
                                },
                                buttonText = "Ok"
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Renders the bus_marker layout offscreen into a bitmap, with the fix's time as its label.
     */
    internal fun getMarkerBitmap(lastLocation: RealTimeRoute): Bitmap {

        val markerView = LayoutInflater
            .from(requireContext())
            .inflate(R.layout.bus_marker, null)

        val timeTextView: AppCompatTextView = markerView.findViewById(R.id.last_location_time)
        // Formatted as HH:mm in the device's default time zone.
        timeTextView.text = SimpleDateFormat("HH:mm").format(lastLocation.dataAsDate)

        // UNSPECIFIED lets the view take its natural size; a zero width or height would make
        // createBitmap throw.
        markerView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)

        val bitmap = Bitmap
            .createBitmap(markerView.measuredWidth, markerView.measuredHeight, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(bitmap)
        // The inflated view is never attached to a window, so it must be laid out here before
        // drawing or its children would have no positions.
        markerView.layout(0, 0, markerView.measuredWidth, markerView.measuredHeight)
        markerView.draw(canvas)

        return bitmap
    }

    /**
     * Example: start "06:30", end "08:00". With paddings the window is 06:15 to 10:00, so at 09:00
     * the result is true; without them it is 06:30 to 08:00, so the result is false.
     */
    internal fun shouldDisplayBusMarker(addPaddings: Boolean = true) : Boolean{
        var result = false
        // A missing start or end time gives false.
        selectedLine.horarioInicialPonto?.let {
            selectedLine.horarioFinalPonto?.let {
                val currentDate = Date()
                val currentDateString  = SimpleDateFormat("yyyy-MM-dd").format(currentDate)
                val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                // Builds today's timestamps from the stored times, which must be hours and minutes
                // such as 06:30; text that can't be parsed makes parse throw a ParseException.
                var dateIni = format.parse("${currentDateString}T${selectedLine.horarioInicialPonto}:00")
                var dateEnd = format.parse("${currentDateString}T${selectedLine.horarioFinalPonto}:00")

                if(addPaddings){
                    dateIni = dateIni.removeMinutesToDate(displayBusLimitBeforeLineStarts)
                }

                // Both comparisons are strict, so a time exactly on a bound counts as outside.
                // Both sides use the default time zone, like the parsing.
                val isAfterLineBegins = LocalDateTime(currentDate).isAfter(LocalDateTime(dateIni))

                if(addPaddings){
                    dateEnd = dateEnd.addMinutesToDate(displayBusLimitAfterLineEnds)
                }

                val isBeforeLineEnds = LocalDateTime(currentDate).isBefore(LocalDateTime(dateEnd))
                // An end earlier in the day than the start, for example 23:00 to 01:00, gives a
                // window with no time in it, so the result is false.
                result = isAfterLineBegins && isBeforeLineEnds
            }
        }

        return result
    }

    private fun handleBusLocation() {
        // Without a connection no observer or timer is started and only a toast is shown; nothing
        // here retries.
        if (this.hasInternetConnection()) {
            bindLineRealTimeRoute()
            // Polls the bus position every 15 seconds while the line is within its display window
            liveTimer = Timer("busLocationRequestTimer", false)
            // The first run happens at once, then every 15000 ms on the timer thread, so
            // shouldDisplayBusMarker runs off the main thread.
            liveTimer?.scheduleAtFixedRate(0, 15 * 1000L) {
                if(shouldDisplayBusMarker()){
                    viewModel.interact(LinesInteraction.RequestRealTimeRoute)
                } else {
                    // Markers are removed on the main thread; a new window draws a new one.
                    requireActivity().runOnUiThread {
                        busMarker?.remove()
                        busMarker = null
                    }
                }
            }
        } else {
            Toast.makeText(requireContext(), "Sem conexão com a internet!", Toast.LENGTH_LONG)
                .show()
        }
    }

    private fun setCurrentLocationButton(){
        binding?.btnCurrentLocation?.setOnClickListener {
            // Before the map knows the user's position, myLocation is null and the camera goes to
            // 0,0.
            val locationObject = LatLng(googleMap?.myLocation?.latitude ?: 0.0, googleMap?.myLocation?.longitude ?: 0.0)
            moveMapToLocation(locationObject)
        }
    }

    private fun setLineInfo() {
        binding?.lineTitle?.text = selectedLine.descricao
        binding?.lineId?.text = selectedLine.codigoLinha
        binding?.vehiclePlate?.text = selectedLine.veiculo?.vehicleFormatted()
        // Shows today's date, not a date taken from the line.
        binding?.currentDate?.text = SimpleDateFormat("dd/MM/yyyy").format(Date())
    }

    private fun moveMapToInitialPoint() {
        // The first stop whose type is "Inicial"; a missing type never matches, and with no match
        // the camera stays where it is.
        val initialPoint = selectedLine.pontosDeParada?.firstOrNull {
            when (it?.tipoPonto?.tipo ?: "") {
                "Inicial" -> true
                else -> false
            }
        }

        initialPoint?.let {
            val location = LatLng(it.latitude?.toDouble() ?: 0.0, it.longitude?.toDouble() ?: 0.0)
            moveMapToLocation(location)
        }
    }

    /**
     * Does nothing until the map is ready.
     */
    internal fun moveMapToLocation(location: LatLng){
        val cameraPosition = CameraPosition.Builder()
            .target(location)
            .zoom(15.5f)
            .build()
        googleMap?.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
    }

    /**
     * Looks up a drawable by name at run time and scales it without filtering.
     */
    private fun resizeMapIcons(iconName: String, width: Int, height: Int): Bitmap {
        val imageBitmap = BitmapFactory.decodeResource(resources, resources.getIdentifier(iconName,
            "drawable", requireContext().packageName
        ))
        return Bitmap.createScaledBitmap(imageBitmap, width, height, false)
    }


    private fun setMapMarkers() {
        selectedLine.pontosDeParada?.let {
            it.forEach {
                val location = LatLng(it?.latitude?.toDouble() ?: 0.0, it?.longitude?.toDouble() ?: 0.0)

                // Title and snippet carry the stop id; onMarkerClicked uses the title to find the
                // stop again.
                val markerConfig = MarkerOptions()
                    .title(it?.id?.toString())
                    .snippet(it?.id?.toString())
                    .position(location)
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE))

                // Green marks the initial stop, red the final stop, and azure any other stop.
                when (it?.tipoPonto?.tipo ?: "") {
                    "Inicial" -> {
                        markerConfig.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN))
                    }
                    "Final" -> {
                        markerConfig.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED))
                    }
                    else -> {
                    }
                }

                // Called once per stop, but each call replaces the listener with an identical one,
                // so a single listener serves all markers.
                onMarkerClicked()
                googleMap?.addMarker(markerConfig)
            }
        }
    }


    private fun onMarkerClicked() {
        googleMap?.setOnMarkerClickListener { marker ->
            val stopPoint =
                selectedLine.pontosDeParada?.firstOrNull { it?.id?.toString() == marker.title }
            stopPoint?.let {
                inflateBottomSheetStopPoint(
                    layoutInflater = layoutInflater,
                    stopPoint = it,
                    isNotificationPoint = selectedNotificationPoint != null && it.id == selectedNotificationPoint?.id,
                    onSetNotificationPointCallback = { isChecked ->
                        if (isChecked) viewModel.interact(LinesInteraction.SetNotificationPoint(SetNotificationPointRequest(IdObject(selectedLine.id ?: 0), IdObject(it.id ?: 0))))
                        else viewModel.interact(LinesInteraction.DeleteCurrentNotificationPoint)
                    }
                )
            }
            // Returning true consumes the click, so the map neither centres on the marker nor
            // opens its info window.
            true
        }
    }


    private fun setMapPolyline() {
        val drawOptions = PolylineOptions().width(15f)
            .color(getResourcesColor(R.color.red1)).geodesic(true).zIndex(1F)

        selectedLine.desenhoRota?.forEach {
            // A route point without a coordinate throws a NullPointerException here.
            drawOptions.add(LatLng(it.latitude!!, it.longitude!!))
        }

        googleMap?.addPolyline(drawOptions)
    }


    private fun initMap() {
        // The map lives in a child fragment of this layout; if it isn't found, onMapReady never
        // runs and nothing is drawn.
        val map = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        map?.getMapAsync(this)
    }


    private fun setToolbar() {
        binding?.toolbar?.setupToolbar(
            containerColor = ContextCompat.getColor(requireContext(), R.color.dark_blue1),
            elementsColor = ContextCompat.getColor(requireContext(), R.color.white)
        )
    }

    override fun onMapReady(map: GoogleMap?) {
        googleMap = map
        // A view shown again (back from the report screen) has a new map: the bus is drawn anew on it.
        busMarker = null
        lastKnowRealTimeRoute = null
        map?.uiSettings?.apply {
            setAllGesturesEnabled(true)
            isTiltGesturesEnabled = true
        }
        // Location permission must already be granted; without it the Maps library throws a
        // SecurityException.
        map?.isMyLocationEnabled = true
        // The line is bound only now, so every drawing step has a map to draw on.
        bindSelectedLine()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view's timer stops with it (it is non-daemon and would keep running); the next
        // view's line setup starts a new one.
        liveTimer?.cancel()
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
