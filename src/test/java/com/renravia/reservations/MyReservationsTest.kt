package com.renravia.reservations

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.renravia.AppTest
import com.renravia.R
import com.renravia.TestBackend
import com.renravia.presentation.ContainerActivity
import com.renravia.presentation.reservation.fragments.FinishReservationFragment
import com.renravia.presentation.reservation.fragments.ReservationsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class MyReservationsTest : AppTest() {

    private lateinit var controller: ActivityController<ContainerActivity>
    private val activity get() = controller.get()
    /**
     * Fixed once per test instance as two-digit day, two-digit month and four-digit year, the form
     * used both in the rows and in the check-in URL.
     */
    private val today = SimpleDateFormat("dd/MM/yyyy").format(Date())
    /**
     * Set by openApp and sent as the bearer token by reserveL100, so openApp must run first.
     */
    private var token = ""

    @After
    fun close() {
        // Tears the activity down only if the test got far enough to build it.
        if (::controller.isInitialized) controller.pause().stop().destroy()
    }

    @Test
    fun tabShowsTheShimmerWhileLoadingThenTheEmptyText() {
        openApp()
        // The shimmer is checked while the test holds the backend object's monitor; the wait for
        // the empty text only starts once the block is left.
        synchronized(TestBackend.backend) {
            openReservationsTab()
            assertTrue(view(R.id.reservation_list_shimmer).isShown)
        }
        waitUntil { emptyText().isShown }
        assertFalse(view(R.id.reservation_list_shimmer).isShown)
        assertFalse(view(R.id.reservations_list).isShown)
    }

    @Test
    fun listShowsTheReservationAndLongPressRemovesItAfterAsking() {
        openApp()
        reserveL100()
        openReservationsTab()
        // Rows appear after the load finishes, so the child count is polled.
        waitUntil { list().childCount == 1 }
        val row = list().getChildAt(0)
        assertEquals("Sé - Barra Funda", row.text(R.id.line_title))
        assertEquals("00:00 - 23:59", row.text(R.id.reservation_time))
        assertEquals(today, row.text(R.id.reservation_date))

        // A long press asks for confirmation; confirming removes the reservation, shows a success
        // alert, and the list falls back to its empty text.
        row.performLongClick()
        idle()
        assertEquals("Você tem certeza que deseja remover esta reserva?", dialogMessage())
        clickDialog(DialogInterface.BUTTON_POSITIVE)
        waitUntil { dialogMessage() == "Reserva removida com sucesso!" }
        waitUntil { emptyText().isShown }
    }

    @Test
    fun tapOpensTheReservedLineForItsDateWhoseRemoveLeadsBackToTheTab() {
        openApp()
        reserveL100()
        openReservationsTab()
        waitUntil { list().childCount == 1 }
        list().getChildAt(0).performClick()
        // Waits for both the fragment type and its title, so the assertions below read a filled
        // screen.
        waitUntil { currentFragment() is FinishReservationFragment && view(R.id.line_title).text() == "Sé - Barra Funda" }
        assertEquals("Linha reservada para o dia:", view(R.id.reservation_date_text).text())
        assertEquals(today, view(R.id.reservation_date).text())
        // The type check keeps the condition false rather than failing while the view is not yet a
        // RecyclerView; the itinerary has three stops.
        waitUntil { view(R.id.itinerary_list).let { it is RecyclerView && it.childCount == 3 } }

        view(R.id.btn_action).performClick()
        idle()
        assertEquals("Você tem certeza que deseja remover esta reserva?", dialogMessage())
        clickDialog(DialogInterface.BUTTON_POSITIVE)
        waitUntil { dialogMessage() == "Reserva removida com sucesso!" }
        // Dismissing the success alert leads back to the tab, now empty, with no alert left
        // showing.
        clickDialog(DialogInterface.BUTTON_POSITIVE)
        waitUntil { currentFragment() is ReservationsFragment && emptyText().isShown }
        assertEquals(null, dialogMessage())
    }

    @Test
    fun lostSessionShowsTheErrorDialogOnRemoveAndOnReload() {
        openApp()
        reserveL100()
        openReservationsTab()
        waitUntil { list().childCount == 1 }
        // The backend forgets every session (and the reservation).
        TestBackend.backend.reset()

        list().getChildAt(0).performLongClick()
        idle()
        // Confirming the removal after the reset ends in an alert titled "Erro".
        clickDialog(DialogInterface.BUTTON_POSITIVE)
        waitUntil { dialogTitle() == "Erro" }
        clickDialog(DialogInterface.BUTTON_POSITIVE)

        // Leaving for the new-reservation screen and pressing back brings the tab back, and its
        // reload fails with a message containing 401.
        view(R.id.btn_add_reservation).performClick()
        idle()
        activity.onBackPressed()
        waitUntil { currentFragment() is ReservationsFragment && dialogTitle() == "Erro" && dialogMessage()!!.contains("401") }
    }

    private fun openApp() {
        // The !! fails the test if the stored session has no token.
        token = TestBackend.storeSession("passageiro@renravia.test", "senha123").token!!
        val intent = Intent(Intent.ACTION_MAIN).setClassName("com.renravia", ContainerActivity::class.java.name)
            .putExtra("DESTINATION_TAG", "LOGGED_FLOW")
        controller = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup()
        // The lines tab asks whether the user's check-in is active; for this user it is, so the tab shows.
        waitUntil { activity.bottomNav!!.isShown && activity.bottomNav!!.menu.findItem(R.id.reservations_graph).isVisible }
    }

    private fun openReservationsTab() {
        activity.findViewById<View>(R.id.reservations_graph).performClick()
        idle(100)
        assertTrue(currentFragment() is ReservationsFragment)
    }

    private fun reserveL100() {
        val connection = URL(TestBackend.backend.url() + "usuario/app/realiza_check_in?linha=100&data=$today")
            .openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.setRequestProperty("Authorization", "Bearer $token")
        assertEquals(200, connection.responseCode)
    }

    /**
     * The last fragment in the nav host's child manager is taken as the one on screen.
     */
    private fun currentFragment(): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.last()

    /**
     * requireView throws while the fragment has no view; inside waitUntil that counts as false.
     */
    private fun view(id: Int): View = currentFragment().requireView().findViewById(id)
    private fun list() = view(R.id.reservations_list) as RecyclerView
    private fun emptyText(): View {
        val found = ArrayList<View>()
        currentFragment().requireView().findViewsWithText(found, "Você ainda não possui reservas.", View.FIND_VIEWS_WITH_TEXT)
        // single fails unless exactly one view under the fragment shows this text.
        return found.single()
    }

    private fun View.text() = (this as TextView).text.toString()
    private fun View.text(id: Int) = findViewById<View>(id).text()
    private fun dialog() = ShadowDialog.getLatestDialog() as? AlertDialog
    /**
     * Null when no AlertDialog has been shown or the newest one is closed, so a dismissed alert
     * reads as no message.
     */
    private fun dialogMessage() = dialog()?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    private fun dialogTitle() = dialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.alertTitle)?.text?.toString()
    private fun clickDialog(which: Int) {
        dialog()!!.getButton(which).performClick()
        idle()
    }

    /**
     * Moves the paused main-looper clock forward by ms and runs everything due; with 0 it runs
     * only what is already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Each pass advances virtual time 20 ms, then checks the condition, counting an exception as
     * false, then sleeps 10 ms of real time so work on other threads can progress. The deadline is
     * 10000 ms of wall-clock time, so there are at most about 1000 passes.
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
