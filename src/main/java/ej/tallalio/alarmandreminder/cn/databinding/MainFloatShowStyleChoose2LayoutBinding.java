/*
 * Wraps a layout whose root is a LinearLayout and gives typed, non-null references to eleven
 * ImageViews and one nested LinearLayout inside it. Both inflate methods end in bind, and callers
 * that already hold the view tree can call bind directly. bind resolves every view once, before
 * the constructor runs, so the public fields need no null checks later. It fails with a
 * NullPointerException naming the first id it cannot find. Apart from these references the object
 * holds no state.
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

public final class MainFloatShowStyleChoose2LayoutBinding implements ViewBinding {
  /**
   * The top of the tree, reachable only through getRoot; it is a different view from
   * floatButton2RootView, which bind finds as a child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView button1;

  @NonNull
  public final ImageView button10;

  @NonNull
  public final ImageView button2;

  @NonNull
  public final ImageView button3;

  @NonNull
  public final ImageView button4;

  @NonNull
  public final ImageView button5;

  @NonNull
  public final ImageView button6;

  @NonNull
  public final ImageView button7;

  @NonNull
  public final ImageView button8;

  @NonNull
  public final ImageView button9;

  @NonNull
  public final LinearLayout floatButton2RootView;

  @NonNull
  public final ImageView floatCenter2Button;

  private MainFloatShowStyleChoose2LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView button1, @NonNull ImageView button10, @NonNull ImageView button2,
      @NonNull ImageView button3, @NonNull ImageView button4, @NonNull ImageView button5,
      @NonNull ImageView button6, @NonNull ImageView button7, @NonNull ImageView button8,
      @NonNull ImageView button9, @NonNull LinearLayout floatButton2RootView,
      @NonNull ImageView floatCenter2Button) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button10 = button10;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.floatButton2RootView = floatButton2RootView;
    this.floatCenter2Button = floatCenter2Button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFloatShowStyleChoose2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the caller must place getRoot() into a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFloatShowStyleChoose2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params for the root;
    // attaching always happens separately through addView, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.main_float_show_style_choose_2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation can succeed and this call can still throw, if the inflated layout lacks any id
    // that bind requires.
    return bind(root);
  }

  @NonNull
  public static MainFloatShowStyleChoose2LayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out to the error path below; the binding is built only if the end
    // of the block is reached. Lookups run in field-name order, so button10 is checked before
    // button2, and if both button2 and button5 are missing, only button2 is reported.
    missingId: {
      id = R.id.button1;
      ImageView button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button10;
      ImageView button10 = ViewBindings.findChildViewById(rootView, id);
      if (button10 == null) {
        break missingId;
      }

      id = R.id.button2;
      ImageView button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      ImageView button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button4;
      ImageView button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.button5;
      ImageView button5 = ViewBindings.findChildViewById(rootView, id);
      if (button5 == null) {
        break missingId;
      }

      id = R.id.button6;
      ImageView button6 = ViewBindings.findChildViewById(rootView, id);
      if (button6 == null) {
        break missingId;
      }

      id = R.id.button7;
      ImageView button7 = ViewBindings.findChildViewById(rootView, id);
      if (button7 == null) {
        break missingId;
      }

      id = R.id.button8;
      ImageView button8 = ViewBindings.findChildViewById(rootView, id);
      if (button8 == null) {
        break missingId;
      }

      id = R.id.button9;
      ImageView button9 = ViewBindings.findChildViewById(rootView, id);
      if (button9 == null) {
        break missingId;
      }

      id = R.id.floatButton2RootView;
      LinearLayout floatButton2RootView = ViewBindings.findChildViewById(rootView, id);
      if (floatButton2RootView == null) {
        break missingId;
      }

      id = R.id.floatCenter2Button;
      ImageView floatCenter2Button = ViewBindings.findChildViewById(rootView, id);
      if (floatCenter2Button == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a root of another type throws
      // ClassCastException here, even when every child was found.
      return new MainFloatShowStyleChoose2LayoutBinding((LinearLayout) rootView, button1, button10,
          button2, button3, button4, button5, button6, button7, button8, button9,
          floatButton2RootView, floatCenter2Button);
    }
    // id still holds the value set by the lookup that broke out, and getResourceName turns it into
    // the resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
