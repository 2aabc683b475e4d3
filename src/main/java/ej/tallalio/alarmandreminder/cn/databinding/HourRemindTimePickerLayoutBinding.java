/*
 * Gives typed access to the hour-reminder time picker layout: two WheelView widgets, startTimeView
 * and endTimeView, and a TextView named dividerView, all under a LinearLayout root. inflate
 * creates the tree from R.layout.hour_remind_time_picker_layout and defers to bind. bind checks
 * the three ids in the order divider, end, start, so when several are missing the divider's id is
 * the one reported.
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

import com.zyyoona7.wheel.WheelView;

import ej.tallalio.alarmandreminder.cn.R;

public final class HourRemindTimePickerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dividerView;

  @NonNull
  public final WheelView endTimeView;

  @NonNull
  public final WheelView startTimeView;

  private HourRemindTimePickerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dividerView, @NonNull WheelView endTimeView,
      @NonNull WheelView startTimeView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.endTimeView = endTimeView;
    this.startTimeView = startTimeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HourRemindTimePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HourRemindTimePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the root is added to parent at most
    // once, by the addView call below.
    View root = inflater.inflate(R.layout.hour_remind_time_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HourRemindTimePickerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.divider_view;
      TextView dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.end_time_view;
      WheelView endTimeView = ViewBindings.findChildViewById(rootView, id);
      if (endTimeView == null) {
        break missingId;
      }

      // Checked last, so a missing start wheel is only reported when the divider and the end wheel
      // were both found.
      id = R.id.start_time_view;
      WheelView startTimeView = ViewBindings.findChildViewById(rootView, id);
      if (startTimeView == null) {
        break missingId;
      }

      // Every lookup succeeded by this point, so the binding never holds a null view.
      return new HourRemindTimePickerLayoutBinding((LinearLayout) rootView, dividerView,
          endTimeView, startTimeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
