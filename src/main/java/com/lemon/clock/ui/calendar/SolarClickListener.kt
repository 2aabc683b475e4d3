/*
 * Turns lunar mode off on the fragment's picker and restyles the toggle the opposite way from the
 * lunar handler. The date button gets the highlighted background and text color, and the lunar
 * button turns transparent with white text.
 */
package com.lemon.clock.ui.calendar

import android.view.View
import android.view.View.OnClickListener
import android.widget.TextView
import ej.tallalio.alarmandreminder.cn.R

internal class SolarClickListener(private val layout: DatePickerLayoutListener, private val dateButton: TextView, private val lunarButton: TextView) :
    OnClickListener {
    override fun onClick(view: View) {
        layout.fragment.pvTime!!.setLunarCalendar(false)
        dateButton.setBackgroundResource(R.drawable.click_button_bg_11)
        lunarButton.setBackgroundResource(R.color.transparent)
        dateButton.setTextColor(
            layout.fragment.resources.getColor(R.color.main_text_light_color_1))
        lunarButton.setTextColor(layout.fragment.resources.getColor(R.color.white))
    }

}
