/*
 * Supplies the Samsung wizard's steps: the base completeness check and three page walks. Two of
 * them turn on a labelled switch and one picks an option.
 */
package com.lemon.clock.ui.permission

import android.accessibilityservice.AccessibilityService
import android.content.Context
import android.os.Build
import android.view.accessibility.AccessibilityNodeInfo

/** Samsung (One UI). */
object SamsungPermissionCheckUtils {

    val isSamsung: Boolean
        get() = Build.MANUFACTURER.equals("samsung", true)

    fun getPermissionsComplete(context: Context): Boolean {
        return PermissionNodeUtils.baseGranted(context)
    }

    fun startCheckFloatShowPermission(service: AccessibilityService, root: AccessibilityNodeInfo, isAuto: Boolean) {
        PermissionNodeUtils.turnOn(service, root, arrayOf("允许显示在其他应用的上层"), isAuto)
    }

    fun startCheckNotificationPermission(service: AccessibilityService, root: AccessibilityNodeInfo, isAuto: Boolean) {
        PermissionNodeUtils.turnOn(service, root, arrayOf("允许通知"), isAuto)
    }

    fun startCheckBackgroundRunPermission(service: AccessibilityService, root: AccessibilityNodeInfo, isAuto: Boolean) {
        // The labels are tried in order and only the first one found is clicked. If neither
        // appears, nothing is clicked and there is no going back.
        PermissionNodeUtils.choose(service, root, arrayOf("不受限制", "无限制"), isAuto)
    }
}
