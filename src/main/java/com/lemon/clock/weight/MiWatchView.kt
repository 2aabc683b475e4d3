/*
 * Custom view that draws a stopwatch dial from elapsed time rather than from counted ticks. Time
 * is kept as elapsedBefore, the milliseconds banked from earlier runs, plus, while running, the
 * gap since startedAt on the elapsedRealtime clock, which keeps counting in deep sleep and ignores
 * changes to the wall clock. While running, each onDraw schedules the next animation frame, so the
 * hand keeps moving only as long as drawing continues.
 */
package com.lemon.clock.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import ej.tallalio.alarmandreminder.cn.R
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * The stopwatch dial: sixty ticks round a circle and a hand that goes round once a minute.
 * startClock runs it, pauseClock stops it where it is and refreshClock puts it back to zero.
 */
class MiWatchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val tickPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.main_text_light_color)
        strokeWidth = 3f
    }
    private val handPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.main_color)
        strokeWidth = 6f
        strokeCap = Paint.Cap.ROUND
    }

    /**
     * Milliseconds from finished runs; startedAt only counts while running is true.
     */
    private var elapsedBefore = 0L
    private var startedAt = 0L
    private var running = false

    /** Milliseconds shown on the dial. */
    val elapsed: Long
        get() = elapsedBefore + if (running) SystemClock.elapsedRealtime() - startedAt else 0L

    fun startClock() {
        if (running) return
        startedAt = SystemClock.elapsedRealtime()
        running = true
        postInvalidateOnAnimation()
    }

    fun pauseClock() {
        if (!running) return
        // elapsed is read while running is still true, so the live part is banked: 5000 ms banked
        // plus 2500 ms running gives 7500.
        elapsedBefore = elapsed
        running = false
        invalidate()
    }

    fun refreshClock() {
        // running is cleared before invalidate, so the next onDraw does not schedule another
        // frame.
        running = false
        elapsedBefore = 0L
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Prefers a 260 dp square; the height resolves against the resolved width, so the view
        // stays square when the parent allows it.
        val size = (260 * resources.displayMetrics.density).toInt()
        val w = resolveSize(size, widthMeasureSpec)
        setMeasuredDimension(w, resolveSize(w, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        val r = min(cx, cy) * 0.9f
        for (i in 0 until 60) {
            val a = Math.toRadians(i * 6.0)
            // Every fifth tick starts at 0.86r instead of 0.92r, which makes it longer.
            val inner = if (i % 5 == 0) r * 0.86f else r * 0.92f
            canvas.drawLine(cx + (inner * sin(a)).toFloat(), cy - (inner * cos(a)).toFloat(),
                cx + (r * sin(a)).toFloat(), cy - (r * cos(a)).toFloat(), tickPaint)
        }
        // Only the position within the current minute counts: 75000 ms leaves 15000, which is 90
        // degrees, so the hand points right.
        val a = Math.toRadians((elapsed % 60000L) * 360.0 / 60000.0)
        canvas.drawLine(cx, cy, cx + (r * 0.8f * sin(a)).toFloat(), cy - (r * 0.8f * cos(a)).toFloat(), handPaint)
        canvas.drawCircle(cx, cy, 8f, handPaint)
        if (running) postInvalidateOnAnimation()
    }
}
