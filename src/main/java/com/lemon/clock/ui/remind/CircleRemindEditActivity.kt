/*
 * Drives a form for creating or editing one CircleRemind record: it observes the record by the
 * "id" intent extra, or builds a default one when none arrives, and copies its values into the
 * activity's fields and the form. Clicks go to onClick, which opens date, time, interval and
 * ringtone pickers; each picker writes its choice back into these fields and the matching label.
 * The fields are the only working copy, so getIntervalString and showIntervalMode must read
 * intervalMode and the interval counters after they are set. Saving copies the fields back into
 * the same CircleRemind object, hands it to RemindViewModel.addCircleRemind on an IO coroutine and
 * then finishes on the main thread.
 */
package com.lemon.clock.ui.remind

import android.app.Activity
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.lemon.clock.ui.base.BaseActivity
import com.lemon.clock.utils.AlarmTimeUtils
import com.lemon.clock.utils.StringUtils
import com.lemon.clock.vo.CircleRemind
import com.lemon.clock.weight.CustomDatePicker
import com.lemon.clock.weight.CustomTimePicker
import com.lemon.clock.weight.CustomTimePicker1
import com.lemon.clock.weight.PermissionPagerDialog
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.ActivityCircleRemindBinding
import ej.tallalio.easyclock.DataShare
import ej.tallalio.easyclock.XiaomiPermissionUtilities
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import android.app.Dialog
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * Handles its own clicks: every view registered with setOnClickListener(this) in onCreate is
 * routed by view id through onClick.
 */
class CircleRemindEditActivity : BaseActivity(), View.OnClickListener {

    //间隔模式 0.月 1.周 2.天 3.时分
    private var intervalMonth = 0
    /**
     * These counters, with intervalMonth above, are indexes into the matching AlarmTimeUtils
     * arrays. Each mode keeps its own counter, so switching modes and back restores the value
     * chosen earlier for that mode.
     */
    private var intervalWeek = 0
    private var intervalDay = 0
    private var intervalTime = 0

    /**
     * Holds the loaded record, or the default built in the observer. Saving mutates this same
     * object in place, so it must be non-null before a save click, which the observer guarantees
     * once it has run.
     */
    private var circleRemind: CircleRemind? = null
    private var remindViewModel: RemindViewModel? = null
    private var permissionPagerDialog: PermissionPagerDialog? = null
    private var permissionPageBuilder: PermissionPagerDialog.Builder? = null

    /**
     * Start and end times are "HH:mm" strings. showTimePickerView splits them on ":" and parses
     * both parts as Int, so they must keep that shape.
     */
    var startTime = ""
    var endTime = ""

    /**
     * Its pattern matches the fixed offsets that showDatePickerView reads, year at 0..3, month at
     * 5..6 and day at 8..9, so the default dates it produces can be opened in the date picker.
     */
    private var simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
    private var id = 0
    /**
     * Starts at 3, the same mode the default record uses, and is replaced by the record's mode
     * when the observer runs.
     */
    private var intervalMode = 3
    private var repeat = false
    private var remindCheck = false
    var startDate = ""
    var endDate = ""
    /**
     * String form of the chosen ringtone URI. An empty string means no ringtone and is shown with
     * the placeholder label.
     */
    private var ringPath = ""

    private lateinit var binding: ActivityCircleRemindBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCircleRemindBinding.inflate(layoutInflater)
        setContentView(binding.root)

        remindViewModel = ViewModelProvider(this)[RemindViewModel::class.java]
        // A missing extra gives 0. That value is both the key passed to observeCircleRemind and
        // the id given to the default record built below.
        var id = intent.getIntExtra("id", 0)

        // Runs on each emission of the observed record, not just once. Every run rebuilds the
        // working fields and the whole form from the record it receives.
        remindViewModel!!.observeCircleRemind(id).observe(this) {
            if (it == null) {
                val startDate = simpleDateFormat.format(System.currentTimeMillis())
                val endDate = simpleDateFormat.format(System.currentTimeMillis())
                // Default for a new record: an empty name, times 07:00 to 23:00, today's date for
                // both start and end, every counter at 0, interval mode 3 and no ringtone.
                circleRemind = CircleRemind(id, "", true, "07:00", "23:00", "", false, startDate, endDate, 0, 0, 0, 0, 3, "", false)
            } else {
                circleRemind = it
            }

            // The scalar fields are copied before any UI text is built, because getIntervalString
            // on the lines below reads intervalMode and the counters. Setting the interval label
            // before them would show the previous mode's value.
            startTime = circleRemind!!.startTime
            endTime = circleRemind!!.endTime
            startDate = circleRemind!!.startDate
            endDate = circleRemind!!.endDate
            intervalTime = circleRemind!!.intervalTime
            intervalDay = circleRemind!!.intervalDay
            intervalWeek = circleRemind!!.intervalWeek
            intervalMonth = circleRemind!!.intervalMonth
            intervalMode = circleRemind!!.intervalMode
            remindCheck = circleRemind!!.remindCheck
            binding.remindButton.isSelected = remindCheck
            repeat = circleRemind!!.repeat
            ringPath = circleRemind!!.ringPath
            binding.circleRemindText.setText(circleRemind!!.remindText)
            binding.circleRemindInterval.setText(getIntervalString())
            binding.circleRemindName.setText(circleRemind!!.name)
            binding.startDateText.setText(circleRemind!!.startDate)
            binding.endDateText.setText(circleRemind!!.endDate)
            binding.startTimeText.setText(circleRemind!!.startTime)
            binding.endTimeText.setText(circleRemind!!.endTime)
            binding.repeatButton.setStateWithNoCB(repeat, false)
            // A saved URI that RingtoneManager can no longer resolve returns null from
            // getRingtone, and that case falls back to the same placeholder label as an empty
            // path.
            if (TextUtils.isEmpty(ringPath)) {
                binding.ringText.text = "无"
            } else {
                val ringtone = RingtoneManager.getRingtone(this, Uri.parse(ringPath))
                if (ringtone == null) {
                    binding.ringText.text = "无"
                } else {
                    val title = ringtone.getTitle(this)
                    binding.ringText.text = title
                }
            }

            // The repeat options are only visible while repeat is on. The button's change listener
            // below keeps this rule for later toggles.
            if (repeat) {
                binding.repeatChooseView.visibility = View.VISIBLE
            } else {
                binding.repeatChooseView.visibility = View.GONE
            }

            // Applies the highlight for the loaded mode and shows or hides the end-time row. It
            // also rewrites the interval label from the same fields.
            showIntervalMode(intervalMode)
        }
        binding.startDateGroup.setOnClickListener(this)
        binding.endDateGroup.setOnClickListener(this)
        binding.ringGroup.setOnClickListener(this)
        interval_mode_month.setOnClickListener(this)
        interval_mode_week.setOnClickListener(this)
        interval_mode_day.setOnClickListener(this)
        interval_mode_minutes.setOnClickListener(this)
        binding.startTimeGroup.setOnClickListener(this)
        binding.endTimeGroup.setOnClickListener(this)
        binding.circleRemindIntervalGroup.setOnClickListener(this)
        back_view.setOnClickListener(this)
        save_view.setOnClickListener(this)
        // Only updates the flag and the visibility here. The value reaches the record when the
        // user saves.
        binding.repeatButton.setOnChangeListener { button, state ->
            repeat = state
            if (state) {
                binding.repeatChooseView.visibility = View.VISIBLE
            } else {
                binding.repeatChooseView.visibility = View.GONE
            }
        }
        // This runs once, before the observer has delivered a record; the observer sets it again.
        binding.remindButton.isSelected = remindCheck
        // Toggles the flag and the button's selected look together, so the look always matches
        // what will be saved.
        binding.remindGroup.setOnClickListener {
            if (remindCheck) {
                binding.remindButton.isSelected = false
                remindCheck = false
            } else {
                binding.remindButton.isSelected = true
                remindCheck = true
            }
        }
    }

    /**
     * Called at the start of every onClick, so a keyboard left open from the name or text fields
     * is closed before a picker or another screen appears.
     */
    private fun hideSoftInput() {
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(scroll_view.windowToken, 0)
    }


    private fun initPermissionPageDialog() {
        permissionPageBuilder = PermissionPagerDialog.Builder(this)
        permissionPagerDialog = permissionPageBuilder!!.create()
        permissionPageBuilder!!.nextPermissionView()
        permissionPagerDialog!!.show()
    }

    /**
     * Expects date in "yyyy-MM-dd" and cuts year, month and day at fixed offsets. A shorter string
     * makes substring throw. The picked parts are joined back with "-", keeping the same shape for
     * the next call and for saving.
     */
    private fun showDatePickerView(date: String, isStart: Boolean) {
        val customDatePicker = CustomDatePicker.Builder(this)
            .setDate(date.substring(0, 4), date.substring(5, 7), date.substring(8, 10))
            .setOnTimePickerValueChangeListener(object : CustomDatePicker.OnTimePickerValueChangeListener {
                override fun onValueChange(year: String, month: String, day: String) {
                    if (isStart) {
                        startDate = "$year-$month-$day"
                        start_date_text.text = startDate
                    } else {
                        endDate = "$year-$month-$day"
                        end_date_text.text = endDate
                    }
                }
            }).create()
        customDatePicker.show()
    }

    /**
     * Marks mode as current and restyles the four mode buttons. The lists below must follow the
     * mode numbers, month 0, week 1, day 2, minutes 3. For example, mode 1 gives the week button
     * the highlight background and white text, and the other three get a white background and
     * black text.
     */
    private fun showIntervalMode(mode: Int) {
        intervalMode = mode
        circle_remind_interval.text = getIntervalString()
        // The end-time row is shown only in mode 3. In the other modes endTime stays in the fields
        // and is still saved unchanged.
        if (mode == 3) {
            end_time_group.visibility = View.VISIBLE
        } else {
            end_time_group.visibility = View.GONE
        }
        val group = listOf(interval_mode_month, interval_mode_week, interval_mode_day, interval_mode_minutes)
        val text = listOf(interval_month_text, interval_week_text, interval_day_text, interval_minutes_text)
        for (i in 0..3) {
            if (i == mode) {
                group[i].setBackgroundResource(R.color.clock_item_open_text_color3)
            } else {
                group[i].setBackgroundResource(R.color.white)
            }
        }
        for (i in 0..3) {
            if (i == mode) {
                text[i].setTextColor(resources.getColor(R.color.white))
            } else {
                text[i].setTextColor(resources.getColor(R.color.black))
            }
        }
    }

    /**
     * Parses "HH:mm" into two Ints to preset the picker. Both values from the callback pass
     * through StringUtils.changeTimeString and are joined with ":" so the stored string keeps the
     * shape this parser expects. For example, the default "07:00" presets hour 7 and minute 0.
     */
    private fun showTimePickerView(time: String, isStart: Boolean) {
        val times = time.split(":")
        val hour = times[0].toInt()
        val minute = times[1].toInt()
        val customTimePicker = CustomTimePicker.Builder(this)
            .setValue(hour, minute)
            .setOnTimePickerValueChangeListener(object : CustomTimePicker.OnTimePickerValueChangeListener {
                override fun onValueChange(hour: Int, minute: Int) {
                    val startHour = StringUtils.changeTimeString(hour)
                    val startMinute = StringUtils.changeTimeString(minute)
                    if (isStart) {
                        startTime = "$startHour:$startMinute"
                        start_time_text.text = startTime
                    } else {
                        endTime = "$startHour:$startMinute"
                        end_time_text.text = endTime
                    }
                }
            }).create()
        customTimePicker.show()
    }

    /**
     * Opens the picker at the counter of the current mode, with 0 when the mode is outside 0..3.
     */
    private fun showIntervalTimePickerView() {
        val value: Int = when (intervalMode) {
            0 -> intervalMonth
            1 -> intervalWeek
            2 -> intervalDay
            3 -> intervalTime
            else -> 0
        }
        val customTimePicker = CustomTimePicker1.Builder(this)
            .setValue(intervalMode, value)
            .setOnTimePickerValueChangeListener(object : CustomTimePicker1.OnTimePickerValueChangeListener {
                // The callback's intervalMode parameter shadows the field, so the counter updated
                // is the one for the mode the picker reports. The label is then rebuilt with
                // getIntervalString from the field's mode.
                override fun onValueChange(value: Int, intervalMode: Int) {
                    if (intervalMode == 0) {
                        intervalMonth = value
                    } else if (intervalMode == 1) {
                        intervalWeek = value
                    } else if (intervalMode == 2) {
                        intervalDay = value
                    } else if (intervalMode == 3) {
                        intervalTime = value
                        Log.e("333333", "intervalTime=${intervalTime}")
                    }
                    circle_remind_interval.text = getIntervalString()
                }
            })
            .create()
        customTimePicker.show()
    }

    private fun showPermissionPagerDialog(): Boolean {
        if (DataShare.getValue("first_permission") == 0) {
            initPermissionPageDialog()
            DataShare.putValue("first_permission", 1)
            return true
        } else {
            if (XiaomiPermissionUtilities.isMIUI()) {
                if (Settings.canDrawOverlays(this) && XiaomiPermissionUtilities.isCustomPermissionGranted(10020)
                    && XiaomiPermissionUtilities.isCustomPermissionGranted(10021)
                ) {
                    return false
                } else {
                    initPermissionPageDialog()
                    return true
                }
            } else {
                if (Settings.canDrawOverlays(this)) {
                    return false
                } else {
                    initPermissionPageDialog()
                    return true
                }
            }
        }
    }

    /**
     * Looks up the label for the current mode's counter in the matching AlarmTimeUtils array. The
     * counters must be valid indexes into those arrays. A mode outside 0..3 returns an empty
     * string.
     */
    fun getIntervalString(): String {
        when (intervalMode) {
            0 -> {
                return AlarmTimeUtils.months[intervalMonth]
            }
            1 -> {
                return AlarmTimeUtils.weeks[intervalWeek]
            }
            2 -> {
                return AlarmTimeUtils.days[intervalDay]
            }
            3 -> {
                return AlarmTimeUtils.minutes[intervalTime]
            }
        }
        return ""
    }

    /**
     * Request code 1 is the one used when the ringtone picker is started from onClick. Any other
     * code, or a cancelled result, leaves ringPath and the label as they were.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            // When the extra is absent or holds no URI, uri is null and ringPath becomes an empty
            // string below, the same state as a record with no ringtone.
            val uri = data!!.let { if (it.hasExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI)) it.getParcelableExtra<Uri>(RingtoneManager.EXTRA_RINGTONE_PICKED_URI) else null }
            Log.e("111111", "uri=${uri}")
            val ringtone = RingtoneManager.getRingtone(this, uri)
            val name = if (ringtone == null) "无" else ringtone.getTitle(this)
            ring_text.text = name
            ringPath = uri?.toString() ?: ""
        }
    }

    /**
     * hideSoftInput runs before the id dispatch, so it happens for every registered view,
     * including back and save.
     */
    override fun onClick(v: View?) {
        hideSoftInput()
        when (v!!.id) {
            R.id.back_view -> {
                finish()
            }
            R.id.save_view -> {
                // An empty name stops the save: a toast is shown and nothing is written or
                // finished.
                if (TextUtils.isEmpty(circle_remind_name.text.toString())) {
                    Toast.makeText(this, "未输入名称", Toast.LENGTH_SHORT).show()
                    return
                }
                // Writes this flag before the record itself is stored, so it is set even if the
                // later write fails.
                DataShare.putValue("circle_remind_state", 1)
                // Copies every working field back into the held record so that addCircleRemind
                // receives the user's edits. The record's id is left unchanged.
                val circleRemind = circleRemind!!
                circleRemind.name = circle_remind_name.text.toString()
                circleRemind.remindText = circle_remind_text.text.toString()
                circleRemind.startTime = startTime
                circleRemind.endTime = endTime
                circleRemind.startDate = startDate
                circleRemind.endDate = endDate
                circleRemind.intervalTime = intervalTime
                circleRemind.intervalDay = intervalDay
                circleRemind.intervalWeek = intervalWeek
                circleRemind.intervalMonth = intervalMonth
                circleRemind.intervalMode = intervalMode
                circleRemind.repeat = repeat
                circleRemind.remindCheck = remindCheck
                circleRemind.ringPath = ringPath
                // The write runs on the IO dispatcher and finish is switched back to the main
                // dispatcher. The activity therefore closes only after addCircleRemind has
                // returned.
                lifecycleScope.launch(Dispatchers.IO) {
                    remindViewModel!!.addCircleRemind(this@CircleRemindEditActivity.circleRemind!!)
                    withContext(Dispatchers.Main) {
                        finish()
                    }
                }
            }
            R.id.start_date_group -> {
                showDatePickerView(startDate, true)
            }
            R.id.end_date_group -> {
                showDatePickerView(endDate, false)
            }
            R.id.interval_mode_month -> {
                showIntervalMode(0)
            }
            R.id.interval_mode_week -> {
                showIntervalMode(1)
            }
            R.id.interval_mode_day -> {
                showIntervalMode(2)
            }
            R.id.interval_mode_minutes -> {
                showIntervalMode(3)
            }
            R.id.start_time_group -> {
                showTimePickerView(startTime, true)
            }
            R.id.end_time_group -> {
                showTimePickerView(endTime, false)
            }
            R.id.circle_remind_interval_group -> {
                showIntervalTimePickerView()
            }
            // Opens the system alarm ringtone picker with the default entry shown. Its result
            // comes back in onActivityResult under request code 1.
            R.id.ring_group -> {
                val intent = Intent(RingtoneManager.ACTION_RINGTONE_PICKER)
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true)
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_ALARM)
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, getString(R.string.setting_alarm))
                // Pre-selects the current ringtone only when one is set, so an empty path opens
                // the picker with no existing selection.
                if (!TextUtils.isEmpty(ringPath)) {
                    intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, Uri.parse(ringPath))
                }
                startActivityForResult(intent, 1)
            }
        }
    }
}

/**
 * Each access to these Activity properties calls findViewById again and nothing is cached. The ids
 * in R must exist in the activity's layout, or the non-null typed property fails when read.
 */
private val Activity.back_view: LinearLayout
    inline get() = findViewById(R.id.back_view)

private val Activity.save_view: LinearLayout
    inline get() = findViewById(R.id.save_view)

private val Activity.circle_remind_name: EditText
    inline get() = findViewById(R.id.circle_remind_name)

private val Activity.ring_text: TextView
    inline get() = findViewById(R.id.ring_text)

private val Activity.ring_group: LinearLayout
    inline get() = findViewById(R.id.ring_group)

private val Activity.circle_remind_text: EditText
    inline get() = findViewById(R.id.circle_remind_text)

private val Activity.interval_mode_week: LinearLayout
    inline get() = findViewById(R.id.interval_mode_week)

private val Activity.interval_mode_day: LinearLayout
    inline get() = findViewById(R.id.interval_mode_day)

private val Activity.interval_mode_month: LinearLayout
    inline get() = findViewById(R.id.interval_mode_month)

private val Activity.interval_mode_minutes: LinearLayout
    inline get() = findViewById(R.id.interval_mode_minutes)

private val Activity.interval_week_text: TextView
    inline get() = findViewById(R.id.interval_week_text)

private val Activity.interval_day_text: TextView
    inline get() = findViewById(R.id.interval_day_text)

private val Activity.interval_month_text: TextView
    inline get() = findViewById(R.id.interval_month_text)

private val Activity.interval_minutes_text: TextView
    inline get() = findViewById(R.id.interval_minutes_text)

private val Activity.circle_remind_interval_group: LinearLayout
    inline get() = findViewById(R.id.circle_remind_interval_group)

private val Activity.circle_remind_interval: TextView
    inline get() = findViewById(R.id.circle_remind_interval)

/**
 * Unlike the other properties, this name differs from its id: scroll_view looks up
 * R.id.scrollView.
 */
private val Activity.scroll_view: ScrollView
    inline get() = findViewById(R.id.scrollView)

private val Activity.start_time_group: LinearLayout
    inline get() = findViewById(R.id.start_time_group)

private val Activity.start_time_text: TextView
    inline get() = findViewById(R.id.start_time_text)

private val Activity.start_date_group: LinearLayout
    inline get() = findViewById(R.id.start_date_group)

private val Activity.start_date_text: TextView
    inline get() = findViewById(R.id.start_date_text)

private val Activity.end_date_group: LinearLayout
    inline get() = findViewById(R.id.end_date_group)

private val Activity.end_date_text: TextView
    inline get() = findViewById(R.id.end_date_text)

private val Activity.end_time_group: LinearLayout
    inline get() = findViewById(R.id.end_time_group)

private val Activity.end_time_text: TextView
    inline get() = findViewById(R.id.end_time_text)

private val Fragment.back_view: LinearLayout
    inline get() = requireView().findViewById(R.id.back_view)

private val Fragment.save_view: LinearLayout
    inline get() = requireView().findViewById(R.id.save_view)

private val Fragment.circle_remind_name: EditText
    inline get() = requireView().findViewById(R.id.circle_remind_name)

private val Fragment.ring_text: TextView
    inline get() = requireView().findViewById(R.id.ring_text)

private val Fragment.ring_group: LinearLayout
    inline get() = requireView().findViewById(R.id.ring_group)

private val Fragment.circle_remind_text: EditText
    inline get() = requireView().findViewById(R.id.circle_remind_text)

private val Fragment.interval_mode_week: LinearLayout
    inline get() = requireView().findViewById(R.id.interval_mode_week)

private val Fragment.interval_mode_day: LinearLayout
    inline get() = requireView().findViewById(R.id.interval_mode_day)

private val Fragment.interval_mode_month: LinearLayout
    inline get() = requireView().findViewById(R.id.interval_mode_month)

private val Fragment.interval_mode_minutes: LinearLayout
    inline get() = requireView().findViewById(R.id.interval_mode_minutes)

private val Fragment.interval_week_text: TextView
    inline get() = requireView().findViewById(R.id.interval_week_text)

private val Fragment.interval_day_text: TextView
    inline get() = requireView().findViewById(R.id.interval_day_text)

private val Fragment.interval_month_text: TextView
    inline get() = requireView().findViewById(R.id.interval_month_text)

private val Fragment.interval_minutes_text: TextView
    inline get() = requireView().findViewById(R.id.interval_minutes_text)

private val Fragment.circle_remind_interval_group: LinearLayout
    inline get() = requireView().findViewById(R.id.circle_remind_interval_group)

private val Fragment.circle_remind_interval: TextView
    inline get() = requireView().findViewById(R.id.circle_remind_interval)

private val Fragment.scroll_view: ScrollView
    inline get() = requireView().findViewById(R.id.scrollView)

private val Fragment.start_time_group: LinearLayout
    inline get() = requireView().findViewById(R.id.start_time_group)

private val Fragment.start_time_text: TextView
    inline get() = requireView().findViewById(R.id.start_time_text)

private val Fragment.start_date_group: LinearLayout
    inline get() = requireView().findViewById(R.id.start_date_group)

private val Fragment.start_date_text: TextView
    inline get() = requireView().findViewById(R.id.start_date_text)

private val Fragment.end_date_group: LinearLayout
    inline get() = requireView().findViewById(R.id.end_date_group)

private val Fragment.end_date_text: TextView
    inline get() = requireView().findViewById(R.id.end_date_text)

private val Fragment.end_time_group: LinearLayout
    inline get() = requireView().findViewById(R.id.end_time_group)

private val Fragment.end_time_text: TextView
    inline get() = requireView().findViewById(R.id.end_time_text)

private val Dialog.back_view: LinearLayout
    inline get() = findViewById(R.id.back_view)

private val Dialog.save_view: LinearLayout
    inline get() = findViewById(R.id.save_view)

private val Dialog.circle_remind_name: EditText
    inline get() = findViewById(R.id.circle_remind_name)

private val Dialog.ring_text: TextView
    inline get() = findViewById(R.id.ring_text)

private val Dialog.ring_group: LinearLayout
    inline get() = findViewById(R.id.ring_group)

private val Dialog.circle_remind_text: EditText
    inline get() = findViewById(R.id.circle_remind_text)

private val Dialog.interval_mode_week: LinearLayout
    inline get() = findViewById(R.id.interval_mode_week)

private val Dialog.interval_mode_day: LinearLayout
    inline get() = findViewById(R.id.interval_mode_day)

private val Dialog.interval_mode_month: LinearLayout
    inline get() = findViewById(R.id.interval_mode_month)

private val Dialog.interval_mode_minutes: LinearLayout
    inline get() = findViewById(R.id.interval_mode_minutes)

private val Dialog.interval_week_text: TextView
    inline get() = findViewById(R.id.interval_week_text)

private val Dialog.interval_day_text: TextView
    inline get() = findViewById(R.id.interval_day_text)

private val Dialog.interval_month_text: TextView
    inline get() = findViewById(R.id.interval_month_text)

private val Dialog.interval_minutes_text: TextView
    inline get() = findViewById(R.id.interval_minutes_text)

private val Dialog.circle_remind_interval_group: LinearLayout
    inline get() = findViewById(R.id.circle_remind_interval_group)

private val Dialog.circle_remind_interval: TextView
    inline get() = findViewById(R.id.circle_remind_interval)

private val Dialog.scroll_view: ScrollView
    inline get() = findViewById(R.id.scrollView)

private val Dialog.start_time_group: LinearLayout
    inline get() = findViewById(R.id.start_time_group)

private val Dialog.start_time_text: TextView
    inline get() = findViewById(R.id.start_time_text)

private val Dialog.start_date_group: LinearLayout
    inline get() = findViewById(R.id.start_date_group)

private val Dialog.start_date_text: TextView
    inline get() = findViewById(R.id.start_date_text)

private val Dialog.end_date_group: LinearLayout
    inline get() = findViewById(R.id.end_date_group)

private val Dialog.end_date_text: TextView
    inline get() = findViewById(R.id.end_date_text)

private val Dialog.end_time_group: LinearLayout
    inline get() = findViewById(R.id.end_time_group)

private val Dialog.end_time_text: TextView
    inline get() = findViewById(R.id.end_time_text)
