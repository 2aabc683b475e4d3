/*
 * Wraps the float_hour_remind_layout layout, whose LinearLayout root holds one required
 * HourRemindADFloatView; inflate hands the inflated root to bind, which returns a binding only if
 * that child is found and otherwise throws NullPointerException naming its id.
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

import com.lemon.clock.weight.HourRemindADFloatView;

import ej.tallalio.alarmandreminder.cn.R;

public final class FloatHourRemindLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HourRemindADFloatView hourRemindFloatView;

  private FloatHourRemindLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull HourRemindADFloatView hourRemindFloatView) {
    this.rootView = rootView;
    this.hourRemindFloatView = hourRemindFloatView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatHourRemindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatHourRemindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies LayoutParams; attaching is done by hand
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.float_hour_remind_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatHourRemindLayoutBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.hour_remind_float_view;
      // The view found must be an HourRemindADFloatView; another class under this id fails the
      // assignment with ClassCastException.
      HourRemindADFloatView hourRemindFloatView = ViewBindings.findChildViewById(rootView, id);
      if (hourRemindFloatView == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout runs only after the child was found, and throws
      // ClassCastException if the root is another type.
      return new FloatHourRemindLayoutBinding((LinearLayout) rootView, hourRemindFloatView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
