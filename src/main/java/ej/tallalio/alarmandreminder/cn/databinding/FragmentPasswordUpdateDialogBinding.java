/*
 * Binds the views of the fragment_password_update_dialog layout to typed final fields: three
 * EditText password inputs, three show-password CheckBoxes, two ImageViews, the forget-password
 * row and the confirm and cancel buttons. Either inflate overload inflates the layout and passes
 * its root to bind, which looks up eleven IDs in order and builds the object only if every one is
 * found. The first missing ID stops binding with a NullPointerException that names it. Besides
 * these references the object keeps only the root LinearLayout, returned by getRoot.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ej.tallalio.alarmandreminder.cn.R;

/**
 * Holds eleven view references plus the root; every field is non-null because only bind reaches
 * the constructor, after its null checks.
 */
public final class FragmentPasswordUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  /**
   * Each show-password CheckBox has its own field, and the number in the field name matches the
   * numbered EditText field of the same name, for example checkPasswordShow1View and
   * password1View.
   */
  @NonNull
  public final CheckBox checkPasswordShow1View;

  @NonNull
  public final CheckBox checkPasswordShow2View;

  @NonNull
  public final CheckBox checkPasswordShowOldView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final LinearLayout forgetPasswordButton;

  @NonNull
  public final EditText password1View;

  @NonNull
  public final EditText password2View;

  @NonNull
  public final ImageView passwordOldCheckedView;

  @NonNull
  public final ImageView passwordOldImageView;

  @NonNull
  public final EditText passwordOldView;

  /**
   * Private so that construction always goes through bind and its checks.
   */
  private FragmentPasswordUpdateDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull CheckBox checkPasswordShow1View,
      @NonNull CheckBox checkPasswordShow2View, @NonNull CheckBox checkPasswordShowOldView,
      @NonNull TextView confirmButton, @NonNull LinearLayout forgetPasswordButton,
      @NonNull EditText password1View, @NonNull EditText password2View,
      @NonNull ImageView passwordOldCheckedView, @NonNull ImageView passwordOldImageView,
      @NonNull EditText passwordOldView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.checkPasswordShow1View = checkPasswordShow1View;
    this.checkPasswordShow2View = checkPasswordShow2View;
    this.checkPasswordShowOldView = checkPasswordShowOldView;
    this.confirmButton = confirmButton;
    this.forgetPasswordButton = forgetPasswordButton;
    this.password1View = password1View;
    this.password2View = password2View;
    this.passwordOldCheckedView = passwordOldCheckedView;
    this.passwordOldImageView = passwordOldImageView;
    this.passwordOldView = passwordOldView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and attachToParent false.
   */
  @NonNull
  public static FragmentPasswordUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; when attachToParent is true it must be
    // non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_password_update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordUpdateDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, so when several IDs are missing the exception reports the
    // first in this sequence, starting with cancel_button.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.check_password_show_1_view;
      // The local names here order the number differently from the field names, but the values
      // reach the fields by constructor position, so check_password_show_1_view still lands in
      // checkPasswordShow1View.
      CheckBox checkPassword1ShowView = ViewBindings.findChildViewById(rootView, id);
      if (checkPassword1ShowView == null) {
        break missingId;
      }

      id = R.id.check_password_show_2_view;
      CheckBox checkPassword2ShowView = ViewBindings.findChildViewById(rootView, id);
      if (checkPassword2ShowView == null) {
        break missingId;
      }

      id = R.id.check_password_show_old_view;
      CheckBox checkPasswordShowOldView = ViewBindings.findChildViewById(rootView, id);
      if (checkPasswordShowOldView == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.forget_password_button;
      LinearLayout forgetPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordButton == null) {
        break missingId;
      }

      id = R.id.password_1_view;
      EditText password1View = ViewBindings.findChildViewById(rootView, id);
      if (password1View == null) {
        break missingId;
      }

      id = R.id.password_2_view;
      EditText password2View = ViewBindings.findChildViewById(rootView, id);
      if (password2View == null) {
        break missingId;
      }

      id = R.id.password_old_checked_view;
      ImageView passwordOldCheckedView = ViewBindings.findChildViewById(rootView, id);
      if (passwordOldCheckedView == null) {
        break missingId;
      }

      id = R.id.password_old_image_view;
      ImageView passwordOldImageView = ViewBindings.findChildViewById(rootView, id);
      if (passwordOldImageView == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all eleven views were found.
      id = R.id.password_old_view;
      EditText passwordOldView = ViewBindings.findChildViewById(rootView, id);
      if (passwordOldView == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly, because several
      // neighbouring parameters share a type and a swap would still compile.
      return new FragmentPasswordUpdateDialogBinding((LinearLayout) rootView, cancelButton,
          checkPassword1ShowView, checkPassword2ShowView, checkPasswordShowOldView, confirmButton,
          forgetPasswordButton, password1View, password2View, passwordOldCheckedView,
          passwordOldImageView, passwordOldView);
    }
    // id still holds the ID whose lookup returned null, and getResourceName gives its readable
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
