package com.lemon.clock.ui.permission

import android.content.Context
import android.content.Intent
import android.os.Build

/** Routes the permission guide to the wizard made for the device's maker. */
object PermissionCheckUtils {

    /** The wizard activity for this device: a vendor one, or the generic PermissionActivity. */
    fun getPermissionActivity(): Class<*> {
        return when (Build.MANUFACTURER.lowercase()) {
            "xiaomi", "redmi" -> XiaomiPermissionActivity::class.java
            "huawei", "honor" -> HuaweiPermissionActivity::class.java
            "oppo", "realme", "oneplus" -> OppoPermissionActivity::class.java
            "vivo" -> VivoPermissionActivity::class.java
            "samsung" -> SamsungPermissionActivity::class.java
            else -> PermissionActivity::class.java
        }
    }

    fun startPermissionActivity(context: Context) {
        val intent = Intent(context, getPermissionActivity())
        if (context !is android.app.Activity) {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(intent)
    }

    /** Whether the checks of this device's wizard that can be read back all pass. */
    fun checkPermissionsComplete(context: Context): Boolean {
        return when (getPermissionActivity()) {
            XiaomiPermissionActivity::class.java -> XiaomiPermissionActivity.getPermissionsComplete(context)
            HuaweiPermissionActivity::class.java -> HuaweiPermissionActivity.getPermissionsComplete(context)
            OppoPermissionActivity::class.java -> OppoPermissionActivity.getPermissionsComplete(context)
            VivoPermissionActivity::class.java -> VivoPermissionActivity.getPermissionsComplete(context)
            SamsungPermissionActivity::class.java -> SamsungPermissionActivity.getPermissionsComplete(context)
            else -> PermissionActivity.getPermissionsComplete(context)
        }
    }
}
