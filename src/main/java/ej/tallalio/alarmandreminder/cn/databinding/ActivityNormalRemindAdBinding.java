/*
 * Gives typed, final references to sixteen views of the activity_normal_remind_ad layout: five
 * LinearLayouts, two ImageViews, one TextClock and eight TextViews. inflate builds the tree and
 * passes it to bind, which resolves the ids in alphabetical order of their names. Only after every
 * id is found does bind build the instance through the private constructor, so no field of a
 * returned binding is null. A missing id ends bind with an exception naming that id. getRoot
 * returns the LinearLayout at the top.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Holds nothing but the final view references; it attaches no listeners and sets no text, leaving
 * that to whoever calls inflate or bind.
 */
public final class ActivityNormalRemindAdBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adButton;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final TextView alarmButton;

  @NonNull
  public final LinearLayout baiduAdButton;

  @NonNull
  public final TextView closeAllRemindButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView closeRemindButton;

  @NonNull
  public final LinearLayout couponButton;

  /**
   * Declared as TextClock, so the view with id current_time_view must be a TextClock or a
   * subclass; a plain TextView there makes bind throw ClassCastException.
   */
  @NonNull
  public final TextClock currentTimeView;

  @NonNull
  public final TextView delayButton;

  @NonNull
  public final LinearLayout gameButton;

  @NonNull
  public final ImageView homeButton;

  @NonNull
  public final TextView lunarDateView;

  @NonNull
  public final TextView remindContentView;

  @NonNull
  public final TextView remindModelView;

  @NonNull
  public final TextView remindNameView;

  /**
   * Reached only from bind once all sixteen lookups have returned non-null views, which is what
   * makes every field safe to read without a null check.
   */
  private ActivityNormalRemindAdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adButton, @NonNull LinearLayout adContainer,
      @NonNull TextView alarmButton, @NonNull LinearLayout baiduAdButton,
      @NonNull TextView closeAllRemindButton, @NonNull ImageView closeButton,
      @NonNull TextView closeRemindButton, @NonNull LinearLayout couponButton,
      @NonNull TextClock currentTimeView, @NonNull TextView delayButton,
      @NonNull LinearLayout gameButton, @NonNull ImageView homeButton,
      @NonNull TextView lunarDateView, @NonNull TextView remindContentView,
      @NonNull TextView remindModelView, @NonNull TextView remindNameView) {
    this.rootView = rootView;
    this.adButton = adButton;
    this.adContainer = adContainer;
    this.alarmButton = alarmButton;
    this.baiduAdButton = baiduAdButton;
    this.closeAllRemindButton = closeAllRemindButton;
    this.closeButton = closeButton;
    this.closeRemindButton = closeRemindButton;
    this.couponButton = couponButton;
    this.currentTimeView = currentTimeView;
    this.delayButton = delayButton;
    this.gameButton = gameButton;
    this.homeButton = homeButton;
    this.lunarDateView = lunarDateView;
    this.remindContentView = remindContentView;
    this.remindModelView = remindModelView;
    this.remindNameView = remindNameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root is neither attached nor
   * given LayoutParams from a container.
   */
  @NonNull
  public static ActivityNormalRemindAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNormalRemindAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, since passing true would make LayoutInflater return parent
    // instead of the inflated root, and bind needs the root. parent is still passed so the root's
    // layout_* attributes are turned into LayoutParams for that container.
    View root = inflater.inflate(R.layout.activity_normal_remind_ad, parent, false);
    // attachToParent true with a null parent reaches addView on null, so callers must supply a
    // container whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every call performs all sixteen lookups anew, so a binding is usually created once per
   * inflated tree and kept.
   */
  @NonNull
  public static ActivityNormalRemindAdBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The first failed lookup breaks to the throw below, and later ids are never checked. With
    // ad_container and home_button both absent, only ad_container is reported and home_button is
    // not looked up.
    missingId: {
      id = R.id.ad_button;
      LinearLayout adButton = ViewBindings.findChildViewById(rootView, id);
      if (adButton == null) {
        break missingId;
      }

      id = R.id.ad_container;
      LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.alarm_button;
      TextView alarmButton = ViewBindings.findChildViewById(rootView, id);
      if (alarmButton == null) {
        break missingId;
      }

      id = R.id.baidu_ad_button;
      LinearLayout baiduAdButton = ViewBindings.findChildViewById(rootView, id);
      if (baiduAdButton == null) {
        break missingId;
      }

      id = R.id.close_all_remind_button;
      TextView closeAllRemindButton = ViewBindings.findChildViewById(rootView, id);
      if (closeAllRemindButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.close_remind_button;
      TextView closeRemindButton = ViewBindings.findChildViewById(rootView, id);
      if (closeRemindButton == null) {
        break missingId;
      }

      id = R.id.coupon_button;
      LinearLayout couponButton = ViewBindings.findChildViewById(rootView, id);
      if (couponButton == null) {
        break missingId;
      }

      id = R.id.current_time_view;
      // Type inference makes findChildViewById return a TextClock here, so a view of another class
      // with this id fails on assignment, not at the null check.
      TextClock currentTimeView = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeView == null) {
        break missingId;
      }

      id = R.id.delay_button;
      TextView delayButton = ViewBindings.findChildViewById(rootView, id);
      if (delayButton == null) {
        break missingId;
      }

      id = R.id.game_button;
      LinearLayout gameButton = ViewBindings.findChildViewById(rootView, id);
      if (gameButton == null) {
        break missingId;
      }

      id = R.id.home_button;
      ImageView homeButton = ViewBindings.findChildViewById(rootView, id);
      if (homeButton == null) {
        break missingId;
      }

      id = R.id.lunar_date_view;
      TextView lunarDateView = ViewBindings.findChildViewById(rootView, id);
      if (lunarDateView == null) {
        break missingId;
      }

      id = R.id.remind_content_view;
      TextView remindContentView = ViewBindings.findChildViewById(rootView, id);
      if (remindContentView == null) {
        break missingId;
      }

      id = R.id.remind_model_view;
      TextView remindModelView = ViewBindings.findChildViewById(rootView, id);
      if (remindModelView == null) {
        break missingId;
      }

      id = R.id.remind_name_view;
      TextView remindNameView = ViewBindings.findChildViewById(rootView, id);
      if (remindNameView == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top element is a LinearLayout; a different root
      // throws ClassCastException at this point even though every child was found.
      return new ActivityNormalRemindAdBinding((LinearLayout) rootView, adButton, adContainer,
          alarmButton, baiduAdButton, closeAllRemindButton, closeButton, closeRemindButton,
          couponButton, currentTimeView, delayButton, gameButton, homeButton, lunarDateView,
          remindContentView, remindModelView, remindNameView);
    }
    // The message carries the full resource name, e.g.
    // "ej.tallalio.alarmandreminder.cn:id/delay_button" when delay_button is the first id absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
