/*
 * Checks the company lines screen under Robolectric. The tests cover starting from the splash with
 * a stored company session, the loading shimmer, the three lines with their status texts and
 * colours, the empty text and the error dialog. Each session is stored through the backend before
 * the container opens. Storing it under user id 4 or 999 makes the backend answer with no lines or
 * with a 404.
 */
package com.renravia.company

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import org.robolectric.RuntimeEnvironment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renravia.R
import com.renravia.TestBackend
import com.renravia.presentation.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class CompanyLinesTest : CompanyAppTest() {

    private fun color(id: Int) = ContextCompat.getColor(RuntimeEnvironment.getApplication(), id)

    @Test
    fun startWithStoredCompanySessionLandsOnCompanyLines() {
        // The location permission is granted beforehand. The splash's started intent is then taken
        // from the queue and run through launch(), so the shared helpers reach that activity.
        TestBackend.storeSession("empresa@renravia.test", "empresa123")
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // One second of looper time lets the splash run the work it has queued within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        launch(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)

        waitForScreen("CompanyLinesFragment")
        // The company graph must be the one on the nav host, and the bottom bar must show only the
        // lines and profile entries.
        assertEquals(R.id.company_graph, navHost.navController.graph.id)
        val bottomNav = activity.findViewById<BottomNavigationView>(R.id.bottomNav)
        assertEquals(View.VISIBLE, bottomNav.visibility)
        val shown = (0 until bottomNav.menu.size()).map { bottomNav.menu.getItem(it) }.filter { it.isVisible }
        assertEquals(listOf(R.id.lines_graph, R.id.profile_graph), shown.map { it.itemId })
    }

    @Test
    fun linesShowShimmerThenThreeStatusesInOrderWithTextsAndColours() {
        // While the backend holds the requests (its handler locks it), the shimmer stands in for the list.
        storeSession()
        // The lock keeps every backend request waiting, so the screen is checked while it is still
        // loading; leaving the block lets the replies go out.
        synchronized(TestBackend.backend) {
            openContainer()
            waitForScreen("CompanyLinesFragment")
            assertTrue(view<View>(R.id.lines_list_shimmer).isShown)
            assertFalse(view<View>(R.id.lines_list).isShown)
        }
        waitUntil("the lines") { rows(R.id.lines_list).size == 3 }
        assertFalse(view<View>(R.id.lines_list_shimmer).isShown)

        val rows = rows(R.id.lines_list)
        // Rows follow the status order red, orange, green rather than the order of the line codes.
        assertEquals(listOf("L200", "L300", "L100"), rows.map { it.text(R.id.line_id) })
        assertEquals(listOf("Corrida não iniciada", "Veículo não ligado no horário", "Em andamento"),
            rows.map { it.text(R.id.line_status) })
        assertEquals(listOf(color(R.color.status_red), color(R.color.status_orange), color(R.color.status_green)),
            rows.map { it.findViewById<TextView>(R.id.line_status).currentTextColor })
        // The vehicle is off, so the line has no last position: "-".
        assertEquals("Pinheiros - Paulista", rows[1].text(R.id.line_title))
        assertEquals("Van 12 - Pedro Motorista", rows[1].text(R.id.line_vehicle_plate))
        assertEquals("-", rows[1].text(R.id.line_time))
        // The running line shows its last position time as dd/MM/yyyy HH:mm.
        assertTrue(rows[2].text(R.id.line_time).matches(Regex("\\d{2}/\\d{2}/\\d{4} \\d{2}:\\d{2}")))
        assertFalse(view<View>(R.id.empty).isShown)
    }

    @Test
    fun companyWithoutLinesShowsTheEmptyText() {
        // User 4 belongs to no company, so the backend has no lines for it.
        openApp(storedUserId = 4)
        waitForScreen("CompanyLinesFragment")
        // With no lines, the empty text replaces both the list and the shimmer.
        waitUntil("the empty text") { view<View>(R.id.empty).isShown }
        assertEquals("Nenhuma linha ativa encontrada.", view<TextView>(R.id.empty).text.toString())
        assertFalse(view<View>(R.id.lines_list).isShown)
        assertFalse(view<View>(R.id.lines_list_shimmer).isShown)
    }

    @Test
    fun failedLoadShowsTheErrorDialog() {
        // The backend knows no user 999: the lines request answers 404.
        openApp(storedUserId = 999)
        waitForScreen("CompanyLinesFragment")
        // Only the 404 status is looked for in the message, not its full wording.
        waitUntil("the error dialog") { latestDialog()?.isShowing == true }
        val message = latestDialog()!!.findViewById<TextView>(android.R.id.message).text.toString()
        assertTrue(message, message.contains("404"))
        assertFalse(view<View>(R.id.lines_list).isShown)
    }
}
