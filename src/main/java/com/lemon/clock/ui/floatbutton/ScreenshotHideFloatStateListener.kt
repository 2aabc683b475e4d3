/*
 * Saves a compound button's checked state under "screenshot_hide_float_state". The object is one
 * shared instance and holds no state of its own.
 */
package com.lemon.clock.ui.floatbutton

import android.widget.CompoundButton
import ej.tallalio.easyclock.DataShare

object ScreenshotHideCheckedListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            DataShare.putValue("screenshot_hide_float_state", true)
        } else {
            DataShare.putValue("screenshot_hide_float_state", false)
        }
    }

}
