/*
 * Drives the reminder home screen: a large digital clock with date, lunar date and a day-state
 * badge, a weather panel, an hourly chime section, a shake section, and a list of one-off or
 * repeating reminders. The fragment observes three RemindViewModel LiveData sources and redraws
 * labels, colors and the nearest-chime text on each emission; it seeds defaults when the hour list
 * is empty or the shake record is null. The switch states live in DataShare under
 * "hour_remind_check_state" and "power_remind_state", and toggling a switch starts
 * ClockLiveService or sends it a stop action. onCreateView must fetch remindViewModel before
 * onViewCreated wires the sections, and clockManager must be set before the hour switch listener
 * can fire.
 */
package com.lemon.clock.ui.remind

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.PowerManager
import android.text.TextUtils
import android.text.format.DateFormat
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.AppBarLayout
import com.lemon.clock.manager.WeatherManager
import com.lemon.clock.service.ClockLiveService
import com.lemon.clock.service.ClockManager
import com.lemon.clock.service.ClockWidgetProvider
import com.lemon.clock.service.ClockWidgetProvider1
import com.lemon.clock.ui.MainActivity
import com.lemon.clock.ui.permission.PermissionCheckUtils
import com.lemon.clock.ui.user.UserSettingsTipsDialogFragment
import com.lemon.clock.ui.user.UserViewModel
import com.lemon.clock.utils.TimeUtils
import com.lemon.clock.vo.HourRemind
import com.lemon.clock.vo.NormalRemind
import com.lemon.clock.vo.ShakeRemind
import com.lemon.clock.vo.Weathers
import com.lemon.clock.weight.PermissionTipsFragment
import com.lzf.easyfloat.EasyFloat

import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.FragmentRemindBinding
import ej.tallalio.calendar.AlkLunar
import ej.tallalio.common.newAd.AdListener
import ej.tallalio.common.newAd.AdManager
import ej.tallalio.easyclock.AlarmTools
import ej.tallalio.easyclock.DataShare

import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.Random

import kotlin.math.abs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Lifecycle order matters: the time receiver spans onCreate to onDestroy, the view wiring spans
 * onViewCreated to onDestroyView, and the divider blink spans onResume to onPause.
 */
class RemindFragment : Fragment() {

    private var _binding: FragmentRemindBinding? = null

    /**
     * Non-null view binding; reading it while _binding is null throws. The receiver and the blink
     * runnable only reach it through the isViewInit guard or while resumed.
     */
    private val binding get() = _binding!!
    /**
     * Renders the header date as year-month-day followed by the weekday name. Locale.CHINA makes
     * EEEE produce the Chinese weekday.
     */
    private var simpleDateFormat = SimpleDateFormat("yyyy-MM-dd EEEE", Locale.CHINA)

    private lateinit var powerManager: PowerManager

    /**
     * Latest hour-remind rows from the observer. The hour switch listener reads this cache, so it
     * stays null until the first non-empty emission.
     */
    private var hourReminds: List<HourRemind>? = null
    private var chooseHourRemindTimeAdapter : ChooseHourRemindTimeAdapter? = null

    /**
     * Milliseconds until the soonest open chime, or 0 when the chime switch is off.
     * updateNearestRemindTime treats any value above 0 as a pending chime.
     */
    private var nearestHourRemindTime: Long = 0L
    private var nearestNormalRemindTime: Long = 0L

    /**
     * True only between onViewCreated and onDestroyView. The time receiver lives longer than the
     * view and checks this flag before onTimeChange touches binding.
     */
    private var isViewInit = false
    var isHasShowWeathers = false

    private var handler = Handler()

    private lateinit var clockManager: ClockManager

    lateinit var userViewModel: UserViewModel

    lateinit var remindViewModel: RemindViewModel
    lateinit var normalRemindAdapter: NormalRemindAdapter

    val locationListener = RemindLocationListener(this)

    /**
     * ACTION_TIME_TICK is only delivered to receivers registered at runtime, which is why this one
     * is registered in onCreate. Only tick and time-set broadcasts redraw the clock, and `or` is
     * the non-short-circuit boolean or, so the result is the same as ||.
     */
    private val mTimeIntentReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if ((intent.action == Intent.ACTION_TIME_TICK) or (intent.action == Intent.ACTION_TIME_CHANGED)) {
                if (isViewInit) {
                    onTimeChange()
                }
            }
        }
    }

    var isHasVip = false

    /**
     * Builds 24 rows with ids 1 to 24 and times "00:00" to "23:00". The two constructor calls
     * differ only in the fourth argument. It is true when the hour lies within the stored
     * start..end range, both ends included, and false otherwise. With the defaults 7 and 21, hours
     * 0–6 and 22–23 get false and hours 7–21 get true.
     */
    private fun addDefaultHourRemind() {
        val hourRemindStartTime = DataShare.getValue("hour_remind_start_time", 7)
        val hourRemindEndTime = DataShare.getValue("hour_remind_end_time", 21)
        val hourRemindsList = ArrayList<HourRemind>()
        for (i in 0..23) {
            val time = if (i < 10) "0$i:00" else "$i:00"
            var hourRemind = if (hourRemindStartTime > i || hourRemindEndTime < i) {
                HourRemind(
                    i + 1, time, false, false, true, true,
                    true, true, false, true, "", 0, false, false, false
                )
            } else {
                HourRemind(
                    i + 1, time, false, true, true, true,
                    true, true, false, true, "", 0, false, false, false
                )
            }
            hourRemindsList.add(hourRemind)
        }
        // The insert runs on the IO dispatcher inside the fragment's lifecycleScope, so it is
        // cancelled if the fragment is destroyed first.
        lifecycleScope.launch(Dispatchers.IO) {
            remindViewModel.addHourReminds(hourRemindsList)
        }
    }

    /**
     * Inserts the one default shake record, with id 1, when the observer reports none.
     */
    private fun addDefaultShakeRemind() {
        lifecycleScope.launch(Dispatchers.IO) {
            remindViewModel.addShakeRemind(
                ShakeRemind(
                    1, true, true,
                    true, true, true, false, true, ""
                )
            )
        }
    }

    /**
     * Joins enabled parts with "·", adds the prefix, then drops a single trailing dot. Example:
     * remindTime and remindSolarCalendar on, all else off gives "提示音·时间·阳历·", which becomes
     * "语音提示：提示音·时间·阳历". Custom text is appended with no separator, so when it comes last the
     * result ends with that text.
     */
    private fun getSpeakText(hourRemind: HourRemind): String {
        var speakText = if (hourRemind.remindTime) {
            "提示音·时间·"
        } else {
            "提示音·"
        }
        if (hourRemind.remindSolarCalendar) {
            speakText += "阳历·"
        }
        if (hourRemind.remindLunarCalendar) {
            speakText += "农历·"
        }
        if (hourRemind.remindWeek) {
            speakText += "星期·"
        }
        if (hourRemind.remindWeather) {
            speakText += "天气·"
        }
        if (hourRemind.remindCustom) {
            if (!TextUtils.isEmpty(hourRemind.remindText)) {
                speakText += hourRemind.remindText
            }
        }
        speakText = speakText.trim()
        if (!TextUtils.isEmpty(speakText)) {
            speakText = "语音提示：$speakText"
            if (speakText.endsWith("·")) {
                speakText = speakText.substring(0, speakText.length - 1)
            }
        }
        return speakText.trim()
    }

    /**
     * The switch is set to the stored state here, before its listener is attached further down, so
     * this first assignment fires no callback.
     */
    private fun initHourRemindView() {
        val hourRemindState = if (DataShare.getValue("hour_remind_check_state", 0) == 1) {
            true
        } else {
            false
        }
        val hourRemindButton = requireView().findViewById<Switch>(R.id.hour_remind_button)
        hourRemindButton.isChecked = hourRemindState
        val hourRemindStartTime = DataShare.getValue("hour_remind_start_time", 7)
        val hourRemindEndTime = DataShare.getValue("hour_remind_end_time", 21)

        val hourRemindTimeScopeView = requireView().findViewById<TextView>(R.id.hour_remind_time_scope)
        hourRemindTimeScopeView.text = TimeUtils.formatTimeUnit1(hourRemindStartTime) + "-" + TimeUtils.formatTimeUnit1(hourRemindEndTime)
        
        // LiveData only delivers to an observer once its owner is started, and that happens after
        // onViewCreated returns. All of the wiring below is therefore in place before the first
        // callback.
        remindViewModel.observeHourReminds().observe(
            viewLifecycleOwner,
            object : Observer<List<HourRemind>> {
                override fun onChanged(t: List<HourRemind>?) {
                    // An empty table is seeded with defaults, and nothing is drawn in this pass.
                    if (t == null || t.isEmpty()) {
                        addDefaultHourRemind()
                    } else {
                        hourReminds = t
                        val hourRemindStartTime = DataShare.getValue("hour_remind_start_time", 7)
                        val hourRemindEndTime = DataShare.getValue("hour_remind_end_time", 21)
                        val hourRemindTimeScopeView =
                            requireView().findViewById<TextView>(R.id.hour_remind_time_scope)
                        hourRemindTimeScopeView.text = TimeUtils.formatTimeUnit1(hourRemindStartTime) + "-" + TimeUtils.formatTimeUnit1(hourRemindEndTime)

                        // The else branch guarantees a non-empty list, so row 0 is present. Its
                        // settings drive the shared labels for the whole section.
                        if (hourReminds!![0].halfRemind) {
                            val halfHourView = requireView().findViewById<TextView>(R.id.half_hour_view)
                            halfHourView.visibility = View.VISIBLE
                        } else {
                            val halfHourView = requireView().findViewById<TextView>(R.id.half_hour_view)
                            halfHourView.visibility = View.GONE
                        }

                        val speakRepeatView = requireView().findViewById<TextView>(R.id.speak_repeat_view)
                        // The stored repeat count is zero-based for display: repeat 0 shows "1遍"
                        // and repeat 2 shows "3遍".
                        speakRepeatView.text = "${hourReminds!![0].repeat + 1}遍"
                        val speakText = getSpeakText(hourReminds!![0])
                        if (TextUtils.isEmpty(speakText)) {
                            val speakModelView = requireView().findViewById<TextView>(R.id.speak_model_view)
                            speakModelView.text = "语音提示关闭"
                        } else {
                            val speakModelView = requireView().findViewById<TextView>(R.id.speak_model_view)
                            speakModelView.text = getSpeakText(hourReminds!![0])
                        }

                        val hourRemindState = if (DataShare.getValue("hour_remind_check_state") == 1) {
                            true
                        } else {
                            false
                        }
                        // Recomputes the nearest chime and the section colors from the stored
                        // switch state each time the rows change, such as after an edit in
                        // HourRemindEditActivity.
                        updateHourRemindState(hourRemindState, hourReminds!!)
                    }
                }
            }
        )

        val hourRemindView = requireView().findViewById<LinearLayout>(R.id.hour_remind_view)
        hourRemindView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // All three editor launches use request code 1. onActivityResult checks that code
                // together with result codes 2 or 3.
                val intent = Intent(activity, HourRemindEditActivity::class.java)
                intent.putExtra("weather_show_state", isHasShowWeathers)
                intent.putExtra("vip_state_key", isHasVip)
                startActivityForResult(intent, 1)
            }
        })

        val hourRemindCheckView = requireView().findViewById<Switch>(R.id.hour_remind_button)
        hourRemindCheckView.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                // The stored flag is read before it is overwritten below, so the recompute runs
                // only on a real change. When onResume sets the switch to the stored value, this
                // listener still fires, but isChecked equals originalState, so it skips the
                // recompute. It still rewrites the flag and starts or stops the service, and
                // switching on schedules the next chime, which a service already running would not.
                val originalState = if(DataShare.getValue("hour_remind_check_state", 0) == 1) true else false
                // The recompute is skipped until the observer has filled hourReminds, so toggling
                // before the first emission only updates storage and the service.
                if (isChecked != originalState && !hourReminds.isNullOrEmpty()) {
                    updateHourRemindState(isChecked, hourReminds!!)
                }
                if (isChecked) {
                    showCustomPermissionDialog(true)
                    DataShare.putValue("hour_remind_check_state", 1)
                    // Only the first row is passed to ClockManager here.
                    hourReminds?.firstOrNull()?.let { clockManager.sendHourRemindClock(it) }
                    startClockLiveService()
                } else {
                    DataShare.putValue("hour_remind_check_state", 0)
                    // The service is told to stop through an action on a start intent rather than
                    // stopService.
                    val intent = Intent(requireContext(), ClockLiveService::class.java)
                    intent.action = "action_intent_check_stop_service"
                    requireContext().startService(intent)
                }
            }
        })
    }

    private fun initNormalRemindView() {
        remindViewModel.observeNormalReminds()
            .observe(viewLifecycleOwner, object : Observer<List<NormalRemind>?> {
                override fun onChanged(t: List<NormalRemind>?) {
                    // A null or empty list clears the adapter, so deleting the last reminder
                    // leaves an empty list on screen.
                    if (t.isNullOrEmpty()) {
                        normalRemindAdapter.submitData(null)
                    } else {
                        updateNormalRemindView(t)
                    }
                }
            })
        normalRemindAdapter = NormalRemindAdapter()
        normalRemindAdapter.setOnUpdateNormalRemindListener(object : NormalRemindAdapter.OnUpdateNormalRemindListener {
            override fun onUpdate(normalRemind: NormalRemind) {
                val intent = Intent(requireContext(), RemindEditActivity::class.java)
                val bundle = Bundle()
                bundle.putParcelable("normal_remind_key", normalRemind)
                intent.putExtra("bundle_key", bundle)
                intent.putExtra("weather_show_state", isHasShowWeathers)
                intent.putExtra("vip_state_key", isHasVip)
                startActivityForResult(intent, 1)
            }
        })

        // These listener classes receive the fragment itself.
        normalRemindAdapter.setOnChangeListener(NormalRemindChangeListener(this))
        normalRemindAdapter.setOnDeleteListener(NormalRemindDeleteListener(this))

        val normalRemindRecyclerView = requireView().findViewById<RecyclerView>(R.id.normal_remind_recyclerView)
        normalRemindRecyclerView.adapter = normalRemindAdapter
        normalRemindRecyclerView.layoutManager = LinearLayoutManager(requireContext())
    }


    /**
     * DiskCacheStrategy.DATA caches the GIF's source bytes on disk, and centerInside scales it to
     * fit the badge view.
     */
    private fun initShakeRemind() {
        val requestOptions = RequestOptions().centerInside()
            .diskCacheStrategy(DiskCacheStrategy.DATA)
        Glide.with(requireContext()).asGif().load(R.drawable.settings_item_vip_tips_drawable).apply(requestOptions)
            .into(binding.shakeRemindVipTipsView)

        remindViewModel.observeShakeRemind().observe(viewLifecycleOwner, object : Observer<ShakeRemind?> {
            override fun onChanged(t: ShakeRemind?) {
                if (t == null) {
                    addDefaultShakeRemind()
                } else {
                    val speakModelView = requireView().findViewById<TextView>(R.id.shake_speak_model_view)
                    speakModelView.text = getSpeakText(t)
                }
            }
        })

        val shakeRemindButton = requireView().findViewById<Switch>(R.id.shake_remind_button)
        // The switch is set before its listener is attached, so the restore fires no callback. Its
        // color state is applied by the explicit updateShakeRemindView call that follows.
        shakeRemindButton.isChecked = DataShare.getValue("power_remind_state", false)
        val shakeRemindButtonState = requireView().findViewById<Switch>(R.id.shake_remind_button).isChecked
        updateShakeRemindView(shakeRemindButtonState)
        requireView().findViewById<Switch>(R.id.shake_remind_button)
            .setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                // A non-VIP attempt to turn the switch on shows the upgrade dialog in server mode
                // 5 and reverts. Setting isChecked to false re-enters this listener with false,
                // which stores false, greys the section and sends the stop action. Then execution
                // returns here, and the stored value is written false again.
                if(isChecked && !isHasVip) {
                    val dialog = UserSettingsTipsDialogFragment()
                    dialog.setIntentUserCenter(true)
                    dialog.setSeverModel(5)
                    dialog.show(requireActivity().supportFragmentManager, "power")
                    requireView().findViewById<Switch>(R.id.shake_remind_button).isChecked = false
                    DataShare.putValue("power_remind_state", false)
                    return
                }
                // The stored value is read before the write below, so the permission dialog
                // appears only on an off-to-on change. An onResume re-sync to the stored value
                // does not show it.
                if(isChecked && !DataShare.getValue("power_remind_state", false)) {
                    showCustomPermissionDialog(true)
                }
                DataShare.putValue("power_remind_state", isChecked)
                updateShakeRemindView(isChecked)
                // Every call, including an onResume re-sync, starts the service when the switch is
                // on or sends the stop action when it is off.
                if(isChecked) {
                    startClockLiveService()
                } else {
                    val intent = Intent(requireContext(), ClockLiveService::class.java)
                    intent.action = "action_intent_check_stop_service"
                    requireContext().startService(intent)
                }
            }
        })
        requireView().findViewById<LinearLayout>(R.id.shake_remind_view).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The shake editor opens only for VIP users. Others get the same upgrade dialog as
                // the switch.
                if (isHasVip) {
                    val intent = Intent(activity, ShakeRemindActivity::class.java)
                    intent.putExtra("weather_show_state", isHasShowWeathers)
                    startActivityForResult(intent, 1)
                } else {
                    val dialog = UserSettingsTipsDialogFragment()
                    dialog.setIntentUserCenter(true)
                    dialog.setSeverModel(5)
                    dialog.show(requireActivity().supportFragmentManager, "power")
                }
            }
        })
    }

    private fun onTimeChange() {
        // Digit drawables for 0 through 9, in order, handed to TimeUtils.getTimePictures for the
        // current time.
        val timePictures = arrayOf(
            R.drawable.time_0_image,
            R.drawable.time_1_image,
            R.drawable.time_2_image,
            R.drawable.time_3_image,
            R.drawable.time_4_image,
            R.drawable.time_5_image,
            R.drawable.time_6_image,
            R.drawable.time_7_image,
            R.drawable.time_8_image,
            R.drawable.time_9_image
        )
        // The time zone label is shown only in 12-hour mode.
        if (DateFormat.is24HourFormat(context)) {
            binding.timeZoneView.visibility = View.GONE
        } else {
            binding.timeZoneView.visibility = View.VISIBLE
            binding.timeZoneView.text = TimeUtils.getTimeZoneString()
        }
        val pictureList = TimeUtils.getTimePictures(
            DateFormat.is24HourFormat(context),
            timePictures
        )
        if (!pictureList.isNullOrEmpty()) {
            // Only a four-element result is applied, to the hour1, hour2, minutes1 and minutes2
            // views in that order. Any other size leaves the previous digits on screen.
            if(pictureList.size == 4) {
                binding.hour1View.setImageResource(pictureList[0])
                binding.hour2View.setImageResource(pictureList[1])
                binding.minutes1View.setImageResource(pictureList[2])
                binding.minutes2View.setImageResource(pictureList[3])
            }
        }

        val newDate = Date(System.currentTimeMillis())
        // && binds tighter than ||, so the main_day_xiu image shows when isXiu is true, or when
        // isBan is false and isWeekend is true. For example, a weekend date for which isBan
        // returns true gets the ban image.
        if (AlarmTools.isXiu(newDate) || !AlarmTools.isBan(newDate) && AlarmTools.isWeekend(newDate)) {
            binding.dayStateView?.setImageResource(R.drawable.main_day_xiu_image)
        } else {
            binding.dayStateView?.setImageResource(R.drawable.main_day_ban_image)
        }
    }

    /**
     * The same update action goes to both widget providers. The weather is nested twice: a Bundle
     * under "weather_key" inside the intent extra also named "weather_key". With null weather the
     * broadcasts are still sent, without the extra.
     */
    private fun sendWidget(weathers: Weathers?) {
        var weatherBundle: Bundle? = null
        if (weathers != null) {
            weatherBundle = Bundle()
            weatherBundle.putParcelable("weather_key", weathers)
        }
        val intent = Intent(requireContext(), ClockWidgetProvider::class.java)
        intent.action = "clock_widget_update_time"
        if (weatherBundle != null) {
            intent.putExtra("weather_key", weatherBundle)
        }
        val intent1 = Intent(requireContext(), ClockWidgetProvider1::class.java)
        intent1.action = "clock_widget_update_time"
        if (weatherBundle != null) {
            intent1.putExtra("weather_key", weatherBundle)
        }
        requireContext().sendBroadcast(intent)
        requireContext().sendBroadcast(intent1)
    }

    /**
     * Collects the time strings of open rows only, keeping list order.
     */
    private fun showChooseHourRemindTimeView(hourReminds: List<HourRemind>) {
        val hourRemindTimeList = ArrayList<String>()
        for (hourRemind in hourReminds) {
            if (hourRemind.isOpen) {
                hourRemindTimeList.add(hourRemind.time)
            }
        }
        chooseHourRemindTimeAdapter!!.submit(hourRemindTimeList)
    }

    /**
     * Does nothing when PermissionCheckUtils reports all permissions granted. isShow true shows
     * the dialog even while the activity's flag says one is already showing. isShow false respects
     * that flag. The dialog cannot be dismissed by back or outside taps, and only a non-cancel
     * click opens the permission screen.
     */
    fun showCustomPermissionDialog(isShow: Boolean) {
        val activity = requireActivity() as MainActivity
        val context = requireContext()
        if (!PermissionCheckUtils.checkPermissionsComplete(context)) {
            if (activity.isShowingCustomPermission && !isShow) {
                return
            }
            activity.isShowingCustomPermission = true
            val permissionTipsFragment = PermissionTipsFragment()
            permissionTipsFragment.isCancelable = false
            permissionTipsFragment.setOnDialogButtonClickListener(object :
                PermissionTipsFragment.OnDialogButtonClickListener {
                override fun onClick(isCancel: Boolean) {
                    if (!isCancel) {
                        PermissionCheckUtils.startPermissionActivity(requireContext())
                    }
                }
            })
            permissionTipsFragment.show(requireActivity().supportFragmentManager, "custom_permission_dialog")
        }
    }

    private fun showWeatherView() {
        lifecycleScope.launch(Dispatchers.IO) {
            showWeatherBlock(this@RemindFragment)
        }
    }

    /**
     * From API 26 startForegroundService is used. Android then expects the service to call
     * startForeground within a short time limit.
     */
    private fun startClockLiveService() {
        val intent = Intent(requireActivity(), ClockLiveService::class.java)
        if (Build.VERSION.SDK_INT >= 26) {
            requireActivity().startForegroundService(intent)
        } else {
            requireActivity().startService(intent)
        }
    }

    /**
     * Each open row's value from TimeUtils.getHourRemindTime is treated as milliseconds to the
     * chime, and a result at or below 0 gets one day (86,400,000) added. Example: values 1,200,000
     * and -600,000 become 1,200,000 and 85,800,000, so the nearest is 1,200,000. When isOpen is
     * true but no row is open, nearestHourRemindTime keeps its previous value.
     */
    private fun updateHourRemindState(isOpen: Boolean, hourReminds: List<HourRemind>) {
        if (isOpen) {
            val times = ArrayList<Long>()
            for (i in hourReminds.indices) {
                if (hourReminds[i].isOpen) {
                    Log.e("djdkjdjd", "hourReminds=${hourReminds[i].time}")
                    var remainingTime = TimeUtils.getHourRemindTime(hourReminds[i])
                    if (remainingTime <= 0) {
                        remainingTime += 24 * 60 * 60 * 1000
                    }
                    times.add(remainingTime)
                }
            }
            if (times.size > 0) {
                val nearestResult = Collections.min(times)
                nearestHourRemindTime = nearestResult
            }
        } else {
            nearestHourRemindTime = 0L
        }
        updateNearestRemindTime()
        updateHourRemindView(isOpen)
    }

    /**
     * Light and dark text colors mark the section as active, and the dark_color_1 set marks it as
     * off. It covers the same five views as the labels filled by the hour observer.
     */
    private fun updateHourRemindView(isOpen: Boolean) {
        if (isOpen) {
            requireView().findViewById<TextView>(R.id.hour_remind_name_view).setTextColor(resources.getColor(R.color.main_text_light_color))
            requireView().findViewById<TextView>(R.id.half_hour_view).setTextColor(resources.getColor(R.color.main_text_light_color))
            requireView().findViewById<TextView>(R.id.hour_remind_time_scope).setTextColor(resources.getColor(R.color.main_text_dark_color_2))
            requireView().findViewById<TextView>(R.id.speak_repeat_view).setTextColor(resources.getColor(R.color.main_text_dark_color))
            requireView().findViewById<TextView>(R.id.speak_model_view).setTextColor(resources.getColor(R.color.main_text_dark_color))
        } else {
            requireView().findViewById<TextView>(R.id.hour_remind_name_view).setTextColor(resources.getColor(R.color.main_text_dark_color_1))
            requireView().findViewById<TextView>(R.id.half_hour_view).setTextColor(resources.getColor(R.color.main_text_dark_color_1))
            requireView().findViewById<TextView>(R.id.hour_remind_time_scope).setTextColor(resources.getColor(R.color.main_text_dark_color_1))
            requireView().findViewById<TextView>(R.id.speak_repeat_view).setTextColor(resources.getColor(R.color.main_text_dark_color_1))
            requireView().findViewById<TextView>(R.id.speak_model_view).setTextColor(resources.getColor(R.color.main_text_dark_color_1))
        }
    }

    /**
     * Any positive value counts as a pending chime and is formatted by TimeUtils.getTimeString.
     * Zero or below shows the not-enabled text.
     */
    private fun updateNearestRemindTime() {
        if (nearestHourRemindTime > 0) {
            requireView().findViewById<TextView>(R.id.nearest_clock_view).text =
                "整点报时将在" + TimeUtils.getTimeString(nearestHourRemindTime) + "后响起"
        } else {
            requireView().findViewById<TextView>(R.id.nearest_clock_view).text =
                "未开启报时"
        }
    }

    /**
     * An open, non-repeating reminder whose time has passed is switched off in place and written
     * back on IO, unless delayOpen is set with a delayTime still in the future. Because the object
     * is changed before the write, this pass already files it under the closed list.
     */
    private fun updateNormalRemindView(normalReminds: List<NormalRemind>) {
        val openList = ArrayList<NormalRemind>()
        val closeList = ArrayList<NormalRemind>()
        var checkService = false
        for (normalRemind in normalReminds) {
            if (normalRemind.isOpen && !normalRemind.isRepeat && normalRemind.time < System.currentTimeMillis()) {
                if (normalRemind.delayOpen && normalRemind.delayTime > System.currentTimeMillis()) {
                } else {
                    normalRemind.isOpen = false
                    lifecycleScope.launch(Dispatchers.IO) {
                        remindViewModel.updateNormalRemind(normalRemind)
                    }
                }
            }
            if (normalRemind.isOpen) {
                openList.add(normalRemind)
                checkService = true
            } else {
                closeList.add(normalRemind)
            }
        }
        // Each group is sorted by NormalRemind's natural ordering, and open reminders are always
        // listed before closed ones.
        openList.sort()
        closeList.sort()
        val mergeList = ArrayList<NormalRemind>()
        mergeList.addAll(openList)
        mergeList.addAll(closeList)
        normalRemindAdapter.submitData(mergeList
        )
        // The service is started whenever at least one reminder stays open after the expiry pass.
        if (checkService) {
            startClockLiveService()
        }
    }

    private fun updateShakeRemindView(isOpen: Boolean) {
        if (isOpen) {
            requireView().findViewById<TextView>(R.id.shake_remind_name_view).setTextColor(resources.getColor(R.color.main_text_light_color))
            requireView().findViewById<TextView>(R.id.shake_speak_model_view).setTextColor(resources.getColor(R.color.main_text_dark_color))
        } else {
            requireView().findViewById<TextView>(R.id.shake_remind_name_view).setTextColor(resources.getColor(R.color.main_text_dark_color_1))
            requireView().findViewById<TextView>(R.id.shake_speak_model_view).setTextColor(resources.getColor(R.color.main_text_dark_color_1))
        }
    }

    private fun updateWeather() {
        lifecycleScope.launch(Dispatchers.IO) {
            updateWeatherBlock(this@RemindFragment)
        }
    }

    /**
     * Widgets are updated before the view check, so they still get the weather when the panel is
     * missing.
     */
    fun updateWeatherView(todayAndTomorrowWeather: Weathers?) {
        sendWidget(todayAndTomorrowWeather)
        if(requireView().findViewById<LinearLayout>(R.id.weather_group) == null) {
            return
        }
        if (todayAndTomorrowWeather == null) {
            requireView().findViewById<LinearLayout>(R.id.weather_group).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.weather_group).visibility = View.VISIBLE
            // Both location rows are hidden first and shown again only when a county name is
            // present, so a name from an earlier call does not linger.
            requireView().findViewById<LinearLayout>(R.id.weather_location_group).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.weather_location_group1).visibility = View.GONE
            if (todayAndTomorrowWeather.todayWeather != null && todayAndTomorrowWeather.tomorrowWeather != null) {
                requireView().findViewById<TextView>(R.id.weather_tem_view).text =
                    todayAndTomorrowWeather.todayWeather!!.currentTemp + "℃"
                // A range is shown only when both ends are non-empty: low "3" and high "12" give "
                // 3~12℃" for today (leading space) and "3~12℃" for tomorrow.
                val temText = if (!TextUtils.isEmpty(todayAndTomorrowWeather.todayWeather!!.lowTemp)
                    && !TextUtils.isEmpty(todayAndTomorrowWeather.todayWeather!!.highTemp)
                ) {
                    " ${todayAndTomorrowWeather.todayWeather!!.lowTemp}~${todayAndTomorrowWeather.todayWeather!!.highTemp}℃"
                } else {
                    ""
                }
                requireView().findViewById<TextView>(R.id.weather_tem_between_view).text =
                    temText
                requireView().findViewById<TextView>(R.id.weather_message_view).text =
                    todayAndTomorrowWeather.todayWeather!!.realWeather

                val tomorrowText = if (!TextUtils.isEmpty(todayAndTomorrowWeather.tomorrowWeather!!.lowTemp)
                    && !TextUtils.isEmpty(todayAndTomorrowWeather.tomorrowWeather!!.highTemp)
                ) {
                    "${todayAndTomorrowWeather.tomorrowWeather!!.lowTemp}~${todayAndTomorrowWeather.tomorrowWeather!!.highTemp}℃"
                } else {
                    ""
                }
                requireView().findViewById<TextView>(R.id.weather_tem_view1).text = tomorrowText
                requireView().findViewById<TextView>(R.id.weather_message_view1).text =
                    todayAndTomorrowWeather.tomorrowWeather!!.realWeather
                if (!TextUtils.isEmpty(todayAndTomorrowWeather.todayWeather!!.countyName)) {
                    requireView().findViewById<LinearLayout>(R.id.weather_location_group).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.weather_location_view).text = todayAndTomorrowWeather.todayWeather!!.countyName
                }
                if (!TextUtils.isEmpty(todayAndTomorrowWeather.tomorrowWeather!!.countyName)) {
                    requireView().findViewById<LinearLayout>(R.id.weather_location_group1).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.weather_location_view1).text = todayAndTomorrowWeather.tomorrowWeather!!.countyName
                }
                // 加载图片
                Glide.with(requireActivity()).load(todayAndTomorrowWeather.todayWeather!!.weaImg)
                    .into(requireView().findViewById<ImageView>(R.id.weather_image_view))
                Glide.with(requireActivity()).load(todayAndTomorrowWeather.tomorrowWeather!!.weaImg)
                    .into(requireView().findViewById<ImageView>(R.id.weather_image_view1))


                // The implicit broadcast carries the full weather object under "weather_key"
                // inside the "bundle_key" extra.
                val intent = Intent()
                intent.action = "ej.tallalio.easyclock.update_weather"
                val bundle = Bundle()
                bundle.putParcelable("weather_key", todayAndTomorrowWeather)
                intent.putExtra("bundle_key", bundle)
                requireContext().sendBroadcast(intent)
            } else {
                // Missing today or tomorrow data shows error icons and the failure text, plus a
                // toast with the object's errorMessage.
                requireView().findViewById<ImageView>(R.id.weather_image_view).setImageResource(R.drawable.weather_error_icon)
                requireView().findViewById<TextView>(R.id.weather_message_view).text = "更新失败"
                requireView().findViewById<TextView>(R.id.weather_message_view1).text = "更新失败"
                requireView().findViewById<ImageView>(R.id.weather_image_view1).setImageResource(R.drawable.weather_error_icon)
                Toast.makeText(requireContext(), todayAndTomorrowWeather.errorMessage, Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == 1) {
            if(resultCode == 2 || resultCode == 3) {
                // nextInt(100) % 10 == 0 holds for 0, 10, …, 90, which is 10 of 100 values, giving
                // a 10% chance per qualifying result.
                if(Random().nextInt(100) % 10 == 0) {
                    AdManager.getInstance().showInterstitialAd(requireActivity(), "YOUR_AD_APP_ID", 0L, object : AdListener() {
                        override fun adShow() {

                        }

                        override fun adError(msg: String) {

                        }
                    })
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both view models use this fragment as owner, so they share its lifetime, not the
        // activity's.
        userViewModel = ViewModelProviders.of(this).get(UserViewModel::class.java)
        powerManager = requireContext().getSystemService(Context.POWER_SERVICE) as PowerManager
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED)
        intentFilter.addAction(Intent.ACTION_TIME_CHANGED)
        intentFilter.addAction(Intent.ACTION_TIME_TICK)
        // Registered on the context here and unregistered in onDestroy, so ticks also arrive while
        // the view is gone. isViewInit filters those out.
        requireContext().registerReceiver(mTimeIntentReceiver, intentFilter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRemindBinding.inflate(inflater, container, false)
        // Fetched here, not in onCreate, but still before onViewCreated, which is the first place
        // that uses it.
        remindViewModel = ViewModelProviders.of(this).get(RemindViewModel::class.java)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isViewInit = false
        // Pairs with the locationListener registered elsewhere on WeatherManager. The floating
        // view tagged "float_ad" is dismissed along with the view.
        WeatherManager.getInstance().removeLocationListener(requireContext(), locationListener)
        EasyFloat.dismiss(requireActivity(), "float_ad")
    }

    override fun onDestroy() {
        super.onDestroy()
        requireContext().unregisterReceiver(mTimeIntentReceiver)
    }

    override fun onPause() {
        super.onPause()
        // Removing the callback is the only thing that stops the self-reposting blink loop.
        // onPause comes before onDestroyView, so the runnable never reads binding after the view
        // is gone.
        handler.removeCallbacks(updateTimeDividerRunnable)
    }

    override fun onResume() {
        super.onResume()

        // Date and lunar text are refreshed on every resume, not on time ticks.
        val date = Date()
        binding.currentDateView.text = simpleDateFormat.format(date)
        val lunar = AlkLunar(date)
        binding.currentLunarView.text = " " + lunar.toString3()

        val hourRemindButtonState = if(DataShare.getValue("hour_remind_check_state") == 1) {
            true
        } else {
            false
        }

        // Setting isChecked fires the listener only when the value actually changes. The guard
        // limits that to a stored state that differs, for example one changed by another screen.
        val hourRemindCheckView = requireView().findViewById<Switch>(R.id.hour_remind_button)
        if(hourRemindButtonState != hourRemindCheckView.isChecked) {
            val hourRemindCheckView = requireView().findViewById<Switch>(R.id.hour_remind_button)
            hourRemindCheckView.isChecked = if(DataShare.getValue("hour_remind_check_state") == 1) true else false
        }

        val shakeRemindButtonState = requireView().findViewById<Switch>(R.id.shake_remind_button).isChecked
        // A change here re-enters the shake listener, which writes the same stored value back and
        // starts or stops the service. No permission dialog is shown because the value already
        // matches storage.
        if(shakeRemindButtonState != DataShare.getValue("power_remind_state", false)) {
            requireView().findViewById<Switch>(R.id.shake_remind_button).isChecked = DataShare.getValue("power_remind_state", false)
        }

        lifecycleScope.launch(Dispatchers.IO) {
            onResumeBlock(this@RemindFragment)
        }

        updateWeather()

        // Starts the blink loop. Each resume posts it once, and onPause removes it.
        handler.post(updateTimeDividerRunnable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned before initHourRemindView attaches the switch listener that calls
        // sendHourRemindClock.
        clockManager = ClockManager.getInstance(requireContext())
        val binding = this.binding
        isViewInit = true
        // Draws the clock right away instead of waiting for the first minute tick.
        onTimeChange()
        binding.permissionCheckButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                PermissionCheckUtils.startPermissionActivity(requireContext())
            }
        })
        binding.mainTopGroup.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // nextInt(100) % 3 == 0 holds for 0, 3, …, 99, which is 34 of 100 values, giving a
                // 34% chance per tap.
                if(Random().nextInt(100) % 3 == 0) {
                    AdManager.getInstance().showInterstitialAd(requireActivity(), "YOUR_AD_APP_ID", 0L, object : AdListener() {
                        override fun adShow() {

                        }

                        override fun adError(msg: String) {

                        }
                    })
                }
            }
        })
        // Local state captured by the lambda, so the views are swapped only when the offset
        // crosses 200 px. For example, -150 keeps the expanded header, and -250 swaps once to the
        // collapsed group.
        var isCollapsed = false
        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout: AppBarLayout?, verticalOffset: Int ->
            if (abs(verticalOffset) > 200) {
                if (!isCollapsed) {
                    binding.weatherBackgroundView.visibility = View.GONE
                    binding.mainTopGroup.visibility = View.GONE
                    binding.collapseTopGroup.visibility = View.VISIBLE
                    isCollapsed = true
                }
            } else {
                if (isCollapsed) {
                    binding.weatherBackgroundView.visibility = View.VISIBLE
                    binding.mainTopGroup.visibility = View.VISIBLE
                    binding.collapseTopGroup.visibility = View.GONE
                    isCollapsed = false
                }
            }
        }

        // The hour section is wired before the shake and normal sections. All three must run after
        // remindViewModel and clockManager are set.
        initHourRemindView()
        initShakeRemind()
        initNormalRemindView()

        showWeatherView()
    }

    // Blinks the divider between hours and minutes every half second
    private var updateTimeDividerRunnable = object : Runnable {
        // Each run flips the divider and reposts itself after 500 ms, so one full on-off cycle
        // takes one second.
        override fun run() {
            if(binding.timeDividerView.visibility == View.VISIBLE) {
                binding.timeDividerView.visibility = View.INVISIBLE
            } else {
                binding.timeDividerView.visibility = View.VISIBLE
            }
            handler.postDelayed(this, 500)
        }
    }

    /**
     * Always begins with "时间·", with no "提示音" part and no remindTime check. Example: remindWeather
     * and remindCustom with text "早安" give "时间·天气·早安", which becomes "语音提示：时间·天气·早安", and there is
     * no trailing dot to drop.
     */
    private fun getSpeakText(shakeRemind: ShakeRemind): String {
        var speakText = "时间·"
        if (shakeRemind.remindSolarCalendar) {
            speakText += "阳历·"
        }
        if (shakeRemind.remindLunarCalendar) {
            speakText += "农历·"
        }
        if (shakeRemind.remindWeek) {
            speakText += "星期·"
        }
        if (shakeRemind.remindWeather) {
            speakText += "天气·"
        }
        if (shakeRemind.remindCustom) {
            if (!TextUtils.isEmpty(shakeRemind.remindText)) {
                speakText += shakeRemind.remindText
            }
        }
        speakText = speakText.trim()
        if (!TextUtils.isEmpty(speakText)) {
            speakText = "语音提示：$speakText"
            if (speakText.endsWith("·")) {
                speakText = speakText.substring(0, speakText.length - 1)
            }
        }
        return speakText.trim()
    }
}
