package com.lemon.clock.ui.permission

import android.Manifest
import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import ej.tallalio.alarmandreminder.cn.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** F3: the explainer shows whether location is allowed, and its button closes it. */
@RunWith(RobolectricTestRunner::class)
class SensitivePermissionsTest {

    private fun show(): SensitivePermissionsDialogFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = SensitivePermissionsDialogFragment()
        dialog.show(activity.supportFragmentManager, "sensitive")
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    @Test
    fun locationStateFollowsTheGrantAndConfirmCloses() {
        val denied = show()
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
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(confirmed)
        assertTrue(granted.dialog == null || !granted.dialog!!.isShowing)
    }
}
