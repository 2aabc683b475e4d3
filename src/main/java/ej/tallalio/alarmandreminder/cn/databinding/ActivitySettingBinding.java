/*
 * Binds the six required children of the activity_setting layout, one FrameLayout and five
 * LinearLayouts, to final fields under a LinearLayout root. Both inflate methods end in bind,
 * which checks each id in turn and throws NullPointerException naming the first one absent, so an
 * instance never holds a null view.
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

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout back;

  @NonNull
  public final LinearLayout floatSettingView;

  @NonNull
  public final LinearLayout permissionSettingView;

  @NonNull
  public final LinearLayout praiseView;

  @NonNull
  public final LinearLayout privacyView;

  @NonNull
  public final LinearLayout userAgreementView;

  /**
   * Parameters follow field order, and five of them share the LinearLayout type, so swapping two
   * in the call from bind would compile and bind the wrong views.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout back,
      @NonNull LinearLayout floatSettingView, @NonNull LinearLayout permissionSettingView,
      @NonNull LinearLayout praiseView, @NonNull LinearLayout privacyView,
      @NonNull LinearLayout userAgreementView) {
    this.rootView = rootView;
    this.back = back;
    this.floatSettingView = floatSettingView;
    this.permissionSettingView = permissionSettingView;
    this.praiseView = praiseView;
    this.privacyView = privacyView;
    this.userAgreementView = userAgreementView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in ActivitySamsungPermissionBinding, attach stays false so root is the layout's own
    // LinearLayout. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      // back is the only FrameLayout. If the layout gives this id to another view class, the
      // assignment throws ClassCastException instead of the missing-view error.
      id = R.id.back;
      FrameLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.float_setting_view;
      LinearLayout floatSettingView = ViewBindings.findChildViewById(rootView, id);
      if (floatSettingView == null) {
        break missingId;
      }

      id = R.id.permission_setting_view;
      LinearLayout permissionSettingView = ViewBindings.findChildViewById(rootView, id);
      if (permissionSettingView == null) {
        break missingId;
      }

      id = R.id.praise_view;
      LinearLayout praiseView = ViewBindings.findChildViewById(rootView, id);
      if (praiseView == null) {
        break missingId;
      }

      id = R.id.privacy_view;
      LinearLayout privacyView = ViewBindings.findChildViewById(rootView, id);
      if (privacyView == null) {
        break missingId;
      }

      id = R.id.user_agreement_view;
      LinearLayout userAgreementView = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementView == null) {
        break missingId;
      }

      // The root cast comes after all six lookups, so a root that is not a LinearLayout still
      // fails here even when every id is present.
      return new ActivitySettingBinding((LinearLayout) rootView, back, floatSettingView,
          permissionSettingView, praiseView, privacyView, userAgreementView);
    }
    // Reached only through a break, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
