/*
 * Drives LogoActivity under Robolectric. On first run it shows PrivacyDialogFragment and stores
 * nothing until a button is clicked; later runs go straight on to MainActivity once the splash
 * delay has passed. Consent is kept in DataShare under first_open_privacy, as 0 before acceptance
 * and 1 after, so tests that skip the dialog write 1 before building an activity. The last test
 * serves an update response from a local HttpServer, points the app at it through the
 * clock.api.vendor system property, and polls MainActivity until the update dialog appears.
 */
package com.lemon.clock.ui

import android.os.Looper
import android.view.View
import com.lemon.clock.weight.AppUpdateDialogFragment
import com.sun.net.httpserver.HttpServer
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.common.base.PrivacyDialogFragment
import ej.tallalio.easyclock.DataShare
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.time.Duration

/** S1: first run asks for privacy consent; accept stores it and goes on to the main screen. */
@RunWith(RobolectricTestRunner::class)
class LogoActivityTest {

    /**
     * setup() runs create, start and resume, and the extra idle makes sure fragments committed
     * during startup are attached before the test looks for them.
     */
    private fun start(): LogoActivity {
        val activity = Robolectric.buildActivity(LogoActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * singleOrNull returns null both when no dialog is attached and when there is more than one,
     * so callers that use !! fail in either case.
     */
    private fun privacyDialog(activity: LogoActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<PrivacyDialogFragment>().singleOrNull()

    @Test
    fun firstRunAcceptStoresConsentAndOpensMainScreen() {
        val activity = start()
        val dialog = privacyDialog(activity)!!
        // Before any click the app has already marked a new user and holds consent at 0.
        assertTrue(DataShare.getValue("is_new_user", false))
        assertEquals(0, DataShare.getValue("first_open_privacy"))

        dialog.requireView().findViewById<View>(R.id.privacy_confirm_button).performClick()
        // The ad stand-in has no ad, so the jump comes after the 1 s splash delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        // Acceptance writes 1. The next activity must be MainActivity, and LogoActivity must
        // finish so that Back does not lead back to it.
        assertEquals(1, DataShare.getValue("first_open_privacy"))
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun declineClosesTheApp() {
        val activity = start()
        privacyDialog(activity)!!.requireView().findViewById<View>(R.id.privacy_cancel_button).performClick()
        // Two seconds also covers the one-second splash delay, so a jump scheduled by that delay
        // would be caught by the null check below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertTrue(activity.isFinishing)
        // Declining leaves consent at 0, so the dialog comes up again on the next launch.
        assertEquals(0, DataShare.getValue("first_open_privacy"))
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun laterRunSkipsTheDialogAndGoesOnAfterTheSplash() {
        DataShare.putValue("first_open_privacy", 1)
        val activity = start()
        assertNull(privacyDialog(activity))
        // Without the dialog, the activity stays open until the delay has run out.
        assertFalse(activity.isFinishing)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun forcedUpdateShowsEvenWhenThatVersionWasSkipped() {
        // isForce 1 marks the update as forced. The version 999 equals the skipped version stored
        // below, so only the forced flag can bring the dialog up.
        val body = ("{\"success\":true,\"result\":{\"isUpdate\":0,\"version\":{\"version\":\"999\"," +
                "\"versionName\":\"9.9.9\",\"upgradeContent\":\"修复\",\"isForce\":1,\"publishTime\":\"2026-01-01\"}}}").toByteArray()
        // Port 0 lets the system pick a free port, which is read back from server.address to build
        // the base URL.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/api/product/getUpdateAppInfo") { ex ->
            ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) }
        }
        server.start()
        // The property is set before MainActivity is built, so the app's request reaches the local
        // server. It is cleared in finally so later tests use the default.
        System.setProperty("clock.api.vendor", "http://127.0.0.1:${server.address.port}/")
        try {
            DataShare.putValue("first_open_privacy", 1)
            // The user ticked "don't remind" for version 999 back when it was not forced.
            DataShare.putValue("no_update_app_version", 999)
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            var dialog: AppUpdateDialogFragment? = null
            // Polls up to 50 times at 100 ms each. The HTTP call runs on a real thread, so each
            // round idles the main looper and looks for the fragment tagged app_update.
            for (i in 0 until 50) {
                shadowOf(Looper.getMainLooper()).idle()
                dialog = main.supportFragmentManager.findFragmentByTag("app_update") as AppUpdateDialogFragment?
                if (dialog != null) break
                Thread.sleep(100)
            }
            assertNotNull(dialog)
        } finally {
            System.clearProperty("clock.api.vendor")
            server.stop(0)
        }
    }
}
