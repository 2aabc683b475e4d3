/*
 * Wraps the view tree of the fragment_permission_dialog layout in an object whose fields point
 * straight at its named child views, so callers skip repeated id lookups. Callers get an instance
 * through inflate, which builds the layout and hands its root to bind, or by calling bind directly
 * on a tree they already have. bind finds each required child by id in a fixed order and builds
 * the object only when all are present; otherwise it throws before any object exists. The private
 * constructor just stores the references, and getRoot returns the root for the caller to attach or
 * display.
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

/**
 * Instances exist only through bind, because the constructor is private. So every instance holds
 * all 42 child references plus the root, none of them null.
 */
public final class FragmentPermissionDialogBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; it is the layout's top element, kept private and
   * reached through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and assigned once in the constructor, so it keeps pointing at the
   * same view object for the life of the binding, even if that view is later detached or hidden.
   */
  @NonNull
  public final ImageView accessibilitySettingChooseView;

  /**
   * Field types mirror the element classes in the layout. Changing an element's class in the
   * layout means changing the field, the constructor parameter and the local variable in bind
   * together.
   */
  @NonNull
  public final RelativeLayout accessibilitySettingGroup;

  @NonNull
  public final ImageView accessibilitySettingIcon;

  @NonNull
  public final ImageView accessibilitySettingWarnIcon;

  @NonNull
  public final ImageView autoStartChooseView;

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
  public final ImageView backgroundRunChooseView;

  @NonNull
  public final ImageView backgroundRunIcon;

  @NonNull
  public final RelativeLayout backgroundRunSettingGroup;

  @NonNull
  public final FrameLayout closeGuideView;

  @NonNull
  public final LinearLayout confirmButton;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final ImageView createShortcutIcon;

  @NonNull
  public final ImageView floatWindowChooseView;

  @NonNull
  public final ImageView floatWindowIcon;

  @NonNull
  public final RelativeLayout floatWindowSettingGroup;

  @NonNull
  public final FrameLayout guideTipsView;

  @NonNull
  public final ImageView lockAppChooseView;

  @NonNull
  public final RelativeLayout lockAppGroup;

  @NonNull
  public final ImageView lockAppIcon;

  @NonNull
  public final ImageView lockScreenChooseView;

  /**
   * The fields ending in 1 map to separate ids with a _1 suffix, such as
   * lock_screen_choose_view_1. They refer to views distinct from their unsuffixed counterparts,
   * not to the same view twice.
   */
  @NonNull
  public final ImageView lockScreenChooseView1;

  @NonNull
  public final ImageView lockScreenIcon;

  @NonNull
  public final ImageView lockScreenIcon1;

  @NonNull
  public final RelativeLayout lockScreenSettingGroup;

  @NonNull
  public final RelativeLayout lockScreenSettingGroup1;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final ImageView networkChooseView;

  @NonNull
  public final RelativeLayout networkGroup;

  @NonNull
  public final ImageView networkIcon;

  @NonNull
  public final TextView networkTipsView;

  @NonNull
  public final ImageView notificationChooseView;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final RelativeLayout notificationSettingGroup;

  @NonNull
  public final RelativeLayout shortcutGroup;

  @NonNull
  public final ImageView taskManagerIcon;

  @NonNull
  public final RelativeLayout taskManagerSettingGroup;

  @NonNull
  public final TextView titleView;

  /**
   * Arguments are positional and many share the type ImageView or RelativeLayout, so the order
   * here must match the call in bind exactly; swapping two of the same type still compiles but
   * silently binds the wrong views.
   */
  private FragmentPermissionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView accessibilitySettingChooseView,
      @NonNull RelativeLayout accessibilitySettingGroup,
      @NonNull ImageView accessibilitySettingIcon,
      @NonNull ImageView accessibilitySettingWarnIcon, @NonNull ImageView autoStartChooseView,
      @NonNull ImageView autoStartIcon, @NonNull RelativeLayout autoStartSettingGroup,
      @NonNull ImageView backgroundEjectChooseView, @NonNull ImageView backgroundEjectIcon,
      @NonNull RelativeLayout backgroundEjectSettingGroup,
      @NonNull ImageView backgroundRunChooseView, @NonNull ImageView backgroundRunIcon,
      @NonNull RelativeLayout backgroundRunSettingGroup, @NonNull FrameLayout closeGuideView,
      @NonNull LinearLayout confirmButton, @NonNull TextView confirmText,
      @NonNull ImageView createShortcutIcon, @NonNull ImageView floatWindowChooseView,
      @NonNull ImageView floatWindowIcon, @NonNull RelativeLayout floatWindowSettingGroup,
      @NonNull FrameLayout guideTipsView, @NonNull ImageView lockAppChooseView,
      @NonNull RelativeLayout lockAppGroup, @NonNull ImageView lockAppIcon,
      @NonNull ImageView lockScreenChooseView, @NonNull ImageView lockScreenChooseView1,
      @NonNull ImageView lockScreenIcon, @NonNull ImageView lockScreenIcon1,
      @NonNull RelativeLayout lockScreenSettingGroup,
      @NonNull RelativeLayout lockScreenSettingGroup1, @NonNull TextView messageView,
      @NonNull ImageView networkChooseView, @NonNull RelativeLayout networkGroup,
      @NonNull ImageView networkIcon, @NonNull TextView networkTipsView,
      @NonNull ImageView notificationChooseView, @NonNull ImageView notificationIcon,
      @NonNull RelativeLayout notificationSettingGroup, @NonNull RelativeLayout shortcutGroup,
      @NonNull ImageView taskManagerIcon, @NonNull RelativeLayout taskManagerSettingGroup,
      @NonNull TextView titleView) {
    // Plain reference stores with no checks; the non-null guarantee comes entirely from bind
    // having tested each value before calling here.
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
    this.closeGuideView = closeGuideView;
    this.confirmButton = confirmButton;
    this.confirmText = confirmText;
    this.createShortcutIcon = createShortcutIcon;
    this.floatWindowChooseView = floatWindowChooseView;
    this.floatWindowIcon = floatWindowIcon;
    this.floatWindowSettingGroup = floatWindowSettingGroup;
    this.guideTipsView = guideTipsView;
    this.lockAppChooseView = lockAppChooseView;
    this.lockAppGroup = lockAppGroup;
    this.lockAppIcon = lockAppIcon;
    this.lockScreenChooseView = lockScreenChooseView;
    this.lockScreenChooseView1 = lockScreenChooseView1;
    this.lockScreenIcon = lockScreenIcon;
    this.lockScreenIcon1 = lockScreenIcon1;
    this.lockScreenSettingGroup = lockScreenSettingGroup;
    this.lockScreenSettingGroup1 = lockScreenSettingGroup1;
    this.messageView = messageView;
    this.networkChooseView = networkChooseView;
    this.networkGroup = networkGroup;
    this.networkIcon = networkIcon;
    this.networkTipsView = networkTipsView;
    this.notificationChooseView = notificationChooseView;
    this.notificationIcon = notificationIcon;
    this.notificationSettingGroup = notificationSettingGroup;
    this.shortcutGroup = shortcutGroup;
    this.taskManagerIcon = taskManagerIcon;
    this.taskManagerSettingGroup = taskManagerSettingGroup;
    this.titleView = titleView;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the root's concrete type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
   * itself. Without a parent, the inflater has no container from which to build the root's layout
   * parameters.
   */
  @NonNull
  public static FragmentPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the layout, optionally adds it to parent, and then binds its children; the returned
   * binding's root is the layout's own top element, not parent.
   */
  @NonNull
  public static FragmentPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. The parent still supplies layout
    // parameters for the root, but inflate then returns the layout's root rather than parent,
    // which is what bind needs in order to find the children and cast to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_permission_dialog, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent makes the addView call
    // throw NullPointerException after the views are already inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so when a required view is missing it throws while root may
    // already sit in parent's child list.
    return bind(root);
  }

  /**
   * Looks up every required child by id under rootView and returns a binding only when all are
   * found; at the first missing id it throws NullPointerException naming that id. rootView must be
   * a LinearLayout, or the cast at the end throws ClassCastException even when every child was
   * found.
   */
  @NonNull
  public static FragmentPermissionDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A labeled block stands in for a flag. Every failed lookup breaks to the code after the block
    // with id still holding the id it just searched for, while the success path returns from
    // inside the block and never reaches the throw.
    missingId: {
      // Lookups run in this fixed order and stop at the first failure, so only one missing id is
      // reported per call. For example, if both confirm_text and title_view are absent, the
      // message names confirm_text, and title_view is never searched.
      id = R.id.accessibility_setting_choose_view;
      // findChildViewById is generic, so the declared type of the local variable decides the cast;
      // the result is null when no view with the id exists under rootView.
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
      ImageView autoStartChooseView = ViewBindings.findChildViewById(rootView, id);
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
      ImageView backgroundRunChooseView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.close_guide_view;
      FrameLayout closeGuideView = ViewBindings.findChildViewById(rootView, id);
      if (closeGuideView == null) {
        break missingId;
      }

      // confirm_button is looked up as a LinearLayout. A layout that defines it as a different
      // class fails here with ClassCastException rather than with the missing-view exception.
      id = R.id.confirm_button;
      LinearLayout confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.confirm_text;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.create_shortcut_icon;
      ImageView createShortcutIcon = ViewBindings.findChildViewById(rootView, id);
      if (createShortcutIcon == null) {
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

      id = R.id.guide_tips_view;
      FrameLayout guideTipsView = ViewBindings.findChildViewById(rootView, id);
      if (guideTipsView == null) {
        break missingId;
      }

      id = R.id.lock_app_choose_view;
      ImageView lockAppChooseView = ViewBindings.findChildViewById(rootView, id);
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

      // If only this suffixed view is absent, the whole bind still fails, even though
      // lock_screen_choose_view was found just before.
      id = R.id.lock_screen_choose_view_1;
      ImageView lockScreenChooseView1 = ViewBindings.findChildViewById(rootView, id);
      if (lockScreenChooseView1 == null) {
        break missingId;
      }

      id = R.id.lock_screen_icon;
      ImageView lockScreenIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockScreenIcon == null) {
        break missingId;
      }

      id = R.id.lock_screen_icon_1;
      ImageView lockScreenIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (lockScreenIcon1 == null) {
        break missingId;
      }

      id = R.id.lock_screen_setting_group;
      RelativeLayout lockScreenSettingGroup = ViewBindings.findChildViewById(rootView, id);
      if (lockScreenSettingGroup == null) {
        break missingId;
      }

      id = R.id.lock_screen_setting_group_1;
      RelativeLayout lockScreenSettingGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (lockScreenSettingGroup1 == null) {
        break missingId;
      }

      id = R.id.message_view;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.network_choose_view;
      ImageView networkChooseView = ViewBindings.findChildViewById(rootView, id);
      if (networkChooseView == null) {
        break missingId;
      }

      id = R.id.network_group;
      RelativeLayout networkGroup = ViewBindings.findChildViewById(rootView, id);
      if (networkGroup == null) {
        break missingId;
      }

      id = R.id.network_icon;
      ImageView networkIcon = ViewBindings.findChildViewById(rootView, id);
      if (networkIcon == null) {
        break missingId;
      }

      id = R.id.network_tips_view;
      TextView networkTipsView = ViewBindings.findChildViewById(rootView, id);
      if (networkTipsView == null) {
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

      id = R.id.shortcut_group;
      RelativeLayout shortcutGroup = ViewBindings.findChildViewById(rootView, id);
      if (shortcutGroup == null) {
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

      // title_view is the last lookup, so its absence is reported only when every earlier id was
      // found.
      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only after all 42 lookups returned non-null. rootView is not checked for its type
      // until this cast, so a root that is not a LinearLayout fails here, after every child lookup
      // has already succeeded.
      return new FragmentPermissionDialogBinding((LinearLayout) rootView,
          accessibilitySettingChooseView, accessibilitySettingGroup, accessibilitySettingIcon,
          accessibilitySettingWarnIcon, autoStartChooseView, autoStartIcon, autoStartSettingGroup,
          backgroundEjectChooseView, backgroundEjectIcon, backgroundEjectSettingGroup,
          backgroundRunChooseView, backgroundRunIcon, backgroundRunSettingGroup, closeGuideView,
          confirmButton, confirmText, createShortcutIcon, floatWindowChooseView, floatWindowIcon,
          floatWindowSettingGroup, guideTipsView, lockAppChooseView, lockAppGroup, lockAppIcon,
          lockScreenChooseView, lockScreenChooseView1, lockScreenIcon, lockScreenIcon1,
          lockScreenSettingGroup, lockScreenSettingGroup1, messageView, networkChooseView,
          networkGroup, networkIcon, networkTipsView, notificationChooseView, notificationIcon,
          notificationSettingGroup, shortcutGroup, taskManagerIcon, taskManagerSettingGroup,
          titleView);
    }
    // Runs only after a break, with id holding the failed lookup. getResourceName turns it into
    // the full resource name of the form package:type/entry, for example one ending in
    // id/title_view, for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is always reported by an exception, never by returning null or a partial
    // binding. Callers that want to tolerate a mismatched layout must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
