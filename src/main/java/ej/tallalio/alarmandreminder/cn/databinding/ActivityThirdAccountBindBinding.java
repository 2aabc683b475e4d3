/*
 * Binds the activity_third_account_bind layout to typed, non-null fields. These are two EditTexts,
 * a CheckBox, a ScrollView, several ImageViews and TextViews, and a LinearLayout under
 * sign_up_button, all within a LinearLayout root. inflate loads the layout detached, optionally
 * adds it to parent, and passes the root to bind. bind resolves the twelve child IDs in order and
 * returns the holder, or throws naming the first missing ID.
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

public final class ActivityThirdAccountBindBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText so callers read and set its input without casting; passwordView is the only
   * other EditText.
   */
  @NonNull
  public final EditText accountView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final ImageView bindModelView;

  /**
   * A CheckBox, so its checked state and change listener are available directly.
   */
  @NonNull
  public final CheckBox checkPasswordShowView;

  @NonNull
  public final ImageView editClearButton;

  @NonNull
  public final TextView forgetPasswordButton;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final EditText passwordView;

  /**
   * findChildViewById searches the root's descendants, so views nested inside this ScrollView are
   * bound the same way as direct children of the root.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView signInButton;

  /**
   * Held as a LinearLayout, not a TextView like sign_in_button and skip_button. Callers can only
   * treat it as a container or click target, not set its text.
   */
  @NonNull
  public final LinearLayout signUpButton;

  @NonNull
  public final TextView skipButton;

  /**
   * Only bind calls this, once every view is found. The argument order must match that call, since
   * several parameters share a type and swapping two would compile yet wire the wrong views.
   */
  private ActivityThirdAccountBindBinding(@NonNull LinearLayout rootView,
      @NonNull EditText accountView, @NonNull ImageView backView,
      @NonNull ImageView bindModelView, @NonNull CheckBox checkPasswordShowView,
      @NonNull ImageView editClearButton, @NonNull TextView forgetPasswordButton,
      @NonNull TextView messageView, @NonNull EditText passwordView,
      @NonNull ScrollView scrollView, @NonNull TextView signInButton,
      @NonNull LinearLayout signUpButton, @NonNull TextView skipButton) {
    this.rootView = rootView;
    this.accountView = accountView;
    this.backView = backView;
    this.bindModelView = bindModelView;
    this.checkPasswordShowView = checkPasswordShowView;
    this.editClearButton = editClearButton;
    this.forgetPasswordButton = forgetPasswordButton;
    this.messageView = messageView;
    this.passwordView = passwordView;
    this.scrollView = scrollView;
    this.signInButton = signInButton;
    this.signUpButton = signUpButton;
    this.skipButton = skipButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThirdAccountBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither given container layout parameters nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThirdAccountBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own LinearLayout, which bind casts.
    // If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_third_account_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThirdAccountBindBinding bind(@NonNull View rootView) {
    int id;
    // A break from any step lands after this block with id still set to the ID whose lookup
    // returned null.
    missingId: {
      id = R.id.account_view;
      EditText accountView = ViewBindings.findChildViewById(rootView, id);
      if (accountView == null) {
        break missingId;
      }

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

      id = R.id.check_password_show_view;
      CheckBox checkPasswordShowView = ViewBindings.findChildViewById(rootView, id);
      if (checkPasswordShowView == null) {
        break missingId;
      }

      id = R.id.edit_clear_button;
      ImageView editClearButton = ViewBindings.findChildViewById(rootView, id);
      if (editClearButton == null) {
        break missingId;
      }

      id = R.id.forget_password_button;
      TextView forgetPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordButton == null) {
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

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      TextView signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.sign_up_button;
      LinearLayout signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.skip_button;
      TextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have succeeded. The cast requires the layout root to
      // be a LinearLayout.
      return new ActivityThirdAccountBindBinding((LinearLayout) rootView, accountView, backView,
          bindModelView, checkPasswordShowView, editClearButton, forgetPasswordButton, messageView,
          passwordView, scrollView, signInButton, signUpButton, skipButton);
    }
    // For example, with only password_view absent, the message ends with a name such as
    // package:id/password_view, even though every earlier lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
