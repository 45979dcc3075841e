package com.renravia.tickets

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.renravia.AppTest
import com.renravia.R
import com.renravia.TestBackend
import com.renravia.domain.constants.StartNavigationFlow
import com.renravia.presentation.ContainerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The tickets tab as a signed-in passenger reaches it, with lookups for what the screens show. */
@Config(qualifiers = "w360dp-h1280dp")
abstract class TicketsScreenTest : AppTest() {

    private var controller: ActivityController<ContainerActivity>? = null
    protected lateinit var activity: ContainerActivity
    protected val navController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Polls while the requests run; the looper's clock moves too, so the snackbar's animation can start. */
    override fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(20) }
        assertTrue(condition())
    }

    /** Signs in, starts the logged flow and taps the tickets tab. */
    protected fun openTickets(email: String = "passageiro@renravia.test", password: String = "senha123", beforeTab: () -> Unit = {}) {
        openApp(email, password)
        beforeTab()
        tapTicketsTab()
    }

    /** Signs in and opens the container on the logged flow, as SplashActivity does for a stored session. */
    protected fun openApp(email: String = "passageiro@renravia.test", password: String = "senha123") {
        TestBackend.storeSession(email, password)
        val intent = Intent(Intent.ACTION_MAIN).setClassName("com.renravia", ContainerActivity::class.java.name)
            .putExtra(StartNavigationFlow.DESTINATION_TAG, StartNavigationFlow.LOGGED_FLOW)
        controller = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup()
        activity = controller!!.get()
        idle()
    }

    protected fun tapTicketsTab() {
        activity.findViewById<View>(R.id.tickets_graph).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(R.id.ticketsFragment, navController.currentDestination?.id)
    }

    /** Destroying the activity stops the timers of the screens it opened (the line map's). */
    @After
    fun closeApp() {
        controller?.pause()?.stop()?.destroy()
    }

    protected fun <T : View> view(id: Int): T = activity.findViewById(id)

    protected fun text(parent: View, id: Int) = parent.findViewById<TextView>(id).text.toString()

    /** The rows of a list once it has drawn [count] of them. */
    protected fun rows(listId: Int, count: Int): List<View> {
        waitUntil { (activity.findViewById<View>(listId) as RecyclerView?)?.childCount == count }
        val list = view<RecyclerView>(listId)
        return (0 until count).map { list.getChildAt(it) }
    }

    protected fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog?

    protected fun dialogMessage() = latestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** Whether a view in the activity (a snackbar too) shows this text. */
    protected fun shows(text: String, root: View = activity.window.decorView): Boolean =
        (root is TextView && root.isShown && root.text.toString() == text) ||
            (root is ViewGroup && (0 until root.childCount).any { shows(text, root.getChildAt(it)) })

    /** A snack's text is in the window from its show to its dismissal, while it fades in too. */
    protected fun snack(text: String, root: View = activity.window.decorView): Boolean =
        (root is TextView && root.text.toString() == text) ||
            (root is ViewGroup && (0 until root.childCount).any { snack(text, root.getChildAt(it)) })
}
