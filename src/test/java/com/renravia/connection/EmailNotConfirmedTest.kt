/*
 * Checks the dialog shown when an account with an unconfirmed e-mail signs in. Its resend button
 * mails a new code and shows an info dialog, and its contact buttons open e-mail and WhatsApp.
 * Before each test, the container starts in the connection flow, sign-in opens and the account's
 * credentials are typed. signInAndWaitForDialog then clicks sign-in and waits for a dialog other
 * than the one shown before.
 */
package com.renravia.connection

import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.renravia.AppTest
import com.renravia.R
import com.renravia.TestBackend
import com.renravia.presentation.ContainerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class EmailNotConfirmedTest : AppTest() {

    private lateinit var controller: ActivityController<ContainerActivity>
    private val activity get() = controller.get()

    @Before
    fun openSignIn() {
        // This extra asks the container for the connection flow, whose first screen has the button
        // leading to sign-in.
        val intent = Intent(Intent.ACTION_MAIN).setClassName("com.renravia", ContainerActivity::class.java.name)
            .putExtra("DESTINATION_TAG", "CONNECTION_FLOW")
        controller = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup()
        idle()
        activity.findViewById<TextView>(R.id.btn_signin).performClick()
        idle()
        activity.findViewById<EditText>(R.id.email_input).setText("naoconfirmado@renravia.test")
        activity.findViewById<EditText>(R.id.password_input).setText("senha123")
        idle()
    }

    @After
    fun close() {
        controller.pause().stop().destroy()
    }

    @Test
    fun resendConfirmationSendsTheEmailAndShowsTheInfoDialog() {
        val dialog = signInAndWaitForDialog()
        assertEquals("E-mail não confirmado!", dialog.findViewById<TextView>(R.id.dialog_title).text.toString())
        // No code has been mailed yet, as the backend was reset before the test.
        assertNull(TestBackend.backend.lastMailedCode())

        dialog.findViewById<Button>(R.id.btn_action_primary).performClick()
        // The wait needs a showing dialog other than the first one, which the click has closed.
        waitUntil { ShadowDialog.getLatestDialog() !== dialog && ShadowDialog.getLatestDialog().isShowing }
        assertFalse(dialog.isShowing)
        val info = ShadowDialog.getLatestDialog()
        assertEquals("Um e-mail de confirmação foi enviado novamente.", info.findViewById<TextView>(android.R.id.message).text.toString())
        assertNotNull(TestBackend.backend.lastMailedCode())
    }

    @Test
    fun contactButtonsOpenEmailAndWhatsapp() {
        signInAndWaitForDialog().findViewById<Button>(R.id.btn_action2).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The e-mail intent comes wrapped in a chooser, so the inner intent is read from
        // EXTRA_INTENT.
        val email = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertEquals("mailto", email.data?.scheme)

        signInAndWaitForDialog().findViewById<Button>(R.id.btn_action3).performClick()
        val whatsapp = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, whatsapp.action)
        assertEquals("api.whatsapp.com", whatsapp.data?.host)
    }

    private fun signInAndWaitForDialog(): android.app.Dialog {
        // Remembering the last dialog lets the wait tell a new one from any shown earlier,
        // including the first dialog when signing in a second time.
        val previous = ShadowDialog.getLatestDialog()
        activity.findViewById<Button>(R.id.btn_signin).performClick()
        waitUntil { ShadowDialog.getLatestDialog() !== previous && ShadowDialog.getLatestDialog().isShowing }
        return ShadowDialog.getLatestDialog()
    }

    /**
     * Runs only what is already due on the main looper, without moving its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
