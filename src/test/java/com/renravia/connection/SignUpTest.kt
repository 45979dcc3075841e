/*
 * Walks the three sign-up steps (e-mail, mailed code, personal form) against the test backend and
 * checks each step's enabled rules and error dialogs. The backend records the last code it mailed,
 * and reachForm types it to get past the code step. type and click idle the looper after each
 * action, so enabled states and navigation are current when read. destination reads the current
 * destination from the nav host's controller. Before each test, the container opens in the
 * connection flow and sign-up is reached.
 */
package com.renravia.connection

import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.renravia.AppTest
import com.renravia.R
import com.renravia.TestBackend
import com.renravia.platform.session_manager.SessionManager
import com.renravia.presentation.ContainerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class SignUpTest : AppTest() {

    private lateinit var controller: ActivityController<ContainerActivity>
    private val activity get() = controller.get()
    private val destination
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .navController.currentDestination?.id

    @Before
    fun openSignUpEmail() {
        val intent = Intent(Intent.ACTION_MAIN).setClassName("com.renravia", ContainerActivity::class.java.name)
            .putExtra("DESTINATION_TAG", "CONNECTION_FLOW")
        controller = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup()
        idle()
        click(R.id.btn_signup)
        // Setup stops here if the sign-up link did not open the e-mail step.
        assertEquals(R.id.signUpEmailFragment, destination)
    }

    @After
    fun close() {
        controller.pause().stop().destroy()
    }

    @Test
    fun newAccountGoesThroughTheThreeStepsAndSignsIn() {
        reachForm("nova@renravia.test")
        // The e-mail typed in the first step is carried into the form.
        assertEquals("nova@renravia.test", text(R.id.email_input))
        // This CPF is not registered yet, so the account is created, while 11111111111 in the last
        // test is answered as already registered.
        fillForm(cpf = "55555555555")
        click(R.id.btn_signup)
        assertEquals("Cadastro realizado!", waitForDialog().findViewById<TextView>(R.id.alertTitle).text.toString())
        // After success the app is back on sign-in, where the new password is then used.
        assertEquals(R.id.signInFragment, destination)

        ShadowDialog.getLatestDialog().dismiss()
        type(R.id.email_input, "nova@renravia.test")
        type(R.id.password_input, "segredo1")
        click(R.id.btn_signin)
        // Sign-in stores the session asynchronously, and its user has the name typed in the form.
        waitUntil { SessionManager(activity).getSession() != null }
        assertEquals("Nova Pessoa", SessionManager(activity).getSession()?.user?.nome)
    }

    @Test
    fun emailStepNeedsAValidEmailAndRejectsARegisteredOne() {
        val button = activity.findViewById<Button>(R.id.btn_continue)
        assertFalse(button.isEnabled)
        // An address with nothing after @ keeps the button disabled.
        type(R.id.email_input, "passageiro@")
        assertFalse(button.isEnabled)
        type(R.id.email_input, "passageiro@renravia.test")
        assertTrue(button.isEnabled)
        click(R.id.btn_continue)
        assertEquals("E-mail já cadastrado!", dialogMessage(waitForDialog()))
        assertEquals(R.id.signUpEmailFragment, destination)
    }

    @Test
    fun codeStepRejectsAWrongCodeAndResendRestartsTheCountdown() {
        type(R.id.email_input, "nova@renravia.test")
        click(R.id.btn_continue)
        waitUntil { destination == R.id.signUpVerificationCodeFragment }
        assertEquals("nova@renravia.test", text(R.id.email_text))
        // The first code is kept so the resend can be seen to mail a different one.
        val firstCode = TestBackend.backend.lastMailedCode()

        // Four digits leave continue disabled, while five wrong digits are sent and rejected as an
        // invalid code.
        type(R.id.code_input, "1234")
        assertFalse(activity.findViewById<Button>(R.id.btn_continue).isEnabled)
        type(R.id.code_input, "00000")
        click(R.id.btn_continue)
        assertEquals("Código inválido!", dialogMessage(waitForDialog()))
        ShadowDialog.getLatestDialog().dismiss()

        click(R.id.btn_resend)
        waitUntil { TestBackend.backend.lastMailedCode() != firstCode }
        // After a resend, the button shows a countdown and has no click listener, so it cannot be
        // pressed again meanwhile.
        assertTrue(text(R.id.btn_resend).startsWith("Reenviar novamente em "))
        assertFalse(activity.findViewById<TextView>(R.id.btn_resend).hasOnClickListeners())
        assertEquals(R.id.signUpVerificationCodeFragment, destination)
    }

    @Test
    fun formNeedsEveryFieldAndAnswers409ForARegisteredCpf() {
        reachForm("nova@renravia.test")
        fillForm(cpf = "11111111111")
        val button = activity.findViewById<Button>(R.id.btn_signup)
        assertTrue(button.isEnabled)
        type(R.id.name_input, "")
        assertFalse(button.isEnabled)
        type(R.id.name_input, "Nova Pessoa")
        // Mismatched passwords keep the button disabled, and so does unticking the terms.
        type(R.id.confirm_password_input, "segredo2")
        assertFalse(button.isEnabled)
        type(R.id.confirm_password_input, "segredo1")
        activity.findViewById<CheckBox>(R.id.checkbox_terms).isChecked = false
        assertFalse(button.isEnabled)
        activity.findViewById<CheckBox>(R.id.checkbox_terms).isChecked = true
        click(R.id.btn_signup)
        assertEquals("CPF ou E-mail já cadastrados!", dialogMessage(waitForDialog()))
        // After the conflict answer the user stays on the form.
        assertEquals(R.id.signUpFragment, destination)
    }

    private fun reachForm(email: String) {
        type(R.id.email_input, email)
        click(R.id.btn_continue)
        waitUntil { destination == R.id.signUpVerificationCodeFragment }
        // The code step is reached only once the backend has handled the e-mail, and the code it
        // recorded for this address is typed here.
        type(R.id.code_input, TestBackend.backend.lastMailedCode())
        click(R.id.btn_continue)
        waitUntil { destination == R.id.signUpFragment }
    }

    private fun fillForm(cpf: String) {
        type(R.id.name_input, "Nova Pessoa")
        type(R.id.cpf_input, cpf)
        type(R.id.password_input, "segredo1")
        type(R.id.confirm_password_input, "segredo1")
        // The checkbox is set directly without a click, and the idle lets the form update its
        // button.
        activity.findViewById<CheckBox>(R.id.checkbox_terms).isChecked = true
        idle()
    }

    private fun type(id: Int, value: String) {
        activity.findViewById<EditText>(id).setText(value)
        idle()
    }

    private fun click(id: Int) {
        activity.findViewById<TextView>(id).performClick()
        idle()
    }

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun dialogMessage(dialog: android.app.Dialog) =
        dialog.findViewById<TextView>(android.R.id.message).text.toString()

    private fun waitForDialog(): android.app.Dialog {
        // Any showing dialog is accepted, so tests dismiss earlier ones before waiting again.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
