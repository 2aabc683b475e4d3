/*
 * Holds the Huawei and Honor wizard's steps: a maker test, the base completeness check, and one
 * settings-page walk per screen. Each walk hands its labels to PermissionNodeUtils.turnOn.
 */
package com.lemon.clock.ui.permission

import android.accessibilityservice.AccessibilityService
import android.content.Context
import android.os.Build
import android.view.accessibility.AccessibilityNodeInfo

/** Huawei / Honor (EMUI, HarmonyOS): app launch management and the background pop-up right. */
object HuaweiPermissionCheckUtils {

    /**
     * The comparison ignores case, so a maker reported as "HONOR" also matches.
     */
    val isHuwei: Boolean
        get() = Build.MANUFACTURER.equals("huawei", true) || Build.MANUFACTURER.equals("honor", true)

    fun getPermissionsComplete(context: Context): Boolean {
        return PermissionNodeUtils.baseGranted(context)
    }

    fun startCheckFloatShowPermission(service: AccessibilityService, root: AccessibilityNodeInfo, isAuto: Boolean) {
        PermissionNodeUtils.turnOn(service, root, arrayOf("允许显示在其他应用的上层"), isAuto)
    }

    fun startCheckNotificationPermission(service: AccessibilityService, root: AccessibilityNodeInfo, isAuto: Boolean) {
        PermissionNodeUtils.turnOn(service, root, arrayOf("允许通知"), isAuto)
    }

    fun startCheckBackgroundEjectPermission(service: AccessibilityService, root: AccessibilityNodeInfo, isAuto: Boolean) {
        PermissionNodeUtils.turnOn(service, root, arrayOf("后台弹出界面"), isAuto)
    }

    /** App launch: manual management with auto start, secondary launch and background activity on. */
    fun startCheckBatteryPermissions(service: AccessibilityService, root: AccessibilityNodeInfo, isAuto: Boolean) {
        // All three labels must be on this one page for turnOn to report success and, with isAuto,
        // go back. If one label is missing, the switches of the labels that were found are still
        // handled.
        PermissionNodeUtils.turnOn(service, root, arrayOf("允许自启动", "允许关联启动", "允许后台活动"), isAuto)
    }
}
