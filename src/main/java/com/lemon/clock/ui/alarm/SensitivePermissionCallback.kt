/*
 * Continues to onPermissionRequest on any grant, even a partial one, and in one denial case.
 */
package com.lemon.clock.ui.alarm

import com.hjq.permissions.OnPermissionCallback

class SensitivePermissionCallback(val confirmListener: SensitiveConfirmListener) : OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
        confirmListener.onPermissionRequest.onRequest()
    }

    override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
        // Proceeds only if the denied list matches the requested list in size and never is set.
        if (permissions != null && permissions.isNotEmpty() && permissions.size == confirmListener.customPermissions.element.size && never) {
            confirmListener.onPermissionRequest.onRequest()
        }
    }
}
