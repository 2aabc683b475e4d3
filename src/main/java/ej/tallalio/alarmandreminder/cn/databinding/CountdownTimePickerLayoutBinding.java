/*
 * Holds the countdown picker layout: a LinearLayout root with two WheelView children and an inner
 * LinearLayout, each exposed as a final field. inflate inflates the layout and passes its root to
 * bind. bind looks up each child by id in a fixed order and either builds the wrapper or throws,
 * naming the first id it could not find. getRoot returns the root that bind received.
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

import com.contrarywind.view.WheelView;

import ej.tallalio.alarmandreminder.cn.R;

public final class CountdownTimePickerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView minutesWheelView;

  @NonNull
  public final WheelView secondWheelView;

  @NonNull
  public final LinearLayout timepicker;

  /**
   * The two WheelView parameters share a type, so swapping minutesWheelView and secondWheelView at
   * the call in bind would compile but bind each field to the wrong wheel.
   */
  private CountdownTimePickerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView minutesWheelView, @NonNull WheelView secondWheelView,
      @NonNull LinearLayout timepicker) {
    this.rootView = rootView;
    this.minutesWheelView = minutesWheelView;
    this.secondWheelView = secondWheelView;
    this.timepicker = timepicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountdownTimePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountdownTimePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params. When attachToParent is
    // true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.countdown_time_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountdownTimePickerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order minutes_wheel_view, second_wheel_view, timepicker. If the second
    // wheel is absent, for example, id still holds R.id.second_wheel_view when the block breaks,
    // so the message names that view even if timepicker is also missing.
    missingId: {
      id = R.id.minutes_wheel_view;
      WheelView minutesWheelView = ViewBindings.findChildViewById(rootView, id);
      if (minutesWheelView == null) {
        break missingId;
      }

      id = R.id.second_wheel_view;
      WheelView secondWheelView = ViewBindings.findChildViewById(rootView, id);
      if (secondWheelView == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null. The cast fails with
      // ClassCastException if the root is not a LinearLayout.
      return new CountdownTimePickerLayoutBinding((LinearLayout) rootView, minutesWheelView,
          secondWheelView, timepicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
