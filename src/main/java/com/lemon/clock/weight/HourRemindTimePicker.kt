/*
 * Provides a pair of cyclic hour wheels for picking the start and end of an hourly reminder
 * window. Both wheels share one list of 24 hour labels, so a wheel position equals the hour it
 * shows and is stored directly as startTime or endTime. Each selection reports both stored values
 * to the registered OnCustomTimeSelectedListener, and setTime seeds both fields and wheels from
 * outside. The layout is inflated and configured in the constructor, so setTime, setPlayAudio and
 * the listener setter can be called any time after creation.
 */
package com.lemon.clock.weight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.lemon.clock.utils.DensityUtils
import com.lemon.clock.utils.ViewUtils
import com.zyyoona7.wheel.WheelView
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.HourRemindTimePickerLayoutBinding

class HourRemindTimePicker : LinearLayout {
    private var times: List<String>? = null
    private var startTime: Int = 0
    private var endTime: Int = 0
    lateinit var binding: HourRemindTimePickerLayoutBinding

    /**
     * Labels are zero-padded two-digit hours followed by ":00", so index 0 gives 00:00, 9 gives
     * 09:00 and 23 gives 23:00; the list index is the hour value reported back.
     */
    private fun getTimePickers(): List<String> {
        val times: MutableList<String> = ArrayList()
        for (i in 0..23) {
            var h = i.toString() + ""
            if (i < 10) {
                h = "0$i"
            }
            h += ":00"
            times.add(h)
        }
        return times
    }

    private var onCustomTimeSelectedListener: OnCustomTimeSelectedListener? = null

    interface OnCustomTimeSelectedListener {
        /**
         * @param startTime 开始时间（0-23）
         * @param endTime 结束时间（0-23）
         */
        fun onTimeSelect(startTime: Int, endTime: Int)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        init()
    }

    private fun init() {
        times = getTimePickers()
        // Inflated without attaching and then added explicitly, so the binding root becomes a
        // child of this view.
        binding = HourRemindTimePickerLayoutBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)

        with(binding) {
            startTimeView.setData(times)
            startTimeView.isSoundEffect = true
            startTimeView.normalItemTextColor = resources.getColor(R.color.edit_time_text_dark_color)
            startTimeView.selectedItemTextColor = resources.getColor(R.color.edit_time_text_light_color)
            startTimeView.isCyclic = true
            startTimeView.playVolume = 1.0f
            // Screens narrower than 1080 by ViewUtils.getMaxWidth get 30dp wheel text and all
            // others get 35dp; the end wheel repeats the same rule.
            if (ViewUtils.getMaxWidth(context) < 1080)
                startTimeView.setTextSize(DensityUtils.dp2px(context, 30.0f).toFloat(), false)
            else
                startTimeView.setTextSize(DensityUtils.dp2px(context, 35.0f).toFloat(), false)

            startTimeView.onItemSelectedListener =
                WheelView.OnItemSelectedListener<Any> { view, data, position ->
                    startTime = position
                    if (onCustomTimeSelectedListener != null) {
                        onCustomTimeSelectedListener!!.onTimeSelect(startTime, endTime)
                    }
                }

            endTimeView.setData(times)
            endTimeView.isSoundEffect = true
            endTimeView.normalItemTextColor = resources.getColor(R.color.edit_time_text_dark_color)
            endTimeView.selectedItemTextColor = resources.getColor(R.color.edit_time_text_light_color)
            endTimeView.isCyclic = true
            endTimeView.playVolume = 1.0f
            if (ViewUtils.getMaxWidth(context) < 1080)
                endTimeView.setTextSize(DensityUtils.dp2px(context, 30.0f).toFloat(), false)
            else
                endTimeView.setTextSize(DensityUtils.dp2px(context, 35.0f).toFloat(), false)
            endTimeView.onItemSelectedListener =
                WheelView.OnItemSelectedListener<Any> { view, data, position ->
                    endTime = position
                    if (onCustomTimeSelectedListener != null) {
                        onCustomTimeSelectedListener!!.onTimeSelect(startTime, endTime)
                    }
                }
        }
    }

    fun setOnCustomTimeSelectedListener(onCustomTimeSelectedListener: OnCustomTimeSelectedListener) {
        this.onCustomTimeSelectedListener = onCustomTimeSelectedListener
    }

    fun setPlayAudio() {
        findViewById<WheelView<Any>>(R.id.start_time_view).isSoundEffect = true
        // Init turns sound effects on without giving a sound resource; this call attaches the
        // picker sound to both wheels.
        findViewById<WheelView<Any>>(R.id.start_time_view).setSoundEffectResource(R.raw.date_picker_value_audio)
        findViewById<WheelView<Any>>(R.id.end_time_view).isSoundEffect = true
        findViewById<WheelView<Any>>(R.id.end_time_view).setSoundEffectResource(R.raw.date_picker_value_audio)
    }

    fun setTime(startTime: Int, endTime: Int) {
        this.startTime = startTime
        this.endTime = endTime
        // The fields are stored even when the list is missing or empty, so later selections still
        // report them.
        if (times == null || times!!.isEmpty()) {
            return
        }
        // A wheel moves only when an index matches its value; a value outside 0 to 23 leaves that
        // wheel where it was but is still stored in its field.
        for (i in times!!.indices) {
            if (i == startTime) {
                findViewById<WheelView<Any>>(R.id.start_time_view).setSelectedItemPosition(i)
            }
            if (i == endTime) {
                findViewById<WheelView<Any>>(R.id.end_time_view).setSelectedItemPosition(i)
            }
        }
    }


}
