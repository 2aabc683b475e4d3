/*
 * Supplies the steps of the Oppo-family wizard: a maker test and five page walks. Each walk turns
 * on the switch beside one label through PermissionNodeUtils.turnOn and passes isAuto on.
 */
package com.lemon.clock.ui.permission

import android.accessibilityservice.AccessibilityService
import android.os.Build
import android.view.accessibility.AccessibilityNodeInfo

/** Oppo / Realme / OnePlus (ColorOS). */
object OppoPermissionCheckUtils {

    /**
     * Any of three maker names matches, ignoring case, so a device reporting "OnePlus" counts.
     */
    val isOppo: Boolean
        get() = Build.MANUFACTURER.equals("oppo", true) || Build.MANUFACTURER.equals("realme", true)
                || Build.MANUFACTURER.equals("oneplus", true)

    fun startCheckFloatShowPermission(service: AccessibilityService, root: AccessibilityNodeInfo, isAuto: Boolean) {
        PermissionNodeUtils.turnOn(service, root, arrayOf("允许显示在其他应用的上层"), isAuto)
    }

    fun startCheckNotificationPermission(service: AccessibilityService, root: AccessibilityNodeInfo, isAuto: Boolean) {
        PermissionNodeUtils.turnOn(service, root, arrayOf("允许通知"), isAuto)
    }

    fun startCheckAutoStartPermission(service: AccessibilityService, root: AccessibilityNodeInfo, isAuto: Boolean) {
        // With a single label, turnOn reports success as soon as that label is found. It then goes
        // back only when isAuto is set.
        PermissionNodeUtils.turnOn(service, root, arrayOf("允许自动启动"), isAuto)
    }

    fun startCheckLockScreenPermission(service: AccessibilityService, root: AccessibilityNodeInfo, isAuto: Boolean) {
        PermissionNodeUtils.turnOn(service, root, arrayOf("锁屏显示"), isAuto)
    }

    fun startCheckBackgroundRunPermission(service: AccessibilityService, root: AccessibilityNodeInfo, isAuto: Boolean) {
        PermissionNodeUtils.turnOn(service, root, arrayOf("允许后台运行"), isAuto)
    }
}
