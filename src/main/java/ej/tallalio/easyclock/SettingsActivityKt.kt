/*
 * Gives view-lookup shorthands for the settings layout ids. Each property is a getter that runs
 * findViewById on every read, with no caching, so it returns whatever the current layout holds.
 * Only the Activity set is internal and reachable from SettingsActivity; the Fragment and Dialog
 * sets are private to this file. The JvmName keeps the generated class name fixed for Java
 * callers.
 */
@file:JvmName("SettingsActivityKt")

package ej.tallalio.easyclock

import android.app.Activity
import android.app.Dialog
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import ej.tallalio.alarmandreminder.cn.R

/**
 * Valid only after setContentView. If the id is absent, the non-null return type makes Kotlin
 * throw NullPointerException on read; a view of another type throws ClassCastException.
 */
internal val Activity.about_me_view: LinearLayout get() = findViewById<LinearLayout>(R.id.about_me_view)

internal val Activity.back_view: FrameLayout get() = findViewById<FrameLayout>(R.id.back_view)

internal val Activity.favourable_comment_view: LinearLayout get() = findViewById<LinearLayout>(R.id.favourable_comment_view)

internal val Activity.permission_setting_view: LinearLayout get() = findViewById<LinearLayout>(R.id.permission_setting_view)

internal val Activity.share_view: LinearLayout get() = findViewById<LinearLayout>(R.id.share_view)

internal val Activity.support_us_view: LinearLayout get() = findViewById<LinearLayout>(R.id.support_us_view)

/**
 * requireView() throws IllegalStateException before the fragment's view is created or after it is
 * destroyed.
 */
private val Fragment.about_me_view: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.about_me_view)

private val Fragment.back_view: FrameLayout get() = requireView().findViewById<FrameLayout>(R.id.back_view)

private val Fragment.favourable_comment_view: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.favourable_comment_view)

private val Fragment.permission_setting_view: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.permission_setting_view)

private val Fragment.share_view: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.share_view)

private val Fragment.support_us_view: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.support_us_view)

/**
 * Searches the dialog's content, so nothing is found until that content has been set.
 */
private val Dialog.about_me_view: LinearLayout get() = findViewById<LinearLayout>(R.id.about_me_view)

private val Dialog.back_view: FrameLayout get() = findViewById<FrameLayout>(R.id.back_view)

private val Dialog.favourable_comment_view: LinearLayout get() = findViewById<LinearLayout>(R.id.favourable_comment_view)

private val Dialog.permission_setting_view: LinearLayout get() = findViewById<LinearLayout>(R.id.permission_setting_view)

private val Dialog.share_view: LinearLayout get() = findViewById<LinearLayout>(R.id.share_view)

private val Dialog.support_us_view: LinearLayout get() = findViewById<LinearLayout>(R.id.support_us_view)
