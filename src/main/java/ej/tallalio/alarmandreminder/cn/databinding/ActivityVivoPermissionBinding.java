/*
 * Keeps typed references to one inflated screen layout and to each descendant view that code
 * needs, so callers use these fields instead of looking views up by id themselves. Both inflate
 * overloads inflate the layout, attach it to a parent if asked, and pass the root to bind. bind
 * finds every required id in a fixed order. It either returns a fully filled instance or throws a
 * NullPointerException naming the first id it could not find, so no partly filled binding is ever
 * built. The fields are final and set only by the private constructor, so each instance stays tied
 * to one view tree.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ej.tallalio.alarmandreminder.cn.R;

public final class ActivityVivoPermissionBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot; bind casts it to
   * LinearLayout, so the layout must have a LinearLayout at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.accessibility_setting_choose_big_view; like every public field here it is
   * non-null once bind returns, because bind throws rather than storing a missing view.
   */
  @NonNull
  public final TextView accessibilitySettingChooseBigView;

  /**
   * Bound from R.id.accessibility_setting_choose_view; if the layout gives that id another widget
   * class, bind fails with ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final TextView accessibilitySettingChooseView;

  /**
   * A LinearLayout container bound from R.id.accessibility_settings_group; this class sets no
   * listeners or visibility on it or on any other view, so all behaviour comes from the caller.
   */
  @NonNull
  public final LinearLayout accessibilitySettingsGroup;

  /**
   * ImageView bound from R.id.back_view, the first view checked after the accessibility entries in
   * bind's lookup order.
   */
  @NonNull
  public final ImageView backView;

  @NonNull
  public final LinearLayout backgroundRunSettingsGroup;

  /**
   * Typed LinearLayout, not TextView, to match the layout, so text cannot be set on this field
   * directly; only its children can carry it.
   */
  @NonNull
  public final LinearLayout backgroundRunTitleView;

  @NonNull
  public final LinearLayout floatShowSettingsGroup;

  @NonNull
  public final LinearLayout lockAppSettingsGroup;

  /**
   * Also a LinearLayout rather than a TextView, bound from R.id.lock_app_settings_title_view.
   */
  @NonNull
  public final LinearLayout lockAppSettingsTitleView;

  /**
   * TextView bound from R.id.message_view; its content is not set here.
   */
  @NonNull
  public final TextView messageView;

  @NonNull
  public final LinearLayout otherSettingsGroup;

  @NonNull
  public final TextView otherSettingsTipsView;

  /**
   * A LinearLayout like the other title views in this class, bound from
   * R.id.other_settings_title_view.
   */
  @NonNull
  public final LinearLayout otherSettingsTitleView;

  /**
   * ImageView bound from R.id.permission_accessibility_check_view; the permission fields come in
   * per-topic sets whose members are looked up next to each other in bind.
   */
  @NonNull
  public final ImageView permissionAccessibilityCheckView;

  @NonNull
  public final LinearLayout permissionAccessibilityDetailsGroup;

  @NonNull
  public final ImageView permissionAccessibilityExpandView;

  @NonNull
  public final TextView permissionAccessibilityTitleView;

  @NonNull
  public final ImageView permissionBackgroundRunCheckView;

  @NonNull
  public final ImageView permissionBackgroundRunDetailsView;

  /**
   * Typed TextView even though it is named as a button, so only TextView and View methods such as
   * click listeners are available on it.
   */
  @NonNull
  public final TextView permissionBackgroundRunHandButton;

  @NonNull
  public final LinearLayout permissionBackgroundRunSettingGroup;

  @NonNull
  public final ImageView permissionFloatShowCheckView;

  @NonNull
  public final TextView permissionFloatShowChooseBigView;

  @NonNull
  public final TextView permissionFloatShowChooseView;

  @NonNull
  public final LinearLayout permissionFloatShowDetailsGroup;

  @NonNull
  public final ImageView permissionFloatShowExpandView;

  @NonNull
  public final TextView permissionFloatShowTitleView;

  @NonNull
  public final ImageView permissionLockAppDetailsView;

  /**
   * TextView bound from R.id.permission_lock_app_hand_button; like the other hand buttons it is a
   * TextView, not a Button.
   */
  @NonNull
  public final TextView permissionLockAppHandButton;

  @NonNull
  public final TextView permissionNotificationAutoBigButton;

  @NonNull
  public final TextView permissionNotificationAutoButton;

  @NonNull
  public final ImageView permissionNotificationCheckView;

  @NonNull
  public final LinearLayout permissionNotificationDetailsGroup;

  @NonNull
  public final ImageView permissionNotificationExpandView;

  @NonNull
  public final LinearLayout permissionNotificationGroup;

  @NonNull
  public final TextView permissionNotificationHandButton;

  @NonNull
  public final TextView permissionNotificationTitleView;

  @NonNull
  public final ImageView permissionOtherCheckView;

  @NonNull
  public final ImageView permissionOtherDetailsView;

  @NonNull
  public final TextView permissionOtherHandButton;

  /**
   * The ScrollView is a descendant found by id, not the root; getRoot returns the LinearLayout
   * above it.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleView;

  /**
   * TextView bound from R.id.tutorial_button and the last id bind checks, so it is reported
   * missing only when every earlier id was found.
   */
  @NonNull
  public final TextView tutorialButton;

  /**
   * Private, so instances come only from bind, which has already proved every argument non-null.
   * The parameter order must match the argument order in bind's return. Many neighbours share a
   * type (TextView, ImageView, LinearLayout), so a swap would still compile and silently bind the
   * wrong view.
   */
  private ActivityVivoPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accessibilitySettingChooseBigView,
      @NonNull TextView accessibilitySettingChooseView,
      @NonNull LinearLayout accessibilitySettingsGroup, @NonNull ImageView backView,
      @NonNull LinearLayout backgroundRunSettingsGroup,
      @NonNull LinearLayout backgroundRunTitleView, @NonNull LinearLayout floatShowSettingsGroup,
      @NonNull LinearLayout lockAppSettingsGroup, @NonNull LinearLayout lockAppSettingsTitleView,
      @NonNull TextView messageView, @NonNull LinearLayout otherSettingsGroup,
      @NonNull TextView otherSettingsTipsView, @NonNull LinearLayout otherSettingsTitleView,
      @NonNull ImageView permissionAccessibilityCheckView,
      @NonNull LinearLayout permissionAccessibilityDetailsGroup,
      @NonNull ImageView permissionAccessibilityExpandView,
      @NonNull TextView permissionAccessibilityTitleView,
      @NonNull ImageView permissionBackgroundRunCheckView,
      @NonNull ImageView permissionBackgroundRunDetailsView,
      @NonNull TextView permissionBackgroundRunHandButton,
      @NonNull LinearLayout permissionBackgroundRunSettingGroup,
      @NonNull ImageView permissionFloatShowCheckView,
      @NonNull TextView permissionFloatShowChooseBigView,
      @NonNull TextView permissionFloatShowChooseView,
      @NonNull LinearLayout permissionFloatShowDetailsGroup,
      @NonNull ImageView permissionFloatShowExpandView,
      @NonNull TextView permissionFloatShowTitleView,
      @NonNull ImageView permissionLockAppDetailsView,
      @NonNull TextView permissionLockAppHandButton,
      @NonNull TextView permissionNotificationAutoBigButton,
      @NonNull TextView permissionNotificationAutoButton,
      @NonNull ImageView permissionNotificationCheckView,
      @NonNull LinearLayout permissionNotificationDetailsGroup,
      @NonNull ImageView permissionNotificationExpandView,
      @NonNull LinearLayout permissionNotificationGroup,
      @NonNull TextView permissionNotificationHandButton,
      @NonNull TextView permissionNotificationTitleView,
      @NonNull ImageView permissionOtherCheckView, @NonNull ImageView permissionOtherDetailsView,
      @NonNull TextView permissionOtherHandButton, @NonNull ScrollView scrollView,
      @NonNull TextView titleView, @NonNull TextView tutorialButton) {
    // Each field is assigned once here and never changed, so the binding holds the same views, and
    // keeps them reachable, for as long as the caller keeps the binding.
    this.rootView = rootView;
    this.accessibilitySettingChooseBigView = accessibilitySettingChooseBigView;
    this.accessibilitySettingChooseView = accessibilitySettingChooseView;
    this.accessibilitySettingsGroup = accessibilitySettingsGroup;
    this.backView = backView;
    this.backgroundRunSettingsGroup = backgroundRunSettingsGroup;
    this.backgroundRunTitleView = backgroundRunTitleView;
    this.floatShowSettingsGroup = floatShowSettingsGroup;
    this.lockAppSettingsGroup = lockAppSettingsGroup;
    this.lockAppSettingsTitleView = lockAppSettingsTitleView;
    this.messageView = messageView;
    this.otherSettingsGroup = otherSettingsGroup;
    this.otherSettingsTipsView = otherSettingsTipsView;
    this.otherSettingsTitleView = otherSettingsTitleView;
    this.permissionAccessibilityCheckView = permissionAccessibilityCheckView;
    this.permissionAccessibilityDetailsGroup = permissionAccessibilityDetailsGroup;
    this.permissionAccessibilityExpandView = permissionAccessibilityExpandView;
    this.permissionAccessibilityTitleView = permissionAccessibilityTitleView;
    this.permissionBackgroundRunCheckView = permissionBackgroundRunCheckView;
    this.permissionBackgroundRunDetailsView = permissionBackgroundRunDetailsView;
    this.permissionBackgroundRunHandButton = permissionBackgroundRunHandButton;
    this.permissionBackgroundRunSettingGroup = permissionBackgroundRunSettingGroup;
    this.permissionFloatShowCheckView = permissionFloatShowCheckView;
    this.permissionFloatShowChooseBigView = permissionFloatShowChooseBigView;
    this.permissionFloatShowChooseView = permissionFloatShowChooseView;
    this.permissionFloatShowDetailsGroup = permissionFloatShowDetailsGroup;
    this.permissionFloatShowExpandView = permissionFloatShowExpandView;
    this.permissionFloatShowTitleView = permissionFloatShowTitleView;
    this.permissionLockAppDetailsView = permissionLockAppDetailsView;
    this.permissionLockAppHandButton = permissionLockAppHandButton;
    this.permissionNotificationAutoBigButton = permissionNotificationAutoBigButton;
    this.permissionNotificationAutoButton = permissionNotificationAutoButton;
    this.permissionNotificationCheckView = permissionNotificationCheckView;
    this.permissionNotificationDetailsGroup = permissionNotificationDetailsGroup;
    this.permissionNotificationExpandView = permissionNotificationExpandView;
    this.permissionNotificationGroup = permissionNotificationGroup;
    this.permissionNotificationHandButton = permissionNotificationHandButton;
    this.permissionNotificationTitleView = permissionNotificationTitleView;
    this.permissionOtherCheckView = permissionOtherCheckView;
    this.permissionOtherDetailsView = permissionOtherDetailsView;
    this.permissionOtherHandButton = permissionOtherHandButton;
    this.scrollView = scrollView;
    this.titleView = titleView;
    this.tutorialButton = tutorialButton;
  }

  /**
   * Returns the same view that was passed to bind, typed as LinearLayout so callers can use
   * LinearLayout methods on it without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes from the XML are
   * not turned into layout params until the caller adds the root somewhere.
   */
  @NonNull
  public static ActivityVivoPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build layout params for the root that fit that parent, even
   * when attachToParent is false. attachToParent true with a null parent fails at parent.addView
   * with NullPointerException.
   */
  @NonNull
  public static ActivityVivoPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. When
    // LayoutInflater attaches on its own, it returns the parent rather than the inflated root, and
    // bind must get the root.
    View root = inflater.inflate(R.layout.activity_vivo_permission, parent, false);
    if (attachToParent) {
      // Appends the root as the parent's last child.
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout holding every listed id below it, whether
   * or not inflate built it; it does no inflation and keeps no state between calls.
   */
  @NonNull
  public static ActivityVivoPermissionBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup just failed, which the code after the block turns into the error message.
    int id;
    // Any lookup that finds nothing breaks out of this block, skips the return and falls through
    // to the throw. Only the first missing id is reported: with both back_view and title_view
    // absent, the message names back_view, which is checked earlier.
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // returns null when the id is absent. Its generic result takes the type of the local it is
      // assigned to.
      id = R.id.accessibility_setting_choose_big_view;
      TextView accessibilitySettingChooseBigView = ViewBindings.findChildViewById(rootView, id);
      if (accessibilitySettingChooseBigView == null) {
        break missingId;
      }

      id = R.id.accessibility_setting_choose_view;
      TextView accessibilitySettingChooseView = ViewBindings.findChildViewById(rootView, id);
      if (accessibilitySettingChooseView == null) {
        break missingId;
      }

      id = R.id.accessibility_settings_group;
      // Declared LinearLayout here and in the field; the local's type decides the cast, so it must
      // match the widget class in the layout.
      LinearLayout accessibilitySettingsGroup = ViewBindings.findChildViewById(rootView, id);
      if (accessibilitySettingsGroup == null) {
        break missingId;
      }

      id = R.id.back_view;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.background_run_settings_group;
      LinearLayout backgroundRunSettingsGroup = ViewBindings.findChildViewById(rootView, id);
      if (backgroundRunSettingsGroup == null) {
        break missingId;
      }

      id = R.id.background_run_title_view;
      // Typed LinearLayout despite the name, the same as the field it fills.
      LinearLayout backgroundRunTitleView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundRunTitleView == null) {
        break missingId;
      }

      id = R.id.float_show_settings_group;
      LinearLayout floatShowSettingsGroup = ViewBindings.findChildViewById(rootView, id);
      if (floatShowSettingsGroup == null) {
        break missingId;
      }

      id = R.id.lock_app_settings_group;
      LinearLayout lockAppSettingsGroup = ViewBindings.findChildViewById(rootView, id);
      if (lockAppSettingsGroup == null) {
        break missingId;
      }

      id = R.id.lock_app_settings_title_view;
      LinearLayout lockAppSettingsTitleView = ViewBindings.findChildViewById(rootView, id);
      if (lockAppSettingsTitleView == null) {
        break missingId;
      }

      id = R.id.message_view;
      // Order of the checks has no effect on a successful bind, only on which id the message names
      // when several are absent.
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.other_settings_group;
      LinearLayout otherSettingsGroup = ViewBindings.findChildViewById(rootView, id);
      if (otherSettingsGroup == null) {
        break missingId;
      }

      id = R.id.other_settings_tips_view;
      TextView otherSettingsTipsView = ViewBindings.findChildViewById(rootView, id);
      if (otherSettingsTipsView == null) {
        break missingId;
      }

      id = R.id.other_settings_title_view;
      LinearLayout otherSettingsTitleView = ViewBindings.findChildViewById(rootView, id);
      if (otherSettingsTitleView == null) {
        break missingId;
      }

      id = R.id.permission_accessibility_check_view;
      // From here on the lookups follow the permission topics in turn: accessibility, background
      // run, float show, lock app, notification and other.
      ImageView permissionAccessibilityCheckView = ViewBindings.findChildViewById(rootView, id);
      if (permissionAccessibilityCheckView == null) {
        break missingId;
      }

      id = R.id.permission_accessibility_details_group;
      LinearLayout permissionAccessibilityDetailsGroup = ViewBindings.findChildViewById(rootView, id);
      if (permissionAccessibilityDetailsGroup == null) {
        break missingId;
      }

      id = R.id.permission_accessibility_expand_view;
      ImageView permissionAccessibilityExpandView = ViewBindings.findChildViewById(rootView, id);
      if (permissionAccessibilityExpandView == null) {
        break missingId;
      }

      id = R.id.permission_accessibility_title_view;
      TextView permissionAccessibilityTitleView = ViewBindings.findChildViewById(rootView, id);
      if (permissionAccessibilityTitleView == null) {
        break missingId;
      }

      id = R.id.permission_background_run_check_view;
      ImageView permissionBackgroundRunCheckView = ViewBindings.findChildViewById(rootView, id);
      if (permissionBackgroundRunCheckView == null) {
        break missingId;
      }

      id = R.id.permission_background_run_details_view;
      ImageView permissionBackgroundRunDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (permissionBackgroundRunDetailsView == null) {
        break missingId;
      }

      // A button by name but looked up as TextView; declaring it as Button here would throw
      // ClassCastException if the layout uses a plain TextView.
      id = R.id.permission_background_run_hand_button;
      TextView permissionBackgroundRunHandButton = ViewBindings.findChildViewById(rootView, id);
      if (permissionBackgroundRunHandButton == null) {
        break missingId;
      }

      id = R.id.permission_background_run_setting_group;
      LinearLayout permissionBackgroundRunSettingGroup = ViewBindings.findChildViewById(rootView, id);
      if (permissionBackgroundRunSettingGroup == null) {
        break missingId;
      }

      id = R.id.permission_float_show_check_view;
      ImageView permissionFloatShowCheckView = ViewBindings.findChildViewById(rootView, id);
      if (permissionFloatShowCheckView == null) {
        break missingId;
      }

      id = R.id.permission_float_show_choose_big_view;
      TextView permissionFloatShowChooseBigView = ViewBindings.findChildViewById(rootView, id);
      if (permissionFloatShowChooseBigView == null) {
        break missingId;
      }

      id = R.id.permission_float_show_choose_view;
      TextView permissionFloatShowChooseView = ViewBindings.findChildViewById(rootView, id);
      if (permissionFloatShowChooseView == null) {
        break missingId;
      }

      id = R.id.permission_float_show_details_group;
      LinearLayout permissionFloatShowDetailsGroup = ViewBindings.findChildViewById(rootView, id);
      if (permissionFloatShowDetailsGroup == null) {
        break missingId;
      }

      id = R.id.permission_float_show_expand_view;
      ImageView permissionFloatShowExpandView = ViewBindings.findChildViewById(rootView, id);
      if (permissionFloatShowExpandView == null) {
        break missingId;
      }

      id = R.id.permission_float_show_title_view;
      TextView permissionFloatShowTitleView = ViewBindings.findChildViewById(rootView, id);
      if (permissionFloatShowTitleView == null) {
        break missingId;
      }

      id = R.id.permission_lock_app_details_view;
      ImageView permissionLockAppDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (permissionLockAppDetailsView == null) {
        break missingId;
      }

      id = R.id.permission_lock_app_hand_button;
      TextView permissionLockAppHandButton = ViewBindings.findChildViewById(rootView, id);
      if (permissionLockAppHandButton == null) {
        break missingId;
      }

      // The auto buttons are TextViews like the hand buttons, checked before the notification
      // check and expand images.
      id = R.id.permission_notification_auto_big_button;
      TextView permissionNotificationAutoBigButton = ViewBindings.findChildViewById(rootView, id);
      if (permissionNotificationAutoBigButton == null) {
        break missingId;
      }

      id = R.id.permission_notification_auto_button;
      TextView permissionNotificationAutoButton = ViewBindings.findChildViewById(rootView, id);
      if (permissionNotificationAutoButton == null) {
        break missingId;
      }

      id = R.id.permission_notification_check_view;
      ImageView permissionNotificationCheckView = ViewBindings.findChildViewById(rootView, id);
      if (permissionNotificationCheckView == null) {
        break missingId;
      }

      id = R.id.permission_notification_details_group;
      LinearLayout permissionNotificationDetailsGroup = ViewBindings.findChildViewById(rootView, id);
      if (permissionNotificationDetailsGroup == null) {
        break missingId;
      }

      id = R.id.permission_notification_expand_view;
      ImageView permissionNotificationExpandView = ViewBindings.findChildViewById(rootView, id);
      if (permissionNotificationExpandView == null) {
        break missingId;
      }

      id = R.id.permission_notification_group;
      // A container found by id like the other groups; its own children are reached only through
      // the fields listed here.
      LinearLayout permissionNotificationGroup = ViewBindings.findChildViewById(rootView, id);
      if (permissionNotificationGroup == null) {
        break missingId;
      }

      id = R.id.permission_notification_hand_button;
      TextView permissionNotificationHandButton = ViewBindings.findChildViewById(rootView, id);
      if (permissionNotificationHandButton == null) {
        break missingId;
      }

      id = R.id.permission_notification_title_view;
      TextView permissionNotificationTitleView = ViewBindings.findChildViewById(rootView, id);
      if (permissionNotificationTitleView == null) {
        break missingId;
      }

      id = R.id.permission_other_check_view;
      ImageView permissionOtherCheckView = ViewBindings.findChildViewById(rootView, id);
      if (permissionOtherCheckView == null) {
        break missingId;
      }

      id = R.id.permission_other_details_view;
      ImageView permissionOtherDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (permissionOtherDetailsView == null) {
        break missingId;
      }

      id = R.id.permission_other_hand_button;
      TextView permissionOtherHandButton = ViewBindings.findChildViewById(rootView, id);
      if (permissionOtherHandButton == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // The ScrollView must lie below the root, because findChildViewById never matches the root
      // view itself.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tutorial_button;
      // The last lookup; reaching the return below means every id above resolved to a non-null
      // view of the declared type.
      TextView tutorialButton = ViewBindings.findChildViewById(rootView, id);
      if (tutorialButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup passes. A layout with all the ids
      // but a different root type therefore fails here with ClassCastException instead of the
      // NullPointerException below.
      return new ActivityVivoPermissionBinding((LinearLayout) rootView,
          accessibilitySettingChooseBigView, accessibilitySettingChooseView,
          accessibilitySettingsGroup, backView, backgroundRunSettingsGroup, backgroundRunTitleView,
          floatShowSettingsGroup, lockAppSettingsGroup, lockAppSettingsTitleView, messageView,
          otherSettingsGroup, otherSettingsTipsView, otherSettingsTitleView,
          permissionAccessibilityCheckView, permissionAccessibilityDetailsGroup,
          permissionAccessibilityExpandView, permissionAccessibilityTitleView,
          permissionBackgroundRunCheckView, permissionBackgroundRunDetailsView,
          permissionBackgroundRunHandButton, permissionBackgroundRunSettingGroup,
          permissionFloatShowCheckView, permissionFloatShowChooseBigView,
          permissionFloatShowChooseView, permissionFloatShowDetailsGroup,
          permissionFloatShowExpandView, permissionFloatShowTitleView, permissionLockAppDetailsView,
          permissionLockAppHandButton, permissionNotificationAutoBigButton,
          permissionNotificationAutoButton, permissionNotificationCheckView,
          permissionNotificationDetailsGroup, permissionNotificationExpandView,
          permissionNotificationGroup, permissionNotificationHandButton,
          permissionNotificationTitleView, permissionOtherCheckView, permissionOtherDetailsView,
          permissionOtherHandButton, scrollView, titleView, tutorialButton);
    }
    // Turns the numeric id into its full resource name for the message, for example
    // "ej.tallalio.alarmandreminder.cn:id/back_view" when back_view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to survive a missing view must catch NullPointerException. The message is
    // this fixed prefix followed by the resource name, so with message_view absent it ends in
    // ":id/message_view".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
