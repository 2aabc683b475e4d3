/*
 * Gives the theme background screen typed, non-null access to twenty-seven child views plus its
 * LinearLayout root. The inflate overloads load the layout detached, optionally add it to the
 * supplied parent, and pass the root to bind. bind resolves each ID in a fixed order and either
 * returns a fully populated holder or throws, naming the first absent ID. Every field is final and
 * set only after all lookups succeed, and all of them point into the single tree returned by
 * getRoot.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ej.tallalio.alarmandreminder.cn.R;

public final class ActivityThemeBackgroundBinding implements ViewBinding {

  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alarmDateView;

  @NonNull
  public final TextView alarmLunarView;

  /**
   * Typed as TextClock rather than TextView. If the layout places a different widget under
   * alarm_time_view, the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextClock alarmTimeView;

  @NonNull
  public final TextView alarmWeekView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final ImageView backgroundImageView;

  /**
   * The four choose buttons are separate fields, bound to bg_choose_button_1 through
   * bg_choose_button_4. Adding another needs a new field, a constructor parameter and a lookup
   * step in bind.
   */
  @NonNull
  public final ImageView bgChooseButton1;

  @NonNull
  public final ImageView bgChooseButton2;

  @NonNull
  public final ImageView bgChooseButton3;

  @NonNull
  public final ImageView bgChooseButton4;

  @NonNull
  public final ImageView bgCustomButton;

  /**
   * Held as a SeekBar, so callers can attach a change listener and read its progress without
   * casting.
   */
  @NonNull
  public final SeekBar changeAlphaView;

  @NonNull
  public final ImageView gifImageView;

  /**
   * Shares the time_group ID name with the statistics binding but is a FrameLayout here. Each
   * binding searches only inside its own root, so the two do not clash.
   */
  @NonNull
  public final FrameLayout timeGroup;

  @NonNull
  public final TextView timeZoneView;

  @NonNull
  public final LinearLayout weatherGroup;

  @NonNull
  public final ImageView weatherImageView;

  /**
   * The fields ending in 1 mirror the unsuffixed weather views and map to IDs ending in _1. bind
   * requires both sets to exist, so removing either set from the layout makes binding throw.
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
   * Only bind calls this, after every lookup has succeeded, so no argument is null. The argument
   * order must match the call in bind exactly, because many parameters share a type and a swap
   * would compile yet wire the wrong views.
   */
  private ActivityThemeBackgroundBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alarmDateView, @NonNull TextView alarmLunarView,
      @NonNull TextClock alarmTimeView, @NonNull TextView alarmWeekView,
      @NonNull ImageView backView, @NonNull ImageView backgroundImageView,
      @NonNull ImageView bgChooseButton1, @NonNull ImageView bgChooseButton2,
      @NonNull ImageView bgChooseButton3, @NonNull ImageView bgChooseButton4,
      @NonNull ImageView bgCustomButton, @NonNull SeekBar changeAlphaView,
      @NonNull ImageView gifImageView, @NonNull FrameLayout timeGroup,
      @NonNull TextView timeZoneView, @NonNull LinearLayout weatherGroup,
      @NonNull ImageView weatherImageView, @NonNull ImageView weatherImageView1,
      @NonNull LinearLayout weatherLocationGroup, @NonNull LinearLayout weatherLocationGroup1,
      @NonNull TextView weatherLocationView, @NonNull TextView weatherLocationView1,
      @NonNull TextView weatherMessageView, @NonNull TextView weatherMessageView1,
      @NonNull TextView weatherTemBetweenView, @NonNull TextView weatherTemView,
      @NonNull TextView weatherTemView1) {
    this.rootView = rootView;
    this.alarmDateView = alarmDateView;
    this.alarmLunarView = alarmLunarView;
    this.alarmTimeView = alarmTimeView;
    this.alarmWeekView = alarmWeekView;
    this.backView = backView;
    this.backgroundImageView = backgroundImageView;
    this.bgChooseButton1 = bgChooseButton1;
    this.bgChooseButton2 = bgChooseButton2;
    this.bgChooseButton3 = bgChooseButton3;
    this.bgChooseButton4 = bgChooseButton4;
    this.bgCustomButton = bgCustomButton;
    this.changeAlphaView = changeAlphaView;
    this.gifImageView = gifImageView;
    this.timeGroup = timeGroup;
    this.timeZoneView = timeZoneView;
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
    return rootView;
  }

  @NonNull
  public static ActivityThemeBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no layout parameters from a container and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach to false means root is always the layout's own LinearLayout. Inflating with
    // attach true would instead return the parent, and the cast in bind would then fail.
    View root = inflater.inflate(R.layout.activity_theme_background, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeBackgroundBinding bind(@NonNull View rootView) {
    // Declared before the label so its last assigned value survives the break and identifies the
    // missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null. If several views are missing,
      // only the earliest in this sequence is reported.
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

      id = R.id.alarm_time_view;
      TextClock alarmTimeView = ViewBindings.findChildViewById(rootView, id);
      if (alarmTimeView == null) {
        break missingId;
      }

      id = R.id.alarm_week_view;
      TextView alarmWeekView = ViewBindings.findChildViewById(rootView, id);
      if (alarmWeekView == null) {
        break missingId;
      }

      id = R.id.back_view;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.background_image_view;
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.bg_choose_button_1;
      ImageView bgChooseButton1 = ViewBindings.findChildViewById(rootView, id);
      if (bgChooseButton1 == null) {
        break missingId;
      }

      id = R.id.bg_choose_button_2;
      ImageView bgChooseButton2 = ViewBindings.findChildViewById(rootView, id);
      if (bgChooseButton2 == null) {
        break missingId;
      }

      id = R.id.bg_choose_button_3;
      ImageView bgChooseButton3 = ViewBindings.findChildViewById(rootView, id);
      if (bgChooseButton3 == null) {
        break missingId;
      }

      id = R.id.bg_choose_button_4;
      ImageView bgChooseButton4 = ViewBindings.findChildViewById(rootView, id);
      if (bgChooseButton4 == null) {
        break missingId;
      }

      id = R.id.bg_custom_button;
      ImageView bgCustomButton = ViewBindings.findChildViewById(rootView, id);
      if (bgCustomButton == null) {
        break missingId;
      }

      id = R.id.change_alpha_view;
      SeekBar changeAlphaView = ViewBindings.findChildViewById(rootView, id);
      if (changeAlphaView == null) {
        break missingId;
      }

      id = R.id.gif_image_view;
      ImageView gifImageView = ViewBindings.findChildViewById(rootView, id);
      if (gifImageView == null) {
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

      // Reached only when all twenty-seven lookups have succeeded. The cast requires the layout
      // root to be a LinearLayout.
      return new ActivityThemeBackgroundBinding((LinearLayout) rootView, alarmDateView,
          alarmLunarView, alarmTimeView, alarmWeekView, backView, backgroundImageView,
          bgChooseButton1, bgChooseButton2, bgChooseButton3, bgChooseButton4, bgCustomButton,
          changeAlphaView, gifImageView, timeGroup, timeZoneView, weatherGroup, weatherImageView,
          weatherImageView1, weatherLocationGroup, weatherLocationGroup1, weatherLocationView,
          weatherLocationView1, weatherMessageView, weatherMessageView1, weatherTemBetweenView,
          weatherTemView, weatherTemView1);
    }
    // For example, if only weather_tem_view_1 is missing, id still holds that ID, and the message
    // ends with its resource name, such as package:id/weather_tem_view_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
