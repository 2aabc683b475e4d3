/*
 * Binds the activity_lock_app_guide layout, whose root must be a LinearLayout, to four typed child
 * views. inflate builds the tree and calls bind. bind looks the children up one by one and either
 * returns a holder with all of them or throws NullPointerException naming the first ID it could
 * not find.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ej.tallalio.alarmandreminder.cn.R;

public final class ActivityLockAppGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout backView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final FrameLayout titleBar;

  private ActivityLockAppGuideBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout backView, @NonNull ImageView imageView1, @NonNull ImageView imageView2,
      @NonNull FrameLayout titleBar) {
    this.rootView = rootView;
    this.backView = backView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockAppGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockAppGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lock_app_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockAppGuideBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this labeled block leaves it naming the view
    // that failed. Lookups run in field order and stop at the first miss: with backView present
    // but image_view_1 absent, the error names image_view_1 and image_view_2 is never searched.
    missingId: {
      id = R.id.backView;
      FrameLayout backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.image_view_1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.image_view_2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a LinearLayout.
      return new ActivityLockAppGuideBinding((LinearLayout) rootView, backView, imageView1,
          imageView2, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
