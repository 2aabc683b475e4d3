/*
 * Switches the fragment's picker to lunar mode and restyles the toggle. The lunar button gets the
 * highlighted background and text color, and the date button turns transparent with white text.
 */
package com.lemon.clock.ui.calendar

import android.view.View
import android.view.View.OnClickListener
import android.widget.TextView
import ej.tallalio.alarmandreminder.cn.R

internal class LunarClickListener(private val layout: DatePickerLayoutListener, private val dateButton: TextView, private val lunarButton: TextView) :
    OnClickListener {
    override fun onClick(view: View) {
        layout.fragment.pvTime!!.setLunarCalendar(true)
        dateButton.setBackgroundResource(R.color.transparent)
        lunarButton.setBackgroundResource(R.drawable.click_button_bg_11)
        dateButton.setTextColor(layout.fragment.resources.getColor(R.color.white))
        lunarButton.setTextColor(layout.fragment.resources.getColor(R.color.main_text_light_color_1))
    }
}
