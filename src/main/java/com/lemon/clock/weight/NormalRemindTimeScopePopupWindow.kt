/*
 * Shows a popup with two time pickers for a start and end time of day, kept in the constructor's
 * hour and minute fields. A pick is stored only if start stays strictly before end, measured in
 * minutes since midnight; otherwise a toast appears and the stored value stays as it was. Every
 * dismissal, including a touch outside, sends the four stored values to the listener, so set the
 * listener before the popup can close. showAtLocation measures the content and places it above the
 * anchor view.
 */
package com.lemon.clock.weight

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast

import com.lemon.clock.utils.ViewUtils

import ej.tallalio.alarmandreminder.cn.databinding.NormalRemindTimeScopePopupMenuLayoutBinding

//普通提醒时间段设置弹窗
class NormalRemindTimeScopePopupWindow(
    context: Context,
    private var mRemindTimeScopeStart: Int,
    private var mRemindTimeScopeMinutesStart: Int,
    private var mRemindTimeScopeEnd: Int,
    private var mRemindTimeScopeMinutesEnd: Int
) {

    lateinit var binding: NormalRemindTimeScopePopupMenuLayoutBinding
    private lateinit var popupWindow: PopupWindow
    private var mContext = context

    interface OnMenuItemClickListener {
        fun onItemClick(
            startTime: Int,
            startMinutes: Int,
            endTime: Int,
            endMinutes: Int
        )
    }

    private var onMenuItemClickListener: OnMenuItemClickListener? = null

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        val view: View
        val inflater = LayoutInflater.from(context)
        binding = NormalRemindTimeScopePopupMenuLayoutBinding.inflate(inflater, null, false)
        view = binding.root
        popupWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow.contentView = view
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        // Runs on any dismissal, even if nothing changed, so the listener always gets the last
        // accepted values.
        popupWindow.setOnDismissListener {
            onMenuItemClickListener?.onItemClick(
                mRemindTimeScopeStart,
                mRemindTimeScopeMinutesStart,
                mRemindTimeScopeEnd,
                mRemindTimeScopeMinutesEnd
            )
        }
        binding.startTimePicker.setTime(mRemindTimeScopeStart, mRemindTimeScopeMinutesStart)
        binding.startTimePicker.setOnCustomTimeSelectedListener(object : RemindTimePicker1.OnCustomTimeSelectedListener {
            override fun onTimeSelect(hour: Int, minutes: Int) {
                // Example: with end at 18:30 (1110 minutes), picking 18:30 for start gives 1110,
                // which is not less than 1110, so it is rejected.
                if (hour * 60 + minutes < (mRemindTimeScopeEnd * 60 + mRemindTimeScopeMinutesEnd)) {
                    mRemindTimeScopeStart = hour
                    mRemindTimeScopeMinutesStart = minutes
                } else {
                    Toast.makeText(context, "结束时间应大于开始时间，若要跨天，请分开设置。", Toast.LENGTH_SHORT).show()
                }
            }
        })
        binding.endTimePicker.setTime(mRemindTimeScopeEnd, mRemindTimeScopeMinutesEnd)
        binding.endTimePicker.setOnCustomTimeSelectedListener(object : RemindTimePicker1.OnCustomTimeSelectedListener {
            override fun onTimeSelect(hour: Int, minutes: Int) {
                // The start check uses the stored start, so only accepted starts count; an equal
                // end is rejected just as an equal start is.
                if ((mRemindTimeScopeStart * 60 + mRemindTimeScopeMinutesStart) < hour * 60 + minutes) {
                    mRemindTimeScopeEnd = hour
                    mRemindTimeScopeMinutesEnd = minutes
                } else {
                    Toast.makeText(context, "结束时间应大于开始时间，若要跨天，请分开设置。", Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    fun setOnMenuItemClickListener(onMenuItemClickListener: OnMenuItemClickListener) {
        this.onMenuItemClickListener = onMenuItemClickListener
    }

    fun showAtLocation(view: View) {
        // The popup is not laid out yet, so it is measured with no limits to get a width and
        // height for placing it.
        popupWindow.contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val arr = IntArray(2)
        view.getLocationOnScreen(arr)
        // Example: an anchor at x 100 that is 50 wide, with content 200 wide, gives 100 + 50 - 100
        // = 50, centring the popup on the anchor's right edge.
        val x = arr[0] + view.width - popupWindow.contentView.measuredWidth / 2
        val y = (arr[1] - popupWindow.contentView.measuredHeight)
        // Lifts the popup by the navigation bar height and 20 more pixels above the anchor's top.
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, x, y - ViewUtils.getNavigationBarHeight(mContext) - 20)
    }

}
