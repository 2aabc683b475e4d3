/*
 * Builds a bottom-anchored dialog holding one NumberPicker whose labels come from one of the
 * AlarmTimeUtils arrays, chosen by mode. The caller configures the Builder with setValue and
 * setOnTimePickerValueChangeListener, then calls create. create inflates the layout, sizes the
 * window and wires the buttons. The Builder is itself the picker's change listener, so scrolling
 * updates timeCount, and confirm hands that index and the mode to the caller's listener before
 * dismissing.
 */
package com.lemon.clock.weight

import android.app.Dialog
import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.NumberPicker

import com.lemon.clock.utils.AlarmTimeUtils

import ej.tallalio.alarmandreminder.cn.R

import ej.tallalio.alarmandreminder.cn.databinding.CustomTimePicker1LayoutBinding

class CustomTimePicker1(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    class Builder(private val mContext: Context) : NumberPicker.OnValueChangeListener {
        /**
         * Selects the label array in getTimeStrings and is passed back unchanged on confirm.
         */
        var mode: Int = 0

        /**
         * Index into the displayed label array: it starts as the preset from setValue and is
         * overwritten by each picker change, so confirming without scrolling reports the preset.
         */
        var timeCount = 0

        var listener: OnTimePickerValueChangeListener? = null

        /**
         * set timePicker showing value
         *
         * @param mode timePicker`s mode
         * @param time timePicker' s value
         * @return Builder
         */
        fun setValue(mode: Int, time: Int): Builder {
            // Both values are read only in create, so setValue must come before create to take
            // effect.
            this.mode = mode
            this.timeCount = time
            return this
        }

        private fun getTimeStrings(): Array<String> {
            // Modes 0 to 3 map to months, weeks, days and minutes; any other mode falls back to
            // months.
            return when (mode) {
                0 -> AlarmTimeUtils.months
                1 -> AlarmTimeUtils.weeks
                2 -> AlarmTimeUtils.days
                3 -> AlarmTimeUtils.minutes
                else -> AlarmTimeUtils.months
            }
        }

        private fun changeIntervalTimeToString(time: Int): String {
            when {
                time <= 90 -> return "${time}分钟"
                else -> {
                    val minute = time % 60
                    return if (minute > 0) {
                        "${time / 60}小时${minute}分钟"
                    } else {
                        "${time / 60}小时"
                    }
                }
            }
        }

        private fun getHourStrings(times: Array<Int>): Array<String> {
            val intervalTimeStrings = arrayOf("", "", "", "", "", "", "", "")
            times.forEachIndexed { index, i ->
                intervalTimeStrings[index] = changeIntervalTimeToString(i)
            }
            return intervalTimeStrings
        }

        /**
         * create dialog
         *
         * @return CustomTimePicker1
         */
        fun create(): CustomTimePicker1 {
            val mCustomTimePickerDialog = CustomTimePicker1(mContext, R.style.ActionSheetDialogStyle)
            val binding = CustomTimePicker1LayoutBinding.inflate(LayoutInflater.from(mContext))
            val mContentView = binding.root

            initView(mCustomTimePickerDialog, mContentView)

            val timeStrings = getTimeStrings()
            binding.timeView.displayedValues = timeStrings
            // The range runs from 0 to size minus 1, so the picker value is an index; a 12-entry
            // array gives 0..11.
            binding.timeView.maxValue = timeStrings.size - 1
            binding.timeView.minValue = 0
            // Set after the range is fixed, so the preset index is applied against the final
            // bounds.
            binding.timeView.value = timeCount
            binding.timeView.setOnValueChangedListener(this)

            binding.dialogConfirm.setOnClickListener {
                // Reports the last recorded index together with the mode, then closes the dialog.
                listener!!.onValueChange(timeCount, mode)
                mCustomTimePickerDialog.dismiss()
            }
            binding.dialogCancel.setOnClickListener {
                mCustomTimePickerDialog.dismiss()
            }

            return mCustomTimePickerDialog
        }

        private fun initView(customTimePickerDialog: CustomTimePicker1, view: View) {
            customTimePickerDialog.addContentView(view, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT))
            // Bottom gravity makes lp.y below an offset from the bottom edge of the screen.
            customTimePickerDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            customTimePickerDialog.window!!.setGravity(Gravity.BOTTOM)
            val displayMetrics = DisplayMetrics()
            (mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                    .defaultDisplay
                    .getRealMetrics(displayMetrics)
            // Real metrics include system decoration areas; on a 1080-pixel-wide display the
            // dialog becomes 1040 pixels wide and sits 40 pixels up from the bottom.
            val width = displayMetrics.widthPixels
            val lp = customTimePickerDialog.window!!.attributes
            lp.width = width - 40
            lp.y = 40
            customTimePickerDialog.window!!.attributes = lp
        }

        override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {
            // Filters by id so only the time_view picker updates timeCount.
            if (picker?.id == R.id.time_view) {
                timeCount = newVal
            }
        }

        fun setOnTimePickerValueChangeListener(listener: OnTimePickerValueChangeListener): Builder {
            this.listener = listener
            return this
        }
    }

    interface OnTimePickerValueChangeListener {
        fun onValueChange(time: Int, mode: Int)
    }
}
