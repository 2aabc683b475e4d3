/*
 * Wraps one inflated calendar_date_picker_layout tree and exposes its six WheelViews, its text
 * buttons, its title and its timepicker row as typed final fields. Callers get an instance from
 * either inflate overload, which inflates the layout and hands the root to bind, or by calling
 * bind on a tree they already hold. bind resolves every child before the private constructor runs,
 * so a constructed binding never holds a null view and never changes afterwards.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;

import ej.tallalio.alarmandreminder.cn.R;

public final class CalendarDatePickerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView dateButton;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final TextView lunarButton;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  /**
   * Not a child lookup: bind fills it by casting the root itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout rootDialog;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final WheelView year;

  /**
   * Private so that bind, which has already checked every view, is the only way to build an
   * instance; the arguments follow the alphabetical field order, with the root first.
   */
  private CalendarDatePickerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView confirmButton,
      @NonNull TextView dateButton, @NonNull WheelView day, @NonNull WheelView hour,
      @NonNull TextView lunarButton, @NonNull WheelView min, @NonNull WheelView month,
      @NonNull LinearLayout rootDialog, @NonNull WheelView second, @NonNull LinearLayout timepicker,
      @NonNull TextView titleView, @NonNull WheelView year) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.dateButton = dateButton;
    this.day = day;
    this.hour = hour;
    this.lunarButton = lunarButton;
    this.min = min;
    this.month = month;
    this.rootDialog = rootDialog;
    this.second = second;
    this.timepicker = timepicker;
    this.titleView = titleView;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDatePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams from a parent and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDatePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root rather than the parent; a
    // non-null parent still supplies LayoutParams, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.calendar_date_picker_layout, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException naming the first absent id, e.g.
   * "ej.tallalio.alarmandreminder.cn:id/cancel_button". A root that is not a LinearLayout throws
   * ClassCastException instead.
   */
  @NonNull
  public static CalendarDatePickerLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its id is reported.
    int id;
    missingId: {
      // Children are checked in this fixed order, so when several are absent only the earliest is
      // named; with both cancel_button and year missing, the message names cancel_button.
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.date_button;
      TextView dateButton = ViewBindings.findChildViewById(rootView, id);
      if (dateButton == null) {
        break missingId;
      }

      id = R.id.day;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // child with the right id but the wrong class throws ClassCastException instead of being
      // reported as missing.
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.lunar_button;
      TextView lunarButton = ViewBindings.findChildViewById(rootView, id);
      if (lunarButton == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      // A root of the wrong type therefore fails only after cancel_button through month have been
      // found, and before second through year are checked.
      LinearLayout rootDialog = (LinearLayout) rootView;

      id = R.id.second;
      WheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      return new CalendarDatePickerLayoutBinding((LinearLayout) rootView, cancelButton,
          confirmButton, dateButton, day, hour, lunarButton, min, month, rootDialog, second,
          timepicker, titleView, year);
    }
    // id still holds the identifier of the failed lookup, because each step assigns it before
    // searching; getResourceName turns it into the package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
