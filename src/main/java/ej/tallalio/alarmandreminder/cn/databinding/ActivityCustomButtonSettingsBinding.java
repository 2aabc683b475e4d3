/*
 * Binds the custom button settings layout: its root LinearLayout, an add button image, a back
 * frame, a banner row, four LinearLayout groups, four ImageViews and four TextViews. The inflate
 * methods inflate the layout and pass its root to bind, which finds all fifteen required children
 * before calling the private constructor, so a constructed instance never holds a null view.
 * Lookups run in a fixed order, and that order decides which id the error message names when
 * several children are absent.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ej.tallalio.alarmandreminder.cn.R;

public final class ActivityCustomButtonSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addFloatButtonView;

  @NonNull
  public final FrameLayout backView;

  @NonNull
  public final LinearLayout bannerGroup;

  /**
   * The four groups, four images and four texts are independent fields; bind checks each one on
   * its own, so a single absent view among them fails the whole bind.
   */
  @NonNull
  public final LinearLayout customButtonGroup1;

  @NonNull
  public final LinearLayout customButtonGroup2;

  @NonNull
  public final LinearLayout customButtonGroup3;

  @NonNull
  public final LinearLayout customButtonGroup4;

  @NonNull
  public final ImageView customButtonImage1;

  @NonNull
  public final ImageView customButtonImage2;

  @NonNull
  public final ImageView customButtonImage3;

  @NonNull
  public final ImageView customButtonImage4;

  @NonNull
  public final TextView customButtonText1;

  @NonNull
  public final TextView customButtonText2;

  @NonNull
  public final TextView customButtonText3;

  @NonNull
  public final TextView customButtonText4;

  /**
   * Takes all sixteen views already checked non-null by bind; since the constructor is private,
   * bind is the only way to build an instance.
   */
  private ActivityCustomButtonSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addFloatButtonView, @NonNull FrameLayout backView,
      @NonNull LinearLayout bannerGroup, @NonNull LinearLayout customButtonGroup1,
      @NonNull LinearLayout customButtonGroup2, @NonNull LinearLayout customButtonGroup3,
      @NonNull LinearLayout customButtonGroup4, @NonNull ImageView customButtonImage1,
      @NonNull ImageView customButtonImage2, @NonNull ImageView customButtonImage3,
      @NonNull ImageView customButtonImage4, @NonNull TextView customButtonText1,
      @NonNull TextView customButtonText2, @NonNull TextView customButtonText3,
      @NonNull TextView customButtonText4) {
    this.rootView = rootView;
    this.addFloatButtonView = addFloatButtonView;
    this.backView = backView;
    this.bannerGroup = bannerGroup;
    this.customButtonGroup1 = customButtonGroup1;
    this.customButtonGroup2 = customButtonGroup2;
    this.customButtonGroup3 = customButtonGroup3;
    this.customButtonGroup4 = customButtonGroup4;
    this.customButtonImage1 = customButtonImage1;
    this.customButtonImage2 = customButtonImage2;
    this.customButtonImage3 = customButtonImage3;
    this.customButtonImage4 = customButtonImage4;
    this.customButtonText1 = customButtonText1;
    this.customButtonText2 = customButtonText2;
    this.customButtonText3 = customButtonText3;
    this.customButtonText4 = customButtonText4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomButtonSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomButtonSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout parameters but never attaches there; attaching
    // happens below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_custom_button_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomButtonSettingsBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error message.
    int id;
    // Each step records its id before the lookup, so a break leaves id on the first missing child;
    // for example, if custom_button_group3 is absent, the add button, back, banner and groups 1
    // and 2 pass, id stays at custom_button_group3, and no image or text id is searched.
    missingId: {
      id = R.id.add_float_button_view;
      ImageView addFloatButtonView = ViewBindings.findChildViewById(rootView, id);
      if (addFloatButtonView == null) {
        break missingId;
      }

      id = R.id.back_view;
      FrameLayout backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.banner_group;
      LinearLayout bannerGroup = ViewBindings.findChildViewById(rootView, id);
      if (bannerGroup == null) {
        break missingId;
      }

      id = R.id.custom_button_group1;
      LinearLayout customButtonGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (customButtonGroup1 == null) {
        break missingId;
      }

      id = R.id.custom_button_group2;
      LinearLayout customButtonGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (customButtonGroup2 == null) {
        break missingId;
      }

      id = R.id.custom_button_group3;
      LinearLayout customButtonGroup3 = ViewBindings.findChildViewById(rootView, id);
      if (customButtonGroup3 == null) {
        break missingId;
      }

      id = R.id.custom_button_group4;
      LinearLayout customButtonGroup4 = ViewBindings.findChildViewById(rootView, id);
      if (customButtonGroup4 == null) {
        break missingId;
      }

      id = R.id.custom_button_image1;
      ImageView customButtonImage1 = ViewBindings.findChildViewById(rootView, id);
      if (customButtonImage1 == null) {
        break missingId;
      }

      id = R.id.custom_button_image2;
      ImageView customButtonImage2 = ViewBindings.findChildViewById(rootView, id);
      if (customButtonImage2 == null) {
        break missingId;
      }

      id = R.id.custom_button_image3;
      ImageView customButtonImage3 = ViewBindings.findChildViewById(rootView, id);
      if (customButtonImage3 == null) {
        break missingId;
      }

      id = R.id.custom_button_image4;
      ImageView customButtonImage4 = ViewBindings.findChildViewById(rootView, id);
      if (customButtonImage4 == null) {
        break missingId;
      }

      id = R.id.custom_button_text1;
      TextView customButtonText1 = ViewBindings.findChildViewById(rootView, id);
      if (customButtonText1 == null) {
        break missingId;
      }

      id = R.id.custom_button_text2;
      TextView customButtonText2 = ViewBindings.findChildViewById(rootView, id);
      if (customButtonText2 == null) {
        break missingId;
      }

      id = R.id.custom_button_text3;
      TextView customButtonText3 = ViewBindings.findChildViewById(rootView, id);
      if (customButtonText3 == null) {
        break missingId;
      }

      id = R.id.custom_button_text4;
      TextView customButtonText4 = ViewBindings.findChildViewById(rootView, id);
      if (customButtonText4 == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; if the layout root is not a LinearLayout,
      // this cast throws ClassCastException instead of the missing-view error.
      return new ActivityCustomButtonSettingsBinding((LinearLayout) rootView, addFloatButtonView,
          backView, bannerGroup, customButtonGroup1, customButtonGroup2, customButtonGroup3,
          customButtonGroup4, customButtonImage1, customButtonImage2, customButtonImage3,
          customButtonImage4, customButtonText1, customButtonText2, customButtonText3,
          customButtonText4);
    }
    // Runs only after a break; getResourceName turns the numeric id into a readable name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
