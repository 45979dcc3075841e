/*
 * Checks the company line details screen under Robolectric: its texts, the Google Map's route,
 * stop markers and live bus, a stop's bottom sheet with its navigation link, and the map after
 * returning from the change-vehicle screen. map() asks the SupportMapFragment for its GoogleMap
 * and waits until the screen has put markers on it. Stops carry a title and the bus marker carries
 * none, which is how the test tells them apart. The lines list is opened first, since the details
 * are reached from its row.
 */
package com.renravia.company

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.renravia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class CompanyLineDetailsTest : CompanyAppTest() {

    private fun color(id: Int) = ContextCompat.getColor(RuntimeEnvironment.getApplication(), id)

    /**
     * getMapAsync hands the map over in a callback, so the local is filled later; the wait idles
     * the looper both for that callback and for the stop markers.
     */
    private fun map(): GoogleMap {
        var map: GoogleMap? = null
        (screen.childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        waitUntil("the stops") { map?.markers?.isNotEmpty() == true }
        return map!!
    }

    @Test
    fun detailsShowRouteStopsInfoStopSheetAndTheLiveBus() {
        openLines()
        // The row's last-position time is read before opening, because the details must show the
        // same text as the current date.
        val lastDate = line("L100").text(R.id.line_time)
        line("L100").performClick()
        waitForScreen("CompanyLineDetailsFragment")
        val map = map()

        assertEquals("Sé - Barra Funda", view<TextView>(R.id.line_title).text.toString())
        assertEquals("L100", view<TextView>(R.id.line_id).text.toString())
        assertEquals("Ônibus 10 - João Motorista", view<TextView>(R.id.vehicle_plate).text.toString())
        assertEquals(lastDate, view<TextView>(R.id.current_date).text.toString())

        // The route in red under the stops: start green, middle azure, end red.
        val route = map.polylines.first()
        // The points run from the first stop through the middle one to the last, the order in
        // which the route is drawn.
        assertEquals(listOf(LatLng(-23.5505, -46.6333), LatLng(-23.544, -46.6425), LatLng(-23.5256, -46.6669)), route.points)
        assertEquals(color(R.color.red1), route.color)
        val stops = map.markers.filter { it.title != null }
        assertEquals(listOf("101", "102", "103"), stops.map { it.title })
        assertEquals(listOf(BitmapDescriptorFactory.HUE_GREEN, BitmapDescriptorFactory.HUE_AZURE, BitmapDescriptorFactory.HUE_RED),
            stops.map { it.icon.hue })

        // The live bus: the 15 s poll asks for the route at once; the bus sits on the last logged point.
        waitUntil("the bus") { map.markers.any { it.title == null } }
        val bus = map.markers.first { it.title == null }
        // The bus icon is a bitmap 100 px wide, unlike the stops, whose icons are plain hues.
        assertEquals(100, bus.icon.bitmap.width)
        // The travelled path is the last polyline added, over the red route; it ends at the bus,
        // and the camera is centred there too.
        val travelled = map.polylines.last()
        assertEquals(color(R.color.dark_blue1), travelled.color)
        assertEquals(travelled.points.last(), bus.position)
        assertEquals(bus.position, map.cameraPosition.target)

        // A stop's sheet, and its way there in Google Maps.
        map.clickMarker(stops[1])
        idle()
        val sheet = latestDialog()!!
        assertEquals("Descrição: República", sheet.findViewById<TextView>(R.id.point_name).text.toString())
        assertEquals("Horário previsto: 12:00", sheet.findViewById<TextView>(R.id.scheduled_time).text.toString())
        assertEquals("Endereço: Praça da República, s/n", sheet.findViewById<TextView>(R.id.address).text.toString())
        sheet.findViewById<TextView>(R.id.btn_navigate_to_address).performClick()
        // nextStartedActivity takes the intent off Robolectric's queue, so each click's intent is
        // read once.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("com.google.android.apps.maps", intent.`package`)
        assertTrue(intent.dataString!!.endsWith("loc:-23.5440,-46.6425"))
        // Without Google Maps, the link opens in another app that shows it.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, intent.data),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.browser"; name = "Browser" } })
        sheet.findViewById<TextView>(R.id.btn_navigate_to_address).performClick()
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.`package`)

        // Back from the change-vehicle screen, the new map has the stops and the bus again.
        sheet.dismiss()
        view<View>(R.id.btn_change_vehicle).performClick()
        waitForScreen("ChangeVehicleFragment")
        view<View>(R.id.btn_back).performClick()
        waitForScreen("CompanyLineDetailsFragment")
        // Coming back builds a new map, so the stops and the bus are waited for again on it.
        val shownAgain = map()
        waitUntil("the bus again") { shownAgain.markers.any { it.title == null } }
    }
}
