/*
 * Keeps typed references to twenty-one descendant views of R.layout.activity_circle_remind: ten
 * LinearLayouts, six TextViews, two EditTexts, an ImageView, a ScrollView and an
 * ej.tallalio.view.SwitchButton. Both inflate overloads load the layout and hand its root to bind.
 * bind looks up each child by ID in a fixed order and builds an instance only when every lookup
 * succeeds. A missing view ends the lookups with a NullPointerException naming its ID, and getRoot
 * returns the root for use as a content view or child.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ej.tallalio.alarmandreminder.cn.R;
import ej.tallalio.view.SwitchButton;

public final class ActivityCircleRemindBinding implements ViewBinding {
  /**
   * Always the view given to bind, cast to LinearLayout, so the layout's top element must be a
   * LinearLayout or a subclass or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView circleRemindInterval;

  @NonNull
  public final LinearLayout circleRemindIntervalGroup;

  /**
   * Typed as EditText, so the view under R.id.circle_remind_name must be an EditText or a
   * subclass. The same applies to circleRemindText below.
   */
  @NonNull
  public final EditText circleRemindName;

  @NonNull
  public final EditText circleRemindText;

  @NonNull
  public final LinearLayout endDateGroup;

  @NonNull
  public final TextView endDateText;

  @NonNull
  public final LinearLayout endTimeGroup;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final LinearLayout otherGroup;

  @NonNull
  public final ImageView remindButton;

  @NonNull
  public final LinearLayout remindGroup;

  @NonNull
  public final SwitchButton repeatButton;

  @NonNull
  public final LinearLayout repeatChooseView;

  @NonNull
  public final LinearLayout repeatTimesGroup;

  @NonNull
  public final LinearLayout ringGroup;

  @NonNull
  public final TextView ringText;

  /**
   * Looked up under the camel-case ID R.id.scrollView, unlike the snake-case IDs of the other
   * fields. The view there must be a ScrollView or a subclass.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout startDateGroup;

  @NonNull
  public final TextView startDateText;

  @NonNull
  public final LinearLayout startTimeGroup;

  @NonNull
  public final TextView startTimeText;

  /**
   * Private, so every instance comes from bind after all twenty-one lookups returned non-null
   * views. Parameters follow the same order as the lookups.
   */
  private ActivityCircleRemindBinding(@NonNull LinearLayout rootView,
      @NonNull TextView circleRemindInterval,
      @NonNull LinearLayout circleRemindIntervalGroup, @NonNull EditText circleRemindName,
      @NonNull EditText circleRemindText, @NonNull LinearLayout endDateGroup,
      @NonNull TextView endDateText, @NonNull LinearLayout endTimeGroup,
      @NonNull TextView endTimeText, @NonNull LinearLayout otherGroup,
      @NonNull ImageView remindButton, @NonNull LinearLayout remindGroup,
      @NonNull SwitchButton repeatButton, @NonNull LinearLayout repeatChooseView,
      @NonNull LinearLayout repeatTimesGroup, @NonNull LinearLayout ringGroup,
      @NonNull TextView ringText, @NonNull ScrollView scrollView,
      @NonNull LinearLayout startDateGroup, @NonNull TextView startDateText,
      @NonNull LinearLayout startTimeGroup, @NonNull TextView startTimeText) {
    this.rootView = rootView;
    this.circleRemindInterval = circleRemindInterval;
    this.circleRemindIntervalGroup = circleRemindIntervalGroup;
    this.circleRemindName = circleRemindName;
    this.circleRemindText = circleRemindText;
    this.endDateGroup = endDateGroup;
    this.endDateText = endDateText;
    this.endTimeGroup = endTimeGroup;
    this.endTimeText = endTimeText;
    this.otherGroup = otherGroup;
    this.remindButton = remindButton;
    this.remindGroup = remindGroup;
    this.repeatButton = repeatButton;
    this.repeatChooseView = repeatChooseView;
    this.repeatTimesGroup = repeatTimesGroup;
    this.ringGroup = ringGroup;
    this.ringText = ringText;
    this.scrollView = scrollView;
    this.startDateGroup = startDateGroup;
    this.startDateText = startDateText;
    this.startTimeGroup = startTimeGroup;
    this.startTimeText = startTimeText;
  }

  /**
   * The return type is narrowed from View to LinearLayout, so callers can use LinearLayout methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCircleRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent with no attaching, which gives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout's root rather than parent, which
    // bind requires. attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_circle_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, not only the one inflate produces, as
   * long as all twenty-one IDs are present beneath it.
   */
  @NonNull
  public static ActivityCircleRemindBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Example: if end_time_text and ring_text are both absent, every lookup up to end_date_text
    // succeeds and the block is left at end_time_text. Only that ID appears in the message, and
    // ring_text is never looked up.
    missingId: {
      id = R.id.circle_remind_interval;
      TextView circleRemindInterval = ViewBindings.findChildViewById(rootView, id);
      if (circleRemindInterval == null) {
        break missingId;
      }

      id = R.id.circle_remind_interval_group;
      LinearLayout circleRemindIntervalGroup = ViewBindings.findChildViewById(rootView, id);
      if (circleRemindIntervalGroup == null) {
        break missingId;
      }

      id = R.id.circle_remind_name;
      EditText circleRemindName = ViewBindings.findChildViewById(rootView, id);
      if (circleRemindName == null) {
        break missingId;
      }

      id = R.id.circle_remind_text;
      EditText circleRemindText = ViewBindings.findChildViewById(rootView, id);
      if (circleRemindText == null) {
        break missingId;
      }

      id = R.id.end_date_group;
      LinearLayout endDateGroup = ViewBindings.findChildViewById(rootView, id);
      if (endDateGroup == null) {
        break missingId;
      }

      id = R.id.end_date_text;
      TextView endDateText = ViewBindings.findChildViewById(rootView, id);
      if (endDateText == null) {
        break missingId;
      }

      id = R.id.end_time_group;
      LinearLayout endTimeGroup = ViewBindings.findChildViewById(rootView, id);
      if (endTimeGroup == null) {
        break missingId;
      }

      id = R.id.end_time_text;
      TextView endTimeText = ViewBindings.findChildViewById(rootView, id);
      if (endTimeText == null) {
        break missingId;
      }

      id = R.id.other_group;
      LinearLayout otherGroup = ViewBindings.findChildViewById(rootView, id);
      if (otherGroup == null) {
        break missingId;
      }

      id = R.id.remind_button;
      ImageView remindButton = ViewBindings.findChildViewById(rootView, id);
      if (remindButton == null) {
        break missingId;
      }

      id = R.id.remind_group;
      LinearLayout remindGroup = ViewBindings.findChildViewById(rootView, id);
      if (remindGroup == null) {
        break missingId;
      }

      id = R.id.repeat_button;
      // The layout must hold an ej.tallalio.view.SwitchButton under this ID. Any other class fails
      // the cast here.
      SwitchButton repeatButton = ViewBindings.findChildViewById(rootView, id);
      if (repeatButton == null) {
        break missingId;
      }

      id = R.id.repeat_choose_view;
      LinearLayout repeatChooseView = ViewBindings.findChildViewById(rootView, id);
      if (repeatChooseView == null) {
        break missingId;
      }

      id = R.id.repeat_times_group;
      LinearLayout repeatTimesGroup = ViewBindings.findChildViewById(rootView, id);
      if (repeatTimesGroup == null) {
        break missingId;
      }

      id = R.id.ring_group;
      LinearLayout ringGroup = ViewBindings.findChildViewById(rootView, id);
      if (ringGroup == null) {
        break missingId;
      }

      id = R.id.ring_text;
      TextView ringText = ViewBindings.findChildViewById(rootView, id);
      if (ringText == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.start_date_group;
      LinearLayout startDateGroup = ViewBindings.findChildViewById(rootView, id);
      if (startDateGroup == null) {
        break missingId;
      }

      id = R.id.start_date_text;
      TextView startDateText = ViewBindings.findChildViewById(rootView, id);
      if (startDateText == null) {
        break missingId;
      }

      id = R.id.start_time_group;
      LinearLayout startTimeGroup = ViewBindings.findChildViewById(rootView, id);
      if (startTimeGroup == null) {
        break missingId;
      }

      id = R.id.start_time_text;
      TextView startTimeText = ViewBindings.findChildViewById(rootView, id);
      if (startTimeText == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The arguments must stay in step with the
      // constructor's parameter order, because several neighbouring parameters share a type and a
      // swap would still compile.
      return new ActivityCircleRemindBinding((LinearLayout) rootView, circleRemindInterval,
          circleRemindIntervalGroup, circleRemindName, circleRemindText, endDateGroup, endDateText,
          endTimeGroup, endTimeText, otherGroup, remindButton, remindGroup, repeatButton,
          repeatChooseView, repeatTimesGroup, ringGroup, ringText, scrollView, startDateGroup,
          startDateText, startTimeGroup, startTimeText);
    }
    // id holds the ID whose lookup returned null, and getResourceName expands it to
    // package:type/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
