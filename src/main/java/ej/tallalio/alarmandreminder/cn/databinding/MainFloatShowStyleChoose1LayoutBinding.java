/*
 * Binds the first floating-button style layout, whose root is a FrameLayout rather than a
 * LinearLayout, holding an ImageView, a LinearLayout and a CircleMenuLayout. inflate builds the
 * tree from R.layout.main_float_show_style_choose_1_layout and passes it to bind. bind looks up
 * the three ids in the order float_center_1_button, id_circle_menu_item_center, menu_layout and
 * returns a binding only when all are present, otherwise it throws naming the first missing one.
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

import com.lemon.clock.ui.floatbutton.CircleMenuLayout;

import ej.tallalio.alarmandreminder.cn.R;

public final class MainFloatShowStyleChoose1LayoutBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so getRoot returns a FrameLayout, and bind casts the root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView floatCenter1Button;

  @NonNull
  public final LinearLayout idCircleMenuItemCenter;

  @NonNull
  public final CircleMenuLayout menuLayout;

  private MainFloatShowStyleChoose1LayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView floatCenter1Button, @NonNull LinearLayout idCircleMenuItemCenter,
      @NonNull CircleMenuLayout menuLayout) {
    this.rootView = rootView;
    this.floatCenter1Button = floatCenter1Button;
    this.idCircleMenuItemCenter = idCircleMenuItemCenter;
    this.menuLayout = menuLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFloatShowStyleChoose1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFloatShowStyleChoose1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, parent only shapes the root's layout parameters. The addView call
    // below attaches it when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.main_float_show_style_choose_1_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFloatShowStyleChoose1LayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.float_center_1_button;
      ImageView floatCenter1Button = ViewBindings.findChildViewById(rootView, id);
      if (floatCenter1Button == null) {
        break missingId;
      }

      id = R.id.id_circle_menu_item_center;
      LinearLayout idCircleMenuItemCenter = ViewBindings.findChildViewById(rootView, id);
      if (idCircleMenuItemCenter == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      CircleMenuLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      // Reached only when all three lookups found their views. A root that is not a FrameLayout
      // makes the cast throw ClassCastException.
      return new MainFloatShowStyleChoose1LayoutBinding((FrameLayout) rootView, floatCenter1Button,
          idCircleMenuItemCenter, menuLayout);
    }
    // id is the value set just before the failed check, so the message names the first absent view
    // in lookup order, e.g. menu_layout when only that one is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
