package com.renravia.company

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.renravia.AppTest
import com.renravia.R
import com.renravia.TestBackend
import com.renravia.domain.constants.StartNavigationFlow
import com.renravia.platform.session_manager.SessionManager
import com.renravia.presentation.ContainerActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The company user's app as the splash starts it for a stored session, and what its screens show. */
abstract class CompanyAppTest : AppTest() {
    private var controller: ActivityController<ContainerActivity>? = null
    protected val activity: ContainerActivity get() = controller!!.get()

    @After
    fun closeApp() {
        // Destroying the activity cancels the details screen's 15 s timer.
        controller?.pause()?.stop()?.destroy()
    }

    /** Signs the company user in (optionally stored under another user id) and opens the container. */
    protected fun openApp(storedUserId: Long? = null) {
        storeSession(storedUserId)
        openContainer()
    }

    protected fun storeSession(storedUserId: Long? = null) {
        val user = TestBackend.storeSession("empresa@renravia.test", "empresa123")
        storedUserId?.let {
            SessionManager(RuntimeEnvironment.getApplication()).createSession(user.copy(user = user.user.copy(id = it)))
        }
    }

    /** Starts the container as the splash does for a stored session. */
    protected fun openContainer() {
        launch(Intent(RuntimeEnvironment.getApplication(), ContainerActivity::class.java)
            .putExtra(StartNavigationFlow.DESTINATION_TAG, StartNavigationFlow.LOGGED_FLOW))
    }

    protected fun launch(intent: Intent) {
        controller = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup()
        idle()
    }

    protected fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** Idles the main looper until [condition] holds (network replies come on OkHttp threads). */
    protected fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            idle()
        }
        assertTrue("timed out waiting for $what", condition())
    }

    protected val navHost: NavHostFragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    protected val screen: Fragment get() = navHost.childFragmentManager.primaryNavigationFragment!!

    /** Waits for the fragment itself (labels are the class names); the destination changes before it. */
    protected fun waitForScreen(label: String) = waitUntil(label) {
        navHost.childFragmentManager.primaryNavigationFragment?.let { it.javaClass.simpleName == label && it.view != null } == true
    }

    protected fun <V : View> view(id: Int): V = screen.requireView().findViewById(id)

    protected fun rows(listId: Int): List<View> = view<RecyclerView>(listId).let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }
    }

    protected fun View.text(id: Int): String = findViewById<android.widget.TextView>(id).text.toString()

    protected fun openLines() {
        openApp()
        waitForScreen("CompanyLinesFragment")
        waitUntil("the lines") { rows(R.id.lines_list).size == 3 }
    }

    /** The row of the line with this code. */
    protected fun line(code: String): View = rows(R.id.lines_list).first { it.text(R.id.line_id) == code }

    protected fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()
}
