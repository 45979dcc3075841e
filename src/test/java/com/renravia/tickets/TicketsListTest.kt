/*
 * Robolectric tests of the tickets list: one row's fields and the tap that opens it, the empty
 * text for a user with no tickets, and the error dialog when the load fails. The default time zone
 * is swapped before each test and restored after, so the creation date renders the same on any
 * machine. call sends raw HTTP requests to the test backend to prepare an account before the app
 * signs in.
 */
package com.renravia.tickets

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import com.renravia.R
import com.renravia.TestBackend
import com.renravia.data.RetrofitClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.URL
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class TicketsListTest : TicketsScreenTest() {

    /**
     * Read when the instance is built, before setZone runs, so restoreZone puts back the machine's
     * own zone.
     */
    private val zone = TimeZone.getDefault()

    /** UTC+8, where the seed ticket (08:30 at -03:00) was opened at 19:30. */
    @Before
    fun setZone() = TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"))

    /**
     * TimeZone.setDefault changes the whole JVM, so later tests in the same run would see the
     * swapped zone without this.
     */
    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    @Test
    fun listShowsEachTicketAndATapOpensIt() {
        openTickets()

        val row = rows(R.id.tickets_list, 1).single()
        assertEquals("Ônibus atrasado", text(row, R.id.ticket_title))
        assertEquals("1", text(row, R.id.ticket_id))
        assertEquals("Sé - Barra Funda", text(row, R.id.line_description))
        // Shown as day/month/year hour:minute in the default zone: 08:30 at -03:00 is 11:30 UTC,
        // which becomes 19:30 at +08:00.
        assertEquals("02/05/2024 19:30", text(row, R.id.ticket_created_date))
        assertEquals("Aberto", row.findViewById<AppCompatButton>(R.id.ticket_status).text.toString())
        // The company answered and the passenger hasn't seen it yet.
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.new_message_tag).visibility)

        row.performClick()
        idle()
        assertEquals(R.id.ticketFragment, navController.currentDestination?.id)
        // The ticket screen fills its title after its own load, so the test polls for it.
        waitUntil { text(activity.window.decorView, R.id.ticket_title) == "Ônibus atrasado" }
    }

    @Test
    fun userWithoutTicketsSeesTheEmptyText() {
        // Nina confirms her e-mail with the code the backend mails, then signs in: she has no tickets.
        call("GET", "usuario/reenvia-confirmacao?email=naoconfirmado@renravia.test")
        // The activation code is the one the backend mailed last, so the resend must come first.
        call("POST", "usuario/abm/valida?ativa=" + TestBackend.backend.lastMailedCode())
        // Signs in with the newly activated account.
        openTickets("naoconfirmado@renravia.test", "senha123")

        waitUntil { shows("Você ainda não abriu nenhum ticket.") }
        // With no tickets, the list is hidden as well as the text being shown.
        assertEquals(View.GONE, view<View>(R.id.tickets_list).visibility)
    }

    @Test
    fun failedLoadShowsTheError() {
        // The session's token is no longer sent: the list request answers 401.
        openTickets(beforeTab = { RetrofitClient.setBearerToken("") })

        // beforeTab runs after sign-in and before the tab tap, so only the list request goes out
        // without the token.
        waitUntil { dialogMessage() == "HTTP 401 Unauthorized" }
        assertEquals(View.GONE, view<View>(R.id.tickets_list).visibility)
    }

    private fun call(method: String, path: String) {
        // The path is appended to the backend URL as it stands, so url() must end with a slash.
        val connection = URL(TestBackend.backend.url() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        // Reading responseCode sends the request; any status other than 200 stops the test here
        // rather than at sign-in.
        assertEquals(200, connection.responseCode)
    }
}
