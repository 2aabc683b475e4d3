/*
 * Converts between dp and pixels and reads screen, status-bar and navigation-bar sizes through the
 * given Context. The methods hold no state; each one reads DisplayMetrics or resources again on
 * every call.
 */
package com.lemon.clock.utils

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowManager

object ViewUtils {
//    转成对应屏的像素位置，dp2px
    fun dpToPx(context: Context, dp: Int): Int {
        val scale = context.applicationContext.resources.displayMetrics
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            scale
        ).toInt()
    }

//    返回最大高度
    fun getMaxHeight(context: Context): Int {
    // getMetrics may leave out space taken by system decorations, unlike the getRealMetrics used
    // by getRealMaxHeight and getRealMaxWidth.
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val metrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(metrics)
    return metrics.heightPixels
    }

//    返回最大宽度
    fun getMaxWidth(context: Context): Int {
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val dm = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(dm)
    return dm.widthPixels
    }

//    获得导航栏高度
    fun getNavigationBarHeight(context: Context): Int {
    val resources: Resources = context.getResources()
    // Looks up the platform's own dimen resource by name; getIdentifier returns 0 when no such
    // resource exists.
    val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    return resources.getDimensionPixelSize(resourceId)
    }

//    返回屏幕高度
    fun getRealMaxHeight(context: Context): Int {
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val dm = DisplayMetrics()
    windowManager.defaultDisplay.getRealMetrics(dm)
    return dm.heightPixels
    }

//返回屏幕宽度
    fun getRealMaxWidth(context: Context): Int {
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val dm = DisplayMetrics()
    windowManager.defaultDisplay.getRealMetrics(dm)
    return dm.widthPixels
    }

//获得屏幕密度，密度
    fun getScreenDensity(context: Context): Float {
    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val dm = DisplayMetrics()
    wm.defaultDisplay.getMetrics(dm)
    return dm.density
    }

//    屏幕像素密度，密度
    fun getScreenPixelDensity(context: Context): Int {
    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val dm = DisplayMetrics()
    wm.defaultDisplay.getMetrics(dm)
    return dm.densityDpi
    }

//获得状态栏高度
    fun getStatusBarHeight(context: Context): Int {
    var statusBarHeight = 0
    try {
    // Reads the resource id from the internal dimen class by reflection, converts it through text
    // to Int, then resolves it to pixels. Any exception is printed and leaves the result at 0.
    val clazz = Class.forName("com.android.internal.R\$dimen")
    val o = clazz.newInstance()
    val height = clazz.getField("status_bar_height").get(o).toString().toInt()
    statusBarHeight = context.resources.getDimensionPixelSize(height)
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return statusBarHeight
}

//    px转dp，像素转dp
    fun px2dp(context: Context, pxValue: Float): Int {
    // Adding 0.5 before truncating rounds positive input to the nearest whole number. For example,
    // 100 px at density 2.625 is 38.1, which becomes 38.
    val scale = context.resources.displayMetrics.density
    return (pxValue / scale + 0.5f).toInt()
}

//像素转dp
fun pxToDp(context: Context, px: Int): Int {
    // Same rounding as px2dp, but the density is read from the application context.
    val scale = context.applicationContext.resources.displayMetrics.density
    return (px / scale + 0.5f).toInt()
}
}
