/*
 * Handles confirmation of the sensitive-permission dialog by requesting the listener's permission
 * list through XXPermissions. Results go to a PermissionRequestCallback that reads this listener's
 * list and request action.
 */
package com.lemon.clock.ui

import com.hjq.permissions.XXPermissions
import com.lemon.clock.ui.permission.SensitivePermissionsDialogFragment

import java.util.ArrayList

class SensitivePermissionDialogListener(
    val activity: MainActivity,
    val customPermissions: ArrayList<String>,
    val onPermissionRequest: MainActivity.OnPermissionRequest
) : SensitivePermissionsDialogFragment.OnConfirmClickListener {
    override fun onConfirm() {
        XXPermissions.with(activity).permission(customPermissions)
            .request(PermissionRequestCallback(this))
    }
}
