/*
 * A year, month and day wheel picker whose current choice is kept as the zero-padded strings
 * timeYear, timeMonth and timeDay. setTime seeds these strings, fills the year wheel with eleven
 * years starting at the given year, and sizes the day wheel to that month. Changing the year or
 * month parses year plus month, recomputes the month length in updateTime, clamps the day and
 * rebuilds the day wheel through updateDateView. Every wheel selection then reports the three
 * strings to the registered listener.
 */
package com.lemon.clock.weight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.lemon.clock.utils.DensityUtils
import com.zyyoona7.wheel.WheelView
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.RemindDatePickerLayoutBinding
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

class RemindDatePicker(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet) {

    private var onCustomTimeSelectedListener: OnCustomTimeSelectedListener? = null
    private var timeYear = "2021"
    private var timeMonth = "01"
    private var timeDay = "01"
    /**
     * Parsing "yyyyMM" yields midnight on the first day of that month, so updateTime only needs
     * the year and month from it.
     */
    private var simpleDateFormat = SimpleDateFormat("yyyyMM")
    lateinit var binding: RemindDatePickerLayoutBinding

    init {
        init()
    }

    private fun init() {
        // Inflated with attachToRoot false and then added by hand, so binding.root becomes the
        // single child of this LinearLayout.
        binding = RemindDatePickerLayoutBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
        with(binding) {
            yearView.apply {
                setNormalItemTextColor(resources.getColor(R.color.edit_time_text_dark_color))
                setSelectedItemTextColor(resources.getColor(R.color.edit_time_text_light_color))
                isCyclic = false
                playVolume = 1.0f
                setTextSize(DensityUtils.dp2px(context, 30F), false)
            }
            yearView.setOnItemSelectedListener(object : WheelView.OnItemSelectedListener<Any> {
                override fun onItemSelected(wheelView: WheelView<Any>?, data: Any?, position: Int) {
                    // The year wheel holds only the strings built in setTime, which makes the
                    // String cast hold once setTime has run.
                    timeYear = data as String
                    val date = simpleDateFormat.parse("$timeYear$timeMonth")
                    updateTime(date.time)
                    onCustomTimeSelectedListener?.onTimeSelect(timeYear, timeMonth, timeDay)
                }

            })
            val monthList = listOf("01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12")
            monthView.apply {
                setData(monthList)
                setNormalItemTextColor(resources.getColor(R.color.edit_time_text_dark_color))
                setSelectedItemTextColor(resources.getColor(R.color.edit_time_text_light_color))
                // Months wrap around, while years do not, because the year list is a finite
                // eleven-year range.
                isCyclic = true
                playVolume = 1.0f
                setTextSize(DensityUtils.dp2px(context, 30F), false)
            }
            monthView.setOnItemSelectedListener(object : WheelView.OnItemSelectedListener<Any> {
                override fun onItemSelected(wheelView: WheelView<Any>?, data: Any?, position: Int) {
                    timeMonth = data as String
                    val date = simpleDateFormat.parse("$timeYear$timeMonth")
                    updateTime(date.time)
                    onCustomTimeSelectedListener?.onTimeSelect(timeYear, timeMonth, timeDay)
                }

            })
            dayView.apply {
                setNormalItemTextColor(resources.getColor(R.color.edit_time_text_dark_color))
                setSelectedItemTextColor(resources.getColor(R.color.edit_time_text_light_color))
                isCyclic = true
                playVolume = 1.0f
                setTextSize(DensityUtils.dp2px(context, 30F), false)
            }
            dayView.setOnItemSelectedListener(object : WheelView.OnItemSelectedListener<Any> {
                override fun onItemSelected(wheelView: WheelView<Any>?, data: Any?, position: Int) {
                    // Changing only the day leaves the month length unchanged, so the day wheel is
                    // not rebuilt here.
                    timeDay = data as String
                    onCustomTimeSelectedListener?.onTimeSelect(timeYear, timeMonth, timeDay)
                }

            })
        }
    }

    /**
     * The year argument is a wheel position, not a calendar year. Month and day are one-based and
     * are shifted to zero-based positions, and the day list is rebuilt with days entries, each
     * padded to two digits.
     */
    private fun updateDateView(year: Int, month: Int, day: Int, days: Int) {
        with(binding) {
            yearView.selectedItemPosition = year
            monthView.selectedItemPosition = month - 1
            val dayList = ArrayList<String>()
            for (index in 1..days) {
                dayList.add(if (index >= 10) "$index" else "0$index")
            }
            dayView.setData(dayList)
            dayView.selectedItemPosition = day - 1
        }
    }

    /**
     * Used after a year or month change. For example, 2024 and "02" parse to 1 Feb 2024, and the
     * roll below gives maxDay 29. A stored day of "31" is then clamped to "29", the day wheel
     * shows 01 to 29, and position 28 is selected.
     */
    private fun updateTime(time: Long) {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        val month = calendar.get(Calendar.MONTH) + 1
        // Last day of the selected month
        calendar.set(Calendar.DATE, 1)
        // Rolling DATE back from the 1st wraps to the last day of the same month without changing
        // the month.
        calendar.roll(Calendar.DATE, -1)
        val maxDay = calendar.get(Calendar.DATE)
        if (timeDay.toInt() > maxDay) {
            timeDay = "$maxDay"
        }
        // The current year position is passed back unchanged, so only the month and day wheels
        // really move.
        updateDateView(binding.yearView.selectedItemPosition, month, timeDay.toInt(), maxDay)
    }

    interface OnCustomTimeSelectedListener {
        fun onTimeSelect(year: String, month: String, day: String)
    }

    fun setOnCustomTimeSelectedListener(onCustomTimeSelectedListener: OnCustomTimeSelectedListener) {
        this.onCustomTimeSelectedListener = onCustomTimeSelectedListener
    }

    fun setPlayAudio() {
        run {
            // The year wheel's id is year_view, while the other two wheels use camel-case ids.
            findViewById<WheelView<Any>>(R.id.year_view).apply {
                isSoundEffect = true
                setSoundEffectResource(R.raw.date_picker_value_audio)
            }
            findViewById<WheelView<Any>>(R.id.monthView).apply {
                isSoundEffect = true
                setSoundEffectResource(R.raw.date_picker_value_audio)
            }
            findViewById<WheelView<Any>>(R.id.dayView).apply {
                isSoundEffect = true
                setSoundEffectResource(R.raw.date_picker_value_audio)
            }
        }
    }

    fun setTextSize(textSize: Float) {
        // The size is given in dp and converted to pixels, matching the 30 dp default set in init.
        findViewById<WheelView<Any>>(R.id.year_view).setTextSize(DensityUtils.dp2px(context, textSize), false)
        findViewById<WheelView<Any>>(R.id.monthView).setTextSize(DensityUtils.dp2px(context, textSize), false)
        findViewById<WheelView<Any>>(R.id.dayView).setTextSize(DensityUtils.dp2px(context, textSize), false)
    }

    fun setTime(time: Long) {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        val year = calendar.get(Calendar.YEAR)
        timeYear = "$year"
        val month = calendar.get(Calendar.MONTH) + 1

        // The month is padded to two digits so that timeMonth matches the monthList entries and
        // the "yyyyMM" parse.
        timeMonth = "$month"
        if (month < 10) {
            timeMonth = "0$month"
        }
        var day = calendar.get(Calendar.DATE)
        timeDay = "$day"
        calendar.set(Calendar.DATE, 1)
        calendar.roll(Calendar.DATE, -1)
        val maxDay = calendar.get(Calendar.DATE)
        if (day > maxDay) {
            timeDay = "$maxDay"
            day = maxDay
        }
        if (day < 10) {
            timeDay = "0$day"
        }
        val yearList = ArrayList<String>()
        // The range is inclusive, so the list holds eleven years, from the given year to ten years
        // later.
        for (index in year..year + 10) {
            yearList.add("$index")
        }
        binding.yearView.setData(yearList)
        // Position 0 selects the first year in the list, which is the year of the given time.
        updateDateView(0, month, day, maxDay)
    }
}
