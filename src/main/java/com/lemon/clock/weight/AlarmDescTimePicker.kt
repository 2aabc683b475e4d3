/*
 * Builds a three-wheel picker for a day count (0 to 7), an hour and a minute, and reports every
 * wheel change as three integers. The constructor inflates the layout and sets up each wheel's
 * labels, colours, looping, volume and text size. Each wheel's selection callback rewrites its own
 * two-digit string, then sends all three strings, parsed to Int, to the listener. Each callback
 * reads the listener when it fires, so the listener can be registered at any time.
 */
package com.lemon.clock.weight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.lemon.clock.utils.DensityUtils
import com.zyyoona7.wheel.WheelView
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.AlarmDescTimePickerLayoutBinding

class AlarmDescTimePicker : LinearLayout {
    lateinit var binding: AlarmDescTimePickerLayoutBinding;
    /**
     * Each string holds the last label its wheel selected; all start at "00", so moving one wheel
     * reports 0 for any wheel not yet moved.
     */
    private var timeHour = "00"
    private var timeDay = "00"
    private var timeMinutes = "00"
    private var onCustomTimeSelectedListener:OnCustomTimeSelectedListener?=null

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        init()
    }

    private fun init() {
        // attachToRoot is false and the root is added by addView below, so it is attached exactly
        // once.
        binding = AlarmDescTimePickerLayoutBinding.inflate(
            LayoutInflater.from(context), this, false
        )
        val view = binding.root
        addView(view)

        // Day labels run from 0 to 7 and each label's index equals its number, so the callback can
        // rebuild the label from the position alone.
        val data = listOf("00", "01", "02", "03", "04", "05", "06", "07")
        binding.dayView.setData(data)
        binding.dayView.setNormalItemTextColor(resources.getColor(R.color.edit_time_text_dark_color))
        binding.dayView.setSelectedItemTextColor(resources.getColor(R.color.edit_time_text_light_color))
        //设置是否循环播放
        binding.dayView.setCyclic(true)
        binding.dayView.setPlayVolume(1.0f)
        binding.dayView.setTextSize(DensityUtils.dp2px(context, 30.0f).toFloat(), false)

        binding.dayView.setOnItemSelectedListener(WheelView.OnItemSelectedListener<Any> { _, _, position ->
            timeDay = "0$position"
            onCustomTimeSelectedListener?.let {
                it.onTimeSelect(timeDay.toInt(),timeHour.toInt(),timeMinutes.toInt())
            }
        })

        val hoursData = listOf(
            "00", "01", "02", "03", "04", "05", "06", "07", "08", "09", "10",
            "11", "12", "13", "14", "15", "16", "17", "18", "19", "20",
            "21", "22", "23"
        )
        binding.hoursView.setData(hoursData)
        binding.hoursView.setNormalItemTextColor(resources.getColor(R.color.edit_time_text_dark_color))
        binding.hoursView.setSelectedItemTextColor(resources.getColor(R.color.edit_time_text_light_color))
        //设置是否循环播放
        binding.hoursView.setCyclic(true)
        binding.hoursView.setPlayVolume(1.0f)
        binding.hoursView.setTextSize(DensityUtils.dp2px(context, 30.0f).toFloat(), false)

        binding.hoursView.setOnItemSelectedListener(WheelView.OnItemSelectedListener<Any> { _, _, position ->
            timeHour = "$position"
            if(position<10){
                timeHour = "0$position"
            }
            onCustomTimeSelectedListener?.let {
                it.onTimeSelect(timeDay.toInt(),timeHour.toInt(),timeMinutes.toInt())
            }
        })

        // Fills 60 labels from "00" to "59"; the loop writes every slot, so the later !! lookup
        // does not meet null for positions 0 to 59.
        val minutesData = arrayOfNulls<String>(60)
        for (i in 0..59) {
            minutesData[i] = if (i < 10) "0$i" else "$i"
        }
        val minutes = minutesData.toList()
        binding.minutesView.setData(minutes)
        binding.minutesView.setNormalItemTextColor(resources.getColor(R.color.edit_time_text_dark_color))
        binding.minutesView.setSelectedItemTextColor(resources.getColor(R.color.edit_time_text_light_color))
        binding.minutesView.setCyclic(true)
        binding.minutesView.setPlayVolume(1.0f)
        binding.minutesView.setTextSize(DensityUtils.dp2px(context, 30.0f).toFloat(), false)

        binding.minutesView.setOnItemSelectedListener(WheelView.OnItemSelectedListener<Any> { _, _, position ->
            timeMinutes = minutes[position]!!
            if (onCustomTimeSelectedListener != null) {
                onCustomTimeSelectedListener!!.onTimeSelect(
                    timeDay.toInt(),
                    timeHour.toInt(),
                    timeMinutes.toInt()
                )
            }
        })

    }

    /**
     * Turns on the same click sound for all three wheels, finding each one by id in this view's
     * hierarchy.
     */
    fun setPlayAudio(){
        findViewById<WheelView<*>>(R.id.dayView)!!.setSoundEffect(true)
        findViewById<WheelView<*>>(R.id.dayView)!!.setSoundEffectResource(R.raw.date_picker_value_audio)
        findViewById<WheelView<*>>(R.id.hoursView)!!.setSoundEffect(true)
        findViewById<WheelView<*>>(R.id.hoursView)!!.setSoundEffectResource(R.raw.date_picker_value_audio)
        findViewById<WheelView<*>>(R.id.minutesView)!!.setSoundEffect(true)
        findViewById<WheelView<*>>(R.id.minutesView)!!.setSoundEffectResource(R.raw.date_picker_value_audio)
    }

    fun setOnCustomTimeSelectedListener(onCustomTimeSelectedListener: OnCustomTimeSelectedListener) {
        this.onCustomTimeSelectedListener = onCustomTimeSelectedListener
    }

    /**
     * Selects wheels by index, which equals the value because each list starts at 00 and counts up
     * by one, so day should be 0 to 7, hour 0 to 23 and minute 0 to 59.
     */
    fun setTime(day: Int, hour: Int, minute: Int) {
        if(binding != null){
            binding!!.dayView.setSelectedItemPosition(day)
            binding!!.hoursView.setSelectedItemPosition(hour)
            binding!!.minutesView.setSelectedItemPosition(minute)
        }
    }

    /**
     * Receives plain integers, without the zero padding shown on the wheels.
     */
    interface OnCustomTimeSelectedListener {
        fun onTimeSelect(day: Int, hour: Int, minute: Int)
    }

}
