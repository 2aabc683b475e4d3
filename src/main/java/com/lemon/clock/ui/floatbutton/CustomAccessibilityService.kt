/*
 * Runs as an accessibility service with four jobs: it drives a floating button menu, answers
 * in-app broadcasts for global actions, the torch and settings navigation, and shows floating
 * alarm and remind views plus a subscription-expiry dialog. Callers use the companion functions to
 * send broadcasts, which reach the single receiver registered in onCreate and are dispatched by
 * action string. Most float actions act only when the stored "state_float_open" value is 1 and
 * floatWindowMenu is set. onCreate must run first, since it builds the menu, the device-admin
 * component and the camera manager. Subscription status is read from the database on a worker
 * thread, and the result reaches the dialog through a main-thread Handler message.
 */
package com.lemon.clock.ui.floatbutton

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.app.admin.DevicePolicyManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.lemon.clock.account.LocalAccountStore
import com.lemon.clock.db.RemindDatabase
import com.lemon.clock.service.ClockFloatManager
import com.lemon.clock.service.PermissionAccessibilityService
import com.lemon.clock.ui.user.UserVipActivity
import com.lemon.clock.utils.DeviceKeyMonitor
import com.lemon.clock.utils.ScreenListener
import com.lemon.clock.utils.ViewUtils
import com.lemon.clock.vo.Alarm
import com.lemon.clock.vo.NormalRemind
import com.lemon.clock.vo.UserGoods
import com.lemon.clock.vo.Weathers
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern

import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.easyclock.DataShare
import ej.tallalio.easyclock.Tools
import ej.tallalio.easyclock.XiaomiPermissionUtilities

import java.text.SimpleDateFormat

import kotlin.jvm.internal.Ref

/**
 * Extends PermissionAccessibilityService, whose permission fields (isLockApp, permissionModel,
 * isPermissionCheckAuto and the others) this class sets and clears; onInterrupt is left empty.
 */
class CustomAccessibilityService : PermissionAccessibilityService() {

    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")

    /**
     * Mirrors the torch state of camera "0" as reported by torchCallback, so the flashlight action
     * can toggle without querying the camera; it stays false until the callback reports.
     */
    private var isFlashLightOpen = false

    private val torchCallback = object : CameraManager.TorchCallback() {
        override fun onTorchModeChanged(cameraId: String, enabled: Boolean) {
            super.onTorchModeChanged(cameraId, enabled)
            // Only camera id "0" is tracked, the same id that every setTorchMode call in this
            // class uses.
            if (TextUtils.equals("0", cameraId)) {
                isFlashLightOpen = enabled
            }
        }
    }

    private var deviceKeyMonitor: DeviceKeyMonitor? = null
    private var screenListener: ScreenListener? = null

    /**
     * Number of screen on/off broadcasts seen in the current window; it is reset to 0 after three,
     * or by powerKeyRunnable, and is not read anywhere else.
     */
    private var clickPowerKeyNum = 0
    private val powerKeyBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Each SCREEN_ON or SCREEN_OFF adds one. Only the third clears the queued resets, so
            // the runnable posted on the first event still fires 5000 ms later. Events at 0 s, 2 s
            // and 4 s reach 3 and turn the torch off. Events at 0 s, 2 s and 6 s are split by the
            // reset at 5 s and never reach 3.
            clickPowerKeyNum++
            if (clickPowerKeyNum >= 3) {
                clickPowerKeyNum = 0
                //关闭手电筒
                try {
                    // Any exception from setTorchMode is swallowed; the count has already been set
                    // back to 0 above.
                    cameraManager?.setTorchMode("0", false)
                } catch (throwable: Exception) {

                }
                // Drops every pending powerKeyRunnable before the new one is posted below, so a
                // fresh 5-second window starts after the torch is switched off.
                handler.removeCallbacks(powerKeyRunnable)
            }
            // Posted on every event, including the third; earlier posts are removed only when the
            // count reached 3, so several resets can be queued at once.
            handler.postDelayed(powerKeyRunnable, 5000)
        }

    }
    private val powerKeyRunnable = Runnable {
        clickPowerKeyNum = 0
    }
    private var cameraManager: CameraManager? = null


    /**
     * Each function first checks Tools.isAccessibilitySettingsOn and, when it is false, shows a
     * long toast and sends nothing. The receiver for these actions is registered only in this
     * service's onCreate. Otherwise each sends one broadcast with a fixed action, and all but
     * resetPermissionFlags add isAuto under "permission_check_auto_key".
     */
    companion object {

        /**
         * Sends "clock_action_permissions_reset_flag", which clears every permission flag through
         * resetPermissionChecked without opening any screen.
         */
        fun resetPermissionFlags(context: Context) {
            if (!Tools.isAccessibilitySettingsOn(context)) {
                Toast.makeText(
                    context,
                    "\u8bf7\u5148\u8bbe\u7f6e\u65e0\u969c\u788d\u6743\u9650",
                    Toast.LENGTH_LONG
                ).show()
                return
            }
            val intent = Intent()
            intent.action = "clock_action_permissions_reset_flag"
            context.sendBroadcast(intent)
        }

        /**
         * The receiver reads only this boolean extra; it is stored in isPermissionCheckAuto before
         * the settings screen opens.
         */
        fun checkPermissionFloatShow(
            context: Context,
            isAuto: Boolean
        ) {
            if (!Tools.isAccessibilitySettingsOn(context)) {
                Toast.makeText(
                    context,
                    "\u8bf7\u5148\u8bbe\u7f6e\u65e0\u969c\u788d\u6743\u9650",
                    Toast.LENGTH_LONG
                ).show()
                return
            }
            val intent = Intent()
            intent.action = "clock_action_permission_check_float_show"
            intent.putExtra("permission_check_auto_key", isAuto)
            context.sendBroadcast(intent)
        }

        fun checkPermissionAutoStart(
            context: Context,
            isAuto: Boolean
        ) {
            if (!Tools.isAccessibilitySettingsOn(context)) {
                Toast.makeText(
                    context,
                    "\u8bf7\u5148\u8bbe\u7f6e\u65e0\u969c\u788d\u6743\u9650",
                    Toast.LENGTH_LONG
                ).show()
                return
            }
            val intent = Intent()
            intent.action = "clock_action_permission_check_auto_start"
            intent.putExtra("permission_check_auto_key", isAuto)
            context.sendBroadcast(intent)
        }

        /**
         * The matching receiver branch opens a fixed package's launch intent when the vendor check
         * is true, and otherwise opens the recents screen through performTask.
         */
        fun checkPermissionLockApp(context: Context, isAuto: Boolean) {
            if (!Tools.isAccessibilitySettingsOn(context)) {
                Toast.makeText(
                    context,
                    "\u8bf7\u5148\u8bbe\u7f6e\u65e0\u969c\u788d\u6743\u9650",
                    Toast.LENGTH_LONG
                ).show()
                return
            }
            val intent = Intent()
            intent.action = "clock_action_permission_check_lock_app"
            intent.putExtra("permission_check_auto_key", isAuto)
            context.sendBroadcast(intent)
        }

        /**
         * The matching receiver branch opens the system settings app's launcher entry rather than
         * this app's details page.
         */
        fun checkPermissionBattery(context: Context, isAuto: Boolean) {
            if (!Tools.isAccessibilitySettingsOn(context)) {
                Toast.makeText(
                    context,
                    "\u8bf7\u5148\u8bbe\u7f6e\u65e0\u969c\u788d\u6743\u9650",
                    Toast.LENGTH_LONG
                ).show()
                return
            }
            val intent = Intent()
            intent.action = "clock_action_permission_check_battery"
            intent.putExtra("permission_check_auto_key", isAuto)
            context.sendBroadcast(intent)
        }

        fun checkPermissionBackgroundRun(context: Context, isAuto: Boolean) {
            if (!Tools.isAccessibilitySettingsOn(context)) {
                Toast.makeText(
                    context,
                    "\u8bf7\u5148\u8bbe\u7f6e\u65e0\u969c\u788d\u6743\u9650",
                    Toast.LENGTH_LONG
                ).show()
                return
            }
            val intent = Intent()
            intent.action = "clock_action_permission_check_background_run"
            intent.putExtra("permission_check_auto_key", isAuto)
            context.sendBroadcast(intent)
        }

        fun checkPermissionBackgroundEject(context: Context, isAuto: Boolean) {
            if (!Tools.isAccessibilitySettingsOn(context)) {
                Toast.makeText(
                    context,
                    "\u8bf7\u5148\u8bbe\u7f6e\u65e0\u969c\u788d\u6743\u9650",
                    Toast.LENGTH_LONG
                ).show()
                return
            }
            val intent = Intent()
            intent.action = "clock_action_permission_check_background_eject"
            intent.putExtra("permission_check_auto_key", isAuto)
            context.sendBroadcast(intent)
        }

        fun checkPermissionLockScreen(context: Context, isAuto: Boolean) {
            if (!Tools.isAccessibilitySettingsOn(context)) {
                Toast.makeText(
                    context,
                    "\u8bf7\u5148\u8bbe\u7f6e\u65e0\u969c\u788d\u6743\u9650",
                    Toast.LENGTH_LONG
                ).show()
                return
            }
            val intent = Intent()
            intent.action = "clock_action_permission_check_lock_screen"
            intent.putExtra("permission_check_auto_key", isAuto)
            context.sendBroadcast(intent)
        }

        /**
         * The matching branch opens the app notification settings screen, passing the package and
         * uid under older extra names and under the platform's APP_PACKAGE extra.
         */
        fun checkPermissionNotification(context: Context, isAuto: Boolean) {
            if (!Tools.isAccessibilitySettingsOn(context)) {
                Toast.makeText(
                    context,
                    "\u8bf7\u5148\u8bbe\u7f6e\u65e0\u969c\u788d\u6743\u9650",
                    Toast.LENGTH_LONG
                ).show()
                return
            }
            val intent = Intent()
            intent.action = "clock_action_permission_check_notification"
            intent.putExtra("permission_check_auto_key", isAuto)
            context.sendBroadcast(intent)
        }

        fun checkPermissionsHuweiBattery(context: Context, isAuto: Boolean) {
            if (!Tools.isAccessibilitySettingsOn(context)) {
                Toast.makeText(
                    context,
                    "\u8bf7\u5148\u8bbe\u7f6e\u65e0\u969c\u788d\u6743\u9650",
                    Toast.LENGTH_LONG
                ).show()
                return
            }
            val intent = Intent()
            intent.action = "clock_action_permissions_check_huawei_battery"
            intent.putExtra("permission_check_auto_key", isAuto)
            context.sendBroadcast(intent)
        }

        fun checkPermissionsXiaomiOther(context: Context, isAuto: Boolean) {
            if (!Tools.isAccessibilitySettingsOn(context)) {
                Toast.makeText(
                    context,
                    "\u8bf7\u5148\u8bbe\u7f6e\u65e0\u969c\u788d\u6743\u9650",
                    Toast.LENGTH_LONG
                ).show()
                return
            }
            val intent = Intent()
            intent.action = "clock_action_permissions_check_xiaomi_other"
            intent.putExtra("permission_check_auto_key", isAuto)
            context.sendBroadcast(intent)
        }

        fun checkPermissionsVivoOther(context: Context, isAuto: Boolean) {
            if (!Tools.isAccessibilitySettingsOn(context)) {
                Toast.makeText(
                    context,
                    "\u8bf7\u5148\u8bbe\u7f6e\u65e0\u969c\u788d\u6743\u9650",
                    Toast.LENGTH_LONG
                ).show()
                return
            }
            val intent = Intent()
            intent.action = "clock_action_permissions_check_vivo_other"
            intent.putExtra("permission_check_auto_key", isAuto)
            context.sendBroadcast(intent)
        }
    }

    /**
     * Collapses the notification shade by calling collapsePanels through reflection on the object
     * returned for the "statusbar" service name. Any failure, including a null service or a
     * missing method, is printed and ignored.
     */
    @SuppressLint("WrongConstant")
    private fun collapseStatusBar(context: Context) {
        try {
            val statusbarService = context.getSystemService("statusbar")
            statusbarService.javaClass.getMethod("collapsePanels")
                .invoke(statusbarService)
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }

    }

    /**
     * Runs on a worker thread, started by the "clock_action_update_user_vip_state" branch, because
     * it queries the database. It looks up records with goods type 5 and 6 for
     * LocalAccountStore.currentKey() and takes each one's active state from
     * LocalAccountStore.cachedActive. Inactive records go to handler as message 5, and the float
     * window is closed whenever type 5 is not active.
     */
    private fun checkUserGoodsFormWeb() {
        var hasVip = false
        var userGoods: UserGoods? = null
        var hasWeather = false
        var userWeatherGoods: UserGoods? = null
        val key = LocalAccountStore.currentKey()
        val vipGoods = RemindDatabase.get().userGoodsDao.getUserGoodsByTokenAndId_1(key, 5)
        val weatherVipGoods = RemindDatabase.get().userGoodsDao.getUserGoodsByTokenAndId_1(key, 6)
        // listOfNotNull never returns null, so the check below only tests for zero records; with
        // none found, only the final close broadcast runs.
        val goods = listOfNotNull(vipGoods, weatherVipGoods)
        if (!goods.isNullOrEmpty()) {
            for (item in goods) {
                // A record whose goodsTypeId is null or any other value sets neither flag nor
                // either record variable.
                if (item.goodsTypeId != null && item.goodsTypeId!! == 5) {
                    hasVip = LocalAccountStore.cachedActive(5)
                    userGoods = item
                }
                if (item.goodsTypeId != null && item.goodsTypeId!! == 6) {
                    hasWeather = LocalAccountStore.cachedActive(6)
                    userWeatherGoods = item
                }
            }
            if (userGoods != null || userWeatherGoods != null) {
                // A bundle entry is added for each record that exists but is not active. For
                // example, type 5 active and type 6 inactive puts only
                // "clock_user_goods_weather_key". The message goes to handler so the dialog is
                // built on the main thread, not on this worker thread.
                if (!hasVip || !hasWeather) {
                    val message = Message()
                    message.what = 5
                    val bundle = Bundle()
                    if (userGoods != null && !hasVip && userWeatherGoods != null && !hasWeather) {
                        bundle.putParcelable("clock_user_goods_vip_key", userGoods)
                        bundle.putParcelable("clock_user_goods_weather_key", userWeatherGoods)
                    } else {
                        if (userGoods != null && !hasVip) {
                            bundle.putParcelable("clock_user_goods_vip_key", userGoods)
                        }
                        if (userWeatherGoods != null && !hasWeather) {
                            bundle.putParcelable("clock_user_goods_weather_key", userWeatherGoods)
                        }
                    }
                    message.data = bundle
                    handler.sendMessage(message)
                }
                // An active subscription clears its "shown" flag, so showSubscribeEndDialog can
                // show again after a later lapse.
                if (hasVip) {
                    if (DataShare.getValue("show_vip_subscribe_end_key", false)) {
                        DataShare.putValue("show_vip_subscribe_end_key", false)
                    }
                }
                if (hasWeather) {
                    if (DataShare.getValue("show_weather_subscribe_end_key", false)) {
                        DataShare.putValue("show_weather_subscribe_end_key", false)
                    }
                }
            }
        }
        // Also runs when no records were found, since hasVip stays false. The broadcast reaches
        // this service's own receiver, which removes the float button and stores 0 in
        // "state_float_open".
        if (!hasVip) {
            val intent = Intent()
            intent.action = "clock_action_float_window_close"
            sendBroadcast(intent)
        }
    }


    /**
     * Device-admin component for LockReceiver, set in onCreate and used by lockScreen with a
     * non-null assertion.
     */
    private var componentName: ComponentName? = null

    /**
     * Created once in onCreate; most float branches return early while it is null.
     */
    private var floatWindowMenu: FloatWindowMenu? = null
    private var isWorkRunning = false

    /**
     * Holds the id of the normal remind whose float view is being shown; it is reset to null right
     * after the show call in onStartCommand returns.
     */
    private var isShowingNormalRemindFloatId: Int? = null

    /**
     * Single receiver for every in-app action registered in onCreate plus
     * ACTION_CLOSE_SYSTEM_DIALOGS. It runs on the main thread, dispatches purely on the action
     * string and ignores actions it does not list.
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The intent is asserted non-null; the system passes one to every onReceive call.
            val action = intent!!.action
            if (action != null) {
                when (action) {
                    "clock_action_click_flashlight" -> {
                        try {
                            if (isFlashLightOpen) {
                                cameraManager?.setTorchMode("0", false)
                            } else {
                                cameraManager?.setTorchMode("0", true)
                            }
                        } catch (throwable: Exception) {

                        }
                    }
                    "clock_action_take_screenshot" -> {
                        // When "screenshot_hide_float_state" is true, the float window is hidden
                        // first so it is not in the capture. This branch asserts floatWindowMenu
                        // non-null instead of returning early.
                        if (DataShare.getValue(
                                "screenshot_hide_float_state",
                                false
                            )
                        ) {
                            floatWindowMenu!!.hideFloatWindow()
                        }
                        performScreenshot()
                    }
                    "clock_action_permissions_reset_flag" -> {
                        resetPermissionChecked()
                    }
                    "clock_action_permission_check_float_show" -> {
                        // Every permission branch follows the same order: clear all flags, set
                        // only its own flag, copy the auto extra, set permissionModel, then start
                        // a screen. The screen is started with FLAG_ACTIVITY_NEW_TASK, which a
                        // service needs to start an activity. Clearing first keeps exactly one
                        // flag true at a time.
                        resetPermissionChecked()
                        isFloatShowSettings = true
                        isPermissionCheckAuto =
                            intent.getBooleanExtra("permission_check_auto_key", false)
                        permissionModel = PERMISSION_FLOAT_SHOW
                        // When the vendor check in the permission utility returns true, its
                        // permission manager intent is opened instead of this app's details page.
                        if (XiaomiPermissionUtilities.isMIUI()) {
                            val intent2 = XiaomiPermissionUtilities.getPermissionManagerIntent()
                            intent2.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent2)
                        } else {
                            val appIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            appIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            // "package:" plus packageName is the URI form
                            // ACTION_APPLICATION_DETAILS_SETTINGS uses to pick which app's page to
                            // show.
                            appIntent.data = Uri.parse("package:" + packageName)
                            startActivity(appIntent)
                        }
                    }
                    "clock_action_permission_check_auto_start" -> {
                        resetPermissionChecked()
                        isAutoSettings = true
                        permissionModel = PERMISSION_AUTO_START
                        isPermissionCheckAuto =
                            intent.getBooleanExtra("permission_check_auto_key", false)
                        val appIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        appIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        appIntent.data = Uri.parse("package:" + packageName)
                        startActivity(appIntent)
                    }
                    "clock_action_permission_check_lock_app" -> {
                        resetPermissionChecked()
                        isLockApp = true
                        isPermissionCheckAuto =
                            intent.getBooleanExtra("permission_check_auto_key", false)
                        permissionModel = PERMISSION_LOCK_APP
                        if (XiaomiPermissionUtilities.isMIUI()) {
                            // The non-null assertion throws when that package has no launch
                            // intent, and the catch swallows it, so nothing opens.
                            try {
                                val launchIntent =
                                    packageManager.getLaunchIntentForPackage("com.miui.securitycenter")!!
                                launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                startActivity(launchIntent)
                            } catch (throwable: Exception) {

                            }
                        } else {
                            performTask()
                        }
                    }
                    "clock_action_permission_check_lock_screen" -> {
                        resetPermissionChecked()
                        isLockScreen = true
                        isPermissionCheckAuto =
                            intent.getBooleanExtra("permission_check_auto_key", false)
                        permissionModel = PERMISSION_LOCK_SCREEN
                        val appIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        appIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        appIntent.data = Uri.parse("package:" + packageName)
                        startActivity(appIntent)
                    }
                    "clock_action_permission_check_battery" -> {
                        resetPermissionChecked()
                        isBattery = true
                        isPermissionCheckAuto =
                            intent.getBooleanExtra("permission_check_auto_key", false)
                        permissionModel = PERMISSION_BATTERY
                        try {
                            val localIntent = Intent()
                            // context is asserted non-null, and the inner val intent shadows the
                            // broadcast intent. Nothing opens when the settings app has no
                            // launcher entry.
                            val pm = context!!.packageManager
                            val intent = pm.getLaunchIntentForPackage("com.android.settings")
                            if (null != intent) {
                                context.startActivity(intent)
                            }
                        } catch (localActivityNotFoundException: Exception) {
                            localActivityNotFoundException.printStackTrace()
                        }
                    }
                    "clock_action_permission_check_background_run" -> {
                        resetPermissionChecked()
                        isBackgroundRun = true
                        isPermissionCheckAuto =
                            intent.getBooleanExtra("permission_check_auto_key", false)
                        permissionModel = PERMISSION_BACKGROUND_RUN
                        val appIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        appIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        appIntent.data = Uri.parse("package:" + packageName)
                        startActivity(appIntent)
                    }
                    "clock_action_permission_check_background_eject" -> {
                        resetPermissionChecked()
                        isBackgroundEject = true
                        isPermissionCheckAuto =
                            intent.getBooleanExtra("permission_check_auto_key", false)
                        permissionModel = PERMISSION_BACKGROUND_EJECT
                        val appIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        appIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        appIntent.data = Uri.parse("package:" + packageName)
                        startActivity(appIntent)
                    }
                    "clock_action_permission_check_notification" -> {
                        resetPermissionChecked()
                        isNotification = true
                        isPermissionCheckAuto =
                            intent.getBooleanExtra("permission_check_auto_key", false)
                        permissionModel = PERMISSION_NOTIFICATION
                        val appIntent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                        appIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        appIntent.putExtra("app_package", packageName)
                        appIntent.putExtra("app_uid", applicationInfo.uid)
                        appIntent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
                        startActivity(appIntent)
                    }
                    "clock_action_permissions_check_huawei_battery" -> {
                        resetPermissionChecked()
                        isHuaweiBattery = true
                        isPermissionCheckAuto =
                            intent.getBooleanExtra("permission_check_auto_key", false)
                        permissionModel = PERMISSION_HUAWEI_BATTERY
                        val appIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        appIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        appIntent.data = Uri.parse("package:" + packageName)
                        startActivity(appIntent)
                    }
                    "clock_action_permissions_check_xiaomi_other" -> {
                        resetPermissionChecked()
                        isXiaomiOther = true
                        isPermissionCheckAuto =
                            intent.getBooleanExtra("permission_check_auto_key", false)
                        permissionModel = PERMISSION_XIAOMI_OTHER
                        // Unlike the float-show branch, this one opens the permission manager
                        // intent without checking the vendor first.
                        val intent2 = XiaomiPermissionUtilities.getPermissionManagerIntent()
                        intent2.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent2)
                    }
                    "clock_action_permissions_check_vivo_other" -> {
                        resetPermissionChecked()
                        isVivoOther = true
                        isPermissionCheckAuto =
                            intent.getBooleanExtra("permission_check_auto_key", false)
                        permissionModel = PERMISSION_VIVO_OTHER
                        val appIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        appIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        appIntent.data = Uri.parse("package:" + packageName)
                        startActivity(appIntent)
                    }
                    "clock_action_float_window_open" -> {
                        // When the menu is hidden, it is shown after themed images are set for the
                        // centre and both hidden-edge states; when it is already showing,
                        // hideFloatWindowAfter5S is called instead.
                        if (floatWindowMenu == null) {
                            return
                        }
                        if (!floatWindowMenu!!.isShowing()) {
                            floatWindowMenu!!.setFloatButtonCenterResource(ThemeUtils.getFloatCenterButtonResource())
                            floatWindowMenu!!.setFloatButtonCenterHideLeftResource(ThemeUtils.getFloatCenterButtonHideLeftResource())
                            floatWindowMenu!!.setFloatButtonCenterHideRightResource(ThemeUtils.getFloatCenterButtonHideRightResource())
                            floatWindowMenu!!.showFloat(true)
                        } else {
                            floatWindowMenu!!.hideFloatWindowAfter5S()
                        }
                    }
                    "clock_action_float_window_open_again" -> {
                        // Same as the open branch above, except that showFloat receives false.
                        if (floatWindowMenu == null) {
                            return
                        }
                        if (!floatWindowMenu!!.isShowing()) {
                            floatWindowMenu!!.setFloatButtonCenterResource(ThemeUtils.getFloatCenterButtonResource())
                            floatWindowMenu!!.setFloatButtonCenterHideLeftResource(ThemeUtils.getFloatCenterButtonHideLeftResource())
                            floatWindowMenu!!.setFloatButtonCenterHideRightResource(ThemeUtils.getFloatCenterButtonHideRightResource())
                            floatWindowMenu!!.showFloat(false)
                        } else {
                            floatWindowMenu!!.hideFloatWindowAfter5S()
                        }
                    }
                    "clock_action_float_window_close" -> {
                        // Stores 0 even when the menu does not exist, which stops every branch
                        // gated on "state_float_open" == 1 until something stores 1 again.
                        if (floatWindowMenu != null) {
                            floatWindowMenu!!.removeImageBtn()
                        }
                        DataShare.putValue("state_float_open", 0)

                    }
                    "clock_action_float_window_hide_close" -> {
                        if (floatWindowMenu == null) {
                            return
                        }
                        floatWindowMenu!!.closeHideState()
                    }
                    "clock_action_float_window_hide_open" -> {
                        if (floatWindowMenu == null) {
                            return
                        }
                        if (floatWindowMenu!!.isShowing()) {
                            floatWindowMenu!!.hideFloatWindowAfter5S()
                        }
                    }
                    "clock_action_float_window_move_default" -> {
                        if (DataShare.getValue("state_float_open") != 1) {
                            return
                        }
                        if (floatWindowMenu == null) {
                            return
                        }
                        floatWindowMenu!!.moveFloatMenu()
                    }
                    "clock_action_float_window_ad" -> {
                        val uri = Uri.parse("https://promo.example")
                        val it = Intent(Intent.ACTION_VIEW, uri)
                        it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(it)
                    }
                    "clock_action_float_window_back" -> {
                        performBack()
                    }
                    "clock_action_float_window_home" -> {
                        performHome()
                    }
                    "clock_action_float_window_main" -> {
                        // Asserts that this app has a launcher entry and starts it through a
                        // PendingIntent; FLAG_IMMUTABLE is required on Android 12 and later unless
                        // the intent is declared mutable.
                        val launchIntent = packageManager.getLaunchIntentForPackage(packageName)!!
                        val pendingIntent = PendingIntent.getActivity(
                            this@CustomAccessibilityService, 0, launchIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                        try {
                            pendingIntent.send()
                        } catch (e: PendingIntent.CanceledException) {
                            e.printStackTrace()
                        }
                    }
                    "clock_action_float_window_lock" -> {
                        // GLOBAL_ACTION_LOCK_SCREEN exists from Android 9 (P), so older versions
                        // lock through the device-admin path in lockScreen.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                            lockScreen()
                        } else {
                            performLock()
                        }
                    }
                    "clock_action_float_window_location_open" -> {
                        if (DataShare.getValue("state_float_open") != 1) {
                            return
                        }
                        if (floatWindowMenu == null) {
                            return
                        }
                        floatWindowMenu!!.goLocation()
                    }
                    "clock_action_float_window_task" -> {
                        performTask()
                    }
                    "clock_action_float_theme_change" -> {
                        if (DataShare.getValue("state_float_open") != 1) {
                            return
                        }
                        if (floatWindowMenu == null) {
                            return
                        }
                        // Only the centre image is refreshed here; the hidden-edge images keep
                        // their earlier resources.
                        floatWindowMenu!!.setFloatButtonCenterResource(ThemeUtils.getFloatCenterButtonResource())
                        floatWindowMenu!!.updateButtonCenterTheme()
                    }
                    "clock_action_set_float_button_click_unable" -> {
                        if (floatWindowMenu == null) {
                            return
                        }
                        // Only sets a flag on the menu; its effect lies inside FloatWindowMenu.
                        floatWindowMenu!!.isTouchUnable = true
                    }
                    "clock_action_set_float_button_click_enable" -> {
                        if (floatWindowMenu == null) {
                            return
                        }
                        floatWindowMenu!!.isTouchUnable = false
                    }
                    "clock_action_float_start_location_change" -> {
                        if (floatWindowMenu == null) {
                            return
                        }
                        floatWindowMenu!!.updateStartLocation()
                    }
                    "clock_action_update_user_vip_state" -> {
                        // A plain thread keeps the database reads off the main thread;
                        // checkUserGoodsFormWeb hands its UI work back through handler.
                        object : Thread() {
                            override fun run() {
                                checkUserGoodsFormWeb()
                            }
                        }.start()
                    }
                    "android.intent.action.CLOSE_SYSTEM_DIALOGS" -> {
                        // The system sends this action with a "reason" extra. Pressing home or
                        // opening recents abandons any pending permission check by clearing every
                        // flag; an empty or other reason changes nothing.
                        val reason = intent.getStringExtra("reason")
                        if (TextUtils.isEmpty(reason)) {
                            return
                        }
                        if ("homekey" == reason || "recentapps" == reason) {
                            resetPermissionChecked()
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears all eleven inherited permission flags, sets permissionModel to 0 and sets the auto
     * flag to false.
     */
    private fun resetPermissionChecked() {
        isFloatShowSettings = false
        isAutoSettings = false
        isLockApp = false
        isBattery = false
        isBackgroundRun = false
        isBackgroundEject = false
        isLockScreen = false
        isNotification = false
        isHuaweiBattery = false
        isXiaomiOther = false
        isVivoOther = false
        permissionModel = 0
        isPermissionCheckAuto = false
    }

    /**
     * Built with the no-argument Handler constructor while the service is constructed on the main
     * thread, so its messages and the delayed powerKeyRunnable run there.
     */
    @SuppressLint("HandlerLeak")
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // Message 5 is sent only by checkUserGoodsFormWeb. A failed parcelable read leaves
                // that value null, and the dialog call still runs.
                5 -> {
                    var vipGoods: UserGoods? = null
                    var weatherVipGoods: UserGoods? = null
                    try {
                        vipGoods = msg.data?.getParcelable("clock_user_goods_vip_key")
                        weatherVipGoods = msg.data?.getParcelable("clock_user_goods_weather_key")
                    } catch (throwable: Exception) {

                    }
                    showSubscribeEndDialog(vipGoods, weatherVipGoods)
                }
            }
        }
    }

    /**
     * Returns without showing when any passed record already has its "shown" flag set. For
     * example, passing both records while only the type 5 flag is true returns at the first check,
     * and the second record is neither reported nor marked. Otherwise it marks each passed record
     * as shown and opens the floating dialog tagged "subscribe".
     */
    private fun showSubscribeEndDialog(vipGoods: UserGoods?, weatherGoods: UserGoods?) {
        if (vipGoods != null) {
            if (DataShare.getValue("show_vip_subscribe_end_key", false)) {
                return
            }
        }
        if (weatherGoods != null) {
            if (DataShare.getValue("show_weather_subscribe_end_key", false)) {
                return
            }
        }
        if (vipGoods != null) {
            DataShare.putValue("show_vip_subscribe_end_key", true)
        }
        if (weatherGoods != null) {
            DataShare.putValue("show_weather_subscribe_end_key", true)
        }
        // Dialog width is 7/8 of ViewUtils.getMaxWidth, and the x offset is half the remainder,
        // which centres it: a maximum of 1080 gives a width of 945 and an offset of 67. The IntRef
        // is only a holder read inside the layout lambda.
        val widthValue = Ref.IntRef()
        widthValue.element = 7 * ViewUtils.getMaxWidth(this) / 8

        // Dismisses any earlier dialog with the same tag, so at most one is on screen.
        EasyFloat.dismiss("subscribe")
        // ShowPattern.ALL_TIME keeps the dialog visible whether or not the app is in the
        // foreground, since it is opened from a service with no activity.
        EasyFloat.with(this)
            .setShowPattern(ShowPattern.ALL_TIME)
            .setGravity(Gravity.CENTER_VERTICAL, (ViewUtils.getMaxWidth(this) - widthValue.element) / 2, 0)
            .setTag("subscribe")
            .setLayout(R.layout.float_subscribe_tips_dialog) { floatingWindow ->
                val rootLayout = floatingWindow.findViewById<LinearLayout>(R.id.root_view)
                val rootLayoutParams = rootLayout.layoutParams
                rootLayoutParams.width = widthValue.element
                rootLayout.layoutParams = rootLayoutParams

                val titleTextView = floatingWindow.findViewById<TextView>(R.id.title_view)
                val messageTextView = floatingWindow.findViewById<TextView>(R.id.message_view)
                val confirmButton = floatingWindow.findViewById<TextView>(R.id.confirm_button)
                val cancelButton = floatingWindow.findViewById<TextView>(R.id.cancel_button)
                val otherMessage = floatingWindow.findViewById<TextView>(R.id.other_message_view)
                val weatherMessage =
                    floatingWindow.findViewById<TextView>(R.id.other_message_view_1)
                titleTextView.text = "\u8ba2\u9605\u5230\u671f\u63d0\u9192"
                messageTextView.text = "\u60a8\u7684\u4ee5\u4e0b\u8ba2\u9605\u5df2\u8fc7\u671f" +
                        "\u6216\u5373\u5c06\u5230\u671f\uff0c\u5230\u671f\u540e\uff0c\u4e13\u5c5e\u6743\u76ca" +
                        "\u5c06\u5931\u6548\uff0c\u4e13\u5c5e\u529f\u80fd\u5c06\u81ea\u52a8\u5173\u95ed\uff0c" +
                        "\u8bf7\u60a8\u53ca\u65f6\u7eed\u8ba2\uff01"

                // Each product line is hidden when its record is absent; otherwise it shows
                // goodsTypeName and LocalAccountStore.validity of that record.
                if (vipGoods == null) {
                    otherMessage.visibility = View.GONE
                } else {
                    otherMessage.text =
                        vipGoods.goodsTypeName + "\uff1a" + LocalAccountStore.validity(
                            vipGoods
                        ) + " \u5df2\u8fc7\u671f"
                }

                if (weatherGoods == null) {
                    weatherMessage.visibility = View.GONE
                } else {
                    weatherMessage.text =
                        weatherGoods.goodsTypeName + "\uff1a" + LocalAccountStore.validity(
                            weatherGoods
                        ) + " \u5df2\u8fc7\u671f"
                }

                confirmButton.text = "\u7acb\u5373\u7eed\u8ba2"
                // Opens UserVipActivity in a new task, as a service context requires, and then
                // closes the dialog; the cancel button only closes it.
                confirmButton.setOnClickListener {
                    val intent = Intent(this@CustomAccessibilityService, UserVipActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    EasyFloat.dismiss("subscribe")
                }
                cancelButton.setOnClickListener {
                    EasyFloat.dismiss("subscribe")
                }
            }
            .show()
    }


    /**
     * Acts only while the float is marked open. In both portrait and landscape, it removes the
     * button and shows it again with fresh themed images through showFloat(false). The non-null
     * assertions after the safe call rely on onCreate having created the menu.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (DataShare.getValue("state_float_open") != 1) {
            return
        }
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            floatWindowMenu?.removeImageBtn()
            floatWindowMenu!!.setFloatButtonCenterResource(ThemeUtils.getFloatCenterButtonResource())
            floatWindowMenu!!.setFloatButtonCenterHideLeftResource(ThemeUtils.getFloatCenterButtonHideLeftResource())
            floatWindowMenu!!.setFloatButtonCenterHideRightResource(ThemeUtils.getFloatCenterButtonHideRightResource())
            floatWindowMenu!!.showFloat(false)
        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            floatWindowMenu?.removeImageBtn()
            floatWindowMenu!!.setFloatButtonCenterResource(ThemeUtils.getFloatCenterButtonResource())
            floatWindowMenu!!.setFloatButtonCenterHideLeftResource(ThemeUtils.getFloatCenterButtonHideLeftResource())
            floatWindowMenu!!.setFloatButtonCenterHideRightResource(ThemeUtils.getFloatCenterButtonHideRightResource())
            floatWindowMenu!!.showFloat(false)
        }
    }
    /**
     * Override of a base-class hook; it moves the menu for the keyboard only while the float is
     * marked open and the menu exists.
     */
    override fun startCheckKeyboard() {
        if (DataShare.getValue("state_float_open") != 1) {
            return
        }
        if (floatWindowMenu != null) {
            floatWindowMenu!!.moveFloatMenuForKeyBoard()
        }
    }

    override fun onInterrupt() {
    }

    /**
     * Handles show requests sent as service intents. Each branch reads a Parcelable from the
     * "bundle_key" bundle extra and hands it to ClockFloatManager, and the return value comes from
     * the base class.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            "clock_action_float_alarm_view_show" -> {
                // Nothing shows when the bundle or alarm is missing, whereas the hour remind below
                // is shown even when weathers is null.
                val alarm = intent.getBundleExtra("bundle_key")?.getParcelable<Alarm>("alarm_key")
                if (alarm != null) {
                    ClockFloatManager.getInstance().showAlarmFloatView(this, alarm)
                }
            }
            "clock_action_float_hour_remind_view_show" -> {
                val weathers = intent.getBundleExtra("bundle_key")?.getParcelable<Weathers>("weather_key")
                ClockFloatManager.getInstance().showHourRemindFloatView(this, weathers)
            }
            "clock_action_float_normal_remind_view_show" -> {
                val normalRemind = intent.getBundleExtra("bundle_key")?.getParcelable<NormalRemind>("normal_remind_key")
                if (normalRemind != null) {
                    // Cancels any notification with tag "normal_remind" and this remind's id
                    // before the float view opens.
                    NotificationManagerCompat.from(this).cancel("normal_remind", normalRemind.id)
                    // The id is set just before the show call and cleared just after it, so this
                    // only skips a request for the same id that arrives while
                    // showNormalRemindFloatView is still running.
                    if (isShowingNormalRemindFloatId == null || isShowingNormalRemindFloatId != normalRemind.id) {
                        isShowingNormalRemindFloatId = normalRemind.id
                        val weathers = intent.getBundleExtra("bundle_key")?.getParcelable<Weathers>("weather_key")
                        ClockFloatManager.getInstance().showNormalRemindFloatView(this, normalRemind, weathers)
                        isShowingNormalRemindFloatId = null
                    }
                }
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * floatWindowMenu and componentName are created before the receiver is registered, since any
     * broadcast handled after registration may use them. The open broadcast is sent last, once the
     * receiver is in place.
     */
    override fun onCreate() {
        super.onCreate()
        deviceKeyMonitor = DeviceKeyMonitor(this, onKeyListener)
        screenListener = ScreenListener(this)
        screenListener!!.begin(screenStateListener)

        componentName = ComponentName(this, LockReceiver::class.java)

        floatWindowMenu = FloatWindowMenu(this)
        val intentFilter = IntentFilter()
        intentFilter.addAction("clock_action_float_window_open")
        intentFilter.addAction("clock_action_float_window_open_again")
        intentFilter.addAction("clock_action_float_window_close")
        intentFilter.addAction("clock_action_float_window_hide_close")
        intentFilter.addAction("clock_action_float_window_hide_open")
        intentFilter.addAction("clock_action_float_window_move_default")
        intentFilter.addAction("clock_action_float_window_home")
        intentFilter.addAction("clock_action_float_window_back")
        intentFilter.addAction("clock_action_float_window_main")
        intentFilter.addAction("clock_action_float_window_ad")
        intentFilter.addAction("clock_action_float_window_lock")
        intentFilter.addAction("clock_action_float_window_task")
        intentFilter.addAction("clock_action_float_theme_change")
        intentFilter.addAction("clock_action_float_start_location_change")
        intentFilter.addAction("clock_action_float_window_location_open")
        intentFilter.addAction("clock_action_click_flashlight")
        intentFilter.addAction("clock_action_take_screenshot")
        intentFilter.addAction("clock_action_update_user_vip_state")
        intentFilter.addAction("clock_action_set_float_button_click_unable")
        intentFilter.addAction("clock_action_set_float_button_click_enable")
        intentFilter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)

        intentFilter.addAction("clock_action_permission_check_float_show")
        intentFilter.addAction("clock_action_permission_check_auto_start")
        intentFilter.addAction("clock_action_permission_check_lock_app")
        intentFilter.addAction("clock_action_permission_check_battery")
        intentFilter.addAction("clock_action_permission_check_background_run")
        intentFilter.addAction("clock_action_permission_check_background_eject")
        intentFilter.addAction("clock_action_permission_check_lock_screen")
        intentFilter.addAction("clock_action_permission_check_notification")
        intentFilter.addAction("clock_action_permissions_check_huawei_battery")
        intentFilter.addAction("clock_action_permissions_check_xiaomi_other")
        intentFilter.addAction("clock_action_permissions_check_vivo_other")
        intentFilter.addAction("clock_action_permissions_reset_flag")
        // RECEIVER_NOT_EXPORTED limits delivery to this app's own broadcasts plus system
        // broadcasts such as ACTION_CLOSE_SYSTEM_DIALOGS.
        registerReceiver(
            broadcastReceiver,
            intentFilter,
            Context.RECEIVER_NOT_EXPORTED
        )

        // The torch callback is registered on a Handler for the main thread, so writes to
        // isFlashLightOpen happen on the same thread as the receiver that reads it.
        cameraManager = getSystemService(CAMERA_SERVICE) as CameraManager?
        cameraManager?.registerTorchCallback(torchCallback, Handler())

        // Screen on/off broadcasts reach only receivers registered at runtime, so they are
        // registered here; they drive the three-event torch-off counter.
        val powerKeyIntentFilter = IntentFilter()
        powerKeyIntentFilter.addAction(Intent.ACTION_SCREEN_ON)
        powerKeyIntentFilter.addAction(Intent.ACTION_SCREEN_OFF)
        registerReceiver(powerKeyBroadcastReceiver, powerKeyIntentFilter)

        // Restores the float button after the service is recreated, when the stored state says it
        // was left open.
        if (DataShare.getValue("state_float_open") == 1) {
            val intent = Intent()
            intent.action = "clock_action_float_window_open"
            sendBroadcast(intent)
        }
    }



    /**
     * Undoes each registration from onCreate and removes the pending counter reset, so
     * powerKeyRunnable cannot run after destruction.
     */
    override fun onDestroy() {
        Log.e("kdkfkkfkfk", "cs onDestroy")
        unregisterReceiver(broadcastReceiver)
        deviceKeyMonitor!!.unregister()
        screenListener!!.unregisterListener()
        unregisterReceiver(powerKeyBroadcastReceiver)
        handler.removeCallbacks(powerKeyRunnable)
        cameraManager?.unregisterTorchCallback(torchCallback)
        super.onDestroy()
    }

    /**
     * Each perform helper issues exactly one accessibility global action.
     */
    private fun performBack() {
        performGlobalAction(GLOBAL_ACTION_BACK)
    }

    private fun performHome() {
        performGlobalAction(GLOBAL_ACTION_HOME)
    }

    private fun performTask() {
        performGlobalAction(GLOBAL_ACTION_RECENTS)
    }

    private fun performLock() {
        performGlobalAction(GLOBAL_ACTION_LOCK_SCREEN)
    }

    private fun performScreenshot() {
        performGlobalAction(GLOBAL_ACTION_TAKE_SCREENSHOT)
    }

    /**
     * Locks through DevicePolicyManager.lockNow, which needs this app's device admin
     * (LockReceiver) to be active; otherwise it only shows a toast. It needs onCreate to have set
     * componentName.
     */
    fun lockScreen() {
        val mDevicePolicyManager =
            getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
        val isAdminActive = mDevicePolicyManager.isAdminActive(componentName!!)
        if (!isAdminActive) {
            Toast.makeText(
                this,
                "\u8bf7\u5728\u672c\u5e94\u7528\u7684\u6743\u9650\u8bbe\u7f6e\u4e2d" +
                        "\u6fc0\u6d3b\u8bbe\u5907\u7ba1\u7406\u5668\uff01",
                Toast.LENGTH_LONG
            ).show()
        } else if (isAdminActive) {
            mDevicePolicyManager.lockNow()
        }
    }

    /**
     * Home and recents presses reported by DeviceKeyMonitor move the menu, but only while the
     * float is marked open.
     */
    private val onKeyListener: DeviceKeyMonitor.OnKeyListener =
        object : DeviceKeyMonitor.OnKeyListener {
            override fun onHomeClick() {
                if (DataShare.getValue("state_float_open") != 1) {
                    return
                }
                floatWindowMenu?.moveFloatMenu()
            }
            override fun onRecentClick() {
                if (DataShare.getValue("state_float_open") != 1) {
                    return
                }
                floatWindowMenu?.moveFloatMenu()
            }
        }

    /**
     * Only screen-on moves the menu; user-present and screen-off do nothing.
     */
    private val screenStateListener: ScreenListener.ScreenStateListener =
        object : ScreenListener.ScreenStateListener {
            override fun onUserPresent() {}
            override fun onScreenOn() {
                if (DataShare.getValue("state_float_open") != 1) {
                    return
                }
                floatWindowMenu?.moveFloatMenu()
            }
            override fun onScreenOff() {}
        }


}
