package com.lemon.clock.ui

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.contrarywind.view.WheelView

import com.bun.miitmdid.R

import ej.tallalio.alarmandreminder.cn.R.id as ViewIds

/**
 * Each view is exposed on Activity, Dialog and Fragment receivers by id. Every access repeats the
 * lookup and nothing is cached. This id comes from com.bun.miitmdid.R, while the rest use the
 * app's ViewIds.
 */
private val Activity.message: TextView
    get() = findViewById(R.id.message)

private val Dialog.message: TextView
    get() = findViewById(R.id.message)

/**
 * requireView throws IllegalStateException before the fragment's view exists or after it is
 * destroyed.
 */
private val Fragment.message: TextView
    get() = requireView().findViewById(R.id.message)

private val Activity.hour:WheelView
    get() = findViewById(ViewIds.hour)

private val Dialog.hour:WheelView
    get() = findViewById(ViewIds.hour)

private val Fragment.hour:WheelView
    get() = requireView().findViewById(ViewIds.hour)

private val Activity.nav_host_fragment: View
    get() = findViewById(ViewIds.nav_host_fragment)

private val Dialog.nav_host_fragment: View
    get() = findViewById(ViewIds.nav_host_fragment)

private val Fragment.nav_host_fragment: View
    get() = requireView().findViewById(ViewIds.nav_host_fragment)

private val Activity.remind:TextView
    get() = findViewById(ViewIds.remind)

private val Dialog.remind:TextView
    get() = findViewById(ViewIds.remind)

private val Fragment.remind:TextView
    get() = requireView().findViewById(ViewIds.remind)

private val Activity.result:TextView
    get() = findViewById(ViewIds.result)

private val Dialog.result:TextView
    get() = findViewById(ViewIds.result)

private val Fragment.result:TextView
    get() = requireView().findViewById(ViewIds.result)

private val Activity.root: LinearLayout
    get() = findViewById(ViewIds.root)

private val Dialog.root: LinearLayout
    get() = findViewById(ViewIds.root)

private val Fragment.root: LinearLayout
    get() = requireView().findViewById(ViewIds.root)
