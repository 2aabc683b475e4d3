/*
 * A bottom-anchored dialog with year, month and day number wheels. It is put together by the
 * nested Builder: call setDate and setOnTimePickerValueChangeListener first, then create. The
 * Builder keeps the selection as strings and updates them as the wheels change. It also shrinks or
 * grows the day wheel whenever the year or month changes. Confirm passes the current strings to
 * the listener and dismisses the dialog. Cancel only dismisses.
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

import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.CustomDatePickerLayoutBinding

import java.util.Calendar

class CustomDatePicker constructor(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    /**
     * Acts as both the value-change listener and the label formatter for the wheels, so its year,
     * month and day fields always hold the latest selection.
     */
    class Builder(
        private val mContext: Context,
        ) :
        NumberPicker.OnValueChangeListener, NumberPicker.Formatter {

        private lateinit var binding: CustomDatePickerLayoutBinding
        private var listener: OnTimePickerValueChangeListener? = null
        /**
         * These hold numeric strings, with month 1-based. They start empty, so create fails in
         * toInt unless setDate has filled them.
         */
        private var year = ""
        private var month = ""
        private var day = ""

        private fun initView(customDialog: CustomDatePicker, view: View) {
            customDialog.addContentView(
                view,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            )
            // Transparent background and bottom gravity make the dialog look like a sheet.
            // getRealMetrics measures the whole display, so a 1080 px screen gives a 1040 px wide
            // dialog that sits 40 px above the bottom edge.
            customDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            customDialog.window!!.setGravity(Gravity.BOTTOM)
            val outMetrics = DisplayMetrics()
            val wm = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            wm.defaultDisplay.getRealMetrics(outMetrics)
            val screenWidth = outMetrics.widthPixels
            val dialogWindow = customDialog.window
            val p = dialogWindow!!.attributes
            p.width = screenWidth - 40
            p.y = 40
            customDialog.window!!.attributes = p
        }

        // Day 0 of the following (0-based) month is the last day of the selected month
        private fun getDaysForMonth(): Int {
            val calendar = Calendar.getInstance()
            // For example, year "2024" and month "02" become set(2024, 2, 0). That is March 0,
            // which resolves to 29 February, so the method returns 29.
            calendar.set(year.toInt(), month.toInt(), 0);
            return calendar.get(Calendar.DAY_OF_MONTH)
        }

        fun create(): CustomDatePicker {
            val customDialog = CustomDatePicker(mContext, R.style.ActionSheetDialogStyle)
            binding = CustomDatePickerLayoutBinding.inflate(LayoutInflater.from(mContext))
            initView(customDialog, binding.root)

            binding.yearView.apply {
                // The year wheel spans 2000 to 2050. A year given to setDate outside that range is
                // clamped when it is assigned to the wheel.
                maxValue = 2050
                minValue = 2000
            }

            binding.monthView.apply {
                maxValue = 12
                minValue = 1
            }

            binding.dayView.apply {
                maxValue = getDaysForMonth()
                minValue = 1
            }
            // Values are assigned only after the ranges are set, because NumberPicker clamps a
            // value to its current minimum and maximum.
            binding.yearView.value = year.toInt()
            binding.monthView.value = month.toInt()
            binding.dayView.value = day.toInt()
            binding.yearView.setOnValueChangedListener(this)
            binding.monthView.setOnValueChangedListener(this)
            binding.dayView.setOnValueChangedListener(this)
            // Only month and day get zero-padded labels. Years are at least 2000, so they never
            // need padding.
            binding.monthView.setFormatter(this)
            binding.dayView.setFormatter(this)


            binding.dialogConfirm.setOnClickListener {
                // The strings keep the form setDate gave them until the matching wheel moves, and
                // only then are they reformatted. listener must be set, or this throws.
                listener!!.onValueChange(year, month, day)
                customDialog.dismiss()
            }

            binding.dialogCancel.setOnClickListener {
                customDialog.dismiss()
            }
            return customDialog
        }

        /**
         * Here p2 is the wheel's new value. Changing the month's maximum clamps the current day,
         * so day is read again afterwards. For example, day 31 with month 4 becomes 30.
         */
        override fun onValueChange(picker: NumberPicker?, p1: Int, p2: Int) {
            when (picker!!.id) {
                R.id.year_view -> {
                    year = format(p2)
                    // February's length follows the year, so the day wheel does too.
                    binding.root.day_view.apply {
                        maxValue = getDaysForMonth()
                        day = format(value)
                    }
                }
                R.id.month_view -> {
                    month = format(p2)
                    // binding.root.day_view uses the public extension in CustomDatePickerKt.
                    binding.root.day_view.apply {
                        maxValue = getDaysForMonth()
                        day = format(value)
                    }
                }
                R.id.day_view -> {
                    day = format(p2)
                }
            }
        }

        /**
         * Pads values below 10 with a leading zero: 7 gives "07" and 12 gives "12". The same text
         * is used for wheel labels and for the stored strings.
         */
        override fun format(p0: Int): String {
            val value = p0.toString()
            return if (p0 < 10) {
                "0$value"
            } else {
                value
            }
        }

        /**
         * Each argument must parse as an Int. Month is 1-based, to match the month wheel's 1 to 12
         * range.
         */
        fun setDate(year: String, month: String, day: String): Builder {
            this.year = year
            this.month = month
            this.day = day
            return this
        }

        fun setOnTimePickerValueChangeListener(listener: OnTimePickerValueChangeListener): Builder {
            this.listener = listener
            return this
        }
    }

    interface OnTimePickerValueChangeListener {
        fun onValueChange(
            year: String,
            month: String,
            day: String
        )
    }
}
