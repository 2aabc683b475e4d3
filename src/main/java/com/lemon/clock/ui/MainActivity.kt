/*
 * Hosts the alarm and reminder tabs in a navigation host, switched by bottom buttons and an
 * expandable add menu that opens the matching edit screen. onCreate starts several pieces of
 * background work: it fetches a certificate to initialize the device-ID SDK, checks for an app
 * update, moves legacy clocks into RemindDatabase, and decides from enabled alarms, reminders and
 * stored flags whether to show the permission tips and start the notification service. Two
 * LiveData observers on RemindViewModel drive the avatar, the VIP background and the
 * subscription-expiry dialog, which is limited by flags on ClockApplication that onDestroy clears.
 * Back presses go through exit(), and a screen-unlock listener reopens SplashActivity while the
 * activity is resumed.
 */
package com.lemon.clock.ui

import transform.BitmapTransform
import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.PowerManager
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lemon.clock.ClockApplication
import com.lemon.clock.account.AccountManager
import com.lemon.clock.account.LocalAccountStore
import com.lemon.clock.account.VipPerks
import com.lemon.clock.db.RemindDatabase
import com.lemon.clock.manager.GlobalInfoManager
import com.lemon.clock.net.NetManager
import com.lemon.clock.service.ClockManagerService
import com.lemon.clock.service.LiveServiceStarter
import com.lemon.clock.ui.alarm.AlarmEditActivity
import com.lemon.clock.ui.base.BaseActivity
import com.lemon.clock.ui.countdown.CountDownActivity
import com.lemon.clock.ui.floatbutton.PermissionDialogFragment
import ej.tallalio.easyclock.XiaomiPermissionUtilities
import com.lemon.clock.ui.permission.PermissionCheckUtils
import com.lemon.clock.ui.permission.SensitivePermissionsDialogFragment
import com.lemon.clock.ui.remind.RemindEditActivity
import com.lemon.clock.ui.remind.RemindViewModel
import com.lemon.clock.ui.stopwatch.StopWatchActivity
import com.lemon.clock.ui.timezone.TimeZoneActivity
import com.lemon.clock.ui.user.SubscribeTipsDialogFragment
import com.lemon.clock.ui.user.UserSettingsActivity
import com.lemon.clock.ui.user.UserVipActivity
import com.lemon.clock.utils.GaidManager
import com.lemon.clock.utils.ScreenListener
import com.lemon.clock.utils.StringUtils
import com.lemon.clock.vo.Alarm
import com.lemon.clock.vo.GaidCert
import com.lemon.clock.vo.User
import com.lemon.clock.vo.UserGoods
import com.lemon.clock.weight.MorePopupWindow
import com.lemon.clock.weight.PermissionTipsFragment
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.ActivityMain2Binding
import ej.tallalio.common.base.ExitDialogFragment
import ej.tallalio.common.newAd.AdListener
import ej.tallalio.common.newAd.AdManager
import ej.tallalio.easyclock.DataShare
import ej.tallalio.easyclock.Database
import ej.tallalio.easyclock.SplashActivity
import ej.tallalio.easyclock.StatusBarUtils
import ej.tallalio.easyclock.Tools
import java.text.SimpleDateFormat
import java.util.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import startup.LaunchHelper

class MainActivity : BaseActivity() {

    /**
     * Inflated in onCreate; every view access in this class goes through it, so nothing may touch
     * it before setContentView has run.
     */
    lateinit var binding: ActivityMain2Binding
    /**
     * Assigned in onCreate before observeUserInfo and the IO coroutine, which dereference it with
     * !!.
     */
    internal var remindViewModel: RemindViewModel? = null
    /**
     * Built by initPopupMenu in onCreate; the more button shows it with !!, so that call must come
     * before any click can happen.
     */
    internal var popupWindow: MorePopupWindow? = null
    var isShowingCustomPermission = false
    /**
     * Chooses between the confirmation dialog and the interstitial-then-second-press path in
     * exit(); onCreate sets it to true.
     */
    private var isShowExitDialog = false
    /**
     * Holds ALARM or REMIND and selects both the navigation destination and the styling applied by
     * updateTopButton.
     */
    internal var currentIndex = ALARM
    /**
     * True only between onResume and onPause; onUserPresent uses it so an unlock while another
     * screen is in front does nothing.
     */
    private var isActivityResume = false
    /**
     * Limits onUserPresent to one SplashActivity launch per resume; onResume clears it again.
     */
    private var isScreenOffShow = false
    private var screenListener: ScreenListener? = null
    private var handler = Handler()
    /**
     * Set once the user button is tapped, so later goods emissions no longer make the subscription
     * tips view visible again in this activity's lifetime.
     */
    private var isShowMainSubscribeTipsView = false
    /**
     * Set by the update check and passed to UserSettingsActivity as an extra so that screen can
     * show its own update hint.
     */
    private var isShowAppUpdateTipsView = false
    /**
     * Day-only pattern shared by the expiry parsing and the once-per-day keys; because the fields
     * are zero-padded, comparing two formatted strings gives the same order as comparing the days.
     */
    private var simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
    private var userToken = ""

    /**
     * Second-press flag for exit(): it becomes true only after the interstitial closes or fails,
     * and the next back press then finishes the task.
     */
    private var isExit = false

    /**
     * Callback for showSensitivePermissionDialog, fired when the caller may continue: the
     * permission is already granted, the dialog was already shown today, the permission was
     * granted, or every requested permission was permanently denied.
     */
    interface OnPermissionRequest {
        fun onRequest()
    }

    internal val simpleDateFormat1 = SimpleDateFormat("yyyy-MM-dd")
    /**
     * Blocks a second interstitial request while one is pending, so repeated back presses during
     * the ad are ignored.
     */
    private var isExitAdShowing = false

    /**
     * The dialog branch finishes and removes the task only through the dialog's confirm button.
     * The other branch needs two presses: the first shows an interstitial and, once it closes or
     * errors, sets isExit and shows the exit toast; the second finishes the task.
     */
    private fun exit() {
        if (isShowExitDialog) {
            val exitDialogFragment = ExitDialogFragment()
            exitDialogFragment.setNativeAdId("YOUR_EXIT_NATIVE_AD_ID")
            exitDialogFragment.setButtonRes(
                R.drawable.click_button_bg_20,
                R.drawable.click_button_bg_18
            )
            exitDialogFragment.setOnConfirmListener(object : ExitDialogFragment.OnConfirmListener {
                override fun onConfirm() {
                    finishAndRemoveTask()
                }
            })
            // Not cancelable, so back or an outside touch cannot dismiss it; only its own buttons
            // close it.
            exitDialogFragment.isCancelable = false
            exitDialogFragment.show(supportFragmentManager, "")
        } else {
            if (!isExit) {
                if (isExitAdShowing) {
                    return
                }
                isExitAdShowing = true
                AdManager.getInstance()
                    .showInterstitialAd(this, "YOUR_INTERSTITIAL_AD_ID", object : AdListener() {
                        override fun adClose() {
                            isExitAdShowing = false
                            isExit = true
                            Toast.makeText(
                                this@MainActivity,
                                resources.getString(R.string.exit),
                                0
                            ).show()
                        }

                        override fun adError(error: String?) {
                            isExitAdShowing = false
                            isExit = true
                            Toast.makeText(
                                this@MainActivity,
                                resources.getString(R.string.exit),
                                0
                            ).show()
                        }
                    })
            } else {
                // The flag is cleared after finishing so it does not carry over to a later exit
                // attempt.
                finishAndRemoveTask()
                isExit = false
            }
        }
    }

    /**
     * Only onUserPresent acts. After an unlock it starts SplashActivity if the activity is
     * resumed, has not already done so since the last resume, and was not left through home or
     * recents; those two flags are set by onHomeClick and onRecentClick and cleared by
     * resetADProperty.
     */
    private val screenStateListener: ScreenListener.ScreenStateListener =
        object : ScreenListener.ScreenStateListener {
            override fun onScreenOn() {

            }

            override fun onScreenOff() {
            }

            override fun onUserPresent() {
                if (!isScreenOffShow && !isHomeClick && !isRecentClick && isActivityResume) {
                    // The flag is set before starting the activity, so repeated unlock events
                    // while still resumed cannot stack several splash screens.
                    isScreenOffShow = true
                    val intent = Intent(this@MainActivity, SplashActivity::class.java)
                    startActivity(intent)
                }
            }
        }

    /**
     * getOaidCert blocks on a synchronous network call, so it runs on Dispatchers.IO;
     * LaunchHelper.onOaidReady is called afterwards on that same IO thread whether or not the
     * certificate arrived.
     */
    private fun fetchOaidCert() {
        lifecycleScope.launch(Dispatchers.IO) {
            getOaidCert()
            LaunchHelper.onOaidReady(this@MainActivity)
        }
    }

    /**
     * Performs a blocking Retrofit-style execute() and must not run on the main thread. Any
     * exception leaves gaidCert null, and then the SDK is neither initialized nor given a
     * listener.
     */
    private fun getOaidCert() {
        var gaidCert: GaidCert? = null
        try {
            val result = NetManager.getCustomHttpService()
                .getOaidCert(
                    "https://api.vendor.example/api/product/getOaidFile",
                    GlobalInfoManager.getInstance().getGlobalParams(this@MainActivity),
                    ""
                )
                .execute()
                .body()
            // A null body (for example an error response) is treated the same as a failed request.
            if (result != null) {
                gaidCert = result.result
            }
        } catch (ex: java.lang.Exception) {
        }
        if (gaidCert != null) {
            val gaidManager = GaidManager.getInstance()
            gaidManager.initGaidSdk(this@MainActivity, gaidCert.originContent)
            // The listener stores each of the three IDs on its own, and only when it is non-empty
            // and passes StringUtils.isValidateId. Rejected IDs leave the earlier device-info and
            // DataShare values unchanged; a null or unsupported provider stores nothing.
            gaidManager.addGaidUpdateListener(this@MainActivity) { idProvider ->
                if (idProvider != null && idProvider.isSupported) {
                    val oaid = idProvider.oaid
                    val vaid = idProvider.vaid
                    val aaid = idProvider.aaid
                    if (!TextUtils.isEmpty(oaid) && StringUtils.isValidateId(oaid)) {
                        GlobalInfoManager.getInstance().getDeviceInfo(this@MainActivity).oaid = oaid
                        DataShare.putValue("user_oaid", oaid)
                    }
                    if (!TextUtils.isEmpty(vaid) && StringUtils.isValidateId(vaid)) {
                        GlobalInfoManager.getInstance().getDeviceInfo(this@MainActivity).vaid = vaid
                        DataShare.putValue("user_vaid", vaid)
                    }
                    if (!TextUtils.isEmpty(aaid) && StringUtils.isValidateId(aaid)) {
                        GlobalInfoManager.getInstance().getDeviceInfo(this@MainActivity).aaid = aaid
                        DataShare.putValue("user_aaid", aaid)
                    }
                }
            }
        }
    }

    /**
     * Works in two stages. First a manufacturer gate: when isMIUI() is true both custom
     * permissions must be granted, and for the three manufacturers listed below the stored
     * lock_screen_check flag must be 1; any false result is returned at once. Otherwise overlay
     * permission, the accessibility service, lock-screen auto-start and the stored background and
     * auto-start flags must all hold.
     */
    private fun getPermissionsComplete(context: Context): Boolean {
        var hasPermissions = true
        if (XiaomiPermissionUtilities.isMIUI()) {
            // MIUI 自定义权限编号
            hasPermissions =
                XiaomiPermissionUtilities.isCustomPermissionGranted(10020)
                        && XiaomiPermissionUtilities.isCustomPermissionGranted(10021)
        } else {
            if (Build.MANUFACTURER.lowercase() == "realme" || Build.MANUFACTURER.lowercase() == "oppo" || Build.MANUFACTURER.lowercase() == "vivo") {
                hasPermissions = DataShare.getValue("lock_screen_check", 0) == 1
            }
        }
        // Lock-screen auto-start counts as satisfied when the stored flag is 1, or unconditionally
        // when isMIUI() is true.
        var isLockScreenAuto = false
        if (DataShare.getValue("lock_app_check", 0) == 1) {
            isLockScreenAuto = true
        }
        if (XiaomiPermissionUtilities.isMIUI()) {
            isLockScreenAuto = true
        }

        val pm = getSystemService(Context.POWER_SERVICE) as PowerManager
        // For this one manufacturer the gate from above is replaced by the battery-optimization
        // exemption. background_run_check is also written as 1 first, so the later check of that
        // flag always passes on such devices.
        if (Build.MANUFACTURER.lowercase() == "vivo") {
            DataShare.putValue("background_run_check", 1)
            hasPermissions = pm.isIgnoringBatteryOptimizations(this@MainActivity.packageName)
        }
        // Example: a device outside all listed cases keeps hasPermissions true, so with overlay
        // and accessibility granted but lock_app_check at 0, isLockScreenAuto is false and the
        // method returns false.
        return if (hasPermissions) {
            if (XXPermissions.isGranted(
                    context,
                    arrayListOf(Manifest.permission.SYSTEM_ALERT_WINDOW)
                )
                && Tools.isAccessibilitySettingsOn(this@MainActivity) && isLockScreenAuto && DataShare.getValue(
                    "background_run_check",
                    0
                ) == 1 && DataShare.getValue("auto_start_check", 0) == 1
            ) {
                true
            } else {
                false
            }
        } else {
            hasPermissions
        }
    }

    /**
     * All three menu entries open their screen with request code 1001, which is what
     * onActivityResult uses to decide whether an interstitial may appear on return.
     */
    private fun initPopupMenu() {
        popupWindow = MorePopupWindow(this@MainActivity)
        popupWindow!!.setOnMenuItemClickListener(object : MorePopupWindow.OnMenuItemClickListener {
            override fun onItemClick(view: View) {
                if (view.id == R.id.countdown_view) {
                    val count = Intent(this@MainActivity, CountDownActivity::class.java)
                    startActivityForResult(count, 1001)
                } else if (view.id == R.id.timezone_view) {
                    val count = Intent(this@MainActivity, TimeZoneActivity::class.java)
                    startActivityForResult(count, 1001)
                } else if (view.id == R.id.stopwatch_view) {
                    val count = Intent(this@MainActivity, StopWatchActivity::class.java)
                    startActivityForResult(count, 1001)
                }
            }
        })
    }

    /**
     * The legacy clocks are read on the calling thread, while inserts and deletes run on IO. New
     * alarm IDs continue after the current highest ID, so a last ID of 7 and three legacy clocks
     * give 8, 9 and 10, and each creation time is one millisecond later than the previous one,
     * keeping list order.
     */
    private fun moveOldAlarmDataToNew() {
        val oldClockModels = Database.getInstance(this@MainActivity).allClocks
        if (oldClockModels != null && !oldClockModels.isEmpty()) {
            lifecycleScope.launch(Dispatchers.IO) {
                var currentTime = System.currentTimeMillis()
                // With an empty alarm table the elvis fallback makes the first migrated ID 1.
                val newId = (RemindDatabase.get().alarmDao.alarmLastId ?: 0) + 1
                var j = 0
                val len = oldClockModels.size
                while (j < len) {
                    val clockModel = oldClockModels[j]
                    // Only the last two colon-separated parts are used: "07:30" gives 7 and 30,
                    // and "x:07:30" also gives 7 and 30. Fewer than two parts leaves 0:00, and
                    // "07:xx" keeps hour 7 because the minute parse throws after the hour was set.
                    val temp: Array<String> = clockModel.time.split(":").toTypedArray()
                    var hour = 0
                    var minute = 0
                    try {
                        if (temp.size > 1) {
                            hour = temp[temp.size - 2].toInt()
                            minute = temp[temp.size - 1].toInt()
                        }
                    } catch (ex: Exception) {
                    }
                    // TextUtils.isEmpty also returns true for null, so a missing legacy text or
                    // ring path becomes an empty string.
                    val remindText = if (!TextUtils.isEmpty(clockModel.remindText)) {
                        clockModel.remindText
                    } else {
                        ""
                    }
                    val ringPath = if (!TextUtils.isEmpty(clockModel.ringPath)) {
                        clockModel.ringPath
                    } else {
                        ""
                    }
                    // The arguments are positional, so their order must match Alarm's constructor
                    // exactly.
                    val alarmModel = Alarm(
                        (newId + j),
                        clockModel.name, 0, hour, minute, 0L,
                        clockModel.isRepeat, clockModel.repeatMode,
                        clockModel.isOpen, clockModel.ringType,
                        ringPath, remindText,
                        clockModel.isVoiceOpen, clockModel.voiceType,
                        clockModel.putOffTime, clockModel.isGameOpen,
                        clockModel.isFadingTixing, false,
                        clockModel.isProcess, 0L,
                        currentTime, 0, 0, 0, -1
                    )
                    // The insert happens before the legacy row is deleted, so an interruption
                    // between the two leaves that row in place, and it is migrated again on the
                    // next launch.
                    RemindDatabase.get().alarmDao.insert(alarmModel)
                    currentTime++
                    j++
                    Database.getInstance(this@MainActivity).deleteClcok(clockModel)
                }
                // The toast goes to the main thread and appears only when there was something to
                // migrate.
                withContext(Dispatchers.Main) {
                    Toast.makeText(
                        this@MainActivity,
                        "数据库已更新",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }


    /**
     * Both observers are bound to this activity's lifecycle. The first resolves the signed-in user
     * from the stored token and loads the avatar. The second looks at the purchased goods for that
     * token and drives the expiry dialog, the tips view, the avatar background and the resets of
     * paid features.
     */
    private fun observeUserInfo() {
        remindViewModel!!.observeUsers().observe(this) { users ->
            val token = DataShare.getStringValue("clock_user_token_key")
            var user: User? = null
            // No break, so if several users share the token the last match in the list is used.
            for (item in users) {
                if (item.token == token) {
                    user = item
                }
            }
            if (user != null) {
                // Glide shows the default head image while loading and applies BitmapTransform to
                // the loaded picture; with no matching user the default image is set directly.
                Glide.with(this).load(user.headImg)
                    .apply(RequestOptions.bitmapTransform(BitmapTransform()))
                    .apply(
                        RequestOptions()
                            .placeholder(R.drawable.user_head_normal_image)
                    )
                    .into(binding.userImageView)
            } else {
                binding.userImageView.setImageResource(R.drawable.user_head_normal_image)
            }
        }
        // For the current token, goods type 5 is handled as VIP and type 6 as weather. For each,
        // it records the goods, whether AccountManager still grants the entitlement, and whether
        // that entitlement ends within three days.
        remindViewModel!!.observeUserGoods().observe(this) { shareGoods ->
            var vipGoods: UserGoods? = null
            var weatherGoods: UserGoods? = null
            var isVip = false
            var needShowVip = false
            var isWeather = false
            var needShowWeather = false
            if (shareGoods != null && !shareGoods.isEmpty()) {
                for (item in shareGoods) {
                    val token = DataShare.getStringValue("clock_user_token_key")
                    if (item.token == token) {
                        var endTime = 0L
                        try {
                            // The end date parses to midnight at the start of that day, and adding
                            // 86,400,000 ms moves it to the next midnight, so the whole last day
                            // counts. A parse failure leaves endTime at 0, which makes the
                            // remaining time negative and marks an active entitlement as needing
                            // the tip.
                            endTime = simpleDateFormat.parse(item.effictEndTime).time
                            endTime += 24 * 60 * 60 * 1000
                        } catch (ex: Exception) {
                        }
                        if (item.goodsTypeId == 5) {
                            if (AccountManager.isVip()) {
                                isVip = true
                                val dValue = (endTime - System.currentTimeMillis())
                                // Three days is 259,200,000 ms. Any remaining time at or below
                                // that, including a time already past, counts as about to expire.
                                if (dValue <= 3 * 24 * 60 * 60 * 1000) {
                                    needShowVip = true
                                }
                            }
                            // The goods are kept even when the entitlement is gone, because that
                            // case produces the "expired" wording in the dialog.
                            vipGoods = item
                        } else if (item.goodsTypeId == 6) {
                            if (AccountManager.hasWeather()) {
                                isWeather = true
                                val dValue = (endTime - System.currentTimeMillis())
                                if (dValue <= 3 * 24 * 60 * 60 * 1000) {
                                    needShowWeather = true
                                }
                            }
                            weatherGoods = item
                        }
                    }
                }
            }

            // At most one dialog appears per emission, in this order: a combined dialog when both
            // subscriptions qualify and neither flag is set, then VIP alone, then weather alone. A
            // ClockApplication flag is set before each dialog, so later emissions skip it until
            // onDestroy clears the flags.
            run tips@{
                if (vipGoods != null && ((!isVip || (isVip && needShowVip)))
                    && weatherGoods != null && (!isWeather ||
                            (isWeather && needShowWeather))
                ) {
                    if (!ClockApplication.instance!!.isVipSubscribeTipsShown) {
                        if (!ClockApplication.instance!!.isWeatherSubscribeTipsShown) {
                            ClockApplication.instance!!.isVipSubscribeTipsShown = true
                            ClockApplication.instance!!.isWeatherSubscribeTipsShown = true
                            showSubscribeEndTipsDialog(isVip, isWeather, vipGoods, weatherGoods)
                            return@tips
                        }
                    }
                }

                if (vipGoods != null && (!isVip || (isVip && needShowVip))) {
                    if (!ClockApplication.instance!!.isVipSubscribeTipsShown) {
                        ClockApplication.instance!!.isVipSubscribeTipsShown = true
                        showSubscribeEndTipsDialog(isVip, isWeather, vipGoods, null)
                        return@tips
                    }
                }

                if (weatherGoods != null && (!isWeather || (isWeather && needShowWeather))) {
                    if (!ClockApplication.instance!!.isWeatherSubscribeTipsShown) {
                        ClockApplication.instance!!.isWeatherSubscribeTipsShown = true
                        showSubscribeEndTipsDialog(isVip, isWeather, null, weatherGoods)
                        return@tips
                    }
                }

                // When both subscriptions are active and neither is close to its end, the stored
                // state that showSubscribeEndTipsDialog checks is cleared.
                if ((vipGoods != null && isVip && !needShowVip) && (weatherGoods != null && isWeather && !needShowWeather)) {
                    DataShare.putValue("subscribe_tips_state", false)
                }
            }

            // The tips view shows when either entitlement is missing, unless the user has already
            // opened the settings screen from here.
            if (!isVip || !isWeather) {
                if (!isShowMainSubscribeTipsView) {
                    binding.userSubscribeEndTipsView.visibility = View.VISIBLE
                }
            }
            if (!isVip) {
                // The broadcast is sent only when resetIfNotVip returns true.
                if (VipPerks.resetIfNotVip()) {
                    // 付费过期：关闭悬浮窗
                    val closeFloat = Intent()
                    closeFloat.action = "clock_action_float_window_close"
                    sendBroadcast(closeFloat)
                }
                // The avatar background tells VIP and non-VIP accounts apart, and it is updated on
                // every goods emission.
                binding.userImageView.setBackgroundResource(R.drawable.vip_enable_head_backgroud_drawable_1)
            } else {
                binding.userImageView.setBackgroundResource(R.drawable.vip_head_backgroud_drawable_1)
            }
            if (!isWeather) {
                VipPerks.resetWeatherIfNone()
            }
        }
    }

    /**
     * Also called from outside this class. The tips dialog appears only when PermissionCheckUtils
     * reports missing permissions, and only the non-cancel button opens the permission screen.
     */
    fun showCustomPermissionDialog() {
        if (!PermissionCheckUtils.checkPermissionsComplete(this)) {
            val fragment = PermissionTipsFragment()
            fragment.isCancelable = false
            fragment.setOnDialogButtonClickListener(object :
                PermissionTipsFragment.OnDialogButtonClickListener {
                override fun onClick(isCancel: Boolean) {
                    if (!isCancel) {
                        PermissionCheckUtils.startPermissionActivity(this@MainActivity)
                    }
                }
            })
            fragment.show(supportFragmentManager, "custom_permission_dialog")
        }
    }

    /**
     * Uses this class's own manufacturer-aware check instead of PermissionCheckUtils.
     */
    private fun showPermissionDialog() {
        if (!getPermissionsComplete(this@MainActivity)) {
            val dialog = PermissionDialogFragment()
            dialog.isCancelable = false
            dialog.show(supportFragmentManager, "permission")
        }
    }

    /**
     * The dialog shows at most once per calendar day. Today's key is stored before it is shown, so
     * dismissing it still uses up the day. On confirm, coarse location is requested: a grant calls
     * back, and a denial calls back only if every requested permission was denied with the
     * never-ask flag; a partial or temporary denial calls nothing.
     */
    private fun showSensitivePermissionDialog(onPermissionRequest: OnPermissionRequest) {
        val time = System.currentTimeMillis()
        val currentTime = simpleDateFormat.format(time)
        val permissions =
            arrayListOf(Manifest.permission.ACCESS_COARSE_LOCATION)
        //每天只显示一次
        if (DataShare.getStringValue("permission_show_time") != currentTime && !XXPermissions.isGranted(
                this@MainActivity,
                permissions
            )
        ) {
            DataShare.putValue("permission_show_time", currentTime)
            val sensitivePermissionsDialogFragment = SensitivePermissionsDialogFragment()
            sensitivePermissionsDialogFragment.isCancelable = false
            sensitivePermissionsDialogFragment.setOnConfirmListener(object :
                SensitivePermissionsDialogFragment.OnConfirmClickListener {
                override fun onConfirm() {
                    XXPermissions.with(this@MainActivity).permission(permissions)
                        .request(object : OnPermissionCallback {
                            override fun onGranted(granted: List<String>?, all: Boolean) {
                                onPermissionRequest.onRequest()
                            }

                            override fun onDenied(denied: List<String>?, never: Boolean) {
                                if (denied != null && !denied.isEmpty()) {
                                    //是否勾选不再提示的权限个数
                                    if (denied.size == permissions.size && never) {
                                        onPermissionRequest.onRequest()
                                    }
                                }
                            }
                        })
                }
            })
            sensitivePermissionsDialogFragment.show(supportFragmentManager, "permissions")
        } else {
            onPermissionRequest.onRequest()
        }
    }

    /**
     * When both entitlements are still active, the dialog is skipped entirely while
     * subscribe_tips_state is true. Otherwise a true state limits it to once per day: the stored
     * day string is compared with today, and "0000-00-00" sorts before any real day, so the first
     * check passes. A false state shows the dialog without recording the day.
     */
    private fun showSubscribeEndTipsDialog(
        isVip: Boolean, isWeather: Boolean,
        vipGoods: UserGoods?, weatherGoods: UserGoods?
    ) {
        if (isVip && isWeather) {
            if (DataShare.getValue("subscribe_tips_state", false)) {
                return
            }
        } else {
            val time = System.currentTimeMillis()
            val currentTime = simpleDateFormat.format(time)
            if (DataShare.getValue("subscribe_tips_state", false)) {
                val value = DataShare.getStringValue("subscribe_tips_show_time_key", "0000-00-00")
                if (value.compareTo(currentTime) >= 0) {
                    return
                }
                DataShare.putValue("subscribe_tips_show_time_key", currentTime)
            }
        }
        val dialogFragment = SubscribeTipsDialogFragment()
        dialogFragment.isCancelable = false
        dialogFragment.setTitle("订阅到期提醒")
        dialogFragment.setMessage("您的以下订阅已过期或即将到期，到期后，专属权益将失效，专属功能将自动关闭，请您及时续订！")
        // Each goods line shows its name, its validity from LocalAccountStore and a suffix chosen
        // by whether that entitlement is still active.
        if (vipGoods != null) {
            dialogFragment.setOtherMessage(
                "${vipGoods.goodsTypeName}：${LocalAccountStore.validity(vipGoods)}${if (isVip) " 即将过期" else " 已过期"}"
            )
        }
        if (weatherGoods != null) {
            dialogFragment.setOtherMessage1(
                "${weatherGoods.goodsTypeName}：${LocalAccountStore.validity(weatherGoods)}${if (!isWeather) " 已过期" else " 即将过期"}"
            )
        }
        // Confirming opens UserVipActivity so the user can renew.
        dialogFragment.setOnConfirmClickListener("立即续订", object :
            SubscribeTipsDialogFragment.OnConfirmClickListener {
            override fun onClick() {
                val intent = Intent(this@MainActivity, UserVipActivity::class.java)
                startActivity(intent)
            }
        })
        dialogFragment.show(supportFragmentManager, "subscribe")
    }

    /**
     * Rotates the add button from 0 to 135 degrees around its centre in 200 ms. fillAfter keeps
     * the rotated pose, and startAddButtonHideAnimation reverses it, so callers pair these with
     * showing or hiding the add menu.
     */
    internal fun startAddButtonShowAnimation() {
        val rotateAnimation =
            RotateAnimation(0f, 135f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotateAnimation.setDuration(200)
        rotateAnimation.setRepeatCount(0)
        rotateAnimation.setFillAfter(true)
        binding.addNewButton.startAnimation(rotateAnimation)
    }

    fun startAddButtonHideAnimation() {
        val rotateAnimation =
            RotateAnimation(135f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotateAnimation.setDuration(200)
        rotateAnimation.setRepeatCount(0)
        rotateAnimation.setFillAfter(true)
        binding.addNewButton.startAnimation(rotateAnimation)
    }

    /**
     * On IO it queries the type 6 and type 5 goods for the stored token, then on the main thread
     * reads both entitlements from AccountManager and passes them to the editor. The weather extra
     * key differs between the two editors, so each key must match what its target screen reads.
     * Request code 1 does not trigger the interstitial logic.
     */
    private fun startEditMode(isAlarm: Boolean) {
        lifecycleScope.launch(Dispatchers.IO) {
            remindViewModel!!.getUserGoodsByTokenAndId(
                DataShare.getStringValue("clock_user_token_key"),
                6
            )
            remindViewModel!!.getUserGoodsByTokenAndId(
                DataShare.getStringValue("clock_user_token_key"),
                5
            )
            withContext(Dispatchers.Main) {
                val isPurchased = AccountManager.hasWeather()
                val isVip = AccountManager.isVip()
                if (isAlarm) {
                    val intent = Intent(this@MainActivity, AlarmEditActivity::class.java)
                    intent.putExtra("weather_state_key", isPurchased)
                    intent.putExtra("vip_state_key", isVip)
                    startActivityForResult(intent, 1)
                } else {
                    val intent = Intent(this@MainActivity, RemindEditActivity::class.java)
                    intent.putExtra("weather_show_state", isPurchased)
                    intent.putExtra("vip_state_key", isVip)
                    startActivityForResult(intent, 1)
                }
            }
        }

    }

    /**
     * Any value other than ALARM is styled as the reminder tab.
     */
    internal fun updateTopButton(currentClick: Int) {
        when (currentClick) {
            ALARM -> {
                binding.titleNameView.text = "闹钟"
                binding.alarmButtonText.setTextColor(resources.getColor(R.color.main_text_light_color))
                binding.remindButtonText.setTextColor(resources.getColor(R.color.main_text_dark_color))
                binding.alarmButtonImage.setImageResource(R.drawable.main_bottom_alarm_check_image)
                binding.remindButtonImage.setImageResource(R.drawable.main_bottom_remind_uncheck_image)
            }
            else -> {
                binding.titleNameView.text = "提醒"
                binding.alarmButtonText.setTextColor(resources.getColor(R.color.main_text_dark_color))
                binding.remindButtonText.setTextColor(resources.getColor(R.color.main_text_light_color))
                binding.alarmButtonImage.setImageResource(R.drawable.main_bottom_alarm_uncheck_image)
                binding.remindButtonImage.setImageResource(R.drawable.main_bottom_remind_check_image)
            }
        }
    }

    /**
     * Only request code 1001 (the popup menu entries and the user settings screen) qualifies.
     * nextInt(100) returns 0 to 99, and ten of those are multiples of 10, so an ad is attempted
     * about one time in ten: 30 shows one, 31 does not.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001) {
            val random = Random()
            val num = random.nextInt(100)
            if (num % 10 == 0) {
                AdManager.getInstance()
                    .showInterstitialAd(this, "YOUR_INTERSTITIAL_AD_ID", object : AdListener() {
                        override fun adError(error: String?) {
                            super.adError(error)
                        }
                    })
            }
        }
    }

    /**
     * super is not called, so the default finish never happens and exit() alone decides.
     */
    override fun onBackPressed() {
        exit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarColor(this, R.color.main_bg_color)
        isShowMainSubscribeTipsView = false
        isShowExitDialog = true
        isExit = false
        // A null bundle means a fresh start rather than a recreation, so the first-launch work is
        // not repeated after a configuration change.
        if (savedInstanceState == null) {
            LaunchHelper.onFirstLaunch(
                this@MainActivity,
                lifecycleScope
            )
        }
        fetchOaidCert()
        showAppUpdateView()
        // The ViewModel must exist before observeUserInfo and the IO coroutine below.
        remindViewModel = ViewModelProvider(this)[RemindViewModel::class.java]
        screenListener = ScreenListener(this)
        screenListener!!.begin(screenStateListener)

        // The content view must be set before findNavController, which looks up the host by view
        // ID.
        binding = ActivityMain2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        moveOldAlarmDataToNew()
        initPopupMenu()

        // On a fresh instance currentIndex is ALARM, so the alarm tab opens first.
        if (currentIndex == ALARM) {
            val navController = findNavController(R.id.nav_host_fragment)
            navController.navigate(R.id.alarm_fragment)
        } else {
            val navController = findNavController(R.id.nav_host_fragment)
            navController.navigate(R.id.remind_fragment)
        }
        updateTopButton(currentIndex)
        // While the add menu is open, a tab tap only closes it and does not switch tabs.
        binding.alarmButton.setOnClickListener {
            if (binding.bottomChooseAddNewButtonGroup.visibility == View.VISIBLE) {
                startAddButtonHideAnimation()
                binding.bottomChooseAddNewButtonGroup.visibility = View.GONE
                return@setOnClickListener
            }
            if (currentIndex != ALARM) {
                currentIndex = ALARM
                updateTopButton(currentIndex)
                val navController = findNavController(R.id.nav_host_fragment)
                navController.navigate(R.id.alarm_fragment)
            }
        }
        binding.remindButton.setOnClickListener {
            if (binding.bottomChooseAddNewButtonGroup.visibility == View.VISIBLE) {
                startAddButtonHideAnimation()
                binding.bottomChooseAddNewButtonGroup.visibility = View.GONE
                return@setOnClickListener
            }
            if (currentIndex != REMIND) {
                currentIndex = REMIND
                updateTopButton(currentIndex)
                val navController = findNavController(R.id.nav_host_fragment)
                navController.navigate(R.id.remind_fragment)
            }
        }
        binding.userButton.setOnClickListener {
            val intent = Intent(this@MainActivity, UserSettingsActivity::class.java)
            intent.putExtra("show_app_update_tips", isShowAppUpdateTipsView)
            startActivityForResult(intent, 1001)
            binding.userSubscribeEndTipsView.visibility = View.GONE
            binding.mainAppUpdateTipsView.visibility = View.GONE
            isShowMainSubscribeTipsView = true
        }
        binding.moreButton.setOnClickListener {
            popupWindow!!.showAsDropDown(binding.moreButton)
        }
        // Toggles the add menu and plays the matching rotation, so the button angle stays in step
        // with the menu's visibility.
        binding.addNewButton.setOnClickListener {
            if (binding.bottomChooseAddNewButtonGroup.visibility == View.VISIBLE) {
                startAddButtonHideAnimation()
                binding.bottomChooseAddNewButtonGroup.visibility = View.GONE
            } else {
                startAddButtonShowAnimation()
                binding.bottomChooseAddNewButtonGroup.visibility = View.VISIBLE
            }
        }
        // Closes the menu, switches to the alarm tab if needed, then opens the alarm editor.
        binding.bottomChooseAddAlarmButton.setOnClickListener {
            startAddButtonHideAnimation()
            binding.bottomChooseAddNewButtonGroup.visibility = View.GONE
            if (currentIndex != ALARM) {
                currentIndex = ALARM
                updateTopButton(currentIndex)
                val navController = findNavController(R.id.nav_host_fragment)
                navController.navigate(R.id.alarm_fragment)
            }
            startAddButtonHideAnimation()
            startEditMode(true)
        }
        binding.bottomChooseAddRemindButton.setOnClickListener {
            startAddButtonHideAnimation()
            binding.bottomChooseAddNewButtonGroup.visibility = View.GONE
            if (currentIndex != REMIND) {
                currentIndex = REMIND
                updateTopButton(currentIndex)
                val navController = findNavController(R.id.nav_host_fragment)
                navController.navigate(R.id.remind_fragment)
            }
            startEditMode(false)
        }

        // Returns false so touches still reach the buttons; it only closes an open add menu on
        // ACTION_DOWN.
        binding.bottomButtonGroup.setOnTouchListener { _, event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                if (binding.bottomChooseAddNewButtonGroup.visibility == View.VISIBLE) {
                    startAddButtonHideAnimation()
                    binding.bottomChooseAddNewButtonGroup.visibility = View.GONE
                }
            }
            return@setOnTouchListener false
        }
        observeUserInfo()
        // Decides on IO whether anything can ring. That is the case with an existing hour remind
        // plus its stored check flag, any open alarm, any open or delayed reminder other than a
        // non-repeating open one whose time has already passed, or the power-remind setting.
        // Example: an open one-shot reminder set an hour ago does not count, while the same
        // reminder with repeat on does.
        lifecycleScope.launch(Dispatchers.IO) {
            var isPermissionShow = false
            if (remindViewModel!!.getHourReminds() != null && DataShare.getValue(
                    "hour_remind_check_state", 0
                ) == 1
            ) {
                isPermissionShow = true
            }
            val alarms = remindViewModel!!.getAlarms()
            for (alarm in alarms) {
                if (alarm.isOpen) {
                    isPermissionShow = true
                    break
                }
            }
            val remindList = remindViewModel!!.getNormalReminds()
            for (remind in remindList) {
                if ((remind.isOpen || remind.delayOpen)
                    && !(remind.isOpen && remind.time < System.currentTimeMillis() && !remind.isRepeat)
                ) {
                    isPermissionShow = true
                    break
                }
            }

            if (DataShare.getValue(
                    "power_remind_state",
                    false
                )
            ) {
                isPermissionShow = true
            }

            // Dialogs and starting the service must happen on the main thread, so the result is
            // handed back there.
            withContext(Dispatchers.Main) {
                if (isPermissionShow) {
                    showCustomPermissionDialog()
                    LiveServiceStarter.start(
                        this@MainActivity,
                        "action_update_notification"
                    )
                }
            }
        }
    }

    /**
     * Clearing the ClockApplication flags lets a new MainActivity instance show the subscription
     * dialog again.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (screenListener != null) {
            screenListener!!.unregisterListener()
            screenListener = null
        }
        ClockApplication.instance!!.isVipSubscribeTipsShown = false
        ClockApplication.instance!!.isWeatherSubscribeTipsShown = false
    }

    /**
     * Marks the home exit so the next unlock does not reopen SplashActivity, and stops listening
     * for screen events.
     */
    override fun onHomeClick() {
        isHomeClick = true
        screenListener!!.unregisterListener()
    }

    /**
     * Clearing isActivityResume here stops unlock events from launching SplashActivity while
     * another screen is in front.
     */
    override fun onPause() {
        super.onPause()
        AccountManager.onBackground()
        isActivityResume = false
    }

    /**
     * Same as onHomeClick, but for the recents button.
     */
    override fun onRecentClick() {
        isRecentClick = true
        screenListener!!.unregisterListener()
    }

    /**
     * Clears isScreenOffShow so a later unlock can show the splash again, refreshes the account if
     * it is stale, and asks ClockManagerService to release ringing speech playback. startService
     * can throw IllegalStateException when the app may not start background services, and that
     * case is ignored.
     */
    override fun onResume() {
        super.onResume()
        isScreenOffShow = false
        isActivityResume = true
        lifecycleScope.launch { AccountManager.refreshIfStale() }
        AccountManager.onForeground(this, lifecycleScope)
        val intent1 = Intent(this@MainActivity, ClockManagerService::class.java)
        intent1.action = "action_intent_clock_ringing_speak_play_release"
        try {
            startService(intent1)
        } catch (ignored: IllegalStateException) {

        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment)
        return navController.navigateUp()
    }

    /**
     * ALARM and REMIND are the values used for currentIndex. resetADProperty clears the home and
     * recents flags so the unlock splash can appear again, and stores adToPosition.
     */
    companion object {
        const val ALARM = 0
        const val REMIND = 1
        var adToPosition = -1
        fun resetADProperty(adToPosition: Int) {
            isHomeClick = false
            isRecentClick = false
            MainActivity.adToPosition = adToPosition
        }
    }

    /**
     * Takes a drawable or color resource ID rather than a color value, because it calls
     * setBackgroundResource.
     */
    fun updateTitleGroupColor(color: Int) {
        binding.titleGroup.setBackgroundResource(color)
    }

    /**
     * When the update check reports true, shows the update hint and records it for the settings
     * screen.
     */
    private fun showAppUpdateView() {
        //检查app更新
        LaunchHelper.checkAppUpdate(this@MainActivity, lifecycleScope) {
            if (it) {
                binding.mainAppUpdateTipsView.visibility = View.VISIBLE
                isShowAppUpdateTipsView = true
            }
        }
    }

}
