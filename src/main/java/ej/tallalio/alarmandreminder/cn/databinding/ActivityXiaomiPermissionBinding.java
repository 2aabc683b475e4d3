/*
 * Turns one inflated layout tree, whose root must be a LinearLayout, into an object with a typed,
 * non-null field for each identified child view, so screen code can reach those views without
 * repeated lookups or casts. Callers either go through an inflate overload, which builds the tree
 * from the layout resource and passes it on, or call bind directly on a tree they already hold.
 * bind looks up each child by resource id one after another and stops at the first one that is
 * absent, throwing an exception that names it. Only when every lookup succeeds does it call the
 * private constructor, which stores the references in final fields. Nothing else is stored, so
 * every field keeps pointing at the same view for the binding's whole life, and each newly
 * inflated tree needs a fresh binding.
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
 * Implementing ViewBinding lets generic code reach the tree through getRoot. The constructor is
 * private and bind is its only caller, so an instance can exist only after all of its views were
 * found, which is what the NonNull annotations on the fields rely on.
 */
public final class ActivityXiaomiPermissionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the very view passed to bind, narrowed to
   * LinearLayout there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are declared in alphabetical order of their resource id names, the same order used by
   * the constructor parameters, the lookups in bind and the final constructor call. Keep those
   * four lists in step when a view is added or removed: the constructor takes its views by
   * position and many neighbouring parameters share a type, so a drift would swap references
   * silently instead of failing to compile.
   */
  @NonNull
  public final TextView accessibilitySettingChooseBigView;

  @NonNull
  public final TextView accessibilitySettingChooseView;

  @NonNull
  public final LinearLayout accessibilitySettingsGroup;

  @NonNull
  public final LinearLayout autoStartSettingsGroup;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final LinearLayout backgroundRunSettingsGroup;

  /**
   * Despite the TitleView suffix, this field and lockAppSettingsTitleView are LinearLayouts. The
   * typed local in bind casts the found view to this type, so if the layout element becomes a
   * different class, this declaration, the constructor parameter and that local must change
   * together or bind will fail with a ClassCastException.
   */
  @NonNull
  public final LinearLayout backgroundRunSettingsTitleView;

  @NonNull
  public final LinearLayout lockAppSettingsGroup;

  @NonNull
  public final LinearLayout lockAppSettingsTitleView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final LinearLayout otherSettingsGroup;

  @NonNull
  public final TextView otherSettingsTipsView;

  /**
   * Each permission section named in these fields has its own set of views, and the sets differ.
   * The accessibility section has check, details, expand and title views but no buttons, while
   * lock app has only a details image and a hand button. Code that treats the sections alike, for
   * example by toggling every expand view, has to allow for the sections that lack a member.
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
  public final TextView permissionAutoStartAutoBigButton;

  @NonNull
  public final TextView permissionAutoStartAutoButton;

  @NonNull
  public final ImageView permissionAutoStartCheckView;

  @NonNull
  public final LinearLayout permissionAutoStartDetailsView;

  @NonNull
  public final ImageView permissionAutoStartExpandView;

  @NonNull
  public final TextView permissionAutoStartHandButton;

  @NonNull
  public final TextView permissionAutoStartTitleView;

  @NonNull
  public final TextView permissionBackgroundRunAutoButton;

  /**
   * An ImageView, unlike the auto start and other details fields, which are LinearLayouts; the
   * same field suffix does not mean the same view type across sections.
   */
  @NonNull
  public final ImageView permissionBackgroundRunDetailsView;

  @NonNull
  public final TextView permissionBackgroundRunHandButton;

  @NonNull
  public final LinearLayout permissionBackgroundRunSettingGroup;

  @NonNull
  public final ImageView permissionLockAppDetailsView;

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
  public final TextView permissionOtherAutoBigButton;

  @NonNull
  public final TextView permissionOtherAutoButton;

  @NonNull
  public final ImageView permissionOtherCheckView;

  @NonNull
  public final LinearLayout permissionOtherDetailsView;

  @NonNull
  public final ImageView permissionOtherExpandView;

  @NonNull
  public final TextView permissionOtherHandButton;

  @NonNull
  public final TextView permissionOtherTitleView;

  /**
   * Found by searching below the root like the rest, so it is a descendant of the LinearLayout
   * root rather than the root itself.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tutorialButton;

  /**
   * Receives views by position, in the same order as the fields. It performs no checks of its own:
   * the non-null guarantee comes entirely from bind, the one place that calls it.
   */
  private ActivityXiaomiPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accessibilitySettingChooseBigView,
      @NonNull TextView accessibilitySettingChooseView,
      @NonNull LinearLayout accessibilitySettingsGroup,
      @NonNull LinearLayout autoStartSettingsGroup, @NonNull ImageView backView,
      @NonNull LinearLayout backgroundRunSettingsGroup,
      @NonNull LinearLayout backgroundRunSettingsTitleView,
      @NonNull LinearLayout lockAppSettingsGroup, @NonNull LinearLayout lockAppSettingsTitleView,
      @NonNull TextView messageView, @NonNull LinearLayout otherSettingsGroup,
      @NonNull TextView otherSettingsTipsView, @NonNull ImageView permissionAccessibilityCheckView,
      @NonNull LinearLayout permissionAccessibilityDetailsGroup,
      @NonNull ImageView permissionAccessibilityExpandView,
      @NonNull TextView permissionAccessibilityTitleView,
      @NonNull TextView permissionAutoStartAutoBigButton,
      @NonNull TextView permissionAutoStartAutoButton,
      @NonNull ImageView permissionAutoStartCheckView,
      @NonNull LinearLayout permissionAutoStartDetailsView,
      @NonNull ImageView permissionAutoStartExpandView,
      @NonNull TextView permissionAutoStartHandButton,
      @NonNull TextView permissionAutoStartTitleView,
      @NonNull TextView permissionBackgroundRunAutoButton,
      @NonNull ImageView permissionBackgroundRunDetailsView,
      @NonNull TextView permissionBackgroundRunHandButton,
      @NonNull LinearLayout permissionBackgroundRunSettingGroup,
      @NonNull ImageView permissionLockAppDetailsView, @NonNull TextView permissionLockAppHandButton,
      @NonNull TextView permissionNotificationAutoBigButton,
      @NonNull TextView permissionNotificationAutoButton,
      @NonNull ImageView permissionNotificationCheckView,
      @NonNull LinearLayout permissionNotificationDetailsGroup,
      @NonNull ImageView permissionNotificationExpandView,
      @NonNull LinearLayout permissionNotificationGroup,
      @NonNull TextView permissionNotificationHandButton,
      @NonNull TextView permissionNotificationTitleView,
      @NonNull TextView permissionOtherAutoBigButton, @NonNull TextView permissionOtherAutoButton,
      @NonNull ImageView permissionOtherCheckView,
      @NonNull LinearLayout permissionOtherDetailsView, @NonNull ImageView permissionOtherExpandView,
      @NonNull TextView permissionOtherHandButton, @NonNull TextView permissionOtherTitleView,
      @NonNull ScrollView scrollView, @NonNull TextView titleView,
      @NonNull TextView tutorialButton) {
    // Straight reference assignments. The binding holds these views for as long as it lives, so
    // keeping a binding beyond its screen keeps the whole view tree reachable.
    this.rootView = rootView;
    this.accessibilitySettingChooseBigView = accessibilitySettingChooseBigView;
    this.accessibilitySettingChooseView = accessibilitySettingChooseView;
    this.accessibilitySettingsGroup = accessibilitySettingsGroup;
    this.autoStartSettingsGroup = autoStartSettingsGroup;
    this.backView = backView;
    this.backgroundRunSettingsGroup = backgroundRunSettingsGroup;
    this.backgroundRunSettingsTitleView = backgroundRunSettingsTitleView;
    this.lockAppSettingsGroup = lockAppSettingsGroup;
    this.lockAppSettingsTitleView = lockAppSettingsTitleView;
    this.messageView = messageView;
    this.otherSettingsGroup = otherSettingsGroup;
    this.otherSettingsTipsView = otherSettingsTipsView;
    this.permissionAccessibilityCheckView = permissionAccessibilityCheckView;
    this.permissionAccessibilityDetailsGroup = permissionAccessibilityDetailsGroup;
    this.permissionAccessibilityExpandView = permissionAccessibilityExpandView;
    this.permissionAccessibilityTitleView = permissionAccessibilityTitleView;
    this.permissionAutoStartAutoBigButton = permissionAutoStartAutoBigButton;
    this.permissionAutoStartAutoButton = permissionAutoStartAutoButton;
    this.permissionAutoStartCheckView = permissionAutoStartCheckView;
    this.permissionAutoStartDetailsView = permissionAutoStartDetailsView;
    this.permissionAutoStartExpandView = permissionAutoStartExpandView;
    this.permissionAutoStartHandButton = permissionAutoStartHandButton;
    this.permissionAutoStartTitleView = permissionAutoStartTitleView;
    this.permissionBackgroundRunAutoButton = permissionBackgroundRunAutoButton;
    this.permissionBackgroundRunDetailsView = permissionBackgroundRunDetailsView;
    this.permissionBackgroundRunHandButton = permissionBackgroundRunHandButton;
    this.permissionBackgroundRunSettingGroup = permissionBackgroundRunSettingGroup;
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
    this.permissionOtherAutoBigButton = permissionOtherAutoBigButton;
    this.permissionOtherAutoButton = permissionOtherAutoButton;
    this.permissionOtherCheckView = permissionOtherCheckView;
    this.permissionOtherDetailsView = permissionOtherDetailsView;
    this.permissionOtherExpandView = permissionOtherExpandView;
    this.permissionOtherHandButton = permissionOtherHandButton;
    this.permissionOtherTitleView = permissionOtherTitleView;
    this.scrollView = scrollView;
    this.titleView = titleView;
    this.tutorialButton = tutorialButton;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers that need layout-specific
   * methods on the root get them without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The returned root has no parent, so the caller
   * must place it, for instance with Activity.setContentView(binding.getRoot()). With a null
   * parent, the inflater does not turn the layout attributes set on the root element in the XML
   * into layout params.
   */
  @NonNull
  public static ActivityXiaomiPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout resource and binds it. parent may be null only when attachToParent is
   * false: with attachToParent true and a null parent, the addView call below throws a
   * NullPointerException before any binding is made.
   */
  @NonNull
  public static ActivityXiaomiPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment even when the caller wants it, because LayoutInflater.inflate
    // returns the parent rather than the new tree when it attaches. Inflating unattached keeps
    // root pointing at the layout's own root while still letting a non-null parent supply layout
    // params, and attachment is then done by hand.
    View root = inflater.inflate(R.layout.activity_xiaomi_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so with attachToParent true a missing view still leaves
    // the inflated tree added to parent when bind throws.
    return bind(root);
  }

  /**
   * Binds an existing tree, such as one built by inflate or one already set as content. Each child
   * is fetched with ViewBindings.findChildViewById on rootView and cast to the declared type by
   * the assignment. A null result ends the search with the missing-view error, while a view of the
   * wrong type ends it with a ClassCastException instead.
   */
  @NonNull
  public static ActivityXiaomiPermissionBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing ends the lookup with an error.
    int id;
    // id is declared before the labelled block so that, after a break, it still holds the resource
    // id of the lookup that failed. Every lookup sets id immediately before searching, which is
    // what makes the reported name match the absent view.
    missingId: {
      // Trace: if this first lookup and the next succeed but accessibility_settings_group is
      // absent, id holds R.id.accessibility_settings_group when break leaves the block, the
      // remaining lookups never run, and the exception names that id. Only the first absent view
      // in this alphabetical sequence is ever reported, so a layout missing several views needs
      // several runs to reveal them all.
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

      id = R.id.auto_start_settings_group;
      LinearLayout autoStartSettingsGroup = ViewBindings.findChildViewById(rootView, id);
      if (autoStartSettingsGroup == null) {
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

      id = R.id.background_run_settings_title_view;
      LinearLayout backgroundRunSettingsTitleView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundRunSettingsTitleView == null) {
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

      id = R.id.permission_auto_start_auto_big_button;
      TextView permissionAutoStartAutoBigButton = ViewBindings.findChildViewById(rootView, id);
      if (permissionAutoStartAutoBigButton == null) {
        break missingId;
      }

      id = R.id.permission_auto_start_auto_button;
      TextView permissionAutoStartAutoButton = ViewBindings.findChildViewById(rootView, id);
      if (permissionAutoStartAutoButton == null) {
        break missingId;
      }

      id = R.id.permission_auto_start_check_view;
      ImageView permissionAutoStartCheckView = ViewBindings.findChildViewById(rootView, id);
      if (permissionAutoStartCheckView == null) {
        break missingId;
      }

      id = R.id.permission_auto_start_details_view;
      LinearLayout permissionAutoStartDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (permissionAutoStartDetailsView == null) {
        break missingId;
      }

      id = R.id.permission_auto_start_expand_view;
      ImageView permissionAutoStartExpandView = ViewBindings.findChildViewById(rootView, id);
      if (permissionAutoStartExpandView == null) {
        break missingId;
      }

      id = R.id.permission_auto_start_hand_button;
      TextView permissionAutoStartHandButton = ViewBindings.findChildViewById(rootView, id);
      if (permissionAutoStartHandButton == null) {
        break missingId;
      }

      id = R.id.permission_auto_start_title_view;
      TextView permissionAutoStartTitleView = ViewBindings.findChildViewById(rootView, id);
      if (permissionAutoStartTitleView == null) {
        break missingId;
      }

      id = R.id.permission_background_run_auto_button;
      TextView permissionBackgroundRunAutoButton = ViewBindings.findChildViewById(rootView, id);
      if (permissionBackgroundRunAutoButton == null) {
        break missingId;
      }

      // This local is an ImageView, so the element with this id in the layout must be an ImageView
      // or a subclass. Anything else fails on this assignment with a ClassCastException before the
      // null check runs.
      id = R.id.permission_background_run_details_view;
      ImageView permissionBackgroundRunDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (permissionBackgroundRunDetailsView == null) {
        break missingId;
      }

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
      TextView permissionNotificationTitleView = ViewBindings.findChildViewById(rootView, id);
      if (permissionNotificationTitleView == null) {
        break missingId;
      }

      id = R.id.permission_other_auto_big_button;
      TextView permissionOtherAutoBigButton = ViewBindings.findChildViewById(rootView, id);
      if (permissionOtherAutoBigButton == null) {
        break missingId;
      }

      id = R.id.permission_other_auto_button;
      TextView permissionOtherAutoButton = ViewBindings.findChildViewById(rootView, id);
      if (permissionOtherAutoButton == null) {
        break missingId;
      }

      id = R.id.permission_other_check_view;
      ImageView permissionOtherCheckView = ViewBindings.findChildViewById(rootView, id);
      if (permissionOtherCheckView == null) {
        break missingId;
      }

      id = R.id.permission_other_details_view;
      LinearLayout permissionOtherDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (permissionOtherDetailsView == null) {
        break missingId;
      }

      id = R.id.permission_other_expand_view;
      ImageView permissionOtherExpandView = ViewBindings.findChildViewById(rootView, id);
      if (permissionOtherExpandView == null) {
        break missingId;
      }

      id = R.id.permission_other_hand_button;
      TextView permissionOtherHandButton = ViewBindings.findChildViewById(rootView, id);
      if (permissionOtherHandButton == null) {
        break missingId;
      }

      id = R.id.permission_other_title_view;
      TextView permissionOtherTitleView = ViewBindings.findChildViewById(rootView, id);
      if (permissionOtherTitleView == null) {
        break missingId;
      }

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

      // Last of the 47 lookups; reaching the constructor call below means every preceding null
      // check passed.
      id = R.id.tutorial_button;
      TextView tutorialButton = ViewBindings.findChildViewById(rootView, id);
      if (tutorialButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups. A tree with another root
      // type that still contains every id therefore fails at this point with a ClassCastException
      // rather than the missing-view error.
      return new ActivityXiaomiPermissionBinding((LinearLayout) rootView,
          accessibilitySettingChooseBigView, accessibilitySettingChooseView,
          accessibilitySettingsGroup, autoStartSettingsGroup, backView, backgroundRunSettingsGroup,
          backgroundRunSettingsTitleView, lockAppSettingsGroup, lockAppSettingsTitleView,
          messageView, otherSettingsGroup, otherSettingsTipsView, permissionAccessibilityCheckView,
          permissionAccessibilityDetailsGroup, permissionAccessibilityExpandView,
          permissionAccessibilityTitleView, permissionAutoStartAutoBigButton,
          permissionAutoStartAutoButton, permissionAutoStartCheckView,
          permissionAutoStartDetailsView, permissionAutoStartExpandView,
          permissionAutoStartHandButton, permissionAutoStartTitleView,
          permissionBackgroundRunAutoButton, permissionBackgroundRunDetailsView,
          permissionBackgroundRunHandButton, permissionBackgroundRunSettingGroup,
          permissionLockAppDetailsView, permissionLockAppHandButton,
          permissionNotificationAutoBigButton, permissionNotificationAutoButton,
          permissionNotificationCheckView, permissionNotificationDetailsGroup,
          permissionNotificationExpandView, permissionNotificationGroup,
          permissionNotificationHandButton, permissionNotificationTitleView,
          permissionOtherAutoBigButton, permissionOtherAutoButton, permissionOtherCheckView,
          permissionOtherDetailsView, permissionOtherExpandView, permissionOtherHandButton,
          permissionOtherTitleView, scrollView, titleView, tutorialButton);
    }
    // Reached only through a break. The local named missingId is separate from the label of the
    // same name, since Java keeps labels and variables in different namespaces. getResourceName
    // turns the numeric id into its full name of the form package:type/entry, so the message
    // carries a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is what signals a missing view to callers. inflate lets it propagate
    // unchanged, so a caller that catches it sees the full resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
