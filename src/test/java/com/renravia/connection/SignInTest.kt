/*
 * Checks the sign-in screen under Robolectric against the test backend. The tests cover a
 * successful sign-in that stores the session and switches to the logged graph, the button's
 * enabled rule, the messages for a wrong password and a blocked user, and the links to the
 * browser, WhatsApp and sign-up. Before each test, the container opens in the connection flow and
 * sign-in is reached. typeCredentials and waitForDialogMessage drive the form and read the dialog
 * shown.
 */
package com.renravia.connection

import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.renravia.AppTest
import com.renravia.R
import com.renravia.platform.session_manager.SessionManager
import com.renravia.presentation.ContainerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SignInTest : AppTest() {

    private lateinit var controller: ActivityController<ContainerActivity>
    private val activity get() = controller.get()
    private val navController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    @Before
    fun openSignIn() {
        val intent = Intent(Intent.ACTION_MAIN).setClassName("com.renravia", ContainerActivity::class.java.name)
            .putExtra("DESTINATION_TAG", "CONNECTION_FLOW")
        controller = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup()
        idle()
        activity.findViewById<TextView>(R.id.btn_signin).performClick()
        idle()
        // Setup stops here if the button did not lead to the sign-in screen.
        assertEquals(R.id.signInFragment, navController.currentDestination?.id)
    }

    @After
    fun close() {
        controller.pause().stop().destroy()
    }

    @Test
    fun signInStoresTheSessionAndOpensTheLoggedFlow() {
        typeCredentials("passageiro@renravia.test", "senha123")
        activity.findViewById<Button>(R.id.btn_signin).performClick()

        // The graph switch marks the end of sign-in; by then the passenger's session holds user id
        // 1 and a non-empty token.
        waitUntil { navController.graph.id == R.id.logged_graph }
        val session = SessionManager(activity).getSession()
        assertEquals(1L, session?.user?.id)
        assertTrue(session?.token!!.isNotEmpty())
    }

    @Test
    fun buttonIsEnabledOnlyWhenBothFieldsAreFilled() {
        // The button follows both fields, and either one left blank disables it.
        val button = activity.findViewById<Button>(R.id.btn_signin)
        assertFalse(button.isEnabled)
        typeCredentials("passageiro@renravia.test", "")
        assertFalse(button.isEnabled)
        typeCredentials("passageiro@renravia.test", "x")
        assertTrue(button.isEnabled)
        typeCredentials("", "x")
        assertFalse(button.isEnabled)
    }

    @Test
    fun wrongPasswordAndBlockedUserShowTheirMessages() {
        typeCredentials("passageiro@renravia.test", "errada")
        activity.findViewById<Button>(R.id.btn_signin).performClick()
        assertEquals("E-mail ou senha incorretos.", waitForDialogMessage())
        // Dismissing matters because the next wait accepts any showing dialog and would otherwise
        // return this one at once.
        ShadowDialog.getLatestDialog().dismiss()

        typeCredentials("bloqueado@renravia.test", "senha123")
        activity.findViewById<Button>(R.id.btn_signin).performClick()
        // A blocked user gets the general failure message, no session is stored and the screen
        // stays on sign-in.
        assertTrue(waitForDialogMessage().startsWith("Não conseguimos completar sua solicitação!"))
        assertNull(SessionManager(activity).getSession())
        assertEquals(R.id.signInFragment, navController.currentDestination?.id)
    }

    @Test
    fun linksOpenTheBrowserAndTheSignUp() {
        activity.findViewById<TextView>(R.id.btn_forgot_password).performClick()
        assertEquals("https://company.example/reset_password.html", shadowOf(activity).nextStartedActivity.dataString)
        activity.findViewById<TextView>(R.id.btn_whatsapp).performClick()
        // The WhatsApp link only has its prefix checked.
        assertTrue(shadowOf(activity).nextStartedActivity.dataString!!.startsWith("https://wa.me/"))
        activity.findViewById<TextView>(R.id.btn_signup).performClick()
        idle()
        assertEquals(R.id.signUpEmailFragment, navController.currentDestination?.id)
    }

    /**
     * Both fields are set on every call, and the idle lets the button's enabled state follow
     * before it is read.
     */
    private fun typeCredentials(email: String, password: String) {
        activity.findViewById<EditText>(R.id.email_input).setText(email)
        activity.findViewById<EditText>(R.id.password_input).setText(password)
        idle()
    }

    private fun waitForDialogMessage(): String {
        // The first showing dialog counts, so callers dismiss the previous one before waiting
        // again.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
