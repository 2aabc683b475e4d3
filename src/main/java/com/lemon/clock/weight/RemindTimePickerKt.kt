/*
 * Gives any View a private property that finds its hours_view wheel by id on each read.
 */
package com.lemon.clock.weight

import android.view.View
import com.zyyoona7.wheel.WheelView
import ej.tallalio.alarmandreminder.cn.R

private val View.hours_view: WheelView<*>
    get() = findViewById<WheelView<*>>(R.id.hours_view)
