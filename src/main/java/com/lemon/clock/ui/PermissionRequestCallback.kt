/*
 * Reruns the dialog listener's request action after any grant, even a partial one, or after a
 * permanent denial.
 */
package com.lemon.clock.ui

import com.hjq.permissions.OnPermissionCallback

class PermissionRequestCallback(
    private val dialogListener: SensitivePermissionDialogListener
) : OnPermissionCallback {
    override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
        // Acts only when the denied list is as long as the requested list, e.g. 2 of 2 denied.
        if (permissions.isNullOrEmpty() || permissions.size != dialogListener.customPermissions.size) return
        if (never) dialogListener.onPermissionRequest.onRequest()
    }

    override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
        dialogListener.onPermissionRequest.onRequest()
    }
}
