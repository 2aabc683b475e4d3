/*
 * Binds the views of float_window_view_layout_2 to typed final fields. inflate loads the layout
 * and hands the tree to bind, and bind looks up each required child by resource ID before calling
 * the private constructor. A failed lookup throws instead, so a returned object never holds a null
 * view. The root is stored twice, once in the private field behind getRoot and once in the public
 * rootView field.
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

public final class FloatWindowViewLayout2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView button31;

  @NonNull
  public final ImageView button310;

  @NonNull
  public final ImageView button32;

  @NonNull
  public final ImageView button33;

  @NonNull
  public final ImageView button34;

  @NonNull
  public final ImageView button35;

  @NonNull
  public final ImageView button36;

  @NonNull
  public final ImageView button37;

  @NonNull
  public final ImageView button38;

  @NonNull
  public final ImageView button39;

  @NonNull
  public final LinearLayout buttonGroup;

  /**
   * Same object as the private root that getRoot returns; bind fills it by casting the root, not
   * by an ID lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  private FloatWindowViewLayout2Binding(@NonNull LinearLayout rootView_,
      @NonNull ImageView button31, @NonNull ImageView button310, @NonNull ImageView button32,
      @NonNull ImageView button33, @NonNull ImageView button34, @NonNull ImageView button35,
      @NonNull ImageView button36, @NonNull ImageView button37, @NonNull ImageView button38,
      @NonNull ImageView button39, @NonNull LinearLayout buttonGroup,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.button31 = button31;
    this.button310 = button310;
    this.button32 = button32;
    this.button33 = button33;
    this.button34 = button34;
    this.button35 = button35;
    this.button36 = button36;
    this.button37 = button37;
    this.button38 = button38;
    this.button39 = button39;
    this.buttonGroup = buttonGroup;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FloatWindowViewLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatWindowViewLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the manual addView below decides attachment;
    // attachToParent true with a null parent fails on that call.
    View root = inflater.inflate(R.layout.float_window_view_layout_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatWindowViewLayout2Binding bind(@NonNull View rootView) {
    // Records the ID last tried, so the exception after the block can name the view that was not
    // found.
    int id;
    // A null result from any lookup breaks out of this block and skips the return. Lookups run
    // from button31 through button_group, so when several views are absent, the earliest one in
    // this order is reported.
    missingId: {
      id = R.id.button31;
      ImageView button31 = ViewBindings.findChildViewById(rootView, id);
      if (button31 == null) {
        break missingId;
      }

      id = R.id.button310;
      ImageView button310 = ViewBindings.findChildViewById(rootView, id);
      if (button310 == null) {
        break missingId;
      }

      id = R.id.button32;
      ImageView button32 = ViewBindings.findChildViewById(rootView, id);
      if (button32 == null) {
        break missingId;
      }

      id = R.id.button33;
      ImageView button33 = ViewBindings.findChildViewById(rootView, id);
      if (button33 == null) {
        break missingId;
      }

      id = R.id.button34;
      ImageView button34 = ViewBindings.findChildViewById(rootView, id);
      if (button34 == null) {
        break missingId;
      }

      id = R.id.button35;
      ImageView button35 = ViewBindings.findChildViewById(rootView, id);
      if (button35 == null) {
        break missingId;
      }

      id = R.id.button36;
      ImageView button36 = ViewBindings.findChildViewById(rootView, id);
      if (button36 == null) {
        break missingId;
      }

      id = R.id.button37;
      ImageView button37 = ViewBindings.findChildViewById(rootView, id);
      if (button37 == null) {
        break missingId;
      }

      id = R.id.button38;
      ImageView button38 = ViewBindings.findChildViewById(rootView, id);
      if (button38 == null) {
        break missingId;
      }

      id = R.id.button39;
      ImageView button39 = ViewBindings.findChildViewById(rootView, id);
      if (button39 == null) {
        break missingId;
      }

      id = R.id.button_group;
      LinearLayout buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException; the
      // constructor call casts the same root again for the private field.
      LinearLayout rootView2 = (LinearLayout) rootView;

      return new FloatWindowViewLayout2Binding((LinearLayout) rootView, button31, button310,
          button32, button33, button34, button35, button36, button37, button38, button39,
          buttonGroup, rootView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException whose message ends with the resource name
    // from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
