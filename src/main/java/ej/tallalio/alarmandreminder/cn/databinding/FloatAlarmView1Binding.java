/*
 * Binds the float_alarm_view_1 layout, a LinearLayout root with text, image, clock and grouping
 * children, to one public field per child so callers can fill and wire them without their own
 * lookups. inflate creates the tree and passes its root to bind. bind looks every child up by id
 * in field-name order and stops at the first one missing, throwing a NullPointerException that
 * names it; otherwise it hands all references to the private constructor in one call. Every field
 * is final and set once, so nothing changes after construction.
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
 * The class is final and its constructor private, so the only ways to get an instance are the
 * inflate overloads and bind, both ending in the same checked lookups.
 */
public final class FloatAlarmView1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView adButton;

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

  /**
   * Typed as TextClock, so the lookup in bind requires that id to hold a TextClock, not just any
   * TextView.
   */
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
   * Holds the root itself. It is taken by casting rather than by a lookup because
   * findChildViewById searches only below the view it is given.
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

  /**
   * The names ending in 1 are separate ids. Each is looked up and checked on its own, just after
   * its unnumbered counterpart.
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
   * Parameters follow the field order one for one. With this many of like type, swapping two
   * arguments would still compile, so bind's argument list must stay in step with this order.
   */
  private FloatAlarmView1Binding(@NonNull LinearLayout rootView_, @NonNull ImageView adButton,
      @NonNull TextView alarmContentView, @NonNull TextView alarmDateView,
      @NonNull TextView alarmLunarView, @NonNull LinearLayout alarmNameGroup,
      @NonNull TextView alarmNameView, @NonNull TextClock alarmTimeView,
      @NonNull TextView alarmWeekView, @NonNull ImageView bgView,
      @NonNull TextView closeAlarmButton, @NonNull TextView delayAlarmButton,
      @NonNull ImageView gifImageView, @NonNull FrameLayout headGroup, @NonNull ImageView headView,
      @NonNull LinearLayout rootView, @NonNull TextView sleepAlarmButton,
      @NonNull FrameLayout timeGroup, @NonNull TextView timeZoneView, @NonNull TextView tipsView,
      @NonNull LinearLayout weatherGroup, @NonNull ImageView weatherImageView,
      @NonNull ImageView weatherImageView1, @NonNull LinearLayout weatherLocationGroup,
      @NonNull LinearLayout weatherLocationGroup1, @NonNull TextView weatherLocationView,
      @NonNull TextView weatherLocationView1, @NonNull TextView weatherMessageView,
      @NonNull TextView weatherMessageView1, @NonNull TextView weatherTemBetweenView,
      @NonNull TextView weatherTemView, @NonNull TextView weatherTemView1) {
    this.rootView_ = rootView_;
    this.adButton = adButton;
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
    // Receives the same object as rootView_, so binding.rootView and getRoot() are
    // interchangeable.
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
    return rootView_;
  }

  /**
   * Inflates without a parent, so layout params on the XML root are not resolved against any
   * container.
   */
  @NonNull
  public static FloatAlarmView1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatAlarmView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root that bind
    // expects. With attachToParent true, the caller must supply a non-null parent.
    View root = inflater.inflate(R.layout.float_alarm_view_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree, not only one from inflate, as long as its root is a
   * LinearLayout with every child id below somewhere beneath it.
   */
  @NonNull
  public static FloatAlarmView1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field-name order, and the reported id depends on that order. With both
    // bg_view and tips_view missing, the bg_view lookup fails first and only that name is
    // reported.
    missingId: {
      id = R.id.ad_button;
      ImageView adButton = ViewBindings.findChildViewById(rootView, id);
      if (adButton == null) {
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
      // findChildViewById casts its result unchecked to the variable's type. A non-TextClock at
      // this id therefore fails here with ClassCastException rather than the missing-view error.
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

      // The cast runs after the first fourteen lookups, so a non-LinearLayout root fails with
      // ClassCastException only when those earlier children are all present. A missing one among
      // them is reported first.
      LinearLayout rootLayout = (LinearLayout) rootView;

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
      // The lookups from here to the end cover the weather children. Any one of them missing stops
      // bind even though every earlier lookup succeeded, and no partial binding is returned.
      ImageView weatherImageView = ViewBindings.findChildViewById(rootView, id);
      if (weatherImageView == null) {
        break missingId;
      }

      id = R.id.weather_image_view1;
      ImageView weatherImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (weatherImageView1 == null) {
        break missingId;
      }

      id = R.id.weather_location_group;
      LinearLayout weatherLocationGroup = ViewBindings.findChildViewById(rootView, id);
      if (weatherLocationGroup == null) {
        break missingId;
      }

      id = R.id.weather_location_group1;
      LinearLayout weatherLocationGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (weatherLocationGroup1 == null) {
        break missingId;
      }

      id = R.id.weather_location_view;
      TextView weatherLocationView = ViewBindings.findChildViewById(rootView, id);
      if (weatherLocationView == null) {
        break missingId;
      }

      id = R.id.weather_location_view1;
      TextView weatherLocationView1 = ViewBindings.findChildViewById(rootView, id);
      if (weatherLocationView1 == null) {
        break missingId;
      }

      id = R.id.weather_message_view;
      TextView weatherMessageView = ViewBindings.findChildViewById(rootView, id);
      if (weatherMessageView == null) {
        break missingId;
      }

      id = R.id.weather_message_view1;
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

      id = R.id.weather_tem_view1;
      TextView weatherTemView1 = ViewBindings.findChildViewById(rootView, id);
      if (weatherTemView1 == null) {
        break missingId;
      }

      // rootLayout appears twice because it fills both rootView_ and the public rootView. The
      // remaining arguments follow the constructor's order.
      return new FloatAlarmView1Binding(rootLayout, adButton, alarmContentView,
          alarmDateView, alarmLunarView, alarmNameGroup, alarmNameView, alarmTimeView,
          alarmWeekView, bgView, closeAlarmButton, delayAlarmButton, gifImageView, headGroup,
          headView, rootLayout, sleepAlarmButton, timeGroup, timeZoneView, tipsView, weatherGroup,
          weatherImageView, weatherImageView1, weatherLocationGroup, weatherLocationGroup1,
          weatherLocationView, weatherLocationView1, weatherMessageView, weatherMessageView1,
          weatherTemBetweenView, weatherTemView, weatherTemView1);
    }
    // Reached only through a break, since the complete path returns inside the block. The message
    // carries the full resource name from getResourceName rather than the numeric id, and the
    // unchecked exception needs no throws clause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
