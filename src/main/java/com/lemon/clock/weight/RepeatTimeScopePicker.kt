/*
 * Shows two cyclic wheels for choosing a start hour and an end hour, each offering whole-hour
 * labels from 00:00 to 24:00. Each wheel's selection callback stores its position as an hour in
 * startTime or endTime. It then reports all four stored fields to the registered listener. The
 * minute fields are passed along in every report, but nothing here changes them, so they stay 0.
 * Nothing checks that the end comes after the start.
 */
package com.lemon.clock.weight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.lemon.clock.utils.DensityUtils
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.RepeatTimeScopePickerLayoutBinding
import com.zyyoona7.wheel.WheelView

class RepeatTimeScopePicker(context: Context, attributeSet: AttributeSet) :
    LinearLayout(context, attributeSet) {

    lateinit var binding: RepeatTimeScopePickerLayoutBinding

    private var onCustomTimeSelectedListener: OnCustomTimeSelectedListener? = null

    /**
     * The defaults 9 and 20 are what the listener receives for a wheel the user has not yet moved,
     * unless setTime has replaced them.
     */
    private var startTime = 9
    private var startMinutes = 0
    private var endTime = 20
    private var endMinutes = 0

    init {
        init()
    }

    private fun init() {
        binding = RepeatTimeScopePickerLayoutBinding.inflate(LayoutInflater.from(context),this,false)
        addView(binding.root)


        // Has 25 entries rather than 24, so the last position, 24, reads "24:00"; index 3 gives
        // "03:00" and index 15 gives "15:00".
        val timeList = Array(25) {
            (if (it < 10) {
                "0$it"
            } else {
                "$it"
            })  + ":00"
        }
        binding.startTimeView.setData(timeList.toList())
        binding.startTimeView.setNormalItemTextColor(resources.getColor(R.color.edit_time_text_dark_color))
        binding.startTimeView.setSelectedItemTextColor(resources.getColor(R.color.edit_time_text_light_color))
        binding.startTimeView.setCyclic(true)
        binding.startTimeView.setPlayVolume(1.0f)
        binding.startTimeView.setTextSize(DensityUtils.dp2px(context, 30.0f), false)
        binding.startTimeView.setOnItemSelectedListener(object : WheelView.OnItemSelectedListener<Any?> {
            override fun onItemSelected(wheelView: WheelView<Any?>, data: Any?, position: Int) {
                // The position is reported directly as the hour, so selecting "24:00" yields 24.
                startTime = position
                onCustomTimeSelectedListener?.onTimeSelect(startTime, startMinutes, endTime, endMinutes)
            }
        })


        // Uses the same label list as the start wheel, so a position means the same hour on both
        // wheels.
        binding.endTimeView.setData(timeList.toList())
        binding.endTimeView.setNormalItemTextColor(resources.getColor(R.color.edit_time_text_dark_color))
        binding.endTimeView.setSelectedItemTextColor(resources.getColor(R.color.edit_time_text_light_color))
        binding.endTimeView.setCyclic(true)
        binding.endTimeView.setPlayVolume(1.0f)
        binding.endTimeView.setTextSize(DensityUtils.dp2px(context, 30.0f), false)
        binding.endTimeView.setOnItemSelectedListener(object : WheelView.OnItemSelectedListener<Any?> {
            override fun onItemSelected(wheelView: WheelView<Any?>, data: Any?, position: Int) {
                endTime = position
                onCustomTimeSelectedListener?.onTimeSelect(startTime, startMinutes, endTime, endMinutes)
            }
        })
    }

    fun setOnCustomTimeSelectedListener(onCustomTimeSelectedListener: OnCustomTimeSelectedListener) {
        this.onCustomTimeSelectedListener = onCustomTimeSelectedListener
    }

    fun setPlayAudio()
    {
        // Both wheels get the same click sound resource, looked up by id rather than through
        // binding.
        findViewById<WheelView<Any>>(R.id.start_time_view).setSoundEffect(true)
        findViewById<WheelView<Any>>(R.id.start_time_view).setSoundEffectResource(R.raw.date_picker_value_audio)
        findViewById<WheelView<Any>>(R.id.end_time_view).setSoundEffect(true)
        findViewById<WheelView<Any>>(R.id.end_time_view).setSoundEffectResource(R.raw.date_picker_value_audio)
    }

    interface OnCustomTimeSelectedListener {
        fun onTimeSelect(startTime: Int, startMinutes: Int, endTime: Int, endMinutes: Int)
    }

    /**
     * The fields are written first, so a report before any scroll carries these hours. Positions
     * should be in 0..24 to match a label, and the minute fields are left unchanged.
     */
    fun setTime(startTime: Int, endTime: Int) {
        this.startTime = startTime
        this.endTime = endTime
        binding.startTimeView.setSelectedItemPosition(this.startTime)
        binding.endTimeView.setSelectedItemPosition(this.endTime)
    }
}
