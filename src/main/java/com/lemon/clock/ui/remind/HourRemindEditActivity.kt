/*
 * Lets the user edit the hourly voice reminders. The stored HourRemind list arrives through
 * RemindViewModel's observable, and its first entry fills the speak checkboxes, the half-hour
 * buttons, the repeat label and the text field. The user sets an hour window with the time picker,
 * toggles single hours in a dialog and picks a repeat count in another dialog. The shared state is
 * hourReminds, hourRemind, startTime/endTime and mRepeatCount. On confirm, PermissionCheckUtils
 * may first show a tips dialog. saveData then copies the UI state onto every entry on an IO
 * coroutine, stores it with the range, returns result 2 and finishes.
 */
package com.lemon.clock.ui.remind

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestOptions
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lemon.clock.ui.base.BaseActivity
import ej.tallalio.easyclock.XiaomiPermissionUtilities
import com.lemon.clock.ui.permission.PermissionCheckUtils
import com.lemon.clock.ui.remind.HourTimeDialogFragment.HourTime
import com.lemon.clock.utils.PermissionUtils
import com.lemon.clock.utils.TimeUtils
import com.lemon.clock.vo.HourRemind
import com.lemon.clock.weight.HourRemindTimePicker
import com.lemon.clock.weight.PermissionTipsFragment
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.ActivityHourRemindBinding
import ej.tallalio.easyclock.DataShare
import ej.tallalio.easyclock.Tools
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HourRemindEditActivity : BaseActivity() {
    private var isRemindTime = false
    /**
     * Extra repeat count, as loaded from and saved to each entry's repeat field. The label shows
     * this value plus one, so 0 reads as "1遍".
     */
    private var mRepeatCount = 0

    private lateinit var binding: ActivityHourRemindBinding
    /**
     * Source of the half-hour settings. It starts as the default built in onCreate and is replaced
     * by the first stored entry once the observer runs. saveData copies its three half-hour flags
     * onto every entry.
     */
    var hourRemind: HourRemind? = null
    var remindViewModel: RemindViewModel? = null
    /**
     * Stored entries, whose list index updateHourRemindsByScope treats as the hour of day. It
     * stays null until the observer delivers a non-empty list, so saveData and both dialogs do
     * nothing before that.
     */
    var hourReminds: List<HourRemind>? = null
    /**
     * Hour of day (0–23) where the reminder window starts and ends, restored from DataShare with
     * defaults 7 and 21. When startTime is greater than endTime, the window wraps past midnight.
     */
    var startTime =0
    var endTime =0
    private var isOpenHalfRemind = false
    /**
     * Comes from the launching intent and gates the weather checkbox. The checkbox can only be
     * ticked while this is true.
     */
    var isWeatherShow = false
    /**
     * Comes from the launching intent. Without it, the float switch cannot be turned off.
     */
    private var isVip = false

    /**
     * Builds one HourTime per entry, passing its index, its time string, false and its isOpen
     * flag, then marks isScope if the time lies in the window. Times are compared as strings, so
     * they must share one fixed-width, zero-padded format for the order to match clock order.
     */
    private fun getHourTimes(startTime: String, endTime: String): ArrayList<HourTime> {
        val hourTimeList = arrayListOf<HourTime>()
        for (i in hourReminds!!.indices) {
            val hourTime = HourTime(i, hourReminds!![i].time, false, hourReminds!![i].isOpen)
            // A window that does not wrap includes both ends. For example, with "07:00".."21:00",
            // both "07:00" and "21:00" are in scope and "22:00" is not.
            if (startTime <= endTime) {
                hourTime.isScope = (hourTime.time in startTime..endTime)
            } else {
                // A window that wraps is split at midnight. With start "22:00" and end "06:00":
                // "23:00" is ≥ "22:00" and < "24:00", so it is in scope. "03:00" falls in
                // "00:00".."06:00", so it is in scope. "12:00" matches neither part and is out.
                hourTime.isScope =
                    (hourTime.time >= startTime && hourTime.time < "24:00") || (hourTime.time in "00:00"..endTime)
            }
            hourTimeList.add(hourTime)
        }
        return hourTimeList
    }

    private fun hideSoftKeyBoard(view: View?) {
        if (view != null) {
            val im: InputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * 权限是否授权完成
     *
     * @return Boolean
     */
    private fun isPermissionsComplete(context: Context): Boolean {
        var isShowWindowPermission = true
        if (XiaomiPermissionUtilities.isMIUI()) {
            isShowWindowPermission =
                XiaomiPermissionUtilities.isCustomPermissionGranted(10020) && XiaomiPermissionUtilities.isCustomPermissionGranted(
                    10021
                )
        } else {
            when (Build.MANUFACTURER.lowercase()) {
                "realme", "oppo", "vivo" -> {
                    val step = DataShare.getValue("lock_screen_check", 0)
                    isShowWindowPermission = (step == 1)
                }
                else -> {
                    isShowWindowPermission = true
                }
            }
        }
        val step = DataShare.getValue("lock_app_check", 0)
        var isLockScreenComplete = (step == 1)
        if (XiaomiPermissionUtilities.isMIUI()) {
            isLockScreenComplete = true
        }

        val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Build.MANUFACTURER.lowercase() == "vivo") {
                DataShare.putValue("background_run_check", 1)
                isShowWindowPermission =
                    powerManager.isIgnoringBatteryOptimizations(packageName) // 判断当前APP是否有加入电池优化的白名单
            }
        }
        return if (isShowWindowPermission) {
            if (XXPermissions.isGranted(context, arrayListOf(Manifest.permission.SYSTEM_ALERT_WINDOW))
                && Tools.isAccessibilitySettingsOn(context) && isLockScreenComplete && DataShare.getValue(
                    "background_run_check",
                    0
                ) == 1 && DataShare.getValue("auto_start_check", 0) == 1
            ) {
                true
            } else {
                false
            }
        }
        else{
            false
        }
    }

    /**
     * Returns early if nothing has loaded yet. Otherwise it writes every setting from the current
     * views onto all entries, using one value per field, so all hours share the same speech
     * options. The toast, result and finish run on Main only after the database and DataShare
     * writes, so the caller gets result 2 after the data is stored.
     */
    fun saveData(){
        if (hourReminds == null) return
        lifecycleScope.launch(Dispatchers.IO) {
            // Stores the float switch under the same key that onCreate reads back, with a default
            // of true.
            if (binding.showFloatButton.isChecked()) {
                DataShare.putValue("hour_remind_float_hide_state", true)
            } else {
                DataShare.putValue("hour_remind_float_hide_state", false)
            }
            hourReminds!!.forEach {
                it.remindTime = binding.speakTimeView.isChecked()
                it.remindText = binding.remindSpeakView.text.toString()
                it.repeat = mRepeatCount
                // The half-hour flags come from hourRemind and not from the views, because the
                // three half-hour buttons write straight into that object.
                it.isHalfRemindRing = hourRemind!!.isHalfRemindRing
                it.isHalfRemindSpeak = hourRemind!!.isHalfRemindSpeak
                it.halfRemind = hourRemind!!.halfRemind
                it.remindSolarCalendar = binding.speakDateView.isChecked()
                it.remindWeek = binding.speakWeekView.isChecked()
                it.remindLunarCalendar = binding.speakLunarView.isChecked()
                it.remindWeather = binding.speakWeatherView.isChecked()
                it.remindCustom = binding.speakCustomView.isChecked()
            }
            // Hands the whole edited list to the view model. The isOpen and isNext values set by
            // the picker or the custom dialog are saved as they stand.
            remindViewModel!!.addHourReminds(hourReminds!!)
            DataShare.putValue("hour_remind_start_time", startTime)
            DataShare.putValue("hour_remind_end_time", endTime)
            // Sets a check flag to 1 once a save has run, next to the saved window bounds.
            DataShare.putValue("hour_remind_check_state", 1)
            withContext(Dispatchers.Main) {
                Toast.makeText(this@HourRemindEditActivity, "提醒保存成功！", Toast.LENGTH_SHORT).show()
                val intent = Intent()
                setResult(2, intent)
                finish()
            }
        }
    }

    /**
     * Formats the current window bounds for getHourTimes and passes the marked list in the bundle
     * under "dialog_hour_time_key". Nothing is written until the dialog's confirm callback runs.
     */
    private fun showCustomTimeDialog() {
        if (hourReminds.isNullOrEmpty()) return
        val dialogHourTimeFragment = HourTimeDialogFragment()
        val bundle = Bundle()
        val startTimeStr = TimeUtils.formatTimeUnit1(startTime)!!
        val endTimeStr = TimeUtils.formatTimeUnit1(endTime)!!
        bundle.putParcelableArrayList("dialog_hour_time_key", getHourTimes(startTimeStr, endTimeStr))
        dialogHourTimeFragment.arguments = bundle
        dialogHourTimeFragment.setOnConfirmListener(object : HourTimeDialogFragment.OnConfirmListener{
            override fun onConfirm(hourTimes: MutableList<HourTime>) {
                for (i in hourTimes.indices) {
                    // Each row is matched by position and then by time string. A row whose time
                    // differs from the entry at the same index is skipped, so only matching hours
                    // take the new checked state as isOpen.
                    if (hourReminds!![i].time == hourTimes[i].time) {
                        hourReminds!![i].isOpen = hourTimes[i].isChecked
                    }
                }
            }
        })
        dialogHourTimeFragment.show(supportFragmentManager, "hour_time")
    }

    /**
     * Seeds the dialog with the current count. On confirm, only the field and the label change,
     * for example 2 shows "3遍". The value is stored only when saveData runs later.
     */
    private fun showRepeatDialog() {
        if (hourReminds.isNullOrEmpty()) return
        val repeatDialog = RemindRepeatDialogFragment()
        repeatDialog.setRepeat(mRepeatCount)
        repeatDialog.setOnConfirmListener(object : RemindRepeatDialogFragment.OnConfirmListener {
            override fun onConfirm(repeat: Int) {
                mRepeatCount = repeat
                binding.repeatView.text = ((mRepeatCount + 1).toString() + "遍")
            }
        })
        repeatDialog.show(supportFragmentManager, "remind_repeat")
    }

    /**
     * Draws three mutually exclusive choices: off when halfRemind is false, speak when halfRemind
     * and isHalfRemindSpeak are both true, and ring in every other case with halfRemind true. The
     * chosen button gets the checked background and main colour, its check view is shown, and the
     * other two are reset.
     */
    fun updateHalfRemindView(hourRemind: HourRemind) {
        if (!hourRemind.halfRemind) {
            binding.halfHourCloseCheckView.visibility = View.VISIBLE
            binding.halfHourRingCheckView.visibility = View.GONE
            binding.halfHourSpeakCheckView.visibility = View.GONE
            binding.halfHourCloseButton.setBackgroundResource(R.drawable.check_box_bg_checked)
            binding.halfHourRingButton.setBackgroundResource(R.drawable.check_box_bg_unchecked)
            binding.halfHourSpeakButton.setBackgroundResource(R.drawable.check_box_bg_unchecked)
            binding.halfHourCloseButton.setTextColor(resources.getColor(R.color.main_color))
            binding.halfHourRingButton.setTextColor(resources.getColor(R.color.main_text_light_color))
            binding.halfHourSpeakButton.setTextColor(resources.getColor(R.color.main_text_light_color))
        } else {
            binding.halfHourCloseCheckView.visibility = View.GONE
            binding.halfHourCloseButton.setBackgroundResource(R.drawable.check_box_bg_unchecked)
            binding.halfHourCloseButton.setTextColor(resources.getColor(R.color.main_text_light_color))
            if (hourRemind.isHalfRemindSpeak) {
                binding.halfHourRingCheckView.visibility = View.GONE
                binding.halfHourSpeakCheckView.visibility = View.VISIBLE
                binding.halfHourSpeakButton.setBackgroundResource(R.drawable.check_box_bg_checked)
                binding.halfHourSpeakButton.setTextColor(resources.getColor(R.color.main_color))
                binding.halfHourRingButton.setBackgroundResource(R.drawable.check_box_bg_unchecked)
                binding.halfHourRingButton.setTextColor(resources.getColor(R.color.main_text_light_color))
            } else {
                binding.halfHourRingCheckView.visibility = View.VISIBLE
                binding.halfHourSpeakCheckView.visibility = View.GONE
                binding.halfHourRingButton.setBackgroundResource(R.drawable.check_box_bg_checked)
                binding.halfHourRingButton.setTextColor(resources.getColor(R.color.main_color))
                binding.halfHourSpeakButton.setBackgroundResource(R.drawable.check_box_bg_unchecked)
                binding.halfHourSpeakButton.setTextColor(resources.getColor(R.color.main_text_light_color))
            }
        }

    }

    /**
     * Rewrites isOpen and isNext for every entry, treating the index as the hour. For 7..21, hours
     * 7 through 21 open and all isNext flags clear. For a wrapping 22..6, hours 0–6 open with
     * isNext true, 22–23 open with isNext false, and 7–21 close. This discards any per-hour
     * choices made in the custom dialog.
     */
    private fun updateHourRemindsByScope(startTime: Int, endTime: Int) {
        if (hourReminds == null) return
        if (startTime <= endTime) {
            for(i in hourReminds!!.indices){
                hourReminds!![i].isOpen = (startTime <= i) && (endTime >= i)
                hourReminds!![i].isNext = false
            }
        } else {
            for(i in hourReminds!!.indices){
                if (i in 0..endTime) {
                    hourReminds!![i].isOpen = true
                    hourReminds!![i].isNext = true
                }
                else if (startTime <= i && 23 >= i) {
                    hourReminds!![i].isOpen = true
                    hourReminds!![i].isNext = false
                }
                else {
                    hourReminds!![i].isOpen = false
                    hourReminds!![i].isNext = false
                }
            }
        }
    }

    /**
     * Order matters here. The binding must exist before any view is touched, and the range is read
     * from DataShare before the picker is configured with it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHourRemindBinding.inflate(layoutInflater)
        setContentView(binding.root)
        remindViewModel = ViewModelProviders.of(this).get(RemindViewModel::class.java)
        isWeatherShow = intent.getBooleanExtra("weather_show_state", false)
        isVip = intent.getBooleanExtra("vip_state_key", false)
        startTime = DataShare.getValue("hour_remind_start_time", 7)
        endTime = DataShare.getValue("hour_remind_end_time", 21)
        binding.timePickerView.setTime(startTime, endTime)
        binding.timePickerView.setPlayAudio()
        binding.timePickerView.setOnCustomTimeSelectedListener(object : HourRemindTimePicker.OnCustomTimeSelectedListener {
            // Every picker change recomputes the open hours from the new bounds. If the list is
            // still null, only the bounds are kept.
            override fun onTimeSelect(sTime: Int, eTime: Int) {
                startTime = sTime
                endTime = eTime
                updateHourRemindsByScope(startTime, endTime)
            }
        })
        binding.customTimeGroup.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showCustomTimeDialog()
            }
        })
        binding.repeatGroup.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showRepeatDialog()
            }
        })
        // Each half-hour button sets all three flags together, so exactly one state holds, then
        // redraws. Before loading, these writes go to the default object, which the observer later
        // replaces.
        binding.halfHourCloseButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                hourRemind!!.halfRemind = false
                hourRemind!!.isHalfRemindRing = false
                hourRemind!!.isHalfRemindSpeak = false
                updateHalfRemindView(hourRemind!!)
            }
        })
        binding.halfHourSpeakButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                hourRemind!!.halfRemind = true
                hourRemind!!.isHalfRemindSpeak = true
                hourRemind!!.isHalfRemindRing = false
                updateHalfRemindView(hourRemind!!)
            }
        })
        binding.halfHourRingButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                hourRemind!!.halfRemind = true
                hourRemind!!.isHalfRemindRing = true
                hourRemind!!.isHalfRemindSpeak = false
                updateHalfRemindView(hourRemind!!)
            }
        })
        // The ringtone option cannot be turned off. Unchecking it re-checks it at once, and the
        // re-entrant call takes the checked branch.
        binding.speakRingtoneView.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (isChecked) {
                    binding.speakRingtoneView.setTextColor(resources.getColor(R.color.main_color))
                } else {
                    binding.speakRingtoneView.isChecked = true
                }
            }
        })

        // Loads the animated VIP tip into its view, centred inside it and with source data cached
        // on disk.
        val options1: RequestOptions =
            RequestOptions()
                .centerInside()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
        val timeBuilder: RequestBuilder<GifDrawable> =
            Glide.with(this)
                .asGif()
                .load(R.drawable.settings_item_vip_tips_drawable)
                .apply(options1)
        timeBuilder.into(binding.floatShowVipTipsView)
        // Tapping anywhere on the row flips the switch. The flip still goes through the switch's
        // listener below.
        binding.floatShowGroup.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                binding.showFloatButton.isChecked = !binding.showFloatButton.isChecked()
            }
        })
        binding.showFloatButton.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                // Only a user without VIP is stopped here, and only when switching off. The switch
                // is forced back on with a toast, while switching on is always allowed.
                if (!isChecked && !isVip) {
                    binding.showFloatButton.isChecked = true
                    Toast.makeText(this@HourRemindEditActivity, "本功能为会员专享，请您先开通会员。", Toast.LENGTH_LONG)
                        .show()
                }
            }
        })
        // The listener is attached first, so a stored false restored for a user without VIP is
        // also flipped back to true.
        binding.showFloatButton.setChecked(DataShare.getValue("hour_remind_float_hide_state", true))
        // Time may only be unticked when no other speak option is ticked; otherwise it is
        // re-checked. The other options tick it when they turn on, so none of them can be on
        // without the time.
        binding.speakTimeView.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (isChecked) {
                    binding.speakTimeView.setTextColor(resources.getColor(R.color.main_color))
                    binding.speakTimeCheckView.visibility = View.VISIBLE
                } else {
                    if (!binding.speakDateView.isChecked && !binding.speakLunarView.isChecked && !binding.speakWeekView.isChecked &&
                        !binding.speakWeatherView.isChecked && !binding.speakCustomView.isChecked) {
                        binding.speakTimeView.setTextColor(resources.getColor(R.color.main_text_light_color))
                        binding.speakTimeCheckView.visibility = View.GONE
                    } else {
                        binding.speakTimeView.isChecked = true
                        binding.speakTimeCheckView.visibility = View.VISIBLE
                    }
                }
            }
        })
        // Ticking the date option also turns on time. If time is already ticked, nothing else
        // changes; unticking only changes this option's own look.
        binding.speakDateView.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (isChecked) {
                    binding.speakDateView.setTextColor(resources.getColor(R.color.main_color))
                    binding.speakDateCheckView.visibility = View.VISIBLE

                    if (!binding.speakTimeView.isChecked) {
                        binding.speakTimeView.isChecked = true
                        binding.speakTimeCheckView.visibility = View.VISIBLE
                    }
                } else {
                    binding.speakDateView.setTextColor(resources.getColor(R.color.main_text_light_color))
                    binding.speakDateCheckView.visibility = View.GONE
                }
            }
        })
        // Follows the same rule as the date option: ticking it forces time on.
        binding.speakLunarView.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (isChecked) {
                    binding.speakLunarView.setTextColor(resources.getColor(R.color.main_color))
                    binding.speakLunarCheckView.visibility = View.VISIBLE
                    if (!binding.speakTimeView.isChecked) {
                        binding.speakTimeView.isChecked = true
                        binding.speakTimeCheckView.visibility = View.VISIBLE
                    }
                } else {
                    binding.speakLunarView.setTextColor(resources.getColor(R.color.main_text_light_color))
                    binding.speakLunarCheckView.visibility = View.GONE
                }
            }
        })
        // Follows the same rule: ticking the weekday option forces time on.
        binding.speakWeekView.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (isChecked) {
                    binding.speakWeekView.setTextColor(resources.getColor(R.color.main_color))
                    binding.speakWeekCheckView.visibility = View.VISIBLE
                    if (!binding.speakTimeView.isChecked) {
                        binding.speakTimeView.isChecked = true
                        binding.speakTimeCheckView.visibility = View.VISIBLE
                    }
                } else {
                    binding.speakWeekView.setTextColor(resources.getColor(R.color.main_text_light_color))
                    binding.speakWeekCheckView.visibility = View.GONE
                }
            }
        })
        // Weather has two gates, checked in order: the weather service flag, then both location
        // permissions. Failing either one unticks the box and returns. The re-entrant call with
        // false then runs the else branch, which resets the colour and check view.
        binding.speakWeatherView.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (isChecked && !isWeatherShow) {
                    Toast.makeText(this@HourRemindEditActivity, "本功能需要开通天气服务，请您先开通哦。", Toast.LENGTH_LONG)
                        .show()
                    binding.speakWeatherView.isChecked = false
                    binding.speakWeatherCheckView.visibility = View.GONE
                    return
                }
                if (isChecked && !XXPermissions.isGranted(
                        this@HourRemindEditActivity,
                        arrayListOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                    )
                ) {
                    // Shows the tips dialog, whose request callback asks for both location
                    // permissions. The box is still unticked right after, so the user must tick it
                    // again once access is granted.
                    PermissionUtils.showPermissionTipsDialog(
                        this@HourRemindEditActivity,
                        null,
                        arrayListOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
                        object : PermissionUtils.OnPermissionRequest{
                            override fun onRequest() {
                                XXPermissions.with(this@HourRemindEditActivity)
                                    .permission(arrayListOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION))
                                    .request(object : OnPermissionCallback {
                                        override fun onGranted(
                                            permissions: MutableList<String>?,
                                            all: Boolean
                                        ) {
                                        }

                                    })
                            }
                        })
                    binding.speakWeatherView.isChecked = false
                    return
                }
                if (isChecked) {
                    binding.speakWeatherView.setTextColor(resources.getColor(R.color.main_color))
                    if (!binding.speakTimeView.isChecked) {
                        binding.speakTimeView.isChecked = true
                        binding.speakTimeCheckView.visibility = View.VISIBLE
                    }
                    binding.speakWeatherCheckView.visibility = View.VISIBLE
                } else {
                    binding.speakWeatherView.setTextColor(resources.getColor(R.color.main_text_light_color))
                    binding.speakWeatherCheckView.visibility = View.GONE
                }
            }
        })
        binding.speakCustomView.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (isChecked) {
                    binding.speakCustomView.setTextColor(resources.getColor(R.color.main_color))
                    if (!binding.speakTimeView.isChecked) {
                        binding.speakTimeView.isChecked = true
                        binding.speakTimeCheckView.visibility = View.VISIBLE
                    }
                    binding.speakCustomCheckView.visibility = View.VISIBLE
                } else {
                    binding.speakCustomView.setTextColor(resources.getColor(R.color.main_text_light_color))
                    binding.speakCustomCheckView.visibility = View.GONE
                }
            }
        })
        // If weather is unavailable or permission is missing at start, the box is unticked and
        // drawn in the dark colour. This differs from the light colour used for a normal untick.
        if (!isWeatherShow || !XXPermissions.isGranted(
                this,
                arrayListOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            )
        ) {
            binding.speakWeatherView.isChecked = false
            binding.speakWeatherView.setTextColor(resources.getColor(R.color.main_text_dark_color))
        }
        // Placeholder entry so the half-hour buttons have an object to edit before stored data
        // arrives. The observer replaces it with the first stored entry.
        hourRemind = HourRemind(
            0,
            "",
            false,
            false,
            true,
            true,
            true,
            true,
            isWeatherShow,
            true,
            "",
            0,
            false,
            false,
            false
        )
        // Empty or null lists are ignored, so the screen keeps its defaults. Setting each checkbox
        // fires the listeners above, so the order matters. For example, if remindTime is false but
        // remindSolarCalendar is true, the date listener ticks time again.
        remindViewModel!!.observeHourReminds().observe(this, object : Observer<List<HourRemind>>{
            override fun onChanged(t: List<HourRemind>?) {
                if(null != t && t.isNotEmpty()){
                    hourReminds = t
                    hourRemind = t[0]
                    updateHalfRemindView(hourRemind!!)
                    binding.remindSpeakView.setText(hourReminds!![0].remindText)
                    mRepeatCount = hourReminds!![0].repeat
                    binding.repeatView.text = ((hourReminds!![0].repeat + 1).toString() + "遍")
                    // The ringtone box is always shown ticked, whatever the entry holds.
                    binding.speakRingtoneView.isChecked = true
                    binding.speakTimeView.isChecked = hourReminds!![0].remindTime
                    binding.speakDateView.isChecked = hourReminds!![0].remindSolarCalendar
                    binding.speakLunarView.isChecked = hourReminds!![0].remindLunarCalendar
                    // A stored weather choice is only restored while the service and permissions
                    // are present. Otherwise it is cleared in the view and on entry 0.
                    if (isWeatherShow && XXPermissions.isGranted(
                            this@HourRemindEditActivity,
                            arrayListOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                        )
                    ) {
                        binding.speakWeatherView.isChecked = hourReminds!![0].remindWeather
                    } else {
                        binding.speakWeatherView.isChecked = false
                        hourReminds!![0].remindWeather = false
                    }
                    binding.speakWeekView.isChecked = hourReminds!![0].remindWeek
                    binding.speakCustomView.isChecked = hourReminds!![0].remindCustom
                }
            }
        })
        binding.remindSpeakView.setOnFocusChangeListener(object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                // 此处为得到焦点时的处理内容
                if (hasFocus) {
                    // Half a second after the text field gains focus, the scroll view scrolls to
                    // its bottom. Losing focus does nothing.
                    binding.scrollView.postDelayed(object : Runnable {
                        override fun run() {
                            binding.scrollView.fullScroll(View.FOCUS_DOWN)
                        }
                    }, 500)

                }
            }
        })

        binding.confirmButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // If the check fails, a tips dialog that cannot be cancelled lets the user choose.
                // The cancel choice saves anyway, and the other choice opens the permission screen
                // without saving, leaving this screen open. The return stops saveData from running
                // twice.
                val isPermissionsComplete = PermissionCheckUtils.checkPermissionsComplete(this@HourRemindEditActivity)
                if (!isPermissionsComplete) {
                    val permissionTipsFragment = PermissionTipsFragment()
                    permissionTipsFragment.setCancelable(false)
                    permissionTipsFragment.setOnDialogButtonClickListener(object : PermissionTipsFragment.OnDialogButtonClickListener {
                        override fun onClick(isCancel: Boolean) {
                            if (isCancel) {
                                saveData()
                            } else {
                                PermissionCheckUtils.startPermissionActivity(this@HourRemindEditActivity)
                            }
                        }
                    })
                    permissionTipsFragment.show(supportFragmentManager, "")
                    return
                }
                saveData()
            }
        })

        // Closes without saving or setting a result. The stored data keeps its previous values.
        binding.cancelButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
    }
}
