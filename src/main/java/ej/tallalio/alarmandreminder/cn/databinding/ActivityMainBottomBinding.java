/*
 * Gives typed, final references to the views of the activity_main_bottom layout: a LinearLayout,
 * an ImageView and a TextView for each of clock, countdown, remind, stopwatch and timezone. Either
 * inflate overload builds the view tree and hands it to bind. bind looks up all fifteen children
 * by id and only then calls the private constructor, so a returned instance never holds a null
 * field. If any id is absent, bind throws instead of returning a partial binding. getRoot exposes
 * the LinearLayout at the top of the tree for the caller to display.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ej.tallalio.alarmandreminder.cn.R;

/**
 * Every field is final and set once in the constructor, so a binding never changes after bind
 * returns it.
 */
public final class ActivityMainBottomBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type from View
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clockButton;

  @NonNull
  public final ImageView clockIcon;

  @NonNull
  public final TextView clockTitle;

  @NonNull
  public final LinearLayout countdownButton;

  @NonNull
  public final ImageView countdownIcon;

  @NonNull
  public final TextView countdownTitle;

  @NonNull
  public final LinearLayout remindButton;

  @NonNull
  public final ImageView remindIcon;

  @NonNull
  public final TextView remindTitle;

  @NonNull
  public final LinearLayout stopwatchButton;

  @NonNull
  public final ImageView stopwatchIcon;

  @NonNull
  public final TextView stopwatchTitle;

  @NonNull
  public final LinearLayout timezoneButton;

  @NonNull
  public final ImageView timezoneIcon;

  @NonNull
  public final TextView timezoneTitle;

  private ActivityMainBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clockButton, @NonNull ImageView clockIcon,
      @NonNull TextView clockTitle, @NonNull LinearLayout countdownButton,
      @NonNull ImageView countdownIcon, @NonNull TextView countdownTitle,
      @NonNull LinearLayout remindButton, @NonNull ImageView remindIcon,
      @NonNull TextView remindTitle, @NonNull LinearLayout stopwatchButton,
      @NonNull ImageView stopwatchIcon, @NonNull TextView stopwatchTitle,
      @NonNull LinearLayout timezoneButton, @NonNull ImageView timezoneIcon,
      @NonNull TextView timezoneTitle) {
    this.rootView = rootView;
    this.clockButton = clockButton;
    this.clockIcon = clockIcon;
    this.clockTitle = clockTitle;
    this.countdownButton = countdownButton;
    this.countdownIcon = countdownIcon;
    this.countdownTitle = countdownTitle;
    this.remindButton = remindButton;
    this.remindIcon = remindIcon;
    this.remindTitle = remindTitle;
    this.stopwatchButton = stopwatchButton;
    this.stopwatchIcon = stopwatchIcon;
    this.stopwatchTitle = stopwatchTitle;
    this.timezoneButton = timezoneButton;
    this.timezoneIcon = timezoneIcon;
    this.timezoneTitle = timezoneTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_* attributes have no container to build LayoutParams
   * against, so this form fits callers that place the root themselves.
   */
  @NonNull
  public static ActivityMainBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true LayoutInflater returns parent
    // rather than the new root, and bind would then search the wrong tree. Passing parent still
    // lets the root's LayoutParams be generated for that container.
    View root = inflater.inflate(R.layout.activity_main_bottom, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Besides the NullPointerException for an absent id, a found view (or rootView itself) of the
   * wrong type raises ClassCastException. Nothing is cached, so each call repeats all fifteen
   * lookups.
   */
  @NonNull
  public static ActivityMainBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A failed check breaks out of this labelled block, skipping the return and landing on the
    // throw below. Only the first absent id in this order is reported: if clock_button and
    // clock_icon are both missing, clock_icon is never looked up.
    missingId: {
      id = R.id.clock_button;
      // findChildViewById is generic, so the assignment casts its result to LinearLayout; a view
      // with this id of another type fails here rather than yielding null.
      LinearLayout clockButton = ViewBindings.findChildViewById(rootView, id);
      if (clockButton == null) {
        break missingId;
      }

      id = R.id.clock_icon;
      ImageView clockIcon = ViewBindings.findChildViewById(rootView, id);
      if (clockIcon == null) {
        break missingId;
      }

      id = R.id.clock_title;
      TextView clockTitle = ViewBindings.findChildViewById(rootView, id);
      if (clockTitle == null) {
        break missingId;
      }

      id = R.id.countdown_button;
      LinearLayout countdownButton = ViewBindings.findChildViewById(rootView, id);
      if (countdownButton == null) {
        break missingId;
      }

      id = R.id.countdown_icon;
      ImageView countdownIcon = ViewBindings.findChildViewById(rootView, id);
      if (countdownIcon == null) {
        break missingId;
      }

      id = R.id.countdown_title;
      TextView countdownTitle = ViewBindings.findChildViewById(rootView, id);
      if (countdownTitle == null) {
        break missingId;
      }

      id = R.id.remind_button;
      LinearLayout remindButton = ViewBindings.findChildViewById(rootView, id);
      if (remindButton == null) {
        break missingId;
      }

      id = R.id.remind_icon;
      ImageView remindIcon = ViewBindings.findChildViewById(rootView, id);
      if (remindIcon == null) {
        break missingId;
      }

      id = R.id.remind_title;
      TextView remindTitle = ViewBindings.findChildViewById(rootView, id);
      if (remindTitle == null) {
        break missingId;
      }

      id = R.id.stopwatch_button;
      LinearLayout stopwatchButton = ViewBindings.findChildViewById(rootView, id);
      if (stopwatchButton == null) {
        break missingId;
      }

      id = R.id.stopwatch_icon;
      ImageView stopwatchIcon = ViewBindings.findChildViewById(rootView, id);
      if (stopwatchIcon == null) {
        break missingId;
      }

      id = R.id.stopwatch_title;
      TextView stopwatchTitle = ViewBindings.findChildViewById(rootView, id);
      if (stopwatchTitle == null) {
        break missingId;
      }

      id = R.id.timezone_button;
      LinearLayout timezoneButton = ViewBindings.findChildViewById(rootView, id);
      if (timezoneButton == null) {
        break missingId;
      }

      id = R.id.timezone_icon;
      ImageView timezoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (timezoneIcon == null) {
        break missingId;
      }

      id = R.id.timezone_title;
      TextView timezoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (timezoneTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root fails here, after all
      // the child lookups have already passed.
      return new ActivityMainBottomBinding((LinearLayout) rootView, clockButton, clockIcon,
          clockTitle, countdownButton, countdownIcon, countdownTitle, remindButton, remindIcon,
          remindTitle, stopwatchButton, stopwatchIcon, stopwatchTitle, timezoneButton, timezoneIcon,
          timezoneTitle);
    }
    // getResourceName gives the "package:type/entry" form, e.g.
    // "ej.tallalio.alarmandreminder.cn:id/clock_icon" when clock_icon is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
