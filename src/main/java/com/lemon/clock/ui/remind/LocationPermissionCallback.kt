package com.lemon.clock.ui.remind

import q5.d_2
import q5.e_2

class LocationPermissionCallback : e_2 {
    override fun onGranted(permissions: List<String>, all: Boolean) {}

    /**
     * Denials are handed to d_2.a along with the never flag; a grant needs no action.
     */
    override fun onDenied(permissions: List<String>, never: Boolean) {
        d_2.a(this, permissions, never)
    }
}
