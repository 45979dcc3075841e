/*
 * Hosts the app's navigation in one NavHostFragment whose whole graph is swapped. The graph is set
 * at start from the flow extra that SplashActivity puts in the intent, and again whenever a bottom
 * tab is picked. The bottom bar is shown only on destinations whose label is in a fixed list, and
 * its checked item follows the current graph id. Whether the user is a company is read fresh from
 * SessionManager on each check; it decides which tabs are visible and which graph the lines tab
 * opens.
 */
package com.renravia.presentation

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.renravia.R
import com.renravia.arq.base.BaseActivity
import com.renravia.domain.constants.StartNavigationFlow
import com.renravia.platform.session_manager.SessionManager
import com.google.android.material.bottomnavigation.BottomNavigationView

class ContainerActivity : BaseActivity() {

    private lateinit var navController: NavController
    private lateinit var navFragment : NavHostFragment
    /**
     * SessionManager keeps no copy of the user, so each check here reads the stored session again.
     */
    private val sessionManager = SessionManager(this)

    companion object {
        // Names are matched by exact text against the destination label, so changing a label in a
        // graph changes whether the bar shows there.
        val showBottomNavigationInThisFragments = listOf(
            "LinesFragment",
            "ReservationsFragment",
            "NFCFragment",
            "ProfileFragment",
            "TicketsFragment",
            "CompanyLinesFragment"
        )
    }

    /**
     * The view is looked up on each access and is nullable, so every use goes through ?. and does
     * nothing if the layout has no such view.
     */
    val bottomNav: BottomNavigationView? get() = findViewById(R.id.bottomNav)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_container)

        AppCompatDelegate.setDefaultNightMode( AppCompatDelegate.MODE_NIGHT_NO)

        // navController must be set here, before the three setup calls below use it.
        navFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navFragment.navController

        setupNavHost()
        bindBottomMenuListener()
        navigationChangeListener()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /*-----------------------------------------------NAVIGATIONS------------------------------------------------*/

    private fun setupNavHost() {
        val destinationRule = intent.getStringExtra(StartNavigationFlow.DESTINATION_TAG)
        // Any other value, or no extra at all, sets no graph here.
        if (destinationRule == StartNavigationFlow.CONNECTION_FLOW) startConnectionFlow()
        else if (destinationRule == StartNavigationFlow.LOGGED_FLOW) startLoggedFlow()
    }

    private fun startConnectionFlow() {
        setCurrentGraph(R.navigation.connection_graph)
    }

    fun startLoggedFlow() {
        // Tab visibility is adjusted before the graph is set, so the menu already matches the user
        // type when the first destination shows.
        this.handleCompanyUser()
        val isCompany = this.isUserCompany()
        if (isCompany) setCurrentGraph(R.navigation.company_graph)
        else setCurrentGraph(R.navigation.logged_graph)
    }

    fun handleReservationStatus(isEnabled: Boolean) {
        // This does not check the company flag, so it can show the reservations tab that
        // handleCompanyUser hid. Whichever call runs last wins.
        bottomNav?.menu?.findItem(R.id.reservations_graph)?.isVisible = isEnabled
    }


    private fun isUserCompany() : Boolean {
        return sessionManager.getSession()?.user?.isUserCompany ?: false
    }

    /**
     * Company users lose the reservations, tickets and NFC tabs. Other users get the NFC tab back;
     * the lines screen shows reservations and tickets by their own rules.
     */
    private fun handleCompanyUser() {
        val isCompany = this.isUserCompany()
        if (isCompany) {
            bottomNav?.menu?.findItem(R.id.reservations_graph)?.isVisible = false
            bottomNav?.menu?.findItem(R.id.tickets_graph)?.isVisible = false
            bottomNav?.menu?.findItem(R.id.nfc_graph)?.isVisible = false
        } else {
            bottomNav?.menu?.findItem(R.id.nfc_graph)?.isVisible = true
        }
    }

    fun setCurrentGraph(graphRes: Int, args: Bundle? = null) {
        navController.setGraph(graphRes, args)
    }

    /*-----------------------------------------------BOTTOM NAVIGATION------------------------------------------------*/

    private fun showBottomNav(status: Boolean) {
        bottomNav?.visibility = if (status) View.VISIBLE else View.GONE
    }

    private fun navigationChangeListener() {
        navController.addOnDestinationChangedListener { controller, destination, _ ->
            val showBottomNavigation = showBottomNavigationInThisFragments.find { element -> element == destination.label }
            // find returns the matching name or null. So a label of "ProfileFragment" shows the
            // bar, and any unlisted label hides it.
            showBottomNav(showBottomNavigation.isNullOrEmpty().not())
            when (controller.graph.id) {
                // logged_graph (set by startLoggedFlow) starts on the lines tab too.
                R.id.lines_graph, R.id.logged_graph -> {
                    val isCompany = isUserCompany()
                    // For company users the lines tab is checked through the company_graph item
                    // id. If the menu has no such item, findItem yields null and nothing is
                    // checked.
                    if (isCompany) setSelectedBottomItem(R.id.company_graph)
                    else setSelectedBottomItem(R.id.lines_graph)
                }
                R.id.nfc_graph -> {
                    setSelectedBottomItem(R.id.nfc_graph)
                }
                R.id.profile_graph -> {
                    setSelectedBottomItem(R.id.profile_graph)
                }
                R.id.reservations_graph -> {
                    setSelectedBottomItem(R.id.reservations_graph)
                }
                R.id.tickets_graph -> {
                    setSelectedBottomItem(R.id.tickets_graph)
                }
                else -> {

                }
            }
        }
    }

    private fun setSelectedBottomItem(resId: Int) {
        bottomNav?.menu?.apply { this.findItem(resId)?.isChecked = true }
    }

    private fun setBottomNavGraph(graphId: Int) {
        // The swap is posted to the main looper and runs at least 50 ms later, after the listener
        // has returned true and the bar has marked the tapped item selected.
        Handler(mainLooper).postDelayed({
            navController.setGraph(graphId)
        }, 50)
    }

    private fun bindBottomMenuListener() {
        bottomNav?.setOnNavigationItemSelectedListener {

            when (it.itemId) {
                R.id.lines_graph -> {
                    // Re-tapping the selected tab returns without a swap, so the current graph and
                    // its back stack are kept.
                    if (bottomNav?.selectedItemId == R.id.lines_graph) return@setOnNavigationItemSelectedListener true
                    val currentUser = sessionManager.getSession()?.user
                    // With no stored session nothing is swapped, yet the final true still marks
                    // the tab selected.
                    currentUser?.let { user ->
                        val hasCompaniesLines = user.isUserCompany
                        if (hasCompaniesLines) setBottomNavGraph(R.navigation.company_graph)
                        else setBottomNavGraph(R.navigation.lines_graph)
                    }
                }
                R.id.nfc_graph -> {
                    if (bottomNav?.selectedItemId == R.id.nfc_graph) return@setOnNavigationItemSelectedListener true
                    else setBottomNavGraph(R.navigation.nfc_graph)
                }
                R.id.profile_graph -> {
                    if (bottomNav?.selectedItemId == R.id.profile_graph) return@setOnNavigationItemSelectedListener true
                    else setBottomNavGraph(R.navigation.profile_graph)
                }
                R.id.reservations_graph -> {
                    if (bottomNav?.selectedItemId == R.id.reservations_graph) return@setOnNavigationItemSelectedListener true
                    else setBottomNavGraph(R.navigation.reservations_graph)
                }
                R.id.tickets_graph -> {
                    if (bottomNav?.selectedItemId == R.id.tickets_graph) return@setOnNavigationItemSelectedListener true
                    else setBottomNavGraph(R.navigation.tickets_graph)
                }
            }
            // Returning true for every item, including unmatched ids, lets the bar show the tapped
            // item as selected.
            true
        }
    }

}
