/*
 * Wraps the views of the alarm_desc_time_picker_layout resource in typed fields. The inflate
 * overloads build the view tree from that layout and hand its root to bind. bind finds the
 * day_group container and three wheel pickers from the com.zyyoona7.wheel library under that root,
 * and returns a binding holding them. The private constructor sets every field once, so a binding
 * exists only when all four child views were found; otherwise bind throws.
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

public final class AlarmDescTimePickerLayoutBinding implements ViewBinding {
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

  private AlarmDescTimePickerLayoutBinding(@NonNull LinearLayout rootView,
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
  public static AlarmDescTimePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmDescTimePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; with true it would return the parent rather
    // than the new root, and bind would then search the wrong view. The parent, if given, still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.alarm_desc_time_picker_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmDescTimePickerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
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

      // The root is cast without a check, so a layout whose top element is not a LinearLayout
      // fails here with ClassCastException.
      return new AlarmDescTimePickerLayoutBinding((LinearLayout) rootView, dayGroup, dayView,
          hoursView, minutesView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
