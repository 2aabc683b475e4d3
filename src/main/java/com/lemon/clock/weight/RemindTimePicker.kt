/*
 * Builds a time picker from three wheels for the half of the day, the hour and the minute, and
 * keeps the chosen hour and minute as two-digit strings. Each wheel's selection handler updates
 * that state and reports "HH:mm" to the registered listener. setTime moves the wheels to positions
 * taken from an "HH:mm" string. setPlayAudio and setTextSize adjust all three wheels after
 * construction. The half-day wheel's group is hidden, so the hour wheel alone covers 0 to 23.
 */
package com.lemon.clock.weight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.lemon.clock.utils.DensityUtils
import com.zyyoona7.wheel.WheelView
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.RemindTimePickerLayoutBinding

class RemindTimePicker(context: Context, attributeSet: AttributeSet): LinearLayout(context, attributeSet) {

    lateinit var binding: RemindTimePickerLayoutBinding

    /**
     * Holds "00" to "23". The half-day handler parses it with toInt, so it must stay numeric.
     */
    private var timeHour = "00"
    private var timeMinutes = "00"

    /**
     * Stays null until setOnCustomTimeSelectedListener is called. Until then, selections update
     * the state but are not reported.
     */
    private var onCustomTimeSelectedListener: OnCustomTimeSelectedListener ?= null

    init {
        init()
    }

    /**
     * 初始化自定义时间选择控件
     */
    private fun init() {
        // Inflates without attaching, then adds the root as a child of this layout.
        binding = RemindTimePickerLayoutBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
        binding.apply {
            val dayList = listOf(" 上午 ", " 下午 ")
            dayView.data = dayList
            dayView.normalItemTextColor = resources.getColor(R.color.edit_time_text_dark_color)
            dayView.selectedItemTextColor = resources.getColor(R.color.edit_time_text_light_color)
            dayView.isCyclic = false
            dayView.playVolume = 1.0f
            dayView.setTextSize(DensityUtils.dp2px(context, 30f), false)
            dayView.setOnItemSelectedListener(object:WheelView.OnItemSelectedListener<Any> {
                override fun onItemSelected(wheelView: WheelView<Any>?, data: Any?, position: Int) {
                    // Position 0 is morning: an hour above 12 drops by 12 and is padded, so "15"
                    // becomes "3" and then "03", while "12" stays as it is. Position 1 adds 12 to
                    // an hour below 12, so "09" becomes "21".
                    if (position == 0) {
                        if (timeHour.toInt() > 12) {
                            timeHour = (timeHour.toInt() - 12).toString()
                            if (timeHour.toInt() < 10) {
                                timeHour = "0${timeHour}"
                            }
                        }
                    } else {
                        if (timeHour.toInt() < 12) {
                            timeHour = (timeHour.toInt() + 12).toString()
                        }
                    }
                    onCustomTimeSelectedListener?.onTimeSelect("$timeHour:$timeMinutes")
                }
            })
            // With this group hidden, hours come only from the 24-item hour wheel.
            dayGroup.visibility = GONE
            val hours = listOf("00", "01", "02", "03", "04", "05", "06", "07", "08", "09", "10",
                "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23")
            hoursView.data = hours
            hoursView.normalItemTextColor = resources.getColor(R.color.edit_time_text_dark_color)
            hoursView.selectedItemTextColor = resources.getColor(R.color.edit_time_text_light_color)
            hoursView.isCyclic = true
            hoursView.playVolume = 1.0f
            hoursView.setTextSize(DensityUtils.dp2px(context, 30f), false)
            hoursView.setOnItemSelectedListener(object:WheelView.OnItemSelectedListener<Any> {
                override fun onItemSelected(wheelView: WheelView<Any>?, data: Any?, position: Int) {
                    // The list runs 0 to 23 in order, so the position is the hour. Values below 10
                    // are padded, so position 7 gives "07".
                    timeHour = position.toString()
                    if (position < 10) {
                        timeHour = "0$position"
                    }
                    onCustomTimeSelectedListener?.onTimeSelect("$timeHour:$timeMinutes")
                }
            })
            // Builds "00" to "59". The minute handler reads the selected value back from this list
            // by position.
            val minutes = Array(60){i: Int ->
                var minutes = "$i"
                if (i < 10) {
                    minutes = "0${minutes}"
                }
                return@Array minutes
            }.asList()
            minutesView.data = minutes
            minutesView.normalItemTextColor = resources.getColor(R.color.edit_time_text_dark_color)
            minutesView.selectedItemTextColor = resources.getColor(R.color.edit_time_text_light_color)
            minutesView.isCyclic = true
            minutesView.playVolume = 1.0f
            minutesView.setTextSize(DensityUtils.dp2px(context, 30f), false)
            minutesView.setOnItemSelectedListener(object:WheelView.OnItemSelectedListener<Any> {
                override fun onItemSelected(wheelView: WheelView<Any>?, data: Any?, position: Int) {
                    timeMinutes = minutes[position]
                    onCustomTimeSelectedListener?.onTimeSelect("$timeHour:$timeMinutes")
                }
            })
        }
    }

    /**
     * 设置自定义时间选择事件的监听器
     */
    fun setOnCustomTimeSelectedListener(onCustomTimeSelectedListener: OnCustomTimeSelectedListener) {
        this.onCustomTimeSelectedListener = onCustomTimeSelectedListener
    }

    /**
     * Looks up each wheel by id and turns on the same click sound for all three.
     */
    fun setPlayAudio() {
        findViewById<WheelView<*>>(R.id.dayView).apply {
            isSoundEffect = true
            setSoundEffectResource(R.raw.date_picker_value_audio)
        }
        findViewById<WheelView<*>>(R.id.hoursView).apply {
            isSoundEffect = true
            setSoundEffectResource(R.raw.date_picker_value_audio)
        }
        findViewById<WheelView<*>>(R.id.minutesView).apply {
            isSoundEffect = true
            setSoundEffectResource(R.raw.date_picker_value_audio)
        }
    }

    /**
     * The half-day wheel gets half the size, so 40 gives 20 dp. Each dp value is converted to
     * pixels.
     */
    fun setTextSize(textSize: Float) {
        findViewById<WheelView<*>>(R.id.dayView).setTextSize(DensityUtils.dp2px(context, textSize * 0.5f), false)
        findViewById<WheelView<*>>(R.id.hoursView).setTextSize(DensityUtils.dp2px(context, textSize), false)
        findViewById<WheelView<*>>(R.id.minutesView).setTextSize(DensityUtils.dp2px(context, textSize), false)
    }

    /**
     * Expects "H:m" with numeric parts. Input without a colon makes timeSplit[1] throw, and
     * non-numeric parts make toInt throw.
     */
    fun setTime(time: String) {
        val timeSplit = time.split(":")
        val hour = timeSplit[0]
        val minutes = timeSplit[1]
        binding.also {
            // An hour of 12 or more selects the afternoon item. A lower hour leaves the half-day
            // wheel where it is.
            if (hour.toInt() >= 12) {
                it.dayView.setSelectedItemPosition(1)
            }
            // The hour and minute values are used directly as positions, because both lists start
            // at zero in order.
            it.hoursView.setSelectedItemPosition(hour.toInt())
            it.minutesView.setSelectedItemPosition(minutes.toInt())
        }

    }

    /**
     * 时间选择回调接口
     */
    interface OnCustomTimeSelectedListener {
        /**
         * Receives the combined "HH:mm" string after a change on any wheel.
         */
        fun onTimeSelect(time: String)
    }
}
