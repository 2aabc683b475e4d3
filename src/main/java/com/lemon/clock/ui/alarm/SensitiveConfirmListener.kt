/*
 * When the sensitive permission dialog is confirmed, it requests the permission list held in the
 * shared reference through XXPermissions. The result goes to SensitivePermissionCallback, which
 * may then run the stored onPermissionRequest.
 */
package com.lemon.clock.ui.alarm

import com.hjq.permissions.XXPermissions
import com.lemon.clock.ui.MainActivity
import com.lemon.clock.ui.permission.SensitivePermissionsDialogFragment

import kotlin.jvm.internal.Ref

class SensitiveConfirmListener(
    val fragment: AlarmFragment,
    val customPermissions: Ref.ObjectRef<ArrayList<String>>,
    val onPermissionRequest: MainActivity.OnPermissionRequest
) : SensitivePermissionsDialogFragment.OnConfirmClickListener {
    override fun onConfirm() {
        XXPermissions.with(fragment.requireContext())
            .permission(customPermissions.element)
            .request(SensitivePermissionCallback(this))
    }
}
