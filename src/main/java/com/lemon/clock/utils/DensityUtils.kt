/*
 * Converts sizes between dp, sp and pixels using the display metrics of the given context's
 * resources. The to-pixel methods go through TypedValue.applyDimension and truncate the result to
 * Int, so with density 1.5, 3dp gives 4.5 and returns 4.
 */
package com.lemon.clock.utils

import android.content.Context
import android.util.TypedValue

object DensityUtils {
    /**
     * dp -> px
     */
    fun dp2px(context: Context, dpVal: Float): Int {
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dpVal, context
                .resources.displayMetrics).toInt()
    }

    /**
     * sp -> px
     */
    fun sp2px(context: Context, spVal: Float): Int {
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, spVal,
                context.resources.displayMetrics).toInt()

    }


    /**
     * px -> dp
     */
    fun px2dp(context: Context, pxVal: Float): Float {
        val scale = context.resources.displayMetrics.density
        return (pxVal / scale)

    }

    /**
     * Divides by scaledDensity, which includes the user's font scale, so the same pixel value
     * yields a smaller sp than dp when fonts are enlarged.
     */
    fun px2sp(context: Context, pxVal: Float): Float {
        val scale = context.resources.displayMetrics.scaledDensity
        return (pxVal / scale)

    }
}
