/*
 * Binds the alarm_time_picker_layout layout. inflate creates the view tree, and bind finds the
 * day_group container plus the dayView, hoursView and minutesView wheel pickers from the
 * com.zyyoona7.wheel library beneath the LinearLayout root. A binding is built only when all four
 * are present; the first missing one stops the search and is named in a NullPointerException.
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

public final class AlarmTimePickerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dayGroup;

  @NonNull
  public final WheelView dayView;

  @NonNull
  public final WheelView hoursView;

  @NonNull
  public final WheelView minutesView;

  private AlarmTimePickerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dayGroup, @NonNull WheelView dayView, @NonNull WheelView hoursView,
      @NonNull WheelView minutesView) {
    this.rootView = rootView;
    this.dayGroup = dayGroup;
    this.dayView = dayView;
    this.hoursView = hoursView;
    this.minutesView = minutesView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmTimePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmTimePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater hands back this layout's root; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.alarm_time_picker_layout, parent, false);
    if (attachToParent) {
      // Only done on request, and then parent must be non-null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmTimePickerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // If day_group and dayView resolve but hoursView does not, the block exits with id equal to
    // R.id.hoursView, and minutesView is never looked up.
    missingId: {
      id = R.id.day_group;
      LinearLayout dayGroup = ViewBindings.findChildViewById(rootView, id);
      if (dayGroup == null) {
        break missingId;
      }

      id = R.id.dayView;
      WheelView dayView = ViewBindings.findChildViewById(rootView, id);
      if (dayView == null) {
        break missingId;
      }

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

      return new AlarmTimePickerLayoutBinding((LinearLayout) rootView, dayGroup, dayView, hoursView,
          minutesView);
    }
    // Converts the recorded id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
