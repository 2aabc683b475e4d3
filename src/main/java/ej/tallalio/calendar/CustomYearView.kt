/*
 * Draws one month block of the haibin YearView calendar: the weekday headers, the month name and
 * each day number, taking strings from array resources and colors from the app's color resources.
 * The library calls the overridden hooks with cell coordinates, and positions come from the base
 * class fields mItemWidth, mWeekTextBaseLine, mMonthTextBaseLine and mTextBaseLine. Day numbers
 * are colored by state in a fixed order: selected, weekend, scheme, then plain. onDrawSelected and
 * onDrawScheme draw nothing, so the day text is the only per-day mark.
 */
package ej.tallalio.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.Log

import com.haibin.calendarview.YearView
import com.haibin.calendarview.Calendar

import ej.tallalio.alarmandreminder.cn.R

class CustomYearView(context: Context) : YearView(context) {
    private val customWeekPaint: Paint
    private val customSchemePaint: Paint
    private val customTextPaint: Paint
    private var mLeapYearTextPaint: Paint? = null
    /**
     * Horizontal shift of 3dp in pixels, subtracted from the month label's center x so the label
     * starts a little left of the cell's middle.
     */
    private var mTextPadding: Float

    init {
        mTextPadding = dipToPx(context, 3f).toFloat()

        customWeekPaint = Paint()
        customWeekPaint.isAntiAlias = true
        customWeekPaint.textSize = dipToPx(context, 8f).toFloat()
        customWeekPaint.color = context.resources.getColor(R.color.main_text_light_color)

        customSchemePaint = Paint()
        customSchemePaint.isAntiAlias = true
        customSchemePaint.textSize = dipToPx(context, 8f).toFloat()
        customSchemePaint.color = context.resources.getColor(R.color.main_text_dark_color_1)

        customTextPaint = Paint()
        customTextPaint.isAntiAlias = true
        customTextPaint.textSize = dipToPx(context, 8f).toFloat()
        customTextPaint.color = context.resources.getColor(R.color.main_text_light_color)
    }

    private fun dipToPx(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Converts dp to whole pixels, rounding to nearest by adding 0.5 before truncating: at
        // density 2.75, 3dp gives 8.25 + 0.5 = 8.75, so 8 px.
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * 获取文本宽度
     */
    private fun getTextWidth(paint: Paint, str: String?): Float {
        return paint.measureText(str)
    }

    /**
     * 判断闰年
     *
     * @return 是否为闰年
     */
    private fun isLeapYear(year: Int): Boolean {
        // Gregorian rule: 2024 is a leap year, 1900 is not (divisible by 100 but not by 400), and
        // 2000 is (divisible by 400).
        return (year % 4 == 0 && year % 100 != 0 || year % 400 == 0)
    }

    override fun onDrawWeek(canvas: Canvas, week: Int, x: Int, y: Int, width: Int, height: Int) {

        // week indexes the weekday string array directly, so the array needs an entry for every
        // index the parent view passes.
        val weekTexts = context.resources.getStringArray(R.array.year_view_week_string_array)
        val per = weekTexts[week]
        val cx: Int = x + width / 2
        // Shifting left by half the text size centers a label about one text size wide, such as a
        // single glyph; wider labels sit right of center.
        canvas.drawText(
            per,
            cx - customWeekPaint.textSize / 2,
            y + mWeekTextBaseLine,
            customWeekPaint
        )
    }

    override fun onDrawMonth(canvas: Canvas, year: Int, month: Int, x: Int, y: Int, width: Int, height: Int) {
        val weekTexts = context.resources.getStringArray(R.array.month_string_array)
        // month is 1-based, so January (1) reads index 0 of the month array.
        val per = weekTexts[month - 1]
        // Centers on mItemWidth rather than the passed width, then backs off by mTextPadding.
        val cx: Int = x + mItemWidth / 2
        canvas.drawText(
            per, cx - mTextPadding, y + mMonthTextBaseLine,
            mMonthTextPaint
        )
    }

    /**
     * 此方法在绘制日历文本阶段调用，绘制时由于日历文本和标记点处于同一高度，所以绘制的 Y 方向变量为 mTextBaseLine
     *
     * @param canvas     canvas
     * @param calendar   日历calendar
     * @param x          日历Card x起点坐标
     * @param y          日历Card y起点坐标
     * @param hasScheme  是否是标记的日期
     * @param isSelected 是否选中
     */
    override fun onDrawText(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean, isSelected: Boolean) {
        Log.e("333333", "onDrawText")
        val cx: Int = x + mItemWidth / 2
        val cy: Float = y + mTextBaseLine
        // Branches are tested in order, so a selected weekend day gets the selected color, and a
        // weekend day that has a scheme still gets the weekend color.
        if (isSelected) {
            // mSelectTextPaint is shared by the selected and weekend branches, so each sets its
            // own color right before drawing; dropping either assignment would leave the other
            // branch's color in place.
            mSelectTextPaint.color = resources.getColor(R.color.main_text_light_color_1)
            canvas.drawText(
                calendar.day.toString(), cx.toFloat(), cy,
                mSelectTextPaint
            )
            return
        } else if (calendar.isWeekend) {
            mSelectTextPaint.color = resources.getColor(R.color.main_text_dark_color_1)
            canvas.drawText(
                calendar.day.toString(), cx.toFloat(), cy,
                mSelectTextPaint
            )
        } else if (hasScheme) {
            mSchemeTextPaint.color = resources.getColor(R.color.main_text_light_color)
            canvas.drawText(
                calendar.day.toString(), cx.toFloat(), cy,
                if (calendar.isCurrentDay) mCurDayTextPaint else mSchemeTextPaint
            )
            return
        } else {
            canvas.drawText(
                calendar.day.toString(), cx.toFloat(), cy,
                if (calendar.isCurrentDay) mCurDayTextPaint else mCurMonthTextPaint
            )
        }

    }

    /**
     * 此方法在绘制日历背景阶段调用，绘制时由于背景要填充整个Item，所以绘制的 Y 方向变量为 y 的起点坐标
     *
     * @param canvas      canvas
     * @param calendar    日历calendar
     * @param x           日历Card x起点坐标
     * @param y           日历Card y起点坐标
     * @param hasScheme   hasScheme
     * @return 这里不绘制背景，始终返回 true
     */
    override fun onDrawSelected(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean): Boolean {
        return true
    }

    /**
     * 此方法在绘制标记的背景阶段调用，绘制时由于背景要填充整个Item，所以绘制的 Y 方向变量为 y 的起点坐标
     *
     * @param canvas      canvas
     * @param calendar    日历calendar
     * @param x           日历Card x起点坐标
     * @param y           日历Card y起点坐标
     */
    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int, y: Int) {
    }
}
