/*
 * Starts CustomAccessibilityService under Robolectric with accessibility enabled for it and the
 * float marked open. It then finds the float button among the views the shadow window manager
 * records as added. Taps are synthetic down/up pairs, and the stored click setting chooses what a
 * tap does. Results are read from the shadow service's performed global actions or the shadow
 * camera's torch state. Further cases cover the close broadcast, the auto-hide delay after which a
 * tap opens the menu, and the hour popup that ClockWindowManager requests through a service start.
 */
package com.lemon.clock.ui.floatbutton

import android.accessibilityservice.AccessibilityService
import android.content.ComponentName
import android.content.Context
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextClock
import androidx.test.core.app.ApplicationProvider
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.easyclock.DataShare
import ej.tallalio.easyclock.Tools
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowSystem
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.text.SimpleDateFormat

/** F1: the float button that CustomAccessibilityService shows, and what its taps do. */
@RunWith(RobolectricTestRunner::class)
class FloatButtonServiceTest {

    private val app: Context = ApplicationProvider.getApplicationContext()

    private fun turnOnAccessibility() {
        Settings.Secure.putInt(app.contentResolver, Settings.Secure.ACCESSIBILITY_ENABLED, 1)
        Settings.Secure.putString(
            app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
            ComponentName(app, CustomAccessibilityService::class.java).flattenToString()
        )
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Returns the views currently added to the service's window manager as the shadow records
     * them; a removed view drops out, which the close check relies on.
     */
    private fun windowViews(service: CustomAccessibilityService): List<View> {
        val windowManager = service.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        return (shadowOf(windowManager) as ShadowWindowManagerImpl).views
    }

    /**
     * The settings are written before setupService so the service finds them when it starts; the
     * idle lets posted setup, such as adding the button, finish.
     */
    private fun startWithFloatOpen(): CustomAccessibilityService {
        turnOnAccessibility()
        DataShare.putValue("state_float_open", 1)
        // Today's subscription check already ran, so a tap does not start it.
        DataShare.putValue("auto_bg_update_vip_state_time", "9999-12-31")
        val service = Robolectric.setupService(CustomAccessibilityService::class.java)
        idle()
        return service
    }

    /** A press and release on the spot: the float's tap. */
    private fun tap(view: View) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
        idle()
    }

    @Test
    fun serviceShowsTheFloatAndATapGoesHome() {
        val service = startWithFloatOpen()
        assertTrue(Tools.isAccessibilitySettingsOn(app))
        // single() fails if the button is missing or was added twice.
        val button = windowViews(service).filterIsInstance<ImageView>().single()

        DataShare.putValue("float_button_click_simple_listener_key", 1)
        tap(button)
        // Setting 1 maps to HOME, and a list holding only that entry shows the tap performed
        // exactly one action.
        assertEquals(listOf(AccessibilityService.GLOBAL_ACTION_HOME), shadowOf(service).globalActionsPerformed)

        // Closing from the "more" menu removes the button and stores the state.
        app.sendBroadcast(android.content.Intent("clock_action_float_window_close"))
        idle()
        assertTrue(windowViews(service).filterIsInstance<ImageView>().isEmpty())
        assertEquals(0, DataShare.getValue("state_float_open"))
    }

    @Test
    fun tapActionSettingPicksTheGlobalAction() {
        val service = startWithFloatOpen()
        val button = windowViews(service).filterIsInstance<ImageView>().single()
        val expected = mapOf(
            2 to AccessibilityService.GLOBAL_ACTION_BACK,
            3 to AccessibilityService.GLOBAL_ACTION_RECENTS,
            4 to AccessibilityService.GLOBAL_ACTION_LOCK_SCREEN,
            6 to AccessibilityService.GLOBAL_ACTION_TAKE_SCREENSHOT
        )
        for ((setting, action) in expected) {
            DataShare.putValue("float_button_click_simple_listener_key", setting)
            tap(button)
            assertEquals(action, shadowOf(service).globalActionsPerformed.last())
        }
        // Four taps gave four entries, so no tap performed two actions.
        assertEquals(4, shadowOf(service).globalActionsPerformed.size)

        // Setting 5 is the torch: a tap turns it on, the next one off.
        val cameraManager = service.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        // The shadow camera manager has no cameras until one is added, so camera 0 is registered
        // before the torch is used.
        shadowOf(cameraManager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        DataShare.putValue("float_button_click_simple_listener_key", 5)
        tap(button)
        assertTrue(shadowOf(cameraManager).getTorchMode("0"))
        tap(button)
        assertFalse(shadowOf(cameraManager).getTorchMode("0"))
    }

    @Test
    fun aTapAfterTheAutoHideDelayOpensTheMenuAwayFromTheEdges() {
        // Auto-hide on, no snapping to the side, the button left in the middle of the screen.
        DataShare.putValue("state_float_hide_open", 1)
        DataShare.putValue("state_float_vertical_open", 0)
        DataShare.putValue("float_start_location_x", Tools.getScreenWidth(app) / 2)
        DataShare.putValue("float_start_location_y", Tools.getScreenHeight(app) / 2)
        DataShare.putValue("float_button_click_simple_listener_key", 0)
        val service = startWithFloatOpen()
        val button = windowViews(service).filterIsInstance<ImageView>().single()
        // Four virtual seconds pass before the tap, so the tap comes after the auto-hide delay.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4))
        tap(button)
        assertTrue(windowViews(service).any { it is FloatWindowView })
    }

    @Test
    fun showsTheHourlyPopupThatClockWindowManagerSends() {
        val service = startWithFloatOpen()
        val before = windowViews(service).size
        com.lemon.clock.service.ClockWindowManager(app).showHourRemindView(app, null)
        // Robolectric records started services instead of running them, so the intent is taken
        // from the queue and passed to the live service by hand.
        val intent = shadowOf(app as android.app.Application).nextStartedService
        assertEquals("clock_action_float_hour_remind_view_show", intent.action)
        service.onStartCommand(intent, 0, 1)
        idle()
        assertTrue(windowViews(service).any { it is com.lemon.clock.ui.remind.HourRemindFloatView })
        // Exactly one new window is added: the popup.
        assertEquals(before + 1, windowViews(service).size)
        // The clock shows the time alone: its 上午/下午 (AM/PM) is time_zone_view's.
        val clock = windowViews(service).first { it is com.lemon.clock.ui.remind.HourRemindFloatView }.findViewById<TextClock>(R.id.remind_time_view)
        // Marks the TextClock as visible so it draws the current time and its text can be read.
        clock.onVisibilityAggregated(true)
        // The h:mm pattern is 12-hour time with no AM/PM field, formatted from Robolectric's
        // system clock.
        assertEquals(SimpleDateFormat("h:mm").format(ShadowSystem.currentTimeMillis()), clock.text.toString())
    }
}
