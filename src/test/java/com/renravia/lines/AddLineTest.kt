/*
 * Drives the add-line screen from the lines tab, starting from a user whose list holds only L100,
 * and checks which codes end up in my lines. Each test opens the screen through openAddLine and
 * enters codes, either by typing or through the scanner's returned result. It then submits, and
 * backToMyLines leaves the confirmation screen to read the listed codes in row order.
 */
package com.renravia.lines

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.journeyapps.barcodescanner.CaptureActivity
import com.renravia.R
import com.renravia.presentation.lines.fragments.AddLineFragment
import com.renravia.presentation.lines.fragments.LineAddedFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddLineTest : LinesAppTest() {

    private fun openAddLine() {
        openApp()
        rows(1)
        click(R.id.btn_add_line)
        assertTrue(fragment() is AddLineFragment)
    }

    /**
     * Running the main looper after setText lets the screen react to the new text before the next
     * assertion.
     */
    private fun type(code: String) = view<EditText>(R.id.line_code_input).setText(code).also { idle() }
    /**
     * R.id.btn_add_line names both the lines tab's entry button and the form's submit button; view
     * resolves it in the current fragment, so after openAddLine this reads the form's button.
     */
    private fun buttonOn() = view<View>(R.id.btn_add_line).isEnabled

    /** The confirmation screen's button, then the codes my lines show. */
    private fun backToMyLines(count: Int): List<String> {
        waitUntil("line added screen") { fragment() is LineAddedFragment }
        click(R.id.btn_back_to_lines)
        // Codes are read in row order, so L100 always comes first and added codes follow it.
        return rows(count).map { text(R.id.line_id, it) }
    }

    @Test
    fun emptyCodeKeepsTheButtonOffAndOneCodeIsAdded() {
        openAddLine()
        assertFalse(buttonOn())
        type("L200")
        assertTrue(buttonOn())
        type("")
        assertFalse(buttonOn())
        // The spaces around the code are expected to be dropped, since the list then shows plain
        // L200.
        type(" L200 ")
        click(R.id.btn_add_line)
        assertEquals(listOf("L100", "L200"), backToMyLines(2))
    }

    @Test
    fun commaSeparatedCodesAreAddedTogether() {
        openAddLine()
        type("L200, L300")
        click(R.id.btn_add_line)
        assertEquals(listOf("L100", "L200", "L300"), backToMyLines(3))
    }

    @Test
    fun unknownCodeShowsItsError() {
        openAddLine()
        type("L999")
        click(R.id.btn_add_line)
        waitUntil("error dialog") { alertMessage() == "Linha não encontrada." }
        assertTrue(fragment() is AddLineFragment)
    }

    @Test
    fun scannedExternalGroupCodeAddsTheLinesOfTheGroup() {
        openAddLine()
        click(R.id.btn_qrcode)
        val scan = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(CaptureActivity::class.java.name, scan.component!!.className)
        assertEquals("Realize a leitura do QRCode!", scan.getStringExtra("PROMPT_MESSAGE"))
        // The camera is a device: the scanner's answer comes back as its result.
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", "EXTERNAL:GRUPO1"))
        assertEquals(listOf("L100", "L200", "L300"), backToMyLines(3))
    }
}
