/*
 * Holds typed references to the views of the settings_guide_dialog_view layout, so callers reach
 * each row's icon, chooser and group container through fields instead of repeated id lookups.
 * Callers either call inflate, which inflates the layout and hands the new root to bind, or call
 * bind directly on a root they already hold. bind looks up every required id beneath the root in a
 * fixed order and builds the object only when all thirty-nine are found. The first absent id ends
 * the lookup and raises a NullPointerException naming that id. The fields are final, so they keep
 * pointing at the views found during bind.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ej.tallalio.alarmandreminder.cn.R;
import ej.tallalio.view.SwitchButton;

public final class SettingsGuideDialogViewBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, kept private and reached through getRoot; its LinearLayout
   * type matches the cast done in bind, so a root of any other type never gets this far.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Most setting rows repeat one pattern: a RelativeLayout group, an icon ImageView and a chooser
   * view. The chooser's widget type differs from row to row, so code that reads or toggles a
   * chooser must use the type declared on its field.
   */
  @NonNull
  public final ImageView accessibilitySettingChooseView;

  @NonNull
  public final RelativeLayout accessibilitySettingGroup;

  @NonNull
  public final ImageView accessibilitySettingIcon;

  @NonNull
  public final ImageView accessibilitySettingWarnIcon;

  /**
   * A SwitchButton rather than an ImageView, as are the chooser views of the background-run,
   * float-menu and lock-app rows; treating any of these as an ImageView would fail with a
   * ClassCastException.
   */
  @NonNull
  public final SwitchButton autoStartChooseView;

  @NonNull
  public final ImageView autoStartIcon;

  @NonNull
  public final RelativeLayout autoStartSettingGroup;

  @NonNull
  public final ImageView backgroundEjectChooseView;

  @NonNull
  public final ImageView backgroundEjectIcon;

  @NonNull
  public final RelativeLayout backgroundEjectSettingGroup;

  @NonNull
  public final SwitchButton backgroundRunChooseView;

  @NonNull
  public final ImageView backgroundRunIcon;

  @NonNull
  public final RelativeLayout backgroundRunSettingGroup;

  /**
   * A FrameLayout container, so ImageView methods such as setting an image are not available on
   * this field; listeners are set on the container itself.
   */
  @NonNull
  public final FrameLayout closeGuideIcon;

  /**
   * A LinearLayout rather than a Button, so click handling is attached to this container; its text
   * is reached separately through confirmText.
   */
  @NonNull
  public final LinearLayout confirm;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final SwitchButton floatMenuChooseView;

  @NonNull
  public final RelativeLayout floatMenuGroup;

  @NonNull
  public final ImageView floatMenuIcon;

  @NonNull
  public final ImageView floatWindowChooseView;

  @NonNull
  public final ImageView floatWindowIcon;

  @NonNull
  public final RelativeLayout floatWindowSettingGroup;

  @NonNull
  public final SwitchButton lockAppChooseView;

  @NonNull
  public final RelativeLayout lockAppGroup;

  @NonNull
  public final ImageView lockAppIcon;

  @NonNull
  public final ImageView lockScreenChooseView;

  @NonNull
  public final ImageView lockScreenIcon;

  @NonNull
  public final RelativeLayout lockScreenSettingGroup;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final ImageView notificationChooseView;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final RelativeLayout notificationSettingGroup;

  /**
   * Unlike the other chooser views this one is a TextView, so it can show text but has no checked
   * state of its own.
   */
  @NonNull
  public final TextView shortcutChooseView;

  @NonNull
  public final ImageView shortcutIcon;

  @NonNull
  public final RelativeLayout shortcutSettingGroup;

  @NonNull
  public final ImageView taskManagerChooseView;

  @NonNull
  public final ImageView taskManagerIcon;

  @NonNull
  public final RelativeLayout taskManagerSettingGroup;

  @NonNull
  public final TextView titleView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor does no checks of its own and only stores the references.
   */
  private SettingsGuideDialogViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView accessibilitySettingChooseView,
      @NonNull RelativeLayout accessibilitySettingGroup,
      @NonNull ImageView accessibilitySettingIcon, @NonNull ImageView accessibilitySettingWarnIcon,
      @NonNull SwitchButton autoStartChooseView, @NonNull ImageView autoStartIcon,
      @NonNull RelativeLayout autoStartSettingGroup, @NonNull ImageView backgroundEjectChooseView,
      @NonNull ImageView backgroundEjectIcon,
      @NonNull RelativeLayout backgroundEjectSettingGroup,
      @NonNull SwitchButton backgroundRunChooseView, @NonNull ImageView backgroundRunIcon,
      @NonNull RelativeLayout backgroundRunSettingGroup, @NonNull FrameLayout closeGuideIcon,
      @NonNull LinearLayout confirm, @NonNull TextView confirmText,
      @NonNull SwitchButton floatMenuChooseView, @NonNull RelativeLayout floatMenuGroup,
      @NonNull ImageView floatMenuIcon, @NonNull ImageView floatWindowChooseView,
      @NonNull ImageView floatWindowIcon, @NonNull RelativeLayout floatWindowSettingGroup,
      @NonNull SwitchButton lockAppChooseView, @NonNull RelativeLayout lockAppGroup,
      @NonNull ImageView lockAppIcon, @NonNull ImageView lockScreenChooseView,
      @NonNull ImageView lockScreenIcon, @NonNull RelativeLayout lockScreenSettingGroup,
      @NonNull TextView messageView, @NonNull ImageView notificationChooseView,
      @NonNull ImageView notificationIcon, @NonNull RelativeLayout notificationSettingGroup,
      @NonNull TextView shortcutChooseView, @NonNull ImageView shortcutIcon,
      @NonNull RelativeLayout shortcutSettingGroup, @NonNull ImageView taskManagerChooseView,
      @NonNull ImageView taskManagerIcon, @NonNull RelativeLayout taskManagerSettingGroup,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.accessibilitySettingChooseView = accessibilitySettingChooseView;
    this.accessibilitySettingGroup = accessibilitySettingGroup;
    this.accessibilitySettingIcon = accessibilitySettingIcon;
    this.accessibilitySettingWarnIcon = accessibilitySettingWarnIcon;
    this.autoStartChooseView = autoStartChooseView;
    this.autoStartIcon = autoStartIcon;
    this.autoStartSettingGroup = autoStartSettingGroup;
    this.backgroundEjectChooseView = backgroundEjectChooseView;
    this.backgroundEjectIcon = backgroundEjectIcon;
    this.backgroundEjectSettingGroup = backgroundEjectSettingGroup;
    this.backgroundRunChooseView = backgroundRunChooseView;
    this.backgroundRunIcon = backgroundRunIcon;
    this.backgroundRunSettingGroup = backgroundRunSettingGroup;
    this.closeGuideIcon = closeGuideIcon;
    this.confirm = confirm;
    this.confirmText = confirmText;
    this.floatMenuChooseView = floatMenuChooseView;
    this.floatMenuGroup = floatMenuGroup;
    this.floatMenuIcon = floatMenuIcon;
    this.floatWindowChooseView = floatWindowChooseView;
    this.floatWindowIcon = floatWindowIcon;
    this.floatWindowSettingGroup = floatWindowSettingGroup;
    this.lockAppChooseView = lockAppChooseView;
    this.lockAppGroup = lockAppGroup;
    this.lockAppIcon = lockAppIcon;
    this.lockScreenChooseView = lockScreenChooseView;
    this.lockScreenIcon = lockScreenIcon;
    this.lockScreenSettingGroup = lockScreenSettingGroup;
    this.messageView = messageView;
    this.notificationChooseView = notificationChooseView;
    this.notificationIcon = notificationIcon;
    this.notificationSettingGroup = notificationSettingGroup;
    this.shortcutChooseView = shortcutChooseView;
    this.shortcutIcon = shortcutIcon;
    this.shortcutSettingGroup = shortcutSettingGroup;
    this.taskManagerChooseView = taskManagerChooseView;
    this.taskManagerIcon = taskManagerIcon;
    this.taskManagerSettingGroup = taskManagerSettingGroup;
    this.titleView = titleView;
  }

  /**
   * Returns the same root that was passed to bind; when inflate was called without attaching, the
   * caller must add this view to a container or use it as content itself.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a parent and is sized by
   * whatever container it is later added to.
   */
  @NonNull
  public static SettingsGuideDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required when attachToParent is true, because parent.addView is called on
   * it; passing null together with true fails with a NullPointerException.
   */
  @NonNull
  public static SettingsGuideDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the inflater still uses parent to
    // build layout params but returns the inflated layout root instead of the parent; bind needs
    // that root, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.settings_guide_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere; it must contain every required id and must itself be a
   * LinearLayout, otherwise a missing id throws a NullPointerException or the final cast throws a
   * ClassCastException.
   */
  @NonNull
  public static SettingsGuideDialogViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, the error path below still knows
    // which id was being looked up.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path; a
    // binding is returned only when the end of the block is reached with all views found.
    missingId: {
      id = R.id.accessibility_setting_choose_view;
      // findChildViewById returns null when no view with this id exists beneath the root; its
      // generic result is cast on assignment, so a view with this id but of another class fails
      // here with a ClassCastException.
      ImageView accessibilitySettingChooseView = ViewBindings.findChildViewById(rootView, id);
      if (accessibilitySettingChooseView == null) {
        break missingId;
      }

      id = R.id.accessibility_setting_group;
      RelativeLayout accessibilitySettingGroup = ViewBindings.findChildViewById(rootView, id);
      if (accessibilitySettingGroup == null) {
        break missingId;
      }

      id = R.id.accessibility_setting_icon;
      ImageView accessibilitySettingIcon = ViewBindings.findChildViewById(rootView, id);
      if (accessibilitySettingIcon == null) {
        break missingId;
      }

      id = R.id.accessibility_setting_warn_icon;
      ImageView accessibilitySettingWarnIcon = ViewBindings.findChildViewById(rootView, id);
      if (accessibilitySettingWarnIcon == null) {
        break missingId;
      }

      id = R.id.auto_start_choose_view;
      // The order of the checks decides which id is reported. For example, if
      // auto_start_choose_view and title_view are both absent, the block breaks here with id still
      // set to auto_start_choose_view, and only that name appears in the exception.
      SwitchButton autoStartChooseView = ViewBindings.findChildViewById(rootView, id);
      if (autoStartChooseView == null) {
        break missingId;
      }

      id = R.id.auto_start_icon;
      ImageView autoStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (autoStartIcon == null) {
        break missingId;
      }

      id = R.id.auto_start_setting_group;
      RelativeLayout autoStartSettingGroup = ViewBindings.findChildViewById(rootView, id);
      if (autoStartSettingGroup == null) {
        break missingId;
      }

      id = R.id.background_eject_choose_view;
      ImageView backgroundEjectChooseView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundEjectChooseView == null) {
        break missingId;
      }

      id = R.id.background_eject_icon;
      ImageView backgroundEjectIcon = ViewBindings.findChildViewById(rootView, id);
      if (backgroundEjectIcon == null) {
        break missingId;
      }

      id = R.id.background_eject_setting_group;
      RelativeLayout backgroundEjectSettingGroup = ViewBindings.findChildViewById(rootView, id);
      if (backgroundEjectSettingGroup == null) {
        break missingId;
      }

      id = R.id.background_run_choose_view;
      SwitchButton backgroundRunChooseView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundRunChooseView == null) {
        break missingId;
      }

      id = R.id.background_run_icon;
      ImageView backgroundRunIcon = ViewBindings.findChildViewById(rootView, id);
      if (backgroundRunIcon == null) {
        break missingId;
      }

      id = R.id.background_run_setting_group;
      RelativeLayout backgroundRunSettingGroup = ViewBindings.findChildViewById(rootView, id);
      if (backgroundRunSettingGroup == null) {
        break missingId;
      }

      id = R.id.close_guide_icon;
      // Looked up as a FrameLayout, so the layout must declare this id on a FrameLayout or a
      // subclass of it.
      FrameLayout closeGuideIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeGuideIcon == null) {
        break missingId;
      }

      id = R.id.confirm;
      LinearLayout confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.confirm_text;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.float_menu_choose_view;
      SwitchButton floatMenuChooseView = ViewBindings.findChildViewById(rootView, id);
      if (floatMenuChooseView == null) {
        break missingId;
      }

      id = R.id.float_menu_group;
      RelativeLayout floatMenuGroup = ViewBindings.findChildViewById(rootView, id);
      if (floatMenuGroup == null) {
        break missingId;
      }

      id = R.id.float_menu_icon;
      ImageView floatMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (floatMenuIcon == null) {
        break missingId;
      }

      id = R.id.float_window_choose_view;
      ImageView floatWindowChooseView = ViewBindings.findChildViewById(rootView, id);
      if (floatWindowChooseView == null) {
        break missingId;
      }

      id = R.id.float_window_icon;
      ImageView floatWindowIcon = ViewBindings.findChildViewById(rootView, id);
      if (floatWindowIcon == null) {
        break missingId;
      }

      id = R.id.float_window_setting_group;
      RelativeLayout floatWindowSettingGroup = ViewBindings.findChildViewById(rootView, id);
      if (floatWindowSettingGroup == null) {
        break missingId;
      }

      id = R.id.lock_app_choose_view;
      SwitchButton lockAppChooseView = ViewBindings.findChildViewById(rootView, id);
      if (lockAppChooseView == null) {
        break missingId;
      }

      id = R.id.lock_app_group;
      RelativeLayout lockAppGroup = ViewBindings.findChildViewById(rootView, id);
      if (lockAppGroup == null) {
        break missingId;
      }

      id = R.id.lock_app_icon;
      ImageView lockAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockAppIcon == null) {
        break missingId;
      }

      id = R.id.lock_screen_choose_view;
      ImageView lockScreenChooseView = ViewBindings.findChildViewById(rootView, id);
      if (lockScreenChooseView == null) {
        break missingId;
      }

      id = R.id.lock_screen_icon;
      ImageView lockScreenIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockScreenIcon == null) {
        break missingId;
      }

      id = R.id.lock_screen_setting_group;
      RelativeLayout lockScreenSettingGroup = ViewBindings.findChildViewById(rootView, id);
      if (lockScreenSettingGroup == null) {
        break missingId;
      }

      id = R.id.message_view;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.notification_choose_view;
      ImageView notificationChooseView = ViewBindings.findChildViewById(rootView, id);
      if (notificationChooseView == null) {
        break missingId;
      }

      id = R.id.notification_icon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.notification_setting_group;
      RelativeLayout notificationSettingGroup = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingGroup == null) {
        break missingId;
      }

      id = R.id.shortcut_choose_view;
      // Fetched as a TextView to match its field; any view with this id that is not a TextView
      // would throw a ClassCastException at this assignment.
      TextView shortcutChooseView = ViewBindings.findChildViewById(rootView, id);
      if (shortcutChooseView == null) {
        break missingId;
      }

      id = R.id.shortcut_icon;
      ImageView shortcutIcon = ViewBindings.findChildViewById(rootView, id);
      if (shortcutIcon == null) {
        break missingId;
      }

      id = R.id.shortcut_setting_group;
      RelativeLayout shortcutSettingGroup = ViewBindings.findChildViewById(rootView, id);
      if (shortcutSettingGroup == null) {
        break missingId;
      }

      id = R.id.task_manager_choose_view;
      ImageView taskManagerChooseView = ViewBindings.findChildViewById(rootView, id);
      if (taskManagerChooseView == null) {
        break missingId;
      }

      id = R.id.task_manager_icon;
      ImageView taskManagerIcon = ViewBindings.findChildViewById(rootView, id);
      if (taskManagerIcon == null) {
        break missingId;
      }

      id = R.id.task_manager_setting_group;
      RelativeLayout taskManagerSettingGroup = ViewBindings.findChildViewById(rootView, id);
      if (taskManagerSettingGroup == null) {
        break missingId;
      }

      id = R.id.title_view;
      // This is the last check, so a hierarchy missing only this view still fails after every
      // earlier lookup has succeeded.
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast to LinearLayout is reached only after all thirty-nine lookups succeed, so a root
      // of the wrong type is reported only when every id is present.
      return new SettingsGuideDialogViewBinding((LinearLayout) rootView,
          accessibilitySettingChooseView, accessibilitySettingGroup, accessibilitySettingIcon,
          accessibilitySettingWarnIcon, autoStartChooseView, autoStartIcon, autoStartSettingGroup,
          backgroundEjectChooseView, backgroundEjectIcon, backgroundEjectSettingGroup,
          backgroundRunChooseView, backgroundRunIcon, backgroundRunSettingGroup, closeGuideIcon,
          confirm, confirmText, floatMenuChooseView, floatMenuGroup, floatMenuIcon,
          floatWindowChooseView, floatWindowIcon, floatWindowSettingGroup, lockAppChooseView,
          lockAppGroup, lockAppIcon, lockScreenChooseView, lockScreenIcon,
          lockScreenSettingGroup, messageView, notificationChooseView, notificationIcon,
          notificationSettingGroup, shortcutChooseView, shortcutIcon, shortcutSettingGroup,
          taskManagerChooseView, taskManagerIcon, taskManagerSettingGroup, titleView);
    }
    // Reached only through a break; id still holds the id that failed, and getResourceName turns
    // it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing at bind time makes a layout that lacks a required view fail at once, instead of
    // later when one of the fields is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
