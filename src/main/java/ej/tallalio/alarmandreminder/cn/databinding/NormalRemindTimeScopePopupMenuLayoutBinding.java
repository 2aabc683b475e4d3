/*
 * Binds the time-scope popup layout: inflate builds
 * R.layout.normal_remind_time_scope_popup_menu_layout, and bind finds the end and start
 * RemindTimePicker1 children by id and keeps them with the root. The root is stored both behind
 * getRoot() and in the public rootView field, and the two are the same object.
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

import com.lemon.clock.weight.RemindTimePicker1;

import ej.tallalio.alarmandreminder.cn.R;

public final class NormalRemindTimeScopePopupMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final RemindTimePicker1 endTimePicker;

  /**
   * Same LinearLayout that getRoot() returns; bind sets it from the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RemindTimePicker1 startTimePicker;

  private NormalRemindTimeScopePopupMenuLayoutBinding(@NonNull LinearLayout rootView_,
      @NonNull RemindTimePicker1 endTimePicker, @NonNull LinearLayout rootView,
      @NonNull RemindTimePicker1 startTimePicker) {
    this.rootView_ = rootView_;
    this.endTimePicker = endTimePicker;
    this.rootView = rootView;
    this.startTimePicker = startTimePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static NormalRemindTimeScopePopupMenuLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalRemindTimeScopePopupMenuLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; with attachToParent true it must be non-null, and the
    // root is added before bind checks the ids.
    View root = inflater.inflate(R.layout.normal_remind_time_scope_popup_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalRemindTimeScopePopupMenuLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // end_time_picker is looked up before start_time_picker, so when both are missing the error
      // names end_time_picker.
      id = R.id.end_time_picker;
      RemindTimePicker1 endTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (endTimePicker == null) {
        break missingId;
      }

      // The cast runs between the two lookups: with end_time_picker present, a root that is not a
      // LinearLayout throws ClassCastException here before start_time_picker is checked, while a
      // missing end_time_picker is reported before any cast.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.start_time_picker;
      RemindTimePicker1 startTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (startTimePicker == null) {
        break missingId;
      }

      return new NormalRemindTimeScopePopupMenuLayoutBinding((LinearLayout) rootView, endTimePicker,
          rootView_, startTimePicker);
    }
    // id still holds whichever picker id came back null, and getResourceName turns it into the
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
