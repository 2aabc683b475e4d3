/*
 * Runs the countdown screen on Robolectric's paused main looper. It advances virtual time with
 * idleFor, so each tick lands without real waiting, and reads the mm:ss.hundredths text and the
 * visibility of wheels, presets and buttons in each state. The second test closes the screen
 * mid-run and then lets time pass, so a tick still scheduled after destroy would reach the dead
 * views.
 */
package com.lemon.clock.ui.countdown

import android.os.Looper
import android.view.View
import android.widget.TextView
import ej.tallalio.alarmandreminder.cn.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** T1: a preset countdown runs, pauses without losing time, resumes and ends with the buttons reset. */
@RunWith(RobolectricTestRunner::class)
class CountDownTest {
    @Test
    fun presetCountdownRunsPausesResumesAndFinishes() {
        val activity = Robolectric.buildActivity(CountDownActivity::class.java).setup().get()
        val root = (activity.supportFragmentManager.findFragmentById(R.id.countdown_fragment) as CountDownFragment).requireView()
        val looper = shadowOf(Looper.getMainLooper())
        val text = root.findViewById<TextView>(R.id.countdown_text_view)

        // isShown is true only when the view and all its ancestors are visible, so it checks the
        // whole stopped layout.
        assertTrue(root.findViewById<View>(R.id.minutes_wheel_view).isShown) // stopped: the wheels show
        root.findViewById<View>(R.id.default_view_3).performClick() // 泡面, 5 minutes
        root.findViewById<View>(R.id.play_button).performClick()
        assertFalse(root.findViewById<View>(R.id.default_view_3).isShown) // running: the presets hide
        looper.idleFor(Duration.ofSeconds(120))
        // Five minutes minus the 120 idled seconds leaves 3:00.
        assertEquals("03:00.00", text.text.toString())

        root.findViewById<View>(R.id.pause_button).performClick()
        looper.idleFor(Duration.ofSeconds(60))
        // The same text after 60 more seconds shows that a paused countdown loses no time.
        assertEquals("03:00.00", text.text.toString())

        // The same pause button resumes the run.
        root.findViewById<View>(R.id.pause_button).performClick()
        // 181 seconds is one past the 180 left, so the finish runs within this idle.
        looper.idleFor(Duration.ofSeconds(181))
        assertEquals("00:00.00", text.text.toString())
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.play_button).visibility)
        assertEquals(View.GONE, root.findViewById<View>(R.id.pause_button).visibility)
        assertEquals(View.GONE, root.findViewById<View>(R.id.refresh_button).visibility)
        // A new time can be chosen at once: the wheels and presets are back.
        assertTrue(root.findViewById<View>(R.id.minutes_wheel_view).isShown)
        assertTrue(root.findViewById<View>(R.id.default_view_3).isShown)
    }

    @Test
    fun backLeavesTheScreenWhileItRuns() {
        val controller = Robolectric.buildActivity(CountDownActivity::class.java).setup()
        val root = (controller.get().supportFragmentManager.findFragmentById(R.id.countdown_fragment) as CountDownFragment).requireView()
        root.findViewById<View>(R.id.default_view_3).performClick()
        root.findViewById<View>(R.id.play_button).performClick()
        controller.get().onBackPressed()
        assertTrue(controller.get().isFinishing)
        // The lifecycle goes all the way to destroy before the idle, so any tick still queued
        // would fire on a destroyed screen.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // no tick reaches the closed screen
    }
}
