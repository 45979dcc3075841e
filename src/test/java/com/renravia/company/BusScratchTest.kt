package com.renravia.company

import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.renravia.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class BusScratchTest : CompanyAppTest() {
    private fun map(): GoogleMap { var m: GoogleMap? = null
        (screen.childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { m = it }
        waitUntil("map") { m?.markers?.isNotEmpty() == true }; return m!! }
    @Test
    fun busAfterBack() {
        openLines()
        line("L100").performClick()
        waitForScreen("CompanyLineDetailsFragment")
        val m1 = map()
        waitUntil("bus1") { m1.markers.any { it.title == null } }
        view<View>(R.id.btn_change_vehicle).performClick()
        waitForScreen("ChangeVehicleFragment")
        view<View>(R.id.btn_back).performClick()
        waitForScreen("CompanyLineDetailsFragment")
        val m2 = map()
        println("SCRATCH same map=" + (m1 === m2))
        Thread.sleep(3000); idle()
        waitUntil("bus2") { m2.markers.any { it.title == null } }; println("SCRATCH new map markers=" + m2.markers.map { it.title } + " polylines=" + m2.polylines.size)
    }
}
