/*
 * Holds typed references to the views of the fragment_user_feedback layout: one TextView named
 * commitButton and five EditText fields. Both inflate methods end in bind, which looks each view
 * up by id in a fixed order and casts the root to a LinearLayout. The first lookup that returns
 * null makes it throw, so a returned instance has every field set.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ej.tallalio.alarmandreminder.cn.R;

public final class FragmentUserFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so any TextView subclass under commit_button satisfies bind.
   */
  @NonNull
  public final TextView commitButton;

  @NonNull
  public final EditText contentView;

  @NonNull
  public final EditText emailView;

  @NonNull
  public final EditText qqView;

  @NonNull
  public final EditText telephoneView;

  @NonNull
  public final EditText wechatView;

  private FragmentUserFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commitButton, @NonNull EditText contentView, @NonNull EditText emailView,
      @NonNull EditText qqView, @NonNull EditText telephoneView, @NonNull EditText wechatView) {
    this.rootView = rootView;
    this.commitButton = commitButton;
    this.contentView = contentView;
    this.emailView = emailView;
    this.qqView = qqView;
    this.telephoneView = telephoneView;
    this.wechatView = wechatView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false and the root is added by hand, so that bind gets the layout root rather than
    // the parent that inflating with attach true returns. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_user_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block ends in a return, so the code after it is reached only by a break from a
    // failed lookup.
    missingId: {
      id = R.id.commit_button;
      TextView commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.content_view;
      // The assignment casts the found view to EditText, so a view of another class under
      // content_view throws ClassCastException instead of being reported as missing.
      EditText contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.email_view;
      EditText emailView = ViewBindings.findChildViewById(rootView, id);
      if (emailView == null) {
        break missingId;
      }

      id = R.id.qq_view;
      EditText qqView = ViewBindings.findChildViewById(rootView, id);
      if (qqView == null) {
        break missingId;
      }

      id = R.id.telephone_view;
      EditText telephoneView = ViewBindings.findChildViewById(rootView, id);
      if (telephoneView == null) {
        break missingId;
      }

      id = R.id.wechat_view;
      EditText wechatView = ViewBindings.findChildViewById(rootView, id);
      if (wechatView == null) {
        break missingId;
      }

      return new FragmentUserFeedbackBinding((LinearLayout) rootView, commitButton, contentView,
          emailView, qqView, telephoneView, wechatView);
    }
    // Example: if qq_view is absent, the three earlier views are found and the lookups stop at
    // qq_view. telephone_view and wechat_view are never checked, and the message names qq_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
