/*
 * Draws each day cell of a month grid for the calendar view library. Each cell gets a day number,
 * a lunar or festival line beneath it, a rounded highlight behind the selected day, and the scheme
 * text in the top-right corner. The init block sets colors and most text sizes. onPreviewHook then
 * sets the highlight radius and copies the base lunar text size into three custom paints; until it
 * runs, mRadius stays 0 and those paints keep their default size. onDrawText picks paints by
 * selection, current-month, weekend or today, and festival state.
 */
package com.lemon.clock.ui.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView
import ej.tallalio.alarmandreminder.cn.R
import kotlin.math.min

class CustomMonthView(context: Context) : MonthView(context) {

    /**
     * Half the side of the square selection highlight; zero until onPreviewHook runs.
     */
    private var mRadius = 0f
    /**
     * Shared by every onDrawScheme call, which resets its color before each draw.
     */
    private var mPointPaint: Paint = Paint()
    private var mPointRadius = 0
    private var mPadding: Int = 0
    private lateinit var mCustomLunarTextPaint: Paint
    private lateinit var mOtherDayTextPaint: Paint
    private lateinit var mTextPaint: Paint
    private lateinit var mWeekTextPaint: Paint
    private lateinit var mCustomSelectTextPaint: Paint
    private lateinit var mSelectSolarTermTextPaint: Paint
    private lateinit var mSolarTermTextPaint: Paint

    init {
        mPointPaint.isAntiAlias = true
        mPointPaint.color = context.resources.getColor(R.color.black)
        mPointPaint.textSize = dipToPx(context, 8f).toFloat()
        mPointRadius = dipToPx(context, 2f)
        mPadding = dipToPx(getContext(), 3f)

        mSolarTermTextPaint = Paint()
        mSolarTermTextPaint.isAntiAlias = true
        mSolarTermTextPaint.color = context.resources.getColor(ej.tallalio.alarmandreminder.cn.R.color.main_text_light_color_1)

        mTextPaint = Paint()
        mTextPaint.isAntiAlias = true
        mTextPaint.textSize = dipToPx(context, 20f).toFloat()
        mTextPaint.color = context.resources.getColor(ej.tallalio.alarmandreminder.cn.R.color.main_text_light_color)

        mWeekTextPaint = Paint()
        mWeekTextPaint.isAntiAlias = true
        mWeekTextPaint.textSize = mTextPaint.textSize
        mWeekTextPaint.color = context.resources.getColor(ej.tallalio.alarmandreminder.cn.R.color.main_text_light_color)

        mCustomSelectTextPaint = Paint()
        mCustomSelectTextPaint.isAntiAlias = true
        mCustomSelectTextPaint.textSize = mTextPaint.textSize
        mCustomSelectTextPaint.color = context.resources.getColor(R.color.white)

        mSelectSolarTermTextPaint = Paint()
        mSelectSolarTermTextPaint.isAntiAlias = true
        mSelectSolarTermTextPaint.color = context.resources.getColor(R.color.white)

        mCustomLunarTextPaint = Paint()
        mCustomLunarTextPaint.color = context.resources.getColor(ej.tallalio.alarmandreminder.cn.R.color.gray3)
        mCustomLunarTextPaint.isAntiAlias = true

        mOtherDayTextPaint = Paint()
        mOtherDayTextPaint.color = context.resources.getColor(ej.tallalio.alarmandreminder.cn.R.color.gray3)
        mOtherDayTextPaint.textSize = mTextPaint.textSize
    }

    /**
     * Adds 0.5 before truncating so positive values round to the nearest pixel, e.g. 2dp at
     * density 2.75 gives 5.5 + 0.5 = 6.
     */
    private fun dipToPx(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int, y: Int) {
        if(calendar.scheme == "班") {
            mPointPaint.color = resources.getColor(ej.tallalio.alarmandreminder.cn.R.color.calendar_scheme_color)
        } else {
            mPointPaint.color = resources.getColor(ej.tallalio.alarmandreminder.cn.R.color.calendar_scheme_color)
        }
        // The baseline sits one text size in from the cell's right edge and one text size below
        // its top, placing the scheme text in the top-right corner.
        canvas.drawText(calendar.scheme, x + mItemWidth - mPointPaint.textSize, y + mPointPaint.textSize, mPointPaint)
    }

    override fun onDrawSelected(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean): Boolean {
        val cx = x + mItemWidth / 2
        val cy = y + mItemHeight / 2
        // Square of side 2 * mRadius centered in the cell, drawn with 20px corner radii.
        val rect = RectF(cx - mRadius, cy - mRadius, cx + mRadius, cy + mRadius)
        mSelectedPaint.color = resources.getColor(ej.tallalio.alarmandreminder.cn.R.color.main_color)
        canvas.drawRoundRect(rect, 20f, 20f, mSelectedPaint)
        return true
    }

    override fun onDrawText(
        canvas: Canvas,
        calendar: Calendar?,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        val isSelect = isSelected(calendar)
        val cx = x + mItemWidth / 2
        val cy = y + mItemHeight / 2
        // The day number is raised by a sixth of the cell height and the lunar line lowered by a
        // tenth. With a 150px cell they sit 40px apart around mTextBaseLine.
        val top = y - mItemHeight / 6
        // Rough horizontal centering: one-digit days start a quarter text size left of center,
        // two-digit days half a size. calendar must be non-null, or !! throws here.
        val day = cx.toFloat() - if (calendar!!.day < 10) mTextPaint.textSize / 4f else mTextPaint.textSize / 2f
        val lunar = cx.toFloat() - if (calendar.lunar.length > 2) mCustomLunarTextPaint.textSize * 1.3f else mCustomLunarTextPaint.textSize
        // Paint priority: selected, then days outside the shown month, then weekend or today, then
        // the default.
        canvas.drawText(calendar.day.toString(), day, top + mTextBaseLine, if (isSelect)
            mCustomSelectTextPaint
        else
            if (!calendar.isCurrentMonth) // 如果不是本月
                mOtherDayTextPaint // 灰色
            else if (calendar.isWeekend || calendar.isCurrentDay) //是周末或者是今天
                mWeekTextPaint
            else
                mTextPaint) // 默认设置

        // Checks run in order, so a current-month day with a solar term uses the gray lunar paint
        // even if it is also a festival. Festival paints apply only when the lunar text equals
        // that festival name.
        canvas.drawText(calendar.lunar, lunar, y + mItemHeight / 10 + mTextBaseLine, when {
            isSelect -> mSelectSolarTermTextPaint
            calendar.isCurrentDay -> mSolarTermTextPaint
            else -> when {
                calendar.isCurrentMonth -> {
                    when {
                        !TextUtils.isEmpty(calendar.solarTerm) -> mCustomLunarTextPaint
                        !TextUtils.isEmpty(calendar.gregorianFestival) && calendar.lunar == calendar.gregorianFestival -> mSolarTermTextPaint
                        !TextUtils.isEmpty(calendar.traditionFestival) && calendar.lunar == calendar.traditionFestival -> mSolarTermTextPaint
                        else -> mCustomLunarTextPaint
                    }
                }
                else -> // 如果不是本月
                    mCustomLunarTextPaint
            }
        }
        )
    }

    override fun onPreviewHook() {
        // Integer division happens before multiplying, e.g. a 100px side gives 100 / 11 = 9, then
        // 45, so the highlight is 90px wide.
        mRadius = (min(mItemWidth, mItemHeight) / 11 * 5).toFloat()
        // Copies the base class's current-month lunar size so all lunar-line paints match it.
        mSelectSolarTermTextPaint.textSize = mCurMonthLunarTextPaint.textSize
        mSolarTermTextPaint.textSize = mCurMonthLunarTextPaint.textSize
        mCustomLunarTextPaint.textSize = mCurMonthLunarTextPaint.textSize
    }
}
