package com.lemon.clock.ui.user

import android.os.Looper
import android.widget.Switch
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.easyclock.DataShare
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** U1: the personal center signed out; its VIP-gated switches stay locked. */
@RunWith(RobolectricTestRunner::class)
class UserSettingsActivityTest {

    @Test
    fun personalCenterSignedOutKeepsVipSwitchesLocked() {
        val server = startSignedOut()
        try {
            val activity = Robolectric.buildActivity(UserSettingsActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(activity.getString(R.string.account_sign_in_or_up), activity.binding.userNameView.text.toString())

            activity.findViewById<android.view.View>(R.id.ad_hide_group).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertNotNull(activity.supportFragmentManager.findFragmentByTag("ad_hide"))
            assertFalse(DataShare.getValue("ad_hide_state", false))

            val weather = activity.findViewById<Switch>(R.id.weather_check)
            weather.isChecked = true
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(weather.isChecked)
            assertFalse(DataShare.getValue("weather_show_state", false))

            val float = activity.findViewById<Switch>(R.id.settings_float_check_view)
            float.isChecked = true
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(float.isChecked)
            assertEquals(0, DataShare.getValue("state_float_open", 0))
        } finally {
            server.stop()
        }
    }
}
