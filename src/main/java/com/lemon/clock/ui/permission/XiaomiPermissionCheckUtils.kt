/*
 * Supplies the Xiaomi wizard's steps. Completeness needs the base check plus three custom
 * permissions queried through XiaomiPermissionUtilities, all granted. The && chain stops at the
 * first one that fails. Support depends on XiaomiPermissionUtilities detecting MIUI. The page
 * walks either turn on labelled switches or, on option pages, pick one label.
 */
package com.lemon.clock.ui.permission

import android.accessibilityservice.AccessibilityService
import android.content.Context
import android.view.accessibility.AccessibilityNodeInfo
import ej.tallalio.easyclock.XiaomiPermissionUtilities

/**
 * Xiaomi (MIUI / HyperOS): besides the base steps, MIUI's own auto-start, lock-screen and
 * background pop-up rights, and the walks over MIUI's security-center pages.
 */
object XiaomiPermissionCheckUtils {

    fun getPermissionsComplete(context: Context): Boolean {
        return PermissionNodeUtils.baseGranted(context)
                && XiaomiPermissionUtilities.isCustomPermissionGranted(10008)
                && XiaomiPermissionUtilities.isCustomPermissionGranted(10020)
                && XiaomiPermissionUtilities.isCustomPermissionGranted(10021)
    }

    fun isSupported(): Boolean = XiaomiPermissionUtilities.isMIUI()

    fun checkAutoStartPermission(service: AccessibilityService, root: AccessibilityNodeInfo, isAuto: Boolean) {
        PermissionNodeUtils.turnOn(service, root, arrayOf("自启动"), isAuto)
    }

    fun checkLockAppPermission(service: AccessibilityService, root: AccessibilityNodeInfo, isAuto: Boolean) {
        // This uses choose rather than turnOn, so the label is clicked once whatever its current
        // state. With isAuto, it then goes back.
        PermissionNodeUtils.choose(service, root, arrayOf("锁定"), isAuto)
    }

    fun checkNotificationPermission(service: AccessibilityService, root: AccessibilityNodeInfo, isAuto: Boolean) {
        PermissionNodeUtils.turnOn(service, root, arrayOf("允许通知"), isAuto)
    }

    fun checkBackgroundRunPermission(service: AccessibilityService, root: AccessibilityNodeInfo, isAuto: Boolean) {
        PermissionNodeUtils.choose(service, root, arrayOf("无限制"), isAuto)
    }

    fun checkBackgroundEjectPermission(service: AccessibilityService, root: AccessibilityNodeInfo) {
        // isAuto is fixed to false, so no back action follows the click.
        PermissionNodeUtils.choose(service, root, arrayOf("始终允许"), false)
    }

    fun checkXiaomiOtherPermissions(service: AccessibilityService, root: AccessibilityNodeInfo, isAuto: Boolean) {
        // Success needs all three labels on this one page.
        PermissionNodeUtils.turnOn(service, root, arrayOf("锁屏显示", "后台弹出界面", "显示悬浮窗"), isAuto)
    }
}
