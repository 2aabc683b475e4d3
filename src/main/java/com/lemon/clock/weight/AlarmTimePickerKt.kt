/*
 * Private View extension properties that find the time text, root layout and the hour and
 * hours_view wheels by id with findViewById each time they are read.
 */
package com.lemon.clock.weight

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import ej.tallalio.alarmandreminder.cn.R

private val View.time: TextView get() = findViewById(R.id.time)
private val View.root: LinearLayout get() = findViewById(R.id.root)
private val View.hour: com.contrarywind.view.WheelView get() = findViewById(R.id.hour)
private val View.hours_view: com.zyyoona7.wheel.WheelView<*> get() = findViewById(R.id.hours_view)
