/*
 * A LinearLayout that caches its own measured size and the screen's usable bounds on every measure
 * pass. The usable height is the maximum height from ViewUtils minus the status bar height. It
 * also reports the navigation bar height and exposes its drag flag to callers.
 */
package com.lemon.clock.weight

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.lemon.clock.utils.ViewUtils

class ADFloatLinearLayout(private var mContext: Context, private var attrs: AttributeSet) : LinearLayout(mContext, attrs) {


    private var isDrag: Boolean = false                                             //记录是否在拖动
    private var b: Int = 0
    private var l: Int = 0
    private var r: Int = 0
    private var t: Int = 0

    /**
     * These sizes are zero until onMeasure first runs, and they are refreshed on each later pass.
     */
    private var width: Int? = 0
    private var height: Int? = 0
    private var maxWidth: Int? = 0
    private var maxHeight: Int? = 0
    private var downX: Float? = 0f
    private var downY: Float? = 0f

    private var lastDownTime:Long? = 0


    /**
     * Looks up the platform's status_bar_height dimen by name and returns its size in pixels.
     */
    private fun getStatusBarHeight(): Int {
        var statusBarHeight = 0
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        statusBarHeight = resources.getDimensionPixelSize(resourceId)
        return statusBarHeight
    }

    fun getNavigationBarHeight(): Int {
        var navigationBarHeight = 0
        val resources = resources
        // This only tests that the config_showNavigationBar resource exists, not its value. When
        // it exists, the navigation_bar_height dimen is returned in pixels; otherwise the result
        // is 0.
        val id: Int = resources.getIdentifier("config_showNavigationBar", "bool", "android")
        if (id != 0) {
            val temp = mContext.resources.getIdentifier("navigation_bar_height", "dimen", "android")
            navigationBarHeight = mContext.resources.getDimensionPixelSize(temp)
        }
        return navigationBarHeight
    }

    fun isDrag(): Boolean {
        return isDrag
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super must run first so measuredWidth and measuredHeight hold this pass's values before
        // they are cached.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        width = measuredWidth
        height = measuredHeight
        maxWidth = ViewUtils.getMaxWidth(mContext)
        // Example: a max height of 2000 with a 60 px status bar stores 1940.
        maxHeight = ViewUtils.getMaxHeight(mContext) - getStatusBarHeight()
    }

    fun setActivity(activity: Activity) {

    }

}
