/*
 * Handles the permission tips dialog's buttons: cancel saves the alarm as it stands, and the other
 * button opens the permission screen without saving.
 */
package com.lemon.clock.ui.alarm

import com.lemon.clock.ui.permission.PermissionCheckUtils
import com.lemon.clock.weight.PermissionTipsFragment

class AlarmEditFragmentPermissionTipsListener(val fragment: AlarmEditFragment) : PermissionTipsFragment.OnDialogButtonClickListener {
    override fun onClick(isCancel: Boolean) {
        if (isCancel) {
            fragment.saveData()

        } else {
            PermissionCheckUtils.startPermissionActivity(fragment.requireContext())
        }
    }
}
