/*
 * Covers the settings bottom sheet reached from the profile tab: which options each kind of
 * account sees, where each option leads, and what signing out leaves behind. openSheet signs in,
 * starts the logged flow and opens the profile tab. openSettings taps the settings button and
 * returns the newest dialog, and it can be called again after an option has closed the sheet.
 * options and tap read and press the sheet's rows by title. browsed takes the next intent the
 * activity started and checks that it is a VIEW intent.
 */
package com.renravia.profile

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renravia.AppTest
import com.renravia.R
import com.renravia.TestBackend
import com.renravia.domain.constants.StartNavigationFlow
import com.renravia.platform.session_manager.SessionManager
import com.renravia.presentation.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OptionsSheetTest : AppTest() {

    private lateinit var activity: ContainerActivity
    private val navController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Signs in as the given user, starts the logged flow, taps the profile tab and then the settings button. */
    private fun openSheet(email: String, password: String): Dialog {
        TestBackend.storeSession(email, password)
        val intent = Intent(Intent.ACTION_MAIN).setClassName("com.renravia", ContainerActivity::class.java.name)
            .putExtra(StartNavigationFlow.DESTINATION_TAG, StartNavigationFlow.LOGGED_FLOW)
        activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        idle()
        activity.findViewById<View>(R.id.profile_graph).performClick()
        // The tab switch needs the clock advanced, not only the due tasks run, before btn_settings
        // is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return openSettings()
    }

    private fun openSettings(): Dialog {
        activity.findViewById<View>(R.id.btn_settings).performClick()
        idle()
        // The cast fails the test at once if the newest dialog is not a bottom sheet.
        return ShadowDialog.getLatestDialog() as BottomSheetDialog
    }

    /**
     * Reads only the rows the RecyclerView has laid out as children, returning each row's title
     * view in list order.
     */
    private fun Dialog.options(): List<TextView> {
        val list = findViewById<RecyclerView>(R.id.options_list)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById(R.id.title) }
    }

    private fun Dialog.tap(title: String) {
        (options().single { it.text == title }.parent as View).performClick()
        idle()
    }

    /**
     * Pops the next started activity from the shadow's queue, so each call sees a new intent; it
     * asserts ACTION_VIEW and returns the URI as a string.
     */
    private fun browsed() = shadowOf(activity).nextStartedActivity.let { assertEquals(Intent.ACTION_VIEW, it.action); it.dataString }

    @Test
    fun passengerSheetOpensAboutAndTheLinks() {
        val sheet = openSheet("passageiro@renravia.test", "senha123")
        // Passenger accounts see these six options in exactly this order.
        assertEquals(listOf("Sobre", "Termos de uso", "Política de privacidade", "Alterar senha", "Deletar cadastro", "Sair"),
            sheet.options().map { it.text.toString() })
        assertEquals("Versão 10.9", sheet.findViewById<TextView>(R.id.app_version).text.toString())

        sheet.tap("Termos de uso")
        // Tapping a link option closes the sheet, so each further check reopens it with
        // openSettings before tapping.
        assertFalse(sheet.isShowing)
        assertEquals("https://www.iubenda.com/privacy-policy/PRIVACY_POLICY_ID", browsed())
        openSettings().tap("Política de privacidade")
        assertEquals("https://tech-company.example/politica_de_privacidade.pdf", browsed())
        openSettings().tap("Deletar cadastro")
        assertEquals("https://bus-company.example/deletaapp/1", browsed())

        openSettings().tap("Sobre")
        assertEquals(R.id.aboutFragment, navController.currentDestination?.id)
        assertEquals("10.9", activity.findViewById<TextView>(R.id.version).text.toString())
    }

    @Test
    fun companySheetHasNoPasswordNorDeleteOption() {
        val sheet = openSheet("empresa@renravia.test", "empresa123")
        // A company account gets the same list without the password and delete rows, four options
        // in all.
        assertEquals(listOf("Sobre", "Termos de uso", "Política de privacidade", "Sair"), sheet.options().map { it.text.toString() })
    }

    @Test
    fun signOutAfterConfirmingStartsTheConnectionFlow() {
        openSheet("passageiro@renravia.test", "senha123").tap("Sair")
        // "Sair" opens a confirmation alert instead of signing out straight away.
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Você será desconectado, deseja continuar?", confirm.findViewById<TextView>(android.R.id.message)!!.text.toString())

        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()

        // After confirming, no session is stored, the nav graph is the connection graph and the
        // bottom bar is hidden.
        assertNull(SessionManager(activity).getSession())
        assertEquals(R.id.connection_graph, navController.graph.id)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.bottomNav).visibility)
    }

    @Test
    fun passengerSigningInAfterACompanyUserSignedOutHasTheNfcTab() {
        // A company user signs out and a passenger signs in within the same activity, so the NFC
        // item's visibility must come from the new account.
        openSheet("empresa@renravia.test", "empresa123").tap("Sair")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        activity.findViewById<View>(R.id.btn_signin).performClick()
        idle()
        activity.findViewById<EditText>(R.id.email_input).setText("passageiro@renravia.test")
        activity.findViewById<EditText>(R.id.password_input).setText("senha123")
        idle()
        activity.findViewById<View>(R.id.btn_signin).performClick()
        // Sign-in waits for a backend reply, so the test polls for the logged graph instead of
        // idling once.
        waitUntil { navController.graph.id == R.id.logged_graph }
        assertTrue(activity.findViewById<BottomNavigationView>(R.id.bottomNav).menu.findItem(R.id.nfc_graph).isVisible)
    }
}
