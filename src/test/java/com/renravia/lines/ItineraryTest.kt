/*
 * Opens the itinerary of the user's single line from its row, checks the header and the three
 * stops, then removes the line through the screen's action button and its confirmation dialog.
 * Waiting on the list's child count ensures the stops have loaded and been laid out before their
 * views are read.
 */
package com.renravia.lines

import android.content.DialogInterface
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renravia.R
import com.renravia.presentation.lines.fragments.ItineraryFragment
import com.renravia.presentation.lines.fragments.LinesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class ItineraryTest : LinesAppTest() {

    @Test
    fun itineraryShowsTheLineAndItsStopsAndRemovesTheLineAfterConfirm() {
        openApp()
        rows(1)[0].findViewById<View>(R.id.btn_itinerary).performClick()
        waitUntil("itinerary") { fragment() is ItineraryFragment && view<RecyclerView>(R.id.itinerary_list).childCount == 3 }
        assertEquals("Sé - Barra Funda", text(R.id.line_title))
        assertEquals("ABC1D23", text(R.id.vehicle_plate))
        assertEquals("João Motorista", text(R.id.driver_name))
        // The expected date is formatted on the test side, in the default zone and locale.
        assertEquals(SimpleDateFormat("dd/MM/yyyy").format(Date()), text(R.id.today_date))
        val stops = view<RecyclerView>(R.id.itinerary_list).let { list -> (0 until 3).map { list.getChildAt(it) } }
        assertEquals(listOf("00:00", "12:00", "23:59"), stops.map { text(R.id.time, it) })
        assertEquals("Rua Mário de Andrade, 664", text(R.id.address, stops[2]))

        click(R.id.btn_action)
        assertEquals("Você tem certeza que deseja remover a linha Sé - Barra Funda?", alertMessage())
        clickAlert(DialogInterface.BUTTON_POSITIVE)
        // With the only line removed, the tab shows its empty text; shows also finds the
        // snackbar's message, which is why it can be checked after leaving.
        waitUntil("back to the empty list") { fragment() is LinesFragment && shows("Você ainda não adicionou nenhuma linha.") }
        assertTrue(shows("Linha removida com sucesso!"))
    }
}
