/*
 * Shows the splash layout and asks for fine location through TedPermission, finishing itself if
 * the permission is denied. Once granted, it waits one second and then opens ContainerActivity. If
 * a session string is stored, it hands that session's token to RetrofitClient and uses the logged
 * flow; otherwise it uses the connection flow.
 */
package com.renravia.presentation

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatDelegate
import com.renravia.R
import com.renravia.arq.base.BaseActivity
import com.renravia.data.RetrofitClient
import com.renravia.domain.constants.StartNavigationFlow
import com.renravia.platform.session_manager.SessionManager
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermission

class SplashActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppCompatDelegate.setDefaultNightMode( AppCompatDelegate.MODE_NIGHT_NO)
        supportActionBar?.hide()
        setContentView(R.layout.activity_splash)
        val permissionListener = object : PermissionListener {
            override fun onPermissionGranted() {
                handleStartDestination()
            }

            override fun onPermissionDenied(deniedPermissions: List<String>) {
                finish()
            }
        }

        TedPermission.with(this)
            .setPermissionListener(permissionListener)
            .setDeniedMessage("If you reject permission, you can not use this application.\n\nPlease turn on permissions at [Setting] > [Permission].")
            .setPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            .check();

    }

    private fun handleStartDestination() {
        val timeOfSplash = 1000L
        Handler().postDelayed({
            // finish only schedules closing, so the rest of this block still runs and starts the
            // next activity.
            this.finish()
            val nextActivity = Intent(this@SplashActivity, ContainerActivity::class.java)
            val session = SessionManager(this)
            if (session.sessionExists()) {
                // A stored session whose token is null, or whose JSON fails to parse, sends an
                // empty token but still takes the logged flow.
                val token = session.getSession()?.token ?: ""
                RetrofitClient.setBearerToken(token)
                nextActivity.putExtra(StartNavigationFlow.DESTINATION_TAG, StartNavigationFlow.LOGGED_FLOW)
            } else nextActivity.putExtra(StartNavigationFlow.DESTINATION_TAG, StartNavigationFlow.CONNECTION_FLOW)
            this.startActivity(nextActivity)
            // Replaces the default transition with a fade for this switch.
            this.overridePendingTransition(R.anim.fadein, R.anim.fadeout)
        }, timeOfSplash)
    }

}
