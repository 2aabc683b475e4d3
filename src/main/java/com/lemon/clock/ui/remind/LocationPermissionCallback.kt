package com.lemon.clock.ui.remind

import com.hjq.permissions.OnPermissionCallback

class LocationPermissionCallback : OnPermissionCallback {
    override fun onGranted(permissions: List<String>, all: Boolean) {}

    /**
     * Denials are handed to the default onDenied along with the never flag; a grant needs no action.
     */
    override fun onDenied(permissions: List<String>, never: Boolean) {
        super.onDenied(permissions, never)
    }
}
