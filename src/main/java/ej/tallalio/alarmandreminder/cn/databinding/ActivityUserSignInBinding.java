/*
 * Holds typed references to the 17 child views of the sign-in screen plus its LinearLayout root.
 * inflate expands R.layout.activity_user_sign_in, adds it to a parent only when asked, and passes
 * the root to bind. bind looks up each view by id in a fixed order and throws on the first one
 * absent, naming that id. Only a complete set of lookups reaches the private constructor, so every
 * field of a returned binding is non-null.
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

public final class ActivityUserSignInBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, because bind casts the root to that type before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText accountView;

  @NonNull
  public final ImageView aliButton;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final CheckBox checkPasswordShowView;

  @NonNull
  public final ImageView editClearButton;

  @NonNull
  public final TextView forgetPasswordButton;

  @NonNull
  public final ImageView genButton;

  /**
   * Declared as plain View, so any widget class under gen_divider_view is accepted and this lookup
   * can fail only when the id is absent.
   */
  @NonNull
  public final View genDividerView;

  @NonNull
  public final EditText passwordView;

  @NonNull
  public final CheckBox privacyConfirmButton;

  @NonNull
  public final ImageView qqButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView signInButton;

  /**
   * Declared as LinearLayout, so bind throws ClassCastException at this lookup if the layout gives
   * sign_up_button any other class.
   */
  @NonNull
  public final LinearLayout signUpButton;

  @NonNull
  public final LinearLayout userTipsGroup;

  @NonNull
  public final TextView userTipsView;

  @NonNull
  public final ImageView wxButton;

  /**
   * Called only from bind, after every lookup has returned non-null; it stores the arguments
   * without checking them.
   */
  private ActivityUserSignInBinding(@NonNull LinearLayout rootView, @NonNull EditText accountView,
      @NonNull ImageView aliButton, @NonNull ImageView backView,
      @NonNull CheckBox checkPasswordShowView, @NonNull ImageView editClearButton,
      @NonNull TextView forgetPasswordButton, @NonNull ImageView genButton,
      @NonNull View genDividerView, @NonNull EditText passwordView,
      @NonNull CheckBox privacyConfirmButton, @NonNull ImageView qqButton,
      @NonNull ScrollView scrollView, @NonNull TextView signInButton,
      @NonNull LinearLayout signUpButton, @NonNull LinearLayout userTipsGroup,
      @NonNull TextView userTipsView, @NonNull ImageView wxButton) {
    this.rootView = rootView;
    this.accountView = accountView;
    this.aliButton = aliButton;
    this.backView = backView;
    this.checkPasswordShowView = checkPasswordShowView;
    this.editClearButton = editClearButton;
    this.forgetPasswordButton = forgetPasswordButton;
    this.genButton = genButton;
    this.genDividerView = genDividerView;
    this.passwordView = passwordView;
    this.privacyConfirmButton = privacyConfirmButton;
    this.qqButton = qqButton;
    this.scrollView = scrollView;
    this.signInButton = signInButton;
    this.signUpButton = signUpButton;
    this.userTipsGroup = userTipsGroup;
    this.userTipsView = userTipsView;
    this.wxButton = wxButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply LayoutParams to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, so the view returned is the layout root rather than
    // parent; any attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_user_sign_in, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSignInBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Any null lookup breaks to the throw below with id naming the view that was missing; the
    // block itself always ends in a return.
    missingId: {
      id = R.id.account_view;
      EditText accountView = ViewBindings.findChildViewById(rootView, id);
      if (accountView == null) {
        break missingId;
      }

      id = R.id.ali_button;
      ImageView aliButton = ViewBindings.findChildViewById(rootView, id);
      if (aliButton == null) {
        break missingId;
      }

      // back_view is also looked up in the settings binding; each search covers only the views
      // under the rootView passed in.
      id = R.id.back_view;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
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

      id = R.id.gen_button;
      ImageView genButton = ViewBindings.findChildViewById(rootView, id);
      if (genButton == null) {
        break missingId;
      }

      id = R.id.gen_divider_view;
      View genDividerView = ViewBindings.findChildViewById(rootView, id);
      if (genDividerView == null) {
        break missingId;
      }

      id = R.id.password_view;
      EditText passwordView = ViewBindings.findChildViewById(rootView, id);
      if (passwordView == null) {
        break missingId;
      }

      id = R.id.privacy_confirm_button;
      CheckBox privacyConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyConfirmButton == null) {
        break missingId;
      }

      id = R.id.qq_button;
      ImageView qqButton = ViewBindings.findChildViewById(rootView, id);
      if (qqButton == null) {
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

      id = R.id.wx_button;
      ImageView wxButton = ViewBindings.findChildViewById(rootView, id);
      if (wxButton == null) {
        break missingId;
      }

      // Reached only when all 17 lookups succeeded; the cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityUserSignInBinding((LinearLayout) rootView, accountView, aliButton, backView,
          checkPasswordShowView, editClearButton, forgetPasswordButton, genButton, genDividerView,
          passwordView, privacyConfirmButton, qqButton, scrollView, signInButton, signUpButton,
          userTipsGroup, userTipsView, wxButton);
    }
    // For example, if only passwordView is missing, id still holds password_view here, and the
    // message gives that id's full package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
