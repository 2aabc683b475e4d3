/*
 * findViewById extensions for the three date wheels. day_view is public so CustomDatePicker can
 * reach it.
 */
package com.lemon.clock.weight

import android.view.View

import ej.tallalio.alarmandreminder.cn.R

private val View.year_view: CustomNumberPicker get() = findViewById(R.id.year_view)
private val View.month_view: CustomNumberPicker get() = findViewById(R.id.month_view)
val View.day_view: CustomNumberPicker get() = findViewById(R.id.day_view)
