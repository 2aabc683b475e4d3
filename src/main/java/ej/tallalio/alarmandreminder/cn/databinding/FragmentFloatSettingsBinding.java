/*
 * Binds the float settings layout, whose LinearLayout root holds the rows, text views, dividers,
 * frames and switch exposed as public fields. Four included sub-layouts are exposed through their
 * own binding classes instead of as raw views. Both inflate overloads end in bind, which walks
 * nineteen ids in a fixed order and turns each included view into its nested binding as soon as it
 * is found. The holder is built only after every lookup succeeds; the first absent view stops the
 * walk and is reported by resource name in a NullPointerException.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ej.tallalio.alarmandreminder.cn.R;

public final class FragmentFloatSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final LinearLayout bannerContainer;

  /**
   * Not looked up by id: bind fills it with the root itself, so contentView and getRoot() return
   * the same LinearLayout instance.
   */
  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final LinearLayout createShortcutLayout;

  @NonNull
  public final FrameLayout floatClickGroup;

  @NonNull
  public final LinearLayout floatHideView;

  @NonNull
  public final FrameLayout floatLocationView;

  @NonNull
  public final LinearLayout floatLongClickButton;

  @NonNull
  public final TextView floatLongClickTextView;

  @NonNull
  public final LinearLayout floatSimpleClickButton;

  @NonNull
  public final TextView floatSimpleClickTextView;

  @NonNull
  public final View floatStyleModelDivider;

  /**
   * Holds the binding that bind builds from the view found under float_style_model_group, not that
   * view itself.
   */
  @NonNull
  public final FragmentHomeFloatShowStyleLayoutBinding floatStyleModelGroup;

  @NonNull
  public final View floatStyleViewDivider;

  @NonNull
  public final FrameLayout floatStyleViewGroup;

  /**
   * The three choose-group fields follow the same pattern, each holding the binding of its own
   * included layout rather than a View.
   */
  @NonNull
  public final MainFloatShowStyleChoose1LayoutBinding mainFloatShow1Group;

  @NonNull
  public final MainFloatShowStyleChoose2LayoutBinding mainFloatShow2Group;

  @NonNull
  public final MainFloatShowStyleChoose3LayoutBinding mainFloatShow3Group;

  /**
   * The only Switch in this layout. Like every field it is final, so a re-inflated layout needs a
   * new binding instance.
   */
  @NonNull
  public final Switch screenshotHideFloatCheck;

  @NonNull
  public final FrameLayout screenshotHideFloatView;

  private FragmentFloatSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adLayout, @NonNull LinearLayout bannerContainer,
      @NonNull LinearLayout contentView, @NonNull LinearLayout createShortcutLayout,
      @NonNull FrameLayout floatClickGroup, @NonNull LinearLayout floatHideView,
      @NonNull FrameLayout floatLocationView, @NonNull LinearLayout floatLongClickButton,
      @NonNull TextView floatLongClickTextView, @NonNull LinearLayout floatSimpleClickButton,
      @NonNull TextView floatSimpleClickTextView, @NonNull View floatStyleModelDivider,
      @NonNull FragmentHomeFloatShowStyleLayoutBinding floatStyleModelGroup,
      @NonNull View floatStyleViewDivider, @NonNull FrameLayout floatStyleViewGroup,
      @NonNull MainFloatShowStyleChoose1LayoutBinding mainFloatShow1Group,
      @NonNull MainFloatShowStyleChoose2LayoutBinding mainFloatShow2Group,
      @NonNull MainFloatShowStyleChoose3LayoutBinding mainFloatShow3Group,
      @NonNull Switch screenshotHideFloatCheck, @NonNull FrameLayout screenshotHideFloatView) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.bannerContainer = bannerContainer;
    this.contentView = contentView;
    this.createShortcutLayout = createShortcutLayout;
    this.floatClickGroup = floatClickGroup;
    this.floatHideView = floatHideView;
    this.floatLocationView = floatLocationView;
    this.floatLongClickButton = floatLongClickButton;
    this.floatLongClickTextView = floatLongClickTextView;
    this.floatSimpleClickButton = floatSimpleClickButton;
    this.floatSimpleClickTextView = floatSimpleClickTextView;
    this.floatStyleModelDivider = floatStyleModelDivider;
    this.floatStyleModelGroup = floatStyleModelGroup;
    this.floatStyleViewDivider = floatStyleViewDivider;
    this.floatStyleViewGroup = floatStyleViewGroup;
    this.mainFloatShow1Group = mainFloatShow1Group;
    this.mainFloatShow2Group = mainFloatShow2Group;
    this.mainFloatShow3Group = mainFloatShow3Group;
    this.screenshotHideFloatCheck = screenshotHideFloatCheck;
    this.screenshotHideFloatView = screenshotHideFloatView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFloatSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container layout parameters are applied and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFloatSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's root rather than parent, so bind always
    // receives the view it casts to LinearLayout. attachToParent set to true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_float_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFloatSettingsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    // id is overwritten before each lookup, so after a break it names the missing view. For
    // example, if the first six children exist but float_long_click_button does not, the seventh
    // check breaks and the exception names float_long_click_button.
    missingId: {
      id = R.id.ad_layout;
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.banner_container;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      // No null check is needed because this is the root itself. This cast runs before the
      // constructor call and throws ClassCastException if the layout root is not a LinearLayout.
      LinearLayout contentView = (LinearLayout) rootView;

      id = R.id.create_shortcut_layout;
      LinearLayout createShortcutLayout = ViewBindings.findChildViewById(rootView, id);
      if (createShortcutLayout == null) {
        break missingId;
      }

      id = R.id.float_click_group;
      FrameLayout floatClickGroup = ViewBindings.findChildViewById(rootView, id);
      if (floatClickGroup == null) {
        break missingId;
      }

      id = R.id.float_hide_view;
      LinearLayout floatHideView = ViewBindings.findChildViewById(rootView, id);
      if (floatHideView == null) {
        break missingId;
      }

      id = R.id.float_location_view;
      FrameLayout floatLocationView = ViewBindings.findChildViewById(rootView, id);
      if (floatLocationView == null) {
        break missingId;
      }

      id = R.id.float_long_click_button;
      LinearLayout floatLongClickButton = ViewBindings.findChildViewById(rootView, id);
      if (floatLongClickButton == null) {
        break missingId;
      }

      id = R.id.float_long_click_text_view;
      TextView floatLongClickTextView = ViewBindings.findChildViewById(rootView, id);
      if (floatLongClickTextView == null) {
        break missingId;
      }

      id = R.id.float_simple_click_button;
      LinearLayout floatSimpleClickButton = ViewBindings.findChildViewById(rootView, id);
      if (floatSimpleClickButton == null) {
        break missingId;
      }

      id = R.id.float_simple_click_text_view;
      TextView floatSimpleClickTextView = ViewBindings.findChildViewById(rootView, id);
      if (floatSimpleClickTextView == null) {
        break missingId;
      }

      id = R.id.float_style_model_divider;
      View floatStyleModelDivider = ViewBindings.findChildViewById(rootView, id);
      if (floatStyleModelDivider == null) {
        break missingId;
      }

      id = R.id.float_style_model_group;
      View floatStyleModelGroup = ViewBindings.findChildViewById(rootView, id);
      if (floatStyleModelGroup == null) {
        break missingId;
      }
      // The included view is converted at once, so its binding exists before the later lookups
      // run. If a later id is missing, this nested binding is dropped along with the thrown
      // exception.
      FragmentHomeFloatShowStyleLayoutBinding binding_floatStyleModelGroup = FragmentHomeFloatShowStyleLayoutBinding.bind(floatStyleModelGroup);

      id = R.id.float_style_view_divider;
      View floatStyleViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (floatStyleViewDivider == null) {
        break missingId;
      }

      id = R.id.float_style_view_group;
      FrameLayout floatStyleViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (floatStyleViewGroup == null) {
        break missingId;
      }

      id = R.id.main_float_show_1_group;
      View mainFloatShow1Group = ViewBindings.findChildViewById(rootView, id);
      if (mainFloatShow1Group == null) {
        break missingId;
      }
      // The null check covers only the included root view found by id; views inside the include
      // are not checked in this method.
      MainFloatShowStyleChoose1LayoutBinding binding_mainFloatShow1Group = MainFloatShowStyleChoose1LayoutBinding.bind(mainFloatShow1Group);

      id = R.id.main_float_show_2_group;
      View mainFloatShow2Group = ViewBindings.findChildViewById(rootView, id);
      if (mainFloatShow2Group == null) {
        break missingId;
      }
      MainFloatShowStyleChoose2LayoutBinding binding_mainFloatShow2Group = MainFloatShowStyleChoose2LayoutBinding.bind(mainFloatShow2Group);

      id = R.id.main_float_show_3_group;
      View mainFloatShow3Group = ViewBindings.findChildViewById(rootView, id);
      if (mainFloatShow3Group == null) {
        break missingId;
      }
      MainFloatShowStyleChoose3LayoutBinding binding_mainFloatShow3Group = MainFloatShowStyleChoose3LayoutBinding.bind(mainFloatShow3Group);

      id = R.id.screenshot_hide_float_check;
      Switch screenshotHideFloatCheck = ViewBindings.findChildViewById(rootView, id);
      if (screenshotHideFloatCheck == null) {
        break missingId;
      }

      id = R.id.screenshot_hide_float_view;
      FrameLayout screenshotHideFloatView = ViewBindings.findChildViewById(rootView, id);
      if (screenshotHideFloatView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Several neighbours share
      // a type (LinearLayout, FrameLayout, View), so a swap would still compile but would put
      // views in the wrong fields.
      return new FragmentFloatSettingsBinding((LinearLayout) rootView, adLayout, bannerContainer,
          contentView, createShortcutLayout, floatClickGroup, floatHideView, floatLocationView,
          floatLongClickButton, floatLongClickTextView, floatSimpleClickButton,
          floatSimpleClickTextView, floatStyleModelDivider, binding_floatStyleModelGroup,
          floatStyleViewDivider, floatStyleViewGroup, binding_mainFloatShow1Group,
          binding_mainFloatShow2Group, binding_mainFloatShow3Group, screenshotHideFloatCheck,
          screenshotHideFloatView);
    }
    // This line is reached only through a break, so id is always the one whose lookup returned
    // null. If the very first lookup fails, for instance, the message ends with the
    // package-qualified id/ad_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
