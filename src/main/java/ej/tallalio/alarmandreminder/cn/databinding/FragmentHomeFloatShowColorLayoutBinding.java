/*
 * Binds the fragment_home_float_show_color_layout layout, whose root must be a LinearLayout, to
 * seven radio buttons and one radio group held as final fields. The inflate overloads inflate the
 * layout detached, add it to the parent only when asked, and then call bind. bind finds each view
 * by id and returns a holder only if all eight are present. Any absent view makes bind throw a
 * NullPointerException naming that view's resource, so every public field of a returned instance
 * is non-null.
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

public final class FragmentHomeFloatShowColorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton floatColor1Button;

  @NonNull
  public final RadioButton floatColor2Button;

  @NonNull
  public final RadioButton floatColor3Button;

  @NonNull
  public final RadioButton floatColor4Button;

  @NonNull
  public final RadioButton floatColor5Button;

  @NonNull
  public final RadioButton floatColor6Button;

  @NonNull
  public final RadioButton floatColor7Button;

  /**
   * Looked up separately from the buttons; bind does not check whether the buttons sit inside this
   * group.
   */
  @NonNull
  public final RadioGroup radioColorGroup;

  private FragmentHomeFloatShowColorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton floatColor1Button, @NonNull RadioButton floatColor2Button,
      @NonNull RadioButton floatColor3Button, @NonNull RadioButton floatColor4Button,
      @NonNull RadioButton floatColor5Button, @NonNull RadioButton floatColor6Button,
      @NonNull RadioButton floatColor7Button, @NonNull RadioGroup radioColorGroup) {
    this.rootView = rootView;
    this.floatColor1Button = floatColor1Button;
    this.floatColor2Button = floatColor2Button;
    this.floatColor3Button = floatColor3Button;
    this.floatColor4Button = floatColor4Button;
    this.floatColor5Button = floatColor5Button;
    this.floatColor6Button = floatColor6Button;
    this.floatColor7Button = floatColor7Button;
    this.radioColorGroup = radioColorGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeFloatShowColorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFloatShowColorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when present, only lends layout params here; attaching waits until the next step.
    View root = inflater.inflate(R.layout.fragment_home_float_show_color_layout, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFloatShowColorLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing child view can be reported by name.
    int id;
    // Lookups stop at the first missing view. If float_color_4_button is absent, buttons 1 to 3
    // are found and id is left at R.id.float_color_4_button. Buttons 5 to 7 and the group are
    // never searched.
    missingId: {
      id = R.id.float_color_1_button;
      RadioButton floatColor1Button = ViewBindings.findChildViewById(rootView, id);
      if (floatColor1Button == null) {
        break missingId;
      }

      id = R.id.float_color_2_button;
      RadioButton floatColor2Button = ViewBindings.findChildViewById(rootView, id);
      if (floatColor2Button == null) {
        break missingId;
      }

      id = R.id.float_color_3_button;
      RadioButton floatColor3Button = ViewBindings.findChildViewById(rootView, id);
      if (floatColor3Button == null) {
        break missingId;
      }

      id = R.id.float_color_4_button;
      RadioButton floatColor4Button = ViewBindings.findChildViewById(rootView, id);
      if (floatColor4Button == null) {
        break missingId;
      }

      id = R.id.float_color_5_button;
      RadioButton floatColor5Button = ViewBindings.findChildViewById(rootView, id);
      if (floatColor5Button == null) {
        break missingId;
      }

      id = R.id.float_color_6_button;
      RadioButton floatColor6Button = ViewBindings.findChildViewById(rootView, id);
      if (floatColor6Button == null) {
        break missingId;
      }

      id = R.id.float_color_7_button;
      RadioButton floatColor7Button = ViewBindings.findChildViewById(rootView, id);
      if (floatColor7Button == null) {
        break missingId;
      }

      id = R.id.radio_color_group;
      RadioGroup radioColorGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioColorGroup == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new FragmentHomeFloatShowColorLayoutBinding((LinearLayout) rootView, floatColor1Button,
          floatColor2Button, floatColor3Button, floatColor4Button, floatColor5Button,
          floatColor6Button, floatColor7Button, radioColorGroup);
    }
    // Runs only after a break, turning the saved id into its package:type/name resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
