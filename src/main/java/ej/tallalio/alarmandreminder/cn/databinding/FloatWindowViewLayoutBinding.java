/*
 * Holds typed references to the views of float_window_view_layout: a root LinearLayout containing
 * a CircleMenuLayout and a center LinearLayout. The inflate methods load the layout and pass it to
 * bind, which looks up both children by ID and throws if either is absent.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lemon.clock.ui.floatbutton.CircleMenuLayout;

import ej.tallalio.alarmandreminder.cn.R;

public final class FloatWindowViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout idCircleMenuItemCenter;

  /**
   * Typed as CircleMenuLayout, so the view with ID menuLayout must be of that class; otherwise the
   * unchecked result of findChildViewById fails with ClassCastException when it is assigned in
   * bind.
   */
  @NonNull
  public final CircleMenuLayout menuLayout;

  /**
   * The root itself, the same object getRoot returns, set by a cast in bind.
   */
  @NonNull
  public final LinearLayout rootView;

  private FloatWindowViewLayoutBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout idCircleMenuItemCenter, @NonNull CircleMenuLayout menuLayout,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.idCircleMenuItemCenter = idCircleMenuItemCenter;
    this.menuLayout = menuLayout;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FloatWindowViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatWindowViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.float_window_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatWindowViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this block, leaving id set to the missing view's ID for
    // the exception message below.
    missingId: {
      id = R.id.id_circle_menu_item_center;
      LinearLayout idCircleMenuItemCenter = ViewBindings.findChildViewById(rootView, id);
      if (idCircleMenuItemCenter == null) {
        break missingId;
      }

      id = R.id.menuLayout;
      CircleMenuLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      LinearLayout rootView2 = (LinearLayout) rootView;

      return new FloatWindowViewLayoutBinding((LinearLayout) rootView, idCircleMenuItemCenter,
          menuLayout, rootView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
