/*
 * Shows a dialog where the user picks a start date and an end date, then reports how many calendar
 * days lie between them. onViewCreated sets both dates to the current moment and wires the taps.
 * Tapping a date label opens a wheel picker built by showDatePicker. Its select callback writes
 * the chosen millis into startTime or endTime and reformats the matching label. The calculate
 * button reads those two fields, not the label text, and passes them to getDateSpace.
 */
package com.lemon.clock.ui.calendar

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.lemon.clock.utils.ViewUtils
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.FragmentTimeDialogBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class TimeDialogFragment : DialogFragment() {

    lateinit var binding: FragmentTimeDialogBinding
    /**
     * The pattern shows only year, month and day, so any time of day held in startTime or endTime
     * is never displayed.
     */
    private var simpleDateFormat = SimpleDateFormat("yyyy年MM月dd日")
    /**
     * Holds the picker most recently built, so its own layout buttons can reach it from their
     * listeners.
     */
    private var pvTime: TimePickerView? = null

    /**
     * Epoch millis of the chosen dates, set to the current moment in onViewCreated before any
     * picker can change them.
     */
    private var startTime: Long = 0
    private var endTime: Long = 0

    /**
     * 计算两个日期之间的天数
     * @param d1 日期1
     * @param d2 日期2
     * @return 两个日期之间的天数
     */
    @Suppress("SameParameterValue")
    private fun getDateSpace(d1: Date, d2: Date): Int {
        val c1 = Calendar.getInstance()
        val c2 = Calendar.getInstance()
        c1.time = d1
        c2.time = d2
        // 先将时、分、秒归零，再按秒数之差算出相隔的天数
        c1[Calendar.HOUR_OF_DAY] = 0
        c1[Calendar.MINUTE] = 0
        c1[Calendar.SECOND] = 0
        c2[Calendar.HOUR_OF_DAY] = 0
        c2[Calendar.MINUTE] = 0
        c2[Calendar.SECOND] = 0
        // Dividing by 1000 drops the milliseconds, which the zeroing above leaves untouched. The
        // difference is signed, so an end date before the start date gives a negative count.
        val diff = (c2.time.time / 1000).toInt() - (c1.time.time / 1000).toInt()
        // Rounding absorbs an hour gained or lost to a daylight-saving shift. For example, a
        // 23-hour day gives 82800 / 86400 ≈ 0.96, which rounds to 1.
        return Math.round(diff / 3600.0 / 24).toInt()
    }

    @SuppressLint("SetTextI18n")
    private fun showDatePicker(isStart: Boolean) {
        // A new picker is built on every tap, and the captured isStart decides which field and
        // label the callback updates.
        pvTime = TimePickerBuilder(activity,
            OnTimeSelectListener { date, _ ->
                if (isStart) {
                    startTime = date.time
                    val view = view!!.findViewById<TextView>(R.id.start_time_view)
                    view.text = simpleDateFormat.format(startTime)
                } else {
                    endTime = date.time
                    val view = view!!.findViewById<TextView>(R.id.end_time_view)
                    view.text = simpleDateFormat.format(endTime)
                }
            })
            .setLayoutRes(R.layout.calendar_date_picker_layout_1
            ) { v ->
                val tvSubmit = v.findViewById<TextView>(R.id.tv_finish)
                val tvCancel = v.findViewById<TextView>(R.id.iv_cancel)
                tvSubmit.setOnClickListener {
                    // returnData fires the OnTimeSelectListener with the wheel's current date.
                    // Cancel only dismisses, so both fields keep their previous values.
                    pvTime!!.returnData()
                    pvTime!!.dismiss()
                }
                tvCancel.setOnClickListener { pvTime!!.dismiss() }
            }
            .setLunarCalendar(false)
            .isCyclic(true)
            .isDialog(true)
            .build()
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        // The picker always opens at today, not at the date chosen earlier.
        pvTime!!.setDate(calendar)

        val dialog = pvTime!!.dialog
        // Back and outside taps cannot close the picker, so only the finish and cancel buttons
        // dismiss it.
        dialog.setCancelable(false)
        val dialogWindow = dialog.window
        if (dialogWindow != null) {
            val lp = dialogWindow.attributes
            // The division happens before the multiplication, so a width of 1080 gives 1080 / 5 *
            // 4 = 864.
            lp.width = ViewUtils.getMaxWidth(requireActivity()) / 5 * 4
            dialogWindow.attributes = lp
        }

        pvTime!!.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FragmentTimeDialogBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialogWindow = dialog!!.window
        val lp = dialogWindow!!.attributes
        // The dialog takes seven eighths of the maximum width, for example 1080 / 8 * 7 = 945.
        lp.width = ViewUtils.getMaxWidth(requireActivity()) / 8 * 7
        dialogWindow.attributes = lp
        dialogWindow.setBackgroundDrawableResource(R.color.transparent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startTime = 0L
        endTime = 0L
        binding.apply {
            val now = Date()
            startTimeView.text = simpleDateFormat.format(now)
            endTimeView.text = simpleDateFormat.format(now)
            startTime = now.time
            endTime = now.time
            startTimeView.setOnClickListener {
                showDatePicker(true)
            }
            endTimeView.setOnClickListener {
                showDatePicker(false)
            }
            calButton.setOnClickListener {
                resultView.visibility = View.VISIBLE
                // A start of the 1st and an end of the 3rd give 2, while swapping them gives -2.
                val result = getDateSpace(Date(startTime), Date(endTime))
                // The day count fills the placeholder in the two_date_between string resource.
                resultView.text = String.format(resources.getString(R.string.two_date_between), result)
            }
            closeView.setOnClickListener {
                dismiss()
            }
        }
    }
}
