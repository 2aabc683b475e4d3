package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lemon.clock.weight.AlarmTimePicker;

import ej.tallalio.alarmandreminder.cn.R;

/**
 * Binds popup_window_alarm_time_scope with an AlarmTimePicker. rootView_ and rootView are the same
 * LinearLayout.
 */
public final class PopupWindowAlarmTimeScopeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AlarmTimePicker timePickerView;

  private PopupWindowAlarmTimeScopeBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout rootView, @NonNull AlarmTimePicker timePickerView) {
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
  public static PopupWindowAlarmTimeScopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowAlarmTimeScopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.popup_window_alarm_time_scope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowAlarmTimeScopeBinding bind(@NonNull View rootView) {
    // The root layout is also exposed as the public rootView field.
    LinearLayout rootView1 = (LinearLayout) rootView;

    // The cast above runs before the lookup, so a wrong root type throws ClassCastException
    // whether or not time_picker_view exists.
    int id;
    missingId: {
      id = R.id.time_picker_view;
      AlarmTimePicker timePickerView = ViewBindings.findChildViewById(rootView, id);
      if (timePickerView == null) {
        break missingId;
      }

      return new PopupWindowAlarmTimeScopeBinding((LinearLayout) rootView, rootView1,
          timePickerView);
    }
    // Reached only when time_picker_view is absent, and id still holds that id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
