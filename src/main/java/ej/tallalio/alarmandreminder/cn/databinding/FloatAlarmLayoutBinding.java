/*
 * Binds the float_alarm_layout layout, a LinearLayout root holding one AlarmADFloatView found by
 * the id alarm_ad_float_view. inflate produces the root and passes it to bind. bind returns the
 * binding, or throws a NullPointerException with that id's resource name when the child is absent.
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

import com.lemon.clock.weight.AlarmADFloatView;

import ej.tallalio.alarmandreminder.cn.R;

public final class FloatAlarmLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AlarmADFloatView alarmAdFloatView;

  private FloatAlarmLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AlarmADFloatView alarmAdFloatView) {
    this.rootView = rootView;
    this.alarmAdFloatView = alarmAdFloatView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatAlarmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatAlarmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind expects. attachToParent
    // true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.float_alarm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatAlarmLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.alarm_ad_float_view;
      // A view with this id but of another type fails with ClassCastException on this assignment,
      // because the generic lookup casts unchecked.
      AlarmADFloatView alarmAdFloatView = ViewBindings.findChildViewById(rootView, id);
      if (alarmAdFloatView == null) {
        break missingId;
      }

      return new FloatAlarmLayoutBinding((LinearLayout) rootView, alarmAdFloatView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
