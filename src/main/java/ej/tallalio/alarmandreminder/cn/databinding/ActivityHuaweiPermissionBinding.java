/*
 * Wraps the views of the activity_huawei_permission layout in typed final fields, so callers need
 * no lookups of their own. Either inflate method inflates the layout and passes the root to bind.
 * bind looks up every required child id in a fixed order and stops at the first one it cannot
 * find, throwing with that id's resource name; otherwise it hands all the views to the private
 * constructor. An instance never changes after it is built, and getRoot returns the same
 * LinearLayout that bind received.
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

/**
 * Each field other than rootView refers to a descendant of rootView, found by its layout id.
 * Fields are final and never looked up again, so a view removed from the hierarchy later stays
 * referenced here.
 */
public final class ActivityHuaweiPermissionBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot. bind casts the view it is given
   * to LinearLayout, so a layout whose top element is another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.accessibility_setting_choose_big_view. bind declares it a TextView, so the
   * layout element at that id must be a TextView or a subclass, or the typed assignment throws
   * ClassCastException.
   */
  @NonNull
  public final TextView accessibilitySettingChooseBigView;

  /**
   * TextView found under R.id.accessibility_setting_choose_view. It is a separate lookup from the
   * big variant above, so both ids must exist.
   */
  @NonNull
  public final TextView accessibilitySettingChooseView;

  /**
   * LinearLayout found under R.id.accessibility_settings_group. A plain ViewGroup at that id would
   * fail the typed assignment in bind.
   */
  @NonNull
  public final LinearLayout accessibilitySettingsGroup;

  /**
   * ImageView found under R.id.back_view.
   */
  @NonNull
  public final ImageView backView;

  /**
   * LinearLayout found under R.id.background_eject_settings_group.
   */
  @NonNull
  public final LinearLayout backgroundEjectSettingsGroup;

  /**
   * Found under R.id.background_eject_settings_title_view. Despite the name, it is typed
   * LinearLayout, not TextView.
   */
  @NonNull
  public final LinearLayout backgroundEjectSettingsTitleView;

  /**
   * LinearLayout found under R.id.lock_app_settings_group.
   */
  @NonNull
  public final LinearLayout lockAppSettingsGroup;

  /**
   * Found under R.id.lock_app_settings_title_view. Like the other title views typed LinearLayout,
   * it is a container rather than text.
   */
  @NonNull
  public final LinearLayout lockAppSettingsTitleView;

  /**
   * TextView found under R.id.message_view.
   */
  @NonNull
  public final TextView messageView;

  /**
   * LinearLayout found under R.id.other_settings_group.
   */
  @NonNull
  public final LinearLayout otherSettingsGroup;

  /**
   * TextView found under R.id.other_settings_tips_view.
   */
  @NonNull
  public final TextView otherSettingsTipsView;

  /**
   * LinearLayout found under R.id.other_settings_title_view.
   */
  @NonNull
  public final LinearLayout otherSettingsTitleView;

  /**
   * ImageView found under R.id.permission_accessibility_check_view.
   */
  @NonNull
  public final ImageView permissionAccessibilityCheckView;

  /**
   * LinearLayout found under R.id.permission_accessibility_details_group. Nothing in this class
   * links it to the expand or check view with the same prefix.
   */
  @NonNull
  public final LinearLayout permissionAccessibilityDetailsGroup;

  /**
   * ImageView found under R.id.permission_accessibility_expand_view.
   */
  @NonNull
  public final ImageView permissionAccessibilityExpandView;

  /**
   * Found under R.id.permission_accessibility_title_view. Unlike the other permission title views
   * it is a TextView, not a LinearLayout.
   */
  @NonNull
  public final TextView permissionAccessibilityTitleView;

  /**
   * TextView found under R.id.permission_background_eject_auto_button. The button fields are
   * TextViews, so any click handling is set by the caller.
   */
  @NonNull
  public final TextView permissionBackgroundEjectAutoButton;

  /**
   * ImageView found under R.id.permission_background_eject_check_view.
   */
  @NonNull
  public final ImageView permissionBackgroundEjectCheckView;

  /**
   * Found under R.id.permission_background_eject_details_view. It is an ImageView, whereas the
   * accessibility and notification details entries are LinearLayout groups.
   */
  @NonNull
  public final ImageView permissionBackgroundEjectDetailsView;

  /**
   * TextView found under R.id.permission_background_eject_hand_button.
   */
  @NonNull
  public final TextView permissionBackgroundEjectHandButton;

  /**
   * LinearLayout found under R.id.permission_background_eject_setting_group.
   */
  @NonNull
  public final LinearLayout permissionBackgroundEjectSettingGroup;

  /**
   * TextView found under R.id.permission_battery_auto_button.
   */
  @NonNull
  public final TextView permissionBatteryAutoButton;


  /**
   * ImageView found under R.id.permission_battery_details_view. The battery set has no check view
   * field.
   */
  @NonNull
  public final ImageView permissionBatteryDetailsView;

  /**
   * TextView found under R.id.permission_battery_hand_button.
   */
  @NonNull
  public final TextView permissionBatteryHandButton;

  /**
   * LinearLayout found under R.id.permission_battery_setting_group.
   */
  @NonNull
  public final LinearLayout permissionBatterySettingGroup;

  /**
   * TextView found under R.id.permission_float_show_auto_big_button. It is a distinct required
   * view from the auto button below.
   */
  @NonNull
  public final TextView permissionFloatShowAutoBigButton;

  /**
   * TextView found under R.id.permission_float_show_auto_button.
   */
  @NonNull
  public final TextView permissionFloatShowAutoButton;

  /**
   * ImageView found under R.id.permission_float_show_check_view.
   */
  @NonNull
  public final ImageView permissionFloatShowCheckView;

  /**
   * LinearLayout found under R.id.permission_float_show_details_group.
   */
  @NonNull
  public final LinearLayout permissionFloatShowDetailsGroup;

  /**
   * ImageView found under R.id.permission_float_show_expand_view.
   */
  @NonNull
  public final ImageView permissionFloatShowExpandView;

  /**
   * LinearLayout found under R.id.permission_float_show_group.
   */
  @NonNull
  public final LinearLayout permissionFloatShowGroup;

  /**
   * TextView found under R.id.permission_float_show_hand_button.
   */
  @NonNull
  public final TextView permissionFloatShowHandButton;

  /**
   * LinearLayout found under R.id.permission_float_show_title_view.
   */
  @NonNull
  public final LinearLayout permissionFloatShowTitleView;

  /**
   * ImageView found under R.id.permission_lock_app_details_view.
   */
  @NonNull
  public final ImageView permissionLockAppDetailsView;

  /**
   * TextView found under R.id.permission_lock_app_hand_button. The lock app set has no auto button
   * field.
   */
  @NonNull
  public final TextView permissionLockAppHandButton;

  /**
   * TextView found under R.id.permission_notification_auto_big_button.
   */
  @NonNull
  public final TextView permissionNotificationAutoBigButton;

  /**
   * TextView found under R.id.permission_notification_auto_button.
   */
  @NonNull
  public final TextView permissionNotificationAutoButton;

  /**
   * ImageView found under R.id.permission_notification_check_view.
   */
  @NonNull
  public final ImageView permissionNotificationCheckView;

  /**
   * LinearLayout found under R.id.permission_notification_details_group.
   */
  @NonNull
  public final LinearLayout permissionNotificationDetailsGroup;

  /**
   * ImageView found under R.id.permission_notification_expand_view.
   */
  @NonNull
  public final ImageView permissionNotificationExpandView;

  /**
   * LinearLayout found under R.id.permission_notification_group.
   */
  @NonNull
  public final LinearLayout permissionNotificationGroup;

  /**
   * TextView found under R.id.permission_notification_hand_button.
   */
  @NonNull
  public final TextView permissionNotificationHandButton;

  /**
   * LinearLayout found under R.id.permission_notification_title_view.
   */
  @NonNull
  public final LinearLayout permissionNotificationTitleView;

  /**
   * ScrollView found under R.id.scroll_view. It is a descendant of the LinearLayout root, not the
   * root itself.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * TextView found under R.id.title_view.
   */
  @NonNull
  public final TextView titleView;

  /**
   * TextView found under R.id.tutorial_button. It is the last id bind checks, so a missing one is
   * reported only if every earlier id was present.
   */
  @NonNull
  public final TextView tutorialButton;

  private ActivityHuaweiPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accessibilitySettingChooseBigView,
      @NonNull TextView accessibilitySettingChooseView,
      @NonNull LinearLayout accessibilitySettingsGroup, @NonNull ImageView backView,
      @NonNull LinearLayout backgroundEjectSettingsGroup,
      @NonNull LinearLayout backgroundEjectSettingsTitleView,
      @NonNull LinearLayout lockAppSettingsGroup, @NonNull LinearLayout lockAppSettingsTitleView,
      @NonNull TextView messageView, @NonNull LinearLayout otherSettingsGroup,
      @NonNull TextView otherSettingsTipsView, @NonNull LinearLayout otherSettingsTitleView,
      @NonNull ImageView permissionAccessibilityCheckView,
      @NonNull LinearLayout permissionAccessibilityDetailsGroup,
      @NonNull ImageView permissionAccessibilityExpandView,
      @NonNull TextView permissionAccessibilityTitleView,
      @NonNull TextView permissionBackgroundEjectAutoButton,
      @NonNull ImageView permissionBackgroundEjectCheckView,
      @NonNull ImageView permissionBackgroundEjectDetailsView,
      @NonNull TextView permissionBackgroundEjectHandButton,
      @NonNull LinearLayout permissionBackgroundEjectSettingGroup,
      @NonNull TextView permissionBatteryAutoButton,
      @NonNull ImageView permissionBatteryDetailsView,
      @NonNull TextView permissionBatteryHandButton,
      @NonNull LinearLayout permissionBatterySettingGroup,
      @NonNull TextView permissionFloatShowAutoBigButton,
      @NonNull TextView permissionFloatShowAutoButton,
      @NonNull ImageView permissionFloatShowCheckView,
      @NonNull LinearLayout permissionFloatShowDetailsGroup,
      @NonNull ImageView permissionFloatShowExpandView,
      @NonNull LinearLayout permissionFloatShowGroup, @NonNull TextView permissionFloatShowHandButton,
      @NonNull LinearLayout permissionFloatShowTitleView,
      @NonNull ImageView permissionLockAppDetailsView,
      @NonNull TextView permissionLockAppHandButton,
      @NonNull TextView permissionNotificationAutoBigButton,
      @NonNull TextView permissionNotificationAutoButton,
      @NonNull ImageView permissionNotificationCheckView,
      @NonNull LinearLayout permissionNotificationDetailsGroup,
      @NonNull ImageView permissionNotificationExpandView,
      @NonNull LinearLayout permissionNotificationGroup,
      @NonNull TextView permissionNotificationHandButton,
      @NonNull LinearLayout permissionNotificationTitleView, @NonNull ScrollView scrollView,
      @NonNull TextView titleView, @NonNull TextView tutorialButton) {
    // Plain assignments in parameter order; no view is checked or changed here.
    this.rootView = rootView;
    this.accessibilitySettingChooseBigView = accessibilitySettingChooseBigView;
    this.accessibilitySettingChooseView = accessibilitySettingChooseView;
    this.accessibilitySettingsGroup = accessibilitySettingsGroup;
    this.backView = backView;
    this.backgroundEjectSettingsGroup = backgroundEjectSettingsGroup;
    this.backgroundEjectSettingsTitleView = backgroundEjectSettingsTitleView;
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
    this.permissionBackgroundEjectAutoButton = permissionBackgroundEjectAutoButton;
    this.permissionBackgroundEjectCheckView = permissionBackgroundEjectCheckView;
    this.permissionBackgroundEjectDetailsView = permissionBackgroundEjectDetailsView;
    this.permissionBackgroundEjectHandButton = permissionBackgroundEjectHandButton;
    this.permissionBackgroundEjectSettingGroup = permissionBackgroundEjectSettingGroup;
    this.permissionBatteryAutoButton = permissionBatteryAutoButton;
    this.permissionBatteryDetailsView = permissionBatteryDetailsView;
    this.permissionBatteryHandButton = permissionBatteryHandButton;
    this.permissionBatterySettingGroup = permissionBatterySettingGroup;
    this.permissionFloatShowAutoBigButton = permissionFloatShowAutoBigButton;
    this.permissionFloatShowAutoButton = permissionFloatShowAutoButton;
    this.permissionFloatShowCheckView = permissionFloatShowCheckView;
    this.permissionFloatShowDetailsGroup = permissionFloatShowDetailsGroup;
    this.permissionFloatShowExpandView = permissionFloatShowExpandView;
    this.permissionFloatShowGroup = permissionFloatShowGroup;
    this.permissionFloatShowHandButton = permissionFloatShowHandButton;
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
    this.scrollView = scrollView;
    this.titleView = titleView;
    this.tutorialButton = tutorialButton;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout and returns the same object on every
   * call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into LayoutParams and the view is
   * attached nowhere, so the caller must place getRoot() in a hierarchy.
   */
  @NonNull
  public static ActivityHuaweiPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it only supplies LayoutParams during inflation, because the inflater
   * is always told not to attach. Attaching, if requested, happens afterwards with addView. With
   * attachToParent true and parent null, parent.addView throws NullPointerException before bind
   * runs.
   */
  @NonNull
  public static ActivityHuaweiPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, and that root
    // is the tree bind searches and casts.
    View root = inflater.inflate(R.layout.activity_huawei_permission, parent, false);
    // The view is added before bind, so if a child id is missing the exception comes after root is
    // already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding's root is this same view, whether attached or not.
    return bind(root);
  }

  /**
   * Works on any already inflated view tree, not only one from inflate. id is set before each
   * lookup, so after a break it holds the first id that was not found. For example, if both
   * back_view and title_view are absent, back_view is checked earlier and is the one reported.
   */
  @NonNull
  public static ActivityHuaweiPermissionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message below.
    int id;
    // The block ends in a return, so the code after it runs only through break missingId.
    missingId: {
      // ViewBindings.findChildViewById searches rootView's descendants and returns null when
      // nothing matches. The result is cast to the declared type, so a view of another type at
      // this id throws ClassCastException instead of breaking out.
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
      LinearLayout accessibilitySettingsGroup = ViewBindings.findChildViewById(rootView, id);
      if (accessibilitySettingsGroup == null) {
        break missingId;
      }

      // Each step repeats the same pattern: set id, look up, check for null. Adding a view means
      // adding a step here, a field, a constructor parameter and an argument in the same relative
      // position.
      id = R.id.back_view;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.background_eject_settings_group;
      LinearLayout backgroundEjectSettingsGroup = ViewBindings.findChildViewById(rootView, id);
      if (backgroundEjectSettingsGroup == null) {
        break missingId;
      }

      id = R.id.background_eject_settings_title_view;
      LinearLayout backgroundEjectSettingsTitleView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundEjectSettingsTitleView == null) {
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

      id = R.id.permission_background_eject_auto_button;
      TextView permissionBackgroundEjectAutoButton = ViewBindings.findChildViewById(rootView, id);
      if (permissionBackgroundEjectAutoButton == null) {
        break missingId;
      }

      id = R.id.permission_background_eject_check_view;
      ImageView permissionBackgroundEjectCheckView = ViewBindings.findChildViewById(rootView, id);
      if (permissionBackgroundEjectCheckView == null) {
        break missingId;
      }

      id = R.id.permission_background_eject_details_view;
      ImageView permissionBackgroundEjectDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (permissionBackgroundEjectDetailsView == null) {
        break missingId;
      }

      id = R.id.permission_background_eject_hand_button;
      TextView permissionBackgroundEjectHandButton = ViewBindings.findChildViewById(rootView, id);
      if (permissionBackgroundEjectHandButton == null) {
        break missingId;
      }

      id = R.id.permission_background_eject_setting_group;
      LinearLayout permissionBackgroundEjectSettingGroup = ViewBindings.findChildViewById(rootView, id);
      if (permissionBackgroundEjectSettingGroup == null) {
        break missingId;
      }

      id = R.id.permission_battery_auto_button;
      TextView permissionBatteryAutoButton = ViewBindings.findChildViewById(rootView, id);
      if (permissionBatteryAutoButton == null) {
        break missingId;
      }

      id = R.id.permission_battery_details_view;
      ImageView permissionBatteryDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (permissionBatteryDetailsView == null) {
        break missingId;
      }

      id = R.id.permission_battery_hand_button;
      TextView permissionBatteryHandButton = ViewBindings.findChildViewById(rootView, id);
      if (permissionBatteryHandButton == null) {
        break missingId;
      }

      id = R.id.permission_battery_setting_group;
      LinearLayout permissionBatterySettingGroup = ViewBindings.findChildViewById(rootView, id);
      if (permissionBatterySettingGroup == null) {
        break missingId;
      }

      id = R.id.permission_float_show_auto_big_button;
      TextView permissionFloatShowAutoBigButton = ViewBindings.findChildViewById(rootView, id);
      if (permissionFloatShowAutoBigButton == null) {
        break missingId;
      }

      id = R.id.permission_float_show_auto_button;
      TextView permissionFloatShowAutoButton = ViewBindings.findChildViewById(rootView, id);
      if (permissionFloatShowAutoButton == null) {
        break missingId;
      }

      id = R.id.permission_float_show_check_view;
      ImageView permissionFloatShowCheckView = ViewBindings.findChildViewById(rootView, id);
      if (permissionFloatShowCheckView == null) {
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

      id = R.id.permission_float_show_group;
      LinearLayout permissionFloatShowGroup = ViewBindings.findChildViewById(rootView, id);
      if (permissionFloatShowGroup == null) {
        break missingId;
      }

      id = R.id.permission_float_show_hand_button;
      TextView permissionFloatShowHandButton = ViewBindings.findChildViewById(rootView, id);
      if (permissionFloatShowHandButton == null) {
        break missingId;
      }

      id = R.id.permission_float_show_title_view;
      LinearLayout permissionFloatShowTitleView = ViewBindings.findChildViewById(rootView, id);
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
      LinearLayout permissionNotificationTitleView = ViewBindings.findChildViewById(rootView, id);
      if (permissionNotificationTitleView == null) {
        break missingId;
      }

      // Looked up like any other child. rootView itself is the LinearLayout passed to the
      // constructor, not this ScrollView.
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Final lookup; reaching the return below means every listed id resolved.
      id = R.id.tutorial_button;
      TextView tutorialButton = ViewBindings.findChildViewById(rootView, id);
      if (tutorialButton == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every child was found, so a wrong root type shows up
      // as ClassCastException only when no id is missing.
      return new ActivityHuaweiPermissionBinding((LinearLayout) rootView,
          accessibilitySettingChooseBigView, accessibilitySettingChooseView,
          accessibilitySettingsGroup, backView, backgroundEjectSettingsGroup,
          backgroundEjectSettingsTitleView, lockAppSettingsGroup, lockAppSettingsTitleView,
          messageView, otherSettingsGroup, otherSettingsTipsView, otherSettingsTitleView,
          permissionAccessibilityCheckView, permissionAccessibilityDetailsGroup,
          permissionAccessibilityExpandView, permissionAccessibilityTitleView,
          permissionBackgroundEjectAutoButton, permissionBackgroundEjectCheckView,
          permissionBackgroundEjectDetailsView, permissionBackgroundEjectHandButton,
          permissionBackgroundEjectSettingGroup, permissionBatteryAutoButton,
          permissionBatteryDetailsView, permissionBatteryHandButton, permissionBatterySettingGroup,
          permissionFloatShowAutoBigButton, permissionFloatShowAutoButton,
          permissionFloatShowCheckView, permissionFloatShowDetailsGroup,
          permissionFloatShowExpandView, permissionFloatShowGroup, permissionFloatShowHandButton,
          permissionFloatShowTitleView, permissionLockAppDetailsView, permissionLockAppHandButton,
          permissionNotificationAutoBigButton, permissionNotificationAutoButton,
          permissionNotificationCheckView, permissionNotificationDetailsGroup,
          permissionNotificationExpandView, permissionNotificationGroup, permissionNotificationHandButton,
          permissionNotificationTitleView, scrollView, titleView, tutorialButton);
    }
    // getResourceName gives the package:type/entry form, so the message shows the layout id's name
    // rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so it reaches the caller of bind, or of inflate when
    // bind is reached through it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
