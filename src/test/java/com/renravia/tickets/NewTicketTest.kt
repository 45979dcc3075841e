/*
 * Robolectric tests of creating a ticket, run on TicketsScreenTest's signed-in container against
 * the test backend. openNewTicket reaches the form from the tickets tab. fill picks the line from
 * the options dialog and types the title and the message, and confirm checks that the button is on
 * before tapping it. The success tests then wait for the navigation back and the snackbar and read
 * the new row. The failure tests cover a line typed by hand that is not one of the user's, and a
 * create sent after the session is destroyed.
 */
package com.renravia.tickets

import android.view.View
import android.widget.Button
import com.google.android.material.textfield.TextInputEditText
import com.renravia.R
import com.renravia.platform.session_manager.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NewTicketTest : TicketsScreenTest() {

    /** From the tickets tab's button to the new-ticket screen, once the user's lines are in. */
    private fun openNewTicket() {
        openTickets()
        view<View>(R.id.btn_new_ticket).performClick()
        idle()
        assertEquals(R.id.newTicketFragment, navController.currentDestination?.id)
        // The line field gets its click listener once the user's lines are in; tapping it earlier
        // would open no dialog.
        waitUntil { view<View>(R.id.line_input).hasOnClickListeners() }
    }

    /** Picks the line from the options dialog, then writes the title and the message. */
    private fun fill(line: String, title: String, comment: String) {
        view<View>(R.id.line_input).performClick()
        idle()
        // The !! fails the test if the tap opened no dialog.
        val options = latestDialog()!!.listView
        // The option is found by comparing each adapter item with the line text; first() fails if
        // the user has no such line.
        val position = (0 until options.count).first { options.adapter.getItem(it) == line }
        // Passing the adapter's own view for that row makes the dialog's item listener run as it
        // does on a real tap.
        options.performItemClick(options.adapter.getView(position, null, options), position, 0)
        idle()
        view<TextInputEditText>(R.id.title_input).setText(title)
        view<TextInputEditText>(R.id.comment_input).setText(comment)
    }

    private fun confirm() {
        // A form that the screen judges incomplete fails here, rather than in the waits that
        // follow.
        assertTrue(view<Button>(R.id.btn_confirm).isEnabled)
        view<Button>(R.id.btn_confirm).performClick()
        idle()
    }

    @Test
    fun newTicketFromTheTabIsCreatedAndListed() {
        openNewTicket()
        // An empty form keeps the confirm button off.
        assertFalse(view<Button>(R.id.btn_confirm).isEnabled)

        fill("Sé - Barra Funda", "Motorista educado", "Quero elogiar o motorista da manhã.")
        confirm()

        waitUntil { navController.currentDestination?.id == R.id.ticketsFragment }
        waitUntil { snack("Ticket criado com sucesso!") }
        // Waits for two rows: the passenger's existing ticket and, at index 1, the new one.
        val created = rows(R.id.tickets_list, 2)[1]
        assertEquals("Motorista educado", text(created, R.id.ticket_title))
        assertEquals("Sé - Barra Funda", text(created, R.id.line_description))
        assertEquals("Aberto", text(created, R.id.ticket_status))
    }

    @Test
    fun newTicketFromALinesReportButtonIsCreatedAndListed() {
        openApp()
        // The user's single line opens the line screen, whose report button leads to the
        // line-bound form.
        rows(R.id.my_lines_list, 1).single().performClick()
        waitUntil { activity.findViewById<View>(R.id.btn_report)?.isShown == true }
        view<View>(R.id.btn_report).performClick()
        idle()
        assertEquals(R.id.newTicketFromLineFragment, navController.currentDestination?.id)
        waitUntil { view<View>(R.id.line_input).hasOnClickListeners() }

        fill("Sé - Barra Funda", "Ônibus lotado", "Não havia lugar às 7h.")
        confirm()

        // This flow returns to the line screen, not to the list.
        waitUntil { navController.currentDestination?.id == R.id.selectedLineFragment }
        waitUntil { snack("Ticket criado com sucesso!") }
        // Back leaves the line screen, so the tickets tab can be tapped and the new ticket read as
        // the second row.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        tapTicketsTab()
        assertEquals("Ônibus lotado", text(rows(R.id.tickets_list, 2)[1], R.id.ticket_title))
    }

    @Test
    fun aLineTheUserDoesNotHaveIsInvalid() {
        openNewTicket()
        // Typed straight into the field, bypassing the dialog, so the text need not be one of the
        // user's lines.
        view<TextInputEditText>(R.id.line_input).setText("Santana - Centro")
        view<TextInputEditText>(R.id.title_input).setText("Atraso")
        view<TextInputEditText>(R.id.comment_input).setText("Atrasou.")

        confirm()

        assertEquals("Linha inválida!", dialogMessage())
        // Validation fails before any request: the dialog shows and the form stays open.
        assertEquals(R.id.newTicketFragment, navController.currentDestination?.id)
    }

    @Test
    fun failedCreateShowsTheError() {
        openNewTicket()
        fill("Sé - Barra Funda", "Atraso", "Atrasou.")
        // Signed out meanwhile: the report goes out for no user and the backend answers 404.
        SessionManager(RuntimeEnvironment.getApplication()).destroySession()

        confirm()

        // The HTTP error text appears in a dialog, and the form neither navigates away nor shows
        // the success snackbar.
        waitUntil { dialogMessage() == "HTTP 404 Not Found" }
        assertEquals(R.id.newTicketFragment, navController.currentDestination?.id)
        assertFalse(shows("Ticket criado com sucesso!"))
    }
}
