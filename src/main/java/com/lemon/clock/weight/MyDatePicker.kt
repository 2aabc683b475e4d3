/*
 * Year, month and day NumberPickers laid out side by side. The day wheel's maximum is recomputed
 * from the year and month whenever either one changes or setDate runs, so February 2024 allows 29
 * days and February 2023 allows 28. The listener is fed only by the pickers' value-change
 * callbacks, which fire on user changes; setDate sets values directly and reports nothing.
 */
package com.lemon.clock.weight

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.NumberPicker
import java.util.Calendar

/**
 * Year, month and day wheels. Every change reports the whole date (month 1-based) and which wheel
 * moved: TYPE_YEAR, TYPE_MONTH or TYPE_DAY.
 */
class MyDatePicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface OnChangeListener {
        fun onChange(year: Int, month: Int, day: Int, type: Int)
    }

    private val yearPicker = NumberPicker(context)
    private val monthPicker = NumberPicker(context)
    private val dayPicker = NumberPicker(context)
    private var onChangeListener: OnChangeListener? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        val now = Calendar.getInstance()
        yearPicker.minValue = 1900
        yearPicker.maxValue = 2100
        yearPicker.value = now.get(Calendar.YEAR)
        monthPicker.minValue = 1
        monthPicker.maxValue = 12
        monthPicker.value = now.get(Calendar.MONTH) + 1
        dayPicker.minValue = 1
        // The day limit must be set before the day value, so today's day is placed within this
        // month's real length.
        updateDays()
        dayPicker.value = now.get(Calendar.DAY_OF_MONTH)
        for (p in listOf(yearPicker, monthPicker, dayPicker)) {
            addView(p, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        // updateDays runs before the notification, so a day already clamped, for example 31 to 30,
        // is the one reported.
        yearPicker.setOnValueChangedListener { _, _, _ -> updateDays(); notifyChange(TYPE_YEAR) }
        monthPicker.setOnValueChangedListener { _, _, _ -> updateDays(); notifyChange(TYPE_MONTH) }
        dayPicker.setOnValueChangedListener { _, _, _ -> notifyChange(TYPE_DAY) }
    }

    private fun updateDays() {
        val c = Calendar.getInstance()
        c.clear()
        // clear and day 1 keep the current day from rolling the date into the next month: for 2023
        // and month 2 this sets Calendar month 1, and the maximum is 28.
        c.set(yearPicker.value, monthPicker.value - 1, 1)
        // NumberPicker pulls the current value down when the maximum drops below it.
        dayPicker.maxValue = c.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    private fun notifyChange(type: Int) {
        onChangeListener?.onChange(yearPicker.value, monthPicker.value, dayPicker.value, type)
    }

    fun setOnChangeListener(listener: OnChangeListener?) {
        onChangeListener = listener
    }

    /**
     * month is 1-based, as reported; the pickers clamp values outside their ranges.
     */
    fun setDate(year: Int, month: Int, day: Int) {
        yearPicker.value = year
        monthPicker.value = month
        updateDays()
        dayPicker.value = day
    }

    companion object {
        const val TYPE_YEAR = 0
        const val TYPE_MONTH = 1
        const val TYPE_DAY = 2
    }
}
