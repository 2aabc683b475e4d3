/*
 * Runs the main alarm screen: a digital clock drawn from digit images with a blinking divider,
 * today's date and lunar date, weather for today and tomorrow, and the alarm list. Alarm rows come
 * from AlarmViewModel's observed list, which is grouped, sorted and handed to AlarmAdapter, while
 * the nearest upcoming trigger is computed for a header line. A receiver registered in onCreate
 * redraws the clock on time ticks and time changes, but only while isViewInit is true;
 * onViewCreated sets that flag and onDestroyView clears it. Weather is fetched on the IO
 * dispatcher through WeatherManager, then drawn on the main thread and broadcast to two widget
 * providers.
 */
package com.lemon.clock.ui.alarm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.PowerManager
import android.text.TextUtils
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lemon.clock.manager.WeatherManager
import com.lemon.clock.service.ClockLiveService
import com.lemon.clock.service.ClockManager
import com.lemon.clock.service.ClockWidgetProvider
import com.lemon.clock.service.ClockWidgetProvider1
import com.lemon.clock.ui.MainActivity
import com.lemon.clock.ui.permission.PermissionCheckUtils
import com.lemon.clock.ui.permission.SensitivePermissionsDialogFragment
import com.lemon.clock.ui.user.UserViewModel
import com.lemon.clock.utils.TimeCalUtils
import com.lemon.clock.utils.TimeUtils
import com.lemon.clock.vo.Alarm
import com.lemon.clock.vo.Weathers
import com.lemon.clock.weight.DeleteDialogFragment
import com.lemon.clock.weight.PermissionTipsFragment

import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.FragmentAlarmBinding
import ej.tallalio.calendar.AlkLunar
import ej.tallalio.common.newAd.AdManager
import ej.tallalio.easyclock.AlarmTools
import ej.tallalio.easyclock.DataShare
import ej.tallalio.easyclock.Database

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the clock, weather and alarm list UI; view-dependent state lives between onViewCreated and
 * onDestroyView, while the view models and the time receiver live between onCreate and onDestroy.
 */
class AlarmFragment : Fragment() {
    /**
     * Assigned anew in each onCreateView, so it always points at the current view; reading it
     * before the first inflation throws.
     */
    lateinit var binding: FragmentAlarmBinding
    private var isViewInit = false
    private var clockManager: ClockManager? = null
    private var mDatabase: Database? = null
    /**
     * Formats the header date with the weekday name in Chinese because of Locale.CHINA, and is
     * used only in onResume.
     */
    private var simpleDateFormat = SimpleDateFormat("yyyy-MM-dd EEEE", Locale.CHINA)
    private var mMenuPop: PopupWindow? = null
    /**
     * Set in onCreate and dereferenced with !! afterwards, so callers must run after onCreate.
     */
    internal var alarmViewModel: AlarmViewModel? = null
    private var alarmAdapter: AlarmAdapter? = null
    internal lateinit var userViewModel: UserViewModel
    private var powerManager: PowerManager? = null

    private var nearClockTimeText = "未添加任何闹钟"

    /**
     * Seeds two default alarms the first time the observed list comes back empty; the "addDefault"
     * flag is written before the insert, so later empty emissions do not seed again.
     */
    private fun initDefaultClock() {
        if (DataShare.getValue("addDefault") == 0) {
            DataShare.putValue("addDefault", 1)
            val now = System.currentTimeMillis()
            // The system default alarm ringtone may be unset, in which case the alarms store an
            // empty string instead of a URI.
            val url = RingtoneManager.getActualDefaultRingtoneUri(requireActivity(), RingtoneManager.TYPE_ALARM)
            // The id -1 is only provisional and is replaced inside the coroutine; the second alarm
            // uses now + 1 rather than now, so the two carry distinct values in that position.
            val clockModel1 = Alarm(
                -1, getString(R.string.work_clock), 0, 7, 0, 0L, true, 65536, false, 1,
                url?.toString() ?: "", "", true, 285278481, 600000, false, false, false, false,
                0L, now, 0, 0, 0, -1
            )
            val clockModel2 = Alarm(
                -1, getString(R.string.work_clock2), 0, 9, 0, 0L, true, 16777216, false, 1,
                url?.toString() ?: "", "", true, 285278481, 600000, false, false, false, false,
                0L, now + 1, 0, 0, 0, -1
            )
            // Ids follow the highest existing id: if the last id is 5, the alarms get 6 and 7; if
            // there is none, they get 1 and 2.
            lifecycleScope.launch(Dispatchers.IO) {
                val id = alarmViewModel!!.getAlarmLastId() ?: 0
                clockModel1.id = id + 1
                clockModel2.id = id + 2
                alarmViewModel!!.addAlarm(clockModel1)
                val list = ArrayList<Alarm>()
                list.add(clockModel1)
                list.add(clockModel2)
                alarmViewModel!!.addAlarms(list)
            }
        }
    }

    /**
     * Produces a day key such as year-month-day, so the sensitive permission dialog is limited to
     * one showing per calendar day.
     */
    internal val simpleDateFormat1 = SimpleDateFormat("yyyy-MM-dd")
    private val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
    private var mHandler = Handler()
    /**
     * Created on the main thread, so the blink runnable runs there and may touch views.
     */
    private var handler = Handler()
    /**
     * Flips the divider every 500 ms, giving a one-second on/off cycle; INVISIBLE keeps the
     * divider's space so the digits do not shift. onResume starts the chain and onPause removes
     * it.
     */
    private var updateTimeDividerRunnable = object : Runnable {
        override fun run() {
            if (binding.timeDividerView.visibility == View.VISIBLE) {
                binding.timeDividerView.visibility = View.INVISIBLE
            } else {
                binding.timeDividerView.visibility = View.VISIBLE
            }
            handler.postDelayed(this, 500)
        }
    }

    /**
     * Redraws the clock from the current time, mapping each digit 0–9 to the drawable at the same
     * index in timePic.
     */
    private fun onTimeChange() {
        val timePic = arrayOf(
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
        // In 12-hour mode the label returned by TimeUtils.getTimeZoneString is shown next to the
        // digits; in 24-hour mode it is hidden.
        if (DateFormat.is24HourFormat(context)) {
            binding.timeZoneView.visibility = View.GONE
        } else {
            binding.timeZoneView.visibility = View.VISIBLE
            binding.timeZoneView.text = TimeUtils.getTimeZoneString()
        }
        // Only a list of exactly four entries is applied, in the order hour tens, hour ones,
        // minute tens, minute ones; any other result leaves the previous images.
        val piclist = TimeUtils.getTimePictures(DateFormat.is24HourFormat(context), timePic)
        if (piclist != null && piclist.isNotEmpty() && piclist.size == 4) {
            binding.hour1View.setImageResource(piclist[0])
            binding.hour2View.setImageResource(piclist[1])
            binding.minutes1View.setImageResource(piclist[2])
            binding.minutes2View.setImageResource(piclist[3])
        }
        val date = Date(System.currentTimeMillis())
        // The isXiu and isBan checks come before the weekend check, so a weekend date for which
        // isBan is true shows the ban image; otherwise weekends show the xiu image and weekdays
        // the ban image.
        if (AlarmTools.isXiu(date)) {
            binding.dayStateView.setImageResource(R.drawable.main_day_xiu_image)
        } else if (AlarmTools.isBan(date)) {
            binding.dayStateView.setImageResource(R.drawable.main_day_ban_image)
        } else if (AlarmTools.isWeekend(date)) {
            binding.dayStateView.setImageResource(R.drawable.main_day_xiu_image)
        } else {
            binding.dayStateView.setImageResource(R.drawable.main_day_ban_image)
        }
    }

    /**
     * Sends an explicit update broadcast to each of the two widget providers; the weather is
     * wrapped in a Bundle and attached under "weather_key", and a null weather sends the update
     * with no extra.
     */
    private fun sendWidget(weathers: Weathers?) {
        var bundle: Bundle? = null
        if (weathers != null) {
            bundle = Bundle()
            bundle.putParcelable("weather_key", weathers)
        }
        val intent = Intent(requireContext(), ClockWidgetProvider::class.java)
        intent.action = "clock_widget_update_time"
        if (bundle != null) {
            intent.putExtra("weather_key", bundle)
        }

        val intent2 = Intent(requireContext(), ClockWidgetProvider1::class.java)
        intent2.action = "clock_widget_update_time"
        if (bundle != null) {
            intent2.putExtra("weather_key", bundle)
        }
        requireContext().sendBroadcast(intent)
        requireContext().sendBroadcast(intent2)
    }

    /**
     * Of the three actions registered in onCreate, only tick and time changes reach onTimeChange,
     * and only while a view exists.
     */
    private val mTimeIntentReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if ((intent.action == Intent.ACTION_TIME_TICK) || (intent.action == Intent.ACTION_TIME_CHANGED)) {
                if (isViewInit) {
                    onTimeChange()
                }
            }
        }

    }

    /**
     * Shows the permission tips dialog only while PermissionCheckUtils reports missing
     * permissions, and at most once per activity unless isShow forces it. This method sets the
     * activity flag but never resets it.
     */
    internal fun showCustomPermissionDialog(isShow: Boolean) {
        val activity = requireActivity() as MainActivity
        val context = requireContext()
        if (!PermissionCheckUtils.checkPermissionsComplete(context)) {
            if (!activity.isShowingCustomPermission || isShow) {
                activity.isShowingCustomPermission = true
                val permissionTipsFragment = PermissionTipsFragment()
                // The dialog cannot be dismissed by back or outside taps; confirming opens the
                // permission screen, and cancelling only closes it.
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
    }

    /**
     * Shows the location permission dialog at most once per day while location is not granted; in
     * every other case the callback runs at once.
     */
    internal fun showSensitivePermissionDialog(onPermissionRequest: MainActivity.OnPermissionRequest) {
        val time = simpleDateFormat1.format(System.currentTimeMillis())
        val permissions = arrayListOf(
           Permission.ACCESS_FINE_LOCATION,
           Permission.ACCESS_COARSE_LOCATION
        )
        if (DataShare.getStringValue("permission_show_time") != time
            && !XXPermissions.isGranted(requireContext(), permissions)) {
            // The day is recorded before the dialog appears, so closing it without granting still
            // suppresses it for the rest of that day.
            DataShare.putValue("permission_show_time", time)
            val permissionsDialogFragment = SensitivePermissionsDialogFragment()
            permissionsDialogFragment.isCancelable = false
            // The permission list is passed wrapped in a Ref.ObjectRef, together with this
            // fragment and the caller's callback.
            permissionsDialogFragment.setOnConfirmListener(SensitiveConfirmListener(this, Ref.ObjectRef<ArrayList<String>>().also { it.element = permissions }, onPermissionRequest))
            permissionsDialogFragment.show(requireActivity().supportFragmentManager, "permissions")
        } else {
            onPermissionRequest.onRequest()
        }
    }

    internal fun showWeatherView() {
        // Tied to the view: a result arriving after onDestroyView must not touch the old view.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // The listener is passed along as well, so a later location-based result can still
            // arrive through locationListener.
            val weathers = WeatherManager.getInstance().getUseWeather(requireContext(), locationListener)
            withContext(Dispatchers.Main) {
                updateWeatherView(weathers)
            }
        }
    }

    /**
     * Shows the earliest future trigger among open alarms. Type 0 alarms are computed by
     * TimeCalUtils, and other types use their stored nextTime. For example, open alarms due in 1
     * hour and in 30 minutes, plus one whose nextTime has passed, yield the 30-minute one.
     */
    private fun updateNearestTextView(alarms: List<Alarm>) {
        // An empty list shows the no_clocks text, while a non-empty list with no open future alarm
        // falls through to the second message below.
        if (alarms.isEmpty()) {
            binding.nearestClockView.text = getString(R.string.no_clocks)
            return
        }
        var nextTime: Long? = null
        alarms.forEach {
            if (it.isOpen) {
                val time = if (it.type == 0) {
                    TimeCalUtils.getNextAlarmTime(it)
                } else {
                    it.nextTime
                }
                // The current time is read again for each alarm, and triggers already in the past
                // are skipped instead of counting as nearest.
                if (time >= System.currentTimeMillis()) {
                    if (nextTime == null) {
                        nextTime = time
                    } else if (nextTime!! > time) {
                        nextTime = time
                    }
                }
            }
        }

        if (nextTime == null) {
            binding.nearestClockView.text = "未开启任何闹钟"
        } else {
            val nextTimeString = TimeCalUtils.getNearestTimeString(requireContext(), nextTime!!)
            binding.nearestClockView.text = getString(R.string.nearest_tips1) + nextTimeString + getString(R.string.nearest_tips2)
        }
    }

    /**
     * Receives results of location-driven weather lookups; onDestroyView unregisters it through
     * removeLocationListener.
     */
    val locationListener = object : WeatherManager.OnLocationListener {
        override fun onLocationFinish(weathers: Weathers?) {
            updateWeatherView(weathers)
        }
    }

    /**
     * Runs on every resume and only asks for fresh data when no usable weather exists; the fetched
     * data is drawn through locationListener or by showWeatherView, not here.
     */
    private fun updateWeather() {
        lifecycleScope.launch(Dispatchers.IO) {
            val weathers = WeatherManager.getInstance().getUseWeather(requireContext(), locationListener)
            if (weathers == null) {
                WeatherManager.getInstance().updateWeatherData(requireContext(), locationListener)
            }
        }
    }

    /**
     * The widget broadcast goes out first, so widgets are updated even when the weather group is
     * missing or the weather is null.
     */
    internal fun updateWeatherView(weathers: Weathers?) {
        sendWidget(weathers)
        if (requireView().findViewById<LinearLayout>(R.id.weather_group) == null) return
        if (weathers == null) {
            // Without weather data the whole weather section is hidden.
            requireView().findViewById<LinearLayout>(R.id.weather_group).visibility = View.GONE
            return
        } else {
            requireView().findViewById<LinearLayout>(R.id.weather_group).visibility = View.VISIBLE
            // Both location rows are hidden first and shown again below only when a county name
            // exists, so a stale name never stays visible.
            requireView().findViewById<LinearLayout>(R.id.weather_location_group).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.weather_location_group1).visibility = View.GONE
            // Both days must be present to draw anything; if either is missing, error icons,
            // failure text and the error message in a toast are shown instead.
            if (weathers.todayWeather != null && weathers.tomorrowWeather != null) {
                requireView().findViewById<TextView>(R.id.weather_tem_view).text = weathers.todayWeather!!.currentTemp + "℃"
                // The range is left empty when either bound is blank; low "3" and high "12" give "
                // 3~12℃" with a leading space after today's current temperature.
                val temBetweenText =
                    if (TextUtils.isEmpty(weathers.todayWeather?.lowTemp) || TextUtils.isEmpty(
                            weathers.todayWeather?.highTemp
                        )
                    ) {
                        ""
                    } else {
                        " ${weathers.todayWeather?.lowTemp}~${weathers.todayWeather?.highTemp}℃"
                    }
                requireView().findViewById<TextView>(R.id.weather_tem_between_view).text = temBetweenText
                requireView().findViewById<TextView>(R.id.weather_message_view).text = weathers.todayWeather!!.realWeather
                val temBetweenText1 =
                    if (TextUtils.isEmpty(weathers.tomorrowWeather?.lowTemp) || TextUtils.isEmpty(
                            weathers.tomorrowWeather?.highTemp
                        )
                    ) {
                        ""
                    } else {
                        "${weathers.tomorrowWeather?.lowTemp}~${weathers.tomorrowWeather?.highTemp}℃"
                    }
                requireView().findViewById<TextView>(R.id.weather_tem_view1).text = temBetweenText1
                requireView().findViewById<TextView>(R.id.weather_message_view1).text = weathers.tomorrowWeather!!.realWeather

                if (!TextUtils.isEmpty(weathers.todayWeather!!.countyName)) {
                    requireView().findViewById<LinearLayout>(R.id.weather_location_group).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.weather_location_view).text = weathers.todayWeather!!.countyName
                }
                if (!TextUtils.isEmpty(weathers.tomorrowWeather!!.countyName)) {
                    requireView().findViewById<LinearLayout>(R.id.weather_location_group1).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.weather_location_view1).text = weathers.tomorrowWeather!!.countyName
                }

                Glide.with(requireActivity()).load(weathers.todayWeather!!.weaImg).into(requireView().findViewById<ImageView>(R.id.weather_image_view))
                Glide.with(requireActivity()).load(weathers.tomorrowWeather!!.weaImg).into(requireView().findViewById<ImageView>(R.id.weather_image_view1))

                // Broadcasts the weather by action under "bundle_key", a different key from the
                // one used for the widget intents.
                val intent = Intent()
                intent.action = "ej.tallalio.easyclock.update_weather"
                val bundle = Bundle()
                bundle.putParcelable("weather_key", weathers)
                intent.putExtra("bundle_key", bundle)
                requireContext().sendBroadcast(intent)
            } else {
                requireView().findViewById<ImageView>(R.id.weather_image_view).setImageResource(R.drawable.weather_error_icon)
                requireView().findViewById<TextView>(R.id.weather_message_view).text = "更新失败"
                requireView().findViewById<TextView>(R.id.weather_message_view1).text = "更新失败"
                requireView().findViewById<ImageView>(R.id.weather_image_view1)
                    .setImageResource(R.drawable.weather_error_icon)
                Toast.makeText(requireContext(), weathers.errorMessage, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Only asks for confirmation; the deletion itself is left to DeleteConfirmListener, which is
     * given this fragment and the alarm.
     */
    fun deleteClockModel(clockModel: Alarm) {
        val deleteDialogFragment = DeleteDialogFragment()
        deleteDialogFragment.setTitle("闹钟删除")
        val message = getString(R.string.isdelete)
        deleteDialogFragment.setMessage(message)
        deleteDialogFragment.setOnConfirmListener(DeleteConfirmListener(this, clockModel))
        deleteDialogFragment.show(requireActivity().supportFragmentManager, "delete")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == 2) {
            // nextInt(100) returns 0–99, and ten of those values are multiples of 10, so the ad is
            // attempted exactly 10% of the time.
            if (Random().nextInt(100) % 10 == 0) {
                // Ad placement ids are placeholders
                AdManager.getInstance().showInterstitialAd(
                    requireActivity(), "YOUR_INTERSTITIAL_POS_ID", 0L,
                    ActivityResultAdListener()
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Data and view models are set up here, before any view exists; the receiver is
        // unregistered in onDestroy.
        mDatabase = Database.getInstance(requireContext())
        userViewModel = ViewModelProviders.of(this).get(UserViewModel::class.java)
        alarmViewModel = ViewModelProviders.of(this).get(AlarmViewModel::class.java)
        powerManager = requireContext().getSystemService(Context.POWER_SERVICE) as PowerManager
        val filter = IntentFilter()
        // 监听时区变更广播
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED)
        // 监听时间调整广播
        filter.addAction(Intent.ACTION_TIME_CHANGED)
        // 监听时间流逝广播
        filter.addAction(Intent.ACTION_TIME_TICK)
        // Registered in code rather than in the manifest, since Android delivers TIME_TICK only to
        // receivers registered at runtime; one registration lasts per fragment instance.
        requireContext().registerReceiver(mTimeIntentReceiver, filter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater rather than the inflater parameter,
        // without attaching to the container.
        binding = FragmentAlarmBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared here, so a tick arriving before onDestroy skips onTimeChange instead of
        // touching a destroyed binding.
        isViewInit = false
        // Stops WeatherManager from calling back into a fragment whose view is gone.
        WeatherManager.getInstance().removeLocationListener(requireContext(), locationListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in onCreate; unregistering a receiver that was never registered
        // would throw.
        requireContext().unregisterReceiver(mTimeIntentReceiver)
    }

    override fun onPause() {
        super.onPause()
        // Stops the blink chain while the fragment is not in the foreground; onResume restarts it,
        // so only one chain runs at a time.
        handler.removeCallbacks(updateTimeDividerRunnable)
    }

    override fun onResume() {
        super.onResume()
        val date = Date()
        // Date and lunar text are refreshed only on resume, not on each tick.
        binding.currentDateView.text = simpleDateFormat.format(date)
        val alkLunar = AlkLunar(date)
        binding.currentLunarView.text = " " + alkLunar.toString3()
        updateWeather()
        // post rather than postDelayed makes the first toggle happen right away.
        handler.post(updateTimeDividerRunnable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        clockManager = ClockManager.getInstance(requireContext())
        // Set before the first onTimeChange so that ticks from the receiver redraw the clock from
        // now on.
        isViewInit = true
        onTimeChange()
        binding.permissionCheckButton.setOnClickListener {
            PermissionCheckUtils.startPermissionActivity(requireContext())
        }
        binding.mainTopGroup.setOnClickListener {
            // Multiples of 3 in 0–99 are 0, 3, …, 99, which is 34 of 100 values, so a tap tries an
            // ad 34% of the time.
            if (Random().nextInt(100) % 3 == 0) {
                // Ad placement ids are placeholders
                AdManager.getInstance().showInterstitialAd(
                    requireActivity(), "YOUR_INTERSTITIAL_POS_ID", 0L,
                    ViewCreatedAdListener()
                )
            }
        }
        binding.appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(binding, this))
        // 绑定闹钟视图
        alarmAdapter = AlarmAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = alarmAdapter
        alarmAdapter!!.let {
            it.setOnChangeListener(AlarmChangeListener(this))
            it.setOnItemClickListener(AlarmItemClickListener(this))
            it.setOnItemLongClickListener(object : AlarmAdapter.OnItemLongClickListener {
                override fun onLongClick(clockModel: Alarm) {
                    deleteClockModel(clockModel)
                }
            })
        }
        // Observed with the view lifecycle, so updates stop with the view and resume with a fresh
        // observer after the view is recreated.
        alarmViewModel!!.observeAlarms().observe(viewLifecycleOwner, Observer {
            if (it.isEmpty()) {
                // Seeding writes to the database, which triggers another emission with the new
                // alarms; the flag in initDefaultClock stops this from repeating.
                initDefaultClock()
            }
            updateNearestTextView(it)
            val newList = ArrayList<Alarm>()
            val openList2 = ArrayList<Alarm>()
            val openList = ArrayList<Alarm>()
            val notOpenList2 = ArrayList<Alarm>()
            val notOpenList = ArrayList<Alarm>()
            var isClockStart = false
            // Splits alarms four ways by whether type is 0 and whether the alarm is open; any open
            // alarm marks the keep-alive service as needed.
            it.forEach { clock ->
                if (clock.type == 0) {
                    if (clock.isOpen) {
                        openList2.add(clock)
                        isClockStart = true
                    } else {
                        notOpenList2.add(clock)
                    }
                } else {
                    if (clock.isOpen) {
                        openList.add(clock)
                        isClockStart = true
                    } else {
                        notOpenList.add(clock)
                    }
                }
            }
            if (isClockStart) {
                val intent = Intent(requireActivity(), ClockLiveService::class.java)
                // From Android O on, the service must be started as a foreground service to be
                // allowed from this point.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    requireActivity().startForegroundService(intent)
                } else {
                    requireActivity().startService(intent)
                }
            }
            // Final order: open non-type-0 alarms, then open type 0, then closed non-type-0, then
            // closed type 0, each group sorted by its own comparator.
            openList2.sortWith(WeekTimeComparator)
            notOpenList2.sortWith(WeekTimeComparator2)
            openList.sortWith(NextTimeComparator)
            notOpenList.sortWith(NextTimeComparator2)
            newList.addAll(openList)
            newList.addAll(openList2)
            newList.addAll(notOpenList)
            newList.addAll(notOpenList2)
            alarmAdapter!!.submitData(newList)
        })
        // Weather is drawn once per view creation, while updateWeather on each resume only
        // triggers a refresh when data is missing.
        showWeatherView()
    }

}
