/*
 * Keeps typed references to sixteen descendant views of R.layout.activity_amusement: five
 * LinearLayouts, two ImageViews, a FrameLayout, three plain Views, four TextViews and a ViewPager.
 * Both inflate overloads load the layout and pass its root to bind. bind looks up every child by
 * ID in a fixed order and builds an instance only when all are present; otherwise it throws a
 * NullPointerException naming the first absent ID. getRoot returns the root for use as a content
 * view or child.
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
import androidx.viewpager.widget.ViewPager;

import ej.tallalio.alarmandreminder.cn.R;

public final class ActivityAmusementBinding implements ViewBinding {
  /**
   * Set from the view passed to bind by a cast to LinearLayout, so a layout whose top element is
   * another class makes bind throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bannerGroup;

  @NonNull
  public final LinearLayout indicationView;

  @NonNull
  public final ImageView leftButton;

  @NonNull
  public final ImageView rightButton;

  @NonNull
  public final FrameLayout titleBar;

  /**
   * Typed only as View, so bind accepts any view class under R.id.title_divider_1. The same holds
   * for the two divider fields below.
   */
  @NonNull
  public final View titleDivider1;

  @NonNull
  public final View titleDivider2;

  @NonNull
  public final View titleDivider3;

  @NonNull
  public final LinearLayout titleGroup1;

  @NonNull
  public final LinearLayout titleGroup2;

  @NonNull
  public final LinearLayout titleGroup3;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView titleView1;

  @NonNull
  public final TextView titleView2;

  @NonNull
  public final TextView titleView3;

  /**
   * Must be a ViewPager or a subclass at R.id.view_pager, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, after all sixteen lookups have returned non-null
   * views.
   */
  private ActivityAmusementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bannerGroup, @NonNull LinearLayout indicationView,
      @NonNull ImageView leftButton, @NonNull ImageView rightButton, @NonNull FrameLayout titleBar,
      @NonNull View titleDivider1, @NonNull View titleDivider2, @NonNull View titleDivider3,
      @NonNull LinearLayout titleGroup1, @NonNull LinearLayout titleGroup2,
      @NonNull LinearLayout titleGroup3, @NonNull TextView titleView, @NonNull TextView titleView1,
      @NonNull TextView titleView2, @NonNull TextView titleView3, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bannerGroup = bannerGroup;
    this.indicationView = indicationView;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.titleBar = titleBar;
    this.titleDivider1 = titleDivider1;
    this.titleDivider2 = titleDivider2;
    this.titleDivider3 = titleDivider3;
    this.titleGroup1 = titleGroup1;
    this.titleGroup2 = titleGroup2;
    this.titleGroup3 = titleGroup3;
    this.titleView = titleView;
    this.titleView1 = titleView1;
    this.titleView2 = titleView2;
    this.titleView3 = titleView3;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAmusementBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root comes back detached and without layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAmusementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's root instead of parent.
    // Attaching is then done by addView, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_amusement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAmusementBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups follow the order below. If title_divider_2 and view_pager are both absent, the block
    // is left at title_divider_2 and that ID is reported; the views found before it are discarded.
    missingId: {
      id = R.id.bannerGroup;
      LinearLayout bannerGroup = ViewBindings.findChildViewById(rootView, id);
      if (bannerGroup == null) {
        break missingId;
      }

      id = R.id.indication_view;
      LinearLayout indicationView = ViewBindings.findChildViewById(rootView, id);
      if (indicationView == null) {
        break missingId;
      }

      id = R.id.left_button;
      ImageView leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.right_button;
      ImageView rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.title_bar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_divider_1;
      View titleDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider1 == null) {
        break missingId;
      }

      id = R.id.title_divider_2;
      View titleDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider2 == null) {
        break missingId;
      }

      id = R.id.title_divider_3;
      View titleDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider3 == null) {
        break missingId;
      }

      id = R.id.title_group_1;
      LinearLayout titleGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (titleGroup1 == null) {
        break missingId;
      }

      id = R.id.title_group_2;
      LinearLayout titleGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (titleGroup2 == null) {
        break missingId;
      }

      id = R.id.title_group_3;
      LinearLayout titleGroup3 = ViewBindings.findChildViewById(rootView, id);
      if (titleGroup3 == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.title_view_1;
      TextView titleView1 = ViewBindings.findChildViewById(rootView, id);
      if (titleView1 == null) {
        break missingId;
      }

      id = R.id.title_view_2;
      TextView titleView2 = ViewBindings.findChildViewById(rootView, id);
      if (titleView2 == null) {
        break missingId;
      }

      id = R.id.title_view_3;
      TextView titleView3 = ViewBindings.findChildViewById(rootView, id);
      if (titleView3 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The argument order must match the
      // constructor's parameter list, which follows the same order as the lookups.
      return new ActivityAmusementBinding((LinearLayout) rootView, bannerGroup, indicationView,
          leftButton, rightButton, titleBar, titleDivider1, titleDivider2, titleDivider3,
          titleGroup1, titleGroup2, titleGroup3, titleView, titleView1, titleView2, titleView3,
          viewPager);
    }
    // id holds the ID of the view that was not found, and getResourceName expands it to
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
