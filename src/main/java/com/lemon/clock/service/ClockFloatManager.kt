/*
 * Shows alarm, hourly and ordinary reminder views as overlay windows through the WindowManager,
 * and removes them again. Each show method first builds layout params with the accessibility
 * overlay type; if addView throws, it rebuilds them with the application overlay type and retries.
 * Only the hourly view is kept in a field, so a new hourly window replaces the previous one.
 * closeFloatView removes any view it is given while that view is attached. Callers share one
 * instance from getInstance().
 */
package com.lemon.clock.service

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.lemon.clock.ui.alarm.AlarmFloatView
import com.lemon.clock.ui.remind.HourRemindFloatView
import com.lemon.clock.ui.remind.NormalRemindFloatView
import com.lemon.clock.ui.remind.NormalRemindFloatView_1
import com.lemon.clock.utils.ViewUtils
import com.lemon.clock.vo.Alarm
import com.lemon.clock.vo.NormalRemind
import com.lemon.clock.vo.Weathers
import ej.tallalio.easyclock.DataShare

class ClockFloatManager {

    private var handler: Handler? = Handler()

    //悬浮小时提醒
    private var hourRemindFloatView: HourRemindFloatView? = null

    companion object {
        var clockFloatManager: ClockFloatManager? = null

        /**
         * Creates the shared manager on the first call. The inner null check stops two threads
         * that both saw null from each creating a manager.
         */
        fun getInstance(): ClockFloatManager {
            if (clockFloatManager == null) {
                synchronized(ClockFloatManager::class) {
                    if (clockFloatManager == null) {
                        clockFloatManager = ClockFloatManager()
                    }
                }
            }
            return clockFloatManager!!
        }
    }

    /**
     * Params for the hourly banner: full real screen width and content height, pinned to the
     * bottom and shown over the lock screen. It never takes focus, and NOT_TOUCH_MODAL lets
     * touches outside the banner reach the windows behind it.
     */
    private fun getHourRemindLayoutParams(
        context: Context,
        isNoAccessibility: Boolean
    ): WindowManager.LayoutParams {
        val layoutParams: WindowManager.LayoutParams = WindowManager.LayoutParams()
        // On API 26 and higher the flag picks the type: false gives TYPE_ACCESSIBILITY_OVERLAY and
        // true gives TYPE_APPLICATION_OVERLAY. Below 26 both values give TYPE_SYSTEM_ALERT, so a
        // retry with true repeats the same type there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (isNoAccessibility) {
                layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                layoutParams.type = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY
            }
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
        }
        layoutParams.flags =
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        layoutParams.format = PixelFormat.RGBA_8888
        layoutParams.width = ViewUtils.getRealMaxWidth(context)
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.BOTTOM
        return layoutParams
    }

    /**
     * Params for full-screen views: real screen width and height, origin at the top-left, and no
     * focus. It uses ALLOW_LOCK_WHILE_SCREEN_ON in place of the lock-screen flag of the hourly
     * banner. The type is chosen as in getHourRemindLayoutParams.
     */
    private fun getLayoutParams(
        context: Context,
        isNoAccessibility: Boolean
    ): WindowManager.LayoutParams {
        val layoutParams: WindowManager.LayoutParams = WindowManager.LayoutParams()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (isNoAccessibility) {
                layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                layoutParams.type = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY
            }
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
        }
        layoutParams.flags =
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        layoutParams.format = PixelFormat.RGBA_8888
        layoutParams.width = ViewUtils.getRealMaxWidth(context)
        layoutParams.height = ViewUtils.getRealMaxHeight(context)
        layoutParams.gravity = Gravity.LEFT or Gravity.TOP
        return layoutParams
    }

    fun closeFloatView(context: Context, view: View?) {
        // A null view is ignored. Removal runs only while the view is attached, because
        // removeViewImmediate throws for a view the window manager does not hold.
        view?.apply {
            if (view.isAttachedToWindow) {
                val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                windowManager.removeViewImmediate(view)
            }
            if (view == hourRemindFloatView) {
            }
        }
    }

    /**
     * 展示闹钟悬浮窗
     */
    fun showAlarmFloatView(context: Context, clockModel: Alarm) {
        val isHideAd = DataShare.getValue("ad_hide_state", false)
        // The first attempt uses the accessibility overlay type. If addView throws, the catch
        // retries with the application overlay type, and any exception from that second attempt
        // reaches the caller.
        try {
            val layoutParams = getLayoutParams(context, false)
            val windowManager =
                context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            if (!isHideAd) {
                windowManager.addView(AlarmFloatView(context, clockModel), layoutParams)
            } else {
                windowManager.addView(AlarmFloatView(context, clockModel), layoutParams)
            }
        } catch (e: Exception) {
            val layoutParams = getLayoutParams(context, true)
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            if (!isHideAd) {
                windowManager.addView(AlarmFloatView(context, clockModel), layoutParams)
            } else {
                windowManager.addView(AlarmFloatView(context, clockModel), layoutParams)
            }
        }
    }

    /**
     * 小时提醒悬浮窗
     */
    fun showHourRemindFloatView(context: Context, weathers: Weathers?) {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // A previous hourly banner still on screen is removed first, so this field shows at most
        // one. A stored view that never attached is simply replaced below.
        hourRemindFloatView?.let {
            if (it.isAttachedToWindow) {
                windowManager.removeViewImmediate(hourRemindFloatView)
                hourRemindFloatView = null
            }
        }
        try {
            val layoutParams = getHourRemindLayoutParams(context, false)
            hourRemindFloatView = HourRemindFloatView(context, weathers)
            windowManager.addView(hourRemindFloatView, layoutParams)
        } catch (e: Exception) {
            // If this second attempt also fails, the error is swallowed and the field keeps a view
            // that never attached. The next call and closeFloatView check isAttachedToWindow
            // before removing it.
            try {
                val layoutParams = getHourRemindLayoutParams(context, true)
                hourRemindFloatView = HourRemindFloatView(context, weathers)
                windowManager.addView(hourRemindFloatView, layoutParams)
            } catch (e: Exception) {

            }

        }
    }

    /**
     * 展示普通提醒悬浮窗
     */
    fun showNormalRemindFloatView(context: Context, normalRemind: NormalRemind, weathers: Weathers?) {
        // The stored ad_hide_state flag, false when unset, picks the view: false shows
        // NormalRemindFloatView and true shows NormalRemindFloatView_1. The overlay-type fallback
        // works as in showAlarmFloatView.
        val isHideAd = DataShare.getValue("ad_hide_state", false)
        try {
            val layoutParams = getLayoutParams(context, false)
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            if (!isHideAd) {
                windowManager.addView(NormalRemindFloatView(context, normalRemind, weathers), layoutParams)
            } else {
                windowManager.addView(NormalRemindFloatView_1(context, normalRemind, weathers), layoutParams)
            }
        } catch (e: Exception) {
            val layoutParams = getLayoutParams(context, true)
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            if (!isHideAd) {
                windowManager.addView(NormalRemindFloatView(context, normalRemind, weathers), layoutParams)
            } else {
                windowManager.addView(NormalRemindFloatView_1(context, normalRemind, weathers), layoutParams)
            }
        }
    }

    fun showShakeRemindFloatView(context: Context, weathers: Weathers?) {
    }
}
