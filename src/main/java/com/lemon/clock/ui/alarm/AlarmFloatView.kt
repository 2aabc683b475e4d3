/*
 * File-private View extensions look up child views by resource id, and two string constants name
 * keys.
 */
package com.lemon.clock.ui.alarm

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import ej.tallalio.alarmandreminder.cn.R

/**
 * The lookup runs findViewById again on every access, and nothing is cached.
 */
private val View.root: LinearLayout get() = this.findViewById(R.id.root)

private val View.name: TextView get() = this.findViewById(R.id.name)

private const val KEY_IS_WEATHER = "is_weather"

private const val KEY_IS_VIP = "is_vip"
