package com.lemon.clock.account

import ej.tallalio.common.newAd.AdManager
import ej.tallalio.easyclock.DataShare

/**
 * Keeps VIP-gated local settings in line with the account session:
 *
 *  - [resetIfNotVip]  restores the non-VIP defaults when the session is known non-VIP,
 *  - [onSynced]       tracks which user's VIP perks are active and hides ads for a newly active VIP user,
 *  - [resetWeatherIfNone] turns the weather display off when the account has no weather access.
 */
object VipPerks {

    /** key: user key of the account whose VIP perks are presently active on this device */
    private const val KEY_VIP_USER = "vip_perks_active_user"

    /** Whether the session state is known. */
    private fun sessionKnown(): Boolean = !AccountManager.session.C()

    /** Whether the session is known to be a non-VIP account. */
    val isKnownNonVip: Boolean
        get() = sessionKnown() && !AccountManager.isVip()

    /**
     * Records the user whose VIP perks are active. When VIP becomes active for a
     * different user, ads are hidden; a non-VIP sync clears the record.
     */
    fun onSynced(userKey: String, isVip: Boolean) {
        // The empty default means no user is recorded, so the first VIP sync for any user counts
        // as newly active.
        val last = DataShare.getStringValue(KEY_VIP_USER, "")
        if (isVip) {
            // Repeated syncs for the same VIP user skip this block and leave ad_hide_state as it
            // was last written.
            if (last != userKey) {
                // VIP newly active for this user — hide ads
                DataShare.putValue("ad_hide_state", true)
                AdManager.getInstance().hideShownAds()
                // The user is recorded only after ads are hidden; if hiding throws, nothing is
                // recorded and the next VIP sync tries again.
                DataShare.putValue(KEY_VIP_USER, userKey)
            }
        } else {
            // Null and empty both mean no record, so nothing is written.
            if (last?.isNotEmpty() == true) {
                DataShare.putValue(KEY_VIP_USER, "")
            }
        }
    }

    /**
     * Restores the non-VIP defaults of the VIP-gated settings. A no-op unless the
     * session is known to be non-VIP.
     *
     * @return true if the settings were reset (caller may need to rebuild UI).
     */
    fun resetIfNotVip(): Boolean {
        // An unknown session returns false and leaves every VIP setting as it is.
        if (!isKnownNonVip) return false
        DataShare.putValue("state_float_open", 0)
        DataShare.putValue("ad_hide_state", false)
        DataShare.putValue("power_remind_state", false)
        DataShare.putValue("hour_remind_float_hide_state", true)
        DataShare.putValue("more_ad_show_state", true)
        DataShare.putValue("alarm_audio_output_key", 0)
        DataShare.putValue("remind_audio_output_key", 0)
        // Clearing the record makes a later VIP sync for the same user count as newly active, so
        // ads are hidden again.
        val lastVipUser = DataShare.getStringValue(KEY_VIP_USER, "")
        if (lastVipUser?.isNotEmpty() == true) {
            DataShare.putValue(KEY_VIP_USER, "")
        }
        return true
    }

    /**
     * Disables the weather display when the known account has no weather access.
     *
     * @return true if the weather display was disabled.
     */
    fun resetWeatherIfNone(): Boolean {
        // With an unknown session the weather setting is kept and false is returned.
        if (!sessionKnown() || AccountManager.hasWeather()) return false
        DataShare.putValue("weather_show_state", false)
        return true
    }
}
