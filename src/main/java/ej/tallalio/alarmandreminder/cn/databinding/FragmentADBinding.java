/*
 * Holds typed references to the views of the fragment_a_d layout. The inflate methods build the
 * view tree and pass it to bind, which looks up every required child by id and returns a binding
 * only when all nine are found. If any is absent, bind throws instead. Callers then reach the
 * views through the public fields and getRoot.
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

import ej.tallalio.alarmandreminder.cn.R;


public final class FragmentADBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the given view to LinearLayout, so a
   * root of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adAlarmButton;

  @NonNull
  public final LinearLayout adCalendarButton;

  @NonNull
  public final FrameLayout adMoreButton;

  @NonNull
  public final LinearLayout adRemindButton;

  @NonNull
  public final LinearLayout nativeAdGroup;

  @NonNull
  public final LinearLayout qqNativeGroup;

  @NonNull
  public final ImageView skipView;

  @NonNull
  public final LinearLayout splashAdGroup;

  @NonNull
  public final LinearLayout ttNativeGroup;

  /**
   * Private so that instances come only from bind, after every field has passed its null check.
   */
  private FragmentADBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adAlarmButton, @NonNull LinearLayout adCalendarButton, @NonNull FrameLayout adMoreButton, @NonNull LinearLayout adRemindButton, @NonNull LinearLayout nativeAdGroup, @NonNull LinearLayout qqNativeGroup, @NonNull ImageView skipView, @NonNull LinearLayout splashAdGroup, @NonNull LinearLayout ttNativeGroup) {
    this.rootView = rootView;
    this.adAlarmButton = adAlarmButton;
    this.adCalendarButton = adCalendarButton;
    this.adMoreButton = adMoreButton;
    this.adRemindButton = adRemindButton;
    this.nativeAdGroup = nativeAdGroup;
    this.qqNativeGroup = qqNativeGroup;
    this.skipView = skipView;
    this.splashAdGroup = splashAdGroup;
    this.ttNativeGroup = ttNativeGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentADBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root is inflated without a parent to size
    // its layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentADBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so root stays the inflated layout
    // rather than the parent; attachToParent true needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_a_d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentADBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress so the code after the block can name the view that
    // was missing.
    int id;
    // Each failed lookup breaks out of this block, and the return inside is reached only when all
    // nine views exist. Checks run in field order, so the first absent id is reported: if
    // skip_view and tt_native_group are both missing, skip_view is named.
    missingId: {
      id = R.id.ad_alarm_button;
      LinearLayout adAlarmButton = ViewBindings.findChildViewById(rootView, id);
      if (adAlarmButton == null) {
        break missingId;
      }

      id = R.id.ad_calendar_button;
      LinearLayout adCalendarButton = ViewBindings.findChildViewById(rootView, id);
      if (adCalendarButton == null) {
        break missingId;
      }

      id = R.id.ad_more_button;
      FrameLayout adMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (adMoreButton == null) {
        break missingId;
      }

      id = R.id.ad_remind_button;
      LinearLayout adRemindButton = ViewBindings.findChildViewById(rootView, id);
      if (adRemindButton == null) {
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

      id = R.id.tt_native_group;
      LinearLayout ttNativeGroup = ViewBindings.findChildViewById(rootView, id);
      if (ttNativeGroup == null) {
        break missingId;
      }

      return new FragmentADBinding((LinearLayout) rootView, adAlarmButton, adCalendarButton, adMoreButton, adRemindButton, nativeAdGroup, qqNativeGroup, skipView, splashAdGroup, ttNativeGroup);
    }
    // getResourceName gives the full package:type/entry form of the id, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

