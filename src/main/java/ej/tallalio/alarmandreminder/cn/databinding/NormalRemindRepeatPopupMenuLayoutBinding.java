/*
 * Binds the repeat popup menu layout: inflate builds
 * R.layout.normal_remind_repeat_popup_menu_layout, and bind finds three LinearLayout children by
 * id and stores them with the root. The root is kept twice, as the private rootView_ behind
 * getRoot() and as the public rootView field, and both refer to the same object.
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

import ej.tallalio.alarmandreminder.cn.R;

public final class NormalRemindRepeatPopupMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout dayView;

  @NonNull
  public final LinearLayout hourView;

  @NonNull
  public final LinearLayout minutesView;

  /**
   * Not looked up by id: bind fills it with the root itself, so it is the same LinearLayout that
   * getRoot() returns.
   */
  @NonNull
  public final LinearLayout rootView;

  private NormalRemindRepeatPopupMenuLayoutBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout dayView, @NonNull LinearLayout hourView,
      @NonNull LinearLayout minutesView, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.dayView = dayView;
    this.hourView = hourView;
    this.minutesView = minutesView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static NormalRemindRepeatPopupMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalRemindRepeatPopupMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by addView, which needs parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.normal_remind_repeat_popup_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalRemindRepeatPopupMenuLayoutBinding bind(@NonNull View rootView) {
    int id;
    // dayView, hourView and minutesView are searched in that order, and id keeps the last id
    // tried, so the error after the block names the first one missing.
    missingId: {
      id = R.id.day_view;
      LinearLayout dayView = ViewBindings.findChildViewById(rootView, id);
      if (dayView == null) {
        break missingId;
      }

      id = R.id.hour_view;
      LinearLayout hourView = ViewBindings.findChildViewById(rootView, id);
      if (hourView == null) {
        break missingId;
      }

      id = R.id.minutes_view;
      LinearLayout minutesView = ViewBindings.findChildViewById(rootView, id);
      if (minutesView == null) {
        break missingId;
      }

      // This second reference to the root is made only after all three lookups succeed; a root
      // that is not a LinearLayout throws ClassCastException here rather than the missing-view
      // exception.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new NormalRemindRepeatPopupMenuLayoutBinding((LinearLayout) rootView, dayView, hourView,
          minutesView, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
