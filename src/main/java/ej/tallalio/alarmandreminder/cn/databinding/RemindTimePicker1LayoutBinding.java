/*
 * Binds the hour and minute wheels of a time picker layout to typed fields. inflate builds
 * R.layout.remind_time_picker_1_layout, and bind looks up hoursView and then minutesView. It
 * returns a binding only when both are found; otherwise it throws with the missing ID's resource
 * name.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zyyoona7.wheel.WheelView;

import ej.tallalio.alarmandreminder.cn.R;

public final class RemindTimePicker1LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView hoursView;

  @NonNull
  public final WheelView minutesView;

  private RemindTimePicker1LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView hoursView, @NonNull WheelView minutesView) {
    this.rootView = rootView;
    this.hoursView = hoursView;
    this.minutesView = minutesView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemindTimePicker1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemindTimePicker1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, which bind needs; parent then
    // only supplies layout params.
    View root = inflater.inflate(R.layout.remind_time_picker_1_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemindTimePicker1LayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw below,
    // with id still set to the lookup that failed.
    missingId: {
      id = R.id.hoursView;
      WheelView hoursView = ViewBindings.findChildViewById(rootView, id);
      if (hoursView == null) {
        break missingId;
      }

      id = R.id.minutesView;
      WheelView minutesView = ViewBindings.findChildViewById(rootView, id);
      if (minutesView == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; a different root type fails this cast even when
      // both wheels exist.
      return new RemindTimePicker1LayoutBinding((LinearLayout) rootView, hoursView, minutesView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
