/*
 * Binds the views of the fragment_other_a_d layout to eight typed final fields for the two
 * buttons, the skip image, the title text and the four LinearLayout groups. Either inflate
 * overload inflates the layout and passes the root to bind, which checks each ID in order and
 * builds the object only when all are present. A missing ID ends binding with a
 * NullPointerException naming that ID, and getRoot returns the root LinearLayout.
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

/**
 * Every public field is non-null once an instance exists, because bind is the only path to the
 * private constructor.
 */
public final class FragmentOtherADBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adBackButton;

  @NonNull
  public final FrameLayout adMoreButton;

  @NonNull
  public final LinearLayout nativeAdGroup;

  @NonNull
  public final LinearLayout qqNativeGroup;

  @NonNull
  public final ImageView skipView;

  @NonNull
  public final LinearLayout splashAdGroup;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout ttNativeGroup;

  /**
   * Private so that the null checks in bind are always run before construction.
   */
  private FragmentOtherADBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adBackButton,
      @NonNull FrameLayout adMoreButton, @NonNull LinearLayout nativeAdGroup,
      @NonNull LinearLayout qqNativeGroup, @NonNull ImageView skipView,
      @NonNull LinearLayout splashAdGroup, @NonNull TextView titleView,
      @NonNull LinearLayout ttNativeGroup) {
    this.rootView = rootView;
    this.adBackButton = adBackButton;
    this.adMoreButton = adMoreButton;
    this.nativeAdGroup = nativeAdGroup;
    this.qqNativeGroup = qqNativeGroup;
    this.skipView = skipView;
    this.splashAdGroup = splashAdGroup;
    this.titleView = titleView;
    this.ttNativeGroup = ttNativeGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to calling the three-argument overload with no parent and no attachment.
   */
  @NonNull
  public static FragmentOtherADBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherADBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so attaching happens only through addView below, and only when
    // attachToParent is true; that path requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_other_a_d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherADBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break out of this block leaves it pointing at the
    // first ID that was not found.
    missingId: {
      id = R.id.ad_back_button;
      FrameLayout adBackButton = ViewBindings.findChildViewById(rootView, id);
      if (adBackButton == null) {
        break missingId;
      }

      id = R.id.ad_more_button;
      FrameLayout adMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (adMoreButton == null) {
        break missingId;
      }

      id = R.id.native_ad_group;
      LinearLayout nativeAdGroup = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdGroup == null) {
        break missingId;
      }

      id = R.id.qq_native_group;
      LinearLayout qqNativeGroup = ViewBindings.findChildViewById(rootView, id);
      if (qqNativeGroup == null) {
        break missingId;
      }

      id = R.id.skip_view;
      ImageView skipView = ViewBindings.findChildViewById(rootView, id);
      if (skipView == null) {
        break missingId;
      }

      id = R.id.splash_ad_group;
      LinearLayout splashAdGroup = ViewBindings.findChildViewById(rootView, id);
      if (splashAdGroup == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Example: with every other view present but tt_native_group absent, this lookup returns
      // null and the message names tt_native_group.
      id = R.id.tt_native_group;
      LinearLayout ttNativeGroup = ViewBindings.findChildViewById(rootView, id);
      if (ttNativeGroup == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after all eight lookups succeed.
      return new FragmentOtherADBinding((LinearLayout) rootView, adBackButton, adMoreButton,
          nativeAdGroup, qqNativeGroup, skipView, splashAdGroup, titleView, ttNativeGroup);
    }
    // Converts the numeric ID into its resource name so the exception message reads as a name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
