/*
 * Binds the sleep_clock_picker_time_layout layout, whose FrameLayout root must contain one
 * CustomDatePicker with the id sleep_clock_time. inflate inflates the layout and passes it to
 * bind, which looks up that single view. bind either returns a binding holding the picker or
 * throws a NullPointerException naming the missing id.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ej.tallalio.alarmandreminder.cn.R;
import ej.tallalio.view.CustomDatePicker;

public final class SleepClockPickerTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomDatePicker sleepClockTime;

  private SleepClockPickerTimeLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull CustomDatePicker sleepClockTime) {
    this.rootView = rootView;
    this.sleepClockTime = sleepClockTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SleepClockPickerTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SleepClockPickerTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's own root, which bind must
    // receive; attaching is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sleep_clock_picker_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SleepClockPickerTimeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sleep_clock_time;
      CustomDatePicker sleepClockTime = ViewBindings.findChildViewById(rootView, id);
      if (sleepClockTime == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws a ClassCastException.
      return new SleepClockPickerTimeLayoutBinding((FrameLayout) rootView, sleepClockTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
