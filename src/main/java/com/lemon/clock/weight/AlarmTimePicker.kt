/*
 * A time picker with wheels for hour and minute and, in 12-hour mode, a day-period wheel that the
 * user cannot drag. A selection on the hour or minute wheel stores that wheel's position in
 * timeHour or timeMinutes. It then re-derives the day period from the hour position (and from the
 * minute when the hour is 8) and passes both values to the listener. In both modes the hour list
 * has 24 entries, so an hour position is the hour of day, 0 to 23. setTime writes positions
 * straight onto the wheels. The device's 24-hour setting is read again on each use rather than
 * stored.
 */
package com.lemon.clock.weight

import android.content.Context
import android.text.format.DateFormat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.lemon.clock.utils.DensityUtils
import com.zyyoona7.wheel.WheelView
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.AlarmTimePickerLayoutBinding

class AlarmTimePicker(context: Context, attributeSet: AttributeSet): LinearLayout(context, attributeSet) {


    lateinit var binding: AlarmTimePickerLayoutBinding
    private var onCustomTimeSelectedListener: OnCustomTimeSelectedListener? = null

    /**
     * Hour wheel position, 0 to 23, written only by the hour wheel's selection listener; setTime
     * does not set it itself.
     */
    private var timeHour = 0
    private var timeMinutes = 0

    init {
        init()
    }

    private fun init() {
        binding = AlarmTimePickerLayoutBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
        // Indices 0 to 5 are the day-period positions chosen by the hour ranges in the listeners
        // and in setTime.
        val dayList = listOf("凌晨", "早上", "上午", "中午", "下午", "晚上")
        binding.dayView.setData(dayList)
        binding.dayView.normalItemTextColor = resources.getColor(R.color.edit_time_text_dark_color)
        binding.dayView.selectedItemTextColor = resources.getColor(R.color.edit_time_text_light_color)
        binding.dayView.setCyclic(false)
        binding.dayView.playVolume = 1f
        // The day period wheel only follows the hour wheel; user touches are swallowed
        binding.dayView.setOnTouchListener { p0, p1 ->
            return@setOnTouchListener true
        }
        binding.dayView.setTextSize(DensityUtils.dp2px(context, 20f), false)
        // In 12-hour mode a label stands for two hours, but the position does not: position 13
        // shows "01", means 13:00 and puts the day wheel on index 4.
        var hoursList = listOf<String>()
        if (DateFormat.is24HourFormat(context)) {
            binding.dayGroup.visibility = GONE
            hoursList = listOf("00", "01", "02", "03", "04", "05", "06", "07", "08", "09", "10",
                "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23")
        } else {
            binding.dayGroup.visibility = VISIBLE
            // "12" sits at index 0 (midnight) and at index 12 (noon), so the 12-hour labels keep
            // the same 0 to 23 positions as the 24-hour list.
            hoursList = listOf("12", "01", "02", "03", "04", "05", "06", "07", "08", "09", "10",
                "11", "12", "01", "02", "03", "04", "05", "06", "07", "08", "09", "10",
                "11")
        }
        binding.hoursView.setData(hoursList)
        binding.hoursView.normalItemTextColor = resources.getColor(R.color.edit_time_text_dark_color)
        binding.hoursView.selectedItemTextColor = resources.getColor(R.color.edit_time_text_light_color)
        binding.hoursView.setCyclic(true)
        binding.hoursView.playVolume = 1f
        binding.hoursView.setTextSize(DensityUtils.dp2px(context, 35f), false)
        // Day-period mapping: hours 0–5 give 0, 6–7 give 1, exactly 8:00 gives 1, 8–10 give 2,
        // 11–12 give 3, 13–17 give 4 and 18–23 give 5.
        binding.hoursView.setOnItemSelectedListener { wheelView, data, position ->
            timeHour = position
            if (!DateFormat.is24HourFormat(context)) {
                if (position in 0..5) {
                    binding.dayView.selectedItemPosition = 0
                } else if (position in 6..7){
                    binding.dayView.selectedItemPosition = 1
                } else if (position == 8 && binding.minutesView.selectedItemPosition == 0) {
                    binding.dayView.selectedItemPosition = 1
                } else if (position in 8..10) {
                    binding.dayView.selectedItemPosition = 2
                } else if (position in 11..12) {
                    binding.dayView.selectedItemPosition = 3
                } else if (position in 13..17) {
                    binding.dayView.selectedItemPosition = 4
                } else {
                    binding.dayView.selectedItemPosition = 5
                }
            }
            onCustomTimeSelectedListener?.onTimeSelect(timeHour, timeMinutes)
        }
        // Zero-padded "00" to "59", so a wheel position equals the minute.
        val minutesList = Array<String>(60) {
            if (it < 10) {
                "0${it.toString()}"
            } else {
                it.toString()
            }
        }.toList()
        binding.minutesView.setData(minutesList)
        binding.minutesView.normalItemTextColor = resources.getColor(R.color.edit_time_text_dark_color)
        binding.minutesView.selectedItemTextColor = resources.getColor(R.color.edit_time_text_light_color)
        binding.minutesView.setCyclic(true)
        binding.minutesView.playVolume = 1f
        binding.minutesView.setTextSize(DensityUtils.dp2px(context, 35f), false)
        // The day period is re-derived here because the 8 o'clock boundary depends on the minute:
        // at hour 8, moving from 00 to 01 changes the day wheel from 1 to 2.
        binding.minutesView.setOnItemSelectedListener {wheelView, data, position ->
            timeMinutes = position
            if (!DateFormat.is24HourFormat(context)) {
                val hoursPosition = binding.hoursView.selectedItemPosition
                if (hoursPosition in 0..5) {
                    binding.dayView.selectedItemPosition = 0
                } else if (hoursPosition in 6..7){
                    binding.dayView.selectedItemPosition = 1
                } else if (hoursPosition ==8 && position == 0) {
                    binding.dayView.selectedItemPosition = 1
                } else if (hoursPosition in 8..10) {
                    binding.dayView.selectedItemPosition = 2
                } else if (hoursPosition in 11..12) {
                    binding.dayView.selectedItemPosition = 3
                } else if (hoursPosition in 13..17) {
                    binding.dayView.selectedItemPosition = 4
                } else {
                    binding.dayView.selectedItemPosition = 5
                }
            }
            onCustomTimeSelectedListener?.onTimeSelect(timeHour, timeMinutes)
        }
    }

    fun setOnCustomTimeSelectedListener(onCustomTimeSelectedListener: OnCustomTimeSelectedListener) {
        this.onCustomTimeSelectedListener = onCustomTimeSelectedListener
    }

    /**
     * Turns on the click sound for all three wheels, found by id inside the inflated layout.
     */
    fun setPlayAudio(){
        findViewById<WheelView<*>>(R.id.dayView).apply {
            setSoundEffect(true)
            setSoundEffectResource(R.raw.date_picker_value_audio)
        }
        findViewById<WheelView<*>>(R.id.hoursView).apply {
            setSoundEffect(true)
            setSoundEffectResource(R.raw.date_picker_value_audio)
        }
        findViewById<WheelView<*>>(R.id.minutesView).apply {
            setSoundEffect(true)
            setSoundEffectResource(R.raw.date_picker_value_audio)
        }
    }

    /**
     * Splits on ':' and parses each part, so "07:30" gives hour 7 and minute 30; a string without
     * a colon or with non-numeric parts throws instead of setting a time.
     */
    fun setTime(time: String) {
        val times = time.split(":")
        val hours = times[0]
        val minutes = times[1]
        setTime(hours.toInt(), minutes.toInt())
    }

    /**
     * hour and minute are used directly as wheel positions, so hour must be 0 to 23 and minute 0
     * to 59; the day wheel follows the same mapping as the listeners.
     */
    fun setTime(hour: Int, minute: Int) {
        if (!DateFormat.is24HourFormat(context)) {
            if (hour in 0..5) {
                binding.dayView.selectedItemPosition = 0
            } else if (hour in 6..7){
                binding.dayView.selectedItemPosition = 1
            } else if (hour == 8 && minute == 0) {
                binding.dayView.selectedItemPosition = 1
            } else if (hour in 8..10) {
                binding.dayView.selectedItemPosition = 2
            } else if (hour in 11..12) {
                binding.dayView.selectedItemPosition = 3
            } else if (hour in 13..17) {
                binding.dayView.selectedItemPosition = 4
            } else {
                binding.dayView.selectedItemPosition = 5
            }

        }
        binding.hoursView.selectedItemPosition = hour
        binding.minutesView.selectedItemPosition = minute
    }




    /**
     * Receives the hour position (0 to 23) and minute position (0 to 59) after every hour or
     * minute selection.
     */
    interface OnCustomTimeSelectedListener {
        fun onTimeSelect(hour: Int, minute: Int)
    }
}
