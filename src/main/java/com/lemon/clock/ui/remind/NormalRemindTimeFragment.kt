/*
 * A bottom sheet that lets the user pick when a NormalRemind fires, either as an absolute date and
 * time (mode 0) or as a countdown from now (mode 1), and returns the choice through
 * OnConfirmListener. setNormalRemind must be called before the view is created, because
 * onViewCreated copies its fields into working fields with non-null assertions. After that, only
 * the working fields change: the picker listeners rewrite chooseTime or descTime, and updateTime
 * redraws the date and lunar labels. updateView switches the layout groups between the two modes.
 * Confirm validates the working fields, passes them to the listener, and dismisses the sheet.
 */
package com.lemon.clock.ui.remind

import android.app.Dialog
import android.os.Bundle
import android.text.format.DateFormat
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lemon.clock.ui.calendar.DateUtils
import com.lemon.clock.vo.NormalRemind
import com.lemon.clock.weight.AlarmDescTimePicker
import com.lemon.clock.weight.AlarmTimePicker
import com.lemon.clock.weight.CustomBottomSheetDialog
import com.lemon.clock.weight.RemindDatePicker
import com.lemon.clock.weight.RemindTimePicker
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.FragmentNormalRemindTimeBinding
import ej.tallalio.calendar.AlkLunar
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.contrarywind.view.WheelView

// Shortcuts to the picker and button views held by the binding
private val NormalRemindTimeFragment.asc_date_picker_view
    get() = binding.ascDatePickerView

private val NormalRemindTimeFragment.asc_time_picker_view
    get() = binding.ascTimePickerView

private val NormalRemindTimeFragment.desc_time_picker_view
    get() = binding.descTimePickerView

private val NormalRemindTimeFragment.confirm_button
    get() = binding.confirmButton

private val NormalRemindTimeFragment.cancel_button
    get() = binding.cancelButton

/**
 * The working fields below hold the edited state until confirm, and the code shown never writes
 * them back into normalRemind.
 */
class NormalRemindTimeFragment : BottomSheetDialogFragment() {
    lateinit var binding: FragmentNormalRemindTimeBinding
    /**
     * Countdown length in milliseconds, built from the day, hour and minute wheels; a value of 0
     * counts as unset and blocks confirm in mode 1.
     */
    private var descTime: Long = 0
    /**
     * Target instant in epoch milliseconds. In mode 1 it is the current time plus descTime, taken
     * at the moment the countdown wheels last moved.
     */
    private var chooseTime: Long = 0
    /**
     * 0 is the absolute mode and 1 the countdown mode; the two mode buttons and the initial
     * updateView call use the same values.
     */
    private var mRemindMode: Int = 0
    /**
     * Set to 1 when refreshModeCheck is checked and 0 otherwise.
     */
    private var mRemindRefreshMode: Int = 0
    /**
     * Selects which start-mode check icon is shown, and whether remindAscSettingsGroup1 (holding
     * ascTimePickerView1) is visible.
     */
    private var mRemindStartMode: Int = 0
    private var normalRemind: NormalRemind? = null
    /**
     * Copied from normalRemind; in mode 0 it decides between the plain date/time pickers and the
     * start-mode choice.
     */
    private var isRemindRepeat = false
    private var onConfirmListener: OnConfirmListener? = null

    /**
     * The three formatters split chooseTime into a date half and a time half and join them again.
     * Pattern 3 is pattern 2, a space, then pattern 1, so "date time" strings built from them
     * parse back. All three use the default locale and time zone.
     */
    private var simpleDateFormat1 = SimpleDateFormat("HH:mm")
    private var simpleDateFormat2 = SimpleDateFormat("yyyy年MM月dd日")
    private var simpleDateFormat3 = SimpleDateFormat("yyyy年MM月dd日 HH:mm")

    /**
     * Call before the view is created; onViewCreated and updateView read this reference with !!
     * and throw if it is still null.
     */
    fun setNormalRemind(normalRemind: NormalRemind) {
        this.normalRemind = normalRemind
    }

    /**
     * The confirm button calls this listener with !!, so it must be set before the user can press
     * confirm.
     */
    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        this.onConfirmListener = onConfirmListener
    }

    /**
     * Shows the instant with its weekday in ascDateView, using the 24-hour pattern or the am/pm
     * pattern according to the device setting. The lunar line is built from the AlkLunar year
     * passed through DateUtils.getTrunkBranchYear, followed by toString3().
     */
    private fun updateTime(time: Long) {
        if (DateFormat.is24HourFormat(context)) {
            binding.ascDateView.text = SimpleDateFormat("yyyy年MM月dd日 EEEE HH:mm").format(time)
        } else {
            binding.ascDateView.text = SimpleDateFormat("yyyy年MM月dd日 EEEE ahh:mm").format(time)
        }
        val alkLunar = AlkLunar(Date(time))
        binding.ascLunarDateView.text =
            "农历" + DateUtils.getTrunkBranchYear(alkLunar.year) + " " + alkLunar.toString3()
    }

    /**
     * Highlights the button for the given mode and swaps the settings groups; any value other than
     * 0 or 1 changes nothing. Type 1 leaves modelChooseGroup untouched, so it keeps its last
     * visibility.
     */
    private fun updateView(type: Int) {
        when (type) {
            0 -> {
                binding.remindAscButton.setTextColor(resources.getColor(R.color.white))
                binding.remindDescButton.setTextColor(resources.getColor(R.color.main_text_light_color))
                binding.remindAscButton.setBackgroundResource(R.drawable.main_color_solid_bg_1)
                binding.remindDescButton.setBackgroundResource(0)
                binding.remindAscSettingsGroup.visibility = View.VISIBLE
                binding.remindDescSettingsGroup.visibility = View.GONE
                // A repeating reminder first has remindAscSettingsGroup set visible above and then
                // hidden here. It shows the start-mode group, and remindAscSettingsGroup1 appears
                // only when mRemindStartMode is not 0.
                if (isRemindRepeat) {
                    binding.modelChooseGroup.visibility = View.GONE
                    binding.remindTimeStartModelGroup.visibility = View.VISIBLE
                    if (mRemindStartMode == 0) {
                        binding.remindAscSettingsGroup.visibility = View.GONE
                        binding.remindAscSettingsGroup1.visibility = View.GONE
                        binding.ascLunarDateView.visibility = View.GONE
                        binding.refreshModeButton.visibility = View.GONE
                        binding.remindRepeatModelCalModelOpenCheck.setImageResource(R.drawable.remind_edit_button_checked_icon)
                        binding.remindRepeatModelCalModelSettingCheck.setImageResource(R.drawable.remind_edit_button_uncheck_icon)
                    } else {
                        binding.remindAscSettingsGroup.visibility = View.GONE
                        binding.remindAscSettingsGroup1.visibility = View.VISIBLE
                        binding.ascLunarDateView.visibility = View.GONE

                        // When repeatModel is 2 the refresh toggle stays hidden; the same rule
                        // appears in onViewCreated and in the settings button handler.
                        if (normalRemind!!.repeatModel == 2) {
                            binding.refreshModeButton.visibility = View.GONE
                        } else {
                            binding.refreshModeButton.visibility = View.VISIBLE
                        }
                        binding.remindRepeatModelCalModelOpenCheck.setImageResource(R.drawable.remind_edit_button_uncheck_icon)
                        binding.remindRepeatModelCalModelSettingCheck.setImageResource(R.drawable.remind_edit_button_checked_icon)
                    }
                } else {
                    // A one-time reminder keeps remindAscSettingsGroup visible, as set above, and
                    // uses the mode chooser instead of start modes.
                    binding.modelChooseGroup.visibility = View.VISIBLE
                    binding.remindTimeStartModelGroup.visibility = View.GONE
                    binding.refreshModeButton.visibility = View.GONE
                }
            }
            1 -> {
                binding.remindAscButton.setTextColor(resources.getColor(R.color.main_text_light_color))
                binding.remindDescButton.setTextColor(resources.getColor(R.color.white))
                binding.remindAscButton.setBackgroundResource(0)
                binding.remindDescButton.setBackgroundResource(R.drawable.main_color_solid_bg_1)
                binding.remindAscSettingsGroup.visibility = View.GONE
                binding.remindDescSettingsGroup.visibility = View.VISIBLE
                binding.remindTimeStartModelGroup.visibility = View.GONE
                binding.refreshModeButton.visibility = View.GONE
                binding.remindAscSettingsGroup1.visibility = View.GONE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The sheet is built from the project's CustomBottomSheetDialog with the
        // MyBottomSheetDialog style instead of the default dialog.
        val bottomSheetDialog = CustomBottomSheetDialog(requireActivity(), R.style.MyBottomSheetDialog)
        return bottomSheetDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentNormalRemindTimeBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Runs after the dialog and its window exist, which the !! calls rely on. It makes the sheet's
     * container transparent, full width and content height.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val window = dialog!!.window
        val wm = requireActivity().windowManager
        val displaymetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(displaymetrics)
        val height = displaymetrics.heightPixels
        //去背景
        val bottomSheet = window!!.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        bottomSheet.setBackgroundResource(R.color.transparent)
        val layoutParams = bottomSheet.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT //宽高
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        bottomSheet.layoutParams = layoutParams

        val bottomSheetBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
        // Setting the peek height to the full screen height lets the collapsed state show the
        // whole content without dragging.
        bottomSheetBehavior.peekHeight = height
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * The order matters: the remind's fields are copied first, then the listeners are attached,
     * then the start-mode visibility is set, then updateView runs, and the pickers are seeded
     * last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        chooseTime = normalRemind!!.time
        mRemindMode = normalRemind!!.type
        descTime = normalRemind!!.descTime
        isRemindRepeat = normalRemind!!.isRepeat
        mRemindRefreshMode = normalRemind!!.refreshMode
        mRemindStartMode = normalRemind!!.startMode

        binding.ascDatePickerView.setPlayAudio()
        binding.ascDatePickerView.setTextSize(25f)
        binding.ascDatePickerView.setOnCustomTimeSelectedListener(object :
            RemindDatePicker.OnCustomTimeSelectedListener {
            // Replaces only the date and keeps the time of day: if chooseTime reads 08:30, the new
            // date is parsed together with "08:30".
            override fun onTimeSelect(year: String, month: String, day: String) {
                val time = "${year}年${month}月${day}日"
                val s = simpleDateFormat1.format(chooseTime)
                chooseTime = simpleDateFormat3.parse("$time $s").time
                updateTime(chooseTime)
            }
        })

        asc_time_picker_view.setPlayAudio()
        asc_time_picker_view.setTextSize(25f)
        asc_time_picker_view.setOnCustomTimeSelectedListener(object :
            RemindTimePicker.OnCustomTimeSelectedListener {
            // Replaces only the time of day and keeps the current date. The time string must match
            // the HH:mm pattern, or the parse fails.
            override fun onTimeSelect(time: String) {
                val date = simpleDateFormat2.format(chooseTime)
                chooseTime = simpleDateFormat3.parse("$date $time").time

                updateTime(chooseTime)
            }
        })

        binding.ascTimePickerView1.setPlayAudio()
        // The start-mode wheel builds its instant on today's date with seconds set to 0, so any
        // earlier date in chooseTime is dropped.
        binding.ascTimePickerView1.setOnCustomTimeSelectedListener(object : AlarmTimePicker.OnCustomTimeSelectedListener {
            override fun onTimeSelect(hour: Int, minute: Int) {
                val calendar = Calendar.getInstance()
                calendar.set(Calendar.HOUR_OF_DAY, hour)
                calendar.set(Calendar.MINUTE, minute)
                calendar.set(Calendar.SECOND, 0)
                chooseTime = calendar.timeInMillis
                updateTime(chooseTime)
            }
        })

        desc_time_picker_view.setOnCustomTimeSelectedListener(object : AlarmDescTimePicker.OnCustomTimeSelectedListener {
            // Converting to Long before multiplying keeps large day counts from overflowing Int.
            // Example: day 1, hour 2, minute 30 gives 86,400,000 + 7,200,000 + 1,800,000 =
            // 95,400,000 ms.
            override fun onTimeSelect(day: Int, hour: Int, minute: Int) {
                descTime =
                    day.toLong() * 24 * 60 * 60 * 1000 + hour.toLong() * 60 * 60 * 1000 + minute.toLong() * 60 * 1000
                // The target is fixed when the wheels move, not when confirm is pressed.
                chooseTime = descTime + System.currentTimeMillis()
            }
        })

        // Two checks run before confirm. A non-repeating mode-0 reminder whose target is already
        // past is rejected with a toast; repeating reminders and mode 1 skip this check. Mode 1
        // with no countdown set is rejected too. Any other state is passed on and the sheet is
        // dismissed.
        confirm_button.setOnClickListener {
            if (!isRemindRepeat && mRemindMode == 0 && chooseTime < System.currentTimeMillis()) {
                Toast.makeText(requireContext(), "单次提醒目标时间不能早于当前时间", Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            if (mRemindMode == 1 && descTime == 0L) {
                Toast.makeText(requireContext(), "未设置倒计时提醒时间", Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            // All five values are always passed, whatever the mode; the receiver picks the ones
            // that apply.
            onConfirmListener!!.onConfirm(mRemindMode, chooseTime, descTime, mRemindRefreshMode, mRemindStartMode)
            this@NormalRemindTimeFragment.dismiss()
        }

        cancel_button.setOnClickListener {
            this@NormalRemindTimeFragment.dismiss()
        }

        // Sets up the start-mode controls from the copied mode, whether or not the reminder
        // repeats. The later updateView call then sets the final visibility.
        if (mRemindStartMode == 0) {
            binding.remindAscSettingsGroup.visibility = View.GONE
            binding.remindAscSettingsGroup1.visibility = View.GONE
            binding.refreshModeButton.visibility = View.GONE
            binding.remindRepeatModelCalModelOpenCheck.setImageResource(R.drawable.remind_edit_button_checked_icon)
            binding.remindRepeatModelCalModelSettingCheck.setImageResource(R.drawable.remind_edit_button_uncheck_icon)
        } else {
            binding.remindAscSettingsGroup.visibility = View.GONE
            binding.remindAscSettingsGroup1.visibility = View.VISIBLE

            if (normalRemind!!.repeatModel == 2) {
                binding.refreshModeButton.visibility = View.GONE
            } else {
                binding.refreshModeButton.visibility = View.VISIBLE
            }
            binding.remindRepeatModelCalModelOpenCheck.setImageResource(R.drawable.remind_edit_button_uncheck_icon)
            binding.remindRepeatModelCalModelSettingCheck.setImageResource(R.drawable.remind_edit_button_checked_icon)
        }

        // Switches to start mode 0; tapping it while already in mode 0 does nothing.
        binding.remindTimeCalModelOpenButton.setOnClickListener {
            if (mRemindStartMode != 0) {
                mRemindStartMode = 0
                binding.remindAscSettingsGroup.visibility = View.GONE
                binding.remindAscSettingsGroup1.visibility = View.GONE
                binding.refreshModeButton.visibility = View.GONE
                binding.remindRepeatModelCalModelOpenCheck.setImageResource(R.drawable.remind_edit_button_checked_icon)
                binding.remindRepeatModelCalModelSettingCheck.setImageResource(R.drawable.remind_edit_button_uncheck_icon)
            }
        }

        // Switches to start mode 1 and shows the start-mode wheel; the refresh toggle follows the
        // same repeatModel rule as updateView.
        binding.remindTimeCalModelSettingButton.setOnClickListener {
            if (mRemindStartMode != 1) {
                mRemindStartMode = 1
                binding.remindAscSettingsGroup.visibility = View.GONE
                binding.remindAscSettingsGroup1.visibility = View.VISIBLE

                if (normalRemind!!.repeatModel == 2) {
                    binding.refreshModeButton.visibility = View.GONE
                } else {
                    binding.refreshModeButton.visibility = View.VISIBLE
                }
                binding.remindRepeatModelCalModelOpenCheck.setImageResource(R.drawable.remind_edit_button_uncheck_icon)
                binding.remindRepeatModelCalModelSettingCheck.setImageResource(R.drawable.remind_edit_button_checked_icon)
            }
        }

        // The checkbox is set before its listener is attached, so this first assignment does not
        // run the listener.
        binding.refreshModeCheck.isChecked = mRemindRefreshMode == 1
        binding.refreshModeCheck.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                mRemindRefreshMode = 1
            } else {
                mRemindRefreshMode = 0
            }
        }

        // Tapping the whole row flips the checkbox, and the listener above then updates
        // mRemindRefreshMode.
        binding.refreshModeButton.setOnClickListener {
            binding.refreshModeCheck.isChecked = !binding.refreshModeCheck.isChecked
        }

        // Switching modes does not recompute chooseTime or descTime. Entering mode 1 keeps the
        // earlier countdown, and confirm is blocked while it is 0.
        binding.remindAscButton.setOnClickListener {
            updateView(0)
            mRemindMode = 0
        }
        binding.remindDescButton.setOnClickListener {
            updateView(1)
            mRemindMode = 1
        }

        // Uses the stored type rather than mRemindMode, although both hold the same value at this
        // point.
        updateView(normalRemind!!.type)

        // A mode-0 reminder seeds all three absolute pickers from the stored instant and resets
        // the countdown wheels to zero.
        if (normalRemind!!.type == 0) {
            asc_date_picker_view.setTime(chooseTime)
            asc_time_picker_view.setTime(simpleDateFormat1.format(chooseTime))
            val calendar = Calendar.getInstance()
            calendar.setTimeInMillis(chooseTime)
            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            val minute = calendar.get(Calendar.MINUTE)
            binding.ascTimePickerView1.setTime(hour, minute)
            // That wheel reports its time on today's date, so the stored time is taken back.
            chooseTime = normalRemind!!.time
            updateTime(chooseTime)
            desc_time_picker_view.setTime(0, 0, 0)
        } else {
            // Any other type shows the current time on the absolute pickers, while chooseTime
            // keeps the stored value until a wheel moves.
            updateTime(System.currentTimeMillis())
            asc_date_picker_view.setTime(System.currentTimeMillis())
            asc_time_picker_view.setTime(simpleDateFormat1.format(System.currentTimeMillis()))

            // Splits descTime back into wheel values; leftover seconds are dropped. Example:
            // 95,400,000 ms gives day 1, hour 2, minute 30.
            val day = (descTime / (24 * 60 * 60 * 1000)).toInt()
            val hour = ((descTime % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000)).toInt()
            val minute = ((descTime % (24 * 60 * 60 * 1000)) % (60 * 60 * 1000) / (60 * 1000)).toInt()
            desc_time_picker_view.setTime(day, hour, minute)
            val calendar = Calendar.getInstance()
            calendar.setTimeInMillis(System.currentTimeMillis())
            val hour1 = calendar.get(Calendar.HOUR_OF_DAY)
            val minute1 = calendar.get(Calendar.MINUTE)
            binding.ascTimePickerView1.setTime(hour1, minute1)
        }
    }

    /**
     * The mode, the target instant in epoch ms, the countdown length in ms, the refresh mode (0/1)
     * and the start mode (0/1).
     */
    interface OnConfirmListener {
        fun onConfirm(mode: Int, time: Long, descTime: Long, refreshMode: Int, startMode: Int)
    }
}

/**
 * Each helper below looks up a view by id in the receiver's hierarchy. The Fragment versions go
 * through requireView, which throws when the fragment has no view.
 */
private fun Activity.getAsc_date_picker_view(): RemindDatePicker = findViewById(R.id.asc_date_picker_view)
private fun Activity.getAsc_time_picker_view(): RemindTimePicker = findViewById(R.id.asc_time_picker_view)
private fun Activity.getCancel_button(): TextView = findViewById(R.id.cancel_button)
private fun Activity.getConfirm_button(): TextView = findViewById(R.id.confirm_button)
private fun Activity.getDay(): WheelView = findViewById(R.id.day)
private fun Activity.getDesc_time_picker_view(): AlarmDescTimePicker = findViewById(R.id.desc_time_picker_view)
private fun Activity.getHour(): WheelView = findViewById(R.id.hour)
private fun Activity.getMonth(): WheelView = findViewById(R.id.month)
private fun Activity.getRoot(): LinearLayout = findViewById(R.id.root)
private fun Activity.getYear(): WheelView = findViewById(R.id.year)
private fun Fragment.getAsc_date_picker_view(): RemindDatePicker = requireView().findViewById(R.id.asc_date_picker_view)
private fun Fragment.getAsc_time_picker_view(): RemindTimePicker = requireView().findViewById(R.id.asc_time_picker_view)
private fun Fragment.getCancel_button(): TextView = requireView().findViewById(R.id.cancel_button)
private fun Fragment.getConfirm_button(): TextView = requireView().findViewById(R.id.confirm_button)
private fun Fragment.getDay(): WheelView = requireView().findViewById(R.id.day)
private fun Fragment.getDesc_time_picker_view(): AlarmDescTimePicker = requireView().findViewById(R.id.desc_time_picker_view)
private fun Fragment.getHour(): WheelView = requireView().findViewById(R.id.hour)
private fun Fragment.getMonth(): WheelView = requireView().findViewById(R.id.month)
private fun Fragment.getRoot(): LinearLayout = requireView().findViewById(R.id.root)
private fun Fragment.getYear(): WheelView = requireView().findViewById(R.id.year)
private fun Dialog.getAsc_date_picker_view(): RemindDatePicker = findViewById(R.id.asc_date_picker_view)
private fun Dialog.getAsc_time_picker_view(): RemindTimePicker = findViewById(R.id.asc_time_picker_view)
private fun Dialog.getCancel_button(): TextView = findViewById(R.id.cancel_button)
private fun Dialog.getConfirm_button(): TextView = findViewById(R.id.confirm_button)
private fun Dialog.getDay(): WheelView = findViewById(R.id.day)
private fun Dialog.getDesc_time_picker_view(): AlarmDescTimePicker = findViewById(R.id.desc_time_picker_view)
private fun Dialog.getHour(): WheelView = findViewById(R.id.hour)
private fun Dialog.getMonth(): WheelView = findViewById(R.id.month)
private fun Dialog.getRoot(): LinearLayout = findViewById(R.id.root)
private fun Dialog.getYear(): WheelView = findViewById(R.id.year)
