/*
 * Binds user_settings_member_layout, whose LinearLayout root holds thirteen required views: three
 * Switches, three FrameLayouts, three TextViews and four ImageViews, grouped by the ad_hide,
 * hour_remind_float, remind_float and weather ID prefixes. bind looks each one up in a fixed order
 * that matches the constructor parameters. It builds the binding only when all thirteen are
 * present. Callers then read and update the switches and labels through the public final fields,
 * which keep pointing at the same views for the binding's lifetime.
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

public final class UserSettingsMemberLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch adHideCheck;

  @NonNull
  public final FrameLayout adHideGroup;

  @NonNull
  public final TextView adHideTextView;

  @NonNull
  public final ImageView adHideVipTipsView;

  @NonNull
  public final Switch hourRemindFloatCheck;

  /**
   * hourRemindFloatCheck1 is an ImageView while hourRemindFloatCheck is a Switch, so code written
   * for one cannot be pointed at the other without a type change.
   */
  @NonNull
  public final ImageView hourRemindFloatCheck1;

  @NonNull
  public final FrameLayout hourRemindFloatGroup;

  @NonNull
  public final TextView remindFloatTextView;

  @NonNull
  public final ImageView remindFloatVipTipsView;

  @NonNull
  public final Switch weatherCheck;

  @NonNull
  public final FrameLayout weatherGroup;

  @NonNull
  public final TextView weatherShowTextView;

  @NonNull
  public final ImageView weatherShowVipTipsView;

  /**
   * Takes the thirteen views in the same order bind finds them; exposing another view means adding
   * a field, a parameter and a lookup in matching positions.
   */
  private UserSettingsMemberLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Switch adHideCheck, @NonNull FrameLayout adHideGroup,
      @NonNull TextView adHideTextView, @NonNull ImageView adHideVipTipsView,
      @NonNull Switch hourRemindFloatCheck, @NonNull ImageView hourRemindFloatCheck1,
      @NonNull FrameLayout hourRemindFloatGroup, @NonNull TextView remindFloatTextView,
      @NonNull ImageView remindFloatVipTipsView, @NonNull Switch weatherCheck,
      @NonNull FrameLayout weatherGroup, @NonNull TextView weatherShowTextView,
      @NonNull ImageView weatherShowVipTipsView) {
    this.rootView = rootView;
    this.adHideCheck = adHideCheck;
    this.adHideGroup = adHideGroup;
    this.adHideTextView = adHideTextView;
    this.adHideVipTipsView = adHideVipTipsView;
    this.hourRemindFloatCheck = hourRemindFloatCheck;
    this.hourRemindFloatCheck1 = hourRemindFloatCheck1;
    this.hourRemindFloatGroup = hourRemindFloatGroup;
    this.remindFloatTextView = remindFloatTextView;
    this.remindFloatVipTipsView = remindFloatVipTipsView;
    this.weatherCheck = weatherCheck;
    this.weatherGroup = weatherGroup;
    this.weatherShowTextView = weatherShowTextView;
    this.weatherShowVipTipsView = weatherShowVipTipsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSettingsMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSettingsMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches through addView only on request, so parent's layout params
    // still apply to the root.
    View root = inflater.inflate(R.layout.user_settings_member_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSettingsMemberLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each lookup that returns null breaks out with id set to its ID; the checks run top to
    // bottom, so if both ad_hide_check and weather_check are missing, ad_hide_check is reported.
    missingId: {
      id = R.id.ad_hide_check;
      Switch adHideCheck = ViewBindings.findChildViewById(rootView, id);
      if (adHideCheck == null) {
        break missingId;
      }

      id = R.id.ad_hide_group;
      FrameLayout adHideGroup = ViewBindings.findChildViewById(rootView, id);
      if (adHideGroup == null) {
        break missingId;
      }

      id = R.id.ad_hide_text_view;
      TextView adHideTextView = ViewBindings.findChildViewById(rootView, id);
      if (adHideTextView == null) {
        break missingId;
      }

      id = R.id.ad_hide_vip_tips_view;
      ImageView adHideVipTipsView = ViewBindings.findChildViewById(rootView, id);
      if (adHideVipTipsView == null) {
        break missingId;
      }

      id = R.id.hour_remind_float_check;
      Switch hourRemindFloatCheck = ViewBindings.findChildViewById(rootView, id);
      if (hourRemindFloatCheck == null) {
        break missingId;
      }

      // hour_remind_float_check1 is looked up as an ImageView, separately from the Switch above,
      // and both must exist.
      id = R.id.hour_remind_float_check1;
      ImageView hourRemindFloatCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (hourRemindFloatCheck1 == null) {
        break missingId;
      }

      id = R.id.hour_remind_float_group;
      FrameLayout hourRemindFloatGroup = ViewBindings.findChildViewById(rootView, id);
      if (hourRemindFloatGroup == null) {
        break missingId;
      }

      id = R.id.remind_float_text_view;
      TextView remindFloatTextView = ViewBindings.findChildViewById(rootView, id);
      if (remindFloatTextView == null) {
        break missingId;
      }

      id = R.id.remind_float_vip_tips_view;
      ImageView remindFloatVipTipsView = ViewBindings.findChildViewById(rootView, id);
      if (remindFloatVipTipsView == null) {
        break missingId;
      }

      id = R.id.weather_check;
      Switch weatherCheck = ViewBindings.findChildViewById(rootView, id);
      if (weatherCheck == null) {
        break missingId;
      }

      id = R.id.weather_group;
      FrameLayout weatherGroup = ViewBindings.findChildViewById(rootView, id);
      if (weatherGroup == null) {
        break missingId;
      }

      id = R.id.weather_show_text_view;
      TextView weatherShowTextView = ViewBindings.findChildViewById(rootView, id);
      if (weatherShowTextView == null) {
        break missingId;
      }

      id = R.id.weather_show_vip_tips_view;
      ImageView weatherShowVipTipsView = ViewBindings.findChildViewById(rootView, id);
      if (weatherShowVipTipsView == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point; only the root cast can still fail, with
      // ClassCastException if the top element is not a LinearLayout.
      return new UserSettingsMemberLayoutBinding((LinearLayout) rootView, adHideCheck, adHideGroup,
          adHideTextView, adHideVipTipsView, hourRemindFloatCheck, hourRemindFloatCheck1,
          hourRemindFloatGroup, remindFloatTextView, remindFloatVipTipsView, weatherCheck,
          weatherGroup, weatherShowTextView, weatherShowVipTipsView);
    }
    // getResourceName yields the full name, for example one ending in
    // id/weather_show_vip_tips_view, and throws Resources.NotFoundException if id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
