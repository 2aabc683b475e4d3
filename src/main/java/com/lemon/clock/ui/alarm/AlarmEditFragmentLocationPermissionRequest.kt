package com.lemon.clock.ui.alarm

import android.Manifest
import com.lemon.clock.utils.PermissionUtils
import q5.e_2
import q5.r_2

class AlarmEditFragmentLocationPermissionRequest(val fragment: AlarmEditFragment) : PermissionUtils.OnPermissionRequest {
    override fun onRequest() {
        // Asks only for coarse location. requireContext() throws if the fragment is no longer
        // attached.
        r_2.k(fragment.requireContext())
            .e(listOf(Manifest.permission.ACCESS_COARSE_LOCATION))
            .g(object : e_2 {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {

                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    super.onDenied(permissions, never)
                }

            })
    }
}
