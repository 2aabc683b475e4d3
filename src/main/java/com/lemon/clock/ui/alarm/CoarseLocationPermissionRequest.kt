/*
 * Requests coarse location permission through XXPermissions for the alarm edit fragment, as the
 * request step that a PermissionUtils caller runs; granting takes no further action here.
 */
package com.lemon.clock.ui.alarm

import android.Manifest

import com.lemon.clock.utils.PermissionUtils

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

internal class CoarseLocationPermissionRequest(private val fragment: AlarmDescEditFragment) :
    PermissionUtils.OnPermissionRequest {
    override fun onRequest() {
        // The fragment must be attached when this runs, because requireContext throws otherwise.
        XXPermissions.with(fragment.requireContext())
            .permission(
                listOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                }
            })
    }

}
