/*
 * Keeps typed references to all views of the float_alarm_view layout, so callers can reach them
 * without repeated lookups. Instances come only from bind, which both inflate methods call after
 * inflating the layout, since the constructor is private. bind searches the root for each required
 * id in a fixed order and builds the binding only when every lookup succeeds. Otherwise it throws
 * NullPointerException naming the first id it could not find, so a partial binding is never
 * returned. The root must be a LinearLayout, and it is exposed both through getRoot and through
 * the public rootView field.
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

/**
 * Every public field is final and set once in the constructor, so a binding always points into the
 * one hierarchy it was built from; binding a new hierarchy needs a new instance.
 */
public final class FloatAlarmViewBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind passes the same cast root into the public rootView field
   * as well, so both always refer to one object.
   */
  @NonNull
  private final LinearLayout rootView_;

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
  public final TextView alarmContentView;

  @NonNull
  public final TextView alarmDateView;

  @NonNull
  public final TextView alarmLunarView;

  @NonNull
  public final LinearLayout alarmNameGroup;

  @NonNull
  public final TextView alarmNameView;

  @NonNull
  public final TextClock alarmTimeView;

  @NonNull
  public final TextView alarmWeekView;

  @NonNull
  public final ImageView bgView;

  @NonNull
  public final TextView closeAlarmButton;

  @NonNull
  public final TextView delayAlarmButton;

  @NonNull
  public final ImageView gifImageView;

  @NonNull
  public final FrameLayout headGroup;

  @NonNull
  public final ImageView headView;

  /**
   * Not found by id lookup: bind fills it with the root view itself, cast to LinearLayout, so it
   * is identical to getRoot().
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView sleepAlarmButton;

  @NonNull
  public final FrameLayout timeGroup;

  @NonNull
  public final TextView timeZoneView;

  @NonNull
  public final TextView tipsView;

  @NonNull
  public final LinearLayout weatherGroup;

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

  private FloatAlarmViewBinding(@NonNull LinearLayout rootView_, @NonNull ImageView adButton,
      @NonNull LinearLayout adContainer1, @NonNull LinearLayout adContainer2,
      @NonNull LinearLayout adContainer3, @NonNull LinearLayout adGroup,
      @NonNull TextView alarmContentView, @NonNull TextView alarmDateView,
      @NonNull TextView alarmLunarView, @NonNull LinearLayout alarmNameGroup,
      @NonNull TextView alarmNameView, @NonNull TextClock alarmTimeView,
      @NonNull TextView alarmWeekView, @NonNull ImageView bgView,
      @NonNull TextView closeAlarmButton, @NonNull TextView delayAlarmButton,
      @NonNull ImageView gifImageView, @NonNull FrameLayout headGroup,
      @NonNull ImageView headView, @NonNull LinearLayout rootView,
      @NonNull TextView sleepAlarmButton, @NonNull FrameLayout timeGroup,
      @NonNull TextView timeZoneView, @NonNull TextView tipsView,
      @NonNull LinearLayout weatherGroup, @NonNull ImageView weatherImageView,
      @NonNull ImageView weatherImageView1, @NonNull LinearLayout weatherLocationGroup,
      @NonNull LinearLayout weatherLocationGroup1, @NonNull TextView weatherLocationView,
      @NonNull TextView weatherLocationView1, @NonNull TextView weatherMessageView,
      @NonNull TextView weatherMessageView1, @NonNull TextView weatherTemBetweenView,
      @NonNull TextView weatherTemView, @NonNull TextView weatherTemView1) {
    this.rootView_ = rootView_;
    this.adButton = adButton;
    this.adContainer1 = adContainer1;
    this.adContainer2 = adContainer2;
    this.adContainer3 = adContainer3;
    this.adGroup = adGroup;
    this.alarmContentView = alarmContentView;
    this.alarmDateView = alarmDateView;
    this.alarmLunarView = alarmLunarView;
    this.alarmNameGroup = alarmNameGroup;
    this.alarmNameView = alarmNameView;
    this.alarmTimeView = alarmTimeView;
    this.alarmWeekView = alarmWeekView;
    this.bgView = bgView;
    this.closeAlarmButton = closeAlarmButton;
    this.delayAlarmButton = delayAlarmButton;
    this.gifImageView = gifImageView;
    this.headGroup = headGroup;
    this.headView = headView;
    this.rootView = rootView;
    this.sleepAlarmButton = sleepAlarmButton;
    this.timeGroup = timeGroup;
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
  public LinearLayout getRoot() {
    // Returns the root held since construction; after inflate(inflater) it is attached nowhere
    // until the caller adds it.
    return rootView_;
  }

  @NonNull
  public static FloatAlarmViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no LayoutParams for the root and attaches it
    // nowhere, so the caller must supply both when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatAlarmViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become LayoutParams of the
    // parent's type; attachToRoot stays false and attaching is done separately below.
    View root = inflater.inflate(R.layout.float_alarm_view, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly; with a
    // null parent this throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so if a required view is missing the exception comes
    // when the root is already in the parent.
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy has these ids, not only one made by inflate; a view found
   * under an id but of another class fails its typed assignment with ClassCastException rather
   * than the missing-id error.
   */
  @NonNull
  public static FloatAlarmViewBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the failing id, so
    // the code after the block reports exactly that view; reaching the return inside means all 34
    // lookups succeeded.
    missingId: {
      id = R.id.ad_button;
      // Lookups run in this fixed order, so when several views are absent only the first in the
      // sequence is reported; for example if both ad_button and tips_view are gone, the message
      // names ad_button.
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

      id = R.id.alarm_content_view;
      TextView alarmContentView = ViewBindings.findChildViewById(rootView, id);
      if (alarmContentView == null) {
        break missingId;
      }

      id = R.id.alarm_date_view;
      TextView alarmDateView = ViewBindings.findChildViewById(rootView, id);
      if (alarmDateView == null) {
        break missingId;
      }

      id = R.id.alarm_lunar_view;
      TextView alarmLunarView = ViewBindings.findChildViewById(rootView, id);
      if (alarmLunarView == null) {
        break missingId;
      }

      id = R.id.alarm_name_group;
      LinearLayout alarmNameGroup = ViewBindings.findChildViewById(rootView, id);
      if (alarmNameGroup == null) {
        break missingId;
      }

      id = R.id.alarm_name_view;
      TextView alarmNameView = ViewBindings.findChildViewById(rootView, id);
      if (alarmNameView == null) {
        break missingId;
      }

      id = R.id.alarm_time_view;
      // Must be a TextClock, not just a TextView; a plain TextView with this id fails the
      // assignment with ClassCastException.
      TextClock alarmTimeView = ViewBindings.findChildViewById(rootView, id);
      if (alarmTimeView == null) {
        break missingId;
      }

      id = R.id.alarm_week_view;
      TextView alarmWeekView = ViewBindings.findChildViewById(rootView, id);
      if (alarmWeekView == null) {
        break missingId;
      }

      id = R.id.bg_view;
      ImageView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.close_alarm_button;
      TextView closeAlarmButton = ViewBindings.findChildViewById(rootView, id);
      if (closeAlarmButton == null) {
        break missingId;
      }

      id = R.id.delay_alarm_button;
      TextView delayAlarmButton = ViewBindings.findChildViewById(rootView, id);
      if (delayAlarmButton == null) {
        break missingId;
      }

      id = R.id.gif_image_view;
      ImageView gifImageView = ViewBindings.findChildViewById(rootView, id);
      if (gifImageView == null) {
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

      // The root is cast here rather than searched for, and only after the earlier lookups, so a
      // missing ad_button is reported before a root that is not a LinearLayout fails with
      // ClassCastException.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.sleep_alarm_button;
      TextView sleepAlarmButton = ViewBindings.findChildViewById(rootView, id);
      if (sleepAlarmButton == null) {
        break missingId;
      }

      id = R.id.time_group;
      FrameLayout timeGroup = ViewBindings.findChildViewById(rootView, id);
      if (timeGroup == null) {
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

      // The same root object goes in twice, once as rootView_ and once as rootView2, which is why
      // getRoot() and the rootView field are identical.
      return new FloatAlarmViewBinding((LinearLayout) rootView, adButton, adContainer1, adContainer2,
          adContainer3, adGroup, alarmContentView, alarmDateView, alarmLunarView, alarmNameGroup,
          alarmNameView, alarmTimeView, alarmWeekView, bgView, closeAlarmButton, delayAlarmButton,
          gifImageView, headGroup, headView, rootView2, sleepAlarmButton, timeGroup, timeZoneView,
          tipsView, weatherGroup, weatherImageView, weatherImageView1, weatherLocationGroup,
          weatherLocationGroup1, weatherLocationView, weatherLocationView1, weatherMessageView,
          weatherMessageView1, weatherTemBetweenView, weatherTemView, weatherTemView1);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the view rather than giving a number; it throws Resources.NotFoundException if the id is
    // unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: a missing view always surfaces as this exception, and the caller
    // gets no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
