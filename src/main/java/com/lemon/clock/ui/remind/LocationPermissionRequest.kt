/*
 * Requests coarse location permission at runtime for the remind editor and passes the result to a
 * LocationPermissionCallback, which only acts on denials.
 */
package com.lemon.clock.ui.remind

import android.Manifest

import com.lemon.clock.utils.PermissionUtils

import com.hjq.permissions.XXPermissions

class LocationPermissionRequest(private val activity: RemindEditActivity) :
    PermissionUtils.OnPermissionRequest {
    override fun onRequest() {
        XXPermissions.with(activity).permission(listOf(
            Manifest.permission.ACCESS_COARSE_LOCATION
        )).request(LocationPermissionCallback())
    }
}
