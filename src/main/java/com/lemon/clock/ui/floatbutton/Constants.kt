/*
 * Holds integer codes for the float button's style, color, shape, size and click settings. Two
 * helpers turn codes into values: getFloatCenterSize gives a pixel size for a size code, and
 * getFloatButtonClickText gives a fixed label for an action code. Style, color, shape and action
 * codes start at 0, but size codes start at 1.
 */
package com.lemon.clock.ui.floatbutton

import android.content.Context
import com.lemon.clock.utils.ViewUtils

object Constants {
    const val FLOAT_SHOW_STYLE_1 = 0
    const val FLOAT_SHOW_STYLE_2 = 1
    const val FLOAT_SHOW_STYLE_3 = 2
    const val FLOAT_SHOW_COLOR_1 = 0
    const val FLOAT_SHOW_COLOR_2 = 1
    const val FLOAT_SHOW_COLOR_3 = 2
    const val FLOAT_SHOW_COLOR_4 = 3
    const val FLOAT_SHOW_COLOR_5 = 4
    const val FLOAT_SHOW_COLOR_6 = 5
    const val FLOAT_SHOW_COLOR_7 = 6
    const val FLOAT_SHOW_SHAPE_1 = 0
    const val FLOAT_SHOW_SHAPE_2 = 1
    const val FLOAT_SHOW_SHAPE_3 = 2
    const val FLOAT_SHOW_SHAPE_4 = 3
    const val FLOAT_SHOW_SHAPE_5 = 4
    const val FLOAT_SHOW_SHAPE_6 = 5
    const val FLOAT_SHOW_SHAPE_7 = 6
    const val FLOAT_SHOW_SHAPE_8 = 7
    /**
     * Size codes run 1 to 4, so a 0 or any other value takes the default branch in
     * getFloatCenterSize.
     */
    const val FLOAT_SHOW_SIZE_1 = 1
    const val FLOAT_SHOW_SIZE_2 = 2
    const val FLOAT_SHOW_SIZE_3 = 3
    const val FLOAT_SHOW_SIZE_4 = 4

    /**
     * Size codes 1 to 4 map to 38, 40, 43 and 45 dp, converted through ViewUtils.dpToPx. Any other
     * code gets 40 dp, the same as size 2. For example, sizeModel 3 gives the pixel value of 43 dp
     * on this context's screen.
     */
    fun getFloatCenterSize(context: Context, sizeModel: Int): Int {
        return when(sizeModel) {
            FLOAT_SHOW_SIZE_1 -> {
                // The explicit return leaves the function right away, with the same result the
                // other branches give as the value of the when.
                return ViewUtils.dpToPx(context, 38)
            }
            FLOAT_SHOW_SIZE_2 -> {
                ViewUtils.dpToPx(context, 40)
            }
            FLOAT_SHOW_SIZE_3 -> {
                ViewUtils.dpToPx(context, 43)
            }
            FLOAT_SHOW_SIZE_4 -> {
                ViewUtils.dpToPx(context, 45)
            }
            else -> {
                ViewUtils.dpToPx(context, 40)
            }
        }
    }

    const val FLOAT_CLICK_SIMPLE_TYPE = 0
    const val FLOAT_CLICK_LONG_TYPE = 1
    /**
     * Action codes 0 to 6 are the cases getFloatButtonClickText gives labels for.
     */
    const val FLOAT_CLICK_LISTENER_0 = 0
    const val FLOAT_CLICK_LISTENER_1 = 1
    const val FLOAT_CLICK_LISTENER_2 = 2
    const val FLOAT_CLICK_LISTENER_3 = 3
    const val FLOAT_CLICK_LISTENER_4 = 4
    const val FLOAT_CLICK_LISTENER_5 = 5
    const val FLOAT_CLICK_LISTENER_6 = 6

    /**
     * The label depends only on click. Codes 0 to 6 each have their own string, and any other
     * value, such as -1 or 7, gets the else label.
     */
    fun getFloatButtonClickText(context: Context, click: Int): String {
        return when(click) {
            FLOAT_CLICK_LISTENER_0 -> {
                "菜单"
            }
            FLOAT_CLICK_LISTENER_1 -> {
                "桌面"
            }
            FLOAT_CLICK_LISTENER_2 -> {
                "返回"
            }
            FLOAT_CLICK_LISTENER_3 -> {
                "任务"
            }
            FLOAT_CLICK_LISTENER_4 -> {
                "锁屏"
            }
            FLOAT_CLICK_LISTENER_5 -> {
                "电筒"
            }
            FLOAT_CLICK_LISTENER_6 -> {
                "截屏"
            }
            else -> {
                "关闭"
            }
        }
    }
}
