/*
 * Holds typed references to the views of the activity_a_d layout, so callers use fields instead of
 * repeated lookups. An instance comes from inflate, which builds the layout and passes its root to
 * bind, or from bind called on a root that already exists. bind finds each of the sixteen required
 * child views and passes them, with the root cast to LinearLayout, to the private constructor.
 * Every public field is therefore set once and is non-null. A missing child stops binding with a
 * NullPointerException that names that view's resource.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ej.tallalio.alarmandreminder.cn.R;

public final class ActivityADBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reached only through getRoot, the ViewBinding
   * accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adButton;

  @NonNull
  public final TextView alarmNameView;

  @NonNull
  public final LinearLayout baiduAdButton;

  @NonNull
  public final FrameLayout closeButton;

  @NonNull
  public final LinearLayout couponButton;

  /**
   * This is a TextClock rather than a plain TextView, so it shows the current time itself. bind
   * only checks that it exists.
   */
  @NonNull
  public final TextClock currentTimeView;

  @NonNull
  public final LinearLayout gameButton;

  @NonNull
  public final FrameLayout homeButton;

  @NonNull
  public final TextView lunarDateView;

  @NonNull
  public final LinearLayout nativeAdGroup;

  @NonNull
  public final TextView remindContentView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView alarmRemindView;

  @NonNull
  public final LinearLayout bannerAdGroup;

  @NonNull
  public final TextView alarmButton;

  @NonNull
  public final TextView remindButton;

  /**
   * Private so that only bind creates instances, and only after every argument has passed its null
   * check. The constructor just stores each view in its field.
   */
  private ActivityADBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adButton,
      @NonNull TextView alarmNameView, @NonNull LinearLayout baiduAdButton,
      @NonNull FrameLayout closeButton, @NonNull LinearLayout couponButton,
      @NonNull TextClock currentTimeView, @NonNull LinearLayout gameButton,
      @NonNull FrameLayout homeButton, @NonNull TextView lunarDateView,
      @NonNull LinearLayout nativeAdGroup, @NonNull TextView remindContentView, @NonNull TextView dateView, @NonNull TextView alarmRemindView, @NonNull LinearLayout bannerAdGroup, @NonNull TextView alarmButton, @NonNull TextView remindButton) {
    this.rootView = rootView;
    this.adButton = adButton;
    this.alarmNameView = alarmNameView;
    this.baiduAdButton = baiduAdButton;
    this.closeButton = closeButton;
    this.couponButton = couponButton;
    this.currentTimeView = currentTimeView;
    this.gameButton = gameButton;
    this.homeButton = homeButton;
    this.lunarDateView = lunarDateView;
    this.nativeAdGroup = nativeAdGroup;
    this.remindContentView = remindContentView;
    this.dateView = dateView;
    this.alarmRemindView = alarmRemindView;
    this.bannerAdGroup = bannerAdGroup;
    this.alarmButton = alarmButton;
    this.remindButton = remindButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static ActivityADBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityADBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching. The parent is used only to build layout
    // params, and the explicit addView below does the attaching. This way the inflater returns the
    // layout root, not the parent, and bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_a_d, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityADBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // id is written before each lookup. When a lookup returns null and the break leaves this
    // labeled block, id still holds the view that failed. The checks run in this order, so only
    // the first gap is reported: if both close_button and game_button are absent, the message
    // names close_button.
    missingId: {
      id = R.id.ad_button;
      LinearLayout adButton = ViewBindings.findChildViewById(rootView, id);
      if (adButton == null) {
        break missingId;
      }

      id = R.id.alarm_name_view;
      TextView alarmNameView = ViewBindings.findChildViewById(rootView, id);
      if (alarmNameView == null) {
        break missingId;
      }

      id = R.id.baidu_ad_button;
      LinearLayout baiduAdButton = ViewBindings.findChildViewById(rootView, id);
      if (baiduAdButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      FrameLayout closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.coupon_button;
      LinearLayout couponButton = ViewBindings.findChildViewById(rootView, id);
      if (couponButton == null) {
        break missingId;
      }

      id = R.id.current_time_view;
      TextClock currentTimeView = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeView == null) {
        break missingId;
      }

      id = R.id.game_button;
      LinearLayout gameButton = ViewBindings.findChildViewById(rootView, id);
      if (gameButton == null) {
        break missingId;
      }

      id = R.id.home_button;
      FrameLayout homeButton = ViewBindings.findChildViewById(rootView, id);
      if (homeButton == null) {
        break missingId;
      }

      id = R.id.lunar_date_view;
      TextView lunarDateView = ViewBindings.findChildViewById(rootView, id);
      if (lunarDateView == null) {
        break missingId;
      }

      id = R.id.native_ad_group;
      LinearLayout nativeAdGroup = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdGroup == null) {
        break missingId;
      }

      id = R.id.remind_content_view;
      TextView remindContentView = ViewBindings.findChildViewById(rootView, id);
      if (remindContentView == null) {
        break missingId;
      }

      id = R.id.date_view;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.alarm_remind_view;
      TextView alarmRemindView = ViewBindings.findChildViewById(rootView, id);
      if (alarmRemindView == null) {
        break missingId;
      }

      id = R.id.banner_ad_group;
      LinearLayout bannerAdGroup = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdGroup == null) {
        break missingId;
      }

      id = R.id.alarm_button;
      TextView alarmButton = ViewBindings.findChildViewById(rootView, id);
      if (alarmButton == null) {
        break missingId;
      }

      id = R.id.remind_button;
      TextView remindButton = ViewBindings.findChildViewById(rootView, id);
      if (remindButton == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException if it is not.
      return new ActivityADBinding((LinearLayout) rootView, adButton, alarmNameView, baiduAdButton,
          closeButton, couponButton, currentTimeView, gameButton, homeButton, lunarDateView,
          nativeAdGroup, remindContentView, dateView, alarmRemindView, bannerAdGroup, alarmButton, remindButton);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the exception
    // message shows the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
