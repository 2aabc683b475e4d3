/*
 * Implements the permission-request hook. It asks for coarse location access in the alarm editor's
 * context, using the XXPermissions library. The grant branch does nothing, and a denial falls
 * through to the callback interface's default handling.
 */
package com.lemon.clock.ui.alarm

import android.Manifest
import com.lemon.clock.utils.PermissionUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

class AlarmEditFragmentLocationPermissionRequest(val fragment: AlarmEditFragment) : PermissionUtils.OnPermissionRequest {
    override fun onRequest() {
        // requireContext throws if the fragment is detached, so onRequest must run while the
        // fragment is attached.
        XXPermissions.with(fragment.requireContext())
            .permission(listOf(Manifest.permission.ACCESS_COARSE_LOCATION))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {

                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    super.onDenied(permissions, never)
                }

            })
    }
}
