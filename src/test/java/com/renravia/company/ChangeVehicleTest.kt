/*
 * Drives the company app's change-vehicle screen under Robolectric against the test backend. Each
 * test opens the lines list and reaches the screen from a row or from the line details, then
 * checks the vehicle list, its search and the confirm sheet. The helpers read the rows the
 * RecyclerView has created, open a vehicle's sheet, accept today in a date picker, and wait until
 * the lines list shows a new plate. Backend replies arrive off the main thread, so every check of
 * a loaded list goes through waitUntil.
 */
package com.renravia.company

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import com.renravia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The tall w400dp-h1600dp screen lets each list lay out all its rows, since rows() only sees the
 * children the RecyclerView has created.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class ChangeVehicleTest : CompanyAppTest() {

    private fun vehicles() = rows(R.id.vehicles_list).map { it.text(R.id.vehicle) }

    /**
     * The whole list is compared in order, so a missing, extra or reordered vehicle keeps the wait
     * going until it times out.
     */
    private fun waitForVehicles(vararg expected: String) = waitUntil("vehicles ${expected.toList()}") { vehicles() == expected.toList() }

    private fun openSheet(vehicle: String): Dialog {
        // first throws if no laid-out row has that text; the row's click leaves the vehicle's
        // sheet as the latest dialog.
        rows(R.id.vehicles_list).first { it.text(R.id.vehicle) == vehicle }.performClick()
        idle()
        return latestDialog()!!
    }

    private fun Dialog.view(id: Int): View = findViewById(id)

    /**
     * The clicked input opens a DatePickerDialog, and its positive button writes the picked date,
     * today, back into the input, which the scheduled test reads in dd/MM/yyyy.
     */
    private fun pickToday(sheet: Dialog, inputId: Int) {
        sheet.view(inputId).performClick()
        idle()
        (latestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    private fun waitForPlate(code: String, plate: String) {
        waitForScreen("CompanyLinesFragment")
        // Three rows must be back before line() is read, because it throws while the list is empty
        // or still loading.
        waitUntil("$code with $plate") { rows(R.id.lines_list).size == 3 && line(code).text(R.id.line_vehicle_plate) == plate }
    }

    @Test
    fun changeFromTheListForGood() {
        openLines()
        line("L100").findViewById<View>(R.id.btn_change_vehicle).performClick()
        waitForScreen("ChangeVehicleFragment")
        assertEquals("L100 - Sé - Barra Funda", view<TextView>(R.id.line_title).text.toString())
        waitForVehicles("Ônibus 10 - ABC1D23", "Ônibus 11 - DEF4G56", "Van 12 - GHI7J89", "Van 13 - JKL0M12")

        val sheet = openSheet("Van 13 - JKL0M12")
        assertEquals("Veículo: Van 13 - JKL0M12", (sheet.view(R.id.vehicle_name) as TextView).text.toString())
        assertTrue(sheet.view(R.id.btn_confirm).isEnabled)
        sheet.view(R.id.btn_confirm).performClick()

        // Back on the list: L100 now runs with the van, which is off.
        waitForPlate("L100", "Van 13 - Rita Motorista")
        assertEquals("Veículo não ligado no horário", line("L100").text(R.id.line_status))
    }

    @Test
    fun searchFindsVehiclesByNameOrPlate() {
        openLines()
        line("L100").findViewById<View>(R.id.btn_change_vehicle).performClick()
        waitForScreen("ChangeVehicleFragment")
        waitUntil("the vehicles") { vehicles().size == 4 }
        val search = view<TextView>(R.id.search_input)

        // Setting the text starts the search, and the wait then holds until only the two vans are
        // listed.
        search.text = "van"
        waitForVehicles("Van 12 - GHI7J89", "Van 13 - JKL0M12")
        // A plate typed over a name searches all the vehicles again.
        search.text = "abc1"
        waitForVehicles("Ônibus 10 - ABC1D23")
        search.text = ""
        waitUntil("all vehicles") { vehicles().size == 4 }
    }

    @Test
    fun scheduledChangeFromTheDetailsNeedsBothDates() {
        openLines()
        line("L200").performClick()
        waitForScreen("CompanyLineDetailsFragment")
        view<View>(R.id.btn_change_vehicle).performClick()
        waitForScreen("ChangeVehicleFragment")
        assertEquals("L200 - Santana - Centro", view<TextView>(R.id.line_title).text.toString())
        waitUntil("the vehicles") { vehicles().size == 4 }

        val sheet = openSheet("Van 12 - GHI7J89")
        val confirm = sheet.view(R.id.btn_confirm)
        // Turning the schedule on shows the date fields, and confirm stays disabled until both the
        // start and the end date are set.
        sheet.view(R.id.schedule_switch).performClick()
        assertTrue(sheet.view(R.id.schedule_container).isShown)
        assertFalse(confirm.isEnabled)
        pickToday(sheet, R.id.start_date_input)
        assertEquals(SimpleDateFormat("dd/MM/yyyy").format(Date()), (sheet.view(R.id.start_date_input) as TextView).text.toString())
        assertFalse(confirm.isEnabled)
        // Without the schedule the missing date does not matter.
        sheet.view(R.id.schedule_switch).performClick()
        assertTrue(confirm.isEnabled)
        sheet.view(R.id.schedule_switch).performClick()
        assertFalse(confirm.isEnabled)
        pickToday(sheet, R.id.end_date_input)
        assertTrue(confirm.isEnabled)
        confirm.performClick()

        // Back on the details, then on the list: the change holds today, so L200 shows the van.
        waitForScreen("CompanyLineDetailsFragment")
        // Going back from the details reaches the lines list, where the van has to appear on L200
        // because the scheduled range includes today.
        view<View>(R.id.btn_back).performClick()
        waitForPlate("L200", "Van 12 - Pedro Motorista")
    }
}
