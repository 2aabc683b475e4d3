/*
 * Checks when MainActivity reopens SplashActivity. It does so after a Home-key broadcast followed
 * by stop and restart, and on ACTION_USER_PRESENT, but not after a plain pause and resume. A
 * splash started from an ad screen must still finish on its own.
 */
package com.lemon.clock.ui

import android.content.Intent
import android.os.Looper
import ej.tallalio.easyclock.DataShare
import ej.tallalio.easyclock.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** S4: coming back after Home, or unlocking the screen, shows the splash again. */
@RunWith(RobolectricTestRunner::class)
class ReturnSplashTest {

    private fun startMain() = Robolectric.buildActivity(MainActivity::class.java).also {
        DataShare.putValue("first_open_privacy", 1)
        it.setup()
        shadowOf(Looper.getMainLooper()).idle()
        // Clears the activities started during startup, so that nextStartedActivity later reports
        // only what the return path opens.
        shadowOf(it.get()).clearNextStartedActivities()
    }

    @Test
    fun homeThenReturnShowsTheSplash() {
        val controller = startMain()
        // The close-system-dialogs broadcast with reason homekey is what marks a Home press. It is
        // sent before stop, so the restart is seen as a return from the background.
        RuntimeEnvironment.getApplication().sendBroadcast(
            Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"))
        shadowOf(Looper.getMainLooper()).idle()
        controller.pause().stop()
        controller.restart().resume()

        assertEquals(SplashActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component!!.className)
    }

    @Test
    fun unlockWhileOnTheMainScreenShowsTheSplash() {
        val controller = startMain()
        // Unlocking alone, with no stop or restart, is enough to open the splash.
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(Intent.ACTION_USER_PRESENT))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SplashActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component!!.className)

        // A plain pause and resume (no Home, no unlock) opens nothing.
        controller.pause().resume()
        assertNull(shadowOf(controller.get()).nextStartedActivity)
    }

    @Test
    fun splashOpenedFromAnAdScreenStillCloses() {
        // With is_ad_to_main set, the splash must still finish within the two seconds idled below.
        val intent = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java).putExtra("is_ad_to_main", true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(splash.isFinishing)
    }
}
