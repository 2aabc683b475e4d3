/*
 * On a finish tap, hands the picked date back through returnData and then dismisses the picker.
 */
package com.lemon.clock.ui.calendar

import android.view.View
import android.view.View.OnClickListener

internal class ConfirmClickListener(private val layout: DatePickerLayoutListener) : OnClickListener {
    override fun onClick(view: View) {
        layout.fragment.pvTime!!.returnData()
        layout.fragment.pvTime!!.dismiss()
    }
}
