package com.lemon.clock.ui

import android.os.Looper
import android.view.View
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.common.base.PrivacyDialogFragment
import ej.tallalio.easyclock.DataShare
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** S1: first run asks for privacy consent; accept stores it and goes on to the main screen. */
@RunWith(RobolectricTestRunner::class)
class LogoActivityTest {

    private fun start(): LogoActivity {
        val activity = Robolectric.buildActivity(LogoActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun privacyDialog(activity: LogoActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<PrivacyDialogFragment>().singleOrNull()

    @Test
    fun firstRunAcceptStoresConsentAndOpensMainScreen() {
        val activity = start()
        val dialog = privacyDialog(activity)!!
        assertTrue(DataShare.getValue("is_new_user", false))
        assertEquals(0, DataShare.getValue("first_open_privacy"))

        dialog.requireView().findViewById<View>(R.id.privacy_confirm_button).performClick()
        // The ad stand-in has no ad, so the jump comes after the 1 s splash delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertEquals(1, DataShare.getValue("first_open_privacy"))
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun declineClosesTheApp() {
        val activity = start()
        privacyDialog(activity)!!.requireView().findViewById<View>(R.id.privacy_cancel_button).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertTrue(activity.isFinishing)
        assertEquals(0, DataShare.getValue("first_open_privacy"))
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun laterRunSkipsTheDialogAndGoesOnAfterTheSplash() {
        DataShare.putValue("first_open_privacy", 1)
        val activity = start()
        assertNull(privacyDialog(activity))
        assertFalse(activity.isFinishing)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
