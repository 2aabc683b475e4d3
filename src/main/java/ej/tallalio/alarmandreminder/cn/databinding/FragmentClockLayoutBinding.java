/*
 * Holds typed references to the views of the fragment_clock_layout layout, under a LinearLayout
 * root, including a SwipeMenuListView from the swipemenulistview library. Inflation goes through
 * bind, which finds five children by id in order and throws a NullPointerException naming the
 * first missing one. The root is exposed twice: privately through getRoot() and publicly as the
 * root field.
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

import com.baoyz.swipemenulistview.SwipeMenuListView;

import ej.tallalio.alarmandreminder.cn.R;

public final class FragmentClockLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final TextView clock;

  /**
   * Bound from R.id.first_group; nearestClock likewise comes from R.id.nearest_clock.
   */
  @NonNull
  public final FrameLayout firstGroup;

  @NonNull
  public final SwipeMenuListView mainList;

  @NonNull
  public final TextView nearestClock;

  /**
   * Same object as the private rootView returned by getRoot(). It is not found by id but taken by
   * casting the bound root.
   */
  @NonNull
  public final LinearLayout root;

  private FragmentClockLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView add,
      @NonNull TextView clock, @NonNull FrameLayout firstGroup, @NonNull SwipeMenuListView mainList,
      @NonNull TextView nearestClock, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.add = add;
    this.clock = clock;
    this.firstGroup = firstGroup;
    this.mainList = mainList;
    this.nearestClock = nearestClock;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the view is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_clock_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClockLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Each null lookup breaks out with id still set to that lookup's id. With add and clock
    // present but first_group absent, the message names first_group.
    missingId: {
      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.clock;
      TextView clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.first_group;
      FrameLayout firstGroup = ViewBindings.findChildViewById(rootView, id);
      if (firstGroup == null) {
        break missingId;
      }

      id = R.id.mainList;
      SwipeMenuListView mainList = ViewBindings.findChildViewById(rootView, id);
      if (mainList == null) {
        break missingId;
      }

      id = R.id.nearest_clock;
      TextView nearestClock = ViewBindings.findChildViewById(rootView, id);
      if (nearestClock == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after every lookup has
      // succeeded. The constructor call repeats the same cast, so root and rootView are one
      // object.
      LinearLayout root = (LinearLayout) rootView;

      return new FragmentClockLayoutBinding((LinearLayout) rootView, add, clock, firstGroup,
          mainList, nearestClock, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
