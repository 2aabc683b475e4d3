/*
 * Adds View extension properties that look up one child of a reminder row by id, calling
 * findViewById on every access and typing the result as that child's widget. CircleRemindAdapter
 * reads them from the row root in updateCircleRemindView.
 */
@file:JvmName("CircleRemindAdapterKt")

package com.lemon.clock.ui.remind

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView

import ej.tallalio.alarmandreminder.cn.R

internal val View.circle_remind_button: Switch get() = findViewById(R.id.circle_remind_button)

internal val View.circle_remind_message: TextView get() = findViewById(R.id.circle_remind_message)

internal val View.circle_remind_time_scope: TextView get() = findViewById(R.id.circle_remind_time_scope)

internal val View.circle_remind_title: TextView get() = findViewById(R.id.circle_remind_title)

internal val View.circle_remind_view: FrameLayout get() = findViewById(R.id.circle_remind_view)

internal val View.decorate_view: ImageView get() = findViewById(R.id.decorate_view)
