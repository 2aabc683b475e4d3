/*
 * Shows a dialog at the window's gravity edge with an hour wheel (0–23) and a minute wheel (0–59).
 * Builder stores hour and minutes: setValue seeds them, and create inflates the layout and finds
 * the views through View extension properties. It then sets ranges, the formatter, the seeded
 * values and the listeners. onValueChange mirrors the wheel positions into the fields. Confirm
 * passes them to the callback, while cancel only dismisses.
 */
package com.lemon.clock.weight

import android.app.Dialog
import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.NumberPicker
import ej.tallalio.alarmandreminder.cn.R

class CustomTimePicker(context: Context, themeResId: Int) : Dialog(context, themeResId) {


    /**
     * Acts as listener and formatter for both wheels, keeping hour and minutes in one place.
     */
    class Builder(private val mContext: Context) : NumberPicker.OnValueChangeListener,
        NumberPicker.Formatter {
        /**
         * Public and read on confirm. Changing it after create does not move the wheel.
         */
        var hour = 0
        var minutes = 0
        var listener: OnTimePickerValueChangeListener? = null

        /**
         * Width is the real display width minus 40 px, for example 1080 gives 1040, with a y
         * offset of 40.
         */
        private fun initView(
            customTimePicker: CustomTimePicker,
            view: View
        ) {
            customTimePicker.addContentView(view, LinearLayout.LayoutParams(-1, -2))
            customTimePicker.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            customTimePicker.window!!.setGravity(80)
            val displayMetrics = DisplayMetrics()
            val wm = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            wm.defaultDisplay.getRealMetrics(displayMetrics)
            val width = displayMetrics.widthPixels
            val lp = customTimePicker.window!!.attributes
            lp.width = width - 40
            lp.y = 40
            customTimePicker.window!!.attributes = lp
        }

        fun create(): CustomTimePicker {
            val customTimePicker = CustomTimePicker(mContext, R.style.ActionSheetDialogStyle)
            // Inflated without a parent, so addContentView supplies the layout params.
            val view = LayoutInflater.from(mContext).inflate(R.layout.custom_time_picker_layout, null)!!
            initView(customTimePicker, view)

            // Ranges come before values so the seeds are placed within bounds.
            view.hour_view.maxValue = 23
            view.hour_view.minValue = 0

            view.minutes_view.maxValue = 59
            view.minutes_view.minValue = 0

            // The formatter is set before the values so the first drawn numbers are already
            // padded.
            view.hour_view.setFormatter(this)
            view.minutes_view.setFormatter(this)

            view.hour_view.value = hour
            view.minutes_view.value = minutes
            view.hour_view.setOnValueChangedListener(this)
            view.minutes_view.setOnValueChangedListener(this)

            // Reports the fields rather than the wheels, and they only change via onValueChange.
            view.dialog_confirm.setOnClickListener {
                listener!!.onValueChange(hour, minutes)
                customTimePicker.dismiss()
            }

            view.dialog_cancel.setOnClickListener {
                customTimePicker.dismiss()
            }

            return customTimePicker
        }

        fun setOnTimePickerValueChangeListener(listener: OnTimePickerValueChangeListener): Builder {
            this.listener = listener
            return this
        }

        /**
         * Must be called before create, because create reads hour and minutes only once.
         */
        fun setValue(hour: Int,minutes: Int): Builder {
            this.hour = hour
            this.minutes = minutes
            return this
        }

        /**
         * Pads values below 10 with a leading zero: 5 becomes "05", 30 stays "30".
         */
        override fun format(value: Int): String {
            var tvStr = value.toString()
            if (value < 10) {
                tvStr = "0$tvStr"
            }
            return tvStr
        }

        /**
         * A null picker gives a null id, which matches no branch, so nothing changes.
         */
        override fun onValueChange(numberPicker: NumberPicker?, oldVal: Int, newVal: Int) {
            when(numberPicker?.id){
                R.id.hour_view -> {
                    hour = newVal
                }
                R.id.minutes_view -> {
                    minutes = newVal
                }
            }

        }

    }

    /**
     * Receives the chosen hour and minutes on confirm.
     */
    interface OnTimePickerValueChangeListener {
        fun onValueChange(hour: Int, minutes: Int)
    }


}
