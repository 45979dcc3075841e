// Stand-in for TedPermission 2.x's TedPermissionActivity (com.gun0912.tedpermission): no registry
// serves the 2.x API. A transparent activity that asks Android for the permissions it is started
// with, reports the answer to the pending TedPermission and finishes.
package com.gun0912.tedpermission

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle

class TedPermissionActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) requestPermissions(requestedPermissions(), REQUEST_CODE)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // An empty answer means the request was cancelled: everything asked stays denied.
        val denied = requestedPermissions().filter {
            grantResults.getOrNull(permissions.indexOf(it)) != PackageManager.PERMISSION_GRANTED
        }
        finish()
        TedPermission.pendingRequest?.onRequestResult(denied)
        TedPermission.pendingRequest = null
    }

    private fun requestedPermissions() = intent.getStringArrayExtra(EXTRA_PERMISSIONS) ?: emptyArray()

    companion object {
        const val EXTRA_PERMISSIONS = "permissions"
        private const val REQUEST_CODE = 10
    }
}
