/*
 * Binds the fragment_home_float_show_shape_layout layout, which has a LinearLayout root, to eight
 * radio buttons and a radio group. Callers get an instance from inflate or from bind on an
 * existing tree. inflate builds the layout without attaching it, attaches it afterwards if asked,
 * and then calls bind. bind checks the nine views in a fixed order. It either returns a holder
 * with every field set or throws for the first missing view, so no partly filled instance exists.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ej.tallalio.alarmandreminder.cn.R;

public final class FragmentHomeFloatShowShapeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton floatShape1Button;

  @NonNull
  public final RadioButton floatShape2Button;

  @NonNull
  public final RadioButton floatShape3Button;

  @NonNull
  public final RadioButton floatShape4Button;

  @NonNull
  public final RadioButton floatShape5Button;

  @NonNull
  public final RadioButton floatShape6Button;

  @NonNull
  public final RadioButton floatShape7Button;

  @NonNull
  public final RadioButton floatShape8Button;

  /**
   * Searched last, after all eight buttons; bind does not check that the buttons are its children.
   */
  @NonNull
  public final RadioGroup radioShapeGroup;

  /**
   * Only bind calls this, after confirming that each of the nine views was found.
   */
  private FragmentHomeFloatShowShapeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton floatShape1Button, @NonNull RadioButton floatShape2Button,
      @NonNull RadioButton floatShape3Button, @NonNull RadioButton floatShape4Button,
      @NonNull RadioButton floatShape5Button, @NonNull RadioButton floatShape6Button,
      @NonNull RadioButton floatShape7Button, @NonNull RadioButton floatShape8Button,
      @NonNull RadioGroup radioShapeGroup) {
    this.rootView = rootView;
    this.floatShape1Button = floatShape1Button;
    this.floatShape2Button = floatShape2Button;
    this.floatShape3Button = floatShape3Button;
    this.floatShape4Button = floatShape4Button;
    this.floatShape5Button = floatShape5Button;
    this.floatShape6Button = floatShape6Button;
    this.floatShape7Button = floatShape7Button;
    this.floatShape8Button = floatShape8Button;
    this.radioShapeGroup = radioShapeGroup;
  }

  /**
   * Returns the view given to bind, cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so no container supplies layout params for the root.
   */
  @NonNull
  public static FragmentHomeFloatShowShapeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFloatShowShapeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_float_show_shape_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here after attachToParent was true, the root stays added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFloatShowShapeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing child view can be reported by name.
    int id;
    // A failed lookup breaks out with id set to the view just sought, and a full pass returns from
    // inside the block. If float_shape_8_button is absent, seven buttons are found, the eighth
    // lookup fails, and the group is never looked up.
    missingId: {
      id = R.id.float_shape_1_button;
      RadioButton floatShape1Button = ViewBindings.findChildViewById(rootView, id);
      if (floatShape1Button == null) {
        break missingId;
      }

      id = R.id.float_shape_2_button;
      RadioButton floatShape2Button = ViewBindings.findChildViewById(rootView, id);
      if (floatShape2Button == null) {
        break missingId;
      }

      id = R.id.float_shape_3_button;
      RadioButton floatShape3Button = ViewBindings.findChildViewById(rootView, id);
      if (floatShape3Button == null) {
        break missingId;
      }

      id = R.id.float_shape_4_button;
      RadioButton floatShape4Button = ViewBindings.findChildViewById(rootView, id);
      if (floatShape4Button == null) {
        break missingId;
      }

      id = R.id.float_shape_5_button;
      RadioButton floatShape5Button = ViewBindings.findChildViewById(rootView, id);
      if (floatShape5Button == null) {
        break missingId;
      }

      id = R.id.float_shape_6_button;
      RadioButton floatShape6Button = ViewBindings.findChildViewById(rootView, id);
      if (floatShape6Button == null) {
        break missingId;
      }

      id = R.id.float_shape_7_button;
      RadioButton floatShape7Button = ViewBindings.findChildViewById(rootView, id);
      if (floatShape7Button == null) {
        break missingId;
      }

      id = R.id.float_shape_8_button;
      RadioButton floatShape8Button = ViewBindings.findChildViewById(rootView, id);
      if (floatShape8Button == null) {
        break missingId;
      }

      id = R.id.radio_shape_group;
      RadioGroup radioShapeGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioShapeGroup == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the tree is not a LinearLayout.
      return new FragmentHomeFloatShowShapeLayoutBinding((LinearLayout) rootView, floatShape1Button,
          floatShape2Button, floatShape3Button, floatShape4Button, floatShape5Button,
          floatShape6Button, floatShape7Button, floatShape8Button, radioShapeGroup);
    }
    // Resolves the saved id to its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
