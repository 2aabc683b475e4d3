/*
 * Handles taps on the weather row. If `mWeatherGoods` exists and its status is not 0, the tap
 * either starts the location permission flow or flips the weather switch. Flipping the switch in
 * code hands the saving work to whatever check-change listener is attached to it. In every other
 * case, the tap shows the tips dialog with server model 6.
 */
package com.lemon.clock.ui.user

import android.view.View
import android.widget.Switch
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lemon.clock.utils.PermissionUtils
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.common.base.BaseUtils

internal class WeatherCheckClickListener(private val activity: UserSettingsActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (activity.mWeatherGoods != null) {
            // Only an explicit status of 0 blocks the tap. A status of null or 1 passes, while 0
            // falls through to the dialog at the end.
            if (activity.mWeatherGoods?.status == null || activity.mWeatherGoods?.status != 0) {
                val permissionList : ArrayList<String> = arrayListOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
                if (!XXPermissions.isGranted(activity, permissionList)) {
                    PermissionUtils.showPermissionTipsDialog(activity, null, permissionList,  object : PermissionUtils.OnPermissionRequest {
                        override fun onRequest() {
                            XXPermissions.with(activity).permission(permissionList).request(object : OnPermissionCallback {
                                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                    if (all) {
                                        BaseUtils.saveCompanyWXPicture(activity)
                                    }
                                }

                                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                                    super.onDenied(permissions, never)
                                    // After a permanent denial, the app's permission settings
                                    // screen is opened because the system no longer shows the
                                    // prompt.
                                    if (never) {
                                        XXPermissions.startPermissionActivity(activity, "android.permission.ACCESS_COARSE_LOCATION")
                                    }
                                }
                            })
                        }
                    })
                } else {
                    // This flips the switch's current state. Changing it in code fires its
                    // `OnCheckedChangeListener`, if one is set, and that listener does the saving.
                    activity.findViewById<Switch>(R.id.weather_check)!!.isChecked = !activity.findViewById<Switch>(R.id.weather_check)!!.isChecked
                }
                // The early return means the dialog below appears only when `mWeatherGoods` is
                // null or its status is 0.
                return
            }
        }
        val dialogFg = UserSettingsTipsDialogFragment()
        dialogFg.setSeverModel(6)
        dialogFg.show(activity.supportFragmentManager, "weather")
    }
}
