/*
 * Wraps adapter_float_show_style_button with a FrameLayout, an ImageView, a TextView and the root
 * LinearLayout. bind looks up group_view, icon_view and name_view in that order and reports the
 * first one absent. It then stores the root twice, as the getRoot value and as the public rootView
 * field, both the same object.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ej.tallalio.alarmandreminder.cn.R;

public final class AdapterFloatShowStyleButtonBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the same view as the public rootView field, and the underscore
   * only separates the two names.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final FrameLayout groupView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final LinearLayout rootView;

  private AdapterFloatShowStyleButtonBinding(@NonNull LinearLayout rootView_,
      @NonNull FrameLayout groupView, @NonNull ImageView iconView, @NonNull TextView nameView,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.groupView = groupView;
    this.iconView = iconView;
    this.nameView = nameView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AdapterFloatShowStyleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFloatShowStyleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_float_show_style_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFloatShowStyleButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in field order, so when several views are absent, only the first absent
      // one is named in the error.
      id = R.id.group_view;
      FrameLayout groupView = ViewBindings.findChildViewById(rootView, id);
      if (groupView == null) {
        break missingId;
      }

      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.name_view;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      // Reuses the root itself rather than a child lookup, so it needs no null check. A root of
      // another class throws ClassCastException here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new AdapterFloatShowStyleButtonBinding((LinearLayout) rootView, groupView, iconView,
          nameView, rootLayout);
    }
    // id still holds the ID of the lookup that failed. If icon_view is missing, for example, the
    // message names icon_view and not name_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
