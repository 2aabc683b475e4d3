/*
 * Binds the app lock permission dialog layout, whose top view is a LinearLayout holding one
 * required ImageView. The inflate methods build R.layout.fragment_app_lock_permission_dialog and
 * hand its root to bind. bind exposes that same root twice: through the private rootView_ for
 * getRoot, and through the public rootView field.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ej.tallalio.alarmandreminder.cn.R;

public final class FragmentAppLockPermissionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  /**
   * The same object as rootView_, because bind passes the one cast root view for both constructor
   * parameters.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView tipsView;

  private FragmentAppLockPermissionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootView0, @NonNull ImageView tipsView) {
    this.rootView_ = rootView;
    this.rootView = rootView0;
    this.tipsView = tipsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentAppLockPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppLockPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_app_lock_permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppLockPermissionDialogBinding bind(@NonNull View rootView) {
    // The root is cast rather than looked up, since findChildViewById searches only children and
    // would never return the root. A root that is not a LinearLayout fails here with a
    // ClassCastException.
    LinearLayout rootView0 = (LinearLayout) rootView;

    int id = R.id.tips_view;
    ImageView tipsView = ViewBindings.findChildViewById(rootView, id);
    // tips_view is the single required child. When it is absent, the message names its full
    // resource name.
    if (tipsView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentAppLockPermissionDialogBinding((LinearLayout) rootView, rootView0, tipsView);
  }
}
