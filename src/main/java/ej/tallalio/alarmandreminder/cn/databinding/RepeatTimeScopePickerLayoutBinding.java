/*
 * Holds typed references to a LinearLayout root and its two WheelView children, one for the start
 * time and one for the end time. Callers either inflate the layout resource, optionally attaching
 * it to a parent, or pass an already inflated view to bind. Both paths end in bind, which looks up
 * each child by id and throws a NullPointerException naming the first id it cannot find.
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

public final class RepeatTimeScopePickerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView endTimeView;

  @NonNull
  public final WheelView startTimeView;

  private RepeatTimeScopePickerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView endTimeView, @NonNull WheelView startTimeView) {
    this.rootView = rootView;
    this.endTimeView = endTimeView;
    this.startTimeView = startTimeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepeatTimeScopePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has nothing to resolve the root's layout params against,
    // and the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepeatTimeScopePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it; attaching is
    // done separately by addView, so a caller that passes attachToParent true must also pass a
    // non-null parent.
    View root = inflater.inflate(R.layout.repeat_time_scope_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepeatTimeScopePickerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.end_time_view;
      WheelView endTimeView = ViewBindings.findChildViewById(rootView, id);
      if (endTimeView == null) {
        break missingId;
      }

      id = R.id.start_time_view;
      WheelView startTimeView = ViewBindings.findChildViewById(rootView, id);
      if (startTimeView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // makes this throw ClassCastException.
      return new RepeatTimeScopePickerLayoutBinding((LinearLayout) rootView, endTimeView,
          startTimeView);
    }
    // getResourceName turns the numeric id into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
