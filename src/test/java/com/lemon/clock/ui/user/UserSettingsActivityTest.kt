/*
 * Checks the personal center while signed out. The name view shows the sign-in prompt, and the
 * ad-hide entry, the weather switch and the floating-window switch each refuse to turn on while
 * their DataShare values stay off. Further tests cover the help shown when no speech engine exists
 * and a birthday before 1970 passing through the birthday dialog unchanged. Each test starts a
 * signed-out local backend and stops it in finally.
 */
package com.lemon.clock.ui.user

import android.os.Looper
import android.widget.Switch
import com.lemon.clock.ClockApplication
import com.lemon.clock.manager.QuickSignInManager
import com.lemon.clock.testing.waitUntil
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
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat

/** U1: the personal center signed out; its VIP-gated switches stay locked. */
@RunWith(RobolectricTestRunner::class)
class UserSettingsActivityTest {

    @Test
    fun personalCenterSignedOutKeepsVipSwitchesLocked() {
        val server = startSignedOut()
        try {
            val activity = Robolectric.buildActivity(UserSettingsActivity::class.java).setup().get()
            waitUntil { activity.binding.userNameView.text.isNotEmpty() } // the users LiveData's first answer (Room, on its executor)
            assertEquals(activity.getString(R.string.account_sign_in_or_up), activity.binding.userNameView.text.toString())

            // Without VIP, the ad-hide entry opens the dialog tagged ad_hide and leaves the stored
            // flag false.
            activity.findViewById<android.view.View>(R.id.ad_hide_group).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertNotNull(activity.supportFragmentManager.findFragmentByTag("ad_hide"))
            assertFalse(DataShare.getValue("ad_hide_state", false))

            val weather = activity.findViewById<Switch>(R.id.weather_check)
            // Setting isChecked in code fires the switch's listener; idling the looper runs its
            // posted work, after which the switch is off again.
            weather.isChecked = true
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(weather.isChecked)
            assertFalse(DataShare.getValue("weather_show_state", false))

            val float = activity.findViewById<Switch>(R.id.settings_float_check_view)
            float.isChecked = true
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(float.isChecked)
            // The floating-window state is stored as an Int, so the default and the expected value
            // are 0.
            assertEquals(0, DataShare.getValue("state_float_open", 0))
        } finally {
            server.stop()
        }
    }

    @Test
    fun noSpeechEngineHelpWeChatButtonAsksForWeChat() {
        QuickSignInManager.wxApi = null
        // What the privacy consent runs (LogoActivity; later starts: ClockApplication.onCreate).
        ClockApplication.instance!!.initBaseSdk()
        val server = startSignedOut()
        try {
            val activity = Robolectric.buildActivity(UserSettingsActivity::class.java).setup().get()
            activity.findViewById<android.view.View>(R.id.settings_speak_view).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // No TTS engine here: the help opens; WeChat is not installed, so its button says so.
            activity.supportFragmentManager.findFragmentByTag("no_speech_engine")!!
                .requireView().findViewById<android.view.View>(R.id.wx_button).performClick()
            assertEquals("您需要安装并登录微信，才能接收公众号消息", ShadowToast.getTextOfLatestToast())
        } finally {
            server.stop()
        }
    }

    @Test
    fun birthdayBefore1970StaysWhenConfirmedUntouched() {
        val server = startSignedOut()
        try {
            val activity = Robolectric.buildActivity(UserSettingsActivity::class.java).setup().get()
            var confirmed = 0L
            val dialog = BirthdayChooseDialogFragment()
            // A date before the epoch has a negative millisecond value; confirming with the wheels
            // untouched must return that same day.
            dialog.setBirthday("1965-03-08")
            dialog.setOnConfirmListener(object : BirthdayChooseDialogFragment.OnConfirmListener {
                override fun onConfirm(birthday: Long) { confirmed = birthday }
            })
            dialog.show(activity.supportFragmentManager, "birthday")
            shadowOf(Looper.getMainLooper()).idle()
            dialog.binding.confirmButton.performClick()
            // The confirmed millis are formatted in the default time zone, so the check compares
            // calendar days rather than exact instants.
            assertEquals("1965-03-08", SimpleDateFormat("yyyy-MM-dd").format(confirmed))
        } finally {
            server.stop()
        }
    }
}
