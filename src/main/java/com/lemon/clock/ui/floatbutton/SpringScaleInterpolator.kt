package com.lemon.clock.ui.floatbutton

import android.animation.TimeInterpolator
import kotlin.math.PI
import kotlin.math.pow
import kotlin.math.sin

/**
 * Overshoots and settles like a spring; a smaller factor gives faster, more oscillations.
 */
class SpringScaleInterpolator(private val factor: Float) : TimeInterpolator {

    override fun getInterpolation(input: Float): Float {
        return (2.0.pow(-10.0 * input) * sin((input - factor / 4.0) * (2 * PI) / factor) + 1).toFloat()
    }
}
