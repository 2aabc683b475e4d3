/*
 * Builds the lists of float-button models for the floating panel, and turns a tapped model into an
 * action. Each model carries an int type from the constants below, a light and a dark drawable, a
 * flag for whether it may act while the keyguard is locked, and a label. The list builders fill
 * these fields in, updateFloatButtonResource re-derives the drawables from the type, and
 * buttonClick dispatches on the type. Most actions are broadcasts with fixed action strings, so
 * they only take effect where a receiver is registered for those strings; the others start
 * activities directly.
 */
package com.lemon.clock.ui.floatbutton

import android.app.KeyguardManager
import android.app.PendingIntent
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.common.newAd.AdManager

/**
 * Stateless singleton: every builder returns a fresh list of freshly constructed models, so
 * callers may mutate what they get without affecting later calls.
 */
object FloatButtonUtils {

    /**
     * Type codes stored in FloatButtonModel.type and matched as plain ints by the when blocks
     * below; each value must stay unique, because with a duplicate the first matching branch would
     * win for both types.
     */
    const val NONE = 0
    const val HOME = 1
    const val LOCK = 2
    const val MAIN = 3
    const val BACK = 4
    const val TASK = 5
    const val AD = 6
    const val FLASHLIGHT = 7
    const val SCREENSHOT = 8
    const val SETTINGS = 9
    const val CALENDAR = 10
    const val CAMERA = 11
    const val ALBUM = 12
    const val FILE_MANAGER = 13
    const val WEATHER = 14
    const val LOCAL_APPS = 15
    const val ALI_PAY = 16
    const val WECHAT_PAY = 17
    const val HEALTH_CODE = 18
    const val ALI_SCAN = 19
    const val WEICHAT_SCAN = 20

    /**
     * Eight models in a fixed order, one per default type. The fourth constructor argument is true
     * only for LOCK, FLASHLIGHT and SCREENSHOT, and buttonClick reads it as isLockEnable, so only
     * those three respond while the keyguard is locked.
     */
    private fun getDefaultFloatButton() : MutableList<FloatButtonModel> {
        val floatButtonModels = ArrayList<FloatButtonModel>()
        floatButtonModels.add(FloatButtonModel(TASK, R.drawable.float_button_task, R.drawable.float_button_task_icon_dark , false, "任务", null))
        floatButtonModels.add(FloatButtonModel(HOME, R.drawable.float_button_home, R.drawable.float_button_home_icon_dark , false, "桌面", null))
        floatButtonModels.add(FloatButtonModel(BACK, R.drawable.float_button_back, R.drawable.float_button_back_icon_dark , false, "返回", null))
        floatButtonModels.add(FloatButtonModel(LOCK, R.drawable.float_button_lock, R.drawable.float_button_lock_icon_dark , true, "锁屏", null))
        floatButtonModels.add(FloatButtonModel(MAIN, R.drawable.float_button_main, R.drawable.float_button_main_icon_dark , false, "悬浮锁屏", null))
        floatButtonModels.add(FloatButtonModel(FLASHLIGHT, R.drawable.float_button_flashlight, R.drawable.float_button_flashlight_icon_dark , true, "手电筒", null))
        floatButtonModels.add(FloatButtonModel(SCREENSHOT, R.drawable.float_button_screenshot, R.drawable.float_button_screenshot_icon_dark , true, "截图", null))
        floatButtonModels.add(FloatButtonModel(AD, R.drawable.float_button_ad, R.drawable.float_button_ad_icon_dark , false, "示例站点", null))
        return floatButtonModels
    }

    /**
     * Four of the eight default types, in a different order; getFloatButtons_1 places this group
     * directly after its leading placeholder.
     */
    private fun getDefaultFloatButton_1() : MutableList<FloatButtonModel> {
        val floatButtonModels = ArrayList<FloatButtonModel>()
        floatButtonModels.add(FloatButtonModel(MAIN, R.drawable.float_button_main, R.drawable.float_button_main_icon_dark , false, "悬浮锁屏", null))
        floatButtonModels.add(FloatButtonModel(SCREENSHOT, R.drawable.float_button_screenshot, R.drawable.float_button_screenshot_icon_dark , true, "截图", null))
        floatButtonModels.add(FloatButtonModel(FLASHLIGHT, R.drawable.float_button_flashlight, R.drawable.float_button_flashlight_icon_dark , true, "手电筒", null))
        floatButtonModels.add(FloatButtonModel(LOCK, R.drawable.float_button_lock, R.drawable.float_button_lock_icon_dark , true, "锁屏", null))
        return floatButtonModels
    }

    /**
     * The remaining four default types. Together with getDefaultFloatButton_1 it covers exactly
     * the same eight types as getDefaultFloatButton: TASK, HOME, BACK, LOCK, MAIN, FLASHLIGHT,
     * SCREENSHOT and AD.
     */
    private fun getDefaultFloatButton_2() : MutableList<FloatButtonModel> {
        val floatButtonModels = ArrayList<FloatButtonModel>()
        floatButtonModels.add(FloatButtonModel(BACK, R.drawable.float_button_back, R.drawable.float_button_back_icon_dark , false, "返回", null))
        floatButtonModels.add(FloatButtonModel(HOME, R.drawable.float_button_home, R.drawable.float_button_home_icon_dark , false, "桌面", null))
        floatButtonModels.add(FloatButtonModel(TASK, R.drawable.float_button_task, R.drawable.float_button_task_icon_dark , false, "任务", null))
        floatButtonModels.add(FloatButtonModel(AD, R.drawable.float_button_ad, R.drawable.float_button_ad_icon_dark , false, "示例站点", null))
        return floatButtonModels
    }

    private fun getCustomFloatButton(order: String?) : MutableList<FloatButtonModel> {
        val floatButtonModels = ArrayList<FloatButtonModel>()
        if (!TextUtils.isEmpty(order)) {

        }
        return floatButtonModels
    }

    /**
     * Ten entries: the eight defaults at indices 0 to 7, then two NONE placeholders at indices 8
     * and 9.
     */
    fun getFloatButtons() : ArrayList<FloatButtonModel> {
        val floatButtonModels = ArrayList<FloatButtonModel>()
        floatButtonModels.addAll(getDefaultFloatButton())
        // 0..1 is inclusive, so the loop runs twice and appends two separate placeholder objects.
        for (i in 0..1) {
            floatButtonModels.add(FloatButtonModel(NONE, R.drawable.float_button_bg, R.drawable.float_button_bg_icon_dark, false, null, null))
        }
        return floatButtonModels
    }

    /**
     * Also ten entries, with the empty slots at both ends: a placeholder at index 0, the _1 group
     * at indices 1 to 4, the _2 group at 5 to 8, and a placeholder at 9.
     */
    fun getFloatButtons_1() : ArrayList<FloatButtonModel> {
        val floatButtonModels = ArrayList<FloatButtonModel>()
        val floatButtonModels2 = ArrayList<FloatButtonModel>()
        // Two distinct placeholder instances are built, so that mutating one slot's model, for
        // example through updateFloatButtonResource, does not change the other slot.
        for (i in 0..1) {
            floatButtonModels2.add(FloatButtonModel(NONE, R.drawable.float_button_bg, R.drawable.float_button_bg_icon_dark, false, null, null))
        }
        floatButtonModels.add(floatButtonModels2[0])
        floatButtonModels.addAll(getDefaultFloatButton_1())
        floatButtonModels.addAll(getDefaultFloatButton_2())
        floatButtonModels.add(floatButtonModels2[1])
        return floatButtonModels
    }

    /**
     * Four models for the custom set. MAIN appears here with a different label than in the default
     * lists, but buttonClick dispatches on type only, so it still sends the same broadcast.
     * ALI_SCAN and ALI_PAY get the generic background drawable as their dark icon, whereas
     * updateFloatButtonResource sets 0 for these types, so the dark value changes if one of them
     * passes through it.
     */
    fun getCustomFloatButtons() : ArrayList<FloatButtonModel> {
        val floatButtonModels = ArrayList<FloatButtonModel>()
        floatButtonModels.add(FloatButtonModel(AD, R.drawable.float_button_ad, R.drawable.float_button_ad_icon_dark , false, "示例站点", null))
        floatButtonModels.add(FloatButtonModel(MAIN, R.drawable.float_button_main, R.drawable.float_button_main_icon_dark , false, "语音闹钟", null))
        floatButtonModels.add(FloatButtonModel(ALI_SCAN, R.drawable.float_ali_scan_icon, R.drawable.float_button_bg_icon_dark , false, "扫一扫", null))
        floatButtonModels.add(FloatButtonModel(ALI_PAY, R.drawable.float_ali_pay_icon, R.drawable.float_button_bg_icon_dark , false, "付款码", null))
        return floatButtonModels
    }

    /**
     * Eight models for system actions. Compared with the defaults it drops MAIN and AD and adds
     * CAMERA and SETTINGS, and both new ones are lock-enabled.
     */
    fun getSystemFloatButtons() : ArrayList<FloatButtonModel> {
        val floatButtonModels = ArrayList<FloatButtonModel>()
        floatButtonModels.add(FloatButtonModel(TASK, R.drawable.float_button_task, R.drawable.float_button_task_icon_dark , false, "任务", null))
        floatButtonModels.add(FloatButtonModel(HOME, R.drawable.float_button_home, R.drawable.float_button_home_icon_dark , false, "桌面", null))
        floatButtonModels.add(FloatButtonModel(BACK, R.drawable.float_button_back, R.drawable.float_button_back_icon_dark , false, "返回", null))
        floatButtonModels.add(FloatButtonModel(LOCK, R.drawable.float_button_lock, R.drawable.float_button_lock_icon_dark , true, "锁屏", null))
        floatButtonModels.add(FloatButtonModel(FLASHLIGHT, R.drawable.float_button_flashlight, R.drawable.float_button_flashlight_icon_dark , true, "手电筒", null))
        floatButtonModels.add(FloatButtonModel(SCREENSHOT, R.drawable.float_button_screenshot, R.drawable.float_button_screenshot_icon_dark , true, "截图", null))
        floatButtonModels.add(FloatButtonModel(CAMERA, R.drawable.float_button_camera, R.drawable.float_button_camera_icon_dark , true, "相机", null))
        floatButtonModels.add(FloatButtonModel(SETTINGS, R.drawable.float_button_settings, R.drawable.float_button_settings_icon_dark , true, "设置", null))
        return floatButtonModels
    }

    /**
     * Returns a new empty-slot model with the same content as the placeholders appended by
     * getFloatButtons, and a null label.
     */
    fun getNoneFloatButton() : FloatButtonModel {
        return FloatButtonModel(NONE, R.drawable.float_button_bg, R.drawable.float_button_bg_icon_dark, false, null, null)
    }

    /**
     * Returns a new AD model identical in content to the AD entries in the default and custom
     * lists.
     */
    fun getADFloatButton(): FloatButtonModel {
        return FloatButtonModel(AD, R.drawable.float_button_ad, R.drawable.float_button_ad_icon_dark , false, "示例站点", null)
    }

    /**
     * Mutates the given model in place, resetting both drawables from its type and leaving the
     * label and flag untouched. The when has no else, so types without a branch, such as
     * LOCAL_APPS, WECHAT_PAY or WEICHAT_SCAN, keep whatever drawables they already had.
     */
    fun updateFloatButtonResource(floatButtonModel: FloatButtonModel) {
        when (floatButtonModel.type) {
            NONE -> {
                floatButtonModel.imageResource = R.drawable.float_button_bg
                floatButtonModel.imageResourceDark = R.drawable.float_button_bg_icon_dark
            }
            TASK -> {
                floatButtonModel.imageResource = R.drawable.float_button_task
                floatButtonModel.imageResourceDark = R.drawable.float_button_task_icon_dark
            }
            HOME -> {
                floatButtonModel.imageResource = R.drawable.float_button_home
                floatButtonModel.imageResourceDark = R.drawable.float_button_home_icon_dark
            }
            BACK -> {
                floatButtonModel.imageResource = R.drawable.float_button_back
                floatButtonModel.imageResourceDark = R.drawable.float_button_back_icon_dark
            }
            LOCK -> {
                floatButtonModel.imageResource = R.drawable.float_button_lock
                floatButtonModel.imageResourceDark = R.drawable.float_button_lock_icon_dark
            }
            MAIN -> {
                floatButtonModel.imageResource = R.drawable.float_button_main
                floatButtonModel.imageResourceDark = R.drawable.float_button_main_icon_dark
            }
            AD -> {
                floatButtonModel.imageResource = R.drawable.float_button_ad
                floatButtonModel.imageResourceDark = R.drawable.float_button_ad_icon_dark
            }
            FLASHLIGHT -> {
                floatButtonModel.imageResource = R.drawable.float_button_flashlight
                floatButtonModel.imageResourceDark = R.drawable.float_button_flashlight_icon_dark
            }
            SCREENSHOT -> {
                floatButtonModel.imageResource = R.drawable.float_button_screenshot
                floatButtonModel.imageResourceDark = R.drawable.float_button_screenshot_icon_dark
            }
            SETTINGS -> {
                floatButtonModel.imageResource = R.drawable.float_button_settings
                floatButtonModel.imageResourceDark = R.drawable.float_button_settings_icon_dark
            }
            CALENDAR -> {
                floatButtonModel.imageResource = R.drawable.float_button_calendar
                floatButtonModel.imageResourceDark = R.drawable.float_button_calendar_icon_dark
            }
            CAMERA -> {
                floatButtonModel.imageResource = R.drawable.float_button_camera
                floatButtonModel.imageResourceDark = R.drawable.float_button_camera_icon_dark
            }
            ALBUM -> {
                floatButtonModel.imageResource = R.drawable.float_button_album
                floatButtonModel.imageResourceDark = R.drawable.float_button_album_icon_dark
            }
            FILE_MANAGER-> {
                floatButtonModel.imageResource = R.drawable.float_button_filemanager
                floatButtonModel.imageResourceDark = R.drawable.float_button_filemanager_icon_dark
            }
            WEATHER -> {
                floatButtonModel.imageResource = R.drawable.float_button_weather
                floatButtonModel.imageResourceDark = R.drawable.float_button_weather_icon_dark
            }
            // 0 is not a valid Android resource ID, so these three types end up with no dark
            // drawable set.
            ALI_PAY -> {
                floatButtonModel.imageResource = R.drawable.float_ali_pay_icon
                floatButtonModel.imageResourceDark = 0
            }
            HEALTH_CODE -> {
                floatButtonModel.imageResource = R.drawable.float_health_code_icon
                floatButtonModel.imageResourceDark = 0
            }
            ALI_SCAN -> {
                floatButtonModel.imageResource = R.drawable.float_ali_scan_icon
                floatButtonModel.imageResourceDark = 0
            }
        }
    }

    /**
     * Runs the action for a tapped model. When the keyguard is locked, only models whose
     * isLockEnable is true get past the first check. For example, a LOCK model still sends its
     * broadcast on the lock screen, while a TASK model returns silently. Types without a branch
     * below do nothing when tapped.
     */
    fun buttonClick(mContext: Context, floatButtonModel: FloatButtonModel) {

        val keyguardManager = mContext.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        if (keyguardManager.isKeyguardLocked) {
            if (!floatButtonModel.isLockEnable) {
                return
            }
        }

        when (floatButtonModel.type) {
            // An empty slot opens this app's own launch activity through a PendingIntent. The !!
            // throws if the package has no launch intent. FLAG_IMMUTABLE is required for
            // PendingIntents on Android 12 and later, and request code 0 with FLAG_UPDATE_CURRENT
            // reuses one PendingIntent across taps.
            NONE -> {
                val intent = mContext.packageManager.getLaunchIntentForPackage(mContext.packageName)!!
                val pendingOper = PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                try {
                    // If the PendingIntent has been cancelled, the exception is only printed and
                    // the tap has no visible effect.
                    pendingOper.send()
                } catch (e: PendingIntent.CanceledException) {
                    e.printStackTrace()
                }
            }
            // The navigation actions are implicit broadcasts. On Android 8 and later these reach
            // only receivers registered at runtime, not ones declared in the manifest, so whatever
            // performs the action must be registered while the panel is in use.
            TASK -> {
                val intent = Intent()
                intent.action = "clock_action_float_window_task"
                mContext.sendBroadcast(intent)
            }
            HOME -> {
                val intent = Intent()
                intent.action = "clock_action_float_window_home"
                mContext.sendBroadcast(intent)
            }
            BACK -> {
                val intent = Intent()
                intent.action = "clock_action_float_window_back"
                mContext.sendBroadcast(intent)
            }
            AD -> {
                // The web page opens only when the ad call reports success; on false, the user
                // sees a short toast and nothing is launched.
                if (!AdManager.getInstance().showAdForAuditing_1(mContext)) {
                    Toast.makeText(mContext, "暂无广告填充", Toast.LENGTH_SHORT).show()
                    return
                }
                val uri = Uri.parse("https://cn.portal.example")
                // 创建Intent，并设置动作为Intent.ACTION_VIEW，数据为uri
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // NEW_TASK is needed because mContext may not be an Activity, and starting an
                // activity from a non-Activity context without this flag throws.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                mContext.startActivity(intent)
            }
            // Locking goes through a broadcast rather than a direct call to lockScreen;
            // buttonClick itself never touches DevicePolicyManager.
            LOCK -> {
                val intent = Intent()
                intent.action = "clock_action_float_window_lock"
                mContext.sendBroadcast(intent)
            }
            MAIN -> {
                val intent = Intent()
                intent.action = "clock_action_float_window_main"
                mContext.sendBroadcast(intent)
            }
            // Flashlight and screenshot are also delegated by broadcast; these two are
            // lock-enabled in every builder that includes them.
            FLASHLIGHT -> {
                val intent = Intent()
                intent.action = "clock_action_click_flashlight"
                mContext.sendBroadcast(intent)
            }
            SCREENSHOT -> {
                val intent = Intent()
                intent.action = "clock_action_take_screenshot"
                mContext.sendBroadcast(intent)
            }
            // Opens the system Settings screen as a new task.
            SETTINGS -> {
                val intent = Intent(Settings.ACTION_SETTINGS)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                mContext.startActivity(intent)
            }
            // Launches the app named by the model's packageName. A null packageName, or a package
            // with no launch activity, fails a !! inside the try, and the catch turns that into a
            // tap with no effect.
            CALENDAR -> {
                try {
                    val launchIntent = mContext.packageManager.getLaunchIntentForPackage(floatButtonModel.packageName!!)!!
                    launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    mContext.startActivity(launchIntent)
                } catch (e: Exception) {

                }
            }
            // Opens a camera app in still-image mode through the standard MediaStore action rather
            // than a specific package.
            CAMERA -> {
                val intent = Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                mContext.startActivity(intent)
            }
            // Same package-launch pattern as CALENDAR, except that a failure is logged with its
            // message instead of being dropped.
            ALBUM -> {
                try {
                    val launchIntent = mContext.packageManager.getLaunchIntentForPackage(floatButtonModel.packageName!!)!!
                    launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    mContext.startActivity(launchIntent)
                } catch (e: Exception) {
                    Log.e("jsakdkdk", "e=${e.message}")
                }
            }
            // Same package-launch pattern, with failures dropped.
            FILE_MANAGER -> {
                try {
                    val launchIntent = mContext.packageManager.getLaunchIntentForPackage(floatButtonModel.packageName!!)!!
                    launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    mContext.startActivity(launchIntent)
                } catch (e: Exception) {

                }
            }
            // Same package-launch pattern, with failures dropped.
            WEATHER -> {
                try {
                    val launchIntent = mContext.packageManager.getLaunchIntentForPackage(floatButtonModel.packageName!!)!!
                    launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    mContext.startActivity(launchIntent)
                } catch (e: Exception) {

                }
            }
            // Opens a deep-link URI that some installed app handles. startActivity throws
            // ActivityNotFoundException when no app handles the scheme, and this branch has no
            // try, so that exception reaches the caller.
            ALI_PAY -> {
                val uri = Uri.parse("alipays://platformapi/startapp?appId=20000056")
                // 创建Intent，并设置动作为Intent.ACTION_VIEW，数据为uri
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                mContext.startActivity(intent)
            }
            // The url query parameter is percent-encoded, so Uri.parse keeps the embedded address
            // as a single parameter value instead of splitting it on its own separators.
            HEALTH_CODE -> {
                val uri = Uri.parse("alipays://platformapi/startapp?appId=20000067&chInfo=ch_desktop&url=https%3A%2F%2F68687564.h5app.alipay.com%2Fwww%2Findex.html")
                // 创建Intent，并设置动作为Intent.ACTION_VIEW，数据为uri
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                mContext.startActivity(intent)
            }
            // Uses a different URI scheme from ALI_PAY, but the same ACTION_VIEW and NEW_TASK
            // dispatch.
            ALI_SCAN -> {
                val uri = Uri.parse("alipayqr://platformapi/startapp?saId=10000007")
                // 创建Intent，并设置动作为Intent.ACTION_VIEW，数据为uri
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                mContext.startActivity(intent)
            }
        }
    }

    /**
     * Locks the device through the device-policy API, with LockReceiver as the admin component.
     * The isAdminActive check comes first because lockNow throws SecurityException when the caller
     * is not an active admin. When the admin is inactive, the user only sees a long toast and the
     * screen stays unlocked.
     */
    fun lockScreen(context: Context) {
        val name = ComponentName(context, LockReceiver::class.java)
        val manager = context.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
        val active = manager.isAdminActive(name)
        if (!active) {
            Toast.makeText(context, "请在本应用的权限设置中激活设备管理器！", Toast.LENGTH_LONG).show()
        } else if (active) {
            // Turns the screen off and engages the keyguard immediately.
            manager.lockNow() // 锁屏
        }
    }

    /**
     * Returns a constant true, so any caller branching on it always takes the true path.
     */
    fun isFloatToLock() : Boolean {
        return true
    }

}
