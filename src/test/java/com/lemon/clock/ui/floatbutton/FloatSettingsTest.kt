/*
 * Opens the float settings screen under Robolectric and waits for the fragment's loading
 * coroutines to finish. It then clicks its radio buttons and dialogs and checks the values stored
 * in DataShare and the broadcasts sent to a running float. A reopened screen shows which stored
 * choices an unpaid user keeps. The slot-clearing helper changes the fragment's model list behind
 * the drawn buttons, so a chooser result has to land in the tapped position.
 */
package com.lemon.clock.ui.floatbutton

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioButton
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.lemon.clock.testing.waitUntil
import com.lemon.clock.weight.MorePopupWindow
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.easyclock.DataShare
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** F2: the float settings screen, opened from the "more" popup, keeps what the user picks. */
@RunWith(RobolectricTestRunner::class)
class FloatSettingsTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Opens the screen and waits until it has loaded the user's state. */
    private fun openSettings(): FloatSettingsActivity {
        val activity = Robolectric.buildActivity(FloatSettingsActivity::class.java).setup().get()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<FloatSettingsFragment>().single()
        // Loading runs in coroutines on the fragment's lifecycleScope; once its Job has no
        // children left, the views hold the loaded state.
        waitUntil { page.lifecycleScope.coroutineContext[Job]!!.children.none() }
        return activity
    }

    @Test
    fun moreMenuOpensSettingsAndChoicesAreStored() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val more = MorePopupWindow(host)
        more.binding.floatSettingView.performClick()
        // nextStartedActivity pops the start that the popup recorded, and the check compares only
        // the class name.
        assertEquals(FloatSettingsActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)

        DataShare.putValue("state_float_open", 1)
        val activity = openSettings()
        activity.findViewById<RadioButton>(R.id.float_style2_button).performClick()
        activity.findViewById<RadioButton>(R.id.float_shape_3_button).performClick()
        activity.findViewById<RadioButton>(R.id.float_color_2_button).performClick()
        activity.findViewById<RadioButton>(R.id.float_size_4_button).performClick()
        activity.findViewById<View>(R.id.screenshot_hide_float_view).performClick()
        idle()

        // The style, shape and color buttons store their position counted from zero (style2 gives
        // 1, shape_3 gives 2, color_2 gives 1), while the size button stores its own number, 4.
        assertEquals(1, DataShare.getValue("state_float_display_model"))
        // The fallbacks passed here (0, 0 and 2) differ from the expected values, so a key that
        // was never stored cannot pass.
        assertEquals(2, DataShare.getValue("float_button_theme", 0))
        assertEquals(1, DataShare.getValue("float_button_color", 0))
        assertEquals(4, DataShare.getValue("float_center_button_size", 2))
        assertTrue(DataShare.getValue("screenshot_hide_float_state", false))
        // The running float is told to redraw with the new theme.
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == "clock_action_float_theme_change" })

        // Opened again by an unpaid user, the screen keeps the free choices and shows the paid
        // ones (the largest size, hiding on screenshots) reset.
        val again = openSettings()
        assertTrue(again.findViewById<RadioButton>(R.id.float_style2_button).isChecked)
        assertTrue(again.findViewById<RadioButton>(R.id.float_shape_3_button).isChecked)
        // Size 2 matches the fallback used above for an unset size, and it replaces the paid size
        // 4 chosen earlier.
        assertTrue(again.findViewById<RadioButton>(R.id.float_size_2_button).isChecked)
        assertFalse(again.findViewById<CompoundButton>(R.id.screenshot_hide_float_check).isChecked)
    }

    @Test
    fun hideDialogStoresItsSwitchesAndTellsTheFloat() {
        DataShare.putValue("state_float_open", 1)
        val activity = openSettings()
        activity.findViewById<View>(R.id.float_hide_view).performClick()
        idle()
        // single() fails if the hide dialog opened twice or not at all.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<FloatLocationSettingsFragment>().single()
        // The switch is set directly; the confirm button reads it and stores 1.
        dialog.binding.hideStateView.isChecked = true
        dialog.binding.confirmButton.performClick()
        idle()
        assertEquals(1, DataShare.getValue("state_float_hide_open"))
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == "clock_action_float_window_hide_open" })
    }

    @Test
    fun startPositionDialogAsksTheFloatToKeepItsSpot() {
        DataShare.putValue("state_float_open", 1)
        val activity = openSettings()
        activity.findViewById<View>(R.id.float_location_view).performClick()
        idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<FloatLocationDialogFragment>().single()
        dialog.binding.confirmButton.performClick()
        idle()
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == "clock_action_float_start_location_change" })
    }

    /** Clears a slot through the chooser after the list has changed under the drawn buttons. */
    private fun clearSlot(activity: FloatSettingsActivity, page: FloatSettingsFragment, slot: Int, button: View) {
        // Putting the AD button into the slot makes the fragment's list differ from the model that
        // the drawn button was made from.
        page.mFloatButtonModels!![slot] = FloatButtonUtils.getADFloatButton()
        button.performClick()
        idle()
        // The tapped button opens the chooser under the tag float_style.
        val chooser = activity.supportFragmentManager.findFragmentByTag("float_style") as FloatShowStyleButtonChooseDialogFragment
        chooser.binding.cleanButton.performClick()
        idle()
        // The stored value is a JSON array of FloatButtonModel: it must still hold ten entries,
        // and the tapped slot must hold the none button.
        val stored = Gson().fromJson(DataShare.getStringValue("float_button_1_model_key"), Array<FloatButtonModel>::class.java)
        assertEquals(10, stored.size)
        assertEquals(FloatButtonUtils.getNoneFloatButton(), stored[slot])
    }

    @Test
    fun aPickFillsTheTappedSlotWhenItsModelLeftTheList() {
        val activity = openSettings()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<FloatSettingsFragment>().single()
        // Style 1: the circle menu (its first child is the centre button).
        clearSlot(activity, page, 2, activity.findViewById<CircleMenuLayout>(R.id.menu_layout).getChildAt(3))
        // Style 3: the button row.
        activity.findViewById<RadioButton>(R.id.float_style3_button).performClick()
        idle()
        clearSlot(activity, page, 3, activity.findViewById(R.id.button34))
    }
}
