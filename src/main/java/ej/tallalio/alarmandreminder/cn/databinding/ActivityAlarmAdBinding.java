/*
 * Binds the views of the activity_alarm_ad layout, whose root is a CustomLinearLayout, to typed
 * final fields. inflate builds the layout and delegates to bind, which looks up fourteen required
 * children and passes them, with the cast root, to the private constructor. A returned binding
 * therefore has every field set and non-null. The first child not found ends binding with a
 * NullPointerException carrying that child's resource name.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ej.tallalio.alarmandreminder.cn.R;
import ej.tallalio.easyclock.CustomLinearLayout;

public final class ActivityAlarmAdBinding implements ViewBinding {
  /**
   * Typed as CustomLinearLayout rather than a framework class, so getRoot gives callers that type
   * directly with no cast.
   */
  @NonNull
  private final CustomLinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout adContainerGroup;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final LinearLayout dateGroup;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView lunarDateView;

  @NonNull
  public final TextView noAdTextView;

  @NonNull
  public final LinearLayout sleepStatistics;

  @NonNull
  public final TextView sleepStatisticsButton;

  @NonNull
  public final TextView sleepStatisticsText;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView userView;

  @NonNull
  public final ImageView videoAdButton;

  @NonNull
  public final LinearLayout videoAdGroup;

  /**
   * Only bind calls this constructor, after every lookup has returned a view, so the fields need
   * no null checks.
   */
  private ActivityAlarmAdBinding(@NonNull CustomLinearLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull FrameLayout adContainerGroup,
      @NonNull ImageView closeView, @NonNull LinearLayout dateGroup, @NonNull TextView dateView,
      @NonNull TextView lunarDateView, @NonNull TextView noAdTextView,
      @NonNull LinearLayout sleepStatistics, @NonNull TextView sleepStatisticsButton,
      @NonNull TextView sleepStatisticsText, @NonNull TextView timeView, @NonNull TextView userView,
      @NonNull ImageView videoAdButton, @NonNull LinearLayout videoAdGroup) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adContainerGroup = adContainerGroup;
    this.closeView = closeView;
    this.dateGroup = dateGroup;
    this.dateView = dateView;
    this.lunarDateView = lunarDateView;
    this.noAdTextView = noAdTextView;
    this.sleepStatistics = sleepStatistics;
    this.sleepStatisticsButton = sleepStatisticsButton;
    this.sleepStatisticsText = sleepStatisticsText;
    this.timeView = timeView;
    this.userView = userView;
    this.videoAdButton = videoAdButton;
    this.videoAdGroup = videoAdGroup;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the root keeps default
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the layout root, not the
    // parent. The parent only shapes layout params, and addView below attaches the root.
    View root = inflater.inflate(R.layout.activity_alarm_ad, parent, false);
    // When attachToParent is true the parent must be non-null; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmAdBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // id is updated before every search, so a break out of this block leaves it holding the ID
    // whose lookup returned null. Lookups stop at the first miss: with both ad_container and
    // time_view absent, only ad_container is reported.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ad_container_group;
      FrameLayout adContainerGroup = ViewBindings.findChildViewById(rootView, id);
      if (adContainerGroup == null) {
        break missingId;
      }

      id = R.id.close_view;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.date_group;
      LinearLayout dateGroup = ViewBindings.findChildViewById(rootView, id);
      if (dateGroup == null) {
        break missingId;
      }

      id = R.id.date_view;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.lunar_date_view;
      TextView lunarDateView = ViewBindings.findChildViewById(rootView, id);
      if (lunarDateView == null) {
        break missingId;
      }

      id = R.id.no_ad_text_view;
      TextView noAdTextView = ViewBindings.findChildViewById(rootView, id);
      if (noAdTextView == null) {
        break missingId;
      }

      id = R.id.sleep_statistics;
      LinearLayout sleepStatistics = ViewBindings.findChildViewById(rootView, id);
      if (sleepStatistics == null) {
        break missingId;
      }

      id = R.id.sleep_statistics_button;
      TextView sleepStatisticsButton = ViewBindings.findChildViewById(rootView, id);
      if (sleepStatisticsButton == null) {
        break missingId;
      }

      id = R.id.sleep_statistics_text;
      TextView sleepStatisticsText = ViewBindings.findChildViewById(rootView, id);
      if (sleepStatisticsText == null) {
        break missingId;
      }

      id = R.id.time_view;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.user_view;
      TextView userView = ViewBindings.findChildViewById(rootView, id);
      if (userView == null) {
        break missingId;
      }

      id = R.id.video_ad_button;
      ImageView videoAdButton = ViewBindings.findChildViewById(rootView, id);
      if (videoAdButton == null) {
        break missingId;
      }

      id = R.id.video_ad_group;
      LinearLayout videoAdGroup = ViewBindings.findChildViewById(rootView, id);
      if (videoAdGroup == null) {
        break missingId;
      }

      // Reached only when all fourteen children were found. The cast throws ClassCastException
      // unless the layout's root is a CustomLinearLayout or a subclass of it.
      return new ActivityAlarmAdBinding((CustomLinearLayout) rootView, adContainer,
          adContainerGroup, closeView, dateGroup, dateView, lunarDateView, noAdTextView,
          sleepStatistics, sleepStatisticsButton, sleepStatisticsText, timeView, userView,
          videoAdButton, videoAdGroup);
    }
    // Maps the failing numeric ID to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
