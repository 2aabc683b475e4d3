/*
 * Wraps the inflated more_popup_menu_layout tree and keeps a direct reference to each of its
 * twenty-one id-bearing children, so callers reach them without repeated lookups. Both inflate
 * overloads lead into bind. bind resolves each child by id in a fixed order and builds the
 * instance only when every lookup succeeds. Otherwise it throws a NullPointerException that names
 * the first missing id. All references are final and set once by the private constructor, so a
 * binding never holds a null view. If a child is later replaced in the tree, its field still
 * points to the old view.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ej.tallalio.alarmandreminder.cn.R;

public final class MorePopupMenuLayoutBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot. bind casts it to LinearLayout only after
   * all child lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aboutUsView;

  @NonNull
  public final LinearLayout audioVolumeView;

  @NonNull
  public final LinearLayout calendarView;

  @NonNull
  public final LinearLayout commentUsView;

  @NonNull
  public final LinearLayout countdownView;

  /**
   * The seven divider fields are typed as plain View, so callers get only View methods on them
   * without a cast.
   */
  @NonNull
  public final View dividerView1;

  @NonNull
  public final View dividerView2;

  @NonNull
  public final View dividerView3;

  @NonNull
  public final View dividerView4;

  @NonNull
  public final View dividerView5;

  @NonNull
  public final View dividerView6;

  @NonNull
  public final View dividerView7;

  @NonNull
  public final LinearLayout floatMoreSettingView;

  /**
   * The only Switch in this binding. If the layout gives float_setting_check_view another type,
   * the assignment in bind throws ClassCastException rather than yielding null.
   */
  @NonNull
  public final Switch floatSettingCheckView;

  @NonNull
  public final LinearLayout floatSettingView;

  @NonNull
  public final LinearLayout moreAdView;

  @NonNull
  public final LinearLayout permissionSettingView;

  @NonNull
  public final LinearLayout recommendUsView;

  @NonNull
  public final LinearLayout speakSpeedView;

  @NonNull
  public final LinearLayout stopwatchView;

  @NonNull
  public final LinearLayout timezoneView;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already been
   * checked for null.
   */
  private MorePopupMenuLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aboutUsView, @NonNull LinearLayout audioVolumeView,
      @NonNull LinearLayout calendarView, @NonNull LinearLayout commentUsView,
      @NonNull LinearLayout countdownView, @NonNull View dividerView1, @NonNull View dividerView2,
      @NonNull View dividerView3, @NonNull View dividerView4, @NonNull View dividerView5,
      @NonNull View dividerView6, @NonNull View dividerView7,
      @NonNull LinearLayout floatMoreSettingView, @NonNull Switch floatSettingCheckView,
      @NonNull LinearLayout floatSettingView, @NonNull LinearLayout moreAdView,
      @NonNull LinearLayout permissionSettingView, @NonNull LinearLayout recommendUsView,
      @NonNull LinearLayout speakSpeedView, @NonNull LinearLayout stopwatchView,
      @NonNull LinearLayout timezoneView) {
    this.rootView = rootView;
    this.aboutUsView = aboutUsView;
    this.audioVolumeView = audioVolumeView;
    this.calendarView = calendarView;
    this.commentUsView = commentUsView;
    this.countdownView = countdownView;
    this.dividerView1 = dividerView1;
    this.dividerView2 = dividerView2;
    this.dividerView3 = dividerView3;
    this.dividerView4 = dividerView4;
    this.dividerView5 = dividerView5;
    this.dividerView6 = dividerView6;
    this.dividerView7 = dividerView7;
    this.floatMoreSettingView = floatMoreSettingView;
    this.floatSettingCheckView = floatSettingCheckView;
    this.floatSettingView = floatSettingView;
    this.moreAdView = moreAdView;
    this.permissionSettingView = permissionSettingView;
    this.recommendUsView = recommendUsView;
    this.speakSpeedView = speakSpeedView;
    this.stopwatchView = stopwatchView;
    this.timezoneView = timezoneView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout object that bind received; no copy is made and no new lookup
    // is done.
    return rootView;
  }

  @NonNull
  public static MorePopupMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params and stays detached, so the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MorePopupMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but false stops
    // the inflater from attaching it. Attaching is done below, so the value handed to bind is
    // always the layout root and never the parent. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.more_popup_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static MorePopupMenuLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A break jumps past the return to the throw below. Reaching the return means all twenty-one
    // lookups passed.
    missingId: {
      // Lookups run in constructor-argument order, so when several ids are missing the error names
      // the earliest one here. For example, if both calendar_view and timezone_view are absent, id
      // still holds R.id.calendar_view at the break.
      id = R.id.about_us_view;
      LinearLayout aboutUsView = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsView == null) {
        break missingId;
      }

      id = R.id.audio_volume_view;
      LinearLayout audioVolumeView = ViewBindings.findChildViewById(rootView, id);
      if (audioVolumeView == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      LinearLayout calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.comment_us_view;
      LinearLayout commentUsView = ViewBindings.findChildViewById(rootView, id);
      if (commentUsView == null) {
        break missingId;
      }

      id = R.id.countdown_view;
      LinearLayout countdownView = ViewBindings.findChildViewById(rootView, id);
      if (countdownView == null) {
        break missingId;
      }

      id = R.id.divider_view_1;
      View dividerView1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView1 == null) {
        break missingId;
      }

      id = R.id.divider_view_2;
      View dividerView2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView2 == null) {
        break missingId;
      }

      id = R.id.divider_view_3;
      View dividerView3 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView3 == null) {
        break missingId;
      }

      id = R.id.divider_view_4;
      View dividerView4 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView4 == null) {
        break missingId;
      }

      id = R.id.divider_view_5;
      View dividerView5 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView5 == null) {
        break missingId;
      }

      id = R.id.divider_view_6;
      View dividerView6 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView6 == null) {
        break missingId;
      }

      id = R.id.divider_view_7;
      View dividerView7 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView7 == null) {
        break missingId;
      }

      id = R.id.float_more_setting_view;
      LinearLayout floatMoreSettingView = ViewBindings.findChildViewById(rootView, id);
      if (floatMoreSettingView == null) {
        break missingId;
      }

      id = R.id.float_setting_check_view;
      Switch floatSettingCheckView = ViewBindings.findChildViewById(rootView, id);
      if (floatSettingCheckView == null) {
        break missingId;
      }

      id = R.id.float_setting_view;
      LinearLayout floatSettingView = ViewBindings.findChildViewById(rootView, id);
      if (floatSettingView == null) {
        break missingId;
      }

      id = R.id.more_ad_view;
      LinearLayout moreAdView = ViewBindings.findChildViewById(rootView, id);
      if (moreAdView == null) {
        break missingId;
      }

      id = R.id.permission_setting_view;
      LinearLayout permissionSettingView = ViewBindings.findChildViewById(rootView, id);
      if (permissionSettingView == null) {
        break missingId;
      }

      id = R.id.recommend_us_view;
      LinearLayout recommendUsView = ViewBindings.findChildViewById(rootView, id);
      if (recommendUsView == null) {
        break missingId;
      }

      id = R.id.speak_speed_view;
      LinearLayout speakSpeedView = ViewBindings.findChildViewById(rootView, id);
      if (speakSpeedView == null) {
        break missingId;
      }

      id = R.id.stopwatch_view;
      LinearLayout stopwatchView = ViewBindings.findChildViewById(rootView, id);
      if (stopwatchView == null) {
        break missingId;
      }

      id = R.id.timezone_view;
      LinearLayout timezoneView = ViewBindings.findChildViewById(rootView, id);
      if (timezoneView == null) {
        break missingId;
      }

      // The cast happens only after every child is found, so a wrong root type shows up as
      // ClassCastException and not as a missing-id error.
      return new MorePopupMenuLayoutBinding((LinearLayout) rootView, aboutUsView, audioVolumeView,
          calendarView, commentUsView, countdownView, dividerView1, dividerView2, dividerView3,
          dividerView4, dividerView5, dividerView6, dividerView7, floatMoreSettingView,
          floatSettingCheckView, floatSettingView, moreAdView, permissionSettingView,
          recommendUsView, speakSpeedView, stopwatchView, timezoneView);
    }
    // getResourceName turns the int id into package:type/entry form. A missing stopwatch_view, for
    // instance, gives a message ending in id/stopwatch_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
