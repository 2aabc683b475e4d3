/*
 * Extension properties expose five LinearLayout groups and five ImageView entries, numbered 0 to
 * 4, and each finds its view by id in the receiver's view tree on every read, with no caching. The
 * internal Fragment forms go through requireView(), so they only work between the fragment's view
 * creation and its destruction; outside that window they throw IllegalStateException. The Activity
 * and Dialog forms are private to this file.
 */
package com.lemon.clock.ui.alarm

import android.app.Activity
import android.app.Dialog
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import ej.tallalio.alarmandreminder.cn.R

/**
 * If the layout lacks this id, findViewById yields null and the non-null return type makes Kotlin
 * throw a NullPointerException on read; a view of another class fails with ClassCastException.
 */
internal val Fragment.again_0_group: LinearLayout
    get() = requireView().findViewById(R.id.again_0_group)

/**
 * Searches the activity window's hierarchy, so it resolves only after setContentView has installed
 * a layout holding this id.
 */
private val Activity.again_0_group: LinearLayout get() = findViewById(R.id.again_0_group)

/**
 * Searches the dialog's window, which exists only once the dialog is created or shown; before that
 * the lookup yields null.
 */
private val Dialog.again_0_group: LinearLayout get() = findViewById(R.id.again_0_group)

internal val Fragment.again_1_group: LinearLayout
    get() = requireView().findViewById(R.id.again_1_group)

private val Activity.again_1_group: LinearLayout get() = findViewById(R.id.again_1_group)

private val Dialog.again_1_group: LinearLayout get() = findViewById(R.id.again_1_group)

internal val Fragment.again_2_group: LinearLayout
    get() = requireView().findViewById(R.id.again_2_group)

private val Activity.again_2_group: LinearLayout get() = findViewById(R.id.again_2_group)

private val Dialog.again_2_group: LinearLayout get() = findViewById(R.id.again_2_group)

internal val Fragment.again_3_group: LinearLayout
    get() = requireView().findViewById(R.id.again_3_group)

private val Activity.again_3_group: LinearLayout get() = findViewById(R.id.again_3_group)

private val Dialog.again_3_group: LinearLayout get() = findViewById(R.id.again_3_group)

internal val Fragment.again_4_group: LinearLayout
    get() = requireView().findViewById(R.id.again_4_group)

private val Activity.again_4_group: LinearLayout get() = findViewById(R.id.again_4_group)

private val Dialog.again_4_group: LinearLayout get() = findViewById(R.id.again_4_group)

/**
 * The ImageView reads fail on a missing or mistyped id in the same way as the group lookups.
 */
internal val Fragment.again_0_view: ImageView
    get() = requireView().findViewById(R.id.again_0_view)

private val Activity.again_0_view: ImageView get() = findViewById(R.id.again_0_view)

private val Dialog.again_0_view: ImageView get() = findViewById(R.id.again_0_view)

internal val Fragment.again_1_view: ImageView
    get() = requireView().findViewById(R.id.again_1_view)

private val Activity.again_1_view: ImageView get() = findViewById(R.id.again_1_view)

private val Dialog.again_1_view: ImageView get() = findViewById(R.id.again_1_view)

internal val Fragment.again_2_view: ImageView
    get() = requireView().findViewById(R.id.again_2_view)

private val Activity.again_2_view: ImageView get() = findViewById(R.id.again_2_view)

private val Dialog.again_2_view: ImageView get() = findViewById(R.id.again_2_view)

internal val Fragment.again_3_view: ImageView
    get() = requireView().findViewById(R.id.again_3_view)

private val Activity.again_3_view: ImageView get() = findViewById(R.id.again_3_view)

private val Dialog.again_3_view: ImageView get() = findViewById(R.id.again_3_view)

internal val Fragment.again_4_view: ImageView
    get() = requireView().findViewById(R.id.again_4_view)

private val Activity.again_4_view: ImageView get() = findViewById(R.id.again_4_view)

private val Dialog.again_4_view: ImageView get() = findViewById(R.id.again_4_view)
