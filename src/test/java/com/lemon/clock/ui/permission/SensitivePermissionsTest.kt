/*
 * Robolectric tests for two permission dialogs. The first is the sensitive-permissions explainer:
 * its location icon must follow the current coarse-location grant, and its confirm button must
 * notify its listener and close the dialog. The second is the tips dialog that PermissionUtils
 * shows, which must not survive an activity recreation. Each dialog is shown in a freshly built
 * FragmentActivity. The main looper is then idled so the fragment's view and binding exist before
 * any assertion reads them.
 */
package com.lemon.clock.ui.permission

import android.Manifest
import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.lemon.clock.utils.PermissionUtils
import ej.tallalio.alarmandreminder.cn.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** F3: the explainer shows whether location is allowed, and its button closes it. */
@RunWith(RobolectricTestRunner::class)
class SensitivePermissionsTest {

    /**
     * A new host activity and a new dialog are built on each call, so a later call sees any
     * permission granted between calls.
     */
    private fun show(): SensitivePermissionsDialogFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = SensitivePermissionsDialogFragment()
        dialog.show(activity.supportFragmentManager, "sensitive")
        // show() commits the fragment transaction asynchronously, and idling the main looper runs
        // it so that binding is populated before it is returned.
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    @Test
    fun locationStateFollowsTheGrantAndConfirmCloses() {
        val denied = show()
        // createdFromResId names the drawable resource the ImageView was given. Robolectric grants
        // no permissions by default, so the first dialog must show the closed icon.
        assertEquals(R.drawable.permission_closed_icon, shadowOf(denied.binding.locationStateView.drawable).createdFromResId)

        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val granted = show()
        assertEquals(R.drawable.permission_open_icon, shadowOf(granted.binding.locationStateView.drawable).createdFromResId)

        var confirmed = false
        granted.setOnConfirmListener(object : SensitivePermissionsDialogFragment.OnConfirmClickListener {
            override fun onConfirm() {
                confirmed = true
            }
        })
        granted.binding.confirmButton.performClick()
        // Lets the dismissal posted by the click finish before the dialog's state is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(confirmed)
        // A dismissed fragment may either drop its dialog or keep it hidden, so both outcomes
        // count as closed.
        assertTrue(granted.dialog == null || !granted.dialog!!.isShowing)
    }

    @Test
    fun tipsDialogRecreatedWithoutItsPermissionClosesItself() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // Null callbacks are passed because the test only checks what the fragment shows and
        // whether it persists.
        PermissionUtils.showPermissionTipsDialog(controller.get(), Manifest.permission.ACCESS_COARSE_LOCATION, null, null)
        shadowOf(Looper.getMainLooper()).idle()
        val shown = controller.get().supportFragmentManager.findFragmentByTag("sensitive_permission_tips") as SensitivePermissionsTipsDialogFragment
        assertEquals("本应用需要位置权限，用于获取准确的天气预报，请您开启。", shown.binding.messageView.text.toString())

        // A rotation recreates the dialog without what its caller set in memory.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // recreate() rebuilds the activity and restores its fragments, so a null lookup means the
        // restored tips dialog removed itself.
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("sensitive_permission_tips"))
    }
}
