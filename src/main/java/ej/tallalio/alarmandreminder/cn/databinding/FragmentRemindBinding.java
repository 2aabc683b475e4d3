/*
 * Gives typed access to the fragment_remind layout: a top-level FrameLayout and thirty required
 * descendants found by ID, among them an app bar, two switches, a RecyclerView and a
 * TextViewVertical. Both inflate methods end in bind, which walks the IDs in a fixed order, stops
 * at the first absent one and throws with its resource name, and otherwise passes every view
 * positionally to the private constructor. The public root field and the private rootView returned
 * by getRoot are the same object, the view given to bind. The binding stores only these
 * references.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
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

public final class FragmentRemindBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to FrameLayout; getRoot returns it and the root field holds the
   * same reference.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * From the Material library; bind requires the view under coll_bar_layout to be a
   * CollapsingToolbarLayout.
   */
  @NonNull
  public final CollapsingToolbarLayout collBarLayout;

  @NonNull
  public final TextView currentDateView;

  @NonNull
  public final TextView currentLunarView;

  @NonNull
  public final ImageView dayStateView;

  @NonNull
  public final TextView halfHourView;

  @NonNull
  public final ImageView hour1View;

  @NonNull
  public final ImageView hour2View;

  /**
   * Typed as the platform android.widget.Switch, so the view under hour_remind_button must be that
   * class or a subclass, or bind throws ClassCastException at the assignment.
   */
  @NonNull
  public final Switch hourRemindButton;

  @NonNull
  public final TextView hourRemindNameView;

  @NonNull
  public final TextView hourRemindTimeScope;

  @NonNull
  public final LinearLayout hourRemindView;

  @NonNull
  public final LinearLayout mainTopGroup;

  @NonNull
  public final ImageView minutes1View;

  @NonNull
  public final ImageView minutes2View;

  @NonNull
  public final TextView nearestClockView;

  /**
   * The androidx RecyclerView; the lookup casts to it on assignment, so a view of another class
   * under this ID fails bind with ClassCastException.
   */
  @NonNull
  public final RecyclerView normalRemindRecyclerView;

  /**
   * Declared as a LinearLayout, not a Button; bind casts the view under permission_check_button to
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout permissionCheckButton;

  /**
   * Not found by ID: bind fills it with the view it was given, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final Switch shakeRemindButton;

  @NonNull
  public final TextView shakeRemindNameView;

  @NonNull
  public final LinearLayout shakeRemindView;

  @NonNull
  public final ImageView shakeRemindVipTipsView;

  @NonNull
  public final TextView shakeSpeakModelView;

  @NonNull
  public final TextView speakModelView;

  @NonNull
  public final TextView speakRepeatView;

  @NonNull
  public final ImageView timeDividerView;

  /**
   * Typed as TextViewVertical; bind requires the view under time_zone_view to be that class.
   */
  @NonNull
  public final TextViewVertical timeZoneView;

  @NonNull
  public final LinearLayout weatherLayout;

  @NonNull
  public final ImageView weatherBackgroundView;

  @NonNull
  public final LinearLayout collapseTopGroup;

  /**
   * Takes every view positionally in field order; many parameters share a type, such as the
   * TextViews and ImageViews, so a swapped argument compiles and silently binds the wrong view.
   */
  private FragmentRemindBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collBarLayout, @NonNull TextView currentDateView,
      @NonNull TextView currentLunarView, @NonNull ImageView dayStateView,
      @NonNull TextView halfHourView, @NonNull ImageView hour1View, @NonNull ImageView hour2View,
      @NonNull Switch hourRemindButton, @NonNull TextView hourRemindNameView,
      @NonNull TextView hourRemindTimeScope, @NonNull LinearLayout hourRemindView,
      @NonNull LinearLayout mainTopGroup, @NonNull ImageView minutes1View,
      @NonNull ImageView minutes2View, @NonNull TextView nearestClockView,
      @NonNull RecyclerView normalRemindRecyclerView, @NonNull LinearLayout permissionCheckButton,
      @NonNull FrameLayout root, @NonNull Switch shakeRemindButton,
      @NonNull TextView shakeRemindNameView, @NonNull LinearLayout shakeRemindView,
      @NonNull ImageView shakeRemindVipTipsView, @NonNull TextView shakeSpeakModelView,
      @NonNull TextView speakModelView, @NonNull TextView speakRepeatView,
      @NonNull ImageView timeDividerView, @NonNull TextViewVertical timeZoneView,
      @NonNull LinearLayout weatherLayout, @NonNull ImageView weatherBackgroundView, @NonNull LinearLayout collapseTopGroup) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collBarLayout = collBarLayout;
    this.currentDateView = currentDateView;
    this.currentLunarView = currentLunarView;
    this.dayStateView = dayStateView;
    this.halfHourView = halfHourView;
    this.hour1View = hour1View;
    this.hour2View = hour2View;
    this.hourRemindButton = hourRemindButton;
    this.hourRemindNameView = hourRemindNameView;
    this.hourRemindTimeScope = hourRemindTimeScope;
    this.hourRemindView = hourRemindView;
    this.mainTopGroup = mainTopGroup;
    this.minutes1View = minutes1View;
    this.minutes2View = minutes2View;
    this.nearestClockView = nearestClockView;
    this.normalRemindRecyclerView = normalRemindRecyclerView;
    this.permissionCheckButton = permissionCheckButton;
    this.root = root;
    this.shakeRemindButton = shakeRemindButton;
    this.shakeRemindNameView = shakeRemindNameView;
    this.shakeRemindView = shakeRemindView;
    this.shakeRemindVipTipsView = shakeRemindVipTipsView;
    this.shakeSpeakModelView = shakeSpeakModelView;
    this.speakModelView = speakModelView;
    this.speakRepeatView = speakRepeatView;
    this.timeDividerView = timeDividerView;
    this.timeZoneView = timeZoneView;
    this.weatherLayout = weatherLayout;
    this.weatherBackgroundView = weatherBackgroundView;
    this.collapseTopGroup = collapseTopGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes from the XML get no LayoutParams and the
    // view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach false lets the root get LayoutParams for that parent while
    // attaching stays manual; a null parent with attachToParent true makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemindBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break leaves id set to the ID that failed and jumps past the return to the throw; lookups
    // run in this order, so with both permission_check_button and collapse_top_group absent the
    // message names permission_check_button.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches the subtrees of rootView's children and is generic, so each
      // assignment casts its result; a view under this ID of a class other than AppBarLayout
      // throws ClassCastException rather than being reported as missing.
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

      id = R.id.half_hour_view;
      TextView halfHourView = ViewBindings.findChildViewById(rootView, id);
      if (halfHourView == null) {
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

      id = R.id.hour_remind_button;
      Switch hourRemindButton = ViewBindings.findChildViewById(rootView, id);
      if (hourRemindButton == null) {
        break missingId;
      }

      id = R.id.hour_remind_name_view;
      TextView hourRemindNameView = ViewBindings.findChildViewById(rootView, id);
      if (hourRemindNameView == null) {
        break missingId;
      }

      id = R.id.hour_remind_time_scope;
      TextView hourRemindTimeScope = ViewBindings.findChildViewById(rootView, id);
      if (hourRemindTimeScope == null) {
        break missingId;
      }

      id = R.id.hour_remind_view;
      LinearLayout hourRemindView = ViewBindings.findChildViewById(rootView, id);
      if (hourRemindView == null) {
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

      // The ID mixes underscores with camel case, normal_remind_recyclerView, and must match the
      // layout exactly.
      id = R.id.normal_remind_recyclerView;
      RecyclerView normalRemindRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (normalRemindRecyclerView == null) {
        break missingId;
      }

      id = R.id.permission_check_button;
      LinearLayout permissionCheckButton = ViewBindings.findChildViewById(rootView, id);
      if (permissionCheckButton == null) {
        break missingId;
      }

      // The root needs no lookup: it is the searched view, cast here. Since the cast sits midway,
      // a root that is not a FrameLayout still passes the earlier lookups and then throws
      // ClassCastException before any later ID is checked.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.shake_remind_button;
      Switch shakeRemindButton = ViewBindings.findChildViewById(rootView, id);
      if (shakeRemindButton == null) {
        break missingId;
      }

      id = R.id.shake_remind_name_view;
      TextView shakeRemindNameView = ViewBindings.findChildViewById(rootView, id);
      if (shakeRemindNameView == null) {
        break missingId;
      }

      id = R.id.shake_remind_view;
      LinearLayout shakeRemindView = ViewBindings.findChildViewById(rootView, id);
      if (shakeRemindView == null) {
        break missingId;
      }

      id = R.id.shake_remind_vip_tips_view;
      ImageView shakeRemindVipTipsView = ViewBindings.findChildViewById(rootView, id);
      if (shakeRemindVipTipsView == null) {
        break missingId;
      }

      id = R.id.shake_speak_model_view;
      TextView shakeSpeakModelView = ViewBindings.findChildViewById(rootView, id);
      if (shakeSpeakModelView == null) {
        break missingId;
      }

      id = R.id.speak_model_view;
      TextView speakModelView = ViewBindings.findChildViewById(rootView, id);
      if (speakModelView == null) {
        break missingId;
      }

      id = R.id.speak_repeat_view;
      TextView speakRepeatView = ViewBindings.findChildViewById(rootView, id);
      if (speakRepeatView == null) {
        break missingId;
      }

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

      id = R.id.weather_background_view;
      ImageView weatherBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (weatherBackgroundView == null) {
        break missingId;
      }

      // Checked last, so a layout missing only collapse_top_group still runs every other lookup
      // before throwing.
      id = R.id.collapse_top_group;
      LinearLayout collapseTopGroup = ViewBindings.findChildViewById(rootView, id);
      if (collapseTopGroup == null) {
        break missingId;
      }

      // Arguments must follow the constructor order exactly; the first argument repeats the
      // earlier cast, so rootView and root receive one and the same FrameLayout.
      return new FragmentRemindBinding((FrameLayout) rootView, appBarLayout, collBarLayout,
          currentDateView, currentLunarView, dayStateView, halfHourView, hour1View, hour2View,
          hourRemindButton, hourRemindNameView, hourRemindTimeScope, hourRemindView, mainTopGroup,
          minutes1View, minutes2View, nearestClockView, normalRemindRecyclerView,
          permissionCheckButton, root, shakeRemindButton, shakeRemindNameView, shakeRemindView,
          shakeRemindVipTipsView, shakeSpeakModelView, speakModelView, speakRepeatView,
          timeDividerView, timeZoneView, weatherLayout, weatherBackgroundView, collapseTopGroup);
    }
    // getResourceName turns the failed id into its package:type/entry form, so the message ends
    // with id/ and the missing entry name, such as id/weather_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
