/*
 * Binds the custom_time_picker_layout tree, a LinearLayout root with cancel and confirm text views
 * and separate hour and minute CustomNumberPicker instances, each held in a final field. Callers
 * either inflate through one of the inflate overloads or pass an existing root to bind. Both paths
 * end in bind, which resolves the four children in order and throws a NullPointerException naming
 * the first absent one. The single-argument inflate leaves the root detached.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lemon.clock.weight.CustomNumberPicker;

import ej.tallalio.alarmandreminder.cn.R;

public final class CustomTimePickerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogConfirm;

  @NonNull
  public final CustomNumberPicker hourView;

  @NonNull
  public final CustomNumberPicker minutesView;

  private CustomTimePickerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogCancel, @NonNull TextView dialogConfirm,
      @NonNull CustomNumberPicker hourView, @NonNull CustomNumberPicker minutesView) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogConfirm = dialogConfirm;
    this.hourView = hourView;
    this.minutesView = minutesView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTimePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTimePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the root manually, rather than letting the inflater attach it, keeps the returned
    // view as the layout root that bind expects. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.custom_time_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTimePickerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a shared failure exit: any null lookup breaks out with id holding
    // the failing ID. For example, it holds hour_view when dialog_cancel and dialog_confirm were
    // found but the hour picker was not.
    missingId: {
      id = R.id.dialog_cancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_confirm;
      TextView dialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirm == null) {
        break missingId;
      }

      id = R.id.hour_view;
      CustomNumberPicker hourView = ViewBindings.findChildViewById(rootView, id);
      if (hourView == null) {
        break missingId;
      }

      id = R.id.minutes_view;
      CustomNumberPicker minutesView = ViewBindings.findChildViewById(rootView, id);
      if (minutesView == null) {
        break missingId;
      }

      return new CustomTimePickerLayoutBinding((LinearLayout) rootView, dialogCancel, dialogConfirm,
          hourView, minutesView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
