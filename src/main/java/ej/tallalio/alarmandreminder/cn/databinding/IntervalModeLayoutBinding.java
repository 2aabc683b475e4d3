/*
 * Maps the interval-mode layout onto typed fields: four LinearLayouts named for minutes, day, week
 * and month, and four TextViews with matching names, all under a LinearLayout root. inflate builds
 * the tree from R.layout.interval_mode_layout and hands it to bind. bind looks up all eight ids in
 * a fixed order: first the day and minutes texts, then the day, minutes, month and week groups,
 * then the month and week texts. It returns a binding only when every one is present, otherwise it
 * throws naming the first id missing in that order.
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

import ej.tallalio.alarmandreminder.cn.R;

public final class IntervalModeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView intervalDayText;

  @NonNull
  public final TextView intervalMinutesText;

  /**
   * One of the four LinearLayout groups found by id; the others are intervalModeMinutes,
   * intervalModeMonth and intervalModeWeek.
   */
  @NonNull
  public final LinearLayout intervalModeDay;

  @NonNull
  public final LinearLayout intervalModeMinutes;

  @NonNull
  public final LinearLayout intervalModeMonth;

  @NonNull
  public final LinearLayout intervalModeWeek;

  @NonNull
  public final TextView intervalMonthText;

  @NonNull
  public final TextView intervalWeekText;

  private IntervalModeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView intervalDayText, @NonNull TextView intervalMinutesText,
      @NonNull LinearLayout intervalModeDay, @NonNull LinearLayout intervalModeMinutes,
      @NonNull LinearLayout intervalModeMonth, @NonNull LinearLayout intervalModeWeek,
      @NonNull TextView intervalMonthText, @NonNull TextView intervalWeekText) {
    this.rootView = rootView;
    this.intervalDayText = intervalDayText;
    this.intervalMinutesText = intervalMinutesText;
    this.intervalModeDay = intervalModeDay;
    this.intervalModeMinutes = intervalModeMinutes;
    this.intervalModeMonth = intervalModeMonth;
    this.intervalModeWeek = intervalModeWeek;
    this.intervalMonthText = intervalMonthText;
    this.intervalWeekText = intervalWeekText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntervalModeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntervalModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attachToParent alone decides whether the root is
    // added to parent, and when it is true parent must be non-null.
    View root = inflater.inflate(R.layout.interval_mode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntervalModeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of the checks below decides which id is reported. For example, if
    // interval_mode_week and interval_month_text are both absent, the week group is checked first
    // and is the one named.
    missingId: {
      id = R.id.interval_day_text;
      TextView intervalDayText = ViewBindings.findChildViewById(rootView, id);
      if (intervalDayText == null) {
        break missingId;
      }

      id = R.id.interval_minutes_text;
      TextView intervalMinutesText = ViewBindings.findChildViewById(rootView, id);
      if (intervalMinutesText == null) {
        break missingId;
      }

      id = R.id.interval_mode_day;
      LinearLayout intervalModeDay = ViewBindings.findChildViewById(rootView, id);
      if (intervalModeDay == null) {
        break missingId;
      }

      id = R.id.interval_mode_minutes;
      LinearLayout intervalModeMinutes = ViewBindings.findChildViewById(rootView, id);
      if (intervalModeMinutes == null) {
        break missingId;
      }

      id = R.id.interval_mode_month;
      LinearLayout intervalModeMonth = ViewBindings.findChildViewById(rootView, id);
      if (intervalModeMonth == null) {
        break missingId;
      }

      id = R.id.interval_mode_week;
      LinearLayout intervalModeWeek = ViewBindings.findChildViewById(rootView, id);
      if (intervalModeWeek == null) {
        break missingId;
      }

      id = R.id.interval_month_text;
      TextView intervalMonthText = ViewBindings.findChildViewById(rootView, id);
      if (intervalMonthText == null) {
        break missingId;
      }

      id = R.id.interval_week_text;
      TextView intervalWeekText = ViewBindings.findChildViewById(rootView, id);
      if (intervalWeekText == null) {
        break missingId;
      }

      // All eight lookups succeeded, so every field is non-null. The cast requires the layout root
      // to be a LinearLayout, otherwise ClassCastException is thrown here.
      return new IntervalModeLayoutBinding((LinearLayout) rootView, intervalDayText,
          intervalMinutesText, intervalModeDay, intervalModeMinutes, intervalModeMonth,
          intervalModeWeek, intervalMonthText, intervalWeekText);
    }
    // id holds the value assigned just before the failing check, and getResourceName turns it into
    // its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
