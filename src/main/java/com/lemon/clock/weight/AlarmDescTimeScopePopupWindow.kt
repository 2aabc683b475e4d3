/*
 * Shows the day, hour and minute picker in a popup centred on an anchor view, with the wheels
 * preset from an Alarm, and passes each wheel change on to a registered listener.
 */
package com.lemon.clock.weight

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.lemon.clock.vo.Alarm
import ej.tallalio.alarmandreminder.cn.databinding.PopupWindowAlarmDescTimeScopeBinding

class AlarmDescTimeScopePopupWindow(context: Context, alarm: Alarm) {
    lateinit var binding : PopupWindowAlarmDescTimeScopeBinding
    private var popupWindow: PopupWindow? = null
    private var mContext = context
    private var mAlarm : Alarm = alarm
    private var onMenuItemClickListener: OnMenuItemClickListener? = null

    init {
        init()
    }

    private fun init() {
        binding = PopupWindowAlarmDescTimeScopeBinding.inflate(LayoutInflater.from(mContext), null, false)
        popupWindow = PopupWindow(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow!!.contentView = binding.root
        // With outside touches allowed and focus taken, a tap outside the popup dismisses it.
        popupWindow!!.isOutsideTouchable = true
        popupWindow!!.isFocusable = true
        binding.timePickerView.setTime(mAlarm.day,mAlarm.hour,mAlarm.minute)
        binding.timePickerView.setPlayAudio()
        // The listener field is read when the callback fires, so a listener set after construction
        // still receives changes.
        binding.timePickerView.setOnCustomTimeSelectedListener(object : AlarmDescTimePicker.OnCustomTimeSelectedListener{
            override fun onTimeSelect(day: Int, hour: Int, minute: Int) {
                onMenuItemClickListener?.onItemClick(day,hour,minute)
            }
        })

    }

    fun setOnMenuItemClickListener(onMenuItemClickListener: OnMenuItemClickListener) {
        this.onMenuItemClickListener = onMenuItemClickListener
    }

    fun showAtLocation(view: View) {
        // The popup is not on screen yet, so its size is measured here before it is used in the
        // offsets.
        binding.rootView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        if (popupWindow != null) {
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            // Centres the popup on the anchor. An anchor at x 100 with width 200, and a popup
            // width of 300, gives x 50. An anchor top of 500 with height 100, and a popup height
            // of 400, gives y 350, so both centres sit at y 550.
            popupWindow!!.showAtLocation(
                view, Gravity.NO_GRAVITY,
                location[0] + view.width / 2 - binding.rootView.measuredWidth / 2,
                location[1] - (binding.rootView.measuredHeight - view.height) / 2
            )
        }
    }

    interface OnMenuItemClickListener {
        fun onItemClick(day: Int, hour: Int, minute: Int)
    }

}
