/*
 * Walks the permission guide activities under Robolectric. The current step is read back from
 * permission_check_step_key, secure settings and the shadow overlay flag make checks pass, and
 * pause then resume makes the activity check again. Build.MANUFACTURER is set by reflection to
 * choose which maker's wizard starts, and it is restored after each test. Each button press is
 * checked by the step it moves to and by the broadcasts it sends.
 */
package com.lemon.clock.ui.permission

import android.app.Application
import android.content.ComponentName
import android.os.Build
import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.lemon.clock.ui.floatbutton.CustomAccessibilityService
import ej.tallalio.easyclock.DataShare
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import org.robolectric.util.ReflectionHelpers

/** F3: the permission guide, the wizard picked for the device, and its steps. */
@RunWith(RobolectricTestRunner::class)
class PermissionGuideTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Captured when the test instance is built, before any test changes the static field.
     */
    private val manufacturer = Build.MANUFACTURER

    @After
    fun restoreManufacturer() {
        // Build.MANUFACTURER is a static shared by every test in the process, so it is put back
        // after each one.
        ReflectionHelpers.setStaticField(Build::class.java, "MANUFACTURER", manufacturer)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun step() = DataShare.getStringValue("permission_check_step_key")

    private fun turnOnAccessibility() {
        Settings.Secure.putInt(app.contentResolver, Settings.Secure.ACCESSIBILITY_ENABLED, 1)
        Settings.Secure.putString(
            app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
            ComponentName(app, CustomAccessibilityService::class.java).flattenToString()
        )
    }

    @Test
    fun guideStepsFromInitToComplete() {
        DataShare.putValue("is_new_user", true)
        DataShare.putValue("permission_check_step_key", "init")
        val controller = Robolectric.buildActivity(PermissionActivity::class.java).setup()
        val activity = controller.get()
        idle()
        assertEquals("init", step())
        assertFalse(PermissionActivity.getPermissionsComplete(app))

        // Back from the system pages with the service on and the overlay allowed: the guide
        // moves past accessibility, overlay and notifications on its own.
        turnOnAccessibility()
        ShadowSettings.setCanDrawOverlays(true)
        // Pause then resume prompts the activity to check the permissions again, as a return from
        // the system pages would.
        controller.pause().resume()
        idle()
        // Accessibility, overlay and notifications all pass, so the walk stops at bg_run.
        assertEquals("bg_run", step())

        activity.binding.permissionBackgroundRunAutoButton.performClick()
        // This press moves on without a resume; the lock-app step then waits for its hand button.
        assertEquals("lock_app", step())
        controller.pause().resume()
        idle()
        activity.binding.permissionLockAppHandButton.performClick()
        idle()
        assertEquals("complete", step())
        assertTrue(PermissionActivity.getPermissionsComplete(app))
        // The buttons asked the running service to open the pages.
        val sent = shadowOf(app).broadcastIntents.map { it.action }
        assertTrue(sent.contains("clock_action_permission_check_background_run"))
        assertTrue(sent.contains("clock_action_permission_check_lock_app"))
    }

    @Test
    fun knownUsersSkipTheWalk() {
        DataShare.putValue("is_new_user", false)
        DataShare.putValue("permission_check_step_key", "init")
        // A user who is not new ends at complete as soon as the screen is set up.
        Robolectric.buildActivity(PermissionActivity::class.java).setup()
        idle()
        assertEquals("complete", step())
    }

    @Test
    fun guideButtonStartsTheWizardOfTheDevicesMaker() {
        val expected = mapOf(
            "Xiaomi" to XiaomiPermissionActivity::class.java,
            "HUAWEI" to HuaweiPermissionActivity::class.java,
            "HONOR" to HuaweiPermissionActivity::class.java,
            "OPPO" to OppoPermissionActivity::class.java,
            "realme" to OppoPermissionActivity::class.java,
            "vivo" to VivoPermissionActivity::class.java,
            "samsung" to SamsungPermissionActivity::class.java,
            "Google" to PermissionActivity::class.java
        )
        // Each iteration pops its own start through nextStartedActivity, and the maker is the
        // failure message. Two makers share each of the Huawei and Oppo wizards, and Google gets
        // the generic guide.
        for ((maker, wizard) in expected) {
            ReflectionHelpers.setStaticField(Build::class.java, "MANUFACTURER", maker)
            PermissionCheckUtils.startPermissionActivity(app)
            assertEquals(maker, wizard.name, shadowOf(app).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun xiaomiWizardWalksMiuisStepsToComplete() {
        ReflectionHelpers.setStaticField(Build::class.java, "MANUFACTURER", "Xiaomi")
        DataShare.putValue("is_new_user", true)
        DataShare.putValue("permission_check_step_key", "init")
        turnOnAccessibility()
        ShadowSettings.setCanDrawOverlays(true)
        val controller = Robolectric.buildActivity(XiaomiPermissionActivity::class.java).setup()
        idle()
        // Accessibility, notifications, MIUI's own rights and auto start read back as granted;
        // locking the app in recents cannot be read back, so the wizard waits there.
        assertEquals("lock_app", step())

        val activity = controller.get()
        activity.binding.permissionLockAppHandButton.performClick()
        // In this wizard lock_app comes before bg_run, the reverse of the generic guide, and the
        // bg_run press leads to end rather than complete.
        assertEquals("bg_run", step())
        activity.binding.permissionBackgroundRunAutoButton.performClick()
        assertEquals("end", step())
        // Only the resume after end turns the step into complete.
        controller.pause().resume()
        idle()
        assertEquals("complete", step())
        assertTrue(PermissionCheckUtils.checkPermissionsComplete(app))
    }
}
