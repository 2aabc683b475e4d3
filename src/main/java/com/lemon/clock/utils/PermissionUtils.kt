/*
 * Shows the sensitive-permission tips dialog and forwards its confirm click to the caller's
 * callback.
 */
package com.lemon.clock.utils

import androidx.fragment.app.FragmentActivity
import com.lemon.clock.ui.permission.SensitivePermissionsTipsDialogFragment

object PermissionUtils {

    fun showPermissionTipsDialog(
        activity: FragmentActivity,
        permission: String?,
        permissions: List<String>?,
        onPermissionRequest: OnPermissionRequest?
    ) {
        val permissionTipsDialog = SensitivePermissionsTipsDialogFragment()
        permission?.let { permissionTipsDialog.setPermission(it) }
        // A single permission takes precedence. The list is only passed when permission is null,
        // and with both null neither setter is called.
        if (permission == null) permissions?.let { permissionTipsDialog.setPermissions(it) }
        // Without a callback, confirming closes the dialog without any request being started from
        // here.
        if (onPermissionRequest != null) {
            permissionTipsDialog.setOnConfirmListener(object :
                SensitivePermissionsTipsDialogFragment.OnConfirmClickListener {
                override fun onConfirm() {
                    onPermissionRequest.onRequest()
                }
            })
        }
        permissionTipsDialog.show(activity.supportFragmentManager, "sensitive_permission_tips")
    }

    interface OnPermissionRequest {
        fun onRequest()
    }
}
