/*
 * Edits one alarm and saves it through AlarmViewModel. The host passes in the alarm, the VIP flag
 * and the weather flag before the view is created. onViewCreated then builds a default alarm if
 * none was given, and initView binds every control to it. Popup and dialog callbacks write most
 * choices straight into mAlarm. The vibrate switch, the name, the reminder text and the speak
 * check boxes are read back only in saveData. Repeat, snooze and voice settings are stored as
 * integer codes and bit masks, which paired helpers turn into dialog indices and labels and back.
 * saveData writes the alarm on the IO dispatcher and then finishes the host activity.
 */
package com.lemon.clock.ui.alarm

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.text.format.DateFormat
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lemon.clock.ui.permission.PermissionCheckUtils
import com.lemon.clock.ui.ringtone.CustomRingtoneDialogFragment
import com.lemon.clock.utils.PermissionUtils
import com.lemon.clock.utils.TimeCalUtils
import com.lemon.clock.vo.Alarm
import com.lemon.clock.vo.Ringtone
import com.lemon.clock.weight.AlarmTimeScopePopupWindow
import com.lemon.clock.weight.PermissionTipsFragment
import com.lemon.clock.weight.RingtoneChooseDialogFragment
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.FragmentAlarmEditBinding
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.hjq.permissions.XXPermissions
import com.bumptech.glide.load.engine.DiskCacheStrategy
import android.app.Dialog
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Switch

class AlarmEditFragment : Fragment() {
    /**
     * The alarm being edited. It stays null until setAlarm or initClockModel fills it. Nearly
     * every method below dereferences it with !!, so it must be set before initView runs.
     */
    internal var mAlarm: Alarm? = null
    private var alarmViewModel:AlarmViewModel? = null
    /**
     * Gates the speak repeat, speak interval and recording rows. When false, those rows only show
     * a toast, and initView forces both speak values to 0, so a save stores 0 for them.
     */
    private var isVip = false
    /**
     * Says whether weather speaking may be offered at all. Together with the coarse location
     * permission, it decides whether the weather check box may stay checked and whether the
     * weather voice bit survives.
     */
    private var isWeather = false
    /**
     * Index picked in the speak repeat popup. It is copied into the alarm only in saveData, and
     * initView resets it to 0 when isVip is false.
     */
    internal var mSpeakRepeatTimes = 0
    /**
     * Index picked in the speak interval popup. Like mSpeakRepeatTimes, it reaches the alarm only
     * in saveData and is zeroed for non-VIP users.
     */
    internal var mSpeakBetweenTime = 0
    /**
     * Custom recording chosen for this alarm. saveData stores its id, or -1 when it is null. It is
     * filled either by the lookup coroutine in initView or by the custom ringtone dialog.
     */
    internal var chooseRingtone: Ringtone? = null

    /**
     * Turns a snooze popup index into a delay in milliseconds. Indexes 1 to 4 give 5, 10, 15 and
     * 20 minutes, so index 2 gives 600000. Any other index gives 0.
     */
    private fun getDelayTimeByView(index: Int): Int {
        return when (index) {
            1 -> {
                5 * 60 * 1000
            }
            2 -> {
                10 * 60 * 1000
            }
            3 -> {
                15 * 60 * 1000
            }
            4 -> {
                20 * 60 * 1000
            }
            else -> {
                0
            }
        }
    }

    /**
     * Label for the stored snooze delay. A delay of 0 uses a string resource, the four minute
     * values use fixed labels, and any other stored value shows an empty string.
     */
    private fun getDelayTimeText(): String {
        return when (mAlarm!!.putOffTime) {
            0 -> {
                resources.getString(R.string.alarm_again_time_1)
            }
            5 * 60 * 1000 -> {
                "5分钟"
            }
            10 * 60 * 1000 -> {
                "10分钟"
            }
            15 * 60 * 1000 -> {
                "15分钟"
            }
            20 * 60 * 1000 -> {
                "20分钟"
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Inverse of getDelayTimeByView. A stored delay of 900000 ms gives 3, while 0 or any
     * unrecognised delay gives 0.
     */
    private fun getDelayViewIndex(): Int {
        return when (mAlarm!!.putOffTime) {
            5 * 60 * 1000 -> {
                1
            }
            10 * 60 * 1000 -> {
                2
            }
            15 * 60 * 1000 -> {
                3
            }
            20 * 60 * 1000 -> {
                4
            }
            else -> {
                0
            }
        }
    }

    /**
     * Turns a repeat dialog index into the stored repeatMode code. Indexes 1 to 4 pass through
     * unchanged, 5, 6 and 7 map to the three larger codes, and anything else gives 0. Index 8
     * never gets here, because showRepeatDialog handles the weekly case itself.
     */
    private fun getRepeatModel(index: Int): Int {
        return when (index) {
            1 -> {
                1
            }
            2 -> {
                2
            }
            3 -> {
                3
            }
            4 -> {
                4
            }
            5 -> {
                65536
            }
            6 -> {
                16777216
            }
            7 -> {
                256
            }
            else -> {
                0
            }
        }
    }

    /**
     * Label for the repeat row. A non-repeating alarm, or a repeat code that matches no case and
     * lacks the weekly marker, falls through to the fixed one-off label. Weekly codes list the
     * ticked days in order, separated by single spaces.
     */
    internal fun getRepeatText(): String {
        if (mAlarm!!.isRepeat) {
            when (mAlarm!!.repeatMode) {
                1 -> {
                    return "每天"
                }
                2 -> {
                    return "每隔1天"
                }
                3 -> {
                    return "每隔2天"
                }
                4 -> {
                    return "每隔3天"
                }
                256 -> {
                    return "周一至周五"
                }
                65536 -> {
                    return "法定工作日"
                }
                16777216 -> {
                    return "法定节假日"
                }
                else -> {
                    // 0x10000000 marks a weekly repeat; each weekday is one nibble below it, Monday first
                    if (mAlarm!!.repeatMode and 0x10000000 != 0) {
                        // Each pass shifts the mask right by one nibble. The first label checks
                        // 0x1000000 and the seventh checks 0x1. For example, 0x11010000 matches
                        // the first and third labels, and trim removes the trailing space.
                        var text = ""
                        var repeatMode = 0x10000000
                        val weekText = arrayOf("星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日")
                        for (i in 0..6) {
                            repeatMode = repeatMode.shr(4)
                            if (mAlarm!!.repeatMode and repeatMode != 0) {
                                text += weekText[i] + " "
                            }
                        }
                        return text.trim()
                    }
                }
            }
        }
        return "只闹一次"
    }

    /**
     * Index of the repeat dialog row for the stored code. It is the inverse of getRepeatModel,
     * with 8 added for any code carrying the weekly marker. A non-repeating alarm or an unknown
     * code gives 0, the one-off row.
     */
    private fun getRepeatViewIndex(): Int {
        if (mAlarm!!.isRepeat) {
            return when (mAlarm!!.repeatMode) {
                1 -> {
                    1
                }
                2 -> {
                    2
                }
                3 -> {
                    3
                }
                4 -> {
                    4
                }
                256 -> {
                    7
                }
                65536 -> {
                    5
                }
                16777216 -> {
                    6
                }
                else -> {
                    if (mAlarm!!.repeatMode and 0x10000000 != 0) {
                        8
                    } else {
                        0
                    }
                }
            }
        }
        return 0
    }

    /**
     * Packs the week dialog's choices into a weekly repeat code. It starts from the weekly marker
     * and ORs in one nibble per selected entry, using the same shift as getRepeatText. Selecting
     * only the second and seventh entries gives 0x10000000 | 0x100000 | 0x1 = 0x10100001. With
     * nothing selected the result is exactly 0x10000000, which the week dialog callback treats as
     * no repeat.
     */
    internal fun getRepeatWeekByView(weeks: Array<WeekChooseDialogFragment.Week>): Int {
        var repeatMode = 0x10000000
        var weekKey = 0x10000000
        val weekSize = weeks.size
        for (i in 0 until weekSize) {
            weekKey = weekKey.shr(4)
            if (weeks[i].isSelect) {
                repeatMode = repeatMode or weekKey
            }
        }
        return repeatMode
    }

    /**
     * Label for a speak interval index from 0 to 8, each with its own string resource. Any other
     * value falls back to the same string as index 1.
     */
    internal fun getSpeakBetweenTimeText(time: Int): String {
        return when (time) {
            0 -> {
                resources.getString(R.string.speak_between_time_0)
            }
            1 -> {
                resources.getString(R.string.speak_between_time_1)
            }
            2 -> {
                resources.getString(R.string.speak_between_time_2)
            }
            3 -> {
                resources.getString(R.string.speak_between_time_3)
            }
            4 -> {
                resources.getString(R.string.speak_between_time_4)
            }
            5 -> {
                resources.getString(R.string.speak_between_time_5)
            }
            6 -> {
                resources.getString(R.string.speak_between_time_6)
            }
            7 -> {
                resources.getString(R.string.speak_between_time_7)
            }
            8 -> {
                resources.getString(R.string.speak_between_time_8)
            }
            else -> {
                resources.getString(R.string.speak_between_time_1)
            }
        }
    }

    /**
     * Sets or clears five voiceType bits on mAlarm from entries 0 to 4, in this order: date,
     * lunar, week, weather, custom. The time bit 0x10000000 is left untouched. It changes mAlarm
     * as a side effect and returns the new mask.
     */
    private fun getSpeakModelByView(speaks: Array<SpeakDialogFragment.Speak>): Int {
        if (speaks[0].isSelect) {
            mAlarm!!.voiceType = mAlarm!!.voiceType or 0x1
        } else {
            mAlarm!!.voiceType = mAlarm!!.voiceType and 0x1.inv()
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

    /**
     * Label for a speak repeat index. Index n uses the resource numbered n + 1, so 2 uses
     * speak_repeat_times_3. Any value outside 0 to 4 falls back to the index 0 string.
     */
    internal fun getSpeakRepeatTimesText(times: Int): String {
        return when (times) {
            0 -> {
                resources.getString(R.string.speak_repeat_times_1)
            }
            1 -> {
                resources.getString(R.string.speak_repeat_times_2)
            }
            2 -> {
                resources.getString(R.string.speak_repeat_times_3)
            }
            3 -> {
                resources.getString(R.string.speak_repeat_times_4)
            }
            4 -> {
                resources.getString(R.string.speak_repeat_times_5)
            }
            else -> {
                resources.getString(R.string.speak_repeat_times_1)
            }
        }
    }

    /**
     * Rebuilds seven Week entries from the stored repeatMode, so the week dialog opens with the
     * current days ticked. It uses the same nibble walk as getRepeatText, so 0x11000000 ticks only
     * the first entry.
     */
    private fun getWeekViewsByRepeat(): Array<WeekChooseDialogFragment.Week> {
        val weeks = Array(7) {
            WeekChooseDialogFragment.Week(it, false)
        }
        var repeatMode = 0x10000000
        val weekSize = weeks.size
        for (i in 0 until weekSize) {
            val week = weeks[i]
            repeatMode = repeatMode.shr(4)
            week.isSelect = mAlarm!!.repeatMode and repeatMode != 0
        }
        return weeks
    }

    /**
     * Hides the soft keyboard for the given view's window and does nothing for null. Most
     * listeners below call it on whichever text field has focus before doing their own work.
     */
    private fun hideSoftKeyBoard(view: View?) {
        if (view != null) {
            val imgr =
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imgr?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Builds a default alarm only when setAlarm supplied none. It uses the current hour and
     * minute, and the system default alarm ringtone or an empty path. Because isWeather is read
     * here, setWeatherState has to be called before the view is created for the weather bit to be
     * set.
     */
    private fun initClockModel() {
        if (mAlarm == null) {
            val calendar = Calendar.getInstance()
            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            val minutes = calendar.get(Calendar.MINUTE)
            mAlarm = Alarm(
                -1,
                "",
                0,
                hour,
                minutes,
                0,
                false, 0,
                true,
                1,
                "",
                "",
                true,
                0, 10 * 60 * 1000,
                false,
                false,
                false,
                false,
                0,
                System.currentTimeMillis(),
                0,
                0,
                0,
                -1
            )
            // getActualDefaultRingtoneUri can return null when no default alarm sound exists. The
            // empty path then shows the no-ring label, and saveData stores a vibrate-only or
            // silent ring type.
            val uri = RingtoneManager.getActualDefaultRingtoneUri(requireContext(), RingtoneManager.TYPE_ALARM)
            if (uri != null) {
                mAlarm!!.ringPath = uri.toString()
            } else {
                mAlarm!!.ringPath = ""
            }
            // Voice bits: time 0x10000000, date 0x1, lunar 0x10000, week 0x10, weather 0x100000, custom 0x1000000
            mAlarm!!.voiceType = 0
            // Every voice part starts switched on, except weather, which also needs isWeather.
            // initView checks the matching boxes only when the alarm's isVoiceOpen is true.
            mAlarm!!.voiceType = mAlarm!!.voiceType or 0x10000000
            mAlarm!!.voiceType = mAlarm!!.voiceType or 0x1
            mAlarm!!.voiceType = mAlarm!!.voiceType or 0x10000
            mAlarm!!.voiceType = mAlarm!!.voiceType or 0x10
            if (isWeather) {
                mAlarm!!.voiceType = mAlarm!!.voiceType or 0x100000
            }
            mAlarm!!.voiceType = mAlarm!!.voiceType or 0x1000000
        }
    }

    /**
     * Binds every control in the layout to mAlarm and restores each one's state. Listeners update
     * only mAlarm or this fragment's fields; nothing is stored until the confirm path reaches
     * saveData. It must run after initClockModel, because it dereferences mAlarm throughout.
     */
    private fun initView() {
        binding.confirmButton.setOnClickListener {
            if (binding.nameView.isFocused) {
                hideSoftKeyBoard(binding.nameView)
            } else if (binding.remindSpeakView.isFocused) {
                hideSoftKeyBoard(binding.remindSpeakView)
            }
            // Saving needs every permission checked by PermissionCheckUtils. Otherwise a
            // non-cancelable tips dialog opens: cancel saves anyway, confirm only opens the
            // permission page, so the user must tap confirm again to save.
            if (!PermissionCheckUtils.checkPermissionsComplete(requireContext())) {
                val permissionTipsFragment = PermissionTipsFragment()
                permissionTipsFragment.isCancelable = false
                permissionTipsFragment.setOnDialogButtonClickListener(AlarmEditFragmentPermissionTipsListener(this))
                permissionTipsFragment.show(requireActivity().supportFragmentManager, "")
            } else {
                saveData()
            }
        }
        // An empty name leaves the field untouched. Otherwise the cursor is placed after the last
        // character of the restored name.
        if (!TextUtils.isEmpty(mAlarm!!.name)) {
            binding.nameView.setText(mAlarm!!.name)
            binding.nameView.setSelection(mAlarm!!.name.length)
        }
        updateTimeView()
        // Ring types 3 and 2 include vibration, as set in saveData, so the switch starts checked
        // for them. Its listener only hides the keyboard; the switch state is read at save time.
        if (mAlarm!!.ringType == 3 || mAlarm!!.ringType == 2) {
            requireView().findViewById<CompoundButton>(R.id.vibrateSwitchButton).isChecked = true
        }
        requireView().findViewById<CompoundButton>(R.id.vibrateSwitchButton)
            .setOnCheckedChangeListener { _, _ ->
                if (binding.nameView.isFocused) {
                    hideSoftKeyBoard(binding.nameView)
                } else if (binding.remindSpeakView.isFocused) {
                    hideSoftKeyBoard(binding.remindSpeakView)
                }
            }
        binding.timePickerGroup.setOnClickListener {
            if (binding.nameView.isFocused) {
                hideSoftKeyBoard(binding.nameView)
            } else if (binding.remindSpeakView.isFocused) {
                hideSoftKeyBoard(binding.remindSpeakView)
            }
            // The popup receives the alarm itself. The hour and minute it reports are written
            // straight into mAlarm, and the time display is redrawn at once.
            val popupWindow = AlarmTimeScopePopupWindow(requireContext(), mAlarm!!)
            popupWindow.setOnMenuItemClickListener(object :
                AlarmTimeScopePopupWindow.OnMenuItemClickListener {
                override fun onItemClick(hour: Int, minutes: Int) {
                    mAlarm!!.hour = hour
                    mAlarm!!.minute = minutes
                    updateTimeView()
                }
            })
            popupWindow.showAtLocation(binding.timePickerGroup)
        }
        // The repeat row opens its dialog with the current choice preselected, using the index
        // computed from the stored code.
        requireView().findViewById<TextView>(R.id.repeat_view).text = getRepeatText()
        requireView().findViewById<View>(R.id.repeat_group).setOnClickListener {
            showRepeatDialog(getRepeatViewIndex())
        }
        requireView().findViewById<TextView>(R.id.again_time_view).text = getDelayTimeText()
        requireView().findViewById<View>(R.id.again_time_group).setOnClickListener {
            if (binding.nameView.isFocused) {
                hideSoftKeyBoard(binding.nameView)
            } else if (binding.remindSpeakView.isFocused) {
                hideSoftKeyBoard(binding.remindSpeakView)
            }
            showAgainTimeDialog()
        }
        // A stored path whose ringtone has an empty title shows the same no-ring label as an empty
        // path. The path itself is kept, so saveData still counts it as a ring.
        if (TextUtils.isEmpty(mAlarm!!.ringPath)) {
            requireView().findViewById<TextView>(R.id.ringtone_view).text = "无"
        } else {
            val ringtone =
                RingtoneManager.getRingtone(requireContext(), Uri.parse(mAlarm!!.ringPath))
            val name = ringtone.getTitle(requireContext())
            if (!TextUtils.isEmpty(name)) {
                requireView().findViewById<TextView>(R.id.ringtone_view).text = name
            } else {
                requireView().findViewById<TextView>(R.id.ringtone_view).text = "无"
            }
        }
        requireView().findViewById<View>(R.id.ringtone_group).setOnClickListener {
            if (binding.nameView.isFocused) {
                hideSoftKeyBoard(binding.nameView)
            } else if (binding.remindSpeakView.isFocused) {
                hideSoftKeyBoard(binding.remindSpeakView)
            }
            val fragment = RingtoneChooseDialogFragment()
            fragment.setOnItemClickListener(object :
                RingtoneChooseDialogFragment.OnItemClickListener {
                // A picker app opens the system ringtone picker; its answer comes back in onActivityResult.
                override fun onItemClick(packageInfo: com.lemon.clock.vo.RingTonePackageInfo) =
                    AlarmEditFragmentRingtoneListener(this@AlarmEditFragment).onItemClick(packageInfo)

                // A non-empty URI becomes the ring path, and its title becomes the label. Null or
                // an empty URI clears the path, so saveData then leaves the ring out of ringType.
                override fun onClick(ringtone: Uri?) {
                    if (ringtone != null && !TextUtils.isEmpty(ringtone.toString())) {

                        val ringtoneItem =
                            RingtoneManager.getRingtone(requireContext(), ringtone)
                        val name = ringtoneItem.getTitle(requireContext())
                        mAlarm!!.ringPath = ringtone.toString()
                        requireView().findViewById<TextView>(R.id.ringtone_view).text = name
                    } else {
                        mAlarm!!.ringPath = ""
                        requireView().findViewById<TextView>(R.id.ringtone_view).text = "无"
                    }
                }
            })
            fragment.show(requireActivity().supportFragmentManager, "ringtone")
        }
        requireView().findViewById<TextView>(R.id.remind_speak_view).text = mAlarm!!.remindText
        // Touching the reminder field schedules a jump to the bottom of the scroll view after 500
        // ms, and focuses the field if it is not focused yet. Returning false lets the touch still
        // reach the field's own handling.
        requireView().findViewById<TextView>(R.id.remind_speak_view).setOnTouchListener { _, _ ->
            binding.scrollView.postDelayed({
                binding.scrollView.fullScroll(View.FOCUS_DOWN)
                if (!requireView().findViewById<TextView>(R.id.remind_speak_view).isFocused) {
                    requireView().findViewById<TextView>(R.id.remind_speak_view).requestFocus()
                }
            }, 500)
            false
        }
        // Each speak box only changes its text colour and tick mark here. The checked state
        // becomes a voiceType bit in saveData. The same applies to the date, lunar, week and
        // custom boxes.
        binding.speakTimeView.setOnCheckedChangeListener { _, isChecked ->
            if (binding.nameView.isFocused) {
                hideSoftKeyBoard(binding.nameView)
            } else if (binding.remindSpeakView.isFocused) {
                hideSoftKeyBoard(binding.remindSpeakView)
            }
            if (isChecked) {
                binding.speakTimeView
                    .setTextColor(resources.getColor(R.color.main_color))
                binding.speakTimeCheckView.visibility = View.VISIBLE
            } else {
                binding.speakTimeView
                    .setTextColor(resources.getColor(R.color.main_text_light_color))
                binding.speakTimeCheckView.visibility = View.GONE
            }
        }
        binding.speakDateView.setOnCheckedChangeListener { _, isChecked ->
            if (binding.nameView.isFocused) {
                hideSoftKeyBoard(binding.nameView)
            } else if (binding.remindSpeakView.isFocused) {
                hideSoftKeyBoard(binding.remindSpeakView)
            }
            if (isChecked) {
                binding.speakDateView
                    .setTextColor(resources.getColor(R.color.main_color))
                binding.speakDateCheckView.visibility = View.VISIBLE
            } else {
                binding.speakDateView
                    .setTextColor(resources.getColor(R.color.main_text_light_color))
                binding.speakDateCheckView.visibility = View.GONE
            }
        }
        binding.speakLunarView.setOnCheckedChangeListener { _, isChecked ->
            if (binding.nameView.isFocused) {
                hideSoftKeyBoard(binding.nameView)
            } else if (binding.remindSpeakView.isFocused) {
                hideSoftKeyBoard(binding.remindSpeakView)
            }
            if (isChecked) {
                binding.speakLunarView
                    .setTextColor(resources.getColor(R.color.main_color))
                binding.speakLunarCheckView.visibility = View.VISIBLE
            } else {
                binding.speakLunarView
                    .setTextColor(resources.getColor(R.color.main_text_light_color))
                binding.speakLunarCheckView.visibility = View.GONE
            }
        }
        binding.speakWeekView.setOnCheckedChangeListener { _, isChecked ->
            if (binding.nameView.isFocused) {
                hideSoftKeyBoard(binding.nameView)
            } else if (binding.remindSpeakView.isFocused) {
                hideSoftKeyBoard(binding.remindSpeakView)
            }
            if (isChecked) {
                binding.speakWeekView
                    .setTextColor(resources.getColor(R.color.main_color))
                binding.speakWeekCheckView.visibility = View.VISIBLE
            } else {
                binding.speakWeekView
                    .setTextColor(resources.getColor(R.color.main_text_light_color))
                binding.speakWeekCheckView.visibility = View.GONE
            }
        }
        binding.speakWeatherView.setOnCheckedChangeListener { _, isChecked ->
            if (binding.nameView.isFocused) {
                hideSoftKeyBoard(binding.nameView)
            } else if (binding.remindSpeakView.isFocused) {
                hideSoftKeyBoard(binding.remindSpeakView)
            }
            // Checking weather without the weather service shows a toast, and checking it without
            // coarse location opens the permission tips dialog. Both then uncheck the box, which
            // runs this listener again with isChecked false and takes the last branch.
            if (isChecked && !isWeather) {
                Toast.makeText(
                    requireContext(),
                    "本功能需要开通天气服务，请您先开通哦。",
                    Toast.LENGTH_LONG
                ).show()
                binding.speakWeatherView.isChecked = false
            } else if (isChecked && !XXPermissions.isGranted(
                    requireContext(),
                    listOf(Manifest.permission.ACCESS_COARSE_LOCATION)
                )
            ) {
                PermissionUtils.showPermissionTipsDialog(requireActivity(),
                    null,
                    listOf(Manifest.permission.ACCESS_COARSE_LOCATION),
                    AlarmEditFragmentLocationPermissionRequest(this))
                binding.speakWeatherView.isChecked = false
            } else if (isChecked) {
                binding.speakWeatherView
                    .setTextColor(resources.getColor(R.color.main_color))
                binding.speakWeatherCheckView.visibility = View.VISIBLE
            } else {
                binding.speakWeatherView
                    .setTextColor(resources.getColor(R.color.main_text_light_color))
                binding.speakWeatherCheckView.visibility = View.GONE
            }
        }
        binding.speakCustomView.setOnCheckedChangeListener { _, isChecked ->
            if (binding.nameView.isFocused) {
                hideSoftKeyBoard(binding.nameView)
            } else if (binding.remindSpeakView.isFocused) {
                hideSoftKeyBoard(binding.remindSpeakView)
            }
            if (isChecked) {
                binding.speakCustomView
                    .setTextColor(resources.getColor(R.color.main_color))
                binding.speakCustomCheckView.visibility = View.VISIBLE
            } else {
                binding.speakCustomView
                    .setTextColor(resources.getColor(R.color.main_text_light_color))
                binding.speakCustomCheckView.visibility = View.GONE
            }
        }

        // Looks up the saved custom recording on the IO dispatcher and shows its title on the main
        // thread. For ids below 0, chooseRingtone stays null, and saveData writes back -1.
        lifecycleScope.launch(Dispatchers.IO) {
            if (mAlarm != null && mAlarm!!.customRingtoneId > -1) {
                chooseRingtone = alarmViewModel!!.getCustomRingtone(mAlarm!!.customRingtoneId)
            }
            withContext(Dispatchers.Main) {
                if (chooseRingtone != null) {
                    binding.recordSettingView.text = chooseRingtone!!.title
                }
            }
        }

        // Non-VIP users get a toast; VIP users get the custom recording dialog.
        binding.recordSettingGroup.setOnClickListener {
            binding.remindSpeakView.let { it1 -> hideSoftKeyBoard(it1) }
            if (!isVip) {
                Toast.makeText(requireContext(), "本功能为会员专享，请您先开通会员。", Toast.LENGTH_LONG).show()
            } else {
                showCustomRingtoneDialog()
            }
        }

        // Restores the speak boxes from voiceType only when voice is on. This block only ever
        // checks boxes, apart from weather, and each check runs the matching listener, which
        // updates the colour and tick mark.
        if (mAlarm != null) {
            if (mAlarm!!.isVoiceOpen) {
                if (mAlarm!!.voiceType and 0x1 != 0) {
                    binding.speakDateView.isChecked = true
                }
                if (mAlarm!!.voiceType and 0x10000 != 0) {
                    binding.speakLunarView.isChecked = true
                }
                if (mAlarm!!.voiceType and 0x10 != 0) {
                    binding.speakWeekView.isChecked = true
                }
                // The weather bit survives only when the weather service and coarse location are
                // both available. Otherwise it is also cleared from mAlarm, so losing the
                // permission drops weather on the next save.
                if (isWeather && XXPermissions.isGranted(
                        requireContext(),
                        listOf(Manifest.permission.ACCESS_COARSE_LOCATION)
                    )) {
                    binding.speakWeatherView
                        .isChecked = mAlarm!!.voiceType and 0x100000 != 0
                } else {
                    binding.speakWeatherView.isChecked = false
                    mAlarm!!.voiceType = mAlarm!!.voiceType and 0x100000.inv()
                }
                if (mAlarm!!.voiceType and 0x1000000 != 0) {
                    binding.speakCustomView.isChecked = true
                }
                if (mAlarm!!.voiceType and 0x10000000 != 0) {
                    binding.speakTimeView.isChecked = true
                }
            }
        }
        // Repeats the weather gate for every alarm, including those with voice off. The darker
        // colour is set after any listener call, so the row shows as unavailable.
        if (!isWeather || !XXPermissions.isGranted(
                requireContext(),
                listOf(Manifest.permission.ACCESS_COARSE_LOCATION)
            )) {
            binding.speakWeatherView.isChecked = false
            binding.speakWeatherView.setTextColor(resources.getColor(R.color.main_text_dark_color))
        }
        // The speak repeat popup is VIP only. The chosen index is kept in mSpeakRepeatTimes and
        // shown as text at once.
        binding.speakRepeatGroup.setOnClickListener {
            hideSoftKeyBoard(binding.remindSpeakView)
            if (!isVip) {
                Toast.makeText(requireContext(), "本功能为会员专享，请您先开通会员。", Toast.LENGTH_LONG).show()
            } else {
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
        }

        // The speak interval popup is VIP only. The chosen index goes into mSpeakBetweenTime and
        // its label updates straight away.
        binding.speakBetweenGroup.setOnClickListener {
            hideSoftKeyBoard(binding.remindSpeakView)
            if (!isVip) {
                Toast.makeText(requireContext(), "本功能为会员专享，请您先开通会员。", Toast.LENGTH_LONG).show()
            } else {
                val popupWindow = AlarmSpeakBetweenTimePopupWindow(requireContext())
                popupWindow.setOnMenuItemClickListener(object :
                    AlarmSpeakBetweenTimePopupWindow.OnMenuItemClickListener {
                    override fun onItemClick(times: Int) {
                        mSpeakBetweenTime = times
                        binding.speakBetweenView.text = getSpeakBetweenTimeText(mSpeakBetweenTime)
                    }
                })
                popupWindow.showAtLocation(binding.speakBetweenGroup)
            }
        }
        // The saved values are loaded only after the listeners are set, and are then zeroed for
        // non-VIP users. A non-VIP save therefore always writes 0 for both.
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
        binding.speakRepeatView.text = getSpeakRepeatTimesText(mSpeakRepeatTimes)
        binding.speakBetweenView.text = getSpeakBetweenTimeText(mSpeakBetweenTime)
        // Loads the same animated VIP badge into three views. DATA keeps the undecoded source in
        // Glide's disk cache.
        val requestOptions = RequestOptions().centerInside() //选择缩放方式
            .diskCacheStrategy(DiskCacheStrategy.DATA)
        Glide.with(requireContext())
            .asGif()
            .load(R.drawable.settings_item_vip_tips_drawable)
            .apply(requestOptions)
            .into(binding.speakRepeatTimesVipView)

        Glide.with(requireContext())
            .asGif()
            .load(R.drawable.settings_item_vip_tips_drawable)
            .apply(requestOptions)
            .into(binding.speakBetweenVipView)

        Glide.with(requireContext())
            .asGif()
            .load(R.drawable.settings_item_vip_tips_drawable)
            .apply(requestOptions)
            .into(binding.recordSettingVipView)
    }

    /**
     * Copies every control into mAlarm, computes nextTime and stores the alarm on the IO
     * dispatcher. type, isTanShui and isOpen are forced to fixed values, so saving always switches
     * the alarm on. The name and reminder text are read from the views at this moment, not tracked
     * while editing.
     */
    internal fun saveData() {
        mAlarm!!.type = 0
        mAlarm!!.isTanShui = false
        mAlarm!!.isOpen = true
        mAlarm!!.name = requireView().findViewById<TextView>(R.id.name_view).text.toString()
        mAlarm!!.nextTime = TimeCalUtils.getNextAlarmTime(mAlarm!!)
        // Ring type: 3 ring and vibrate, 1 ring only, 2 vibrate only, 0 neither
        if (requireView().findViewById<CompoundButton>(R.id.vibrateSwitchButton).isChecked && !TextUtils.isEmpty(
                mAlarm!!.ringPath
            )) {
            mAlarm!!.ringType = 3
        } else if (!requireView().findViewById<CompoundButton>(R.id.vibrateSwitchButton).isChecked && !TextUtils.isEmpty(
                mAlarm!!.ringPath
            )) {
            mAlarm!!.ringType = 1
        } else if (requireView().findViewById<CompoundButton>(R.id.vibrateSwitchButton).isChecked && TextUtils.isEmpty(
                mAlarm!!.ringPath
            )) {
            mAlarm!!.ringType = 2
        } else {
            mAlarm!!.ringType = 0
        }

        // Each speak box sets or clears exactly one voiceType bit, following the table in
        // initClockModel. Bits outside those six keep whatever value they had.
        if (binding.speakTimeView.isChecked) {
            mAlarm!!.voiceType = mAlarm!!.voiceType or 0x10000000
        } else {
            mAlarm!!.voiceType = mAlarm!!.voiceType and 0x10000000.inv()
        }
        if (binding.speakDateView.isChecked) {
            mAlarm!!.voiceType = mAlarm!!.voiceType or 0x1
        } else {
            mAlarm!!.voiceType = mAlarm!!.voiceType and 0x1.inv()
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

        // Voice counts as on whenever any bit remains. With all six boxes unchecked and no other
        // bits set, isVoiceOpen becomes false, and initView will not restore the boxes next time.
        mAlarm!!.isVoiceOpen = mAlarm!!.voiceType != 0

        mAlarm!!.remindText =
            requireView().findViewById<TextView>(R.id.remind_speak_view).text.toString()
        mAlarm!!.speakRepeatTimes = mSpeakRepeatTimes
        mAlarm!!.speakBetweenTime = mSpeakBetweenTime
        mAlarm!!.customRingtoneId = if (chooseRingtone == null) {
            -1
        } else {
            chooseRingtone!!.id
        }
        if (mAlarm!!.isRepeat) {
            // Interval repeats keep their start day as a yyyyMMdd-like number
            if (mAlarm!!.repeatMode == 2 || mAlarm!!.repeatMode == 3 || mAlarm!!.repeatMode == 4) {
                // Starts from today at the alarm's hour and minute, with seconds and milliseconds
                // cleared. If that moment has already passed, it moves one day ahead. For example,
                // an alarm at 07:30 saved at 09:00 starts the next day.
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = System.currentTimeMillis()
                calendar.set(Calendar.HOUR_OF_DAY, mAlarm!!.hour)
                calendar.set(Calendar.MINUTE, mAlarm!!.minute)
                calendar.set(Calendar.SECOND, 0)
                calendar.set(Calendar.MILLISECOND, 0)
                if (calendar.timeInMillis < System.currentTimeMillis()) {
                    calendar.add(Calendar.DAY_OF_YEAR, 1)
                }
                // Joins the year, the Calendar.MONTH value and the day of month, padding the last
                // two to two digits, into one integer. For example, month value 3 and day 7 end
                // the number in 0307.
                val year: Int = calendar.get(Calendar.YEAR)
                val month: Int = calendar.get(Calendar.MONTH)
                val day: Int = calendar.get(Calendar.DAY_OF_MONTH)
                val monthString = if (month < 10) {
                    "0$month"
                } else {
                    month.toString()
                }
                val dayOfMonthString = if (day < 10) {
                    "0$day"
                } else {
                    day.toString()
                }

                mAlarm!!.day =
                    (year.toString() + monthString + dayOfMonthString).toInt()
                Log.e("flflflflflfflfl", "mAlarm!!.day=${mAlarm!!.day}")
            }
        }

        // A non-negative id updates the existing alarm. Otherwise the new id is the last id plus
        // one, or 1 when getAlarmLastId returns null. The id is written into mAlarm before
        // addAlarm, so the stored object carries it.
        lifecycleScope.launch(Dispatchers.IO) {
            if (mAlarm!!.id >= 0) {
                alarmViewModel!!.updateAlarm(mAlarm!!)
            } else {
                val lastId = alarmViewModel!!.getAlarmLastId()
                mAlarm!!.id = (lastId ?: 0) + 1
                alarmViewModel!!.addAlarm(mAlarm!!)
            }
            // The activity is finished only after the database call finishes.
            withContext(Dispatchers.Main) {
                requireActivity().finish()
            }
        }
    }

    /**
     * The snooze popup writes the delay for the picked index into mAlarm and refreshes the snooze
     * label.
     */
    private fun showAgainTimeDialog() {
        val popupWindow = AlarmAgainTimePopupWindow(requireContext())
        popupWindow.setOnMenuItemClickListener(object :
            AlarmAgainTimePopupWindow.OnMenuItemClickListener {
            override fun onItemClick(times: Int) {
                mAlarm!!.putOffTime = getDelayTimeByView(times)
                requireView().findViewById<TextView>(R.id.again_time_view).text = getDelayTimeText()
            }
        })
        popupWindow.showAtLocation(binding.againTimeGroup)
    }

    /**
     * Opens with the current recording preselected. Choosing none clears chooseRingtone and shows
     * the no-recording label, so saveData stores -1.
     */
    private fun showCustomRingtoneDialog() {
        val fragment = CustomRingtoneDialogFragment()
        fragment.setChooseRingtone(chooseRingtone)
        fragment.setOnRingtoneChooseListener(object : CustomRingtoneDialogFragment.OnRingtoneChooseListener {
            override fun onChoose(ringtone: Ringtone?) {
                chooseRingtone = ringtone
                if (ringtone == null) {
                    binding.recordSettingView.text = "无录音播放"
                } else {
                    binding.recordSettingView.text = chooseRingtone!!.title
                }

            }
        })
        fragment.show(requireActivity().supportFragmentManager, "ringtone_choose")
    }

    /**
     * Passes the current index and the VIP flag to the repeat dialog in its arguments. Index 0
     * makes the alarm one-off. Index 8 opens the week dialog on top. Any other index stores
     * getRepeatModel(index) with isRepeat true.
     */
    private fun showRepeatDialog(choose: Int) {
        val repeatDialogFragment = RepeatDialogFragment()
        val bundle = Bundle()
        bundle.putInt("dialog_repeat_model_choose", choose)
        bundle.putBoolean("vip_state_key", isVip)
        repeatDialogFragment.arguments = bundle
        repeatDialogFragment.setOnItemClickListener(object : RepeatDialogFragment.OnItemClickListener {
                override fun onClick(index: Int) {
                    when (index) {
                        0 -> {
                            mAlarm!!.isRepeat = false
                            mAlarm!!.repeatMode = 0
                            repeatDialogFragment.dismiss()
                        }
                        8 -> {
                            // isRepeat and repeatMode change only when weekdays are confirmed; no
                            // day ticked counts as a one-off alarm.
                            val weekDialog = WeekChooseDialogFragment()
                            val bundle = Bundle()
                            bundle.putParcelableArray(
                                "dialog_repeat_week_choose", getWeekViewsByRepeat()
                            )
                            weekDialog.arguments = bundle
                            weekDialog.setOnItemClickListener(object :
                                WeekChooseDialogFragment.OnItemClickListener {
                                override fun onClick(view: View, weeks: Array<WeekChooseDialogFragment.Week>?) {
                                    // A null selection returns early, leaving the alarm and both
                                    // dialogs as they were.
                                    val repeatMode = getRepeatWeekByView(weeks ?: return)
                                    mAlarm!!.isRepeat = repeatMode != 0x10000000
                                    mAlarm!!.repeatMode = if (mAlarm!!.isRepeat) repeatMode else 0
                                    requireView().findViewById<TextView>(R.id.repeat_view).text = getRepeatText()
                                    weekDialog.dismiss()
                                    repeatDialogFragment.dismiss()
                                }
                            })
                            weekDialog.show(requireActivity().supportFragmentManager, "week")
                        }
                        else -> {
                            mAlarm!!.isRepeat = true
                            mAlarm!!.repeatMode = getRepeatModel(index)
                            repeatDialogFragment.dismiss()
                        }
                    }
                    // Runs for every index, including 8 before any day is chosen. Until the week
                    // dialog answers, the label shows the unchanged setting.
                    requireView().findViewById<TextView>(R.id.repeat_view).text = getRepeatText()
                }
            })
        repeatDialogFragment.show(requireActivity().supportFragmentManager, "repeat")
    }

    /**
     * Draws the hour, the minute and the period label. In 24-hour mode the hour is zero-padded and
     * the period label hidden. In 12-hour mode, hours above 12 lose 12 (15 shows 03), hour 0 shows
     * 12, and hours 1 to 12 keep their padded value. The period label uses these bands: 0 to 5, 6
     * to 7 plus exactly 8:00, 8 to 10, 11 to 12, 13 to 17, and the rest. So 8:00 falls in the
     * second band and 8:01 in the third.
     */
    internal fun updateTimeView() {
        var hourText = if (mAlarm!!.hour < 10) {
            "0" + mAlarm!!.hour
        } else {
            mAlarm!!.hour.toString()
        }
        if (DateFormat.is24HourFormat(requireContext())) {
            binding.timeZoneView.visibility = View.GONE
        } else {
            binding.timeZoneView.visibility = View.VISIBLE
            if (mAlarm!!.hour in 0..5) {
                binding.timeZoneView.text = "凌晨"
            } else if (6 <= mAlarm!!.hour && mAlarm!!.hour < 8
                || mAlarm!!.hour == 8 && mAlarm!!.minute == 0
            ) {
                binding.timeZoneView.text = "早上"
            } else if (8 <= mAlarm!!.hour && mAlarm!!.hour < 11) {
                binding.timeZoneView.text = "上午"
            } else if (11 <= mAlarm!!.hour && mAlarm!!.hour < 13) {
                binding.timeZoneView.text = "中午"
            } else if (13 <= mAlarm!!.hour && mAlarm!!.hour < 18) {
                binding.timeZoneView.text = "下午"
            } else {
                binding.timeZoneView.text = "晚上"
            }
            if (mAlarm!!.hour > 12) {
                val realHour = mAlarm!!.hour - 12
                hourText = realHour.toString()
                hourText = if (realHour < 10) {
                    "0$realHour"
                } else {
                    realHour.toString()
                }
            }
            if (mAlarm!!.hour == 0) {
                hourText = 12.toString()
            }
        }
        binding.hourView.text = hourText
        binding.minutesView.text = if (mAlarm!!.minute < 10) {
            "0" + mAlarm!!.minute
        } else {
            mAlarm!!.minute.toString()
        }
    }

    /**
     * Only request code 1 is handled. An OK result with a non-empty picked URI sets the ring path
     * and its title. An OK result without one clears the path and shows the no-ring label. Any
     * other result code leaves the ring unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                val uri: Uri? = if (data!!.hasExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI)) {
                    data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI)
                } else {
                    null
                }
                if (uri != null && !TextUtils.isEmpty(uri.toString())) {
                    val ringtone = RingtoneManager.getRingtone(requireContext(), uri)
                    val name = ringtone.getTitle(requireContext())
                    mAlarm!!.ringPath = uri.toString()
                    requireView().findViewById<TextView>(R.id.ringtone_view).text = name
                } else {
                    mAlarm!!.ringPath = ""
                    requireView().findViewById<TextView>(R.id.ringtone_view).text = "无"
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ViewModel is scoped to this fragment. Creating it in onCreate means it exists before
        // initView's coroutine and saveData use it.
        alarmViewModel = ViewModelProvider(this).get(AlarmViewModel::class.java)
    }

    /**
     * Assigned in onCreateView and used by every method that touches views. Reading it before
     * onCreateView throws.
     */
    lateinit var binding: FragmentAlarmEditBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAlarmEditBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding
        // initClockModel must run first, because initView dereferences mAlarm with !!.
        initClockModel()
        initView()
    }

    /**
     * Must be called before the view is created. A later call replaces mAlarm but does not refresh
     * any view.
     */
    fun setAlarm(alarm: Alarm) {
        mAlarm = alarm
    }

    /**
     * initView reads this for the row colours and speak values. The click listeners and
     * showRepeatDialog read it again at click time.
     */
    fun setVipState(isVip: Boolean) {
        this.isVip = isVip
    }

    /**
     * initClockModel and initView read this when the view is built, and the weather box listener
     * reads it at click time.
     */
    fun setWeatherState(isWeather: Boolean) {
        this.isWeather = isWeather
    }
}

/**
 * File-private lookups by id for Activity, Dialog and Fragment receivers. The Fragment versions go
 * through requireView and throw when the fragment has no view. Each result is typed as the
 * declared class, so a layout view of another class fails when accessed.
 */
private val Activity.root: LinearLayout
        get() = findViewById(R.id.root)

private val Dialog.root: LinearLayout
        get() = findViewById(R.id.root)

private val Fragment.root: LinearLayout
        get() = requireView().findViewById(R.id.root)

private val Activity.name_view: EditText
        get() = findViewById(R.id.name_view)

private val Dialog.name_view: EditText
        get() = findViewById(R.id.name_view)

private val Fragment.name_view: EditText
        get() = requireView().findViewById(R.id.name_view)

private val Activity.repeat_view: TextView
        get() = findViewById(R.id.repeat_view)

private val Dialog.repeat_view: TextView
        get() = findViewById(R.id.repeat_view)

private val Fragment.repeat_view: TextView
        get() = requireView().findViewById(R.id.repeat_view)

private val Activity.repeat_group: LinearLayout
        get() = findViewById(R.id.repeat_group)

private val Dialog.repeat_group: LinearLayout
        get() = findViewById(R.id.repeat_group)

private val Fragment.repeat_group: LinearLayout
        get() = requireView().findViewById(R.id.repeat_group)

private val Activity.remind_speak_view: EditText
        get() = findViewById(R.id.remind_speak_view)

private val Dialog.remind_speak_view: EditText
        get() = findViewById(R.id.remind_speak_view)

private val Fragment.remind_speak_view: EditText
        get() = requireView().findViewById(R.id.remind_speak_view)

private val Activity.again_time_view: TextView
        get() = findViewById(R.id.again_time_view)

private val Dialog.again_time_view: TextView
        get() = findViewById(R.id.again_time_view)

private val Fragment.again_time_view: TextView
        get() = requireView().findViewById(R.id.again_time_view)

private val Activity.again_time_group: LinearLayout
        get() = findViewById(R.id.again_time_group)

private val Dialog.again_time_group: LinearLayout
        get() = findViewById(R.id.again_time_group)

private val Fragment.again_time_group: LinearLayout
        get() = requireView().findViewById(R.id.again_time_group)

private val Activity.ringtone_view: TextView
        get() = findViewById(R.id.ringtone_view)

private val Dialog.ringtone_view: TextView
        get() = findViewById(R.id.ringtone_view)

private val Fragment.ringtone_view: TextView
        get() = requireView().findViewById(R.id.ringtone_view)

private val Activity.ringtone_group: LinearLayout
        get() = findViewById(R.id.ringtone_group)

private val Dialog.ringtone_group: LinearLayout
        get() = findViewById(R.id.ringtone_group)

private val Fragment.ringtone_group: LinearLayout
        get() = requireView().findViewById(R.id.ringtone_group)

/**
 * These three lookups read the id vibrateSwitchButton. initView and saveData reach the same switch
 * as a CompoundButton.
 */
private val Activity.vibrate_switch_button: Switch
        get() = findViewById(R.id.vibrateSwitchButton)

private val Dialog.vibrate_switch_button: Switch
        get() = findViewById(R.id.vibrateSwitchButton)

private val Fragment.vibrate_switch_button: Switch
        get() = requireView().findViewById(R.id.vibrateSwitchButton)

/**
 * These read the same view that initView reaches through binding.confirmButton.
 */
private val Activity.confirm_button: TextView
        get() = findViewById(R.id.confirm_button)

private val Dialog.confirm_button: TextView
        get() = findViewById(R.id.confirm_button)

private val Fragment.confirm_button: TextView
        get() = requireView().findViewById(R.id.confirm_button)
