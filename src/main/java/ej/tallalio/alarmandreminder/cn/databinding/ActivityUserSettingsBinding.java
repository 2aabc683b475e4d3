/*
 * Holds typed references to the views of the user settings screen, so callers reach them as fields
 * instead of repeated id lookups. An instance comes from inflate, which expands
 * R.layout.activity_user_settings and passes the resulting root to bind, or from calling bind
 * directly on a root that is already inflated. bind looks up each of the 28 child views by id in a
 * fixed order and stops at the first one absent, throwing with that id's resource name. Only when
 * every lookup succeeds does it call the private constructor. So every field of a returned binding
 * is non-null and stays the same for the binding's lifetime.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ej.tallalio.alarmandreminder.cn.R;

public final class ActivityUserSettingsBinding implements ViewBinding {
  /**
   * The layout's top view, exposed only through getRoot; bind casts the root it receives to
   * LinearLayout, so the layout must use that class at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is set once in the constructor from a lookup that bind has already
   * null-checked, so callers can use it without a null test.
   */
  @NonNull
  public final LinearLayout alarmAudioPlayOutputGroup;

  @NonNull
  public final TextView alarmAudioPlayOutputView;

  @NonNull
  public final ImageView audioPlayOutputVipView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final FrameLayout deviceInfoView;

  @NonNull
  public final FrameLayout headGroup;

  @NonNull
  public final ImageView headView;

  @NonNull
  public final LinearLayout remindAudioPlayOutputGroup;

  @NonNull
  public final TextView remindAudioPlayOutputView;

  @NonNull
  public final FrameLayout ringtoneManagerView;

  @NonNull
  public final FrameLayout sdkInfoView;

  @NonNull
  public final FrameLayout settingsAppWeightView;

  @NonNull
  public final FrameLayout settingsBgChooseView;

  @NonNull
  public final FrameLayout settingsDeleteCacheView;

  /**
   * Declared as Switch, so if the layout puts a different widget class under
   * settings_float_check_view, bind fails with ClassCastException at this lookup instead of the
   * missing-view exception.
   */
  @NonNull
  public final Switch settingsFloatCheckView;

  @NonNull
  public final FrameLayout settingsFloatSettingView;

  @NonNull
  public final ImageView settingsFloatVipTipsView;

  @NonNull
  public final TextView signOutButton;

  @NonNull
  public final FrameLayout signOutGroup;

  @NonNull
  public final LinearLayout signOutRoot;

  @NonNull
  public final TextView subscribeButton;

  @NonNull
  public final ImageView subscribeView;

  @NonNull
  public final TextView titleNameView;

  @NonNull
  public final FrameLayout topGroup;

  @NonNull
  public final TextView userIdView;

  @NonNull
  public final TextView userNameView;

  @NonNull
  public final ImageView vipTipsImageView;

  /**
   * Looked up last in bind, so it is reported as missing only when all 27 earlier views were
   * found.
   */
  @NonNull
  public final TextView deletionNoticeView;

  /**
   * Private, so bind is the only way to build an instance; it stores each argument in the same
   * order bind passes them and does no checks of its own.
   */
  private ActivityUserSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alarmAudioPlayOutputGroup, @NonNull TextView alarmAudioPlayOutputView,
      @NonNull ImageView audioPlayOutputVipView, @NonNull ImageView backView,
      @NonNull FrameLayout deviceInfoView, @NonNull FrameLayout headGroup,
      @NonNull ImageView headView, @NonNull LinearLayout remindAudioPlayOutputGroup,
      @NonNull TextView remindAudioPlayOutputView, @NonNull FrameLayout ringtoneManagerView,
      @NonNull FrameLayout sdkInfoView, @NonNull FrameLayout settingsAppWeightView,
      @NonNull FrameLayout settingsBgChooseView, @NonNull FrameLayout settingsDeleteCacheView,
      @NonNull Switch settingsFloatCheckView, @NonNull FrameLayout settingsFloatSettingView,
      @NonNull ImageView settingsFloatVipTipsView, @NonNull TextView signOutButton,
      @NonNull FrameLayout signOutGroup, @NonNull LinearLayout signOutRoot,
      @NonNull TextView subscribeButton, @NonNull ImageView subscribeView,
      @NonNull TextView titleNameView, @NonNull FrameLayout topGroup, @NonNull TextView userIdView,
      @NonNull TextView userNameView, @NonNull ImageView vipTipsImageView, @NonNull TextView deletionNoticeView) {
    this.rootView = rootView;
    this.alarmAudioPlayOutputGroup = alarmAudioPlayOutputGroup;
    this.alarmAudioPlayOutputView = alarmAudioPlayOutputView;
    this.audioPlayOutputVipView = audioPlayOutputVipView;
    this.backView = backView;
    this.deviceInfoView = deviceInfoView;
    this.headGroup = headGroup;
    this.headView = headView;
    this.remindAudioPlayOutputGroup = remindAudioPlayOutputGroup;
    this.remindAudioPlayOutputView = remindAudioPlayOutputView;
    this.ringtoneManagerView = ringtoneManagerView;
    this.sdkInfoView = sdkInfoView;
    this.settingsAppWeightView = settingsAppWeightView;
    this.settingsBgChooseView = settingsBgChooseView;
    this.settingsDeleteCacheView = settingsDeleteCacheView;
    this.settingsFloatCheckView = settingsFloatCheckView;
    this.settingsFloatSettingView = settingsFloatSettingView;
    this.settingsFloatVipTipsView = settingsFloatVipTipsView;
    this.signOutButton = signOutButton;
    this.signOutGroup = signOutGroup;
    this.signOutRoot = signOutRoot;
    this.subscribeButton = subscribeButton;
    this.subscribeView = subscribeView;
    this.titleNameView = titleNameView;
    this.topGroup = topGroup;
    this.userIdView = userIdView;
    this.userNameView = userNameView;
    this.vipTipsImageView = vipTipsImageView;
    this.deletionNoticeView = deletionNoticeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view bind received, already cast; when the binding came from inflate, this
    // is the freshly inflated layout root.
    return rootView;
  }

  @NonNull
  public static ActivityUserSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater uses parent only to build the root's
    // LayoutParams. With true it would return parent instead of the layout root, and bind would
    // then be handed the wrong view.
    View root = inflater.inflate(R.layout.activity_user_settings, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; passing null with true
      // throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw after it. The block ends
    // in a return, so execution reaches the throw only through a break.
    missingId: {
      id = R.id.alarm_audio_play_output_group;
      // findChildViewById searches below rootView; a null result means the layout has no view with
      // this id.
      LinearLayout alarmAudioPlayOutputGroup = ViewBindings.findChildViewById(rootView, id);
      if (alarmAudioPlayOutputGroup == null) {
        break missingId;
      }

      id = R.id.alarm_audio_play_output_view;
      TextView alarmAudioPlayOutputView = ViewBindings.findChildViewById(rootView, id);
      if (alarmAudioPlayOutputView == null) {
        break missingId;
      }

      id = R.id.audio_play_output_vip_view;
      ImageView audioPlayOutputVipView = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayOutputVipView == null) {
        break missingId;
      }

      id = R.id.back_view;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        // For example, if back_view and head_view are both absent, the search breaks here with id
        // still equal to back_view. Only back_view is named, and head_view is never looked up.
        break missingId;
      }

      id = R.id.device_info_view;
      FrameLayout deviceInfoView = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfoView == null) {
        break missingId;
      }

      id = R.id.head_group;
      FrameLayout headGroup = ViewBindings.findChildViewById(rootView, id);
      if (headGroup == null) {
        break missingId;
      }

      id = R.id.head_view;
      ImageView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.remind_audio_play_output_group;
      LinearLayout remindAudioPlayOutputGroup = ViewBindings.findChildViewById(rootView, id);
      if (remindAudioPlayOutputGroup == null) {
        break missingId;
      }

      id = R.id.remind_audio_play_output_view;
      TextView remindAudioPlayOutputView = ViewBindings.findChildViewById(rootView, id);
      if (remindAudioPlayOutputView == null) {
        break missingId;
      }

      id = R.id.ringtone_manager_view;
      FrameLayout ringtoneManagerView = ViewBindings.findChildViewById(rootView, id);
      if (ringtoneManagerView == null) {
        break missingId;
      }

      id = R.id.sdk_info_view;
      FrameLayout sdkInfoView = ViewBindings.findChildViewById(rootView, id);
      if (sdkInfoView == null) {
        break missingId;
      }

      id = R.id.settings_app_weight_view;
      FrameLayout settingsAppWeightView = ViewBindings.findChildViewById(rootView, id);
      if (settingsAppWeightView == null) {
        break missingId;
      }

      id = R.id.settings_bg_choose_view;
      FrameLayout settingsBgChooseView = ViewBindings.findChildViewById(rootView, id);
      if (settingsBgChooseView == null) {
        break missingId;
      }

      id = R.id.settings_delete_cache_view;
      FrameLayout settingsDeleteCacheView = ViewBindings.findChildViewById(rootView, id);
      if (settingsDeleteCacheView == null) {
        break missingId;
      }

      id = R.id.settings_float_check_view;
      Switch settingsFloatCheckView = ViewBindings.findChildViewById(rootView, id);
      if (settingsFloatCheckView == null) {
        break missingId;
      }

      id = R.id.settings_float_setting_view;
      FrameLayout settingsFloatSettingView = ViewBindings.findChildViewById(rootView, id);
      if (settingsFloatSettingView == null) {
        break missingId;
      }

      id = R.id.settings_float_vip_tips_view;
      ImageView settingsFloatVipTipsView = ViewBindings.findChildViewById(rootView, id);
      if (settingsFloatVipTipsView == null) {
        break missingId;
      }

      id = R.id.sign_out_button;
      TextView signOutButton = ViewBindings.findChildViewById(rootView, id);
      if (signOutButton == null) {
        break missingId;
      }

      id = R.id.sign_out_group;
      FrameLayout signOutGroup = ViewBindings.findChildViewById(rootView, id);
      if (signOutGroup == null) {
        break missingId;
      }

      id = R.id.sign_out_root;
      LinearLayout signOutRoot = ViewBindings.findChildViewById(rootView, id);
      if (signOutRoot == null) {
        break missingId;
      }

      id = R.id.subscribe_button;
      TextView subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      id = R.id.subscribe_view;
      ImageView subscribeView = ViewBindings.findChildViewById(rootView, id);
      if (subscribeView == null) {
        break missingId;
      }

      id = R.id.title_name_view;
      TextView titleNameView = ViewBindings.findChildViewById(rootView, id);
      if (titleNameView == null) {
        break missingId;
      }

      id = R.id.top_group;
      FrameLayout topGroup = ViewBindings.findChildViewById(rootView, id);
      if (topGroup == null) {
        break missingId;
      }

      id = R.id.user_id_view;
      TextView userIdView = ViewBindings.findChildViewById(rootView, id);
      if (userIdView == null) {
        break missingId;
      }

      id = R.id.user_name_view;
      TextView userNameView = ViewBindings.findChildViewById(rootView, id);
      if (userNameView == null) {
        break missingId;
      }

      id = R.id.vip_tips_image_view;
      ImageView vipTipsImageView = ViewBindings.findChildViewById(rootView, id);
      if (vipTipsImageView == null) {
        break missingId;
      }

      id = R.id.deletion_notice_view;
      TextView deletionNoticeView = ViewBindings.findChildViewById(rootView, id);
      if (deletionNoticeView == null) {
        break missingId;
      }

      // Reached only after all 28 lookups returned non-null; the cast throws ClassCastException if
      // the root passed to bind is not a LinearLayout.
      return new ActivityUserSettingsBinding((LinearLayout) rootView, alarmAudioPlayOutputGroup,
          alarmAudioPlayOutputView, audioPlayOutputVipView, backView, deviceInfoView, headGroup,
          headView, remindAudioPlayOutputGroup, remindAudioPlayOutputView, ringtoneManagerView,
          sdkInfoView, settingsAppWeightView, settingsBgChooseView, settingsDeleteCacheView,
          settingsFloatCheckView, settingsFloatSettingView, settingsFloatVipTipsView,
          signOutButton, signOutGroup, signOutRoot, subscribeButton, subscribeView, titleNameView,
          topGroup, userIdView, userNameView, vipTipsImageView, deletionNoticeView);
    }
    // id still holds the lookup that failed, and getResourceName turns it into the full
    // package:id/name form, so the message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to recover from an incomplete layout must catch NullPointerException,
    // since this is the only failure type bind raises for a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
