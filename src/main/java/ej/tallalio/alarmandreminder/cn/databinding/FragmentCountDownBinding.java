/*
 * Gives typed access to every view the count-down screen layout requires, so callers use fields
 * instead of repeated id lookups. A caller gets an instance through inflate, which builds the
 * layout and hands its root to bind, or by calling bind on a view tree that already exists. bind
 * looks up each required child by id in a fixed order and builds the object only once all of them
 * are found. Otherwise it throws, naming the first absent id. The root must be a DrawerLayout,
 * which is kept both as the private root and as the public drawerLayout field.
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

import com.lemon.clock.weight.MiWatchView;

import ej.tallalio.alarmandreminder.cn.R;

/**
 * Instances do not change after creation: every field is final and set once by the private
 * constructor, which only bind calls.
 */
public final class FragmentCountDownBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as drawerLayout, since bind passes the cast root
   * for both.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final FrameLayout backView;

  @NonNull
  public final TextView countdownTextView;

  @NonNull
  public final TextView defaultChooseNameView;

  @NonNull
  public final LinearLayout defaultGroup;

  @NonNull
  public final ImageView defaultView1;

  @NonNull
  public final ImageView defaultView2;

  @NonNull
  public final ImageView defaultView3;

  @NonNull
  public final ImageView defaultView4;

  @NonNull
  public final ImageView defaultView5;

  /**
   * Not found by id: bind fills it with the root view itself.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout leftView;

  @NonNull
  public final LinearLayout mainTopGroup;

  @NonNull
  public final MiWatchView miwatchView;

  @NonNull
  public final FrameLayout moreButton;

  @NonNull
  public final ImageView muteButton;

  @NonNull
  public final ImageView pauseButton;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView refreshButton;

  @NonNull
  public final LinearLayout rightView;

  @NonNull
  public final FrameLayout timePickerGroup1;

  @NonNull
  public final FrameLayout timePickerGroup2;

  /**
   * Private, so the only way in is bind, which has already checked that none of these arguments is
   * null.
   */
  private FragmentCountDownBinding(@NonNull DrawerLayout rootView,
      @NonNull LinearLayout adContainer, @NonNull FrameLayout backView,
      @NonNull TextView countdownTextView, @NonNull TextView defaultChooseNameView,
      @NonNull LinearLayout defaultGroup, @NonNull ImageView defaultView1,
      @NonNull ImageView defaultView2, @NonNull ImageView defaultView3,
      @NonNull ImageView defaultView4, @NonNull ImageView defaultView5,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout leftView,
      @NonNull LinearLayout mainTopGroup, @NonNull MiWatchView miwatchView,
      @NonNull FrameLayout moreButton, @NonNull ImageView muteButton, @NonNull ImageView pauseButton,
      @NonNull ImageView playButton, @NonNull ImageView refreshButton,
      @NonNull LinearLayout rightView, @NonNull FrameLayout timePickerGroup1,
      @NonNull FrameLayout timePickerGroup2) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.backView = backView;
    this.countdownTextView = countdownTextView;
    this.defaultChooseNameView = defaultChooseNameView;
    this.defaultGroup = defaultGroup;
    this.defaultView1 = defaultView1;
    this.defaultView2 = defaultView2;
    this.defaultView3 = defaultView3;
    this.defaultView4 = defaultView4;
    this.defaultView5 = defaultView5;
    this.drawerLayout = drawerLayout;
    this.leftView = leftView;
    this.mainTopGroup = mainTopGroup;
    this.miwatchView = miwatchView;
    this.moreButton = moreButton;
    this.muteButton = muteButton;
    this.pauseButton = pauseButton;
    this.playButton = playButton;
    this.refreshButton = refreshButton;
    this.rightView = rightView;
    this.timePickerGroup1 = timePickerGroup1;
    this.timePickerGroup2 = timePickerGroup2;
  }

  /**
   * Meets the ViewBinding contract by handing back the root that bind received, typed as
   * DrawerLayout rather than plain View.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout parameters from the layout file
   * are not resolved against any container and the caller must add the root somewhere itself.
   */
  @NonNull
  public static FragmentCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false here so inflate returns the layout's own root and not the
    // parent; parent is still passed so the root gets layout parameters suited to that container.
    View root = inflater.inflate(R.layout.fragment_count_down, parent, false);
    // parent must be non-null when attachToParent is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCountDownBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; each step assigns it before searching, so after a
    // break it names the view that was not found.
    int id;
    // Labeled block used as a jump: any break lands on the error path after the block, while the
    // success path returns from inside it.
    missingId: {
      id = R.id.adContainer;
      // Each lookup searches the views under rootView by id and yields null when nothing matches;
      // checks run in this order, so if both adContainer and backView were absent the error would
      // name adContainer only.
      LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.backView;
      FrameLayout backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.countdown_text_view;
      TextView countdownTextView = ViewBindings.findChildViewById(rootView, id);
      if (countdownTextView == null) {
        break missingId;
      }

      id = R.id.default_choose_name_view;
      TextView defaultChooseNameView = ViewBindings.findChildViewById(rootView, id);
      if (defaultChooseNameView == null) {
        break missingId;
      }

      id = R.id.default_group;
      LinearLayout defaultGroup = ViewBindings.findChildViewById(rootView, id);
      if (defaultGroup == null) {
        break missingId;
      }

      id = R.id.default_view_1;
      ImageView defaultView1 = ViewBindings.findChildViewById(rootView, id);
      if (defaultView1 == null) {
        break missingId;
      }

      id = R.id.default_view_2;
      ImageView defaultView2 = ViewBindings.findChildViewById(rootView, id);
      if (defaultView2 == null) {
        break missingId;
      }

      id = R.id.default_view_3;
      ImageView defaultView3 = ViewBindings.findChildViewById(rootView, id);
      if (defaultView3 == null) {
        break missingId;
      }

      id = R.id.default_view_4;
      ImageView defaultView4 = ViewBindings.findChildViewById(rootView, id);
      if (defaultView4 == null) {
        break missingId;
      }

      id = R.id.default_view_5;
      ImageView defaultView5 = ViewBindings.findChildViewById(rootView, id);
      if (defaultView5 == null) {
        break missingId;
      }

      // The root gets no id lookup; this cast throws ClassCastException if the root is not a
      // DrawerLayout, which is a different error from the missing-id one below.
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

      id = R.id.miwatchView;
      MiWatchView miwatchView = ViewBindings.findChildViewById(rootView, id);
      if (miwatchView == null) {
        break missingId;
      }

      id = R.id.moreButton;
      FrameLayout moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.mute_button;
      ImageView muteButton = ViewBindings.findChildViewById(rootView, id);
      if (muteButton == null) {
        break missingId;
      }

      id = R.id.pause_button;
      ImageView pauseButton = ViewBindings.findChildViewById(rootView, id);
      if (pauseButton == null) {
        break missingId;
      }

      id = R.id.play_button;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.refresh_button;
      ImageView refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.right_view;
      LinearLayout rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.time_picker_group_1;
      FrameLayout timePickerGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (timePickerGroup1 == null) {
        break missingId;
      }

      id = R.id.time_picker_group_2;
      FrameLayout timePickerGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (timePickerGroup2 == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups have succeeded; the root is passed twice, once
      // as the private root and once as drawerLayout.
      return new FragmentCountDownBinding((DrawerLayout) rootView, adContainer, backView,
          countdownTextView, defaultChooseNameView, defaultGroup, defaultView1, defaultView2,
          defaultView3, defaultView4, defaultView5, drawerLayout, leftView, mainTopGroup,
          miwatchView, moreButton, muteButton, pauseButton, playButton, refreshButton, rightView,
          timePickerGroup1, timePickerGroup2);
    }
    // Converts the numeric id into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
