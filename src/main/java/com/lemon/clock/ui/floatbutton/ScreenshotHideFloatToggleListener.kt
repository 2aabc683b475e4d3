/*
 * Toggles the screenshot-hide checkbox when a view is clicked; changing isChecked fires the
 * checkbox's OnCheckedChangeListener, if one is set.
 */
package com.lemon.clock.ui.floatbutton

import android.view.View
import ej.tallalio.alarmandreminder.cn.databinding.FragmentFloatSettingsBinding

class ScreenshotHideClickListener(private val binding: FragmentFloatSettingsBinding) : View.OnClickListener {
    override fun onClick(v: View) {
        binding.screenshotHideFloatCheck.isChecked = !binding.screenshotHideFloatCheck.isChecked
    }
}
