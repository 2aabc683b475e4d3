/*
 * Declares file-private extension properties that look views up by resource id on Activity, Dialog
 * and Fragment receivers. They give typed access to a message text, an hour WheelView, the
 * navigation host, a remind text, a result text and a root LinearLayout.
 */
package com.lemon.clock.ui

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.contrarywind.view.WheelView

import ej.tallalio.alarmandreminder.cn.R

/**
 * Each view is exposed on Activity, Dialog and Fragment receivers by id. Every access repeats the
 * lookup and nothing is cached.
 */
private val Activity.message: TextView
    get() = findViewById(R.id.message)

private val Dialog.message: TextView
    get() = findViewById(R.id.message)

/**
 * Fragment variants go through requireView, so reading them before the fragment's view exists, or
 * after it is destroyed, throws.
 */
private val Fragment.message: TextView
    get() = requireView().findViewById(R.id.message)

/**
 * The declared property type picks what the generic findViewById returns. A view of another class
 * under this id fails when the property is read.
 */
private val Activity.hour:WheelView
    get() = findViewById(R.id.hour)

private val Dialog.hour:WheelView
    get() = findViewById(R.id.hour)

private val Fragment.hour:WheelView
    get() = requireView().findViewById(R.id.hour)

private val Activity.nav_host_fragment: View
    get() = findViewById(R.id.nav_host_fragment)

private val Dialog.nav_host_fragment: View
    get() = findViewById(R.id.nav_host_fragment)

/**
 * The navigation host is typed as a plain View, so only View members are reachable, whatever class
 * the layout uses for it.
 */
private val Fragment.nav_host_fragment: View
    get() = requireView().findViewById(R.id.nav_host_fragment)

private val Activity.remind:TextView
    get() = findViewById(R.id.remind)

private val Dialog.remind:TextView
    get() = findViewById(R.id.remind)

private val Fragment.remind:TextView
    get() = requireView().findViewById(R.id.remind)

private val Activity.result:TextView
    get() = findViewById(R.id.result)

private val Dialog.result:TextView
    get() = findViewById(R.id.result)

private val Fragment.result:TextView
    get() = requireView().findViewById(R.id.result)

private val Activity.root: LinearLayout
    get() = findViewById(R.id.root)

private val Dialog.root: LinearLayout
    get() = findViewById(R.id.root)

private val Fragment.root: LinearLayout
    get() = requireView().findViewById(R.id.root)
