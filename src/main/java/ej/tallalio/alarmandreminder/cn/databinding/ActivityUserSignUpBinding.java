/*
 * Wraps the sign-up layout so callers reach its views through typed fields instead of repeated ID
 * lookups. Either inflate overload inflates R.layout.activity_user_sign_up and hands the root to
 * bind. bind finds sixteen child views by ID and passes them, with the root, to the private
 * constructor. Every field is final and set once, so a binding reflects the view tree it was bound
 * to and holds no other state. When any ID is absent, bind throws instead of returning, so an
 * instance never holds a null view.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ej.tallalio.alarmandreminder.cn.R;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class ActivityUserSignUpBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; it is what getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is non-null because bind returns only after every lookup has found its
   * view.
   */
  @NonNull
  public final ImageView backView;

  @NonNull
  public final ImageView bindModelView;

  @NonNull
  public final CheckBox checkPasswordShow1View;

  @NonNull
  public final CheckBox checkPasswordShow2View;

  @NonNull
  public final ImageView editClearButton;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final EditText password1View;

  @NonNull
  public final EditText password2View;

  @NonNull
  public final CheckBox privacyConfirmButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout signInButton;

  @NonNull
  public final TextView signUpButton;

  @NonNull
  public final TextView skipButton;

  @NonNull
  public final EditText telephoneView;

  @NonNull
  public final LinearLayout userTipsGroup;

  @NonNull
  public final TextView userTipsView;

  /**
   * Private so that bind, after checking each lookup, is the only way to build an instance.
   */
  private ActivityUserSignUpBinding(@NonNull LinearLayout rootView, @NonNull ImageView backView,
      @NonNull ImageView bindModelView, @NonNull CheckBox checkPasswordShow1View,
      @NonNull CheckBox checkPasswordShow2View, @NonNull ImageView editClearButton,
      @NonNull TextView messageView, @NonNull EditText password1View,
      @NonNull EditText password2View, @NonNull CheckBox privacyConfirmButton,
      @NonNull ScrollView scrollView, @NonNull LinearLayout signInButton,
      @NonNull TextView signUpButton, @NonNull TextView skipButton, @NonNull EditText telephoneView,
      @NonNull LinearLayout userTipsGroup, @NonNull TextView userTipsView) {
    this.rootView = rootView;
    this.backView = backView;
    this.bindModelView = bindModelView;
    this.checkPasswordShow1View = checkPasswordShow1View;
    this.checkPasswordShow2View = checkPasswordShow2View;
    this.editClearButton = editClearButton;
    this.messageView = messageView;
    this.password1View = password1View;
    this.password2View = password2View;
    this.privacyConfirmButton = privacyConfirmButton;
    this.scrollView = scrollView;
    this.signInButton = signInButton;
    this.signUpButton = signUpButton;
    this.skipButton = skipButton;
    this.telephoneView = telephoneView;
    this.userTipsGroup = userTipsGroup;
    this.userTipsView = userTipsView;
  }

  /**
   * Returns the root held since bind, which is the view a caller must place itself when inflate
   * was called without attaching.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, nothing is attached and the root's layout parameters are not resolved against
   * a container.
   */
  @NonNull
  public static ActivityUserSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, because LayoutInflater
    // would otherwise return the parent rather than the layout root, and bind would then search
    // and cast the wrong view; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_user_sign_up, parent, false);
    // Attaching needs a parent: a null parent with attachToParent true fails at addView with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSignUpBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a break, it still holds the ID whose lookup
    // failed.
    int id;
    // Lookups run in a fixed order; the first null result breaks out of this block, skipping the
    // return and landing on the error path below.
    missingId: {
      id = R.id.back_view;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.bind_model_view;
      ImageView bindModelView = ViewBindings.findChildViewById(rootView, id);
      if (bindModelView == null) {
        break missingId;
      }

      id = R.id.check_password_show_1_view;
      CheckBox checkPasswordShow1View = ViewBindings.findChildViewById(rootView, id);
      if (checkPasswordShow1View == null) {
        break missingId;
      }

      id = R.id.check_password_show_2_view;
      CheckBox checkPasswordShow2View = ViewBindings.findChildViewById(rootView, id);
      if (checkPasswordShow2View == null) {
        break missingId;
      }

      id = R.id.edit_clear_button;
      ImageView editClearButton = ViewBindings.findChildViewById(rootView, id);
      if (editClearButton == null) {
        break missingId;
      }

      id = R.id.message_view;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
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

      id = R.id.privacy_confirm_button;
      CheckBox privacyConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyConfirmButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      LinearLayout signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.sign_up_button;
      TextView signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.skip_button;
      TextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.telephone_view;
      EditText telephoneView = ViewBindings.findChildViewById(rootView, id);
      if (telephoneView == null) {
        break missingId;
      }

      id = R.id.user_tips_group;
      LinearLayout userTipsGroup = ViewBindings.findChildViewById(rootView, id);
      if (userTipsGroup == null) {
        break missingId;
      }

      id = R.id.user_tips_view;
      TextView userTipsView = ViewBindings.findChildViewById(rootView, id);
      if (userTipsView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise a ClassCastException is
      // thrown, and only after all sixteen lookups succeeded.
      return new ActivityUserSignUpBinding((LinearLayout) rootView, backView, bindModelView,
          checkPasswordShow1View, checkPasswordShow2View, editClearButton, messageView,
          password1View, password2View, privacyConfirmButton, scrollView, signInButton, signUpButton,
          skipButton, telephoneView, userTipsGroup, userTipsView);
    }
    // Example: if back_view is found but bind_model_view is not, id still equals
    // R.id.bind_model_view, so the message names that entry in getResourceName's
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
