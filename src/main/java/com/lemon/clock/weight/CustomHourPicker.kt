/*
 * Shows a dialog at the window's gravity edge with two hour wheels (0–23) for picking a start hour
 * and an end hour. Builder holds the chosen pair: setDate seeds it, create inflates the layout,
 * sets the ranges and then the seeded values, and registers itself as each wheel's listener and
 * formatter. onValueChange then keeps the fields matched to the wheels. Confirm passes the current
 * pair to the registered callback and dismisses, while cancel only dismisses. setDate must run
 * before create, because create reads the seeds only once.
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
import ej.tallalio.alarmandreminder.cn.databinding.CustomHourPickerLayoutBinding

/**
 * Dialog with no behaviour of its own; Builder supplies the content and the window layout.
 */
class CustomHourPicker(context: Context, themeResId: Int) : Dialog(context, themeResId) {


    /**
     * One instance serves as listener and formatter for both wheels, so it can track both hours
     * together.
     */
    class Builder(private val mContext: Context) : NumberPicker.OnValueChangeListener,
        NumberPicker.Formatter {
        private lateinit var binding: CustomHourPickerLayoutBinding
        /**
         * Start hour: seeded by setDate, updated by onValueChange, reported on confirm.
         */
        private var startTime: Int = 0
        private var endTime: Int = 0
        private var listener: OnTimePickerValueChangeListener? = null



        /**
         * Sizes the window to the full display width minus 40 px and offsets it by 40 on y. For
         * example, a 1080 px wide screen gives a 1040 px dialog.
         */
        private fun initView(
            customDatePicker: CustomHourPicker,
            view: View
        ) {
            customDatePicker.addContentView(view, LinearLayout.LayoutParams(-1, -2))
            customDatePicker.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            customDatePicker.window!!.setGravity(80)
            val displayMetrics = DisplayMetrics()
            val wm = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // Real metrics give the whole display width, not just the area left to the app.
            wm.defaultDisplay.getRealMetrics(displayMetrics)
            val width = displayMetrics.widthPixels
            val lp = customDatePicker.window!!.attributes
            lp.width = width - 40
            lp.y = 40
            // Assigning the attributes back is what makes the window apply the new width and
            // offset.
            customDatePicker.window!!.attributes = lp
        }

        fun create(): CustomHourPicker {
            val customDatePicker = CustomHourPicker(mContext, R.style.ActionSheetDialogStyle)
            binding = CustomHourPickerLayoutBinding.inflate(LayoutInflater.from(mContext))
            initView(customDatePicker, binding.root)

            // Ranges are set before the values, so the seeded hours land inside 0–23.
            binding.startTimeView.maxValue = 23
            binding.startTimeView.minValue = 0

            binding.endTimeView.maxValue = 23
            binding.endTimeView.minValue = 0

            binding.startTimeView.value = startTime
            binding.endTimeView.value = endTime
            // Listeners are attached after seeding, so a wheel the user never moves reports its
            // seeded hour.
            binding.startTimeView.setOnValueChangedListener(this)
            binding.endTimeView.setOnValueChangedListener(this)
            binding.startTimeView.setFormatter(this)
            binding.endTimeView.setFormatter(this)

            // Reports the Builder's fields, which mirror the wheels through onValueChange, rather
            // than reading the wheels.
            binding.dialogConfirm.setOnClickListener {
                listener!!.onValueChange(startTime, endTime)
                customDatePicker.dismiss()
            }

            binding.dialogCancel.setOnClickListener {
                customDatePicker.dismiss()
            }

            return customDatePicker
        }

        fun setOnTimePickerValueChangeListener(listener: OnTimePickerValueChangeListener): Builder {
            this.listener = listener
            return this
        }

        fun setDate(startTime: Int, endTime: Int): Builder {
            this.startTime = startTime
            this.endTime = endTime
            return this
        }

        /**
         * Zero-pads single digits so hours always show two characters: 7 becomes "07", 15 stays
         * "15".
         */
        override fun format(value: Int): String {
            var tvStr = value.toString()
            if (value < 10) {
                tvStr = "0$tvStr"
            }
            return tvStr
        }

        /**
         * Routes each change by view id; events from any other view are ignored.
         */
        override fun onValueChange(numberPicker: NumberPicker?, oldVal: Int, newVal: Int) {
            when(numberPicker!!.id){
                R.id.start_time_view -> {
                    startTime = newVal
                }
                R.id.end_time_view -> {
                    endTime = newVal
                }
            }

        }

    }

    /**
     * Receives the chosen start and end hour when the user confirms.
     */
    interface OnTimePickerValueChangeListener {
        fun onValueChange(startHour: Int, endHour: Int)
    }


}
