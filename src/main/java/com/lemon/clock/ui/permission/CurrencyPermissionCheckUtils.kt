/*
 * Gives the generic wizard its steps. Completeness is only the base check. Each start method walks
 * the current settings page's node tree for that page's labels and passes isAuto on, so a finished
 * step can go back.
 */
package com.lemon.clock.ui.permission

import android.accessibilityservice.AccessibilityService
import android.content.Context
import android.view.accessibility.AccessibilityNodeInfo

/** Stock Android: the overlay, notification and battery pages of the system settings. */
object CurrencyPermissionCheckUtils {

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
        // choose clicks only the first label it finds, so an earlier label in the array wins when
        // several are shown.
        PermissionNodeUtils.choose(service, root, arrayOf("无限制", "不优化", "允许"), isAuto)
    }
}
