/*
 * Lets the user create a reminder, or edit one passed in through the launching intent, and then
 * validates and stores it. onCreate builds a NormalRemind, either from the intent bundle or as a
 * default that uses the device's notification ringtone. It copies the remind's fields into the
 * views and attaches the click and toggle listeners. Dialogs, popups and the system ringtone
 * picker write their choices back into normalRemind, chooseRingtone and the two speak counters. On
 * confirm, saveData checks the name and the time rules, computes the trigger time, copies the view
 * state into the remind on Dispatchers.IO, stores it through the view model and finishes.
 */
package com.lemon.clock.ui.remind

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.text.TextUtils
import android.text.format.DateFormat
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.lemon.clock.ui.MainActivity
import com.lemon.clock.ui.alarm.AlarmSpeakBetweenTimePopupWindow
import com.lemon.clock.ui.alarm.AlarmSpeakRepeatTimesPopupWindow
import com.lemon.clock.ui.alarm.SpeakDialogFragment
import com.lemon.clock.ui.base.BaseActivity
import ej.tallalio.easyclock.XiaomiPermissionUtilities
import com.lemon.clock.ui.permission.PermissionCheckUtils
import com.lemon.clock.ui.ringtone.CustomRingtoneDialogFragment
import com.lemon.clock.utils.NormalRepeatModel
import com.lemon.clock.utils.PermissionUtils
import com.lemon.clock.vo.NormalRemind
import com.lemon.clock.vo.Ringtone
import com.lemon.clock.weight.PermissionTipsFragment
import com.lemon.clock.weight.RingtoneChooseDialogFragment

import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.ActivityRemindEdit2Binding
import ej.tallalio.easyclock.DataShare
import ej.tallalio.easyclock.Tools

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import pub.devrel.easypermissions.EasyPermissions

/**
 * The edit screen. normalRemind is loaded or created at the start of onCreate and is non-null from
 * then on, which every later normalRemind!! relies on.
 */
class RemindEditActivity : BaseActivity() {

    /**
     * Provides the custom ringtone lookup at startup and the addNormalRemind call that stores the
     * result. Both are called from coroutines on Dispatchers.IO.
     */
    private lateinit var remindViewModel: RemindViewModel

    lateinit var binding: ActivityRemindEdit2Binding
    /**
     * The remind being edited, changed in place by the toggles, the ringtone picker result and
     * saveData. The same instance is handed to the time and repeat fragments.
     */
    var normalRemind: NormalRemind? = null
    /**
     * The custom recording to play, or null for none. saveData stores its id as customRingtoneId,
     * or -1 when null, and any negative id skips the lookup at startup.
     */
    var chooseRingtone: Ringtone? = null

    /**
     * Read from the intent. When false, the record, repeat-count and interval rows only show a
     * toast, and onCreate resets both speak counters to 0 before they can be saved.
     */
    private var isVip = false
    /**
     * Read from the intent. When false, the weather toggle refuses to turn on and onCreate forces
     * the stored remindWeather to false.
     */
    private var isWeatherShow = false
    /**
     * Index of the chosen speak repeat count, copied into speakRepeatTimes in saveData. A value of
     * 0 makes the interval row unclickable in onCreate.
     */
    var mSpeakRepeatTimes = 0
    /**
     * Index of the chosen interval between repeats, shown through getSpeakBetweenTimeText and
     * copied into speakBetweenTime in saveData.
     */
    var mSpeakBetweenTime = 0
    /**
     * When true, every finish of this screen also starts MainActivity; see finish.
     */
    private var isIntentRemind = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        remindViewModel = ViewModelProvider(this).get(RemindViewModel::class.java)
        binding = ActivityRemindEdit2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        // An edited remind arrives as a Parcelable inside a nested bundle. If the bundle or the
        // remind is missing, normalRemind stays null and the new-remind branch below runs.
        val bundle = intent.getBundleExtra("bundle_key")
        if (bundle != null) {
            val normalRemind = bundle.getParcelable<NormalRemind>("normal_remind_key")
            if (normalRemind != null) {
                binding.titleView.text = "编辑提醒"
                this.normalRemind = normalRemind
            }
        }
        // Flags passed by the caller; each one is false when the extra is missing.
        isWeatherShow = intent.getBooleanExtra("weather_show_state", false)
        isVip = intent.getBooleanExtra("vip_state_key", false)
        isIntentRemind = intent.getBooleanExtra("is_ad_to_main", false)

        if (normalRemind == null) {
            // A new remind defaults to the device's current notification ringtone. If none is set,
            // the path is empty and the ringtone row shows the none text.
            val uri = RingtoneManager.getActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION)
            val ringPath = uri?.toString() ?: ""
            binding.titleView.text = "新建提醒"
            // The constructor is positional, so these arguments must stay in the order of
            // NormalRemind's parameter list. The current time is passed as the starting time.
            normalRemind = NormalRemind(
                0, "", System.currentTimeMillis(), false, 0,
                0, false, true, true,
                true, true, true, isWeatherShow, true,
                "", 1, ringPath,
                0L, false, 1, 9, 20,
                0, 0, 0, 0,
                -1, 0, 0L, 0, 0
            )
        }

        // From here on normalRemind is non-null, so the !! uses below cannot fail.
        binding.nameView.setText(normalRemind!!.name)
        // The time and repeat fragments receive the current remind and a confirm listener that
        // holds this activity.
        binding.timeGroup.setOnClickListener {
            val fragment = NormalRemindTimeFragment()
            fragment.setNormalRemind(normalRemind!!)
            fragment.setOnConfirmListener(RemindTimeConfirmListener(this))
            fragment.show(supportFragmentManager, "normal_remind_time")
        }
        binding.repeatSettingGroup.setOnClickListener {
            val fragment = NormalRemindRepeatFragment()
            fragment.setNormalRemind(normalRemind!!)
            fragment.setOnConfirmListener(RepeatConfirmListener(this))
            fragment.show(supportFragmentManager, "normal_remind_repeat")
        }
        // updateRepeatView runs before updateTimeView because its repeat branch clears timeView.
        // The call that follows then writes the final time text.
        updateRepeatView(normalRemind!!)
        // Type 0 shows the time field as a date. Any other type shows descTime, a duration in
        // milliseconds that updateTimeView renders as a countdown.
        if (normalRemind!!.type == 0) {
            updateTimeView(normalRemind!!.time)
        } else {
            updateTimeView(normalRemind!!.descTime)
        }
        //倒计时提醒不显示响铃方式
        if (normalRemind!!.type == 1) {
            binding.repeatGroup.visibility = View.GONE
        } else {
            binding.repeatGroup.visibility = View.VISIBLE
        }

        // An empty ringPath shows the none text. Otherwise the title is read from the ringtone at
        // that URI, and an empty title leaves the row blank.
        val ringPath = normalRemind!!.ringPath
        if (TextUtils.isEmpty(ringPath)) {
            binding.ringtoneView.text = "无"
        } else {
            val ringtone = RingtoneManager.getRingtone(this, Uri.parse(ringPath))
            val title = ringtone.getTitle(this)
            if (!TextUtils.isEmpty(title)) {
                binding.ringtoneView.text = title
            } else {
                binding.ringtoneView.text = ""
            }
        }
        // The chooser dialog's item click opens the system notification ringtone picker with
        // request code 1, which onActivityResult matches.
        binding.ringtoneGroup.setOnClickListener {
            val fragment = RingtoneChooseDialogFragment()
            fragment.setOnItemClickListener(object : RingtoneChooseDialogFragment.OnItemClickListener {
                override fun onItemClick() {
                    val intent = Intent(RingtoneManager.ACTION_RINGTONE_PICKER)
                    intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION)
                    intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "")
                    startActivityForResult(intent, 1)
                }
            })
            fragment.show(supportFragmentManager, "ringtone")
        }
        // Checked means ringType 2 and unchecked means ringType 1. The listener is attached before
        // isChecked is set on the next line, so if that assignment changes the box, the listener
        // writes the matching value back.
        binding.vibrateChooseView.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                normalRemind!!.ringType = 2
            } else {
                normalRemind!!.ringType = 1
            }
        }
        binding.vibrateChooseView.isChecked = normalRemind!!.ringType == 2
        binding.backView.setOnClickListener {
            finish()
        }
        binding.remindSpeakView.setText(normalRemind!!.remindText)

        // Touching the spoken-text field scrolls the page to the bottom after 500 ms and gives the
        // field focus. Returning false leaves the touch unconsumed, so the field still handles it
        // normally.
        binding.remindSpeakView.setOnTouchListener { v, event ->
            binding.scrollView.postDelayed({
                binding.scrollView.fullScroll(View.FOCUS_DOWN)
                if (!binding.remindSpeakView.isFocused) {
                    binding.remindSpeakView.requestFocus()
                }
            }, 500)
            false
        }

        // Each speak toggle first hides the keyboard from whichever text field has focus, then
        // shows its state through text color and check mark visibility. The toggle states are read
        // back into the remind only in saveData.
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

        // Same pattern as the date toggle; saveData copies this state into remindLunarCalendar.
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

        // Same pattern; saveData copies this state into remindWeek.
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

        // Turning weather on needs the weather flag first and coarse location second. If either is
        // missing, the toggle unchecks itself. That re-runs this listener with isChecked false,
        // which applies the unchecked color and hides the check mark. Without location, the tips
        // dialog is shown with a LocationPermissionRequest that holds this activity.
        binding.speakWeatherView.setOnCheckedChangeListener { buttonView, isChecked ->
            if (binding.nameView.isFocused) {
                hideSoftKeyBoard(binding.nameView)
            } else if (binding.remindSpeakView.isFocused) {
                hideSoftKeyBoard(binding.remindSpeakView)
            }
            if (isChecked && !isWeatherShow) {
                Toast.makeText(this, "本功能需要开通天气服务，请您先开通哦。", Toast.LENGTH_LONG).show()
                binding.speakWeatherView.isChecked = false
                return@setOnCheckedChangeListener
            } else if (isChecked && !EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                PermissionUtils.showPermissionTipsDialog(this, null, listOf(Manifest.permission.ACCESS_COARSE_LOCATION), LocationPermissionRequest(this))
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

        // Same pattern; saveData copies this state into remindTime.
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

        // Same pattern; saveData copies this state into remindName.
        binding.speakNameView.setOnCheckedChangeListener { buttonView, isChecked ->
            if (binding.nameView.isFocused) {
                hideSoftKeyBoard(binding.nameView)
            } else if (binding.remindSpeakView.isFocused) {
                hideSoftKeyBoard(binding.remindSpeakView)
            }
            if (isChecked) {
                binding.speakNameView.setTextColor(resources.getColor(R.color.main_color))
                binding.speakNameCheckView.visibility = View.VISIBLE
            } else {
                binding.speakNameView.setTextColor(resources.getColor(R.color.main_text_light_color))
                binding.speakNameCheckView.visibility = View.GONE
            }
        }

        // Same pattern; saveData copies this state into remindCustom.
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

        // Loads the custom recording off the main thread, then shows its title, or the
        // no-recording text, on the main thread. A negative customRingtoneId skips the lookup and
        // leaves chooseRingtone null.
        lifecycleScope.launch(Dispatchers.IO) {
            normalRemind?.let {
                if (it.customRingtoneId > -1) {
                    chooseRingtone = remindViewModel.getCustomRingtone(normalRemind!!.customRingtoneId)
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

        // Hides the keyboard first. Non-members get a toast and no dialog opens.
        binding.recordSettingGroup.setOnClickListener {
            hideSoftKeyBoard(binding.remindSpeakView)
            if (!isVip) {
                Toast.makeText(this, "本功能为会员专享，请您先开通会员。", Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            showCustomRingtoneDialog()
        }

        // The toggles receive their stored values only now, after their listeners are attached.
        // Each change from the default state therefore runs its listener and updates the colors
        // and check marks.
        binding.speakDateView.isChecked = normalRemind!!.remindSolarCalendar
        binding.speakWeekView.isChecked = normalRemind!!.remindWeek
        binding.speakLunarView.isChecked = normalRemind!!.remindLunarCalendar
        // Weather is restored only when both the weather flag and the location permission are
        // present. Otherwise the value is also cleared in the remind itself, so a later save keeps
        // it off.
        if (isWeatherShow && EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            binding.speakWeatherView.isChecked = normalRemind!!.remindWeather
        } else {
            binding.speakWeatherView.isChecked = false
            normalRemind!!.remindWeather = false
        }
        binding.speakCustomView.isChecked = normalRemind!!.remindCustom
        binding.speakTimeView.isChecked = normalRemind!!.remindTime
        binding.speakNameView.isChecked = normalRemind!!.remindName
        // For members only, opens the repeat-count popup at this row with a listener that holds
        // this activity.
        binding.speakRepeatGroup.setOnClickListener {
            hideSoftKeyBoard(binding.remindSpeakView)
            if (!isVip) {
                Toast.makeText(this, "本功能为会员专享，请您先开通会员。", Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            val alarmSpeakRepeatTimesPopupWindow = AlarmSpeakRepeatTimesPopupWindow(this, AlarmSpeakRepeatTimesPopupWindow.ClockType.REMIND)
            alarmSpeakRepeatTimesPopupWindow.setOnMenuItemClickListener(SpeakRepeatTimesListener(this))
            alarmSpeakRepeatTimesPopupWindow.showAtLocation(binding.speakRepeatGroup)
        }
        // Runs after the toggles are set, so this dark color replaces the color the listener
        // applied and shows the weather option as unavailable.
        if (!(isWeatherShow && EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_COARSE_LOCATION))) {
            binding.speakWeatherView.isChecked = false
            binding.speakWeatherView.setTextColor(resources.getColor(R.color.main_text_dark_color))
        }
        binding.speakBetweenGroup.setOnClickListener {
            hideSoftKeyBoard(binding.remindSpeakView)
            if (!isVip) {
                Toast.makeText(this, "本功能为会员专享，请您先开通会员。", Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            val speakBetweenTimePopupWindow = AlarmSpeakBetweenTimePopupWindow(this)
            speakBetweenTimePopupWindow.setOnMenuItemClickListener(SpeakBetweenTimeListener(this))
            speakBetweenTimePopupWindow.showAtLocation(binding.speakBetweenGroup)
        }

        // normalRemind is non-null here, so the counters always take the stored values before the
        // vip check below can reset them.
        normalRemind?.let {
            mSpeakRepeatTimes = normalRemind!!.speakRepeatTimes
            mSpeakBetweenTime = normalRemind!!.speakBetweenTime
        }

        // Non-members have both counters reset to 0, so saving never keeps their stored values.
        // The member-only rows are drawn in the dark color.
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

        // A repeat count of 0 makes the interval row dark and unclickable. This is evaluated only
        // once, here, from the starting value.
        if (mSpeakRepeatTimes == 0) {
            binding.speakBetweenTitle.setTextColor(resources.getColor(R.color.main_text_dark_color))
            binding.speakBetweenView.setTextColor(resources.getColor(R.color.main_text_dark_color))
            binding.speakBetweenGroup.isClickable = false
        } else {
            binding.speakBetweenTitle.setTextColor(resources.getColor(R.color.edit_text_light_color))
            binding.speakBetweenView.setTextColor(resources.getColor(R.color.edit_text_dark_color))
            binding.speakBetweenGroup.isClickable = true
        }

        binding.speakRepeatView.setText(getSpeakRepeatTimesText(mSpeakRepeatTimes))
        binding.speakBetweenView.setText(getSpeakBetweenTimeText(mSpeakBetweenTime))

        // Loads the same animated member badge into each of the three member-only rows, cached on
        // disk as source data.
        val requestOptions = RequestOptions().centerInside().diskCacheStrategy(DiskCacheStrategy.DATA)
        Glide.with(this).asGif().load(R.drawable.settings_item_vip_tips_drawable).apply(requestOptions).into(binding.speakRepeatTimesVipView)
        Glide.with(this).asGif().load(R.drawable.settings_item_vip_tips_drawable).apply(requestOptions).into(binding.speakBetweenVipView)
        Glide.with(this).asGif().load(R.drawable.settings_item_vip_tips_drawable).apply(requestOptions).into(binding.recordSettingVipView)

        binding.confirmButton.setOnClickListener {
            // If permissions are incomplete the tips dialog is shown instead of saving; its left
            // button saves, its right button opens the permission screen.
            if (!PermissionCheckUtils.checkPermissionsComplete(this)) {
                val dialog = PermissionTipsFragment()
                dialog.isCancelable = false
                dialog.setOnDialogButtonClickListener(PermissionTipsClickListener(this))
                dialog.show(supportFragmentManager, "")
                return@setOnClickListener
            } else {
                saveData()
            }
        }
    }

    /**
     * Maps an interval index to its label. Each value from 0 to 8 has its own string, and any
     * other value falls back to the label for 1.
     */
    fun getSpeakBetweenTimeText(time: Int): String {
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
     * The labels are shifted by one: index n shows the string numbered n+1 for n from 0 to 5. Any
     * other value, for example 9 or -1, shows the same string as 0.
     */
    fun getSpeakRepeatTimesText(times: Int): String {
        return when (times) {
            0 -> {
                resources.getString(R.string.remind_speak_repeat_times_1)
            }
            1 -> {
                resources.getString(R.string.remind_speak_repeat_times_2)
            }
            2 -> {
                resources.getString(R.string.remind_speak_repeat_times_3)
            }
            3 -> {
                resources.getString(R.string.remind_speak_repeat_times_4)
            }
            4 -> {
                resources.getString(R.string.remind_speak_repeat_times_5)
            }
            5 -> {
                resources.getString(R.string.remind_speak_repeat_times_6)
            }
            else -> {
                resources.getString(R.string.remind_speak_repeat_times_1)
            }
        }
    }

    /**
     * Builds a space-separated summary from four speak flags in the fixed order solar, week,
     * lunar, weather, then trims the trailing space. With none of them set, it returns an empty
     * string.
     */
    private fun getSpeakText(normalRemind: NormalRemind): String {
        var speakText = ""
        if (normalRemind.remindSolarCalendar) {
            speakText += "阳历 "
        }
        if (normalRemind.remindWeek) {
            speakText += "星期 "
        }
        if (normalRemind.remindLunarCalendar) {
            speakText += "农历 "
        }
        if (normalRemind.remindWeather) {
            speakText += "天气 "
        }
        return speakText.trim()
    }

    /**
     * Returns seven entries in fixed positions: 0 solar, 1 lunar, 2 week, 3 weather, 4 custom, 5
     * time, 6 name. Each starts unselected and is selected when its flag is set. This order
     * differs from the one getSpeakText uses.
     */
    private fun getSpeakViewsByData(normalRemind: NormalRemind): Array<SpeakDialogFragment.Speak> {
        val speakViews: Array<SpeakDialogFragment.Speak> = arrayOf(SpeakDialogFragment.Speak(0, false), SpeakDialogFragment.Speak(1, false), SpeakDialogFragment.Speak(2, false), SpeakDialogFragment.Speak(3, false), SpeakDialogFragment.Speak(4, false), SpeakDialogFragment.Speak(5, false), SpeakDialogFragment.Speak(6, false))

        if (normalRemind.remindSolarCalendar) {
            speakViews[0].isSelect = true
        }

        if (normalRemind.remindLunarCalendar) {
            speakViews[1].isSelect = true
        }

        if (normalRemind.remindWeek) {
            speakViews[2].isSelect = true
        }

        if (normalRemind.remindWeather) {
            speakViews[3].isSelect = true
        }

        if (normalRemind.remindCustom) {
            speakViews[4].isSelect = true
        }

        if (normalRemind.remindTime) {
            speakViews[5].isSelect = true
        }

        if (normalRemind.remindName) {
            speakViews[6].isSelect = true
        }

        return speakViews
    }

    /**
     * Does nothing for a null view; otherwise hides the keyboard from that view's window.
     */
    private fun hideSoftKeyBoard(v: View?) {
        v?.let {
            val localInputManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
            localInputManager?.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    /**
     * Combines device-specific checks into one result. On MIUI the lock check needs two custom
     * permissions; on realme, oppo and vivo it reads the stored lock_screen_check flag; elsewhere
     * it passes. On vivo the lock check is then replaced by the battery optimization exemption,
     * and background_run_check is written as 1. The result is true only when the lock check passes
     * and overlay permission, the accessibility setting, the lock-app flag (always passing on
     * MIUI), background_run_check and auto_start_check all hold.
     */
    private fun isPermissionsComplete(context: Context): Boolean {
        var isPermissionsComplete = true
        var isLockedPermissionComplete = true
        if (XiaomiPermissionUtilities.isMIUI()) {
            isLockedPermissionComplete = XiaomiPermissionUtilities.isCustomPermissionGranted(10020) && XiaomiPermissionUtilities.isCustomPermissionGranted(10021)
        } else {
            val manufacturer = Build.MANUFACTURER.lowercase(Locale.getDefault())
            isLockedPermissionComplete = if (manufacturer == "realme" || manufacturer == "oppo" || manufacturer == "vivo") {
                DataShare.getValue("lock_screen_check", 0) == 1
            } else {
                true
            }
        }
        var isLockedAppPermissionComplete: Boolean
        isLockedAppPermissionComplete = DataShare.getValue("lock_app_check", 0) == 1
        if (XiaomiPermissionUtilities.isMIUI()) {
            isLockedAppPermissionComplete = true
        }
        val powerManager = this.getSystemService(Context.POWER_SERVICE) as PowerManager
        val manufacturer = Build.MANUFACTURER.lowercase(Locale.getDefault())
        if (manufacturer == "vivo") {
            DataShare.putValue("background_run_check", 1)
            isLockedPermissionComplete = powerManager.isIgnoringBatteryOptimizations(this.packageName)
        }
        isPermissionsComplete = if (isLockedPermissionComplete) {
            if (EasyPermissions.hasPermissions(context, Manifest.permission.SYSTEM_ALERT_WINDOW) && Tools.isAccessibilitySettingsOn(
                    context
                ) && isLockedAppPermissionComplete && DataShare.getValue("background_run_check", 0) == 1 && DataShare.getValue(
                    "auto_start_check", 0
                ) == 1
            ) {
                true
            } else {
                false
            }
        } else {
            false
        }
        return isPermissionsComplete
    }

    /**
     * All validation comes first, and each failure returns with a toast before anything is stored.
     * Only once the time is settled does the coroutine copy the view state and save.
     */
    fun saveData() {
        // Only an empty name is rejected; a name made of spaces passes, since only the length is
        // checked.
        if (TextUtils.isEmpty(binding.nameView.text.toString())) {
            Toast.makeText(this, "请输入提醒名称", Toast.LENGTH_SHORT).show()
            return
        }

        val normalRemind = normalRemind!!
        // Type 1 is a countdown: the trigger time is now plus descTime, and repeating is switched
        // off. Example: a descTime of 1,800,000 saved at 10:00 fires at 10:30.
        if (normalRemind.type == 1) {
            normalRemind.time = normalRemind.descTime + System.currentTimeMillis()
            normalRemind.isRepeat = false
            normalRemind.repeatTimes = 0
        } else {
            if (normalRemind.isRepeat) {
                // startMode 0 ignores the stored time. It starts at the current minute if that
                // falls inside the daily window, with both ends included. Otherwise it starts at
                // the window's start, today if the window is still ahead, else on the next day.
                if (normalRemind.startMode == 0) {
                    //根据当前时间选择提醒时间
                    val nowCalendar = Calendar.getInstance()
                    // Seconds and milliseconds are zeroed so a time inside the window falls on a
                    // whole minute. Example: a window of 9:00 to 20:00 gives 540 to 1200 minutes.
                    // At 21:30 (1290) the time becomes 9:00 tomorrow, at 7:00 (420) it becomes
                    // 9:00 today, and at 12:00 (720) it stays 12:00 today.
                    nowCalendar.timeInMillis = System.currentTimeMillis()
                    nowCalendar.set(Calendar.SECOND, 0)
                    nowCalendar.set(Calendar.MILLISECOND, 0)
                    //计算当前时间是设置时间的那一天的分钟值
                    val scopeNowMinutes = nowCalendar.get(Calendar.HOUR_OF_DAY) * 60 + nowCalendar.get(Calendar.MINUTE)
                    //计算结束时间是设置时间的那一天的分钟值
                    val scopeRemindEndMinutes = normalRemind.remindTimeScopeEnd * 60 + normalRemind.remindTimeScopeMinutesEnd
                    //计算开始时间是设置时间的那一天的分钟值
                    val scopeRemindMinutes = normalRemind.remindTimeScopeStart * 60 + normalRemind.remindTimeScopeMinutesStart
                    //当前时间在提醒时段内
                    if (scopeNowMinutes in scopeRemindMinutes..scopeRemindEndMinutes) {
                        normalRemind.time = nowCalendar.timeInMillis
                    } else {
                        //否则是提醒时段设置的开始时间
                        nowCalendar.set(Calendar.HOUR_OF_DAY, normalRemind.remindTimeScopeStart)
                        nowCalendar.set(Calendar.MINUTE, normalRemind.remindTimeScopeMinutesStart)
                        // Moves to the next day only when now is past the window's end; a time
                        // before the start stays on today.
                        if (scopeNowMinutes > scopeRemindEndMinutes) nowCalendar.add(Calendar.DATE, 1)
                        normalRemind.time = nowCalendar.timeInMillis
                    }
                } else {
                    // Any other start mode keeps only the hour and minute of the stored time; the
                    // date is recomputed below.
                    val oldCalendar = Calendar.getInstance()
                    oldCalendar.timeInMillis = normalRemind.time
                    val oldHour = oldCalendar.get(Calendar.HOUR_OF_DAY)
                    val oldMinute = oldCalendar.get(Calendar.MINUTE)
                    //重复模式0和1时，提醒时间须在提醒时段内
                    if (normalRemind.repeatModel == 0 || normalRemind.repeatModel == 1) {
                        // For repeat models 0 and 1, the stored hour and minute must fall inside
                        // the window, with both ends included. With a 9:00 to 20:00 window, 20:01
                        // is rejected and nothing is saved.
                        val scopeRemindEndMinutes = normalRemind.remindTimeScopeEnd * 60 + normalRemind.remindTimeScopeMinutesEnd
                        val scopeRemindMinutes = normalRemind.remindTimeScopeStart * 60 + normalRemind.remindTimeScopeMinutesStart
                        val scopeOldMinutes = oldHour * 60 + oldMinute
                        if (scopeOldMinutes < scopeRemindMinutes) {
                            //低于指定范围
                            Toast.makeText(this, "提醒时间应该设置为提醒时段里的时间", Toast.LENGTH_LONG).show()
                            return
                        } else if (scopeOldMinutes > scopeRemindEndMinutes) {
                            //高于指定范围
                            Toast.makeText(this, "提醒时间应该设置为提醒时段里的时间", Toast.LENGTH_LONG).show()
                            return
                        }
                    }
                    // Re-anchors the stored hour and minute to today, and moves one day ahead if
                    // that moment is not after now. Example: 08:15 saved at 10:00 becomes 08:15
                    // tomorrow; saved at 07:00 it becomes 08:15 today.
                    val newCalendar = Calendar.getInstance()
                    newCalendar.timeInMillis = System.currentTimeMillis()
                    newCalendar.set(Calendar.HOUR_OF_DAY, oldHour)
                    newCalendar.set(Calendar.MINUTE, oldMinute)
                    newCalendar.set(Calendar.SECOND, 0)
                    newCalendar.set(Calendar.MILLISECOND, 0)
                    if (newCalendar.timeInMillis <= System.currentTimeMillis()) {
                        //设置的时间过当前时间，那么从明天开始
                        newCalendar.add(Calendar.DAY_OF_YEAR, 1)
                    }
                    normalRemind.time = newCalendar.timeInMillis
                }
            } else {
                // A one-off reminder cannot be in the past, but a time equal to now still passes.
                if (normalRemind.time < System.currentTimeMillis()) {
                    Toast.makeText(this, "提醒时间不能早于当前时间", Toast.LENGTH_SHORT).show()
                    return
                }
            }
        }
        // On Dispatchers.IO, copies every toggle, both text fields, the counters and the recording
        // id into the remind, marks it open, stores it, then finishes on the main thread. The
        // ringtone path and ringType were already written when the user picked them.
        lifecycleScope.launch(Dispatchers.IO) {
            normalRemind.remindSolarCalendar = binding.speakDateView.isChecked
            normalRemind.remindWeek = binding.speakWeekView.isChecked
            normalRemind.remindLunarCalendar = binding.speakLunarView.isChecked
            normalRemind.remindWeather = binding.speakWeatherView.isChecked
            normalRemind.remindCustom = binding.speakCustomView.isChecked
            normalRemind.remindTime = binding.speakTimeView.isChecked
            normalRemind.remindName = binding.speakNameView.isChecked
            normalRemind.name = binding.nameView.text.toString()
            normalRemind.remindText = binding.remindSpeakView.text.toString()
            normalRemind.isOpen = true
            normalRemind.speakRepeatTimes = mSpeakRepeatTimes
            normalRemind.speakBetweenTime = mSpeakBetweenTime
            // No recording is stored as -1, which the startup lookup skips.
            normalRemind.customRingtoneId = chooseRingtone?.id ?: -1
            remindViewModel.addNormalRemind(normalRemind)
            withContext(Dispatchers.Main) {
                finish()
            }
        }
    }

    /**
     * The dialog starts from the current choice. Choosing null clears the choice and shows the
     * no-recording text.
     */
    private fun showCustomRingtoneDialog() {
        val fragment = CustomRingtoneDialogFragment()
        fragment.setChooseRingtone(chooseRingtone)
        fragment.setOnRingtoneChooseListener(object : CustomRingtoneDialogFragment.OnRingtoneChooseListener {
            override fun onChoose(ringtone: Ringtone?) {
                chooseRingtone = ringtone
                if (ringtone == null) {
                    binding.recordSettingView.setText("无录音播放")
                } else {
                    binding.recordSettingView.text = chooseRingtone!!.title
                }

            }
        })
        fragment.show(supportFragmentManager, "ringtone_choose")
    }

    /**
     * Sets the repeat row from the remind. A one-off remind of type 0 shows the single-time text,
     * and a one-off of any other type hides the row. A repeating remind clears timeView, so
     * updateTimeView must run afterwards. Its summary is built only when repeatTimes is above 0;
     * otherwise the row keeps its previous text.
     */
    fun updateRepeatView(normalRemind: NormalRemind) {
        if (!normalRemind.isRepeat) {
            if (normalRemind.type == 0) {
                binding.repeatContentView.text = "单次提醒"
                binding.repeatSettingGroup.visibility = View.VISIBLE
            } else {
                binding.repeatSettingGroup.visibility = View.GONE
            }
        } else {
            binding.timeView.text = ""
            binding.repeatSettingGroup.visibility = View.VISIBLE
            if (normalRemind.repeatTimes > 0) {
                var repeatContent = ""
                // The summary starts with the interval count followed by the unit text for
                // repeatModel, for example 每2 followed by the model string.
                repeatContent += "每" + normalRemind.repeatTimes + NormalRepeatModel.getRepeatModelString(normalRemind.repeatModel)
                var repeatScope = ""
                // Models 0 and 1 add the daily window, with each part padded to two digits. A
                // start of 9:05 and an end of 20:00 give "09:05~20:00".
                if (normalRemind.repeatModel == 0 || normalRemind.repeatModel == 1) {
                    val startMinutes = if (normalRemind.remindTimeScopeMinutesStart < 10) {
                        "0" + normalRemind.remindTimeScopeMinutesStart.toString()
                    } else {
                        normalRemind.remindTimeScopeMinutesStart.toString()
                    }
                    val startTime = (if (normalRemind.remindTimeScopeStart < 10) {
                        "0" + normalRemind.remindTimeScopeStart.toString()
                    } else {
                        normalRemind.remindTimeScopeStart.toString()
                    }) + ":" + startMinutes
                    val endMinutes = if (normalRemind.remindTimeScopeMinutesEnd < 10) {
                        "0" + normalRemind.remindTimeScopeMinutesEnd.toString()
                    } else {
                        normalRemind.remindTimeScopeMinutesEnd.toString()
                    }
                    val endTime = (if (normalRemind.remindTimeScopeEnd < 10) {
                        "0" + normalRemind.remindTimeScopeEnd.toString()
                    } else {
                        normalRemind.remindTimeScopeEnd.toString()
                    }) + ":" + endMinutes
                    repeatScope = "$startTime~$endTime"
                }
                //提醒日期范围
                var repeatDateScopeText = ""
                // The values 1, 256 and 16777216 are matched as whole values first. Any other
                // value is read as one bit per weekday, each a hex digit apart, from 0x1000000 for
                // 一 down to 1 for 日. Example: 0x1000001 gives "一日". A value equal to one of the
                // three whole values never reaches the per-day bits.
                when (normalRemind.remindDateScope) {
                    1 -> {
                        repeatDateScopeText = "所有日期"
                    }
                    256 -> {
                        repeatDateScopeText = "工作日"
                    }
                    16777216 -> {
                        repeatDateScopeText = "节假日"
                    }
                    else -> {
                        if (normalRemind.remindDateScope and 0x1000000 != 0) {
                            repeatDateScopeText += "一"
                        }
                        if (normalRemind.remindDateScope and 0x100000 != 0) {
                            repeatDateScopeText += "二"
                        }
                        if (normalRemind.remindDateScope and 0x10000 != 0) {
                            repeatDateScopeText += "三"
                        }
                        if (normalRemind.remindDateScope and 0x1000 != 0) {
                            repeatDateScopeText += "四"
                        }
                        if (normalRemind.remindDateScope and 0x100 != 0) {
                            repeatDateScopeText += "五"
                        }
                        if (normalRemind.remindDateScope and 0x10 != 0) {
                            repeatDateScopeText += "六"
                        }
                        if (normalRemind.remindDateScope and 1 != 0) {
                            repeatDateScopeText += "日"
                        }
                    }
                }
                // The date text goes on a new line and the window follows after a space, for
                // example "\n工作日 09:00~20:00".
                if (!TextUtils.isEmpty(repeatDateScopeText)) {
                    repeatContent += "\n" + repeatDateScopeText
                }
                if (!TextUtils.isEmpty(repeatScope)) {
                    repeatContent += " " + repeatScope
                }
                binding.repeatContentView.text = repeatContent
            }
        }
    }

    /**
     * For type 0, a repeating remind with start mode 0 shows the current-time label, other
     * repeating reminds show only the clock time, and one-off reminds show the full date. Each
     * follows the device's 24-hour or AM/PM setting. Any other type renders time as a duration.
     */
    fun updateTimeView(time: Long) {
        if (normalRemind!!.type == 0) {
            if (normalRemind!!.isRepeat) {
                if (normalRemind!!.startMode == 0) {
                    binding.timeView.text = "当前时间"
                } else {
                    if (DateFormat.is24HourFormat(this)) {
                        binding.timeView.text = SimpleDateFormat("HH:mm").format(time)
                    } else {
                        binding.timeView.text = SimpleDateFormat("ahh:mm").format(time)
                    }
                }
            } else {
                if (DateFormat.is24HourFormat(this)) {
                    binding.timeView.text = SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(time)
                } else {
                    binding.timeView.text = SimpleDateFormat("yyyy年MM月dd日 ahh:mm").format(time)
                }
            }
        } else {
            // Splits a duration in milliseconds into whole days, hours and minutes. Example:
            // 90,060,000 shows as 1天1小时1分钟. 86,400,000 shows as 1天0小时, because hours are written
            // whenever days are. Anything under one minute shows only the prefix.
            val day = time / (3600000 * 24L)
            val hour = time % (3600000 * 24L) / (3600000L)
            val minute = time % (3600000L) / 60000L
            var countDown = ""
            if (day > 0) {
                countDown += "${day}天"
            }
            if (hour > 0 || !TextUtils.isEmpty(countDown)) {
                countDown += "${hour}小时"
            }
            if (minute > 0) {
                countDown += "${minute}分钟"
            }
            binding.timeView.text = "倒计时$countDown"
        }
    }

    /**
     * Every exit goes through here, including save and back. When the flag is set, MainActivity is
     * started first, after resetADProperty(1).
     */
    override fun finish() {
        if (isIntentRemind) {
            val intent = Intent(this, MainActivity::class.java)
            MainActivity.resetADProperty(1)
            startActivity(intent)
        }
        super.finish()
    }

    /**
     * Handles the ringtone picker started with request code 1. On RESULT_OK, a picked URI becomes
     * the new ringPath and its title is shown. A missing or empty URI clears ringPath and shows
     * the none text. Any other result code leaves both unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                val uri: Uri? = if (data!!.hasExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI)) {
                    data.getParcelableExtra<Uri>(RingtoneManager.EXTRA_RINGTONE_PICKED_URI)
                } else {
                    null
                }
                if (uri != null && !TextUtils.isEmpty(uri.toString())) {
                    val ringtone = RingtoneManager.getRingtone(this, uri)
                    val title = ringtone.getTitle(this)
                    normalRemind!!.ringPath = uri.toString()
                    binding.ringtoneView.text = title
                } else {
                    normalRemind!!.ringPath = ""
                    binding.ringtoneView.text = "无"
                }
            }
        }
    }

}
