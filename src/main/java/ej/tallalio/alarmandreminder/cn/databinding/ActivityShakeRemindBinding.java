/*
 * Connects the shake-reminder screen layout to typed view references. inflate builds the tree from
 * R.layout.activity_shake_remind and passes its root to bind, which looks up twenty required
 * children by id in a fixed order and stops at the first one absent. The field root is not looked
 * up; it is the top view itself, so root and getRoot() return the same object. On success all
 * references go to the private constructor and never change; on any absence bind throws a
 * NullPointerException naming that id.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ej.tallalio.alarmandreminder.cn.R;

public final class ActivityShakeRemindBinding implements ViewBinding {
  /**
   * This is the top of the bound tree; the public field root refers to this same view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final SeekBar changeSensorValueView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final EditText remindSpeakView;

  /**
   * root is not a separate child: bind assigns it the rootView it was given, cast to LinearLayout,
   * so it is identical to what getRoot returns.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView shakeRemindTipsView;

  /**
   * The field is typed as android.widget.Switch, so the view under show_float_button must be that
   * class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final Switch showFloatButton;

  @NonNull
  public final ImageView speakCustomCheckView;

  @NonNull
  public final CheckBox speakCustomView;

  @NonNull
  public final ImageView speakDateCheckView;

  @NonNull
  public final CheckBox speakDateView;

  @NonNull
  public final LinearLayout speakGroup;

  @NonNull
  public final ImageView speakLunarCheckView;

  @NonNull
  public final CheckBox speakLunarView;

  @NonNull
  public final ImageView speakTimeCheckView;

  @NonNull
  public final CheckBox speakTimeView;

  @NonNull
  public final ImageView speakWeatherCheckView;

  @NonNull
  public final CheckBox speakWeatherView;

  @NonNull
  public final ImageView speakWeekCheckView;

  @NonNull
  public final CheckBox speakWeekView;

  /**
   * The constructor is private, so only bind creates instances, and only after every looked-up
   * child proved non-null; the first two arguments are the same LinearLayout.
   */
  private ActivityShakeRemindBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancelButton,
      @NonNull SeekBar changeSensorValueView, @NonNull TextView confirmButton,
      @NonNull EditText remindSpeakView, @NonNull LinearLayout root,
      @NonNull ScrollView scrollView, @NonNull ImageView shakeRemindTipsView,
      @NonNull Switch showFloatButton, @NonNull ImageView speakCustomCheckView,
      @NonNull CheckBox speakCustomView, @NonNull ImageView speakDateCheckView,
      @NonNull CheckBox speakDateView, @NonNull LinearLayout speakGroup,
      @NonNull ImageView speakLunarCheckView, @NonNull CheckBox speakLunarView,
      @NonNull ImageView speakTimeCheckView, @NonNull CheckBox speakTimeView,
      @NonNull ImageView speakWeatherCheckView, @NonNull CheckBox speakWeatherView,
      @NonNull ImageView speakWeekCheckView, @NonNull CheckBox speakWeekView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.changeSensorValueView = changeSensorValueView;
    this.confirmButton = confirmButton;
    this.remindSpeakView = remindSpeakView;
    this.root = root;
    this.scrollView = scrollView;
    this.shakeRemindTipsView = shakeRemindTipsView;
    this.showFloatButton = showFloatButton;
    this.speakCustomCheckView = speakCustomCheckView;
    this.speakCustomView = speakCustomView;
    this.speakDateCheckView = speakDateCheckView;
    this.speakDateView = speakDateView;
    this.speakGroup = speakGroup;
    this.speakLunarCheckView = speakLunarCheckView;
    this.speakLunarView = speakLunarView;
    this.speakTimeCheckView = speakTimeCheckView;
    this.speakTimeView = speakTimeView;
    this.speakWeatherCheckView = speakWeatherCheckView;
    this.speakWeatherView = speakWeatherView;
    this.speakWeekCheckView = speakWeekCheckView;
    this.speakWeekView = speakWeekView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShakeRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated with no container, so the root carries no parent-derived layout params
    // and stays unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShakeRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and attachment is deferred to the next step, so
    // bind always receives the inflated root rather than the parent that an attaching inflate
    // would return.
    View root = inflater.inflate(R.layout.activity_shake_remind, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, after the tree
      // has already been inflated.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShakeRemindBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so when a break exits the block it still names the view
    // that was absent, and the error below uses it.
    missingId: {
      id = R.id.cancel_button;
      // findChildViewById returns null when no child of rootView carries the id, and that null
      // drives each break. Its generic result is assigned without a cast, so a view of a different
      // class under the id throws ClassCastException at the assignment instead of reaching the
      // null check.
      ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.change_sensor_value_view;
      SeekBar changeSensorValueView = ViewBindings.findChildViewById(rootView, id);
      if (changeSensorValueView == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.remind_speak_view;
      EditText remindSpeakView = ViewBindings.findChildViewById(rootView, id);
      if (remindSpeakView == null) {
        break missingId;
      }

      // The top view is taken as root without any lookup, so it can never trigger the missing-view
      // error. The cast throws ClassCastException if that view is not a LinearLayout, before the
      // remaining lookups run.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shake_remind_tips_view;
      ImageView shakeRemindTipsView = ViewBindings.findChildViewById(rootView, id);
      if (shakeRemindTipsView == null) {
        break missingId;
      }

      id = R.id.show_float_button;
      Switch showFloatButton = ViewBindings.findChildViewById(rootView, id);
      if (showFloatButton == null) {
        break missingId;
      }

      id = R.id.speak_custom_check_view;
      ImageView speakCustomCheckView = ViewBindings.findChildViewById(rootView, id);
      if (speakCustomCheckView == null) {
        break missingId;
      }

      id = R.id.speak_custom_view;
      CheckBox speakCustomView = ViewBindings.findChildViewById(rootView, id);
      if (speakCustomView == null) {
        break missingId;
      }

      id = R.id.speak_date_check_view;
      ImageView speakDateCheckView = ViewBindings.findChildViewById(rootView, id);
      if (speakDateCheckView == null) {
        break missingId;
      }

      id = R.id.speak_date_view;
      CheckBox speakDateView = ViewBindings.findChildViewById(rootView, id);
      if (speakDateView == null) {
        break missingId;
      }

      id = R.id.speak_group;
      LinearLayout speakGroup = ViewBindings.findChildViewById(rootView, id);
      if (speakGroup == null) {
        break missingId;
      }

      id = R.id.speak_lunar_check_view;
      ImageView speakLunarCheckView = ViewBindings.findChildViewById(rootView, id);
      if (speakLunarCheckView == null) {
        break missingId;
      }

      id = R.id.speak_lunar_view;
      CheckBox speakLunarView = ViewBindings.findChildViewById(rootView, id);
      if (speakLunarView == null) {
        break missingId;
      }

      id = R.id.speak_time_check_view;
      ImageView speakTimeCheckView = ViewBindings.findChildViewById(rootView, id);
      if (speakTimeCheckView == null) {
        break missingId;
      }

      id = R.id.speak_time_view;
      CheckBox speakTimeView = ViewBindings.findChildViewById(rootView, id);
      if (speakTimeView == null) {
        break missingId;
      }

      id = R.id.speak_weather_check_view;
      ImageView speakWeatherCheckView = ViewBindings.findChildViewById(rootView, id);
      if (speakWeatherCheckView == null) {
        break missingId;
      }

      id = R.id.speak_weather_view;
      CheckBox speakWeatherView = ViewBindings.findChildViewById(rootView, id);
      if (speakWeatherView == null) {
        break missingId;
      }

      id = R.id.speak_week_check_view;
      ImageView speakWeekCheckView = ViewBindings.findChildViewById(rootView, id);
      if (speakWeekCheckView == null) {
        break missingId;
      }

      // This is the last lookup; if speak_week_view alone is absent, all nineteen earlier views
      // were found and the message names speak_week_view.
      id = R.id.speak_week_view;
      CheckBox speakWeekView = ViewBindings.findChildViewById(rootView, id);
      if (speakWeekView == null) {
        break missingId;
      }

      // rootView is cast again here and passed alongside root, so the first two constructor
      // arguments are one object.
      return new ActivityShakeRemindBinding((LinearLayout) rootView, cancelButton,
          changeSensorValueView, confirmButton, remindSpeakView, root, scrollView,
          shakeRemindTipsView, showFloatButton, speakCustomCheckView, speakCustomView,
          speakDateCheckView, speakDateView, speakGroup, speakLunarCheckView, speakLunarView,
          speakTimeCheckView, speakTimeView, speakWeatherCheckView, speakWeatherView,
          speakWeekCheckView, speakWeekView);
    }
    // This runs only after a break; getResourceName renders the numeric id as package:type/entry
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
