/*
 * Binds the activity_main layout, with a FrameLayout root, to eight views: three FrameLayouts, two
 * ImageViews, a LinearLayout, an ADFloatLinearLayout and a ViewPager. inflate builds the tree and
 * calls bind. bind looks each view up by ID in field order and either returns the filled holder or
 * throws NullPointerException naming the first ID it could not find.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lemon.clock.weight.ADFloatLinearLayout;

import ej.tallalio.alarmandreminder.cn.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout calendarButton;

  @NonNull
  public final ImageView closeFloatAdView;

  /**
   * Typed as ADFloatLinearLayout, so the view with ID float_ad_group must be of that class, or the
   * lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final ADFloatLinearLayout floatAdGroup;

  @NonNull
  public final ImageView floatVideoAdView;

  @NonNull
  public final LinearLayout mainBannerContainer;

  /**
   * Shares the name and the more_button ID with ActivityMain2Binding, but is a FrameLayout here
   * rather than an ImageView, because each binding follows its own layout.
   */
  @NonNull
  public final FrameLayout moreButton;

  @NonNull
  public final FrameLayout userTipsView;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout calendarButton,
      @NonNull ImageView closeFloatAdView, @NonNull ADFloatLinearLayout floatAdGroup,
      @NonNull ImageView floatVideoAdView, @NonNull LinearLayout mainBannerContainer,
      @NonNull FrameLayout moreButton, @NonNull FrameLayout userTipsView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.calendarButton = calendarButton;
    this.closeFloatAdView = closeFloatAdView;
    this.floatAdGroup = floatAdGroup;
    this.floatVideoAdView = floatVideoAdView;
    this.mainBannerContainer = mainBannerContainer;
    this.moreButton = moreButton;
    this.userTipsView = userTipsView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding to it is left to the check below, so the
    // root is never attached twice.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup and read only after a break, which is how the exception
    // names the missing view. If view_pager is absent, all seven earlier lookups succeed and the
    // message names view_pager.
    missingId: {
      id = R.id.calendar_button;
      FrameLayout calendarButton = ViewBindings.findChildViewById(rootView, id);
      if (calendarButton == null) {
        break missingId;
      }

      id = R.id.close_float_ad_view;
      ImageView closeFloatAdView = ViewBindings.findChildViewById(rootView, id);
      if (closeFloatAdView == null) {
        break missingId;
      }

      id = R.id.float_ad_group;
      ADFloatLinearLayout floatAdGroup = ViewBindings.findChildViewById(rootView, id);
      if (floatAdGroup == null) {
        break missingId;
      }

      id = R.id.float_video_ad_view;
      ImageView floatVideoAdView = ViewBindings.findChildViewById(rootView, id);
      if (floatVideoAdView == null) {
        break missingId;
      }

      id = R.id.main_banner_container;
      LinearLayout mainBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainBannerContainer == null) {
        break missingId;
      }

      id = R.id.more_button;
      FrameLayout moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.user_tips_view;
      FrameLayout userTipsView = ViewBindings.findChildViewById(rootView, id);
      if (userTipsView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All eight children passed the null checks; the root cast requires a FrameLayout.
      return new ActivityMainBinding((FrameLayout) rootView, calendarButton, closeFloatAdView,
          floatAdGroup, floatVideoAdView, mainBannerContainer, moreButton, userTipsView, viewPager);
    }
    // Throwing NullPointerException instead of returning null keeps the @NonNull contract of bind
    // for callers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
