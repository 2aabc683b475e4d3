/*
 * Wraps the custom_hour_picker_layout view tree, a LinearLayout root with cancel and confirm text
 * views plus start and end CustomNumberPicker instances, and exposes each child as a final field.
 * Both inflate overloads build the tree and pass its root to bind, which finds each child by ID.
 * bind can also be called on a view inflated elsewhere. The constructor is private and only bind
 * calls it, after every lookup has succeeded, so no field is ever null.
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

public final class CustomHourPickerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogConfirm;

  @NonNull
  public final CustomNumberPicker endTimeView;

  @NonNull
  public final CustomNumberPicker startTimeView;

  private CustomHourPickerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogCancel, @NonNull TextView dialogConfirm,
      @NonNull CustomNumberPicker endTimeView, @NonNull CustomNumberPicker startTimeView) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogConfirm = dialogConfirm;
    this.endTimeView = endTimeView;
    this.startTimeView = startTimeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomHourPickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomHourPickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than parent, while
    // still building layout params against parent. Attaching is done by hand below, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_hour_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomHourPickerLayoutBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so a break leaves it naming the first view not found.
    // Checks stop at the first miss: with dialog_confirm and end_time_view both absent, only
    // dialog_confirm is reported.
    int id;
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

      id = R.id.end_time_view;
      CustomNumberPicker endTimeView = ViewBindings.findChildViewById(rootView, id);
      if (endTimeView == null) {
        break missingId;
      }

      id = R.id.start_time_view;
      CustomNumberPicker startTimeView = ViewBindings.findChildViewById(rootView, id);
      if (startTimeView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new CustomHourPickerLayoutBinding((LinearLayout) rootView, dialogCancel, dialogConfirm,
          endTimeView, startTimeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
