/*
 * Holds typed references to the views of the fragment_user_logout_dialog layout: four TextView
 * fields, a CheckBox, and two EditText fields named passwordView and reasonView. Both inflate
 * methods end in bind, which looks the seven views up by id in a fixed order and casts the root to
 * a LinearLayout. The first lookup that returns null makes bind throw, so callers never get a
 * binding with a null field.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ej.tallalio.alarmandreminder.cn.R;

public final class FragmentUserLogoutDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  /**
   * Declared as CheckBox, so the view under check_password_show_view must be a CheckBox or a
   * subclass of it, or else bind throws ClassCastException.
   */
  @NonNull
  public final CheckBox checkPasswordShowView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final EditText passwordView;

  @NonNull
  public final EditText reasonView;

  @NonNull
  public final TextView titleView;

  private FragmentUserLogoutDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull CheckBox checkPasswordShowView,
      @NonNull TextView confirmButton, @NonNull TextView messageView,
      @NonNull EditText passwordView, @NonNull EditText reasonView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.checkPasswordShowView = checkPasswordShowView;
    this.confirmButton = confirmButton;
    this.messageView = messageView;
    this.passwordView = passwordView;
    this.reasonView = reasonView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserLogoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserLogoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false and the root is added by hand, which keeps bind working on the layout root;
    // inflating with attach true would return the parent. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_user_logout_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserLogoutDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out skips the return at the end of the block and leaves id set to the view that was
    // not found.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.check_password_show_view;
      CheckBox checkPasswordShowView = ViewBindings.findChildViewById(rootView, id);
      if (checkPasswordShowView == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.message_view;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.password_view;
      EditText passwordView = ViewBindings.findChildViewById(rootView, id);
      if (passwordView == null) {
        break missingId;
      }

      id = R.id.reason_view;
      EditText reasonView = ViewBindings.findChildViewById(rootView, id);
      if (reasonView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new FragmentUserLogoutDialogBinding((LinearLayout) rootView, cancelButton,
          checkPasswordShowView, confirmButton, messageView, passwordView, reasonView, titleView);
    }
    // Example: if password_view is absent, the first four lookups succeed, reason_view and
    // title_view are never checked, and the message names password_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
