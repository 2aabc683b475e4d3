/*
 * Shows a bottom sheet for editing how a NormalRemind repeats: once or many times, with a count, a
 * unit model, a date scope and a daily time window. The caller passes the reminder through
 * setNormalRemind and a callback through setOnConfirmListener before the sheet is shown.
 * onViewCreated copies the reminder's values into the fragment's fields and renders them. Three
 * popups (model, date scope, time window) write their choices back into those same fields and
 * relabel the views. On confirm the fields are validated and handed to
 * OnConfirmListener.onConfirm, then the sheet dismisses itself; the reminder object is only read
 * here, never written.
 */
package com.lemon.clock.ui.remind

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.Toast

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lemon.clock.utils.NormalRepeatModel
import com.lemon.clock.vo.NormalRemind
import com.lemon.clock.weight.CustomBottomSheetDialog
import com.lemon.clock.weight.NormalRemindDateScopePopupWindow
import com.lemon.clock.weight.NormalRemindRepeatPopupWindow
import com.lemon.clock.weight.NormalRemindTimeScopePopupWindow

import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.FragmentNormalRemindRepeatBinding

/**
 * Edits are held in the fragment's own fields rather than in mNormalRemind, so cancelling only
 * dismisses and leaves the reminder untouched.
 */
class NormalRemindRepeatFragment : BottomSheetDialogFragment() {

    lateinit var binding: FragmentNormalRemindRepeatBinding
    /**
     * Source of the initial values; if it is still null when the view is created, the sheet closes
     * at once.
     */
    private var mNormalRemind: NormalRemind? = null
    private var onConfirmListener: OnConfirmListener? = null
    /**
     * True in "many times" mode; set from the reminder, then flipped by the two mode buttons, and
     * it decides whether confirm validates anything.
     */
    private var isRepeat = false
    /**
     * Unit of the repeat count: confirm treats 0 as minutes and 1 as hours, and runs no interval
     * checks for any other value; the label text comes from NormalRepeatModel.
     */
    private var mRepeatModel = 0
    /**
     * Date scope code: 1, 256 and 16777216 are the three fixed choices, anything else is read as a
     * custom weekday mask flagged by 0x10000000.
     */
    private var mRepeatDateScope = 1

    /**
     * The daily window is stored as separate hour and minute values, defaulting to 09:00–20:00
     * until onViewCreated overwrites them from the reminder.
     */
    private var mRepeatTimeScopeStart = 9
    private var mRepeatTimeScopeEnd = 20
    private var mRepeatTimeMinutesStart = 0
    private var mRepeatTimeScopeMinutesEnd = 0

    /**
     * Called after each popup opens, so the soft keyboard raised by the count field closes while
     * the popup is on screen.
     */
    private fun hideKeyboard(v: View) {
        v.context.getSystemService(Context.INPUT_METHOD_SERVICE).let {
            (it as InputMethodManager).hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    /**
     * Opens the date scope popup with the current code preselected; a choice is stored in
     * mRepeatDateScope and the row's label is rebuilt from it.
     */
    private fun showDateScopePopupWindow() {
        // The popup's own binding would shadow the fragment's inside apply.
        val binding = binding
        NormalRemindDateScopePopupWindow(requireContext(), mRepeatDateScope).apply {
            setOnMenuItemClickListener(object : NormalRemindDateScopePopupWindow.OnMenuItemClickListener{
                    override fun onItemClick(model: Int) {
                        mRepeatDateScope = model
                        // A value that matches none of the fixed codes and lacks the 0x10000000
                        // flag leaves the label as it was.
                        when (mRepeatDateScope) {
                            1 -> {
                                binding.chooseDateScopeView.text = "所有日期"
                            }
                            256 -> {
                                binding.chooseDateScopeView.text = "工作日"
                            }
                            16777216 -> {
                                binding.chooseDateScopeView.text = "节假日"
                            }
                            else -> {
                                // Custom weekdays: flagged by 0x10000000, one bit per day
                                if (mRepeatDateScope and 0x10000000 != 0) {
                                    // Weekday bits sit one hex digit apart, from 0x1000000 for 一
                                    // down to 0x1 for 日, so the label lists the days in that
                                    // order; for example 0x11000001 gives "一日".
                                    var dateStr = ""
                                    if (mRepeatDateScope and 0x1000000 != 0) {
                                        dateStr += "一"
                                    }
                                    if (mRepeatDateScope and 0x100000 != 0) {
                                        dateStr += "二"
                                    }
                                    if (mRepeatDateScope and 0x10000 != 0) {
                                        dateStr += "三"
                                    }
                                    if (mRepeatDateScope and 0x1000 != 0) {
                                        dateStr += "四"
                                    }
                                    if (mRepeatDateScope and 0x100 != 0) {
                                        dateStr += "五"
                                    }
                                    if (mRepeatDateScope and 0x10 != 0) {
                                        dateStr += "六"
                                    }
                                    if (mRepeatDateScope and 0x1 != 0) {
                                        dateStr += "日"
                                    }
                                    binding.chooseDateScopeView.text = dateStr
                                }
                            }
                        }
                    }
                })
            // The popup is anchored to the row that opened it.
            showAtLocation(binding.repeatDateScopeView)
        }
    }

    /**
     * Opens the unit popup; a choice updates mRepeatModel, the label, and whether the count row is
     * shown.
     */
    private fun showModelPopupWindow() {
        // The popup's own binding would shadow the fragment's inside apply.
        val binding = binding
        NormalRemindRepeatPopupWindow(requireContext()).apply {
            setOnMenuItemClickListener(object : NormalRemindRepeatPopupWindow.OnMenuItemClickListener{
                override fun onItemClick(model: Int) {
                    // Changing unit clears the typed count, so a number entered for one unit is
                    // not carried into another.
                    if (mRepeatModel != model) {
                        binding.timesView.setText("");
                    }
                    mRepeatModel = model
                    // Only units 0 and 1 use a count, so every other unit hides that group.
                    if (mRepeatModel == 0
                        || mRepeatModel == 1) {
                        binding.repeatTimesGroup.visibility = View.VISIBLE
                    } else {
                        binding.repeatTimesGroup.visibility = View.GONE
                    }
                    binding.chooseModelView.text = NormalRepeatModel.getRepeatModelString(model)
                }
            })
            showAtLocation(binding.repeatModelView)
        }
    }

    /**
     * Opens the time window popup seeded with the current start and end; the result is stored and
     * shown as two HH:MM labels.
     */
    private fun showTimeScopePopupWindow() {
        // The popup's own binding would shadow the fragment's inside apply.
        val binding = binding
        NormalRemindTimeScopePopupWindow(requireContext(), mRepeatTimeScopeStart, mRepeatTimeMinutesStart, mRepeatTimeScopeEnd, mRepeatTimeScopeMinutesEnd).apply {
            setOnMenuItemClickListener(object : NormalRemindTimeScopePopupWindow.OnMenuItemClickListener{
                override fun onItemClick(
                    startTime: Int,
                    startMinutes: Int,
                    endTime: Int,
                    endMinutes: Int
                ) {
                    mRepeatTimeScopeStart = startTime
                    mRepeatTimeMinutesStart = startMinutes
                    mRepeatTimeScopeEnd = endTime
                    mRepeatTimeScopeMinutesEnd = endMinutes
                    // Each part is zero padded to two digits when below 10, so hour 9 and minute 5
                    // become "09:05"; values from 10 up are used as they are.
                    var startMStr = mRepeatTimeMinutesStart.toString()
                    if (mRepeatTimeMinutesStart < 10) {
                        startMStr = "0$mRepeatTimeMinutesStart"
                    }
                    var startStr = mRepeatTimeScopeStart.toString()
                    if (mRepeatTimeScopeStart < 10) {
                        startStr = "0$mRepeatTimeScopeStart"
                    }
                    val startString = "$startStr:$startMStr"
                    var endMStr = mRepeatTimeScopeMinutesEnd.toString()
                    if (mRepeatTimeScopeMinutesEnd < 10) {
                        endMStr = "0$mRepeatTimeScopeMinutesEnd"
                    }
                    var endStr = mRepeatTimeScopeEnd.toString()
                    if (mRepeatTimeScopeEnd < 10) {
                        endStr = "0$mRepeatTimeScopeEnd"
                    }
                    val endString = "$endStr:$endMStr"
                    binding.chooseTimeScopeStartView.text = startString
                    binding.chooseTimeScopeEndView.text = endString
                }

            })
            // Anchored to repeatTimesGroup, the same view whose click opens this popup.
            showAtLocation(binding.repeatTimesGroup)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Supplies CustomBottomSheetDialog with the MyBottomSheetDialog style instead of the
        // default bottom sheet dialog.
        return CustomBottomSheetDialog(requireActivity(), R.style.MyBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentNormalRemindRepeatBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Reshapes the sheet each time the fragment starts; the window lookup relies on the dialog
     * already existing at this point.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val bottomSheet = dialog!!.window!!
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        // Clears the container's background so only the fragment's own layout is drawn.
        bottomSheet.findViewById<FrameLayout>(R.id.design_bottom_sheet).setBackgroundResource(R.color.transparent)
        val behavior = BottomSheetBehavior.from(bottomSheet.findViewById<FrameLayout>(R.id.design_bottom_sheet))
        val layoutParams = bottomSheet.findViewById<FrameLayout>(R.id.design_bottom_sheet).layoutParams
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height following the content.
        layoutParams.width = -1
        layoutParams.height = -2
        bottomSheet.findViewById<FrameLayout>(R.id.design_bottom_sheet).layoutParams = layoutParams
        // With peek height set to the whole screen height, the collapsed state already shows the
        // full content instead of a partly hidden sheet.
        behavior.peekHeight = dm.heightPixels
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A sheet recreated after a rotation or process restore has lost its reminder and
        // listener (setNormalRemind and setOnConfirmListener are not called again), so it closes.
        if (mNormalRemind == null) {
            dismiss()
            return
        }

        // Inside this block it is the same object as binding, so both names reach the same views.
        binding.let {
            // Read before the button listeners are set, because the styling below depends on it.
            isRepeat = mNormalRemind!!.isRepeat
            // Both mode buttons restyle the pair and toggle settingsGroup, which holds the repeat
            // options that only apply in "many times" mode.
            it.onceRepeatButton.setOnClickListener {
                isRepeat = false
                binding.settingsGroup.visibility = View.GONE
                binding.onceRepeatButton.setBackgroundResource(R.drawable.click_main_color_stroke_bg)
                binding.manyRepeatButton.setBackgroundResource(R.drawable.click_gray_solid_bg)
                binding.onceRepeatButton.setTextColor(resources.getColor(R.color.main_color))
                binding.manyRepeatButton.setTextColor(resources.getColor(R.color.main_text_light_color))
                binding.onceRepeatCheck.visibility = View.VISIBLE
                binding.manyRepeatCheck.visibility = View.GONE
            }
            it.manyRepeatButton.setOnClickListener {
                isRepeat = true
                binding.settingsGroup.visibility = View.VISIBLE
                binding.onceRepeatButton.setBackgroundResource(R.drawable.click_gray_solid_bg)
                binding.manyRepeatButton.setBackgroundResource(R.drawable.click_main_color_stroke_bg)
                binding.onceRepeatButton.setTextColor(resources.getColor(R.color.main_text_light_color))
                binding.manyRepeatButton.setTextColor(resources.getColor(R.color.main_color))
                binding.onceRepeatCheck.visibility = View.GONE
                binding.manyRepeatCheck.visibility = View.VISIBLE
            }
            mRepeatModel = mNormalRemind!!.repeatModel
            // Applies the same styling as the button handlers, so the sheet opens showing the
            // reminder's saved mode.
            if (!isRepeat) {
                binding.settingsGroup.visibility = View.GONE
                binding.onceRepeatButton.setBackgroundResource(R.drawable.click_main_color_stroke_bg)
                binding.manyRepeatButton.setBackgroundResource(R.drawable.click_gray_solid_bg)
                binding.onceRepeatButton.setTextColor(resources.getColor(R.color.main_color))
                binding.manyRepeatButton.setTextColor(resources.getColor(R.color.main_text_light_color))
                binding.onceRepeatCheck.visibility = View.VISIBLE
                binding.manyRepeatCheck.visibility = View.GONE
            } else {
                binding.settingsGroup.visibility = View.VISIBLE
                binding.onceRepeatButton.setBackgroundResource(R.drawable.click_gray_solid_bg)
                binding.manyRepeatButton.setBackgroundResource(R.drawable.click_main_color_stroke_bg)
                binding.onceRepeatButton.setTextColor(resources.getColor(R.color.main_text_light_color))
                binding.manyRepeatButton.setTextColor(resources.getColor(R.color.main_color))
                binding.onceRepeatCheck.visibility = View.GONE
                binding.manyRepeatCheck.visibility = View.VISIBLE
            }
            // Copied into fields so the popups and the confirm check work on editable copies
            // rather than on the reminder.
            mRepeatDateScope = mNormalRemind!!.remindDateScope
            mRepeatTimeScopeStart = mNormalRemind!!.remindTimeScopeStart
            mRepeatTimeScopeEnd = mNormalRemind!!.remindTimeScopeEnd
            mRepeatTimeMinutesStart = mNormalRemind!!.remindTimeScopeMinutesStart
            mRepeatTimeScopeMinutesEnd = mNormalRemind!!.remindTimeScopeMinutesEnd

            val times = mNormalRemind!!.repeatTimes
            // A stored count of 0 or less leaves the field empty.
            if (times > 0) {
                it.timesView.setText(times.toString())
            }
            it.chooseModelView.text = NormalRepeatModel.getRepeatModelString(mRepeatModel)
            // Unit 2 hides the count row; values other than 0, 1 and 2 keep the layout's default
            // visibility.
            if (mRepeatModel == 0
                || mRepeatModel == 1) {
                binding.repeatTimesGroup.visibility = View.VISIBLE
            } else if(mRepeatModel == 2){
                binding.repeatTimesGroup.visibility = View.GONE
            }
            // Each row opens its popup first and then closes the keyboard.
            it.repeatModelView.setOnClickListener {
                showModelPopupWindow()
                hideKeyboard(binding.timesView)
            }
            it.repeatDateScopeView.setOnClickListener {
                showDateScopePopupWindow()
                hideKeyboard(binding.timesView)
            }
            it.repeatTimesGroup.setOnClickListener {
                showTimeScopePopupWindow()
                hideKeyboard(binding.timesView)
            }
            // Same label mapping as in showDateScopePopupWindow, applied here to the reminder's
            // stored code.
            when (mRepeatDateScope) {
                1 -> {
                    binding.chooseDateScopeView.text = "所有日期"
                }
                256 -> {
                    binding.chooseDateScopeView.text = "工作日"
                }
                16777216 -> {
                    binding.chooseDateScopeView.text = "节假日"
                }
                else -> {
                    if (mRepeatDateScope and 0x10000000 != 0) {
                        var dateStr = ""
                        if (mRepeatDateScope and 0x1000000 != 0) {
                            dateStr += "一"
                        }
                        if (mRepeatDateScope and 0x100000 != 0) {
                            dateStr += "二"
                        }
                        if (mRepeatDateScope and 0x10000 != 0) {
                            dateStr += "三"
                        }
                        if (mRepeatDateScope and 0x1000 != 0) {
                            dateStr += "四"
                        }
                        if (mRepeatDateScope and 0x100 != 0) {
                            dateStr += "五"
                        }
                        if (mRepeatDateScope and 0x10 != 0) {
                            dateStr += "六"
                        }
                        if (mRepeatDateScope and 0x1 != 0) {
                            dateStr += "日"
                        }
                        binding.chooseDateScopeView.text = dateStr
                    }
                }
            }
            // Same two-digit padding as the time popup, so 9:00 and 20:00 show as "09:00" and
            // "20:00".
            var startMStr = mRepeatTimeMinutesStart.toString()
            if (mRepeatTimeMinutesStart < 10) {
                startMStr = "0$mRepeatTimeMinutesStart"
            }
            var startStr = mRepeatTimeScopeStart.toString()
            if (mRepeatTimeScopeStart < 10) {
                startStr = "0$mRepeatTimeScopeStart"
            }
            val startString = "$startStr:$startMStr"
            var endMStr = mRepeatTimeScopeMinutesEnd.toString()
            if (mRepeatTimeScopeMinutesEnd < 10) {
                endMStr = "0$mRepeatTimeScopeMinutesEnd"
            }
            var endStr = mRepeatTimeScopeEnd.toString()
            if (mRepeatTimeScopeEnd < 10) {
                endStr = "0$mRepeatTimeScopeEnd"
            }
            val endString = "$endStr:$endMStr"
            binding.chooseTimeScopeStartView.text = startString
            binding.chooseTimeScopeEndView.text = endString
            // In "many times" mode the input is validated before the callback runs; in "once" mode
            // the values are passed on directly.
            binding.confirmButton.setOnClickListener {
                if (isRepeat) {
                    // Requires a non-empty count that parses to a positive integer (text that
                    // fails toIntOrNull counts as 0) and a start that differs from the end. The
                    // strings compared are unpadded, such as "9:0" against "20:0", so they match
                    // only when both hour and minute are equal.
                    if (!TextUtils.isEmpty(binding.timesView.text.toString())
                        && (binding.timesView.text.toString().toIntOrNull() ?: 0) > 0
                        && ("" + mRepeatTimeScopeStart + ":" + mRepeatTimeMinutesStart) != ("" + mRepeatTimeScopeEnd + ":" + mRepeatTimeScopeMinutesEnd)) {
                        var timesMinutes = 0
                        // toInt cannot fail here, since the condition above already required a
                        // positive parsed value.
                        val timesInt = binding.timesView.text.toString().toInt()
                        // For minute and hour units the interval is converted to minutes and must
                        // stay below one day.
                        if (mRepeatModel == 0 || mRepeatModel == 1) {
                            if (mRepeatModel == 0) {
                                timesMinutes = timesInt
                                // The cap is 1440 minutes, so 1500 is rejected with a hint to
                                // choose a day unit instead.
                                if (timesMinutes >= 24 * 60) {
                                    Toast.makeText(requireContext(), "提醒间隔必须小于24小时，若要设置更大间隔，请选择单位“天”", Toast.LENGTH_SHORT).show()
                                    return@setOnClickListener
                                }
                            } else if (mRepeatModel == 1) {
                                timesMinutes = timesInt * 60
                                // The hour count is checked directly: 24 or more is rejected, 23
                                // becomes 1380 minutes.
                                if (timesInt >= 24) {
                                    Toast.makeText(requireContext(), "提醒间隔必须小于24小时，若要设置更大间隔，请选择单位“天”", Toast.LENGTH_SHORT).show()
                                    return@setOnClickListener
                                }
                            }
                            // Window length minus interval must be positive. 09:00–20:00 is 660
                            // minutes, so a 2 hour interval (120) leaves 540 and passes;
                            // 09:00–10:00 with 90 minutes leaves -30 and is rejected. A window
                            // that ends before it starts gives a negative length and is also
                            // rejected.
                            if (((mRepeatTimeScopeEnd - mRepeatTimeScopeStart) * 60 + (mRepeatTimeScopeMinutesEnd - mRepeatTimeMinutesStart))
                                - timesMinutes <= 0) {
                                Toast.makeText(requireContext(), "提醒时段长度应大于提醒间隔，确保时段内至少有一次提醒。", Toast.LENGTH_SHORT).show()
                                return@setOnClickListener
                            }
                        }
                        // Needs setOnConfirmListener to have been called; the count is parsed
                        // again from the field, giving the same value as timesInt.
                        onConfirmListener!!.onConfirm(binding.timesView.text.toString().toInt(), isRepeat, mRepeatModel, mRepeatDateScope, mRepeatTimeScopeStart, mRepeatTimeMinutesStart, mRepeatTimeScopeEnd, mRepeatTimeScopeMinutesEnd)
                        dismiss()
                    } else if (("" + mRepeatTimeScopeStart + ":" + mRepeatTimeMinutesStart) == ("" + mRepeatTimeScopeEnd + ":" + mRepeatTimeScopeMinutesEnd)) {
                        Toast.makeText(requireContext(), "时间范围的起始值和终止值不能相同", Toast.LENGTH_SHORT).show()
                    } else {
                        // Otherwise the count was empty, zero, negative or not a number, and the
                        // user is asked to enter it.
                        Toast.makeText(requireContext(), "请输入周期时间", Toast.LENGTH_SHORT).show()
                    }
                } else{
                    // "Once" mode sends a count of 0 and the current unit, scope and window
                    // without any checks.
                    onConfirmListener!!.onConfirm(0, isRepeat, mRepeatModel, mRepeatDateScope, mRepeatTimeScopeStart, mRepeatTimeMinutesStart, mRepeatTimeScopeEnd, mRepeatTimeScopeMinutesEnd)
                    dismiss()
                }
            }
            // Cancelling discards every edit, because nothing is written back except through
            // onConfirm.
            it.cancelButton.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * Must be called before the view is created; otherwise onViewCreated finds it null and
     * dismisses the sheet.
     */
    fun setNormalRemind(normalRemind: NormalRemind) {
        mNormalRemind = normalRemind
    }

    /**
     * Must be set before confirm is pressed, since both confirm paths call it unconditionally.
     */
    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        this.onConfirmListener = onConfirmListener
    }

    /**
     * Receives every edited value at once; repeatTimes is 0 whenever isRepeat is false.
     */
    interface OnConfirmListener {
        fun onConfirm(repeatTimes: Int, isRepeat: Boolean, repeatModel: Int, repeatDateScope: Int, repeatTimeScopeStart: Int, repeatTimeScopeMinutesStart: Int, repeatTimeScopeEnd: Int, repeatTimeScopeMinutesEnd: Int)
    }
}
