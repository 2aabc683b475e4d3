/*
 * Looks up the time_view picker on a View by its id.
 */
@file:JvmName("CustomTimePicker1Kt")

package com.lemon.clock.weight

import android.view.View
import ej.tallalio.alarmandreminder.cn.R

internal val View.time_view: CustomNumberPicker
    get() = findViewById(R.id.time_view)
