/*
 * Holds typed references to the FrameLayout root of float_normal_remind_view_1 and to 38 child
 * views, each found by its own ID. inflate builds the tree and hands its root to bind. bind looks
 * up every required child in a fixed order and stops at the first one it cannot find, throwing
 * with that ID's resource name. When every lookup succeeds, bind passes all the views to the
 * private constructor, which stores them in final fields. A binding is therefore either complete
 * or never created, and its references do not change afterwards.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ej.tallalio.alarmandreminder.cn.R;

public final class FloatNormalRemindView1Binding implements ViewBinding {
  /**
   * getRoot returns this view, which is the same object bind received, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView adButton;

  @NonNull
  public final ImageView bgView;

  @NonNull
  public final TextView closeRemindButton;

  /**
   * delayGroup, delayRootView, headGroup, weatherGroup and the two location groups are containers
   * typed as LinearLayout or FrameLayout. They go through the same required lookup as the leaf
   * views.
   */
  @NonNull
  public final LinearLayout delayGroup;

  @NonNull
  public final TextView delayRemindButton;

  /**
   * Although it is a FrameLayout like the root, delayRootView is a separate child found by its own
   * ID; findChildViewById never matches the root view itself.
   */
  @NonNull
  public final FrameLayout delayRootView;

  /**
   * delayView1 to delayView6 are six separate TextViews with six IDs, and bind requires all of
   * them, so a layout with fewer of them fails to bind.
   */
  @NonNull
  public final TextView delayView1;

  @NonNull
  public final TextView delayView2;

  @NonNull
  public final TextView delayView3;

  @NonNull
  public final TextView delayView4;

  @NonNull
  public final TextView delayView5;

  @NonNull
  public final TextView delayView6;

  @NonNull
  public final FrameLayout headGroup;

  @NonNull
  public final ImageView headView;

  @NonNull
  public final TextView muteButton;

  @NonNull
  public final TextView remindContentView;

  @NonNull
  public final TextView remindDateView;

  @NonNull
  public final TextView remindLunarDetailsView;

  @NonNull
  public final TextView remindLunarView;

  @NonNull
  public final TextView remindNameView;

  @NonNull
  public final TextView remindRepeatView;

  @NonNull
  public final TextView remindTimeDetailsView;

  /**
   * remindTimeView is a TextClock, which shows the current time by itself from its format pattern,
   * unlike the plain TextViews around it.
   */
  @NonNull
  public final TextClock remindTimeView;

  @NonNull
  public final TextView remindWeekView;

  @NonNull
  public final TextView timeZoneView;

  @NonNull
  public final TextView tipsView;

  @NonNull
  public final LinearLayout weatherGroup;

  @NonNull
  public final ImageView weatherImageView;

  /**
   * The fields ending in 1 are distinct views with their own IDs, such as weather_image_view_1.
   * They are not aliases of the unsuffixed fields, and bind requires both views of each pair.
   */
  @NonNull
  public final ImageView weatherImageView1;

  @NonNull
  public final LinearLayout weatherLocationGroup;

  @NonNull
  public final LinearLayout weatherLocationGroup1;

  @NonNull
  public final TextView weatherLocationView;

  @NonNull
  public final TextView weatherLocationView1;

  @NonNull
  public final TextView weatherMessageView;

  @NonNull
  public final TextView weatherMessageView1;

  @NonNull
  public final TextView weatherTemBetweenView;

  @NonNull
  public final TextView weatherTemView;

  @NonNull
  public final TextView weatherTemView1;

  /**
   * Private, so every instance comes from bind with all 38 views non-null. Many parameters share
   * the TextView type, so the argument order at the end of bind must match this list: a swapped
   * pair would still compile but would bind the wrong view to a field.
   */
  private FloatNormalRemindView1Binding(@NonNull FrameLayout rootView, @NonNull ImageView adButton,
      @NonNull ImageView bgView, @NonNull TextView closeRemindButton,
      @NonNull LinearLayout delayGroup, @NonNull TextView delayRemindButton,
      @NonNull FrameLayout delayRootView, @NonNull TextView delayView1,
      @NonNull TextView delayView2, @NonNull TextView delayView3, @NonNull TextView delayView4,
      @NonNull TextView delayView5, @NonNull TextView delayView6, @NonNull FrameLayout headGroup,
      @NonNull ImageView headView, @NonNull TextView muteButton,
      @NonNull TextView remindContentView, @NonNull TextView remindDateView,
      @NonNull TextView remindLunarDetailsView, @NonNull TextView remindLunarView,
      @NonNull TextView remindNameView, @NonNull TextView remindRepeatView,
      @NonNull TextView remindTimeDetailsView, @NonNull TextClock remindTimeView,
      @NonNull TextView remindWeekView, @NonNull TextView timeZoneView, @NonNull TextView tipsView,
      @NonNull LinearLayout weatherGroup, @NonNull ImageView weatherImageView,
      @NonNull ImageView weatherImageView1, @NonNull LinearLayout weatherLocationGroup,
      @NonNull LinearLayout weatherLocationGroup1, @NonNull TextView weatherLocationView,
      @NonNull TextView weatherLocationView1, @NonNull TextView weatherMessageView,
      @NonNull TextView weatherMessageView1, @NonNull TextView weatherTemBetweenView,
      @NonNull TextView weatherTemView, @NonNull TextView weatherTemView1) {
    this.rootView = rootView;
    this.adButton = adButton;
    this.bgView = bgView;
    this.closeRemindButton = closeRemindButton;
    this.delayGroup = delayGroup;
    this.delayRemindButton = delayRemindButton;
    this.delayRootView = delayRootView;
    this.delayView1 = delayView1;
    this.delayView2 = delayView2;
    this.delayView3 = delayView3;
    this.delayView4 = delayView4;
    this.delayView5 = delayView5;
    this.delayView6 = delayView6;
    this.headGroup = headGroup;
    this.headView = headView;
    this.muteButton = muteButton;
    this.remindContentView = remindContentView;
    this.remindDateView = remindDateView;
    this.remindLunarDetailsView = remindLunarDetailsView;
    this.remindLunarView = remindLunarView;
    this.remindNameView = remindNameView;
    this.remindRepeatView = remindRepeatView;
    this.remindTimeDetailsView = remindTimeDetailsView;
    this.remindTimeView = remindTimeView;
    this.remindWeekView = remindWeekView;
    this.timeZoneView = timeZoneView;
    this.tipsView = tipsView;
    this.weatherGroup = weatherGroup;
    this.weatherImageView = weatherImageView;
    this.weatherImageView1 = weatherImageView1;
    this.weatherLocationGroup = weatherLocationGroup;
    this.weatherLocationGroup1 = weatherLocationGroup1;
    this.weatherLocationView = weatherLocationView;
    this.weatherLocationView1 = weatherLocationView1;
    this.weatherMessageView = weatherMessageView;
    this.weatherMessageView1 = weatherMessageView1;
    this.weatherTemBetweenView = weatherTemBetweenView;
    this.weatherTemView = weatherTemView;
    this.weatherTemView1 = weatherTemView1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the stored root rather than doing a new lookup, so it is the same object for the
    // whole life of the binding.
    return rootView;
  }

  @NonNull
  public static FloatNormalRemindView1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container from which LayoutParams
    // could be built, so the caller supplies them when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatNormalRemindView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own FrameLayout root rather than parent, and
    // bind needs that root. Attaching is then done by hand on the next lines, so the binding is
    // the same whether or not the view is attached.
    View root = inflater.inflate(R.layout.float_normal_remind_view_1, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatNormalRemindView1Binding bind(@NonNull View rootView) {
    // id holds the ID currently being looked up. Each step sets it before its lookup, so a break
    // leaves the failing ID in place for the message after the block.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first missing view, and only that ID is
      // reported. For example, if bg_view and tips_view are both absent, the exception names
      // bg_view alone.
      id = R.id.ad_button;
      // findChildViewById searches the tree below rootView and returns null when no view has the
      // ID; that null is what triggers the break.
      ImageView adButton = ViewBindings.findChildViewById(rootView, id);
      if (adButton == null) {
        break missingId;
      }

      id = R.id.bg_view;
      ImageView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.close_remind_button;
      TextView closeRemindButton = ViewBindings.findChildViewById(rootView, id);
      if (closeRemindButton == null) {
        break missingId;
      }

      id = R.id.delay_group;
      LinearLayout delayGroup = ViewBindings.findChildViewById(rootView, id);
      if (delayGroup == null) {
        break missingId;
      }

      id = R.id.delay_remind_button;
      TextView delayRemindButton = ViewBindings.findChildViewById(rootView, id);
      if (delayRemindButton == null) {
        break missingId;
      }

      id = R.id.delay_root_view;
      FrameLayout delayRootView = ViewBindings.findChildViewById(rootView, id);
      if (delayRootView == null) {
        break missingId;
      }

      id = R.id.delay_view_1;
      TextView delayView1 = ViewBindings.findChildViewById(rootView, id);
      if (delayView1 == null) {
        break missingId;
      }

      id = R.id.delay_view_2;
      TextView delayView2 = ViewBindings.findChildViewById(rootView, id);
      if (delayView2 == null) {
        break missingId;
      }

      id = R.id.delay_view_3;
      TextView delayView3 = ViewBindings.findChildViewById(rootView, id);
      if (delayView3 == null) {
        break missingId;
      }

      id = R.id.delay_view_4;
      TextView delayView4 = ViewBindings.findChildViewById(rootView, id);
      if (delayView4 == null) {
        break missingId;
      }

      id = R.id.delay_view_5;
      TextView delayView5 = ViewBindings.findChildViewById(rootView, id);
      if (delayView5 == null) {
        break missingId;
      }

      id = R.id.delay_view_6;
      TextView delayView6 = ViewBindings.findChildViewById(rootView, id);
      if (delayView6 == null) {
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

      id = R.id.mute_button;
      TextView muteButton = ViewBindings.findChildViewById(rootView, id);
      if (muteButton == null) {
        break missingId;
      }

      id = R.id.remind_content_view;
      TextView remindContentView = ViewBindings.findChildViewById(rootView, id);
      if (remindContentView == null) {
        break missingId;
      }

      id = R.id.remind_date_view;
      TextView remindDateView = ViewBindings.findChildViewById(rootView, id);
      if (remindDateView == null) {
        break missingId;
      }

      id = R.id.remind_lunar_details_view;
      TextView remindLunarDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (remindLunarDetailsView == null) {
        break missingId;
      }

      id = R.id.remind_lunar_view;
      TextView remindLunarView = ViewBindings.findChildViewById(rootView, id);
      if (remindLunarView == null) {
        break missingId;
      }

      id = R.id.remind_name_view;
      TextView remindNameView = ViewBindings.findChildViewById(rootView, id);
      if (remindNameView == null) {
        break missingId;
      }

      id = R.id.remind_repeat_view;
      TextView remindRepeatView = ViewBindings.findChildViewById(rootView, id);
      if (remindRepeatView == null) {
        break missingId;
      }

      id = R.id.remind_time_details_view;
      TextView remindTimeDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (remindTimeDetailsView == null) {
        break missingId;
      }

      id = R.id.remind_time_view;
      // The view type is inferred from the declared variable, so a view with this ID that is not a
      // TextClock causes a ClassCastException here rather than a null and a break.
      TextClock remindTimeView = ViewBindings.findChildViewById(rootView, id);
      if (remindTimeView == null) {
        break missingId;
      }

      id = R.id.remind_week_view;
      TextView remindWeekView = ViewBindings.findChildViewById(rootView, id);
      if (remindWeekView == null) {
        break missingId;
      }

      id = R.id.time_zone_view;
      TextView timeZoneView = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneView == null) {
        break missingId;
      }

      id = R.id.tips_view;
      TextView tipsView = ViewBindings.findChildViewById(rootView, id);
      if (tipsView == null) {
        break missingId;
      }

      id = R.id.weather_group;
      LinearLayout weatherGroup = ViewBindings.findChildViewById(rootView, id);
      if (weatherGroup == null) {
        break missingId;
      }

      id = R.id.weather_image_view;
      ImageView weatherImageView = ViewBindings.findChildViewById(rootView, id);
      if (weatherImageView == null) {
        break missingId;
      }

      id = R.id.weather_image_view_1;
      ImageView weatherImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (weatherImageView1 == null) {
        break missingId;
      }

      id = R.id.weather_location_group;
      LinearLayout weatherLocationGroup = ViewBindings.findChildViewById(rootView, id);
      if (weatherLocationGroup == null) {
        break missingId;
      }

      id = R.id.weather_location_group_1;
      LinearLayout weatherLocationGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (weatherLocationGroup1 == null) {
        break missingId;
      }

      id = R.id.weather_location_view;
      TextView weatherLocationView = ViewBindings.findChildViewById(rootView, id);
      if (weatherLocationView == null) {
        break missingId;
      }

      id = R.id.weather_location_view_1;
      TextView weatherLocationView1 = ViewBindings.findChildViewById(rootView, id);
      if (weatherLocationView1 == null) {
        break missingId;
      }

      id = R.id.weather_message_view;
      TextView weatherMessageView = ViewBindings.findChildViewById(rootView, id);
      if (weatherMessageView == null) {
        break missingId;
      }

      id = R.id.weather_message_view_1;
      TextView weatherMessageView1 = ViewBindings.findChildViewById(rootView, id);
      if (weatherMessageView1 == null) {
        break missingId;
      }

      id = R.id.weather_tem_between_view;
      TextView weatherTemBetweenView = ViewBindings.findChildViewById(rootView, id);
      if (weatherTemBetweenView == null) {
        break missingId;
      }

      id = R.id.weather_tem_view;
      TextView weatherTemView = ViewBindings.findChildViewById(rootView, id);
      if (weatherTemView == null) {
        break missingId;
      }

      id = R.id.weather_tem_view_1;
      TextView weatherTemView1 = ViewBindings.findChildViewById(rootView, id);
      if (weatherTemView1 == null) {
        break missingId;
      }

      // All 38 lookups have succeeded at this point. The cast of rootView fails with
      // ClassCastException if the layout root is not a FrameLayout.
      return new FloatNormalRemindView1Binding((FrameLayout) rootView, adButton, bgView,
          closeRemindButton, delayGroup, delayRemindButton, delayRootView, delayView1, delayView2,
          delayView3, delayView4, delayView5, delayView6, headGroup, headView, muteButton,
          remindContentView, remindDateView, remindLunarDetailsView, remindLunarView,
          remindNameView, remindRepeatView, remindTimeDetailsView, remindTimeView, remindWeekView,
          timeZoneView, tipsView, weatherGroup, weatherImageView, weatherImageView1,
          weatherLocationGroup, weatherLocationGroup1, weatherLocationView, weatherLocationView1,
          weatherMessageView, weatherMessageView1, weatherTemBetweenView, weatherTemView,
          weatherTemView1);
    }
    // getResourceName turns the integer ID into its full resource name of the form
    // package:type/entry, so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // An incomplete layout always ends here, so a partly filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
