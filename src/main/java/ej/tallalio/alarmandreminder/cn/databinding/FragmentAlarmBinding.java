/*
 * Holds typed references to the views of the fragment_alarm layout under a FrameLayout root: an
 * AppBarLayout with a CollapsingToolbarLayout, text views, image views, linear layouts, a
 * TextViewVertical and a RecyclerView. Both inflate overloads delegate to bind, which resolves
 * sixteen child views by id in a fixed order and then hands them, with the root, to the private
 * constructor. Any missing view aborts binding with a NullPointerException naming its resource, so
 * a partly filled instance is never returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lemon.clock.weight.TextViewVertical;

import ej.tallalio.alarmandreminder.cn.R;

public final class FragmentAlarmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collBarLayout;

  @NonNull
  public final TextView currentDateView;

  @NonNull
  public final TextView currentLunarView;

  @NonNull
  public final ImageView dayStateView;

  @NonNull
  public final ImageView hour1View;

  @NonNull
  public final ImageView hour2View;

  @NonNull
  public final LinearLayout mainTopGroup;

  @NonNull
  public final ImageView minutes1View;

  @NonNull
  public final ImageView minutes2View;

  @NonNull
  public final TextView nearestClockView;

  @NonNull
  public final LinearLayout permissionCheckButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as the private rootView. bind fills it by casting the bound view instead of by an
   * id lookup, so it can never be reported missing.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView timeDividerView;

  @NonNull
  public final TextViewVertical timeZoneView;

  @NonNull
  public final LinearLayout weatherLayout;

  /**
   * Private, so instances come only from bind, which has already checked every looked-up view for
   * null.
   */
  private FragmentAlarmBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collBarLayout, @NonNull TextView currentDateView,
      @NonNull TextView currentLunarView, @NonNull ImageView dayStateView,
      @NonNull ImageView hour1View, @NonNull ImageView hour2View,
      @NonNull LinearLayout mainTopGroup, @NonNull ImageView minutes1View,
      @NonNull ImageView minutes2View, @NonNull TextView nearestClockView,
      @NonNull LinearLayout permissionCheckButton, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout root, @NonNull ImageView timeDividerView,
      @NonNull TextViewVertical timeZoneView, @NonNull LinearLayout weatherLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collBarLayout = collBarLayout;
    this.currentDateView = currentDateView;
    this.currentLunarView = currentLunarView;
    this.dayStateView = dayStateView;
    this.hour1View = hour1View;
    this.hour2View = hour2View;
    this.mainTopGroup = mainTopGroup;
    this.minutes1View = minutes1View;
    this.minutes2View = minutes2View;
    this.nearestClockView = nearestClockView;
    this.permissionCheckButton = permissionCheckButton;
    this.recyclerView = recyclerView;
    this.root = root;
    this.timeDividerView = timeDividerView;
    this.timeZoneView = timeZoneView;
    this.weatherLayout = weatherLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to generate layout parameters for the root, so
    // the caller is responsible for adding the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating. Passing true to the inflater would make it return
    // parent rather than the layout root, and bind would then cast the wrong view to FrameLayout.
    View root = inflater.inflate(R.layout.fragment_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlarmBinding bind(@NonNull View rootView) {
    // Leaving the labeled block means the view with the current id was not found.
    int id;
    // Lookups run top to bottom and stop at the first null, and id always holds the id of the
    // lookup in progress. For example, if nearest_clock_view is absent, the ten views before it
    // were found, the five after it are never searched, and the exception names
    // nearest_clock_view.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.coll_bar_layout;
      CollapsingToolbarLayout collBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collBarLayout == null) {
        break missingId;
      }

      id = R.id.current_date_view;
      TextView currentDateView = ViewBindings.findChildViewById(rootView, id);
      if (currentDateView == null) {
        break missingId;
      }

      id = R.id.current_lunar_view;
      TextView currentLunarView = ViewBindings.findChildViewById(rootView, id);
      if (currentLunarView == null) {
        break missingId;
      }

      id = R.id.day_state_view;
      ImageView dayStateView = ViewBindings.findChildViewById(rootView, id);
      if (dayStateView == null) {
        break missingId;
      }

      id = R.id.hour_1_view;
      ImageView hour1View = ViewBindings.findChildViewById(rootView, id);
      if (hour1View == null) {
        break missingId;
      }

      id = R.id.hour_2_view;
      ImageView hour2View = ViewBindings.findChildViewById(rootView, id);
      if (hour2View == null) {
        break missingId;
      }

      id = R.id.main_top_group;
      LinearLayout mainTopGroup = ViewBindings.findChildViewById(rootView, id);
      if (mainTopGroup == null) {
        break missingId;
      }

      id = R.id.minutes_1_view;
      ImageView minutes1View = ViewBindings.findChildViewById(rootView, id);
      if (minutes1View == null) {
        break missingId;
      }

      id = R.id.minutes_2_view;
      ImageView minutes2View = ViewBindings.findChildViewById(rootView, id);
      if (minutes2View == null) {
        break missingId;
      }

      id = R.id.nearest_clock_view;
      TextView nearestClockView = ViewBindings.findChildViewById(rootView, id);
      if (nearestClockView == null) {
        break missingId;
      }

      id = R.id.permission_check_button;
      LinearLayout permissionCheckButton = ViewBindings.findChildViewById(rootView, id);
      if (permissionCheckButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // root needs no lookup because it is the bound view itself, so it cannot be null and id
      // stays at recycler_view. A root that is not a FrameLayout throws ClassCastException here
      // rather than the missing-view error.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.time_divider_view;
      ImageView timeDividerView = ViewBindings.findChildViewById(rootView, id);
      if (timeDividerView == null) {
        break missingId;
      }

      id = R.id.time_zone_view;
      TextViewVertical timeZoneView = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneView == null) {
        break missingId;
      }

      id = R.id.weather_layout;
      LinearLayout weatherLayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherLayout == null) {
        break missingId;
      }

      // rootView and root receive the same FrameLayout, so getRoot() and the public root field
      // refer to one view.
      return new FragmentAlarmBinding((FrameLayout) rootView, appBarLayout, collBarLayout,
          currentDateView, currentLunarView, dayStateView, hour1View, hour2View, mainTopGroup,
          minutes1View, minutes2View, nearestClockView, permissionCheckButton, recyclerView, root,
          timeDividerView, timeZoneView, weatherLayout);
    }
    // getResourceName gives the package-qualified name of the failing id, so the message
    // identifies the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
