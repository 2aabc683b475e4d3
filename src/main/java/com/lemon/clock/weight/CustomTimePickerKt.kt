/*
 * View extension properties that find the time picker's wheels and buttons by id. findViewById
 * runs again on each access, and CustomTimePicker's Builder uses them after inflating its layout.
 */
@file:JvmName("CustomTimePickerKt")

package com.lemon.clock.weight

import android.view.View
import android.widget.TextView
import ej.tallalio.alarmandreminder.cn.R

internal val View.minutes_view: CustomNumberPicker
    get() = findViewById(R.id.minutes_view)

internal val View.hour_view: CustomNumberPicker
    get() = findViewById(R.id.hour_view)

internal val View.dialog_confirm: TextView
    get() = findViewById(R.id.dialog_confirm)

internal val View.dialog_cancel: TextView
    get() = findViewById(R.id.dialog_cancel)
