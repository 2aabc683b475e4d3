/*
 * Holds typed references to the views of the watch screen layout: a LinearLayout root and thirteen
 * children found by id, among them a MiWatchView, a RecyclerView, several ImageViews and a
 * stopwatch TextView. inflate builds the tree from R.layout.fragment_watch and hands it to bind.
 * bind looks up each child in a fixed order and either returns one instance holding them all or
 * throws, naming the first id it could not find. All fields are final and set once in the private
 * constructor, so a binding stays tied to the tree it was built from.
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

import com.lemon.clock.weight.MiWatchView;

import ej.tallalio.alarmandreminder.cn.R;

public final class FragmentWatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final FrameLayout backView;

  /**
   * Refers to the same object as rootView, because bind assigns it by casting the root rather than
   * by an id lookup.
   */
  @NonNull
  public final LinearLayout drawerLayout;

  @NonNull
  public final LinearLayout leftView;

  @NonNull
  public final LinearLayout mainTopGroup;

  @NonNull
  public final FrameLayout miClockGroup;

  @NonNull
  public final MiWatchView miwatchView;

  @NonNull
  public final FrameLayout moreButton;

  @NonNull
  public final ImageView muteButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView refreshView;

  @NonNull
  public final LinearLayout rightView;

  @NonNull
  public final ImageView startView;

  @NonNull
  public final TextView stopwatchTextView;

  private FragmentWatchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adContainer,
      @NonNull FrameLayout backView, @NonNull LinearLayout drawerLayout,
      @NonNull LinearLayout leftView, @NonNull LinearLayout mainTopGroup,
      @NonNull FrameLayout miClockGroup, @NonNull MiWatchView miwatchView,
      @NonNull FrameLayout moreButton, @NonNull ImageView muteButton,
      @NonNull RecyclerView recyclerView, @NonNull ImageView refreshView,
      @NonNull LinearLayout rightView, @NonNull ImageView startView,
      @NonNull TextView stopwatchTextView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.backView = backView;
    this.drawerLayout = drawerLayout;
    this.leftView = leftView;
    this.mainTopGroup = mainTopGroup;
    this.miClockGroup = miClockGroup;
    this.miwatchView = miwatchView;
    this.moreButton = moreButton;
    this.muteButton = muteButton;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.rightView = rightView;
    this.startView = startView;
    this.stopwatchTextView = stopwatchTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout parameters and is not
   * attached anywhere. attachToParent is false here, so the null parent is never dereferenced.
   */
  @NonNull
  public static FragmentWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_watch, parent, false);
    // attachToParent true requires a non-null parent; with a null parent, addView throws
    // NullPointerException after the layout has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ad_container;
      LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.back_view;
      FrameLayout backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      // The root is taken as drawerLayout directly instead of being searched for, so this step
      // cannot break out of the block. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout drawerLayout = (LinearLayout) rootView;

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

      id = R.id.miwatch_view;
      MiWatchView miwatchView = ViewBindings.findChildViewById(rootView, id);
      if (miwatchView == null) {
        break missingId;
      }

      id = R.id.more_button;
      FrameLayout moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.mute_button;
      ImageView muteButton = ViewBindings.findChildViewById(rootView, id);
      if (muteButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      ImageView refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.right_view;
      LinearLayout rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.start_view;
      ImageView startView = ViewBindings.findChildViewById(rootView, id);
      if (startView == null) {
        break missingId;
      }

      id = R.id.stopwatch_text_view;
      TextView stopwatchTextView = ViewBindings.findChildViewById(rootView, id);
      if (stopwatchTextView == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view, so each argument is non-null,
      // matching the @NonNull fields.
      return new FragmentWatchBinding((LinearLayout) rootView, adContainer, backView, drawerLayout,
          leftView, mainTopGroup, miClockGroup, miwatchView, moreButton, muteButton, recyclerView,
          refreshView, rightView, startView, stopwatchTextView);
    }
    // id still holds the last value assigned before the break. For example, if both ad_container
    // and stopwatch_text_view are absent, the checks stop at ad_container, and only that name is
    // reported, in full resource form with package, type and entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
