/*
 * Robolectric tests of how the app starts. Each test launches the package's launcher activity as
 * the launcher would, advances the main looper past the splash's delay, then builds the
 * ContainerActivity that the splash started. It then reads which navigation destination the nav
 * host shows. Location permission is either granted before launch by openIntro, or denied through
 * the permission activity the splash starts. Helpers read the current destination and fragment,
 * find the intro's page dots by description, and drag the page list with synthetic touch events.
 * One test also draws the window into a PNG.
 */
package com.renravia.start

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renravia.AppTest
import com.renravia.R
import com.renravia.TestBackend
import com.renravia.presentation.ContainerActivity
import com.renravia.presentation.connection.intro.TourContainerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * A fixed 360x640 dp screen at xhdpi (720x1280 px) with native graphics gives views real sizes, so
 * the swipe distances and the saved PNG have known pixel dimensions.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartTest : AppTest() {

    /**
     * A getter, so each use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Opens the app as the launcher does: the package's launch intent, resolved to its activity. */
    private fun launchSplash(): Activity {
        // The !! fails the test at once if the manifest declares no launcher activity for the
        // package.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val splashClass = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() drives create, start and resume, so the splash's startup work, including any
        // permission request, has already run when this returns.
        return Robolectric.buildActivity(splashClass, intent).setup().get()
    }

    /**
     * Runs only tasks that are already due, without moving the looper clock; delayed posts need
     * idleFor.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Follows the splash to the activity it starts, once its delay has passed. */
    private fun followSplash(splash: Activity): ContainerActivity {
        // A second of looper time lets the splash's delayed step run; the asserts then require
        // that it finished itself and started the container.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(splash.isFinishing)
        // Pops the intent the splash started; if nothing was started it is null, and the next line
        // fails.
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(ContainerActivity::class.java.name, next.component!!.className)
        // Building from the splash's own intent passes its extras to the container; the trailing
        // idle lets the first navigation settle.
        return Robolectric.buildActivity(ContainerActivity::class.java, next).setup().get().also { idle() }
    }

    /**
     * The nav host's child manager keeps the shown destination's fragment last; last() throws if
     * no fragment has been added yet.
     */
    private fun ContainerActivity.currentFragment(): Fragment =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.last()

    /**
     * The !! fails the test if the NavController has no current destination yet.
     */
    private fun ContainerActivity.destination() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.currentDestination!!.id

    /**
     * Each dot is found by its content description and reduced to its drawable's constant state,
     * which can be compared with ic_dot_selected's. single() fails if a label is missing or
     * repeated.
     */
    private fun View.dots() = listOf("Página 1", "Página 2", "Página 3").map { label ->
        val found = ArrayList<View>()
        findViewsWithText(found, label, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        (found.single() as ImageView).drawable.constantState
    }

    private fun openIntro(): ContainerActivity {
        // With fine location granted before launch, the splash goes straight on to the container
        // instead of asking for it.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        return followSplash(launchSplash())
    }

    @Test
    fun locationGrantedWithoutSessionOpensTheIntroTour() {
        val container = openIntro()

        assertEquals(R.id.tourContainerFragment, container.destination())
        assertTrue(container.currentFragment() is TourContainerFragment)
        // The intro screen keeps the bottom navigation hidden.
        assertEquals(View.GONE, container.findViewById<View>(R.id.bottomNav).visibility)
        // Saves the drawn intro screen as start.png.
        writePng(container)
    }

    @Test
    fun locationDeniedClosesTheSplash() {
        // No permission is granted here, so the splash starts the permission activity instead of
        // the container.
        val splash = launchSplash()
        // TedPermission asks Android through its own activity; the user answers "deny".
        val ask = shadowOf(splash).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val askClass = Class.forName(ask.component!!.className) as Class<Activity>
        // Building the ask activity makes it issue its permission request, which the shadow
        // records for the next line.
        val askActivity = Robolectric.buildActivity(askClass, ask).setup().get()
        val request = shadowOf(askActivity).lastRequestedPermission
        // The denial is delivered as one PERMISSION_DENIED per requested permission, the shape
        // Android uses for the result array.
        askActivity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        idle()

        assertTrue(splash.isFinishing)
        // Two seconds of looper time give any delayed start time to run, so its absence below is
        // not just a matter of waiting too little.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Pops started intents until nextStartedActivity returns null, so every start after the
        // permission activity is checked.
        val started = generateSequence { shadowOf(splash).nextStartedActivity }.map { it.component?.className }
        assertFalse(ContainerActivity::class.java.name in started.toList())
    }

    @Test
    fun introPagesSwipeWithTheirDots() {
        val container = openIntro()
        val root = container.currentFragment().requireView()
        val list = root.findViewById<RecyclerView>(R.id.intro_fragments_list)
        val selected = container.getDrawable(R.drawable.ic_dot_selected)!!.constantState
        assertEquals(3, list.adapter!!.itemCount)
        // The first page's dot starts out selected.
        assertEquals(selected, root.dots()[0])

        // Two swipes reach pages 1 and 2; after each, only the dot whose index equals the page is
        // selected, so page 1 gives [false, true, false].
        for (page in 1..2) {
            list.swipeLeft()
            // A second of looper time lets the snap scroll finish before the visible position is
            // read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertEquals(page, (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
            assertEquals(listOf(0, 1, 2).map { it == page }, root.dots().map { it == selected })
        }
    }

    /** A finger dragged from right to left across the list. */
    private fun RecyclerView.swipeLeft() {
        // The drag runs at mid height from 80% of the width to 20%; on a 720 px wide list that is
        // 576 px to 144 px.
        val y = height / 2f
        val down = SystemClock.uptimeMillis()
        var x = width * 0.8f
        dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        // Ten moves of 6% each, 10 ms apart; every event shares the down time, so together they
        // form one gesture.
        for (step in 1..10) {
            x -= width * 0.06f
            dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE, x, y, 0))
        }
        // The UP comes at 110 ms, after the last move at 100 ms, and ends the drag.
        dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun introButtonsLeadToSignInAndSignUp() {
        val container = openIntro()
        container.findViewById<View>(R.id.btn_signin).performClick()
        idle()
        assertEquals(R.id.signInFragment, container.destination())

        // Back returns from sign-in to the tour, so the sign-up button is reached in the same
        // activity.
        container.onBackPressed()
        idle()
        assertEquals(R.id.tourContainerFragment, container.destination())
        container.findViewById<View>(R.id.btn_signup).performClick()
        idle()
        assertEquals(R.id.signUpEmailFragment, container.destination())
    }

    @Test
    fun signingInAgainAfterLeavingFromProfileChecksTheLinesTab() {
        // The session is stored before launch, so the container opens with a bottom navigation
        // whose profile tab can be tapped.
        TestBackend.storeSession("passageiro@renravia.test", "senha123")
        val container = openIntro()
        val bottomNav = container.findViewById<BottomNavigationView>(R.id.bottomNav)
        bottomNav.findViewById<View>(R.id.profile_graph).performClick()
        // The tab switch gets 100 ms of looper time before the destination is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(R.id.profileFragment, container.destination())

        // What ProfileFragment's sign-out and then SignInFragment's success do.
        container.setCurrentGraph(R.navigation.connection_graph)
        // Starting the logged flow from the connection graph must land on the lines screen rather
        // than on the profile screen shown before.
        container.startLoggedFlow()
        idle()
        assertEquals(R.id.linesFragment, container.destination())
        // The bottom navigation's selection must follow the new destination rather than stay on
        // profile.
        assertEquals(R.id.lines_graph, bottomNav.selectedItemId)
    }

    private fun writePng(activity: Activity) {
        val root = activity.window.decorView
        // The bitmap takes the decor view's laid-out size; native graphics mode makes the drawn
        // pixels real.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The output goes under the build.dir system property, or under target when it is unset;
        // mkdirs creates the folder if it is missing.
        val out = File(System.getProperty("build.dir") ?: "target", "start.png")
        out.parentFile!!.mkdirs()
        // PNG is lossless, so the quality argument of 100 has no effect on the output.
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
