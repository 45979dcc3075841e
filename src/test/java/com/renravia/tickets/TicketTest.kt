/*
 * Robolectric tests of one ticket's conversation screen. openTicket goes through the tickets tab
 * to the passenger's only ticket and waits for its messages to be drawn. message reads a row's
 * text, and gravity reads the row's horizontal alignment, which separates the passenger's messages
 * (right) from the company's (left). answer types a reply and taps confirm. The tests follow a
 * reply to the success snackbar and a fresh load of the list, or to an error dialog once the token
 * is cleared.
 */
package com.renravia.tickets

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.renravia.R
import com.renravia.arq.common.ComponentState
import com.renravia.data.RetrofitClient
import com.renravia.presentation.tickets.TicketsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TicketTest : TicketsScreenTest() {

    /** Opens the passenger's ticket from the list and waits for its [count] messages. */
    private fun openTicket(count: Int): List<View> {
        openTickets()
        // The passenger has exactly one ticket, so the list must draw a single row.
        rows(R.id.tickets_list, 1).single().performClick()
        idle()
        assertEquals(R.id.ticketFragment, navController.currentDestination?.id)
        return rows(R.id.messages_list, count)
    }

    /**
     * The row layout is expected to be a ViewGroup whose first child's first child is the text;
     * any other layout makes a cast throw ClassCastException.
     */
    private fun message(row: View) = (((row as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0) as TextView).text.toString()

    /**
     * The mask drops the vertical bits, so a row with RIGHT|CENTER_VERTICAL (5|16 = 21) gives 21
     * and 7 = 5, which equals Gravity.RIGHT.
     */
    private fun gravity(row: View) = (row as LinearLayout).gravity and Gravity.HORIZONTAL_GRAVITY_MASK

    private fun answer(text: String) {
        view<TextInputEditText>(R.id.comment_input).setText(text)
        // Any non-empty text must turn the button on.
        assertTrue(view<Button>(R.id.btn_confirm).isEnabled)
        view<Button>(R.id.btn_confirm).performClick()
        idle()
    }

    @Test
    fun messagesAreToldApartAndAnAnswerIsSent() {
        val messages = openTicket(2)
        // The header reads from the whole window, since the id and line lie outside the message
        // list.
        assertEquals("1", text(activity.window.decorView, R.id.ticket_id))
        assertEquals("Sé - Barra Funda", text(activity.window.decorView, R.id.ticket_line))
        // The passenger's own comment on one side, the company's answer on the other.
        assertEquals("O ônibus passou 20 minutos depois do horário.", message(messages[0]))
        assertEquals(Gravity.RIGHT, gravity(messages[0]))
        assertEquals("Pedimos desculpas, o trânsito estava parado. Já ajustamos o horário.", message(messages[1]))
        assertEquals(Gravity.LEFT, gravity(messages[1]))
        // An empty answer keeps the button off.
        assertFalse(view<Button>(R.id.btn_confirm).isEnabled)

        answer("Obrigada!")

        waitUntil { snack("Mensagem enviada!") }
        // After sending, the app returns to the tickets list and loads it again.
        waitUntil { navController.currentDestination?.id == R.id.ticketsFragment }
        // The list is loaded again; the ticket is opened from the new load.
        val tickets = activity.getViewModel<TicketsViewModel>().tickets
        // Waits on the view model rather than the rows: a row from the old load may already be
        // drawn, and opening it would show only two messages.
        waitUntil { ((tickets.value as? ComponentState.Success)?.result?.single()?.messages?.size) == 3 }
        rows(R.id.tickets_list, 1).single().performClick()
        idle()
        val after = rows(R.id.messages_list, 3)
        assertEquals("Obrigada!", message(after[2]))
        // The new reply is the third message and sits on the passenger's side.
        assertEquals(Gravity.RIGHT, gravity(after[2]))
    }

    @Test
    fun failedAnswerShowsTheError() {
        openTicket(2)
        // The token is no longer sent: the answer request answers 401.
        RetrofitClient.setBearerToken("")

        answer("Obrigada!")

        // The send fails with the HTTP text in a dialog; the screen stays open, no success
        // snackbar appears and the confirm button is still shown.
        waitUntil { dialogMessage() == "HTTP 401 Unauthorized" }
        assertEquals(R.id.ticketFragment, navController.currentDestination?.id)
        assertFalse(shows("Mensagem enviada!"))
        assertEquals(View.VISIBLE, view<View>(R.id.btn_confirm).visibility)
    }
}
