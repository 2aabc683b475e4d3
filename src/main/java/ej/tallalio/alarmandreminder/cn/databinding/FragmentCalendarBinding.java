/*
 * Holds typed references to the views of the fragment_calendar layout, whose root is a
 * DrawerLayout. Callers either inflate the layout through one of the two inflate methods or pass
 * an existing root to bind. Both routes end in bind, which looks up twenty-two child views by id
 * in a fixed order and fails on the first one that is absent. Instances are only made by bind
 * through the private constructor, so every public field is non-null once a binding exists. The
 * root is exposed twice, as getRoot() and as drawerLayout, while rootView names a separate
 * LinearLayout child.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

import ej.tallalio.alarmandreminder.cn.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot() without knowing this
 * concrete layout.
 */
public final class FragmentCalendarBinding implements ViewBinding {
  /**
   * The trailing underscore keeps the layout root apart from the public rootView field, which
   * holds a LinearLayout child looked up by the root_view id.
   */
  @NonNull
  private final DrawerLayout rootView_;

  @NonNull
  public final LinearLayout backTodayView;

  @NonNull
  public final FrameLayout backView;

  /**
   * Bound from R.id.calendar_layout; the other snake_case ids (calendar_top_bg_view,
   * lunar_date1_view, more_button, query_date_view) likewise map to camelCase fields.
   */
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final ImageView calendarTopBgView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView chooseDayView;

  @NonNull
  public final TextView constellationDetailsView;

  @NonNull
  public final TextView constellationView;

  @NonNull
  public final TextView date1View;

  @NonNull
  public final LinearLayout dateDetailsGroup;

  @NonNull
  public final FrameLayout dateViewChangeView;

  /**
   * Same object as rootView_ and getRoot(). bind casts the root instead of searching for it, so
   * this field never refers to a nested drawer.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView itemDateTipsView;

  @NonNull
  public final LinearLayout leftView;

  @NonNull
  public final TextView lunarDate1View;

  @NonNull
  public final TextView lunarDateView;

  @NonNull
  public final FrameLayout moreButton;

  @NonNull
  public final FrameLayout queryDateView;

  @NonNull
  public final LinearLayout rightView;

  /**
   * Found under R.id.root_view. It is not the object getRoot() returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout topDateGroup;

  @NonNull
  public final TextView topDateLunarView;

  @NonNull
  public final TextView topDateView;

  /**
   * Private, so bind is the only way to build an instance. By then each argument has either passed
   * its null check or been obtained by cast.
   */
  private FragmentCalendarBinding(@NonNull DrawerLayout rootView_, @NonNull LinearLayout backTodayView,
      @NonNull FrameLayout backView, @NonNull CalendarLayout calendarLayout,
      @NonNull ImageView calendarTopBgView, @NonNull CalendarView calendarView,
      @NonNull TextView chooseDayView, @NonNull TextView constellationDetailsView,
      @NonNull TextView constellationView, @NonNull TextView date1View,
      @NonNull LinearLayout dateDetailsGroup, @NonNull FrameLayout dateViewChangeView,
      @NonNull DrawerLayout drawerLayout, @NonNull TextView itemDateTipsView,
      @NonNull LinearLayout leftView, @NonNull TextView lunarDate1View,
      @NonNull TextView lunarDateView, @NonNull FrameLayout moreButton,
      @NonNull FrameLayout queryDateView, @NonNull LinearLayout rightView,
      @NonNull LinearLayout rootView, @NonNull LinearLayout topDateGroup,
      @NonNull TextView topDateLunarView, @NonNull TextView topDateView) {
    this.rootView_ = rootView_;
    this.backTodayView = backTodayView;
    this.backView = backView;
    this.calendarLayout = calendarLayout;
    this.calendarTopBgView = calendarTopBgView;
    this.calendarView = calendarView;
    this.chooseDayView = chooseDayView;
    this.constellationDetailsView = constellationDetailsView;
    this.constellationView = constellationView;
    this.date1View = date1View;
    this.dateDetailsGroup = dateDetailsGroup;
    this.dateViewChangeView = dateViewChangeView;
    this.drawerLayout = drawerLayout;
    this.itemDateTipsView = itemDateTipsView;
    this.leftView = leftView;
    this.lunarDate1View = lunarDate1View;
    this.lunarDateView = lunarDateView;
    this.moreButton = moreButton;
    this.queryDateView = queryDateView;
    this.rightView = rightView;
    this.rootView = rootView;
    this.topDateGroup = topDateGroup;
    this.topDateLunarView = topDateLunarView;
    this.topDateView = topDateView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Returns the inflated or bound top-level DrawerLayout, not the LinearLayout held in the
    // rootView field.
    return rootView_;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout root gets no parent LayoutParams and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout
    // root itself rather than parent. A non-null parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's DrawerLayout root. Passing a nested view fails either with the
   * missing-view exception or at the cast below.
   */
  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Code leaves the labelled block by break at the first null lookup, with id still holding that
    // lookup's id. Reaching the return inside means every lookup succeeded.
    missingId: {
      id = R.id.backTodayView;
      LinearLayout backTodayView = ViewBindings.findChildViewById(rootView, id);
      if (backTodayView == null) {
        break missingId;
      }

      id = R.id.backView;
      FrameLayout backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.calendar_layout;
      CalendarLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendar_top_bg_view;
      ImageView calendarTopBgView = ViewBindings.findChildViewById(rootView, id);
      if (calendarTopBgView == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.chooseDayView;
      TextView chooseDayView = ViewBindings.findChildViewById(rootView, id);
      if (chooseDayView == null) {
        break missingId;
      }

      id = R.id.constellationDetailsView;
      TextView constellationDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (constellationDetailsView == null) {
        break missingId;
      }

      id = R.id.constellationView;
      TextView constellationView = ViewBindings.findChildViewById(rootView, id);
      if (constellationView == null) {
        break missingId;
      }

      id = R.id.date1View;
      TextView date1View = ViewBindings.findChildViewById(rootView, id);
      if (date1View == null) {
        break missingId;
      }

      id = R.id.dateDetailsGroup;
      LinearLayout dateDetailsGroup = ViewBindings.findChildViewById(rootView, id);
      if (dateDetailsGroup == null) {
        break missingId;
      }

      id = R.id.dateViewChangeView;
      FrameLayout dateViewChangeView = ViewBindings.findChildViewById(rootView, id);
      if (dateViewChangeView == null) {
        break missingId;
      }

      // The root itself is taken by cast, not by lookup. A root that is not a DrawerLayout throws
      // ClassCastException here, after the first eleven lookups have passed.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.itemDateTipsView;
      TextView itemDateTipsView = ViewBindings.findChildViewById(rootView, id);
      if (itemDateTipsView == null) {
        break missingId;
      }

      id = R.id.leftView;
      LinearLayout leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.lunar_date1_view;
      TextView lunarDate1View = ViewBindings.findChildViewById(rootView, id);
      if (lunarDate1View == null) {
        break missingId;
      }

      id = R.id.lunarDateView;
      TextView lunarDateView = ViewBindings.findChildViewById(rootView, id);
      if (lunarDateView == null) {
        break missingId;
      }

      id = R.id.more_button;
      FrameLayout moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.query_date_view;
      FrameLayout queryDateView = ViewBindings.findChildViewById(rootView, id);
      if (queryDateView == null) {
        break missingId;
      }

      id = R.id.rightView;
      LinearLayout rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      // The local is named rootView2 so it does not clash with the parameter.
      id = R.id.root_view;
      // Found among the root's descendants, so it is a different view from the DrawerLayout cast
      // above.
      LinearLayout rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.topDateGroup;
      LinearLayout topDateGroup = ViewBindings.findChildViewById(rootView, id);
      if (topDateGroup == null) {
        break missingId;
      }

      id = R.id.topDateLunarView;
      TextView topDateLunarView = ViewBindings.findChildViewById(rootView, id);
      if (topDateLunarView == null) {
        break missingId;
      }

      id = R.id.topDateView;
      TextView topDateView = ViewBindings.findChildViewById(rootView, id);
      if (topDateView == null) {
        break missingId;
      }

      // The first argument and drawerLayout are the same cast of the parameter, which is how
      // getRoot() and the drawerLayout field end up identical.
      return new FragmentCalendarBinding((DrawerLayout) rootView, backTodayView, backView,
          calendarLayout, calendarTopBgView, calendarView, chooseDayView,
          constellationDetailsView, constellationView, date1View, dateDetailsGroup,
          dateViewChangeView, drawerLayout, itemDateTipsView, leftView, lunarDate1View,
          lunarDateView, moreButton, queryDateView, rightView, rootView2, topDateGroup,
          topDateLunarView, topDateView);
    }
    // Example: if backTodayView and backView are found but calendar_layout is not, id equals
    // R.id.calendar_layout here. The message then ends with that id's full resource name in
    // package:id/calendar_layout form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a missing view fail at bind time, rather than on the first use of a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
