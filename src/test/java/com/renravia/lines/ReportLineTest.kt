/*
 * Fills the report form for the line whose itinerary is open, then checks that the backend stored
 * the report. Confirm is expected off at first and still off after an issue and a date, turning on
 * once a comment is typed. Sending returns to the itinerary with a snackbar, and the newest entry
 * from GET avaliacao carries the chosen issue, the comment and the line title.
 */
package com.renravia.lines

import android.app.DatePickerDialog
import android.view.View
import android.widget.EditText
import androidx.navigation.fragment.findNavController
import com.google.gson.JsonParser
import com.renravia.R
import com.renravia.presentation.lines.fragments.ItineraryFragment
import com.renravia.presentation.lines.fragments.ReportLineFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReportLineTest : LinesAppTest() {

    @Test
    fun reportFormSendsTheReportOfTheSelectedLine() {
        openApp()
        rows(1)[0].findViewById<View>(R.id.btn_itinerary).performClick()
        waitUntil("itinerary") { fragment() is ItineraryFragment }
        // No screen leads here: the destination is reached by its id.
        fragment().findNavController().navigate(R.id.reportLineFragment)
        idle()
        assertTrue(fragment() is ReportLineFragment)
        assertEquals("Sé - Barra Funda", text(R.id.line_title))
        assertFalse(view<View>(R.id.btn_confirm).isEnabled)

        click(R.id.issue_input)
        // The issue list has nine choices; position 4, the fifth, is Conforto.
        assertEquals(9, alert()!!.listView.adapter.count)
        alert()!!.listView.performItemClick(null, 4, 4)
        idle()
        assertEquals("Conforto", text(R.id.issue_input))
        click(R.id.when_input)
        (dialog() as DatePickerDialog).apply {
            // DatePicker months start at 0, so month 4 appears as 05 in the field.
            updateDate(2024, 4, 2)
            getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        }
        idle()
        assertEquals("02/05/2024", text(R.id.when_input))
        assertFalse(view<View>(R.id.btn_confirm).isEnabled)
        view<EditText>(R.id.comment_input).setText("Onibus lotado")
        idle()
        assertTrue(view<View>(R.id.btn_confirm).isEnabled)

        click(R.id.btn_confirm)
        waitUntil("report sent") { fragment() is ItineraryFragment && shows("Linha reportada com sucesso!") }
        // The new report is taken to be the last element of the array.
        val ticket = JsonParser.parseString(call("GET", "avaliacao")).asJsonArray.last().asJsonObject
        assertEquals("Conforto", ticket.get("mensagem").asString)
        assertEquals("Onibus lotado", ticket.get("comentario").asString)
        assertEquals("Sé - Barra Funda", ticket.get("linha").asString)
    }
}
