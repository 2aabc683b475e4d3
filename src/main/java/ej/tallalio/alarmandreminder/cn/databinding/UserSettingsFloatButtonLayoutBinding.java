/*
 * Binds user_settings_float_button_layout, exposing two FrameLayout children,
 * settings_permission_view and settings_speak_view, under a LinearLayout root. Both inflate
 * overloads end in bind, which looks up the two children in order. It builds the binding only when
 * both exist and otherwise throws with the name of the first missing one.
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

public final class UserSettingsFloatButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout settingsPermissionView;

  @NonNull
  public final FrameLayout settingsSpeakView;

  /**
   * Private, so bind is the only way to build an instance, and every field is non-null once one
   * exists.
   */
  private UserSettingsFloatButtonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout settingsPermissionView, @NonNull FrameLayout settingsSpeakView) {
    this.rootView = rootView;
    this.settingsPermissionView = settingsPermissionView;
    this.settingsSpeakView = settingsSpeakView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSettingsFloatButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSettingsFloatButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Reads the user_settings_float_button_layout resource and leaves attachment to addView;
    // parent may be null only while attachToParent is false.
    View root = inflater.inflate(R.layout.user_settings_float_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSettingsFloatButtonLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.settings_permission_view;
      FrameLayout settingsPermissionView = ViewBindings.findChildViewById(rootView, id);
      if (settingsPermissionView == null) {
        break missingId;
      }

      id = R.id.settings_speak_view;
      FrameLayout settingsSpeakView = ViewBindings.findChildViewById(rootView, id);
      if (settingsSpeakView == null) {
        break missingId;
      }

      return new UserSettingsFloatButtonLayoutBinding((LinearLayout) rootView,
          settingsPermissionView, settingsSpeakView);
    }
    // If only settings_speak_view is absent, the message is "Missing required view with ID: "
    // followed by a name ending in id/settings_speak_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
