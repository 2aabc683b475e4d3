/*
 * Handles the buttons of the permission tips dialog: the left button saves the reminder through
 * the activity, and the other button starts PermissionCheckUtils' permission activity instead.
 */
package com.lemon.clock.ui.remind

import com.lemon.clock.ui.permission.PermissionCheckUtils
import com.lemon.clock.weight.PermissionTipsFragment

class PermissionTipsClickListener(private val activity: RemindEditActivity) :
    PermissionTipsFragment.OnDialogButtonClickListener {
    override fun onClick(isLeft: Boolean) {
        if (isLeft) {
            activity.saveData()
        } else {
            PermissionCheckUtils.startPermissionActivity(activity)
        }
    }
}
