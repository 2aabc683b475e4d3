/*
 * Supplies the vivo wizard's steps. Completeness here needs the base check and also the
 * battery-optimisation exemption, which is read from PowerManager rather than from a page. Each
 * page walk passes its labels to PermissionNodeUtils.turnOn.
 */
package com.lemon.clock.ui.permission

import android.accessibilityservice.AccessibilityService
import android.content.Context
import android.os.Build
import android.os.PowerManager
import android.view.accessibility.AccessibilityNodeInfo

/** vivo / iQOO (OriginOS, Funtouch OS). */
object VivoPermissionCheckUtils {

    val isVivo: Boolean
        get() = Build.MANUFACTURER.equals("vivo", true)

    /** Battery step: the app is exempt from battery optimisation. */
    fun isBatteryCheck(context: Context): Boolean {
        // The exemption is asked for this app's own package name.
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        return powerManager.isIgnoringBatteryOptimizations(context.packageName)
    }

    fun getPermissionsComplete(context: Context): Boolean {
        return PermissionNodeUtils.baseGranted(context) && isBatteryCheck(context)
    }

    fun startCheckNotificationPermission(service: AccessibilityService, root: AccessibilityNodeInfo, isAuto: Boolean) {
        PermissionNodeUtils.turnOn(service, root, arrayOf("允许通知"), isAuto)
    }

    fun startCheckBatteryPermission(service: AccessibilityService, root: AccessibilityNodeInfo, isAuto: Boolean) {
        PermissionNodeUtils.turnOn(service, root, arrayOf("允许后台高耗电"), isAuto)
    }

    fun startCheckBackgroundEjectPermission(service: AccessibilityService, root: AccessibilityNodeInfo) {
        // isAuto is fixed to false here, so this walk never goes back by itself, even when the
        // label is found and on.
        PermissionNodeUtils.turnOn(service, root, arrayOf("后台弹出界面"), false)
    }

    /** i manager's app permissions: background pop-up, lock-screen display and overlay. */
    fun startCheckOtherPermission(service: AccessibilityService, root: AccessibilityNodeInfo, isAuto: Boolean) {
        // All three labels must be on this one page for turnOn to succeed and, with isAuto, go
        // back.
        PermissionNodeUtils.turnOn(service, root, arrayOf("后台弹出界面", "锁屏显示", "悬浮窗"), isAuto)
    }
}
