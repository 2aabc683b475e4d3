/*
 * Shows two cyclic wheels for picking a time of day, with hours 00–23 and minutes 00–59, inside
 * this layout. Each wheel's selection callback stores its position in timeHour or timeMinutes. It
 * then passes both stored values to the registered listener, so the listener gets the latest hour
 * together with the last stored minute. Each label list is zero-padded and starts at zero, so a
 * wheel position equals the number it shows. setTime moves the wheels by position, and
 * setPlayAudio and setTextSize change both wheels after construction.
 */
package com.lemon.clock.weight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.lemon.clock.utils.DensityUtils
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.RemindTimePicker1LayoutBinding
import com.zyyoona7.wheel.WheelView

class RemindTimePicker1(context: Context, attributeSet: AttributeSet) :
    LinearLayout(context, attributeSet) {

    lateinit var binding: RemindTimePicker1LayoutBinding

    private var onCustomTimeSelectedListener: OnCustomTimeSelectedListener? = null

    /**
     * These start at 0 and change only in the wheel callbacks; setTime does not write them itself.
     */
    private var timeHour = 0
    private var timeMinutes = 0

    init {
        init()
    }

    private fun init() {
        // The binding is inflated with attachToRoot false and then added explicitly, so the layout
        // root becomes the single child of this LinearLayout.
        binding = RemindTimePicker1LayoutBinding.inflate(LayoutInflater.from(context),this,false)
        addView(binding.root)

        val hoursList = listOf("00","01","02","03","04","05","06","07",
            "08","09","10","11","12","13",
            "14","15","16","17","18","19",
            "20","21","22","23")
        binding.hoursView.setData(hoursList)
        binding.hoursView.setNormalItemTextColor(resources.getColor(R.color.edit_time_text_dark_color))
        binding.hoursView.setSelectedItemTextColor(resources.getColor(R.color.edit_time_text_light_color))
        binding.hoursView.setCyclic(true)
        binding.hoursView.setPlayVolume(1.0f)
        binding.hoursView.setTextSize(DensityUtils.dp2px(context, 30.0f), false)
        binding.hoursView.setOnItemSelectedListener(object : WheelView.OnItemSelectedListener<Any?> {
            override fun onItemSelected(wheelView: WheelView<Any?>, data: Any?, position: Int) {
                // The position is the hour, since index 7 holds "07".
                timeHour = position
                onCustomTimeSelectedListener?.onTimeSelect(timeHour, timeMinutes)
            }
        })

        // Builds "00" to "59": index 5 is padded to "05", and index 42 stays "42".
        val list = Array(60) {
            if (it < 10) {
                "0$it"
            } else {
                it.toString()
            }
        }
        binding.minutesView.setData(list.toList())
        binding.minutesView.setNormalItemTextColor(resources.getColor(R.color.edit_time_text_dark_color))
        binding.minutesView.setSelectedItemTextColor(resources.getColor(R.color.edit_time_text_light_color))
        binding.minutesView.setCyclic(true)
        binding.minutesView.setPlayVolume(1.0f)
        binding.minutesView.setTextSize(DensityUtils.dp2px(context, 30.0f), false)
        binding.minutesView.setOnItemSelectedListener(object : WheelView.OnItemSelectedListener<Any?> {
            override fun onItemSelected(wheelView: WheelView<Any?>, data: Any?, position: Int) {
                timeMinutes = position
                onCustomTimeSelectedListener?.onTimeSelect(timeHour, timeMinutes)
            }
        })
    }

    fun setOnCustomTimeSelectedListener(onCustomTimeSelectedListener: OnCustomTimeSelectedListener) {
        this.onCustomTimeSelectedListener = onCustomTimeSelectedListener
    }

    fun setPlayAudio()
    {
        // Both wheels get the same click sound resource; they are looked up by id here rather than
        // through binding.
        findViewById<WheelView<Any>>(R.id.hoursView).setSoundEffect(true)
        findViewById<WheelView<Any>>(R.id.hoursView).setSoundEffectResource(R.raw.date_picker_value_audio)
        findViewById<WheelView<Any>>(R.id.minutesView).setSoundEffect(true)
        findViewById<WheelView<Any>>(R.id.minutesView).setSoundEffectResource(R.raw.date_picker_value_audio)
    }

    interface OnCustomTimeSelectedListener {
        fun onTimeSelect(hour: Int, minutes: Int)
    }

    fun setTextSize(size: Float) {
        // size is given in dp and converted to px, the same way as the 30 dp default in init.
        findViewById<WheelView<Any>>(R.id.hoursView).setTextSize(DensityUtils.dp2px(context, size),false)
        findViewById<WheelView<Any>>(R.id.minutesView).setTextSize(DensityUtils.dp2px(context, size),false)
    }

    /**
     * The arguments are wheel positions, so hour must lie in 0..23 and minutes in 0..59 to match a
     * label.
     */
    fun setTime(hour: Int, minutes: Int) {
        binding.hoursView.setSelectedItemPosition(hour)
        binding.minutesView.setSelectedItemPosition(minutes)
    }
}
