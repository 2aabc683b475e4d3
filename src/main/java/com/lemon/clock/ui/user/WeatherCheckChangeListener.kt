/*
 * Decides whether turning on the weather switch is allowed, and stores the resulting state under
 * "weather_show_state". Turning the switch on needs two things: `mWeatherGoods` present with a
 * status other than 0, and both location permissions granted. If either is missing, the switch is
 * reset to off, false is stored, and a tips dialog or a permission request is shown. Any change
 * that gets through these checks is saved and then passed on through `sendWidget(null)`.
 */
package com.lemon.clock.ui.user

import android.widget.CompoundButton
import android.widget.Switch
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lemon.clock.utils.PermissionUtils
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.easyclock.DataShare

internal class WeatherCheckChangeListener(private val activity: UserSettingsActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            // A null `mWeatherGoods` and a status of 0 are handled the same way. For example,
            // status 0 resets the switch and opens the tips dialog with server model 6.
            if (activity.mWeatherGoods == null || activity.mWeatherGoods?.status == 0) {
                // If this listener is attached to this switch, setting `isChecked` to false in
                // code triggers it again with `isChecked` false. That second call takes the off
                // branch below, so false is stored and `sendWidget` runs.
                activity.findViewById<Switch>(R.id.weather_check)!!.isChecked = false
                DataShare.putValue("weather_show_state", false)
                val dialogFg = UserSettingsTipsDialogFragment()
                dialogFg.setSeverModel(6)
                dialogFg.show(activity.supportFragmentManager, "weather")
                return
            }
            val permissionList : ArrayList<String> = arrayListOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
            if (!XXPermissions.isGranted(activity, permissionList)) {
                PermissionUtils.showPermissionTipsDialog(activity, null, permissionList, object : PermissionUtils.OnPermissionRequest {
                    override fun onRequest() {
                        XXPermissions.with(activity).permission(permissionList).request(object : OnPermissionCallback {
                            // A grant leaves the switch off. The user then has to turn it on
                            // again, and this time the permission check passes.
                            override fun onGranted(permissions: MutableList<String>, all: Boolean) {

                            }

                            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                                super.onDenied(permissions, never)
                                // When `never` is true, the system will not ask again, so the
                                // app's permission settings screen is opened instead.
                                if (never) {
                                    XXPermissions.startPermissionActivity(activity, "android.permission.ACCESS_COARSE_LOCATION")
                                }
                            }
                        })
                    }
                })
                // The request finishes asynchronously, so the off state is stored and the switch
                // reset right away, without waiting for the user's answer.
                DataShare.putValue("weather_show_state", false)
                activity.findViewById<Switch>(R.id.weather_check)!!.isChecked = false
                return
            }
        }

        if (isChecked) {
            DataShare.putValue("weather_show_state", true)
        } else {
            DataShare.putValue("weather_show_state", false)
        }

        // This line is reached when the switch is turned off, or when it is turned on with the
        // goods and permissions already in place.
        activity.sendWidget(null)
    }
}
