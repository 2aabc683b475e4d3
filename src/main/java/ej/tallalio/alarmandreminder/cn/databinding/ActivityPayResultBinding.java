/*
 * Holds typed references to the views of the activity_pay_result layout, which has a LinearLayout
 * root, a back icon, an about-us icon, a result state image and text, a result message, and a
 * save-us button. Both inflate methods defer to bind, which resolves the six children by id and
 * either returns a complete binding or throws naming the first id it could not find.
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

public final class ActivityPayResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView aboutUsImageView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final TextView resultMessageView;

  @NonNull
  public final ImageView resultStateImageView;

  @NonNull
  public final TextView resultStateTextView;

  @NonNull
  public final TextView saveUsButton;

  /**
   * Reached only from bind after every lookup succeeded, so none of the final fields can hold
   * null.
   */
  private ActivityPayResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView aboutUsImageView, @NonNull ImageView backView,
      @NonNull TextView resultMessageView, @NonNull ImageView resultStateImageView,
      @NonNull TextView resultStateTextView, @NonNull TextView saveUsButton) {
    this.rootView = rootView;
    this.aboutUsImageView = aboutUsImageView;
    this.backView = backView;
    this.resultMessageView = resultMessageView;
    this.resultStateImageView = resultStateImageView;
    this.resultStateTextView = resultStateTextView;
    this.saveUsButton = saveUsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only shapes layout parameters; adding
    // to it is left to the next step.
    View root = inflater.inflate(R.layout.activity_pay_result, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order and stop at the first miss. If about_us_image_view and
    // back_view are found but result_message_view is not, the break leaves id set to
    // result_message_view and the remaining views are never searched.
    missingId: {
      id = R.id.about_us_image_view;
      ImageView aboutUsImageView = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsImageView == null) {
        break missingId;
      }

      id = R.id.back_view;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.result_message_view;
      TextView resultMessageView = ViewBindings.findChildViewById(rootView, id);
      if (resultMessageView == null) {
        break missingId;
      }

      id = R.id.result_state_image_view;
      ImageView resultStateImageView = ViewBindings.findChildViewById(rootView, id);
      if (resultStateImageView == null) {
        break missingId;
      }

      id = R.id.result_state_text_view;
      TextView resultStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (resultStateTextView == null) {
        break missingId;
      }

      id = R.id.save_us_button;
      TextView saveUsButton = ViewBindings.findChildViewById(rootView, id);
      if (saveUsButton == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivityPayResultBinding((LinearLayout) rootView, aboutUsImageView, backView,
          resultMessageView, resultStateImageView, resultStateTextView, saveUsButton);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
