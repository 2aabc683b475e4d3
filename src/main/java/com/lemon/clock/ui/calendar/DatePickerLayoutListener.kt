/*
 * Wires the four buttons of the picker's custom layout. Finish and cancel get listeners that
 * confirm or close the fragment's picker, and the solar and lunar buttons switch the calendar
 * mode. Both mode listeners receive both buttons, so either one can restyle the pair.
 */
package com.lemon.clock.ui.calendar

import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.listener.CustomListener
import ej.tallalio.alarmandreminder.cn.R

internal class DatePickerLayoutListener(val fragment: CalendarFragment) : CustomListener {
    override fun customLayout(view: View) {
        val tvFinish = view.findViewById<TextView>(R.id.tvFinish)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        val dateButton = view.findViewById<TextView>(R.id.date_button)
        val lunarButton = view.findViewById<TextView>(R.id.lunar_button)
        tvFinish.setOnClickListener(ConfirmClickListener(this))
        tvCancel.setOnClickListener(CancelClickListener(this))
        dateButton.setOnClickListener(SolarClickListener(this, dateButton, lunarButton))
        lunarButton.setOnClickListener(LunarClickListener(this, dateButton, lunarButton))
    }

}
