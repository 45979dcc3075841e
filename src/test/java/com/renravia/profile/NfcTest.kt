/*
 * Checks that a signed-in passenger can open the NFC tab from the bottom navigation. The test
 * stores a session, starts ContainerActivity in the logged flow and taps the nfc_graph item. It
 * moves the main looper clock 100 ms so the tab switch completes. It then asserts the destination,
 * the greeting text and that the bottom bar stays visible.
 */
package com.renravia.profile

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.renravia.AppTest
import com.renravia.R
import com.renravia.TestBackend
import com.renravia.domain.constants.StartNavigationFlow
import com.renravia.presentation.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NfcTest : AppTest() {

    @Test
    fun nfcTabOpensWithItsGreeting() {
        TestBackend.storeSession("passageiro@renravia.test", "senha123")
        val intent = Intent(Intent.ACTION_MAIN).setClassName("com.renravia", ContainerActivity::class.java.name)
            .putExtra(StartNavigationFlow.DESTINATION_TAG, StartNavigationFlow.LOGGED_FLOW)
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        activity.findViewById<View>(R.id.nfc_graph).performClick()
        // Advances the paused clock 100 ms so delayed work from the tab switch runs before the
        // destination and views are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        val navController = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        assertEquals(R.id.nfcFragment, navController.currentDestination?.id)
        assertEquals("Embarque por aproximação", activity.findViewById<TextView>(R.id.welcome_text).text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.bottomNav).visibility)
    }
}
