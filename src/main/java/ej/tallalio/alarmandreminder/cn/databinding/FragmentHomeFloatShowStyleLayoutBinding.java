/*
 * Gives typed access to a LinearLayout holding a RadioGroup and three RadioButtons for picking a
 * float show style. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up each child by id and returns a binding only when all four are present, and it can also
 * be called on a view inflated elsewhere. The fields are final, so a binding keeps referring to
 * the same views.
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

public final class FragmentHomeFloatShowStyleLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns the exact view that bind was
   * given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton floatStyle1Button;

  @NonNull
  public final RadioButton floatStyle2Button;

  @NonNull
  public final RadioButton floatStyle3Button;

  @NonNull
  public final RadioGroup radioStyleGroup;

  private FragmentHomeFloatShowStyleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton floatStyle1Button, @NonNull RadioButton floatStyle2Button,
      @NonNull RadioButton floatStyle3Button, @NonNull RadioGroup radioStyleGroup) {
    this.rootView = rootView;
    this.floatStyle1Button = floatStyle1Button;
    this.floatStyle2Button = floatStyle2Button;
    this.floatStyle3Button = floatStyle3Button;
    this.radioStyleGroup = radioStyleGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeFloatShowStyleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFloatShowStyleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attach stays false
    // so the layout's own root comes back for bind. Attaching is then done by hand, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_float_show_style_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFloatShowStyleLayoutBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.float_style1_button;
      RadioButton floatStyle1Button = ViewBindings.findChildViewById(rootView, id);
      if (floatStyle1Button == null) {
        break missingId;
      }

      id = R.id.float_style2_button;
      RadioButton floatStyle2Button = ViewBindings.findChildViewById(rootView, id);
      if (floatStyle2Button == null) {
        break missingId;
      }

      id = R.id.float_style3_button;
      RadioButton floatStyle3Button = ViewBindings.findChildViewById(rootView, id);
      if (floatStyle3Button == null) {
        break missingId;
      }

      id = R.id.radio_style_group;
      RadioGroup radioStyleGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioStyleGroup == null) {
        break missingId;
      }

      return new FragmentHomeFloatShowStyleLayoutBinding((LinearLayout) rootView, floatStyle1Button,
          floatStyle2Button, floatStyle3Button, radioStyleGroup);
    }
    // Reached only by a break. If float_style2_button is absent, id still holds that id, the
    // message names it, and the later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
