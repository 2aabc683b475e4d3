/*
 * Holds typed references to the views of the fragment_timezone layout, whose root is a
 * DrawerLayout. Both inflate methods end in bind, which also accepts a root inflated elsewhere.
 * bind finds thirteen child views by id in a fixed order, among them a TextClock and a
 * RecyclerView, and casts the root into drawerLayout. The first null lookup makes it throw, so
 * every field of a returned instance is non-null. Callers reach the root through getRoot or
 * drawerLayout, which refer to the same object.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ej.tallalio.alarmandreminder.cn.R;

public final class FragmentTimezoneBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object in drawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final ImageView addCityView;

  @NonNull
  public final FrameLayout backView;

  @NonNull
  public final TextView currentDateView;

  @NonNull
  public final TextView defaultDateView;

  /**
   * Not looked up by id: it is the root itself, cast in bind.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout leftView;

  @NonNull
  public final LinearLayout mainTopGroup;

  @NonNull
  public final FrameLayout miClockGroup;

  @NonNull
  public final FrameLayout moreButton;

  @NonNull
  public final TextClock realTimeView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rightView;

  @NonNull
  public final TextView timeZoneView;

  private FragmentTimezoneBinding(@NonNull DrawerLayout rootView, @NonNull LinearLayout adContainer,
      @NonNull ImageView addCityView, @NonNull FrameLayout backView,
      @NonNull TextView currentDateView, @NonNull TextView defaultDateView,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout leftView,
      @NonNull LinearLayout mainTopGroup, @NonNull FrameLayout miClockGroup,
      @NonNull FrameLayout moreButton, @NonNull TextClock realTimeView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rightView,
      @NonNull TextView timeZoneView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.addCityView = addCityView;
    this.backView = backView;
    this.currentDateView = currentDateView;
    this.defaultDateView = defaultDateView;
    this.drawerLayout = drawerLayout;
    this.leftView = leftView;
    this.mainTopGroup = mainTopGroup;
    this.miClockGroup = miClockGroup;
    this.moreButton = moreButton;
    this.realTimeView = realTimeView;
    this.recyclerView = recyclerView;
    this.rightView = rightView;
    this.timeZoneView = timeZoneView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimezoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimezoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false and the root is added by hand, since inflating with attach true returns the
    // parent, not the DrawerLayout that bind casts. attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_timezone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimezoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The code after this labeled block is reached only through a break, because the block ends in
    // a return; id then names the view that was not found.
    missingId: {
      id = R.id.ad_container;
      LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.add_city_view;
      ImageView addCityView = ViewBindings.findChildViewById(rootView, id);
      if (addCityView == null) {
        break missingId;
      }

      id = R.id.back_view;
      FrameLayout backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.current_date_view;
      TextView currentDateView = ViewBindings.findChildViewById(rootView, id);
      if (currentDateView == null) {
        break missingId;
      }

      id = R.id.default_date_view;
      TextView defaultDateView = ViewBindings.findChildViewById(rootView, id);
      if (defaultDateView == null) {
        break missingId;
      }

      // This cast comes after the first five lookups, so a root of the wrong type throws
      // ClassCastException only once ad_container through default_date_view have all been found.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.left_view;
      LinearLayout leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.main_top_group;
      LinearLayout mainTopGroup = ViewBindings.findChildViewById(rootView, id);
      if (mainTopGroup == null) {
        break missingId;
      }

      id = R.id.mi_clock_group;
      FrameLayout miClockGroup = ViewBindings.findChildViewById(rootView, id);
      if (miClockGroup == null) {
        break missingId;
      }

      id = R.id.more_button;
      FrameLayout moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.real_time_view;
      // The typed local casts the lookup's result to TextClock, so a view of another class under
      // this id throws ClassCastException rather than being reported as missing.
      TextClock realTimeView = ViewBindings.findChildViewById(rootView, id);
      if (realTimeView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.right_view;
      LinearLayout rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.time_zone_view;
      TextView timeZoneView = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneView == null) {
        break missingId;
      }

      return new FragmentTimezoneBinding((DrawerLayout) rootView, adContainer, addCityView,
          backView, currentDateView, defaultDateView, drawerLayout, leftView, mainTopGroup,
          miClockGroup, moreButton, realTimeView, recyclerView, rightView, timeZoneView);
    }
    // Only the first missing view is reported: with both left_view and more_button absent, the
    // lookups stop at left_view and the message names only it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
