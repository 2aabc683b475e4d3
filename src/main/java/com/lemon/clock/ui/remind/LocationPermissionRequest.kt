package com.lemon.clock.ui.remind

import android.Manifest

import com.lemon.clock.utils.PermissionUtils

import m8.p_2

import q5.r_2

class LocationPermissionRequest(private val activity: RemindEditActivity) :
    PermissionUtils.OnPermissionRequest {
    /**
     * Only coarse location is requested, and each request gets a fresh LocationPermissionCallback.
     */
    override fun onRequest() {
        r_2.k(activity).e(p_2.g(
            Manifest.permission.ACCESS_COARSE_LOCATION
        )).g(LocationPermissionCallback())
    }
}
