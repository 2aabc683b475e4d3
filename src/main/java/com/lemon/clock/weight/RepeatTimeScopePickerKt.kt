/*
 * Declares private View extensions for a root layout, a time label and the hours_view wheel; each
 * read runs findViewById again on the receiver.
 */
package com.lemon.clock.weight

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zyyoona7.wheel.WheelView
import ej.tallalio.alarmandreminder.cn.R

private val View.root: LinearLayout
    get() = findViewById<LinearLayout>(R.id.root)
private val View.time: TextView
    get() = findViewById<TextView>(R.id.time)
private val View.hours_view: WheelView<*>
    get() = findViewById<WheelView<*>>(R.id.hours_view)
