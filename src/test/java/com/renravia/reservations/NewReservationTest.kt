/*
 * Walks the new-reservation flow from the form and its map, through the nearby-lines results, to
 * the reservation screen and back to the tab. It also checks when the position prompt appears, the
 * order of period codes, the date requirement and reserved lines coming first. openAddReservation
 * signs in, builds the activity, opens the reservations tab and taps add. setDeviceLocation gives
 * the form a position through the shadow LocationManager. pickPlace gives one through
 * AutocompleteActivity, whose result is fed back to the activity.
 */
package com.renravia.reservations

import android.Manifest
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.renravia.AppTest
import com.renravia.R
import com.renravia.TestBackend
import com.renravia.data.lines.LinesRepository
import com.renravia.domain.lines.entity.LineDetails
import com.renravia.domain.lines.entity.NewReservationParams
import com.renravia.domain.lines.interaction.GetReservationAvailableLinesCase
import com.renravia.platform.session_manager.SessionManager
import com.renravia.presentation.ContainerActivity
import com.renravia.presentation.reservation.ReservationViewModel
import com.renravia.presentation.reservation.fragments.AddReservationFragment
import com.renravia.presentation.reservation.fragments.AvailableLinesFragment
import com.renravia.presentation.reservation.fragments.FinishReservationFragment
import com.renravia.presentation.reservation.fragments.ReservationsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Date

/** New reservation → nearby lines → reserve, and the rules they rest on. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class NewReservationTest : AppTest() {

    private lateinit var controller: ActivityController<ContainerActivity>
    private val activity get() = controller.get()
    /**
     * Fixed once per test instance as two-digit day, two-digit month and four-digit year, matching
     * the form's date field and the check-in URL.
     */
    private val today = SimpleDateFormat("dd/MM/yyyy").format(Date())
    private val nearL100 = LatLng(-23.5510, -46.6340)

    @After
    fun close() {
        // Tears the activity down only if the test got far enough to build it.
        if (::controller.isInitialized) controller.pause().stop().destroy()
    }

    @Test
    fun currentPositionAfterConfirmFindsL100WhichIsReservedAndListedInTheTab() {
        // The permission and fix are in place before openAddReservation builds the activity.
        setDeviceLocation(nearL100)
        openAddReservation()
        // The date defaults to today and search is enabled; the map is centred on the fix with a
        // single marker there.
        assertEquals(today, text(R.id.when_input))
        assertTrue(view(R.id.btn_search_routes).isEnabled)
        assertEquals(nearL100, map().cameraPosition.target)
        assertEquals(listOf(nearL100), map().markers.map { it.position })

        view(R.id.btn_search_routes).performClick()
        idle()
        // Searching from the device position asks for confirmation first; the autocomplete test
        // shows that a picked place skips this prompt.
        assertEquals("Você está utilizando a sua localização atual, deseja continuar?", dialogMessage())
        clickDialog(DialogInterface.BUTTON_POSITIVE)
        val row = waitForLines(1)[0]
        assertEquals("Sé - Barra Funda", row.text(R.id.line_title))
        assertEquals("00:00 - 23:59", row.text(R.id.line_time))
        assertEquals("Dom-Seg-Ter-Qua-Qui-Sex-Sab", row.text(R.id.line_days))
        // The distance is whole metres with an m suffix; the number itself depends on the exact
        // position, so only the shape is checked.
        assertTrue(row.text(R.id.line_distance_km).matches(Regex("\\d+m")))
        assertEquals("40 lugares disponíveis!", row.text(R.id.available_seats))
        // The line is not reserved yet, so its tag is hidden.
        assertFalse(row.findViewById<View>(R.id.reserved_tag).isShown)

        // Reserve: the new-reservation mode of FinishReservationFragment.
        row.performClick()
        waitUntil { currentFragment() is FinishReservationFragment && text(R.id.line_title) == "Sé - Barra Funda" }
        assertEquals("Reserva para o dia:", text(R.id.reservation_date_text))
        assertEquals(today, text(R.id.reservation_date))
        // The three stops are read from the first three children, in list order.
        waitUntil { (view(R.id.itinerary_list) as RecyclerView).childCount == 3 }
        val stops = (view(R.id.itinerary_list) as RecyclerView).let { list -> (0 until 3).map { list.getChildAt(it) } }
        assertEquals(listOf("00:00", "12:00", "23:59"), stops.map { it.text(R.id.time) })
        assertEquals("Praça da Sé, s/n", stops[0].text(R.id.address))

        view(R.id.btn_action).performClick()
        idle()
        assertEquals("Você tem certeza que deseja continuar com esta reserva?", dialogMessage())
        clickDialog(DialogInterface.BUTTON_POSITIVE)
        // Confirming shows a success alert; dismissing it goes back to the tab, which now lists
        // the reservation.
        waitUntil { dialogMessage() == "Reserva realizada com sucesso!" }
        clickDialog(DialogInterface.BUTTON_POSITIVE)
        waitUntil { currentFragment() is ReservationsFragment && (view(R.id.reservations_list) as RecyclerView).childCount == 1 }
        val reservation = (view(R.id.reservations_list) as RecyclerView).getChildAt(0)
        assertEquals("Sé - Barra Funda", reservation.text(R.id.line_title))
        assertEquals(today, reservation.text(R.id.reservation_date))
    }

    @Test
    fun placePickedThroughAutocompleteIsSearchedWithoutAsking() {
        // No location fix: the current position would be 0,0, where nothing runs.
        openAddReservation()
        pickPlace("Praça da Sé", nearL100)
        assertEquals("Praça da Sé", text(R.id.place_input))
        assertEquals(nearL100, map().cameraPosition.target)
        assertEquals(listOf(nearL100), map().markers.map { it.position })

        view(R.id.btn_search_routes).performClick()
        assertEquals("Sé - Barra Funda", waitForLines(1)[0].text(R.id.line_title))
        // No prompt appears for a picked place, and the view model's params carry that place's
        // coordinates.
        assertNull(dialogMessage())
        assertEquals(nearL100, viewModel().newReservationParams!!.location)

        // Back from the results, the new map has its marker again.
        activity.onBackPressedDispatcher.onBackPressed()
        // The view check makes sure the form's view was recreated before its map is read.
        waitUntil { currentFragment() is AddReservationFragment && currentFragment().view != null }
        // 300 ms covers the 250 ms delay before the map is centred and marked.
        idle(300)
        assertEquals(1, map().markers.size)
    }

    @Test
    fun periodsStringFollowsTheCheckedBoxesInAFixedOrder() {
        openAddReservation()
        pickPlace("Praça da Sé", nearL100)
        searchWithPeriods(night = true, morning = true)
        // The boxes are checked night then morning, yet the codes come out as MANHA,NOITE, so the
        // order is fixed rather than following the clicks.
        assertEquals("MANHA,NOITE", viewModel().newReservationParams!!.periods)
        // L100 leaves at 00:00 (dawn), so neither period finds it.
        waitUntil { textShown("Nenhuma linha disponível para esta busca.") }

        // Back leaves the results for the form, and the next search is run from there.
        activity.onBackPressed()
        idle()
        searchWithPeriods(morning = true, afternoon = true, night = true, dawn = true)
        assertEquals("MANHA,TARDE,NOITE,MADRUGADA", viewModel().newReservationParams!!.periods)
        waitForLines(1)

        activity.onBackPressed()
        idle()
        searchWithPeriods()
        assertEquals("", viewModel().newReservationParams!!.periods)
        waitForLines(1)
    }

    @Test
    fun searchIsOffWhileTheDateIsEmptyAndTheDatePickerFillsIt() {
        openAddReservation()
        (view(R.id.when_input) as EditText).setText("")
        // The form is checked again when the screen comes back to the front.
        controller.pause().stop().start().resume()
        idle()
        // Once the form is checked again with an empty date, search is disabled.
        assertFalse(view(R.id.btn_search_routes).isEnabled)

        view(R.id.when_input).performClick()
        idle()
        // Tapping the field opens a platform DatePickerDialog; the test sets tomorrow and
        // confirms.
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Adding one day through Calendar also rolls the month and year, so the last day of a
        // month moves to the first of the next.
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        picker.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH))
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // The field takes the picked date in the same day/month/year form, and search turns on
        // again.
        assertEquals(SimpleDateFormat("dd/MM/yyyy").format(tomorrow.time), text(R.id.when_input))
        assertTrue(view(R.id.btn_search_routes).isEnabled)
    }

    @Test
    fun reservedLinesComeFirstAndOpenInTheReservedMode() {
        // A second, unreserved line is served ahead of L100, which the user has already reserved for today.
        loadKoinModules(module(override = true) {
            // Loaded before openAddReservation builds the activity, so the use case is created
            // with the wrapped repository.
            factory { GetReservationAvailableLinesCase(withExtraLine(get())) }
        })
        openAddReservation()
        // Made after sign-in, because it needs the stored session token, and before the search
        // runs.
        reserveL100Today()
        pickPlace("Praça da Sé", nearL100)
        view(R.id.btn_search_routes).performClick()
        val rows = waitForLines(2)
        // Although the wrapper puts "Linha extra" first, the reserved line is shown on top.
        assertEquals(listOf("Sé - Barra Funda", "Linha extra"), rows.map { it.text(R.id.line_title) })
        assertEquals(listOf(true, false), rows.map { it.findViewById<View>(R.id.reserved_tag).isShown })

        rows[0].performClick()
        waitUntil { currentFragment() is FinishReservationFragment && text(R.id.line_title) == "Sé - Barra Funda" }
        // For an already reserved line the date field reads "Reservada!", and the date caption and
        // action button are hidden.
        assertEquals("Reservada!", text(R.id.reservation_date))
        assertFalse(view(R.id.reservation_date_text).isShown)
        assertFalse(view(R.id.btn_action).isShown)
    }

    /**
     * Delegates every LinesRepository member to the given repository and overrides only the
     * available-lines call. That call puts one unreserved line, with id 900 and 10 seats, in front
     * of the real result.
     */
    private fun withExtraLine(repository: LinesRepository) = object : LinesRepository by repository {
        override suspend fun getReservationAvailableLines(newReservationParams: NewReservationParams) =
            listOf(LineDetails(id = 900, descricao = "Linha extra", desenhoRota = null, fezCheckin = false, totalVagas = 10)) +
                repository.getReservationAvailableLines(newReservationParams)
    }

    /**
     * Grants fine location and sets an enabled GPS provider whose last known location is the given
     * point, stamped with the current time.
     */
    private fun setDeviceLocation(position: LatLng) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = shadowOf(app.getSystemService(LocationManager::class.java))
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locationManager.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = position.latitude
            longitude = position.longitude
            time = System.currentTimeMillis()
        })
    }

    /** Signs in, opens the reservations tab from the lines tab and taps "Nova reserva". */
    private fun openAddReservation() {
        TestBackend.storeSession("passageiro@renravia.test", "senha123")
        val intent = Intent(Intent.ACTION_MAIN).setClassName("com.renravia", ContainerActivity::class.java.name)
            .putExtra("DESTINATION_TAG", "LOGGED_FLOW")
        controller = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup()
        waitUntil { activity.bottomNav!!.isShown && activity.bottomNav!!.menu.findItem(R.id.reservations_graph).isVisible }
        activity.findViewById<View>(R.id.reservations_graph).performClick()
        waitUntil { currentFragment() is ReservationsFragment }
        view(R.id.btn_add_reservation).performClick()
        // The map centres on the user's position 250 ms after it is ready.
        idle(300)
        assertTrue(currentFragment() is AddReservationFragment)
    }

    /** Types the place in the Places Autocomplete screen and confirms it. */
    private fun pickPlace(address: String, position: LatLng) {
        view(R.id.place_input).performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        val autocomplete = Robolectric.buildActivity(AutocompleteActivity::class.java, started.intent).setup().get()
        autocomplete.findViewById<EditText>(AutocompleteActivity.ADDRESS_INPUT_ID).setText(address)
        autocomplete.findViewById<EditText>(AutocompleteActivity.LATITUDE_INPUT_ID).setText(position.latitude.toString())
        autocomplete.findViewById<EditText>(AutocompleteActivity.LONGITUDE_INPUT_ID).setText(position.longitude.toString())
        autocomplete.findViewById<View>(AutocompleteActivity.CONFIRM_BUTTON_ID).performClick()
        shadowOf(activity).receiveResult(started.intent, shadowOf(autocomplete).resultCode, shadowOf(autocomplete).resultIntent)
        idle()
    }

    private fun searchWithPeriods(morning: Boolean = false, afternoon: Boolean = false, night: Boolean = false, dawn: Boolean = false) {
        (view(R.id.morning_period) as CheckBox).isChecked = morning
        (view(R.id.afternoon_period) as CheckBox).isChecked = afternoon
        (view(R.id.night_period) as CheckBox).isChecked = night
        (view(R.id.dawn_period) as CheckBox).isChecked = dawn
        view(R.id.btn_search_routes).performClick()
        idle()
    }

    private fun reserveL100Today() {
        val connection = URL(TestBackend.backend.url() + "usuario/app/realiza_check_in?linha=100&data=$today")
            .openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        // Uses the session the app stored, so it can only run after openAddReservation.
        connection.setRequestProperty("Authorization", "Bearer " + SessionManager(activity).getSession()!!.token)
        assertEquals(200, connection.responseCode)
    }

    /**
     * Waits until the results fragment has exactly count rows and returns them top to bottom. With
     * count 2, index 0 is the top row.
     */
    private fun waitForLines(count: Int): List<View> {
        waitUntil { currentFragment() is AvailableLinesFragment && (view(R.id.available_lines_list) as RecyclerView).childCount == count }
        val list = view(R.id.available_lines_list) as RecyclerView
        return (0 until count).map { list.getChildAt(it) }
    }

    /**
     * Fetched through Koin with the activity as owner, so it is the activity-scoped instance and
     * not one tied to a fragment.
     */
    private fun viewModel() = activity.getViewModel<ReservationViewModel>()

    /**
     * The callback may run on a later looper pass, so the looper is idled before ready is read;
     * the !! fails the test if it never ran.
     */
    private fun map(): GoogleMap {
        var ready: GoogleMap? = null
        (currentFragment().childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { ready = it }
        idle()
        return ready!!
    }

    /**
     * The last fragment in the nav host's child manager is taken as the one on screen.
     */
    private fun currentFragment(): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.last()

    private fun view(id: Int): View = currentFragment().requireView().findViewById(id)
    private fun text(id: Int) = view(id).text()
    private fun View.text() = (this as TextView).text.toString()
    private fun View.text(id: Int) = findViewById<View>(id).text()
    /**
     * Fails unless exactly one view under the current fragment shows this text.
     */
    private fun textShown(text: String) = ArrayList<View>().also {
        currentFragment().requireView().findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT)
    }.single().isShown

    /**
     * Null when no AlertDialog has been shown or the newest one is closed.
     */
    private fun dialogMessage() = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
        ?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    private fun clickDialog(which: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()
        idle()
    }

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Each pass advances virtual time 20 ms, checks the condition with exceptions counted as
     * false, and sleeps 10 ms of real time; it gives up after 10000 ms of wall-clock time.
     */
    override fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (true) {
            idle(20)
            if (runCatching(condition).getOrDefault(false)) return
            assertTrue("condition not met in time", System.currentTimeMillis() < end)
            Thread.sleep(10)
        }
    }
}
