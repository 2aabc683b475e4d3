/*
 * Binds the float_normal_remind_view layout to typed final fields, so callers can reach its views
 * without looking up ids again. Each inflate overload builds the view tree without attaching it,
 * adds it to a parent on request, and passes the root to bind. bind looks up 42 child views by id
 * in a fixed order and stops at the first one that is absent. If all are found, it builds the
 * instance through the private constructor; otherwise it throws a NullPointerException naming the
 * missing resource, so no instance ever holds a null field. getRoot returns the FrameLayout that
 * bind received.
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

public final class FloatNormalRemindViewBinding implements ViewBinding {
  /**
   * This field is not part of the lookup chain: it is the very view handed to bind, cast to
   * FrameLayout, and it is exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is final and assigned once by the constructor. Each is non-null
   * because bind gives up before construction if any lookup fails, so callers can read the fields
   * directly without null checks.
   */
  @NonNull
  public final ImageView adButton;

  @NonNull
  public final LinearLayout adContainer1;

  @NonNull
  public final LinearLayout adContainer2;

  @NonNull
  public final LinearLayout adContainer3;

  @NonNull
  public final LinearLayout adGroup;

  @NonNull
  public final ImageView bgView;

  @NonNull
  public final TextView closeAllButton;

  @NonNull
  public final TextView closeRemindButton;

  @NonNull
  public final LinearLayout delayGroup;

  @NonNull
  public final TextView delayRemindButton;

  @NonNull
  public final FrameLayout delayRootView;

  /**
   * delayView1 through delayView6 are six separate TextViews bound to delay_view_1 through
   * delay_view_6 in that order. Nothing here groups or indexes them, so code that treats them as a
   * set must list all six itself.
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
   * This is the only TextClock among the fields. Because bind's lookup assigns into this type, a
   * view with this id of any other class fails with ClassCastException rather than with the
   * missing-view exception.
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

  /**
   * Fields ending in 1 are bound to ids ending in _1 and are distinct views from their unsuffixed
   * partners. Updating weatherImageView, for example, leaves weatherImageView1 untouched.
   */
  @NonNull
  public final ImageView weatherImageView;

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
   * Only bind calls this constructor, and only after every lookup has succeeded, so all 43
   * arguments are non-null. Arguments must stay in field order: swapping two arguments of the same
   * type would still compile but would silently bind the wrong views.
   */
  private FloatNormalRemindViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView adButton,
      @NonNull LinearLayout adContainer1, @NonNull LinearLayout adContainer2,
      @NonNull LinearLayout adContainer3, @NonNull LinearLayout adGroup, @NonNull ImageView bgView,
      @NonNull TextView closeAllButton, @NonNull TextView closeRemindButton,
      @NonNull LinearLayout delayGroup, @NonNull TextView delayRemindButton,
      @NonNull FrameLayout delayRootView, @NonNull TextView delayView1,
      @NonNull TextView delayView2, @NonNull TextView delayView3, @NonNull TextView delayView4,
      @NonNull TextView delayView5, @NonNull TextView delayView6, @NonNull FrameLayout headGroup,
      @NonNull ImageView headView, @NonNull TextView remindContentView,
      @NonNull TextView remindDateView, @NonNull TextView remindLunarDetailsView,
      @NonNull TextView remindLunarView, @NonNull TextView remindNameView,
      @NonNull TextView remindRepeatView, @NonNull TextView remindTimeDetailsView,
      @NonNull TextClock remindTimeView, @NonNull TextView remindWeekView,
      @NonNull TextView timeZoneView, @NonNull TextView tipsView, @NonNull LinearLayout weatherGroup,
      @NonNull ImageView weatherImageView, @NonNull ImageView weatherImageView1,
      @NonNull LinearLayout weatherLocationGroup, @NonNull LinearLayout weatherLocationGroup1,
      @NonNull TextView weatherLocationView, @NonNull TextView weatherLocationView1,
      @NonNull TextView weatherMessageView, @NonNull TextView weatherMessageView1,
      @NonNull TextView weatherTemBetweenView, @NonNull TextView weatherTemView,
      @NonNull TextView weatherTemView1) {
    this.rootView = rootView;
    this.adButton = adButton;
    this.adContainer1 = adContainer1;
    this.adContainer2 = adContainer2;
    this.adContainer3 = adContainer3;
    this.adGroup = adGroup;
    this.bgView = bgView;
    this.closeAllButton = closeAllButton;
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
    return rootView;
  }

  @NonNull
  public static FloatNormalRemindViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatNormalRemindViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so parent is used only to build the
    // root's layout parameters. With true, the inflater would return parent instead of the layout
    // root, and bind would then search and cast the wrong view; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.float_normal_remind_view, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required id is missing, bind throws, and in the attach case the root has already been
    // added to parent by then.
    return bind(root);
  }

  @NonNull
  public static FloatNormalRemindViewBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the resource
    // id of the lookup that failed, which the code after the block reports.
    int id;
    // Each step sets id first and then searches under rootView; the first null result breaks out
    // of this block and skips the constructor. Because the order is fixed, when several views are
    // missing only the first is reported: with both ad_button and bg_view absent, the error names
    // ad_button.
    missingId: {
      id = R.id.ad_button;
      // The generic result type is inferred from the variable. A view found under this id but of
      // an incompatible class throws ClassCastException on assignment instead of reaching the
      // missing-id path.
      ImageView adButton = ViewBindings.findChildViewById(rootView, id);
      if (adButton == null) {
        break missingId;
      }

      id = R.id.ad_container_1;
      LinearLayout adContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (adContainer1 == null) {
        break missingId;
      }

      id = R.id.ad_container_2;
      LinearLayout adContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (adContainer2 == null) {
        break missingId;
      }

      id = R.id.ad_container_3;
      LinearLayout adContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (adContainer3 == null) {
        break missingId;
      }

      id = R.id.ad_group;
      LinearLayout adGroup = ViewBindings.findChildViewById(rootView, id);
      if (adGroup == null) {
        break missingId;
      }

      id = R.id.bg_view;
      ImageView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.close_all_button;
      TextView closeAllButton = ViewBindings.findChildViewById(rootView, id);
      if (closeAllButton == null) {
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

      // delayRootView is a separate FrameLayout found by id under the root, not the root itself;
      // the root is never matched by these lookups.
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

      // This line is reached only when all 42 lookups have found a view. The cast requires the
      // layout's root to be a FrameLayout; any other root class throws ClassCastException here.
      return new FloatNormalRemindViewBinding((FrameLayout) rootView, adButton, adContainer1,
          adContainer2, adContainer3, adGroup, bgView, closeAllButton, closeRemindButton,
          delayGroup, delayRemindButton, delayRootView, delayView1, delayView2, delayView3,
          delayView4, delayView5, delayView6, headGroup, headView, remindContentView,
          remindDateView, remindLunarDetailsView, remindLunarView, remindNameView, remindRepeatView,
          remindTimeDetailsView, remindTimeView, remindWeekView, timeZoneView, tipsView,
          weatherGroup, weatherImageView, weatherImageView1, weatherLocationGroup,
          weatherLocationGroup1, weatherLocationView, weatherLocationView1, weatherMessageView,
          weatherMessageView1, weatherTemBetweenView, weatherTemView, weatherTemView1);
    }
    // Turns the numeric id into its package:type/entry name, e.g.
    // ej.tallalio.alarmandreminder.cn:id/ad_button, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // If every view up to time_zone_view is found but tips_view is absent, id still equals
    // R.id.tips_view at the break, so the message ends with id/tips_view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
