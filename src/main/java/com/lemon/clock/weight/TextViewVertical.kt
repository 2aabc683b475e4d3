/*
 * A TextView that stacks its characters vertically, one per line. onMeasure makes the width the
 * widest single character plus horizontal padding, and the height one font spacing per character
 * plus vertical padding. onDraw centres each character across the content width and steps the
 * baseline down by that same spacing.
 */
package com.lemon.clock.weight

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.TextView

/**
 * A TextView that writes its text top to bottom, one character under the other.
 */
class TextViewVertical @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextView(context, attrs) {

    private fun lineHeight(): Float = paint.fontSpacing

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val chars = text?.toString() ?: ""
        var w = 0f
        for (c in chars) w = maxOf(w, paint.measureText(c.toString()))
        val width = (w + paddingLeft + paddingRight).toInt()
        val height = (lineHeight() * chars.length + paddingTop + paddingBottom).toInt()
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        // Empty text gives an empty string, and the loop draws nothing.
        val chars = text?.toString() ?: return
        paint.color = currentTextColor
        val line = lineHeight()
        // ascent is negative, so subtracting it places the top of the first glyph at paddingTop.
        var y = paddingTop - paint.fontMetrics.ascent
        for (c in chars) {
            val s = c.toString()
            val x = paddingLeft + (width - paddingLeft - paddingRight - paint.measureText(s)) / 2f
            canvas.drawText(s, x, y, paint)
            y += line
        }
    }
}
