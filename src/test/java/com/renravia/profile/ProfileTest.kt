/*
 * Checks the profile screen for a passenger account and a company account, and the QR code screen
 * that the profile leads to. openProfile signs in, starts the logged flow, opens the profile tab
 * and asserts the profile destination; the tests then read the labels through text. The QR test
 * reads the pixels of the bitmap the screen shows and decodes them with ZXing, so the encoded
 * string itself is compared.
 */
package com.renravia.profile

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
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
class ProfileTest : AppTest() {

    private lateinit var activity: ContainerActivity
    private val navController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Signs in as the given user, starts the logged flow and taps the profile tab. */
    private fun openProfile(email: String, password: String) {
        TestBackend.storeSession(email, password)
        val intent = Intent(Intent.ACTION_MAIN).setClassName("com.renravia", ContainerActivity::class.java.name)
            .putExtra(StartNavigationFlow.DESTINATION_TAG, StartNavigationFlow.LOGGED_FLOW)
        activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        idle()
        activity.findViewById<View>(R.id.profile_graph).performClick()
        // Advances the clock 100 ms so the tab switch finishes before the destination is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(R.id.profileFragment, navController.currentDestination?.id)
    }

    /**
     * Throws if the id is absent from the activity's views or is not a TextView.
     */
    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun passengerSeesTheirDataAndTheQrCodeButton() {
        openProfile("passageiro@renravia.test", "senha123")

        assertEquals("Olá, Ana Passageira!", text(R.id.welcome_text))
        assertEquals("Nome: Ana Passageira", text(R.id.user_name))
        assertEquals("CPF: 111.111.111-11", text(R.id.user_cpf))
        assertEquals("E-mail: passageiro@renravia.test", text(R.id.user_email))
        // The QR button appears after the labels are filled, so it is polled for rather than
        // checked once.
        waitUntil { activity.findViewById<View>(R.id.qrcode_button).visibility == View.VISIBLE }
    }

    @Test
    fun companyUserHasNoCpfLine() {
        openProfile("empresa@renravia.test", "empresa123")

        assertEquals("Olá, Carlos Empresa!", text(R.id.welcome_text))
        // For the company user the CPF line is hidden with GONE, not just left empty.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.user_cpf).visibility)
    }

    @Test
    fun qrCodeButtonShowsTheUsersCode() {
        openProfile("passageiro@renravia.test", "senha123")
        // Waits for the button as the passenger test does before tapping it.
        waitUntil { activity.findViewById<View>(R.id.qrcode_button).visibility == View.VISIBLE }

        activity.findViewById<View>(R.id.qrcode_button).performClick()
        idle()

        assertEquals(R.id.qrCodeFragment, navController.currentDestination?.id)
        // The cast assumes the screen set a BitmapDrawable; any other drawable type fails with a
        // ClassCastException.
        val bitmap = (activity.findViewById<ImageView>(R.id.qrcode_image).drawable as BitmapDrawable).bitmap
        assertEquals("RENRAVIA-PASSAGEIRO-1", decode(bitmap))
    }

    /**
     * Copies the bitmap into an int array row by row with stride equal to the width, wraps it as
     * an RGB luminance source, binarises it and decodes it as a QR code. decode throws if no code
     * is found. For example, a 300×300 bitmap gives 90000 pixels.
     */
    private fun decode(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }
}
