/*
 * Converts between dp, sp and pixels using the context's display metrics.
 */
package com.lemon.clock.ui.user.utils

import android.content.Context
import android.util.TypedValue

object DensityUtils {
    /**
     * dp转px
     */
    fun dp2px(context: Context, dpVal: Float): Int {
        // toInt truncates toward zero. At density 2, 1.5dp gives 3 px, but 1.3dp gives 2 px, not
        // 3.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dpVal,
            context.resources.displayMetrics
        ).toInt()
    }

    /**
     * px转dp
     */
    fun px2dp(context: Context, pxVal: Float): Float {
        return pxVal / context.resources.displayMetrics.density
    }

    /**
     * sp转px
     */
    fun sp2px(context: Context, spVal: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            spVal,
            context.resources.displayMetrics
        ).toInt()
    }

    /**
     * px转sp
     */
    fun px2sp(context: Context, pxVal: Float): Float {
        // scaledDensity includes the font scale, so px2sp reverses sp2px only up to that
        // truncation.
        return pxVal / context.resources.displayMetrics.scaledDensity
    }
}
