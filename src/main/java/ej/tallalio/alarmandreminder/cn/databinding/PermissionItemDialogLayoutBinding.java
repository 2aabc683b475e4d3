/*
 * Wraps permission_item_dialog_layout, whose root is a FrameLayout rather than a LinearLayout, and
 * exposes a close image and a LinearLayout container. inflate produces the tree and passes it to
 * bind. bind looks up close_view and then view_group, and builds the binding only when both are
 * found. Callers can place further views into viewGroup and use closeView for the close action.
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

public final class PermissionItemDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Comes from close_view, the first ID bind checks.
   */
  @NonNull
  public final ImageView closeView;

  /**
   * A LinearLayout found under the root. Unlike the root, it is a separate view from the
   * FrameLayout.
   */
  @NonNull
  public final LinearLayout viewGroup;

  private PermissionItemDialogLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeView, @NonNull LinearLayout viewGroup) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.viewGroup = viewGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The FrameLayout root, which is the view to display.
    return rootView;
  }

  @NonNull
  public static PermissionItemDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionItemDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for the add below, so bind always receives the FrameLayout root.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.permission_item_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionItemDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing child view and reports its ID.
    int id;
    missingId: {
      // When both children are missing, close_view is the one reported, because it is checked
      // first.
      id = R.id.close_view;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.view_group;
      // findChildViewById is generic, so a view_group that is not a LinearLayout fails with
      // ClassCastException at this assignment instead of returning null.
      LinearLayout viewGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewGroup == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both children are found, so a wrong root type
      // throws ClassCastException only at this point.
      return new PermissionItemDialogLayoutBinding((FrameLayout) rootView, closeView, viewGroup);
    }
    // Names the missing view in the message, for example "<package>:id/view_group".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
