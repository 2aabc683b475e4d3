/*
 * Inflates user_settings_other_layout, then bind looks up eight required child views by id and
 * keeps them in public final fields next to the root LinearLayout. Callers use inflate, or bind
 * when the view tree already exists. The private constructor is reached only from bind, so every
 * instance holds all eight references non-null. A missing id makes bind throw a
 * NullPointerException that names that id, rather than return a partly filled object.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ej.tallalio.alarmandreminder.cn.R;

public final class UserSettingsOtherLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind fills it by casting the view it receives to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appUpdateTipsView;

  @NonNull
  public final LinearLayout settingsAboutUsView;

  @NonNull
  public final FrameLayout settingsCommentOnView;

  @NonNull
  public final FrameLayout settingsFeedbackView;

  @NonNull
  public final FrameLayout settingsInstructionView;

  @NonNull
  public final FrameLayout settingsMoreProductView;

  @NonNull
  public final FrameLayout settingsWechatSubscribeMessageView;

  @NonNull
  public final LinearLayout shareOtherGroup;

  private UserSettingsOtherLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView appUpdateTipsView, @NonNull LinearLayout settingsAboutUsView,
      @NonNull FrameLayout settingsCommentOnView, @NonNull FrameLayout settingsFeedbackView,
      @NonNull FrameLayout settingsInstructionView, @NonNull FrameLayout settingsMoreProductView,
      @NonNull FrameLayout settingsWechatSubscribeMessageView,
      @NonNull LinearLayout shareOtherGroup) {
    this.rootView = rootView;
    this.appUpdateTipsView = appUpdateTipsView;
    this.settingsAboutUsView = settingsAboutUsView;
    this.settingsCommentOnView = settingsCommentOnView;
    this.settingsFeedbackView = settingsFeedbackView;
    this.settingsInstructionView = settingsInstructionView;
    this.settingsMoreProductView = settingsMoreProductView;
    this.settingsWechatSubscribeMessageView = settingsWechatSubscribeMessageView;
    this.shareOtherGroup = shareOtherGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSettingsOtherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSettingsOtherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from
    // parent, and the explicit addView below does the attaching; with attachToParent true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.user_settings_other_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSettingsOtherLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id of the latest lookup, so after a break out of the labeled block the exception
    // names the first view that was not found.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss; e.g. if app_update_tips_view is
      // found but settings_about_us_view is absent, id stays at settings_about_us_view and the
      // other six are never searched.
      id = R.id.app_update_tips_view;
      ImageView appUpdateTipsView = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateTipsView == null) {
        break missingId;
      }

      id = R.id.settings_about_us_view;
      LinearLayout settingsAboutUsView = ViewBindings.findChildViewById(rootView, id);
      if (settingsAboutUsView == null) {
        break missingId;
      }

      id = R.id.settings_comment_on_view;
      FrameLayout settingsCommentOnView = ViewBindings.findChildViewById(rootView, id);
      if (settingsCommentOnView == null) {
        break missingId;
      }

      id = R.id.settings_feedback_view;
      FrameLayout settingsFeedbackView = ViewBindings.findChildViewById(rootView, id);
      if (settingsFeedbackView == null) {
        break missingId;
      }

      id = R.id.settings_instruction_view;
      FrameLayout settingsInstructionView = ViewBindings.findChildViewById(rootView, id);
      if (settingsInstructionView == null) {
        break missingId;
      }

      id = R.id.settings_more_product_view;
      FrameLayout settingsMoreProductView = ViewBindings.findChildViewById(rootView, id);
      if (settingsMoreProductView == null) {
        break missingId;
      }

      id = R.id.settings_wechat_subscribe_message_view;
      FrameLayout settingsWechatSubscribeMessageView = ViewBindings.findChildViewById(rootView, id);
      if (settingsWechatSubscribeMessageView == null) {
        break missingId;
      }

      id = R.id.share_other_group;
      LinearLayout shareOtherGroup = ViewBindings.findChildViewById(rootView, id);
      if (shareOtherGroup == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // bound root is not a LinearLayout.
      return new UserSettingsOtherLayoutBinding((LinearLayout) rootView, appUpdateTipsView,
          settingsAboutUsView, settingsCommentOnView, settingsFeedbackView, settingsInstructionView,
          settingsMoreProductView, settingsWechatSubscribeMessageView, shareOtherGroup);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
