package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lemon.clock.weight.AlarmDescTimePicker;

import ej.tallalio.alarmandreminder.cn.R;

/**
 * Binds popup_window_alarm_desc_time_scope. rootView_ and the public rootView hold the same
 * LinearLayout, and getRoot returns rootView_.
 */
public final class PopupWindowAlarmDescTimeScopeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AlarmDescTimePicker timePickerView;

  private PopupWindowAlarmDescTimeScopeBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout rootView, @NonNull AlarmDescTimePicker timePickerView) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.timePickerView = timePickerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static PopupWindowAlarmDescTimeScopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowAlarmDescTimeScopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent sets layout params only. Attaching happens separately and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.popup_window_alarm_desc_time_scope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowAlarmDescTimeScopeBinding bind(@NonNull View rootView) {
    // The root layout is also exposed as the public rootView field.
    LinearLayout rootView1 = (LinearLayout) rootView;

    // Because the cast above runs first, a root that is not a LinearLayout throws
    // ClassCastException before time_picker_view is looked for.
    int id;
    missingId: {
      id = R.id.time_picker_view;
      AlarmDescTimePicker timePickerView = ViewBindings.findChildViewById(rootView, id);
      if (timePickerView == null) {
        break missingId;
      }

      // Both root arguments are the same object, so rootView_ and rootView never differ.
      return new PopupWindowAlarmDescTimeScopeBinding((LinearLayout) rootView, rootView1,
          timePickerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
