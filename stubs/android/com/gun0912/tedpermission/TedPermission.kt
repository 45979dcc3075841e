// Stand-in for TedPermission 2.x (com.gun0912.tedpermission): no registry serves the 2.x API (only
// 3.x, which dropped TedPermission.with). It checks through Android's permission API and asks for
// the missing permissions through TedPermissionActivity; on denial the denied message is shown as a
// toast and the listener gets the denied list.
package com.gun0912.tedpermission

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.core.content.ContextCompat

class TedPermission private constructor(private val context: Context) {

    private var permissionListener: PermissionListener? = null
    private var deniedMessage: CharSequence? = null
    private var permissions: List<String> = emptyList()

    fun setPermissionListener(listener: PermissionListener) = apply { permissionListener = listener }

    fun setDeniedMessage(message: CharSequence) = apply { deniedMessage = message }

    fun setPermissions(vararg permissions: String) = apply { this.permissions = permissions.toList() }

    fun check() {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            permissionListener?.onPermissionGranted()
            return
        }
        pendingRequest = this
        context.startActivity(
            Intent(context, TedPermissionActivity::class.java)
                .putExtra(TedPermissionActivity.EXTRA_PERMISSIONS, missing.toTypedArray())
        )
    }

    internal fun onRequestResult(deniedPermissions: List<String>) {
        if (deniedPermissions.isEmpty()) {
            permissionListener?.onPermissionGranted()
        } else {
            deniedMessage?.let { Toast.makeText(context, it, Toast.LENGTH_LONG).show() }
            permissionListener?.onPermissionDenied(deniedPermissions)
        }
    }

    companion object {
        internal var pendingRequest: TedPermission? = null

        @JvmStatic
        fun with(context: Context) = TedPermission(context)
    }
}
