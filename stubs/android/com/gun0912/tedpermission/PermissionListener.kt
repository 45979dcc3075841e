// Stand-in for TedPermission 2.x's PermissionListener (com.gun0912.tedpermission): no registry serves
// the 2.x API (only 3.x, which dropped TedPermission.with).
package com.gun0912.tedpermission

interface PermissionListener {
    fun onPermissionGranted()

    fun onPermissionDenied(deniedPermissions: List<String>)
}
