/*
 * Binds the fragment_home_float_show_size_layout layout, whose root is cast to LinearLayout, to
 * four radio buttons and a radio group. inflate builds the tree and passes it to bind. bind finds
 * the five views by id in a fixed order and throws at the first absent one, so a returned instance
 * has all five set.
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

public final class FragmentHomeFloatShowSizeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton floatSize1Button;

  @NonNull
  public final RadioButton floatSize2Button;

  @NonNull
  public final RadioButton floatSize3Button;

  @NonNull
  public final RadioButton floatSize4Button;

  /**
   * Looked up after the four buttons, so a missing group is reported only when every button was
   * found.
   */
  @NonNull
  public final RadioGroup radioSizeGroup;

  private FragmentHomeFloatShowSizeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton floatSize1Button, @NonNull RadioButton floatSize2Button,
      @NonNull RadioButton floatSize3Button, @NonNull RadioButton floatSize4Button,
      @NonNull RadioGroup radioSizeGroup) {
    this.rootView = rootView;
    this.floatSize1Button = floatSize1Button;
    this.floatSize2Button = floatSize2Button;
    this.floatSize3Button = floatSize3Button;
    this.floatSize4Button = floatSize4Button;
    this.radioSizeGroup = radioSizeGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeFloatShowSizeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFloatShowSizeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent, if any, only provides layout params until the optional
    // addView below.
    View root = inflater.inflate(R.layout.fragment_home_float_show_size_layout, parent, false);
    // A true flag with a null parent throws from addView before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFloatShowSizeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing child view can be reported by name.
    int id;
    // Suppose float_size_2_button is absent. The first lookup succeeds and the second breaks out
    // with id equal to R.id.float_size_2_button, so the message names that id. Sizes 3 and 4 and
    // the group are not searched.
    missingId: {
      id = R.id.float_size_1_button;
      RadioButton floatSize1Button = ViewBindings.findChildViewById(rootView, id);
      if (floatSize1Button == null) {
        break missingId;
      }

      id = R.id.float_size_2_button;
      RadioButton floatSize2Button = ViewBindings.findChildViewById(rootView, id);
      if (floatSize2Button == null) {
        break missingId;
      }

      id = R.id.float_size_3_button;
      RadioButton floatSize3Button = ViewBindings.findChildViewById(rootView, id);
      if (floatSize3Button == null) {
        break missingId;
      }

      id = R.id.float_size_4_button;
      RadioButton floatSize4Button = ViewBindings.findChildViewById(rootView, id);
      if (floatSize4Button == null) {
        break missingId;
      }

      id = R.id.radio_size_group;
      RadioGroup radioSizeGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioSizeGroup == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException even when all
      // five views exist.
      return new FragmentHomeFloatShowSizeLayoutBinding((LinearLayout) rootView, floatSize1Button,
          floatSize2Button, floatSize3Button, floatSize4Button, radioSizeGroup);
    }
    // Reached only by a break, so id always holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
