/*
 * Closes the fragment's date picker without returning a selection when cancel is tapped.
 */
package com.lemon.clock.ui.calendar

import android.view.View
import android.view.View.OnClickListener

internal class CancelClickListener(private val layout: DatePickerLayoutListener) : OnClickListener {
    override fun onClick(v: View) {
        layout.fragment.pvTime!!.dismiss()
    }

}
