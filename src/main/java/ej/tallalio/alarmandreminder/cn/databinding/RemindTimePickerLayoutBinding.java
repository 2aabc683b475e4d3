/*
 * Binds a time picker layout that has a day group and a day wheel alongside the hour and minute
 * wheels. inflate builds R.layout.remind_time_picker_layout, and bind checks day_group, dayView,
 * hoursView and minutesView in that order, throwing on the first absent one. Other picker bindings
 * share these ID names, which does no harm because each lookup only searches below the root it is
 * given.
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

public final class RemindTimePickerLayoutBinding implements ViewBinding {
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

  private RemindTimePickerLayoutBinding(@NonNull LinearLayout rootView,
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
  public static RemindTimePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemindTimePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root, which bind casts to LinearLayout;
    // passing true would return parent instead.
    View root = inflater.inflate(R.layout.remind_time_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemindTimePickerLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // day_group is checked first, so if both it and dayView are missing, the message names only
      // day_group.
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

      // The cast requires the layout's top element to be a LinearLayout.
      return new RemindTimePickerLayoutBinding((LinearLayout) rootView, dayGroup, dayView,
          hoursView, minutesView);
    }
    // getResourceName yields text of the form package:type/entry, so a missing hour wheel reports
    // the entry hoursView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
