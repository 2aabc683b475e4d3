/*
 * Routes the permission tips dialog's two buttons through the owning edit fragment. Cancel saves
 * the alarm as it stands, while confirm opens the permission screen and does not save.
 */
package com.lemon.clock.ui.alarm

import com.lemon.clock.ui.permission.PermissionCheckUtils
import com.lemon.clock.weight.PermissionTipsFragment

/**
 * 权限提示弹窗事件监听：
 * 1）取消按钮：保存闹钟信息。
 * 2）确定按钮：启动权限页。
 */
internal class PermissionTipsDialogListener(private val fragment: AlarmDescEditFragment) :
    PermissionTipsFragment.OnDialogButtonClickListener {
    override fun onClick(isCancel: Boolean) {
        if (isCancel) {
            fragment.saveData()
        } else {
            PermissionCheckUtils.startPermissionActivity(fragment.requireContext())
        }
    }
}
