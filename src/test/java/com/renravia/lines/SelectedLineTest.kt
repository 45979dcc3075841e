/*
 * Exercises the map screen of a selected line, from what it draws to the actions its buttons, stop
 * sheets and dialogs lead to. openLine opens the app, taps a row and captures the GoogleMap
 * through getMapAsync, then waits for the expected marker count. Stop markers are found by their
 * title, which is the stop id, while the bus marker is the one without a title. Backend state is
 * read through call to confirm what the notification switch stored.
 */
package com.renravia.lines

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Marker
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.JsonParser
import com.renravia.R
import com.renravia.presentation.lines.fragments.LinesFragment
import com.renravia.presentation.lines.fragments.SelectedLineFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class SelectedLineTest : LinesAppTest() {
    /**
     * Set by the getMapAsync callback in openLine; reading it before then throws.
     */
    private lateinit var map: GoogleMap

    /** Taps the line at [row] of my lines and waits for its map with [markers] markers. */
    private fun openLine(row: Int = 0, lines: Int = 1, markers: Int = 4) {
        openApp()
        rows(lines)[row].performClick()
        waitUntil("map screen") { fragment() is SelectedLineFragment }
        (fragment().childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        // The default of four markers is the seeded line's three stops plus the bus.
        waitUntil("$markers markers") { map.markers.size == markers }
    }

    private fun stop(id: String): Marker = map.markers.first { it.title == id }
    private fun color(id: Int) = RuntimeEnvironment.getApplication().getColor(id)

    /** Closes any open sheet and taps the stop's marker. */
    private fun sheet(stopId: String): BottomSheetDialog {
        // Dismissing first makes the returned dialog the freshly opened sheet, showing the stop's
        // current state.
        dialog()?.dismiss()
        map.clickMarker(stop(stopId))
        idle()
        return dialog() as BottomSheetDialog
    }

    private fun BottomSheetDialog.switch() = findViewById<SwitchCompat>(R.id.notification_switch)!!
    private fun alertPoint() = JsonParser.parseString(call("GET", "usuario/getmeuponto/1/?idLinha=100")).asJsonObject.get("id")?.asInt

    /**
     * Native graphics draw real pixels into the bus bitmap, which getPixel reads below.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun lineMapShowsStopsRouteAndTheLiveBus() {
        openLine()
        assertEquals("Sé - Barra Funda", text(R.id.line_title))
        assertEquals("L100", text(R.id.line_id))
        assertEquals("Ônibus 10 - ABC1D23", text(R.id.vehicle_plate))
        assertEquals(SimpleDateFormat("dd/MM/yyyy").format(Date()), text(R.id.current_date))
        assertEquals(listOf(120f, 210f, 0f), listOf("101", "102", "103").map { stop(it).icon.hue })
        val route = map.polylines[0]
        assertEquals(color(R.color.red1), route.color)
        // The route passes through the stop markers in the order 101, 102, 103.
        assertEquals(listOf("101", "102", "103").map { stop(it).position }, route.points)
        // The bus: the last position of today's log, drawn with its time, where the camera goes.
        val bus = map.markers.single { it.title == null }
        assertEquals(140 to 180, bus.icon.bitmap.width to bus.icon.bitmap.height)
        // The marker is drawn whole: its bus reaches the right edge, not cut off at the middle.
        assertNotEquals(0, bus.icon.bitmap.getPixel(120, 150))
        val travelled = map.polylines.last()
        assertEquals(color(R.color.dark_blue1), travelled.color)
        assertEquals(stop("101").position, travelled.points.first())
        // The travelled path runs from the first stop to the bus.
        assertEquals(travelled.points.last(), bus.position)
        assertEquals(bus.position, map.cameraPosition.target)
        assertEquals(15.5f, map.cameraPosition.zoom)
        // The tickets tab shows for this passenger, so the report button leads to a new ticket.
        assertTrue(view<View>(R.id.btn_report).isShown)
        click(R.id.btn_report)
        assertEquals(R.id.newTicketFromLineFragment, destination())
    }

    @Test
    fun stopSheetShowsTheStopAndNavigatesWithGoogleMaps() {
        openLine()
        val sheet = sheet("102")
        assertEquals("Descrição: República", text(R.id.point_name, sheet.window!!.decorView))
        assertEquals("Horário previsto: 12:00", text(R.id.scheduled_time, sheet.window!!.decorView))
        assertEquals("Endereço: Praça da República, s/n", text(R.id.address, sheet.window!!.decorView))
        sheet.findViewById<View>(R.id.btn_navigate_to_address)!!.performClick()
        val maps = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, maps.action)
        assertEquals("http://maps.google.com/maps?q=loc:-23.5440,-46.6425", maps.dataString)
        assertEquals("com.google.android.apps.maps", maps.`package`)
        // Without Google Maps, the link opens in another app that shows it.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, maps.data),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.browser"; name = "Browser" } })
        sheet.findViewById<View>(R.id.btn_navigate_to_address)!!.performClick()
        assertNull(shadowOf(activity).nextStartedActivity.`package`)
        sheet.findViewById<View>(R.id.btn_close)!!.performClick()
        assertFalse(sheet.isShowing)
    }

    @Test
    fun backFromTheReportScreenTheNewMapHasTheBusAndOneTimerPolls() {
        openLine()
        click(R.id.btn_report)
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil("map screen again") { fragment() is SelectedLineFragment && fragment().view != null }
        // Timer threads carry their name, and after returning exactly one is expected, not one per
        // visit.
        waitUntil("one timer") { Thread.getAllStackTraces().keys.count { it.name == "busLocationRequestTimer" } == 1 }
        var shownAgain: GoogleMap? = null
        (fragment().childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { shownAgain = it }
        // The map fragment is fetched again after returning, and waited on until the bus marker,
        // the one without a title, appears.
        waitUntil("the bus again") { shownAgain?.markers?.any { it.title == null } == true }
    }

    @Test
    fun notificationSwitchSetsThenDeletesTheAlertPoint() {
        openLine()
        assertFalse(sheet("102").switch().isChecked)
        sheet("102").switch().performClick()
        // The switch's effect is read from the backend, where the stored point becomes stop 102.
        waitUntil("point set") { alertPoint() == 102 }
        // Each pass reopens the sheet, so the check sees the state the screen loads anew.
        waitUntil("switch on when reopened") { sheet("102").switch().isChecked }
        assertFalse(sheet("103").switch().isChecked)

        sheet("102").switch().performClick()
        waitUntil("point deleted") { alertPoint() == null }
        waitUntil("switch off when reopened") { !sheet("102").switch().isChecked }
    }

    @Test
    fun removeAsksThenLeavesForTheEmptyList() {
        openLine()
        click(R.id.btn_remove)
        assertEquals("Remover linha", alertTitle())
        assertEquals("Você tem certeza que deseja remover a linha Sé - Barra Funda?", alertMessage())
        clickAlert(DialogInterface.BUTTON_POSITIVE)
        waitUntil("back to the empty list") { fragment() is LinesFragment && shows("Você ainda não adicionou nenhuma linha.") }
        assertTrue(shows("Linha removida com sucesso!"))
    }

    @Test
    fun busWithoutPositionDuringServiceShowsTheNoPositionDialog() {
        // L300's vehicle is off, so today's log is empty; its service runs 00:00-23:59.
        aroundNoon()
        // A token is needed first so that call can add L300 to the user's lines before the app
        // opens; L300 then sits in the second row.
        token = com.renravia.TestBackend.storeSession("passageiro@renravia.test", "senha123").token!!
        call("POST", "usuario/addminhaslinhas/1?codigo=L300")
        // Only two markers are expected here, and the last check confirms none of them is the
        // untitled bus.
        openLine(row = 1, lines = 2, markers = 2)
        waitUntil("no position dialog") { alertTitle() == "Sem posição" }
        clickAlert(DialogInterface.BUTTON_POSITIVE)
        assertNull(dialog())
        assertTrue(map.markers.all { it.title != null })
    }
}
