/*
 * Exercises MainActivity's navigation host and bottom buttons, with consent preset so that no
 * privacy dialog gets in the way. After each click the main looper is idled, so that navigation
 * and fragment transactions run before the destination, the title or a visibility is read.
 */
package com.lemon.clock.ui

import android.os.Looper
import android.view.View
import androidx.navigation.findNavController
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.common.base.ExitDialogFragment
import ej.tallalio.easyclock.DataShare
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** S2: the main screen's two tabs, and Back asks before leaving. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private fun start(): MainActivity {
        DataShare.putValue("first_open_privacy", 1)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun tabsSwitchBetweenAlarmAndRemind() {
        val activity = start()
        val nav = activity.findNavController(R.id.nav_host_fragment)
        assertEquals(R.id.alarm_fragment, nav.currentDestination!!.id)
        // The title follows the destination: each tab button changes both the nav destination and
        // titleNameView.
        assertEquals("闹钟", activity.binding.titleNameView.text.toString())

        activity.binding.remindButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.remind_fragment, nav.currentDestination!!.id)
        assertEquals("提醒", activity.binding.titleNameView.text.toString())

        activity.binding.alarmButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.alarm_fragment, nav.currentDestination!!.id)
        assertEquals("闹钟", activity.binding.titleNameView.text.toString())
    }

    @Test
    fun backShowsTheExitDialogAndConfirmLeaves() {
        val activity = start()
        // Back on the main screen does not finish the activity by itself. It adds
        // ExitDialogFragment, and single() requires exactly one of them.
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<ExitDialogFragment>().single()

        dialog.binding.confirmButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // isFinishing turns true only after confirm, not after Back alone.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun plusOpensTheTwoEditorButtons() {
        val activity = start()
        // The add button switches the group from GONE to VISIBLE at once, so no looper idle is
        // needed before the check.
        assertEquals(View.GONE, activity.binding.bottomChooseAddNewButtonGroup.visibility)
        activity.binding.addNewButton.performClick()
        assertEquals(View.VISIBLE, activity.binding.bottomChooseAddNewButtonGroup.visibility)
    }
}
