/*
 * Wraps a focusable popup that closes on outside touches and holds an alarm time picker preset to
 * the given alarm's hour and minute. Each time the picker reports is passed on to the registered
 * listener. The constructor inflates the binding before the lazy PopupWindow is first read, so the
 * window wraps that root. Callers set the listener, then call showAtLocation to center the popup
 * over an anchor view.
 */
package com.lemon.clock.weight

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.lemon.clock.vo.Alarm
import ej.tallalio.alarmandreminder.cn.databinding.PopupWindowAlarmTimeScopeBinding

class AlarmTimeScopePopupWindow(private val mContext: Context, private val mAlarm: Alarm) {
    lateinit var binding: PopupWindowAlarmTimeScopeBinding
    private var onMenuItemClickListener: OnMenuItemClickListener? = null
    /**
     * Lazy so that binding, a lateinit filled in init, exists when the window is first built;
     * reading it before inflation would throw.
     */
    private val popupWindow: PopupWindow by lazy {
        PopupWindow(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    init {
        init()
    }

    private fun init() {
        binding = PopupWindowAlarmTimeScopeBinding.inflate(LayoutInflater.from(mContext), null, false)

        with(popupWindow) {
            contentView = binding.root
            isOutsideTouchable = true
            isFocusable = true
        }

        binding.timePickerView.setTime(mAlarm.hour, mAlarm.minute)
        binding.timePickerView.setPlayAudio()
        // Selections made before a listener is set are dropped by the safe call.
        binding.timePickerView.setOnCustomTimeSelectedListener(object : AlarmTimePicker.OnCustomTimeSelectedListener {
            override fun onTimeSelect(hour: Int, minute: Int) {
                onMenuItemClickListener?.onItemClick(hour, minute)
            }
        })
    }

    fun setOnMenuItemClickListener(onMenuItemClickListener: OnMenuItemClickListener) {
        this.onMenuItemClickListener = onMenuItemClickListener
    }

    /**
     * Centers the popup on the anchor on both axes. With the anchor at screen x=100, width 200 and
     * a measured popup width of 300, x = 100 + 100 - 150 = 50. y is the anchor's top minus half
     * the height difference.
     */
    fun showAtLocation(view: View) {
        // 先测量弹窗尺寸，用于居中定位
        binding.rootView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        var parents = IntArray(2)
        view.getLocationOnScreen(parents)

        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY,
            parents[0] + view.width / 2 - binding.rootView.measuredWidth / 2,
            parents[1] - (binding.rootView.measuredHeight - view.height) / 2)
    }

    interface OnMenuItemClickListener {
        fun onItemClick(hour: Int, minute: Int)
    }

}
