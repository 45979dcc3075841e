/*
 * Base for the lines tests: it signs a user in through TestBackend, opens ContainerActivity in the
 * logged flow under Robolectric, and offers lookups for the current fragment, its views, list
 * rows, dialogs and on-screen text. The main looper only advances when the test idles it, so
 * results that depend on backend replies are awaited with waitUntil. The token of the last sign-in
 * is what call sends, and @After destroys the activity and restores the default time zone.
 */
package com.renravia.lines

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.renravia.AppTest
import com.renravia.R
import com.renravia.TestBackend
import com.renravia.data.RetrofitClient
import com.renravia.data.lines.LinesApi
import com.renravia.data.lines.LinesRepository
import com.renravia.data.lines.LinesRepositoryImpl
import com.renravia.domain.constants.StartNavigationFlow
import com.renravia.domain.lines.entity.Line
import com.renravia.platform.session_manager.SessionManager
import com.renravia.presentation.ContainerActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.TimeZone

/** The passenger's lines tab as the logged flow opens it, against the backend stand-in. */
@Config(qualifiers = "w360dp-h1200dp")
abstract class LinesAppTest : AppTest() {
    /**
     * Null until open builds an activity; reading activity before then throws.
     */
    private var controller: ActivityController<ContainerActivity>? = null
    protected val activity: ContainerActivity get() = controller!!.get()
    protected var token = ""

    /**
     * The default zone when the test instance is made, put back after each test.
     */
    private val zone = TimeZone.getDefault()

    @After
    fun closeApp() {
        // Destroying the activity cancels the map screen's 15 s timer.
        controller?.pause()?.stop()?.destroy()
        TimeZone.setDefault(zone)
    }

    /** A default zone where it is about noon now (app and backend alike), so times near now never cross midnight. */
    protected fun aroundNoon() {
        // Minutes since midnight UTC become the offset that makes local time 12:00: at 15:30 UTC,
        // 930 minutes give 720 - 930 = -210, formatted as GMT-03:30; offsets stay between +12:00
        // and -11:59.
        val offset = 720 - (System.currentTimeMillis() / 60_000 % 1440).toInt()
        TimeZone.setDefault(TimeZone.getTimeZone("GMT%s%02d:%02d".format(if (offset < 0) "-" else "+", Math.abs(offset) / 60, Math.abs(offset) % 60)))
    }

    /** Signs in and opens the container as SplashActivity does for a stored session. */
    protected fun openApp(email: String = "passageiro@renravia.test", before: () -> Unit = {}) {
        // before runs after the session is stored and before the activity exists, so it can edit
        // the stored session.
        token = TestBackend.storeSession(email, "senha123").token!!
        before()
        open(Intent(RuntimeEnvironment.getApplication(), ContainerActivity::class.java)
            .putExtra(StartNavigationFlow.DESTINATION_TAG, StartNavigationFlow.LOGGED_FLOW))
    }

    protected fun open(intent: Intent) {
        controller = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup()
        idle()
    }

    /** Has the app's lines repository read the backend's "my lines" through [change]. */
    protected fun changeMyLines(change: (List<Line>) -> List<Line>) {
        val real = RetrofitClient.buildService(LinesApi::class.java)
        // Kotlin delegation forwards every LinesApi call to the Retrofit service except
        // getMyLines, whose list passes through change.
        val api = object : LinesApi by real {
            override suspend fun getMyLines(userId: Number) = change(real.getMyLines(userId))
        }
        // override = true replaces the app's LinesRepository binding; the tests call this before
        // openApp.
        loadKoinModules(module(override = true) {
            single<LinesRepository> { LinesRepositoryImpl(api, SessionManager(androidContext())) }
        })
    }

    /** Calls the backend as another client would (the test's own look at its state). */
    protected fun call(method: String, path: String): String {
        val connection = URL(TestBackend.backend.url() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("Authorization", "Bearer $token")
        // A status of 300 or more fails the test before the body is read.
        assertTrue(connection.responseCode < 300)
        return connection.inputStream.reader().readText()
    }

    /**
     * Advances the paused main looper by ms of looper time, running whatever falls due.
     */
    protected fun idle(ms: Long = 50) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Idles the main looper until [condition] holds (replies come on OkHttp threads). */
    protected fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        // runCatching counts a throw, such as a view not yet created, as false; each pass sleeps
        // 10 ms of real time and then idles the looper, for at most 5 s.
        while (!runCatching(condition).getOrDefault(false) && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            idle()
        }
        assertTrue("timed out waiting for $what", runCatching(condition).getOrDefault(false))
    }

    /**
     * The navigation host's last child fragment is taken as the screen on show.
     */
    protected fun fragment(): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.last()

    protected fun destination() =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.currentDestination?.id

    protected fun <T : View> view(id: Int): T = fragment().requireView().findViewById(id)
    protected fun click(id: Int) = view<View>(id).performClick().also { idle() }
    protected fun text(id: Int, root: View = fragment().requireView()) = root.findViewById<TextView>(id).text.toString()
    protected fun list() = view<RecyclerView>(R.id.my_lines_list)

    /** The rows of my lines once [count] are shown. */
    protected fun rows(count: Int): List<View> {
        // Waits for exactly count children, and a RecyclerView only has children for laid-out
        // rows; the tall screen in @Config gives them room.
        waitUntil("$count lines") { list().isShown && list().childCount == count }
        return (0 until count).map { list().getChildAt(it) }
    }

    /**
     * A dismissed dialog counts as none.
     */
    protected fun dialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
    protected fun alert() = dialog() as? AlertDialog
    protected fun alertMessage() = alert()?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    protected fun alertTitle() = alert()?.findViewById<TextView>(R.id.alertTitle)?.text?.toString()
    protected fun clickAlert(which: Int) = alert()!!.getButton(which).performClick().also { idle() }

    /** Whether a shown view under [root] (a snackbar too) has this text. */
    protected fun shows(text: String, root: View = activity.window.decorView): Boolean =
        (root is TextView && root.isShown && root.text.toString() == text) ||
            (root is ViewGroup && (0 until root.childCount).any { shows(text, root.getChildAt(it)) })

    protected fun tab(id: Int) = activity.bottomNav!!.menu.findItem(id)
}
