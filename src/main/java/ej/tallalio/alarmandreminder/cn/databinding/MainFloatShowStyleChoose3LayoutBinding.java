/*
 * Wraps a layout whose root is a FrameLayout and holds typed, non-null references to eleven
 * ImageViews inside it. Both inflate methods feed the new view tree into bind, and bind can also
 * be called on a tree that already exists. bind looks up every required view first and builds the
 * instance only when all of them are present. Otherwise it throws a NullPointerException with the
 * name of the first missing id, so callers never receive a partially filled binding.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ej.tallalio.alarmandreminder.cn.R;

public final class MainFloatShowStyleChoose3LayoutBinding implements ViewBinding {
  /**
   * Held privately and handed out through getRoot; none of the public fields refers to the root
   * itself.
   */
  @NonNull
  private final FrameLayout rootView;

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
  public final ImageView floatCenter3Button;

  private MainFloatShowStyleChoose3LayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView button31, @NonNull ImageView button310, @NonNull ImageView button32,
      @NonNull ImageView button33, @NonNull ImageView button34, @NonNull ImageView button35,
      @NonNull ImageView button36, @NonNull ImageView button37, @NonNull ImageView button38,
      @NonNull ImageView button39, @NonNull ImageView floatCenter3Button) {
    this.rootView = rootView;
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
    this.floatCenter3Button = floatCenter3Button;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFloatShowStyleChoose3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attaching, leaving placement of the root
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFloatShowStyleChoose3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added by hand below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.main_float_show_style_choose_3_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFloatShowStyleChoose3LayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Ids are checked in field-name order, so button310 comes right after button31 and before
    // button32; when several are missing, only the earliest in this order is named.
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

      id = R.id.floatCenter3Button;
      ImageView floatCenter3Button = ViewBindings.findChildViewById(rootView, id);
      if (floatCenter3Button == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast; any other root type throws
      // ClassCastException after all lookups have passed.
      return new MainFloatShowStyleChoose3LayoutBinding((FrameLayout) rootView, button31, button310,
          button32, button33, button34, button35, button36, button37, button38, button39,
          floatCenter3Button);
    }
    // The id left over from the failing lookup becomes a resource name, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
