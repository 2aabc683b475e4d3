/*
 * Binds the fragment_feedback_commit layout, mapping a LinearLayout root to two ImageViews, two
 * TextViews and a nested LinearLayout named goQqButton. Both inflate overloads end in bind. bind
 * resolves five ids and throws NullPointerException with the resource name of the first one not
 * found; otherwise it builds the holder with every view in place.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ej.tallalio.alarmandreminder.cn.R;

public final class FragmentFeedbackCommitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView aboutUsImageView;

  @NonNull
  public final ImageView commitStateImageView;

  @NonNull
  public final TextView commitStateTextView;

  /**
   * goQqButton is typed LinearLayout, so the layout element with id go_qq_button must be a
   * LinearLayout, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout goQqButton;

  @NonNull
  public final TextView saveUsButton;

  private FragmentFeedbackCommitBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView aboutUsImageView, @NonNull ImageView commitStateImageView,
      @NonNull TextView commitStateTextView, @NonNull LinearLayout goQqButton,
      @NonNull TextView saveUsButton) {
    this.rootView = rootView;
    this.aboutUsImageView = aboutUsImageView;
    this.commitStateImageView = commitStateImageView;
    this.commitStateTextView = commitStateTextView;
    this.goQqButton = goQqButton;
    this.saveUsButton = saveUsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackCommitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater generate layout params for the root from the container's
    // type, while attaching is left to the check below.
    View root = inflater.inflate(R.layout.fragment_feedback_commit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackCommitBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // about_us_image_view is checked first and save_us_button last. If the layout lacked both
      // state views, the message would name commit_state_image_view.
      id = R.id.about_us_image_view;
      ImageView aboutUsImageView = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsImageView == null) {
        break missingId;
      }

      id = R.id.commit_state_image_view;
      ImageView commitStateImageView = ViewBindings.findChildViewById(rootView, id);
      if (commitStateImageView == null) {
        break missingId;
      }

      id = R.id.commit_state_text_view;
      TextView commitStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (commitStateTextView == null) {
        break missingId;
      }

      id = R.id.go_qq_button;
      LinearLayout goQqButton = ViewBindings.findChildViewById(rootView, id);
      if (goQqButton == null) {
        break missingId;
      }

      id = R.id.save_us_button;
      TextView saveUsButton = ViewBindings.findChildViewById(rootView, id);
      if (saveUsButton == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order. aboutUsImageView and commitStateImageView
      // share a type, so swapping them would still compile but would bind each field to the wrong
      // view.
      return new FragmentFeedbackCommitBinding((LinearLayout) rootView, aboutUsImageView,
          commitStateImageView, commitStateTextView, goQqButton, saveUsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
