/*
 * Lets the user set up an alarm whose due time is now plus an entered day, hour and minute span.
 * The user also sets a name, snooze interval, ringtone, vibration and which items are spoken
 * aloud, and members can set voice repeats, gaps and a recorded clip; the result is stored through
 * AlarmViewModel. The host calls setAlarm (optional), setVipState and setWeatherState before the
 * view exists, because onViewCreated runs initClockModel, which builds a default Alarm when none
 * was given, and then initView, which copies mAlarm into the widgets and wires every listener.
 * Popups write their picks straight into mAlarm or the mSpeak* fields. saveData reads the
 * remaining widgets, packs the speak switches into voiceType bits and the ring choice into
 * ringType, inserts or updates on the IO dispatcher and finishes the activity. The index helpers
 * translate between popup positions and the bit-packed repeatMode, voiceType and putOffTime
 * values.
 */
package com.lemon.clock.ui.alarm

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.hjq.permissions.XXPermissions
import com.lemon.clock.ui.permission.PermissionCheckUtils
import com.lemon.clock.ui.ringtone.CustomRingtoneDialogFragment
import com.lemon.clock.utils.PermissionUtils
import com.lemon.clock.vo.Alarm
import com.lemon.clock.vo.Ringtone
import com.lemon.clock.weight.AlarmDescTimeScopePopupWindow
import com.lemon.clock.weight.PermissionTipsFragment
import com.lemon.clock.weight.RingtoneChooseDialogFragment
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.FragmentAlarmDescEditBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.app.Dialog
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import com.contrarywind.view.WheelView

/**
 * Binding-backed accessors for this fragment. Their receiver type is more specific than the
 * Fragment extensions with the same names at the end of the file, so Kotlin picks these inside
 * AlarmDescEditFragment and they read the inflated binding instead of calling findViewById. They
 * fail if binding has not been assigned yet.
 */
private val AlarmDescEditFragment.name_view
    get() = binding.nameView

private val AlarmDescEditFragment.vibrate_switch_button
    get() = binding.vibrateSwitchButton

private val AlarmDescEditFragment.again_time_view
    get() = binding.againTimeView

private val AlarmDescEditFragment.again_time_group
    get() = binding.againTimeGroup

private val AlarmDescEditFragment.ringtone_view
    get() = binding.ringtoneView

private val AlarmDescEditFragment.ringtone_group
    get() = binding.ringtoneGroup

private val AlarmDescEditFragment.remind_speak_view
    get() = binding.remindSpeakView

class AlarmDescEditFragment: Fragment() {

    /**
     * Obtained in onCreate and used for the recorded clip lookup and for saving; the !! uses
     * assume onCreate has already run.
     */
    private var alarmViewModel: AlarmViewModel? = null

    /**
     * The alarm being edited. It is null until setAlarm is called or initClockModel builds a
     * default in onViewCreated, and almost every method dereferences it with !!, so none of them
     * may run before that point.
     */
    var mAlarm: Alarm? = null

    /**
     * Set through setVipState. When false, initView resets the voice repeat and gap choices to
     * index 0 and greys them, and the three member-only rows refuse clicks with a toast.
     */
    private var isVip = false

    /**
     * Set through setWeatherState. When false, the weather bit is not added to a new alarm's
     * defaults, is cleared from a loaded one, and the weather switch cannot be turned on.
     */
    private var isWeather = false

    /**
     * Recorded clip for the alarm. initView loads it from customRingtoneId on the IO dispatcher,
     * and the custom ringtone dialog replaces it. saveData stores its id, or -1 when it is null.
     */
    var chooseRingtone: Ringtone? = null

    /**
     * These hold popup indices, not counts or milliseconds. They are turned into labels by
     * getSpeakRepeatTimesText and getSpeakBetweenTimeText and are copied unchanged into the alarm
     * in saveData.
     */
    var mSpeakRepeatTimes = 0
    var mSpeakBetweenTime = 0

    /**
     * Assigned in onCreateView; every widget access, including the extension accessors at the top,
     * goes through it.
     */
    lateinit var binding: FragmentAlarmDescEditBinding

    /**
     * Maps a snooze popup index to milliseconds: 1 to 4 give 5, 10, 15 and 20 minutes, so 3 gives
     * 15*60*1000 = 900000. Index 0 and any other index give 0.
     */
    private fun getDelayTimeByView(delayTime: Int): Int {
        return when (delayTime) {
            1 -> 5 * 60 * 1000
            2 -> 10 * 60 * 1000
            3 -> 15 * 60 * 1000
            4 -> 20 * 60 * 1000
            else -> 0
        }
    }

    /**
     * Turns the stored putOffTime back into a label. A value of 0 uses a string resource, the four
     * known durations get fixed texts, and any other value gives an empty label.
     */
    private fun getDelayTimeText(): String {
        return when (mAlarm!!.putOffTime) {
            0 -> resources.getString(R.string.alarm_again_time_1)
            5 * 60 * 1000 -> "5分钟"
            10 * 60 * 1000 -> "10分钟"
            15 * 60 * 1000 -> "15分钟"
            20 * 60 * 1000 -> "20分钟"
            else -> ""
        }
    }

    /**
     * Inverse of getDelayTimeByView: 600000 gives index 2, and 0 or any unlisted duration gives 0.
     */
    private fun getDelayViewIndex(): Int {
        return when (mAlarm!!.putOffTime) {
            5 * 60 * 1000 -> 1
            10 * 60 * 1000 -> 2
            15 * 60 * 1000 -> 3
            20 * 60 * 1000 -> 4
            else -> 0
        }
    }

    // Repeat modes: 1 every day, 65536 legal workdays, 16777216 legal holidays, 256 Monday to Friday
    private fun getRepeatModel(repeatModel: Int): Int {
        // The popup indices 1 to 4 follow the same order that getRepeatViewIndex returns, so a
        // round trip such as 3 to 16777216 and back to 3 holds. Any other index gives 0.
        return when (repeatModel) {
            1 -> 1
            2 -> 65536
            3 -> 16777216
            4 -> 256
            else -> 0
        }
    }

    /**
     * The four preset values are compared exactly before the week flag 0x10000000 is tested. When
     * isRepeat is false, or the mode matches neither a preset nor the flag, the single-shot label
     * is returned.
     */
    private fun getRepeatText(): String {
        return if (mAlarm!!.isRepeat) {
            if (1 == mAlarm!!.repeatMode) {
                "每天"
            } else if (256 == mAlarm!!.repeatMode) {
                "周一至周五"
            } else if (65536 == mAlarm!!.repeatMode) {
                "法定工作日"
            } else if (16777216 == mAlarm!!.repeatMode) {
                "法定节假日"
            } else if (mAlarm!!.repeatMode and 0x10000000 != 0) {
                val ss = arrayOf("星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日")
                var s = ""
                // Each weekday occupies one nibble below the week flag 0x10000000
                var index: Int = 0x10000000
                for (i in 0..6) {
                    // Shifting before testing makes the first day checked 0x1000000 and the
                    // seventh 0x1. For example, 0x11000001 yields ss[0] and ss[6], joined by a
                    // space.
                    index = index shr 4
                    if (mAlarm!!.repeatMode and index != 0) {
                        s += """${ss[i]} """
                    }
                }
                // Each name is appended with a trailing space, which trim removes. If only the
                // week flag is set, the result is an empty string.
                s.trim()
            } else {
                "只闹一次"
            }
        } else {
            "只闹一次"
        }
    }

    /**
     * Gives the repeat popup index: 1 to 4 for the presets in getRepeatModel's order, 5 for a
     * weekday set, and 0 for a single-shot alarm or any unrecognised mode.
     */
    private fun getRepeatViewIndex(): Int {
        return if (mAlarm!!.isRepeat) {
            if (1 == mAlarm!!.repeatMode) {
                1
            } else if (65536 == mAlarm!!.repeatMode) {
                2
            } else if (16777216 == mAlarm!!.repeatMode) {
                3
            } else if (256 == mAlarm!!.repeatMode) {
                4
            } else if (mAlarm!!.repeatMode and 0x10000000 != 0) {
                5
            } else {
                0
            }
        } else {
            0
        }
    }

    private fun getRepeatWeekByView(weeks: Array<WeekChooseDialogFragment.Week>): Int {
        // Starting from the week flag means the result is always read as a weekday set; one nibble
        // is then ORed in per selected entry. Selecting entries 0 and 6 gives 0x10000000 |
        // 0x1000000 | 0x1 = 0x11000001, and selecting none returns just 0x10000000.
        var model = 0x10000000
        var index: Int = 0x10000000
        for (i in weeks.indices) {
            index = index shr 4
            if (weeks[i].isSelect) {
                model = model or index
            }
        }
        return model
    }

    fun getSpeakBetweenTimeText(index: Int): String {
        // Indices 0 to 8 pick the matching string. Any other index falls back to the index 1 text,
        // not index 0, so getSpeakBetweenTimeText(9) shows the same label as index 1.
        return when (index) {
            0 -> resources.getString(R.string.speak_between_time_0)
            1 -> resources.getString(R.string.speak_between_time_1)
            2 -> resources.getString(R.string.speak_between_time_2)
            3 -> resources.getString(R.string.speak_between_time_3)
            4 -> resources.getString(R.string.speak_between_time_4)
            5 -> resources.getString(R.string.speak_between_time_5)
            6 -> resources.getString(R.string.speak_between_time_6)
            7 -> resources.getString(R.string.speak_between_time_7)
            8 -> resources.getString(R.string.speak_between_time_8)
            else -> resources.getString(R.string.speak_between_time_1)
        }
    }

    // Voice bits: date 0x1, lunar 0x10000, week 0x10, weather 0x100000, custom 0x1000000
    private fun getSpeakModelByView(speaks: Array<SpeakDialogFragment.Speak>): Int {
        // Sets or clears one bit per entry in the order date, lunar, week, weather, custom,
        // writing straight into mAlarm.voiceType. Bits with no entry, such as the 0x10000000 time
        // bit, keep their value. At least five entries are read.
        if (speaks[0].isSelect) {
            mAlarm!!.voiceType = mAlarm!!.voiceType or 1
        } else {
            mAlarm!!.voiceType = mAlarm!!.voiceType and 1.inv()
        }
        if (speaks[1].isSelect) {
            mAlarm!!.voiceType = mAlarm!!.voiceType or 0x10000
        } else {
            mAlarm!!.voiceType = mAlarm!!.voiceType and 0x10000.inv()
        }
        if (speaks[2].isSelect) {
            mAlarm!!.voiceType = mAlarm!!.voiceType or 0x10
        } else {
            mAlarm!!.voiceType = mAlarm!!.voiceType and 0x10.inv()
        }
        if (speaks[3].isSelect) {
            mAlarm!!.voiceType = mAlarm!!.voiceType or 0x100000
        } else {
            mAlarm!!.voiceType = mAlarm!!.voiceType and 0x100000.inv()
        }
        if (speaks[4].isSelect) {
            mAlarm!!.voiceType = mAlarm!!.voiceType or 0x1000000
        } else {
            mAlarm!!.voiceType = mAlarm!!.voiceType and 0x1000000.inv()
        }
        return mAlarm!!.voiceType
    }

    fun getSpeakRepeatTimesText(index: Int): String {
        // Indices 0 to 4 show the first to fifth repeat-count strings, one above the index. Any
        // other index falls back to the first string.
        return when (index) {
            0 -> resources.getString(R.string.speak_repeat_times_1)
            1 -> resources.getString(R.string.speak_repeat_times_2)
            2 -> resources.getString(R.string.speak_repeat_times_3)
            3 -> resources.getString(R.string.speak_repeat_times_4)
            4 -> resources.getString(R.string.speak_repeat_times_5)
            else -> resources.getString(R.string.speak_repeat_times_1)
        }
    }

    private fun getSpeakViewsByData(): Array<SpeakDialogFragment.Speak> {
        // Inverse of getSpeakModelByView. Every entry stays unselected unless isVoiceOpen is true,
        // and the time bit has no entry.
        val speaks = arrayOf(
            SpeakDialogFragment.Speak(0, false),
            SpeakDialogFragment.Speak(1, false),
            SpeakDialogFragment.Speak(2, false),
            SpeakDialogFragment.Speak(3, false),
            SpeakDialogFragment.Speak(4, false)
        )
        if (mAlarm!!.isVoiceOpen) {
            if (mAlarm!!.voiceType and 1 != 0) {
                speaks[0].isSelect = true
            }
            if (mAlarm!!.voiceType and 0x10000 != 0) {
                speaks[1].isSelect = true
            }
            if (mAlarm!!.voiceType and 0x10 != 0) {
                speaks[2].isSelect = true
            }
            if (mAlarm!!.voiceType and 0x100000 != 0) {
                speaks[3].isSelect = true
            }
            if (mAlarm!!.voiceType and 0x1000000 != 0) {
                speaks[4].isSelect = true
            }
        }
        return speaks
    }

    private fun getWeekViewsByRepeat(): Array<WeekChooseDialogFragment.Week> {
        val weeks = arrayOf(
            WeekChooseDialogFragment.Week(0, false),
            WeekChooseDialogFragment.Week(1, false),
            WeekChooseDialogFragment.Week(2, false),
            WeekChooseDialogFragment.Week(3, false),
            WeekChooseDialogFragment.Week(4, false),
            WeekChooseDialogFragment.Week(5, false),
            WeekChooseDialogFragment.Week(6, false)
        )
        // Entry i is selected when the nibble at 0x10000000 shr (4*(i+1)) is set. The week flag
        // itself is not checked here.
        var index: Int = 0x10000000
        for (i in 0..6) {
            val week = weeks[i]
            index = index shr 4
            week.isSelect = mAlarm!!.repeatMode and index != 0
        }
        return weeks
    }

    private fun hideSoftKeyBoard(view: View?) {
        // Does nothing for a null view. Otherwise the keyboard is hidden using that view's window
        // token.
        if (view != null) {
            val manager = requireContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            manager?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    @Suppress("DEPRECATION")
    private fun initClockModel() {
        // A default is built only when the host did not pass an alarm through setAlarm; a given
        // alarm is left as it is.
        if (mAlarm == null) {
            mAlarm = Alarm(
                -1, "", 0, 1, 0,
                0, false, 0, true, 1,
                "", "", true, 0,
                10 * 60 * 1000, false, false,
                false,
                false, 0, System.currentTimeMillis(), 1, 0, 0, -1
            )
            // Uses the device's default alarm sound. When there is none, ringPath is empty, which
            // initView shows as no ringtone and saveData treats as vibrate-only or silent.
            val defaultRingtoneUri =
                RingtoneManager.getActualDefaultRingtoneUri(requireContext(), RingtoneManager.TYPE_ALARM)
            if (defaultRingtoneUri != null) {
                mAlarm!!.ringPath = defaultRingtoneUri.toString()
            } else {
                mAlarm!!.ringPath = ""
            }
            // Speak time, date, lunar date, week day, weather (if enabled) and custom text by default
            mAlarm!!.voiceType = 0
            // Without weather, the defaults add up to 0x10000000 | 0x1 | 0x10000 | 0x10 |
            // 0x1000000 = 0x11010011.
            mAlarm!!.voiceType = mAlarm!!.voiceType or 0x10000000
            mAlarm!!.voiceType = mAlarm!!.voiceType or 1
            mAlarm!!.voiceType = mAlarm!!.voiceType or 0x10000
            mAlarm!!.voiceType = mAlarm!!.voiceType or 0x10
            if (isWeather) {
                mAlarm!!.voiceType = mAlarm!!.voiceType or 0x100000
            }
            mAlarm!!.voiceType = mAlarm!!.voiceType or 0x1000000
        }
    }

    private fun initView() {
        binding.confirmButton.setOnClickListener {
            // Every click and switch handler in initView starts with this same check. It hides the
            // keyboard from whichever of the two text fields has focus before a popup opens or
            // state changes.
            if (binding.nameView.isFocused) {
                hideSoftKeyBoard(binding.nameView)
            } else if (binding.remindSpeakView.isFocused) {
                hideSoftKeyBoard(binding.remindSpeakView)
            }
            // When permissions are incomplete, saving happens only through the tips dialog's
            // cancel button. The dialog cannot be cancelled, so a button has to be pressed to close it.
            if (!PermissionCheckUtils.checkPermissionsComplete(requireContext())) {
                // The tips dialog receives this fragment through PermissionTipsDialogListener.
                val dialogFragment = PermissionTipsFragment()
                dialogFragment.isCancelable = false
                dialogFragment.setOnDialogButtonClickListener(PermissionTipsDialogListener(this))
                dialogFragment.show(requireActivity().supportFragmentManager, "")
            } else {
                saveData()
            }
        }
        if (!TextUtils.isEmpty(mAlarm!!.name)) {
            // The cursor is placed after the restored name so typing continues at the end.
            binding.nameView.setText(mAlarm!!.name)
            binding.nameView.setSelection(mAlarm!!.name.length)
        }
        // Shows the stored day, hour and minute before the popup can change them.
        updateTimeView()
        //时间设置
        binding.timePickerGroup.setOnClickListener {
            if (binding.nameView.isFocused) {
                hideSoftKeyBoard(binding.nameView)
            } else if (binding.remindSpeakView.isFocused) {
                hideSoftKeyBoard(binding.remindSpeakView)
            }
            // The popup receives mAlarm and reports back the picked day, hour and minutes. These
            // are written into mAlarm and redrawn, and they become a due time only in saveData.
            val scopePopupWindow = AlarmDescTimeScopePopupWindow(requireContext(), mAlarm!!)
            scopePopupWindow.setOnMenuItemClickListener(object :
                AlarmDescTimeScopePopupWindow.OnMenuItemClickListener {
                override fun onItemClick(day: Int, hour: Int, minutes: Int) {
                    mAlarm!!.day = day
                    mAlarm!!.hour = hour
                    mAlarm!!.minute = minutes
                    updateTimeView()
                }
            })
            scopePopupWindow.showAtLocation(binding.timePickerGroup)
        }
        // Ring types 2 (vibrate only) and 3 (ring and vibrate) turn the vibrate switch on
        when (mAlarm!!.ringType) {
            // These are set before the listener below is attached, so restoring them runs no
            // handler; the switch is read back only in saveData.
            2 -> vibrate_switch_button.isChecked = true
            3 -> vibrate_switch_button.isChecked = true
        }
        // The vibrate choice is not stored here; saveData reads isChecked directly.
        vibrate_switch_button.setOnCheckedChangeListener { buttonView, isChecked ->
            if (binding.nameView.isFocused) {
                hideSoftKeyBoard(binding.nameView)
            } else if (binding.remindSpeakView.isFocused) {
                hideSoftKeyBoard(binding.remindSpeakView)
            }
        }
        again_time_view.text = getDelayTimeText()
        again_time_group.setOnClickListener {
            if (binding.nameView.isFocused) {
                hideSoftKeyBoard(binding.nameView)
            } else if (binding.remindSpeakView.isFocused) {
                hideSoftKeyBoard(binding.remindSpeakView)
            }
            showAgainTimeDialog()
        }
        // An empty path shows as no ringtone. Otherwise the title is looked up from the URI, and
        // an empty title also shows as none.
        if (TextUtils.isEmpty(mAlarm!!.ringPath)) {
            ringtone_view.text = "无"
        } else {
            val ringtone =
                RingtoneManager.getRingtone(requireContext(), Uri.parse(mAlarm!!.ringPath))
            val ringtoneTitle = ringtone.getTitle(requireContext())
            if (!TextUtils.isEmpty(ringtoneTitle)) {
                ringtone_view.text = ringtoneTitle
            } else {
                ringtone_view.text = "无"
            }
        }
        ringtone_group.setOnClickListener {
            if (binding.nameView.isFocused) {
                hideSoftKeyBoard(binding.nameView)
            } else if (binding.remindSpeakView.isFocused) {
                hideSoftKeyBoard(binding.remindSpeakView)
            }
            // The chooser offers two actions. The no-argument onClick opens the system ringtone
            // picker with request code 1, whose answer arrives in onActivityResult. onClick(true)
            // clears the ringtone at once.
            val chooseDialogFragment = RingtoneChooseDialogFragment()
            chooseDialogFragment.setOnItemClickListener(object :
                RingtoneChooseDialogFragment.OnItemClickListener {
                override fun onClick() {
                    // TYPE_ALL lets the picker list alarm, notification and ringtone sounds. The
                    // current path is passed as the existing URI so the picker can mark it.
                    val intent = Intent(RingtoneManager.ACTION_RINGTONE_PICKER)
                    intent.putExtra(
                        RingtoneManager.EXTRA_RINGTONE_TYPE,
                        RingtoneManager.TYPE_ALL
                    )
                    if (mAlarm != null) {
                        if (!TextUtils.isEmpty(mAlarm!!.ringPath)) {
                            intent.putExtra(
                                RingtoneManager.EXTRA_RINGTONE_EXISTING_URI,
                                Uri.parse(mAlarm!!.ringPath)
                            )
                        }
                    }
                    // Request code 1 must match the check in onActivityResult.
                    startActivityForResult(intent, 1)
                }

                override fun onClick(isSelect: Boolean) {
                    if (isSelect) {
                        ringtone_view.text = "无"
                        mAlarm!!.ringPath = ""
                    }
                }
            })
            chooseDialogFragment.show(requireActivity().supportFragmentManager, "ringtone")
        }
        remind_speak_view.setText(mAlarm!!.remindText)
        // On each touch, the scroll view jumps to the bottom after 500 ms and the field takes
        // focus if needed. Returning false leaves the touch to the EditText itself, so cursor
        // placement and the keyboard still work.
        remind_speak_view.setOnTouchListener { _, _ ->
            binding.scrollView.postDelayed({
                binding.scrollView.fullScroll(View.FOCUS_DOWN)
                if (!remind_speak_view.isFocused) {
                    remind_speak_view.requestFocus()
                }
            }, 500)
            false
        }

        // Each speak switch only restyles itself in its listener. Checked turns the text to the
        // main colour and shows its check mark; unchecked greys the text and hides the mark. The
        // bits are collected from isChecked in saveData.
        binding.speakTimeView.setOnCheckedChangeListener { buttonView, isChecked ->
            if (binding.nameView.isFocused) {
                hideSoftKeyBoard(binding.nameView)
            } else if (binding.remindSpeakView.isFocused) {
                hideSoftKeyBoard(binding.remindSpeakView)
            }
            if (isChecked) {
                binding.speakTimeView.setTextColor(resources.getColor(R.color.main_color))
                binding.speakTimeCheckView.visibility = View.VISIBLE
            } else {
                binding.speakTimeView.setTextColor(resources.getColor(R.color.main_text_light_color))
                binding.speakTimeCheckView.visibility = View.GONE
            }
        }

        binding.speakDateView.setOnCheckedChangeListener { buttonView, isChecked ->
            if (binding.nameView.isFocused) {
                hideSoftKeyBoard(binding.nameView)
            } else if (binding.remindSpeakView.isFocused) {
                hideSoftKeyBoard(binding.remindSpeakView)
            }
            if (isChecked) {
                binding.speakDateView.setTextColor(resources.getColor(R.color.main_color))
                binding.speakDateCheckView.visibility = View.VISIBLE
            } else {
                binding.speakDateView.setTextColor(resources.getColor(R.color.main_text_light_color))
                binding.speakDateCheckView.visibility = View.GONE
            }
        }

        binding.speakLunarView.setOnCheckedChangeListener { buttonView, isChecked ->
            if (binding.nameView.isFocused) {
                hideSoftKeyBoard(binding.nameView)
            } else if (binding.remindSpeakView.isFocused) {
                hideSoftKeyBoard(binding.remindSpeakView)
            }
            if (isChecked) {
                binding.speakLunarView.setTextColor(resources.getColor(R.color.main_color))
                binding.speakLunarCheckView.visibility = View.VISIBLE
            } else {
                binding.speakLunarView.setTextColor(resources.getColor(R.color.main_text_light_color))
                binding.speakLunarCheckView.visibility = View.GONE
            }
        }

        binding.speakWeekView.setOnCheckedChangeListener { buttonView, isChecked ->
            if (binding.nameView.isFocused) {
                hideSoftKeyBoard(binding.nameView)
            } else if (binding.remindSpeakView.isFocused) {
                hideSoftKeyBoard(binding.remindSpeakView)
            }
            if (isChecked) {
                binding.speakWeekView.setTextColor(resources.getColor(R.color.main_color))
                binding.speakWeekCheckView.visibility = View.VISIBLE
            } else {
                binding.speakWeekView.setTextColor(resources.getColor(R.color.main_text_light_color))
                binding.speakWeekCheckView.visibility = View.GONE
            }
        }

        binding.speakWeatherView.setOnCheckedChangeListener { buttonView, isChecked ->
            if (binding.nameView.isFocused) {
                hideSoftKeyBoard(binding.nameView)
            } else if (binding.remindSpeakView.isFocused) {
                hideSoftKeyBoard(binding.remindSpeakView)
            }
            // Turning weather on is refused while the weather service is off. Setting isChecked
            // back to false re-enters this listener with false, which applies the unchecked style
            // before this call returns.
            if (isChecked && !isWeather) {
                Toast.makeText(requireContext(), "本功能需要开通天气服务，请您先开通哦。", Toast.LENGTH_LONG)
                    .show()
                binding.speakWeatherView.isChecked = false
                return@setOnCheckedChangeListener
            } else if (isChecked && !XXPermissions.isGranted(
                    requireContext(),
                    listOf(Manifest.permission.ACCESS_COARSE_LOCATION)
                )
            ) {
                // When coarse location is not granted, the permission tips dialog is shown with a
                // CoarseLocationPermissionRequest for this fragment. The switch is set back to off
                // right after the dialog is shown.
                PermissionUtils.showPermissionTipsDialog(
                    requireActivity(), null,
                    listOf(Manifest.permission.ACCESS_COARSE_LOCATION),
                    CoarseLocationPermissionRequest(this)
                )
                binding.speakWeatherView.isChecked = false
                return@setOnCheckedChangeListener
            }
            if (isChecked) {
                binding.speakWeatherView.setTextColor(resources.getColor(R.color.main_color))
                binding.speakWeatherCheckView.visibility = View.VISIBLE
            } else {
                binding.speakWeatherView.setTextColor(resources.getColor(R.color.main_text_light_color))
                binding.speakWeatherCheckView.visibility = View.GONE
            }
        }

        binding.speakCustomView.setOnCheckedChangeListener { buttonView, isChecked ->
            if (binding.nameView.isFocused) {
                hideSoftKeyBoard(binding.nameView)
            } else if (binding.remindSpeakView.isFocused) {
                hideSoftKeyBoard(binding.remindSpeakView)
            }
            if (isChecked) {
                binding.speakCustomView.setTextColor(resources.getColor(R.color.main_color))
                binding.speakCustomCheckView.visibility = View.VISIBLE
            } else {
                binding.speakCustomView.setTextColor(resources.getColor(R.color.main_text_light_color))
                binding.speakCustomCheckView.visibility = View.GONE
            }
        }

        // Looks up the stored recorded clip off the main thread, then switches back to Main to set
        // its label. When customRingtoneId is -1 or lower, or the lookup returns null, the label
        // says there is no recording. lifecycleScope cancels the work if the fragment is
        // destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            if (mAlarm != null) {
                if (mAlarm!!.customRingtoneId > -1) {
                    chooseRingtone = alarmViewModel!!.getCustomRingtone(mAlarm!!.customRingtoneId)
                }
            }
            withContext(Dispatchers.Main) {
                if (chooseRingtone == null) {
                    binding.recordSettingView.text = "无录音播放"
                } else {
                    binding.recordSettingView.text = chooseRingtone!!.title
                }
            }
        }

        binding.recordSettingGroup.setOnClickListener {
            // This row hides the keyboard from the reminder field only, whichever field has focus.
            hideSoftKeyBoard(binding.remindSpeakView)
            if (!isVip) {
                Toast.makeText(requireContext(), "本功能为会员专享，请您先开通会员。", Toast.LENGTH_LONG)
                    .show()
                return@setOnClickListener
            }
            showCustomRingtoneDialog()
        }

        // State is restored after the listeners are attached, so each isChecked = true runs its
        // listener and applies the checked colour and check mark. Switches are only turned on
        // here, except for weather.
        if (mAlarm != null) {
            if (mAlarm!!.isVoiceOpen) {
                if ((mAlarm!!.voiceType) and 0x10000000 != 0) {
                    binding.speakTimeView.isChecked = true
                }
                if ((mAlarm!!.voiceType) and 1 != 0) {
                    binding.speakDateView.isChecked = true
                }
                if ((mAlarm!!.voiceType) and 0x10000 != 0) {
                    binding.speakLunarView.isChecked = true
                }
                if ((mAlarm!!.voiceType) and 0x10 != 0) {
                    binding.speakWeekView.isChecked = true
                }
                // Weather is restored only when the service is on and coarse location is granted.
                // Otherwise its bit is also cleared in mAlarm, so a later save cannot keep it.
                if (isWeather && XXPermissions.isGranted(
                        requireContext(),
                        listOf(Manifest.permission.ACCESS_COARSE_LOCATION)
                    )
                ) {
                    binding.speakWeatherView.isChecked = (mAlarm!!.voiceType) and 0x100000 != 0
                } else {
                    binding.speakWeatherView.isChecked = false
                    mAlarm!!.voiceType = mAlarm!!.voiceType and 0x100000.inv()
                }
                if ((mAlarm!!.voiceType) and 0x1000000 != 0) {
                    binding.speakCustomView.isChecked = true
                }
            }
        }
        // The disabled colour is applied whenever weather is unusable, even when isVoiceOpen is
        // false and the block above was skipped.
        if (!isWeather || !XXPermissions.isGranted(
                requireContext(),
                listOf(Manifest.permission.ACCESS_COARSE_LOCATION)
            )
        ) {
            binding.speakWeatherView.isChecked = false
            binding.speakWeatherView.setTextColor(resources.getColor(R.color.main_text_dark_color))
        }

        binding.speakRepeatGroup.setOnClickListener {
            if (binding.nameView.isFocused) {
                hideSoftKeyBoard(binding.nameView)
            } else if (binding.remindSpeakView.isFocused) {
                hideSoftKeyBoard(binding.remindSpeakView)
            }
            if (!isVip) {
                Toast.makeText(requireContext(), "本功能为会员专享，请您先开通会员。", Toast.LENGTH_LONG)
                    .show()
                return@setOnClickListener
            }
            // The chosen index goes into mSpeakRepeatTimes and its label updates at once; it
            // reaches the alarm only in saveData.
            val popupWindow = AlarmSpeakRepeatTimesPopupWindow(
                requireContext(),
                AlarmSpeakRepeatTimesPopupWindow.ClockType.ALARM
            )
            popupWindow.setOnMenuItemClickListener(object :
                AlarmSpeakRepeatTimesPopupWindow.OnMenuItemClickListener {
                override fun onItemClick(times: Int) {
                    mSpeakRepeatTimes = times
                    binding.speakRepeatView.text = getSpeakRepeatTimesText(mSpeakRepeatTimes)
                }
            })
            popupWindow.showAtLocation(binding.speakRepeatGroup)
        }

        binding.speakBetweenGroup.setOnClickListener {
            if (binding.nameView.isFocused) {
                hideSoftKeyBoard(binding.nameView)
            } else if (binding.remindSpeakView.isFocused) {
                hideSoftKeyBoard(binding.remindSpeakView)
            }
            if (!isVip) {
                Toast.makeText(requireContext(), "本功能为会员专享，请您先开通会员。", Toast.LENGTH_LONG)
                    .show()
                return@setOnClickListener
            }
            // The chosen gap index goes into mSpeakBetweenTime and is stored with the alarm only
            // in saveData.
            val popupWindow = AlarmSpeakBetweenTimePopupWindow(requireContext())
            popupWindow.setOnMenuItemClickListener(object :
                AlarmSpeakBetweenTimePopupWindow.OnMenuItemClickListener {
                override fun onItemClick(index: Int) {
                    mSpeakBetweenTime = index
                    binding.speakBetweenView.text = getSpeakBetweenTimeText(mSpeakBetweenTime)
                }
            })
            popupWindow.showAtLocation(binding.speakBetweenGroup)
        }

        // The stored values are loaded first and then overwritten with 0 for non-members. A save
        // by a non-member therefore writes index 0 for both.
        if (mAlarm != null) {
            mSpeakRepeatTimes = mAlarm!!.speakRepeatTimes
            mSpeakBetweenTime = mAlarm!!.speakBetweenTime
        }

        if (!isVip) {
            mSpeakRepeatTimes = 0
            mSpeakBetweenTime = 0
            binding.speakRepeatTitle.setTextColor(resources.getColor(R.color.main_text_dark_color))
            binding.speakBetweenTitle.setTextColor(resources.getColor(R.color.main_text_dark_color))
            binding.recordSettingTitle.setTextColor(resources.getColor(R.color.main_text_dark_color))
            binding.speakRepeatView.setTextColor(resources.getColor(R.color.main_text_dark_color))
            binding.speakBetweenView.setTextColor(resources.getColor(R.color.main_text_dark_color))
            binding.recordSettingView.setTextColor(resources.getColor(R.color.main_text_dark_color))
        } else {
            binding.speakRepeatTitle.setTextColor(resources.getColor(R.color.edit_text_light_color))
            binding.speakBetweenTitle.setTextColor(resources.getColor(R.color.edit_text_light_color))
            binding.recordSettingTitle.setTextColor(resources.getColor(R.color.edit_text_light_color))
            binding.speakRepeatView.setTextColor(resources.getColor(R.color.edit_text_dark_color))
            binding.speakBetweenView.setTextColor(resources.getColor(R.color.edit_text_dark_color))
            binding.recordSettingView.setTextColor(resources.getColor(R.color.edit_text_dark_color))
        }
        // These labels are drawn after the member check, so non-members see the index 0 texts.
        binding.speakRepeatView.text = getSpeakRepeatTimesText(mSpeakRepeatTimes)
        binding.speakBetweenView.text = getSpeakBetweenTimeText(mSpeakBetweenTime)
        // The same animated member badge is loaded as a GIF into each of the three member-only
        // rows. DiskCacheStrategy.DATA caches the undecoded source.
        Glide.with(requireContext()).asGif()
            .load(R.drawable.settings_item_vip_tips_drawable)
            .apply(RequestOptions().centerInside().diskCacheStrategy(DiskCacheStrategy.DATA))
            .into(binding.speakRepeatTimesVipView)
        Glide.with(requireContext()).asGif()
            .load(R.drawable.settings_item_vip_tips_drawable)
            .apply(RequestOptions().centerInside().diskCacheStrategy(DiskCacheStrategy.DATA))
            .into(binding.speakBetweenVipView)
        Glide.with(requireContext()).asGif()
            .load(R.drawable.settings_item_vip_tips_drawable)
            .apply(RequestOptions().centerInside().diskCacheStrategy(DiskCacheStrategy.DATA))
            .into(binding.recordSettingVipView)
    }

    fun saveData() {
        // type, isTanShui, isOpen and name are written before the duration check. They stay
        // changed in memory even when the zero check returns early without saving.
        mAlarm!!.type = 1
        mAlarm!!.isTanShui = false
        mAlarm!!.isOpen = true
        mAlarm!!.name = name_view.text.toString()
        // The span is computed in milliseconds: day 1, hour 2, minute 30 gives 86,400,000 +
        // 7,200,000 + 1,800,000 = 95,400,000.
        val nextTime = mAlarm!!.day * 24 * 60 * 60 * 1000 +
                mAlarm!!.hour * 60 * 60 * 1000 + mAlarm!!.minute * 60 * 1000
        // A zero span is rejected with a short toast; nothing is saved and the screen stays open.
        if (nextTime == 0) {
            Toast.makeText(requireContext(), "倒计时时间不能为0", Toast.LENGTH_SHORT).show()
            return
        }
        // Adding the current time turns the relative span into an absolute epoch-millisecond due
        // time.
        mAlarm!!.nextTime = nextTime + System.currentTimeMillis()

        // Ring types: 3 ring and vibrate, 1 ring only, 2 vibrate only, 0 none
        if (vibrate_switch_button.isChecked && !TextUtils.isEmpty(mAlarm!!.ringPath)) {
            mAlarm!!.ringType = 3
        } else if (!vibrate_switch_button.isChecked && !TextUtils.isEmpty(mAlarm!!.ringPath)) {
            mAlarm!!.ringType = 1
        } else if (vibrate_switch_button.isChecked && TextUtils.isEmpty(mAlarm!!.ringPath)) {
            mAlarm!!.ringType = 2
        } else {
            mAlarm!!.ringType = 0
        }

        // Each switch sets or clears only its own bit. Bits that no switch controls are kept from
        // the loaded alarm.
        if (binding.speakTimeView.isChecked) {
            mAlarm!!.voiceType = mAlarm!!.voiceType or 0x10000000
        } else {
            mAlarm!!.voiceType = mAlarm!!.voiceType and 0x10000000.inv()
        }
        if (binding.speakDateView.isChecked) {
            mAlarm!!.voiceType = mAlarm!!.voiceType or 1
        } else {
            mAlarm!!.voiceType = mAlarm!!.voiceType and 1.inv()
        }
        if (binding.speakLunarView.isChecked) {
            mAlarm!!.voiceType = mAlarm!!.voiceType or 0x10000
        } else {
            mAlarm!!.voiceType = mAlarm!!.voiceType and 0x10000.inv()
        }
        if (binding.speakWeekView.isChecked) {
            mAlarm!!.voiceType = mAlarm!!.voiceType or 0x10
        } else {
            mAlarm!!.voiceType = mAlarm!!.voiceType and 0x10.inv()
        }
        if (binding.speakWeatherView.isChecked) {
            mAlarm!!.voiceType = mAlarm!!.voiceType or 0x100000
        } else {
            mAlarm!!.voiceType = mAlarm!!.voiceType and 0x100000.inv()
        }
        if (binding.speakCustomView.isChecked) {
            mAlarm!!.voiceType = mAlarm!!.voiceType or 0x1000000
        } else {
            mAlarm!!.voiceType = mAlarm!!.voiceType and 0x1000000.inv()
        }
        // Voice counts as on while any bit remains set. With all six switches off and no other
        // bits set, voiceType is 0 and voice is turned off.
        mAlarm!!.isVoiceOpen = (mAlarm!!.voiceType) != 0
        mAlarm!!.remindText = remind_speak_view.text.toString()
        mAlarm!!.speakRepeatTimes = mSpeakRepeatTimes
        mAlarm!!.speakBetweenTime = mSpeakBetweenTime
        // -1 means no recorded clip, which matches the > -1 test in initView.
        if (chooseRingtone == null) {
            mAlarm!!.customRingtoneId = -1
        } else {
            mAlarm!!.customRingtoneId = chooseRingtone!!.id
        }

        lifecycleScope.launch(Dispatchers.IO) {
            // An alarm with id 0 or more is updated. A new one gets the last id plus one, or 1
            // when getAlarmLastId returns null; a last id of 7 gives 8. Both paths run on the IO
            // dispatcher.
            if (mAlarm!!.id >= 0) {
                alarmViewModel!!.updateAlarm(mAlarm!!)
            } else {
                mAlarm!!.id = alarmViewModel!!.getAlarmLastId() ?: 0
                mAlarm!!.id++
                alarmViewModel!!.addAlarm(mAlarm!!)
            }
            // Finishing the host activity needs the main thread. requireActivity throws if the
            // fragment has been detached by then.
            withContext(Dispatchers.Main) {
                requireActivity().finish()
            }
        }
    }

    private fun showAgainTimeDialog() {
        // The picked index is converted to milliseconds and written straight into
        // mAlarm.putOffTime, then the label is redrawn from that value.
        val againTimePopupWindow = AlarmAgainTimePopupWindow(requireContext())
        againTimePopupWindow.setOnMenuItemClickListener(object :
            AlarmAgainTimePopupWindow.OnMenuItemClickListener {
            override fun onItemClick(times: Int) {
                mAlarm!!.putOffTime = getDelayTimeByView(times)
                again_time_view.text = getDelayTimeText()
            }
        })
        againTimePopupWindow.showAtLocation(binding.againTimeGroup)
    }

    private fun showCustomRingtoneDialog() {
        // The dialog is seeded with the current clip. onChoose(null) clears it and shows no
        // recording; saveData then stores -1.
        val dialogFragment = CustomRingtoneDialogFragment()
        dialogFragment.setChooseRingtone(chooseRingtone)
        dialogFragment.setOnRingtoneChooseListener(object: CustomRingtoneDialogFragment.OnRingtoneChooseListener {
            override fun onChoose(ringtone: Ringtone?) {
                chooseRingtone = ringtone
                if (ringtone == null) {
                    binding.recordSettingView.text = "无录音播放"
                } else {
                    binding.recordSettingView.text = chooseRingtone!!.title
                }
            }
        })
        dialogFragment.show(requireActivity().supportFragmentManager, "ringtone_choose")
    }

    fun setAlarm(alarm: Alarm) {
        // Must be called before the view is created, because initClockModel builds a default only
        // when mAlarm is null.
        this.mAlarm = alarm
    }

    fun setVipState(isVip: Boolean) {
        // Read once by initView; a later change affects only the checks made inside click
        // handlers.
        this.isVip = isVip
    }

    fun setWeatherState(isWeather: Boolean) {
        // Read by initClockModel and initView once, and again by the weather switch listener on
        // every toggle.
        this.isWeather = isWeather
    }

    fun updateTimeView() {
        // Each field below 10 is zero-padded to two digits: day 3, hour 7, minute 45 show as 03,
        // 07, 45.
        binding.dayView.text = if (mAlarm!!.day < 10) {
            "0${mAlarm!!.day}"
        } else {
            mAlarm!!.day.toString()
        }
        binding.hourView.text = if (mAlarm!!.hour < 10) {
            "0${mAlarm!!.hour}"
        } else {
            mAlarm!!.hour.toString()
        }
        binding.minutesView.text = if (mAlarm!!.minute < 10) {
            "0${mAlarm!!.minute}"
        } else {
            mAlarm!!.minute.toString()
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only answers from the ringtone picker (request 1) with RESULT_OK are handled, so a
        // cancelled picker leaves ringPath as it was. The extra key is the value of
        // RingtoneManager.EXTRA_RINGTONE_PICKED_URI.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            val uri: Uri?
            if (data!!.hasExtra("android.intent.extra.ringtone.PICKED_URI")) {
                uri = data.getParcelableExtra("android.intent.extra.ringtone.PICKED_URI")
            } else {
                uri = null
            }
            // A missing extra or a null URI, which the picker returns when silence is picked,
            // clears the ringtone and shows none.
            if (uri != null && !TextUtils.isEmpty(uri.toString())) {
                val ringtone = RingtoneManager.getRingtone(requireContext(), uri)
                val title = ringtone.getTitle(requireContext())
                mAlarm!!.ringPath = uri.toString()
                ringtone_view.text = title
            } else {
                mAlarm!!.ringPath = ""
                ringtone_view.text = "无"
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment, so it lives as long as the fragment does.
        alarmViewModel = ViewModelProviders.of(this).get(AlarmViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentAlarmDescEditBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initClockModel must run before initView, which dereferences mAlarm throughout.
        initClockModel()
        initView()
    }
}

/**
 * Activity lookups run findViewById again on every access and return the view with that id from
 * the activity's layout.
 */
private val Activity.again_time_group: LinearLayout get() = findViewById(R.id.again_time_group)
private val Activity.again_time_view: TextView get() = findViewById(R.id.again_time_view)
private val Activity.day: WheelView get() = findViewById(R.id.day)
private val Activity.hour: WheelView get() = findViewById(R.id.hour)
private val Activity.min: WheelView get() = findViewById(R.id.min)
private val Activity.name_view: EditText get() = findViewById(R.id.name_view)
private val Activity.remind_speak_view: EditText get() = findViewById(R.id.remind_speak_view)
private val Activity.ringtone_group: LinearLayout get() = findViewById(R.id.ringtone_group)
private val Activity.ringtone_view: TextView get() = findViewById(R.id.ringtone_view)
private val Activity.vibrate_switch_button: Switch get() = findViewById(R.id.vibrate_switch_button)

/**
 * Fragment lookups go through requireView, which throws before onCreateView returns or after the
 * view is destroyed. Inside AlarmDescEditFragment, the binding accessors at the top are used
 * instead for the names they share.
 */
private val Fragment.again_time_group: LinearLayout get() = requireView().findViewById(R.id.again_time_group)
private val Fragment.again_time_view: TextView get() = requireView().findViewById(R.id.again_time_view)
private val Fragment.day: WheelView get() = requireView().findViewById(R.id.day)
private val Fragment.hour: WheelView get() = requireView().findViewById(R.id.hour)
private val Fragment.min: WheelView get() = requireView().findViewById(R.id.min)
private val Fragment.name_view: EditText get() = requireView().findViewById(R.id.name_view)
private val Fragment.remind_speak_view: EditText get() = requireView().findViewById(R.id.remind_speak_view)
private val Fragment.ringtone_group: LinearLayout get() = requireView().findViewById(R.id.ringtone_group)
private val Fragment.ringtone_view: TextView get() = requireView().findViewById(R.id.ringtone_view)
private val Fragment.vibrate_switch_button: Switch get() = requireView().findViewById(R.id.vibrate_switch_button)

/**
 * Dialog lookups search the dialog's own window on every access.
 */
private val Dialog.again_time_group: LinearLayout get() = findViewById(R.id.again_time_group)
private val Dialog.again_time_view: TextView get() = findViewById(R.id.again_time_view)
private val Dialog.day: WheelView get() = findViewById(R.id.day)
private val Dialog.hour: WheelView get() = findViewById(R.id.hour)
private val Dialog.min: WheelView get() = findViewById(R.id.min)
private val Dialog.name_view: EditText get() = findViewById(R.id.name_view)
private val Dialog.remind_speak_view: EditText get() = findViewById(R.id.remind_speak_view)
private val Dialog.ringtone_group: LinearLayout get() = findViewById(R.id.ringtone_group)
private val Dialog.ringtone_view: TextView get() = findViewById(R.id.ringtone_view)
private val Dialog.vibrate_switch_button: Switch get() = findViewById(R.id.vibrate_switch_button)
