/*
 * Binds the tips dialog, whose LinearLayout root holds a single ImageView. inflate creates the
 * view tree and bind looks up the image, then either returns a binding holding both views or
 * throws when the image is absent.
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

public final class FragmentAppWeightUserTipsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView userTipsView;

  private FragmentAppWeightUserTipsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView userTipsView) {
    this.rootView = rootView;
    this.userTipsView = userTipsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppWeightUserTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppWeightUserTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params here and addView below attaches the root.
    // That addView call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_app_weight_user_tips_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppWeightUserTipsDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.user_tips_view;
      ImageView userTipsView = ViewBindings.findChildViewById(rootView, id);
      if (userTipsView == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentAppWeightUserTipsDialogBinding((LinearLayout) rootView, userTipsView);
    }
    // Reached only when user_tips_view is missing, so the message then ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
