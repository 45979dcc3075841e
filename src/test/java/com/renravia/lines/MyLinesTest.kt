/*
 * Checks what the lines tab shows on opening for several kinds of user and stored session,
 * including failures and the review counter. Tests sign in through TestBackend, sometimes reshape
 * the backend's answer or the stored session first, and then wait on the views the replies
 * produce.
 */
package com.renravia.lines

import android.Manifest
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.renravia.R
import com.renravia.TestBackend
import com.renravia.platform.rating.RatingManager
import com.renravia.platform.session_manager.SessionManager
import com.renravia.presentation.SplashActivity
import com.renravia.presentation.lines.fragments.LinesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyLinesTest : LinesAppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun storedSessionStartsOnMyLinesWithTheShimmerThenTheList() {
        token = TestBackend.storeSession("passageiro@renravia.test", "senha123").token!!
        // With location granted and a second of looper time, the splash starts its next activity,
        // whose intent open then builds.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle(1000)
        // The container opens and its shimmer is checked while the test holds the monitor of
        // TestBackend.backend; the rows are awaited only after it is released.
        synchronized(TestBackend.backend) {
            open(shadowOf(splash).nextStartedActivity)
            assertTrue(fragment() is LinesFragment)
            assertTrue(view<View>(R.id.my_lines_list_shimmer).isShown)
        }
        val row = rows(1)[0]
        assertFalse(view<View>(R.id.my_lines_list_shimmer).isShown)
        assertEquals("Sé - Barra Funda", text(R.id.line_title, row))
        assertEquals("L100", text(R.id.line_id, row))
        assertEquals("Ônibus 10 - ABC1D23", text(R.id.line_vehicle_plate, row))
        assertEquals("00:00 - 23:59", text(R.id.line_time, row))
        // Drawables loaded from the same resource share a constant state, so comparing it
        // identifies the green day background; all seven days of the seeded line are green.
        val green = app.getDrawable(R.drawable.background_day_green)!!.constantState
        listOf(R.id.sunday, R.id.monday, R.id.tuesday, R.id.wednesday, R.id.thursday, R.id.friday, R.id.saturday)
            .forEach { assertEquals(green, row.findViewById<AppCompatTextView>(it).background.constantState) }
        assertFalse(row.findViewById<View>(R.id.unavailable_tag).isShown)
        // The bar shows with this tab checked; the check-in is active and no line removes the ticket.
        assertTrue(activity.bottomNav!!.isShown && tab(R.id.lines_graph).isChecked)
        waitUntil("reservations and tickets tabs") { tab(R.id.reservations_graph).isVisible && tab(R.id.tickets_graph).isVisible }
        // No Play Store here: the review counter only goes up until it reaches 5.
        assertEquals(1, RatingManager(app).getCurrentRating())
    }

    @Test
    fun userWithoutLinesOrCheckInSeesTheEmptyTextAndNoReservationsTab() {
        // The unconfirmed user confirms the e-mail code first, so that the login goes through.
        call("GET", "usuario/reenvia-confirmacao?email=naoconfirmado@renravia.test")
        // lastMailedCode is the code sent by the resend just above, so these two calls must stay
        // in this order.
        call("POST", "usuario/abm/valida?ativa=" + TestBackend.backend.lastMailedCode())
        openApp("naoconfirmado@renravia.test")
        waitUntil("empty text") { shows("Você ainda não adicionou nenhuma linha.") }
        assertFalse(list().isShown)
        waitUntil("reservations tab hidden") { !tab(R.id.reservations_graph).isVisible }
    }

    @Test
    fun aLineThatRemovesTheTicketKeepsTheTicketsTabHidden() {
        changeMyLines { lines -> lines.map { it.copy(removeTicket = true) } }
        openApp()
        rows(1)
        assertFalse(tab(R.id.tickets_graph).isVisible)
    }

    @Test
    fun failedLoadShowsTheErrorDialog() {
        openApp {
            // The stored session names a user the backend doesn't know.
            val session = SessionManager(app)
            // Only the user id changes, to 999, in the copy that replaces the stored session.
            session.createSession(session.getSession()!!.let { it.copy(user = it.user.copy(id = 999)) })
        }
        waitUntil("error dialog") { alertTitle() == "Erro" }
        // The message has the HTTP error's form: the status code, then the reason.
        assertEquals("HTTP 404 Not Found", alertMessage())
    }

    @Test
    fun blockedUserMustLeaveToTheSignInFlow() {
        openApp("bloqueado@renravia.test")
        waitUntil("blocked dialog") { alertTitle() == "Oops" }
        assertTrue(alertMessage()!!.startsWith("Ops, seu acesso foi bloqueado!"))
        // Back leaves the dialog open; its positive button is what ends the session and moves to
        // the tour.
        alert()!!.onBackPressed()
        assertTrue(alert()!!.isShowing)
        clickAlert(DialogInterface.BUTTON_POSITIVE)
        assertFalse(SessionManager(app).sessionExists())
        assertEquals(R.id.tourContainerFragment, destination())
    }

    @Test
    fun reviewPromptAfterFiveVisitsFailsWithoutPlayStoreAndTheListGoesOn() {
        // The counter starts at 5 here; after opening it is still 5, and the list still loads.
        repeat(5) { RatingManager(app).setRating(false) }
        openApp()
        assertEquals("Sé - Barra Funda", rows(1)[0].findViewById<TextView>(R.id.line_title).text.toString())
        assertEquals(5, RatingManager(app).getCurrentRating())
    }
}
