/*
 * Wraps the inflated R.layout.activity_reward_video, whose root is a LinearLayout and which
 * exposes no child views. inflate inflates the layout and hands its root to bind, which only
 * checks and casts that root.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.tallalio.alarmandreminder.cn.R;

public final class ActivityRewardVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityRewardVideoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself; attaching to parent,
    // which must then be non-null, happens afterwards.
    View root = inflater.inflate(R.layout.activity_reward_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardVideoBinding bind(@NonNull View rootView) {
    // The explicit check reports a null rootView as a NullPointerException naming rootView, even
    // where the annotation is not enforced.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups happen; rootView must be a LinearLayout, or the cast throws
    // ClassCastException.
    return new ActivityRewardVideoBinding((LinearLayout) rootView);
  }
}
