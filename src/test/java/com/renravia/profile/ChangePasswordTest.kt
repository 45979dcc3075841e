/*
 * Drives the change-password screen end to end under Robolectric, reaching it through the same
 * taps a signed-in passenger makes. The @Before method starts ContainerActivity in the logged flow
 * with a session stored through TestBackend. It then opens the profile tab, the settings sheet and
 * its "Alterar senha" row, and checks the navigation destination. Each test fills the three fields
 * through fill and taps the confirm button. Every UI step is followed by draining the main looper,
 * because clicks and navigation run as posted tasks.
 */
package com.renravia.profile

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.renravia.AppTest
import com.renravia.R
import com.renravia.TestBackend
import com.renravia.domain.constants.StartNavigationFlow
import com.renravia.presentation.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest : AppTest() {

    private lateinit var activity: ContainerActivity
    /**
     * Looked up again on every read, so it always belongs to the activity that the setup built
     * last.
     */
    private val navController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    private val button get() = activity.findViewById<Button>(R.id.btn_confirm)

    /**
     * Runs every task already due on the paused main looper without moving its clock; delayed work
     * needs idleFor instead.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The passenger's way in: logged flow, profile tab, settings, "Alterar senha". */
    @Before
    fun openChangePassword() {
        // Stores a session for this account before the activity is built, so the logged flow
        // starts for it.
        TestBackend.storeSession("passageiro@renravia.test", "senha123")
        val intent = Intent(Intent.ACTION_MAIN).setClassName("com.renravia", ContainerActivity::class.java.name)
            .putExtra(StartNavigationFlow.DESTINATION_TAG, StartNavigationFlow.LOGGED_FLOW)
        activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        idle()
        activity.findViewById<View>(R.id.profile_graph).performClick()
        // The tab switch gets the clock moved 100 ms, not just the due tasks run, before the
        // settings button is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        activity.findViewById<View>(R.id.btn_settings).performClick()
        idle()
        // The settings sheet is the newest dialog; its rows are matched by title text, and single
        // fails if none or several match.
        val options = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.options_list)
        (0 until options.childCount).map { options.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.title).text == "Alterar senha" }.performClick()
        idle()
        assertEquals(R.id.changePasswordFragment, navController.currentDestination?.id)
    }

    /**
     * Sets all three inputs and then idles, so the screen reacts to the text before the button
     * state is read.
     */
    private fun fill(current: String, new: String, confirm: String) {
        activity.findViewById<EditText>(R.id.current_password_input).setText(current)
        activity.findViewById<EditText>(R.id.new_password_input).setText(new)
        activity.findViewById<EditText>(R.id.new_password_confirm_input).setText(confirm)
        idle()
    }

    @Test
    fun newPasswordIsSavedAndSignsIn() {
        // The button starts disabled with empty fields, stays off when the confirmation differs by
        // one character ("nova12" against "nova123"), and turns on only when both new values
        // match.
        assertFalse(button.isEnabled)
        fill("senha123", "nova123", "nova12")
        assertFalse(button.isEnabled)
        fill("senha123", "nova123", "nova123")
        assertTrue(button.isEnabled)

        button.performClick()
        // The save first has to land back on the profile destination before the success snack is
        // looked for.
        waitUntil { navController.currentDestination?.id == R.id.profileFragment }
        // The snack fades in: the clock moves until it shows.
        waitUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, "Senha alterada com sucesso!", View.FIND_VIEWS_WITH_TEXT) }.size == 1
        }
        // Signing in again with the new password yields user id 1, showing that the backend kept
        // the change.
        assertEquals(1L, TestBackend.storeSession("passageiro@renravia.test", "nova123").user.id)
    }

    @Test
    fun wrongCurrentPasswordShowsTheServerError() {
        fill("errada", "nova123", "nova123")
        button.performClick()

        // With a wrong current password, the error dialog shows the server's status line and the
        // screen stays on the change-password destination.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message) != null }
        assertEquals("HTTP 400 Bad Request", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        assertEquals(R.id.changePasswordFragment, navController.currentDestination?.id)
    }
}
