/*
 * Connects the activity_show_ad layout to typed view references. bind looks up three required
 * children, qq_skip_view, skip_view and splash_ad_container, in that order, and reports the first
 * absent one by name in a NullPointerException. The field root is the top FrameLayout itself, so
 * it equals getRoot(), and inflate only builds the tree and hands its root to bind.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ej.tallalio.alarmandreminder.cn.R;

public final class ActivityShowAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button qqSkipView;

  @NonNull
  public final FrameLayout root;

  /**
   * skipView and qqSkipView are separate widgets of different classes, ImageButton and Button, and
   * bind requires both to be present.
   */
  @NonNull
  public final ImageButton skipView;

  @NonNull
  public final LinearLayout splashAdContainer;

  private ActivityShowAdBinding(@NonNull FrameLayout rootView, @NonNull Button qqSkipView,
      @NonNull FrameLayout root, @NonNull ImageButton skipView,
      @NonNull LinearLayout splashAdContainer) {
    this.rootView = rootView;
    this.qqSkipView = qqSkipView;
    this.root = root;
    this.skipView = skipView;
    this.splashAdContainer = splashAdContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_show_ad, parent, false);
    // addView is called on parent directly, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowAdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.qq_skip_view;
      Button qqSkipView = ViewBindings.findChildViewById(rootView, id);
      if (qqSkipView == null) {
        break missingId;
      }

      // root is the top view itself, not a lookup, so it cannot be reported missing; the cast
      // throws ClassCastException if that view is not a FrameLayout, before skip_view is looked
      // up.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.skip_view;
      ImageButton skipView = ViewBindings.findChildViewById(rootView, id);
      if (skipView == null) {
        break missingId;
      }

      id = R.id.splash_ad_container;
      LinearLayout splashAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashAdContainer == null) {
        break missingId;
      }

      return new ActivityShowAdBinding((FrameLayout) rootView, qqSkipView, root, skipView,
          splashAdContainer);
    }
    // This runs only after a break, and id still holds the lookup that returned null, for example
    // splash_ad_container when both skip views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
