/*
 * Binds user_info_popup_menu_layout, a LinearLayout holding two required TextViews, logout_view
 * and update_password_view. inflate builds the tree and bind resolves both children in that order.
 * The caller gets either a binding with both fields set or an exception naming the first absent
 * ID.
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

import ej.tallalio.alarmandreminder.cn.R;

public final class UserInfoPopupMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView logoutView;

  @NonNull
  public final TextView updatePasswordView;

  private UserInfoPopupMenuLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView logoutView, @NonNull TextView updatePasswordView) {
    this.rootView = rootView;
    this.logoutView = logoutView;
    this.updatePasswordView = updatePasswordView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoPopupMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoPopupMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so one path serves both detached use and attachment
    // through addView; passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.user_info_popup_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoPopupMenuLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.logout_view;
      TextView logoutView = ViewBindings.findChildViewById(rootView, id);
      if (logoutView == null) {
        break missingId;
      }

      // Reached only after logout_view was found, so if both views are missing the message names
      // logout_view.
      id = R.id.update_password_view;
      TextView updatePasswordView = ViewBindings.findChildViewById(rootView, id);
      if (updatePasswordView == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws ClassCastException if the layout's top
      // element is of a different type.
      return new UserInfoPopupMenuLayoutBinding((LinearLayout) rootView, logoutView,
          updatePasswordView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
