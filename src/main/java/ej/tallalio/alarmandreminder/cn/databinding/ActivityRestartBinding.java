/*
 * Wraps the inflated R.layout.activity_restart, whose root is a ConstraintLayout and which exposes
 * no child views. inflate inflates the layout and hands its root to bind, which only checks and
 * casts that root.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ej.tallalio.alarmandreminder.cn.R;

public final class ActivityRestartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityRestartBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRestartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRestartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself; attaching to parent,
    // which must then be non-null, happens afterwards.
    View root = inflater.inflate(R.layout.activity_restart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRestartBinding bind(@NonNull View rootView) {
    // The explicit check reports a null rootView as a NullPointerException naming rootView, even
    // where the annotation is not enforced.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups happen; rootView must be a ConstraintLayout, or the cast throws
    // ClassCastException.
    return new ActivityRestartBinding((ConstraintLayout) rootView);
  }
}
