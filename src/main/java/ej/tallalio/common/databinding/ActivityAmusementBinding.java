/*
 * View binding for the activity_amusement layout: each public field holds one required child view.
 * inflate always inflates without attaching to the parent, adds the root by hand if asked, and
 * then passes it to bind. bind looks up every id in a fixed order and only calls the private
 * constructor once all of them are found. A missing id stops the lookups and raises a
 * NullPointerException that names that id. A view of the wrong class fails with a
 * ClassCastException.
 */
package ej.tallalio.common.databinding;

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

import ej.tallalio.common.R;

public final class ActivityAmusementBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, which is cast to LinearLayout, so the layout's root must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, it is non-null once bind returns, because bind fails rather than
   * store null.
   */
  @NonNull
  public final LinearLayout indicationView;

  @NonNull
  public final ImageView leftButton;

  @NonNull
  public final ImageView rightButton;

  @NonNull
  public final FrameLayout titleBar;

  /**
   * The four dividers are typed as plain View, so whatever view class the layout uses for them
   * passes the lookup.
   */
  @NonNull
  public final View titleDivider1;

  @NonNull
  public final View titleDivider2;

  @NonNull
  public final View titleDivider3;

  @NonNull
  public final View titleDivider4;

  /**
   * The implicit cast from findChildViewById's generic result throws ClassCastException if the
   * layout gives this id a view that is not a LinearLayout.
   */
  @NonNull
  public final LinearLayout titleGroup1;

  @NonNull
  public final LinearLayout titleGroup2;

  @NonNull
  public final LinearLayout titleGroup3;

  @NonNull
  public final LinearLayout titleGroup4;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView titleView1;

  @NonNull
  public final TextView titleView2;

  @NonNull
  public final TextView titleView3;

  @NonNull
  public final TextView titleView4;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityAmusementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout indicationView, @NonNull ImageView leftButton,
      @NonNull ImageView rightButton, @NonNull FrameLayout titleBar, @NonNull View titleDivider1,
      @NonNull View titleDivider2, @NonNull View titleDivider3, @NonNull View titleDivider4,
      @NonNull LinearLayout titleGroup1, @NonNull LinearLayout titleGroup2,
      @NonNull LinearLayout titleGroup3, @NonNull LinearLayout titleGroup4,
      @NonNull TextView titleView, @NonNull TextView titleView1, @NonNull TextView titleView2,
      @NonNull TextView titleView3, @NonNull TextView titleView4, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.indicationView = indicationView;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.titleBar = titleBar;
    this.titleDivider1 = titleDivider1;
    this.titleDivider2 = titleDivider2;
    this.titleDivider3 = titleDivider3;
    this.titleDivider4 = titleDivider4;
    this.titleGroup1 = titleGroup1;
    this.titleGroup2 = titleGroup2;
    this.titleGroup3 = titleGroup3;
    this.titleGroup4 = titleGroup4;
    this.titleView = titleView;
    this.titleView1 = titleView1;
    this.titleView2 = titleView2;
    this.titleView3 = titleView3;
    this.titleView4 = titleView4;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAmusementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAmusementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_amusement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's descendants for each id. Because id always holds the last id tried, the
   * first missing view is the one named in the exception.
   */
  @NonNull
  public static ActivityAmusementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each break skips the return and drops to the error path with id still set to the lookup that
    // failed.
    missingId: {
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

      id = R.id.title_divider_4;
      View titleDivider4 = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider4 == null) {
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

      id = R.id.title_group_4;
      LinearLayout titleGroup4 = ViewBindings.findChildViewById(rootView, id);
      if (titleGroup4 == null) {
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

      id = R.id.title_view_4;
      TextView titleView4 = ViewBindings.findChildViewById(rootView, id);
      if (titleView4 == null) {
        break missingId;
      }

      // Looked up last, so it is only reported as missing when all seventeen earlier views were
      // found.
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed.
      return new ActivityAmusementBinding((LinearLayout) rootView, indicationView, leftButton,
          rightButton, titleBar, titleDivider1, titleDivider2, titleDivider3, titleDivider4,
          titleGroup1, titleGroup2, titleGroup3, titleGroup4, titleView, titleView1, titleView2,
          titleView3, titleView4, viewPager);
    }
    // getResourceName returns a "package:id/name" string, for example ending in "id/view_pager".
    // It throws Resources.NotFoundException instead if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
