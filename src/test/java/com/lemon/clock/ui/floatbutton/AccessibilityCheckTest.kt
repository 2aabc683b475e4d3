/*
 * Writes the two secure settings the check reads: the global accessibility switch and the
 * colon-separated list of enabled service components. After each write it asks
 * Tools.isAccessibilitySettingsOn for its verdict.
 */
package com.lemon.clock.ui.floatbutton

import android.content.Context
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import ej.tallalio.easyclock.Tools
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The float and the permission guide count accessibility as on only for this app's float service. */
@RunWith(RobolectricTestRunner::class)
class AccessibilityCheckTest {

    private val app: Context = ApplicationProvider.getApplicationContext()

    private fun enabled(on: Int, services: String) {
        Settings.Secure.putInt(app.contentResolver, Settings.Secure.ACCESSIBILITY_ENABLED, on)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, services)
    }

    @Test
    fun onlyThisAppsFloatServiceCounts() {
        // The package name, a slash and the full service class, the same form
        // ComponentName.flattenToString produces.
        val own = "${app.packageName}/com.lemon.clock.ui.floatbutton.CustomAccessibilityService"
        enabled(1, "com.other.app/com.other.app.Service")
        assertFalse(Tools.isAccessibilitySettingsOn(app))
        // The app's entry counts even as the second item, so the whole list is scanned. In the
        // next case the switch at 0 overrides the same entry.
        enabled(1, "com.other.app/com.other.app.Service:$own")
        assertTrue(Tools.isAccessibilitySettingsOn(app))
        enabled(0, own)
        assertFalse(Tools.isAccessibilitySettingsOn(app))
    }
}
