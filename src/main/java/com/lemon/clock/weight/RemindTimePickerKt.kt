package com.lemon.clock.weight

import android.view.View
import com.zyyoona7.wheel.WheelView
import ej.tallalio.alarmandreminder.cn.R

/**
 * Each read runs findViewById again. Cache the result when using it repeatedly.
 */
val View.hours_view: WheelView<*>
    get() = findViewById<WheelView<*>>(R.id.hours_view)
val View.minutes_view: WheelView<*>
    get() = findViewById<WheelView<*>>(R.id.minutes_view)
val View.day_view: WheelView<*>
    get() = findViewById<WheelView<*>>(R.id.day_view)
