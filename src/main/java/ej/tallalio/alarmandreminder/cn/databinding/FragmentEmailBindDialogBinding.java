/*
 * Binds the fragment_email_bind_dialog layout, a LinearLayout root with two EditTexts, a CheckBox,
 * two ImageViews and two TextViews, into a holder of final public fields. The inflate overloads
 * create the tree, optionally attach it, and hand it to bind. bind fetches seven children by id in
 * a fixed order and aborts with a NullPointerException naming the first missing one. Only a fully
 * resolved set reaches the private constructor, so no field is ever null.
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

public final class FragmentEmailBindDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  /**
   * Field names follow the layout ids, so check_password_show_1_view becomes
   * checkPasswordShow1View, with the digit kept as it stands.
   */
  @NonNull
  public final CheckBox checkPasswordShow1View;

  @NonNull
  public final TextView confirmButton;

  /**
   * emailView and passwordView are EditTexts, so callers read what was typed from those views;
   * this binding holds no text or state of its own.
   */
  @NonNull
  public final EditText emailView;

  @NonNull
  public final ImageView passwordCheckedView;

  @NonNull
  public final ImageView passwordImageView;

  @NonNull
  public final EditText passwordView;

  private FragmentEmailBindDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull CheckBox checkPasswordShow1View,
      @NonNull TextView confirmButton, @NonNull EditText emailView,
      @NonNull ImageView passwordCheckedView, @NonNull ImageView passwordImageView,
      @NonNull EditText passwordView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.checkPasswordShow1View = checkPasswordShow1View;
    this.confirmButton = confirmButton;
    this.emailView = emailView;
    this.passwordCheckedView = passwordCheckedView;
    this.passwordImageView = passwordImageView;
    this.passwordView = passwordView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailBindDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailBindDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false means the call returns the layout's own root, which bind
    // requires. Attaching afterwards gives the same end placement as attaching during inflation.
    View root = inflater.inflate(R.layout.fragment_email_bind_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailBindDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    // The seven lookups run in declaration order. The check box at check_password_show_1_view is
    // checked second, so a layout lacking both it and password_view reports the check box.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.check_password_show_1_view;
      CheckBox checkPasswordShow1View = ViewBindings.findChildViewById(rootView, id);
      if (checkPasswordShow1View == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.email_view;
      EditText emailView = ViewBindings.findChildViewById(rootView, id);
      if (emailView == null) {
        break missingId;
      }

      id = R.id.password_checked_view;
      ImageView passwordCheckedView = ViewBindings.findChildViewById(rootView, id);
      if (passwordCheckedView == null) {
        break missingId;
      }

      id = R.id.password_image_view;
      ImageView passwordImageView = ViewBindings.findChildViewById(rootView, id);
      if (passwordImageView == null) {
        break missingId;
      }

      id = R.id.password_view;
      EditText passwordView = ViewBindings.findChildViewById(rootView, id);
      if (passwordView == null) {
        break missingId;
      }

      // rootView is cast only here. The cast throws ClassCastException if the layout root is not a
      // LinearLayout, even when every child was found.
      return new FragmentEmailBindDialogBinding((LinearLayout) rootView, cancelButton,
          checkPasswordShow1View, confirmButton, emailView, passwordCheckedView, passwordImageView,
          passwordView);
    }
    // This line is reached only through a break. id still holds the value of the failing lookup,
    // because each step assigns id before it searches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
