/*
 * Binds the activity_float_settings layout to typed view references. inflate builds the view tree
 * and hands its root to bind. bind looks up the two required children by ID and stores them,
 * together with the root, in an immutable holder. The root must be a LinearLayout and both
 * children must exist, or bind throws instead of returning a partly filled binding. Callers read
 * backView and bannerGroup directly and show getRoot.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ej.tallalio.alarmandreminder.cn.R;

public final class ActivityFloatSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout backView;

  @NonNull
  public final LinearLayout bannerGroup;

  private ActivityFloatSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout backView, @NonNull LinearLayout bannerGroup) {
    this.rootView = rootView;
    this.backView = backView;
    this.bannerGroup = bannerGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFloatSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFloatSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the inflater still uses parent to build layout params but
    // returns the layout's own root, which bind needs; the manual addView then attaches it, so
    // passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_float_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFloatSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last ID looked up, so breaking out at a failed lookup lets the code
    // below name that view; for example, if back_view is found but banner_group is not, the
    // message names banner_group.
    missingId: {
      id = R.id.back_view;
      FrameLayout backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.banner_group;
      LinearLayout bannerGroup = ViewBindings.findChildViewById(rootView, id);
      if (bannerGroup == null) {
        break missingId;
      }

      return new ActivityFloatSettingsBinding((LinearLayout) rootView, backView, bannerGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
