package com.lemon.clock.ui.alarm

import android.Manifest

import com.lemon.clock.utils.PermissionUtils

import q5.e_2
import q5.r_2

/**
 * The permission list passed here holds only ACCESS_COARSE_LOCATION.
 */
internal class CoarseLocationPermissionRequest(private val fragment: AlarmDescEditFragment) :
    PermissionUtils.OnPermissionRequest {
    override fun onRequest() {
        r_2.k(fragment.requireContext())
            .e(
                listOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
            .g(object : e_2 {
                // Nothing in this class reacts to the result.
                override fun onGranted(permissions: List<String>, all: Boolean) {
                }
            })
    }

}
