/*
 * Wraps permission_float_layout, which must have a LinearLayout root containing a setting_button
 * text view. The inflate overloads build the tree and bind checks for that child before wrapping
 * it. A missing view throws a NullPointerException naming the ID. A binding is never returned with
 * a null field.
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

public final class PermissionFloatLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the view found by bind under the root.
   */
  @NonNull
  public final TextView settingButton;

  private PermissionFloatLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView settingButton) {
    this.rootView = rootView;
    this.settingButton = settingButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionFloatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so there are no parent layout params and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionFloatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the root manually keeps the returned view equal to the layout root. Asking to attach
    // with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.permission_float_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionFloatLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing child view and reports its ID.
    int id;
    missingId: {
      // setting_button is the one required ID. On a miss, control leaves the block with id still
      // set to it.
      id = R.id.setting_button;
      TextView settingButton = ViewBindings.findChildViewById(rootView, id);
      if (settingButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new PermissionFloatLayoutBinding((LinearLayout) rootView, settingButton);
    }
    // Converts the integer ID, producing a message like "Missing required view with ID:
    // <package>:id/setting_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
