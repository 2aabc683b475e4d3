/*
 * Binds the activity_logo layout to five views under a LinearLayout root: two LinearLayouts, two
 * ImageViews and a TextView. The one-argument inflate delegates to the three-argument one, which
 * inflates the layout and passes the root to bind. bind fetches each child by ID and builds the
 * holder only when every lookup succeeds. A binding holds only final references, so it always
 * points at the views found at bind time.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ej.tallalio.alarmandreminder.cn.R;

public final class ActivityLogoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adsContainer;

  @NonNull
  public final ImageView appIconView;

  @NonNull
  public final TextView appNameView;

  @NonNull
  public final LinearLayout bottomLogoArea;

  @NonNull
  public final ImageView customSkipButton;

  private ActivityLogoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adsContainer,
      @NonNull ImageView appIconView, @NonNull TextView appNameView,
      @NonNull LinearLayout bottomLogoArea, @NonNull ImageView customSkipButton) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.appIconView = appIconView;
    this.appNameView = appNameView;
    this.bottomLogoArea = bottomLogoArea;
    this.customSkipButton = customSkipButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true, so the root is added exactly
    // once, by the addView below.
    View root = inflater.inflate(R.layout.activity_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ads_container;
      // findChildViewById takes its return type from the assignment, so a view with this ID but of
      // another class fails with ClassCastException rather than reaching the null check.
      LinearLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.app_icon_view;
      ImageView appIconView = ViewBindings.findChildViewById(rootView, id);
      if (appIconView == null) {
        break missingId;
      }

      id = R.id.app_name_view;
      TextView appNameView = ViewBindings.findChildViewById(rootView, id);
      if (appNameView == null) {
        break missingId;
      }

      id = R.id.bottom_logo_area;
      LinearLayout bottomLogoArea = ViewBindings.findChildViewById(rootView, id);
      if (bottomLogoArea == null) {
        break missingId;
      }

      id = R.id.custom_skip_button;
      ImageView customSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (customSkipButton == null) {
        break missingId;
      }

      return new ActivityLogoBinding((LinearLayout) rootView, adsContainer, appIconView,
          appNameView, bottomLogoArea, customSkipButton);
    }
    // Reached only by a break, so id here is always the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
