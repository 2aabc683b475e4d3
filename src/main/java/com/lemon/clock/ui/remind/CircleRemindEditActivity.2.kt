package com.lemon.clock.ui.remind

import android.app.Activity
import android.app.Dialog
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import ej.tallalio.alarmandreminder.cn.R

/**
 * Each getter looks the view up again on every access and caches nothing, so touching a view
 * repeatedly pays for the tree search each time. These lookups are private to this file, so the
 * same names can be declared in other files without clashing. The layout in use must contain this
 * id; otherwise the access throws on the null result instead of returning null. If the id belongs
 * to a different widget class, the cast fails with ClassCastException. Call only after
 * setContentView.
 */
private val Activity.back_view: LinearLayout
    inline get() = findViewById(R.id.back_view)

private val Activity.save_view: LinearLayout
    inline get() = findViewById(R.id.save_view)

/**
 * The EditText type must match the widget declared in the layout; changing that widget to a plain
 * TextView breaks this cast at runtime.
 */
private val Activity.circle_remind_name: EditText
    inline get() = findViewById(R.id.circle_remind_name)

private val Activity.ring_text: TextView
    inline get() = findViewById(R.id.ring_text)

private val Activity.ring_group: LinearLayout
    inline get() = findViewById(R.id.ring_group)

private val Activity.circle_remind_text: EditText
    inline get() = findViewById(R.id.circle_remind_text)

private val Activity.interval_mode_week: LinearLayout
    inline get() = findViewById(R.id.interval_mode_week)

private val Activity.interval_mode_day: LinearLayout
    inline get() = findViewById(R.id.interval_mode_day)

private val Activity.interval_mode_month: LinearLayout
    inline get() = findViewById(R.id.interval_mode_month)

private val Activity.interval_mode_minutes: LinearLayout
    inline get() = findViewById(R.id.interval_mode_minutes)

private val Activity.interval_week_text: TextView
    inline get() = findViewById(R.id.interval_week_text)

private val Activity.interval_day_text: TextView
    inline get() = findViewById(R.id.interval_day_text)

private val Activity.interval_month_text: TextView
    inline get() = findViewById(R.id.interval_month_text)

private val Activity.interval_minutes_text: TextView
    inline get() = findViewById(R.id.interval_minutes_text)

private val Activity.circle_remind_interval_group: LinearLayout
    inline get() = findViewById(R.id.circle_remind_interval_group)

private val Activity.circle_remind_interval: TextView
    inline get() = findViewById(R.id.circle_remind_interval)

private val Activity.scroll_view: ScrollView
    inline get() = findViewById(R.id.scroll_view)

/**
 * Each group is a LinearLayout and each text is a TextView. These types are repeated for all three
 * receiver kinds, so a layout change must be mirrored in every copy.
 */
private val Activity.start_time_group: LinearLayout
    inline get() = findViewById(R.id.start_time_group)

private val Activity.start_time_text: TextView
    inline get() = findViewById(R.id.start_time_text)

private val Activity.start_date_group: LinearLayout
    inline get() = findViewById(R.id.start_date_group)

private val Activity.start_date_text: TextView
    inline get() = findViewById(R.id.start_date_text)

private val Activity.end_date_group: LinearLayout
    inline get() = findViewById(R.id.end_date_group)

private val Activity.end_date_text: TextView
    inline get() = findViewById(R.id.end_date_text)

private val Activity.end_time_group: LinearLayout
    inline get() = findViewById(R.id.end_time_group)

private val Activity.end_time_text: TextView
    inline get() = findViewById(R.id.end_time_text)

/**
 * The Fragment variants go through requireView(), which throws IllegalStateException when there is
 * no view: before onCreateView returns, or after onDestroyView. A callback that outlives the view,
 * such as a delayed task, therefore crashes here instead of getting null.
 */
private val Fragment.back_view: LinearLayout
    inline get() = requireView().findViewById(R.id.back_view)

private val Fragment.save_view: LinearLayout
    inline get() = requireView().findViewById(R.id.save_view)

private val Fragment.circle_remind_name: EditText
    inline get() = requireView().findViewById(R.id.circle_remind_name)

private val Fragment.ring_text: TextView
    inline get() = requireView().findViewById(R.id.ring_text)

private val Fragment.ring_group: LinearLayout
    inline get() = requireView().findViewById(R.id.ring_group)

private val Fragment.circle_remind_text: EditText
    inline get() = requireView().findViewById(R.id.circle_remind_text)

private val Fragment.interval_mode_week: LinearLayout
    inline get() = requireView().findViewById(R.id.interval_mode_week)

private val Fragment.interval_mode_day: LinearLayout
    inline get() = requireView().findViewById(R.id.interval_mode_day)

private val Fragment.interval_mode_month: LinearLayout
    inline get() = requireView().findViewById(R.id.interval_mode_month)

private val Fragment.interval_mode_minutes: LinearLayout
    inline get() = requireView().findViewById(R.id.interval_mode_minutes)

private val Fragment.interval_week_text: TextView
    inline get() = requireView().findViewById(R.id.interval_week_text)

private val Fragment.interval_day_text: TextView
    inline get() = requireView().findViewById(R.id.interval_day_text)

private val Fragment.interval_month_text: TextView
    inline get() = requireView().findViewById(R.id.interval_month_text)

private val Fragment.interval_minutes_text: TextView
    inline get() = requireView().findViewById(R.id.interval_minutes_text)

private val Fragment.circle_remind_interval_group: LinearLayout
    inline get() = requireView().findViewById(R.id.circle_remind_interval_group)

private val Fragment.circle_remind_interval: TextView
    inline get() = requireView().findViewById(R.id.circle_remind_interval)

private val Fragment.scroll_view: ScrollView
    inline get() = requireView().findViewById(R.id.scroll_view)

private val Fragment.start_time_group: LinearLayout
    inline get() = requireView().findViewById(R.id.start_time_group)

private val Fragment.start_time_text: TextView
    inline get() = requireView().findViewById(R.id.start_time_text)

private val Fragment.start_date_group: LinearLayout
    inline get() = requireView().findViewById(R.id.start_date_group)

private val Fragment.start_date_text: TextView
    inline get() = requireView().findViewById(R.id.start_date_text)

private val Fragment.end_date_group: LinearLayout
    inline get() = requireView().findViewById(R.id.end_date_group)

private val Fragment.end_date_text: TextView
    inline get() = requireView().findViewById(R.id.end_date_text)

private val Fragment.end_time_group: LinearLayout
    inline get() = requireView().findViewById(R.id.end_time_group)

private val Fragment.end_time_text: TextView
    inline get() = requireView().findViewById(R.id.end_time_text)

/**
 * The Dialog variants search the dialog's window, so they find views only once its content has
 * been set. Before that, the null result fails the non-null return type.
 */
private val Dialog.back_view: LinearLayout
    inline get() = findViewById(R.id.back_view)

private val Dialog.save_view: LinearLayout
    inline get() = findViewById(R.id.save_view)

private val Dialog.circle_remind_name: EditText
    inline get() = findViewById(R.id.circle_remind_name)

private val Dialog.ring_text: TextView
    inline get() = findViewById(R.id.ring_text)

private val Dialog.ring_group: LinearLayout
    inline get() = findViewById(R.id.ring_group)

private val Dialog.circle_remind_text: EditText
    inline get() = findViewById(R.id.circle_remind_text)

private val Dialog.interval_mode_week: LinearLayout
    inline get() = findViewById(R.id.interval_mode_week)

private val Dialog.interval_mode_day: LinearLayout
    inline get() = findViewById(R.id.interval_mode_day)

private val Dialog.interval_mode_month: LinearLayout
    inline get() = findViewById(R.id.interval_mode_month)

private val Dialog.interval_mode_minutes: LinearLayout
    inline get() = findViewById(R.id.interval_mode_minutes)

private val Dialog.interval_week_text: TextView
    inline get() = findViewById(R.id.interval_week_text)

private val Dialog.interval_day_text: TextView
    inline get() = findViewById(R.id.interval_day_text)

private val Dialog.interval_month_text: TextView
    inline get() = findViewById(R.id.interval_month_text)

private val Dialog.interval_minutes_text: TextView
    inline get() = findViewById(R.id.interval_minutes_text)

private val Dialog.circle_remind_interval_group: LinearLayout
    inline get() = findViewById(R.id.circle_remind_interval_group)

private val Dialog.circle_remind_interval: TextView
    inline get() = findViewById(R.id.circle_remind_interval)

private val Dialog.scroll_view: ScrollView
    inline get() = findViewById(R.id.scroll_view)

private val Dialog.start_time_group: LinearLayout
    inline get() = findViewById(R.id.start_time_group)

private val Dialog.start_time_text: TextView
    inline get() = findViewById(R.id.start_time_text)

private val Dialog.start_date_group: LinearLayout
    inline get() = findViewById(R.id.start_date_group)

private val Dialog.start_date_text: TextView
    inline get() = findViewById(R.id.start_date_text)

private val Dialog.end_date_group: LinearLayout
    inline get() = findViewById(R.id.end_date_group)

private val Dialog.end_date_text: TextView
    inline get() = findViewById(R.id.end_date_text)

private val Dialog.end_time_group: LinearLayout
    inline get() = findViewById(R.id.end_time_group)

private val Dialog.end_time_text: TextView
    inline get() = findViewById(R.id.end_time_text)
