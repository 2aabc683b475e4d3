/*
 * Wraps the inflated alarm edit layout and holds typed, final references to 40 of its views plus
 * its root. Both inflate overloads build R.layout.fragment_alarm_edit and pass the resulting root
 * to bind. bind looks up every child by ID in a fixed order and stops at the first one that is
 * absent, throwing a NullPointerException that names that ID. Only after every lookup succeeds
 * does it call the private constructor. So any instance that exists has every field set, and it
 * never changes afterwards.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ej.tallalio.alarmandreminder.cn.R;

public final class FragmentAlarmEditBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. It is the view given to bind, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout againTimeGroup;

  @NonNull
  public final TextView againTimeView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView hourView;

  @NonNull
  public final TextView minutesView;

  @NonNull
  public final EditText nameView;

  @NonNull
  public final LinearLayout recordSettingGroup;

  @NonNull
  public final TextView recordSettingTitle;

  @NonNull
  public final TextView recordSettingView;

  @NonNull
  public final ImageView recordSettingVipView;

  @NonNull
  public final EditText remindSpeakView;

  @NonNull
  public final LinearLayout repeatGroup;

  @NonNull
  public final TextView repeatView;

  @NonNull
  public final LinearLayout ringtoneGroup;

  @NonNull
  public final TextView ringtoneView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout speakBetweenGroup;

  @NonNull
  public final TextView speakBetweenTitle;

  @NonNull
  public final TextView speakBetweenView;

  @NonNull
  public final ImageView speakBetweenVipView;

  /**
   * The speak options come in pairs: a CheckBox such as speakCustomView and an ImageView with the
   * matching check name. The binding holds both views but does nothing to tie their states
   * together.
   */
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
  public final LinearLayout speakRepeatGroup;

  @NonNull
  public final ImageView speakRepeatTimesVipView;

  @NonNull
  public final TextView speakRepeatTitle;

  @NonNull
  public final TextView speakRepeatView;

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

  @NonNull
  public final LinearLayout timePickerGroup;

  @NonNull
  public final TextView timeZoneView;

  /**
   * Typed as the platform android.widget.Switch. The layout's widget for vibrateSwitchButton must
   * be that class or a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final Switch vibrateSwitchButton;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only once all 40
   * lookups have returned non-null views. The parameter order here must match the argument order
   * of the call at the end of bind exactly. Two views of the same type swapped there would compile
   * and silently land in the wrong fields.
   */
  private FragmentAlarmEditBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout againTimeGroup, @NonNull TextView againTimeView,
      @NonNull TextView confirmButton, @NonNull TextView hourView, @NonNull TextView minutesView,
      @NonNull EditText nameView, @NonNull LinearLayout recordSettingGroup,
      @NonNull TextView recordSettingTitle, @NonNull TextView recordSettingView,
      @NonNull ImageView recordSettingVipView, @NonNull EditText remindSpeakView,
      @NonNull LinearLayout repeatGroup, @NonNull TextView repeatView,
      @NonNull LinearLayout ringtoneGroup, @NonNull TextView ringtoneView,
      @NonNull ScrollView scrollView, @NonNull LinearLayout speakBetweenGroup,
      @NonNull TextView speakBetweenTitle, @NonNull TextView speakBetweenView,
      @NonNull ImageView speakBetweenVipView, @NonNull ImageView speakCustomCheckView,
      @NonNull CheckBox speakCustomView, @NonNull ImageView speakDateCheckView,
      @NonNull CheckBox speakDateView, @NonNull LinearLayout speakGroup,
      @NonNull ImageView speakLunarCheckView, @NonNull CheckBox speakLunarView,
      @NonNull LinearLayout speakRepeatGroup, @NonNull ImageView speakRepeatTimesVipView,
      @NonNull TextView speakRepeatTitle, @NonNull TextView speakRepeatView,
      @NonNull ImageView speakTimeCheckView, @NonNull CheckBox speakTimeView,
      @NonNull ImageView speakWeatherCheckView, @NonNull CheckBox speakWeatherView,
      @NonNull ImageView speakWeekCheckView, @NonNull CheckBox speakWeekView,
      @NonNull LinearLayout timePickerGroup, @NonNull TextView timeZoneView,
      @NonNull Switch vibrateSwitchButton) {
    this.rootView = rootView;
    this.againTimeGroup = againTimeGroup;
    this.againTimeView = againTimeView;
    this.confirmButton = confirmButton;
    this.hourView = hourView;
    this.minutesView = minutesView;
    this.nameView = nameView;
    this.recordSettingGroup = recordSettingGroup;
    this.recordSettingTitle = recordSettingTitle;
    this.recordSettingView = recordSettingView;
    this.recordSettingVipView = recordSettingVipView;
    this.remindSpeakView = remindSpeakView;
    this.repeatGroup = repeatGroup;
    this.repeatView = repeatView;
    this.ringtoneGroup = ringtoneGroup;
    this.ringtoneView = ringtoneView;
    this.scrollView = scrollView;
    this.speakBetweenGroup = speakBetweenGroup;
    this.speakBetweenTitle = speakBetweenTitle;
    this.speakBetweenView = speakBetweenView;
    this.speakBetweenVipView = speakBetweenVipView;
    this.speakCustomCheckView = speakCustomCheckView;
    this.speakCustomView = speakCustomView;
    this.speakDateCheckView = speakDateCheckView;
    this.speakDateView = speakDateView;
    this.speakGroup = speakGroup;
    this.speakLunarCheckView = speakLunarCheckView;
    this.speakLunarView = speakLunarView;
    this.speakRepeatGroup = speakRepeatGroup;
    this.speakRepeatTimesVipView = speakRepeatTimesVipView;
    this.speakRepeatTitle = speakRepeatTitle;
    this.speakRepeatView = speakRepeatView;
    this.speakTimeCheckView = speakTimeCheckView;
    this.speakTimeView = speakTimeView;
    this.speakWeatherCheckView = speakWeatherCheckView;
    this.speakWeatherView = speakWeatherView;
    this.speakWeekCheckView = speakWeekCheckView;
    this.speakWeekView = speakWeekView;
    this.timePickerGroup = timePickerGroup;
    this.timeZoneView = timeZoneView;
    this.vibrateSwitchButton = vibrateSwitchButton;
  }

  /**
   * Returns the exact view that bind was given. When the binding came from inflate, that is the
   * top view of the inflated layout, not the parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to build LayoutParams from. The layout_ attributes
   * on the layout's top element are therefore dropped, and the root is left unattached.
   */
  @NonNull
  public static FragmentAlarmEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlarmEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams generated from it, but attachToRoot is
    // false. With true, LayoutInflater returns the parent rather than the inflated view, and bind
    // would then run against the wrong root.
    View root = inflater.inflate(R.layout.fragment_alarm_edit, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching first does not change what bind finds, because its lookups search only below root.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry all 40 IDs. If one is absent, the method throws a
   * NullPointerException naming the first missing ID in lookup order. If a found view has an
   * incompatible class, a ClassCastException occurs at its assignment. If every lookup succeeds
   * but the root is not a FrameLayout, a ClassCastException occurs at the constructor call.
   */
  @NonNull
  public static FragmentAlarmEditBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it stays in scope after a break. At that point it
    // holds the ID whose lookup just failed.
    int id;
    // A break leaves this block and falls through to the error code after it. The block cannot
    // complete normally, because its last statement is a return.
    missingId: {
      // Each step writes id before its lookup, so the error path always reports the step that
      // failed. For example, if both hour_view and name_view are absent, hour_view is checked
      // fourth and name_view sixth, so the message names hour_view.
      id = R.id.again_time_group;
      // findChildViewById searches the children of rootView, so the root itself is never matched.
      // Its generic result is cast to the local's declared type, and each type here must be
      // compatible with the widget the layout declares for that ID.
      LinearLayout againTimeGroup = ViewBindings.findChildViewById(rootView, id);
      if (againTimeGroup == null) {
        break missingId;
      }

      id = R.id.again_time_view;
      TextView againTimeView = ViewBindings.findChildViewById(rootView, id);
      if (againTimeView == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.hour_view;
      TextView hourView = ViewBindings.findChildViewById(rootView, id);
      if (hourView == null) {
        break missingId;
      }

      id = R.id.minutes_view;
      TextView minutesView = ViewBindings.findChildViewById(rootView, id);
      if (minutesView == null) {
        break missingId;
      }

      id = R.id.name_view;
      EditText nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.record_setting_group;
      LinearLayout recordSettingGroup = ViewBindings.findChildViewById(rootView, id);
      if (recordSettingGroup == null) {
        break missingId;
      }

      id = R.id.record_setting_title;
      TextView recordSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (recordSettingTitle == null) {
        break missingId;
      }

      id = R.id.record_setting_view;
      TextView recordSettingView = ViewBindings.findChildViewById(rootView, id);
      if (recordSettingView == null) {
        break missingId;
      }

      id = R.id.record_setting_vip_view;
      ImageView recordSettingVipView = ViewBindings.findChildViewById(rootView, id);
      if (recordSettingVipView == null) {
        break missingId;
      }

      id = R.id.remind_speak_view;
      EditText remindSpeakView = ViewBindings.findChildViewById(rootView, id);
      if (remindSpeakView == null) {
        break missingId;
      }

      // The lookups run in alphabetical order of the ID names rather than in layout order. Adding
      // a view means inserting its lookup, a field and a constructor parameter together, at the
      // same position in each.
      id = R.id.repeat_group;
      LinearLayout repeatGroup = ViewBindings.findChildViewById(rootView, id);
      if (repeatGroup == null) {
        break missingId;
      }

      id = R.id.repeat_view;
      TextView repeatView = ViewBindings.findChildViewById(rootView, id);
      if (repeatView == null) {
        break missingId;
      }

      id = R.id.ringtone_group;
      LinearLayout ringtoneGroup = ViewBindings.findChildViewById(rootView, id);
      if (ringtoneGroup == null) {
        break missingId;
      }

      id = R.id.ringtone_view;
      TextView ringtoneView = ViewBindings.findChildViewById(rootView, id);
      if (ringtoneView == null) {
        break missingId;
      }

      // The only ScrollView in the binding. It is found by ID like any other child, not assumed to
      // be the root, which is the FrameLayout.
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.speak_between_group;
      LinearLayout speakBetweenGroup = ViewBindings.findChildViewById(rootView, id);
      if (speakBetweenGroup == null) {
        break missingId;
      }

      id = R.id.speak_between_title;
      TextView speakBetweenTitle = ViewBindings.findChildViewById(rootView, id);
      if (speakBetweenTitle == null) {
        break missingId;
      }

      id = R.id.speak_between_view;
      TextView speakBetweenView = ViewBindings.findChildViewById(rootView, id);
      if (speakBetweenView == null) {
        break missingId;
      }

      id = R.id.speak_between_vip_view;
      ImageView speakBetweenVipView = ViewBindings.findChildViewById(rootView, id);
      if (speakBetweenVipView == null) {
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

      // speakGroup is looked up independently of the CheckBox views named speak. The search is by
      // ID over the whole subtree of rootView, so nesting does not affect the order or the result.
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

      id = R.id.speak_repeat_group;
      LinearLayout speakRepeatGroup = ViewBindings.findChildViewById(rootView, id);
      if (speakRepeatGroup == null) {
        break missingId;
      }

      id = R.id.speak_repeat_times_vip_view;
      ImageView speakRepeatTimesVipView = ViewBindings.findChildViewById(rootView, id);
      if (speakRepeatTimesVipView == null) {
        break missingId;
      }

      id = R.id.speak_repeat_title;
      TextView speakRepeatTitle = ViewBindings.findChildViewById(rootView, id);
      if (speakRepeatTitle == null) {
        break missingId;
      }

      id = R.id.speak_repeat_view;
      TextView speakRepeatView = ViewBindings.findChildViewById(rootView, id);
      if (speakRepeatView == null) {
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

      id = R.id.speak_week_view;
      CheckBox speakWeekView = ViewBindings.findChildViewById(rootView, id);
      if (speakWeekView == null) {
        break missingId;
      }

      id = R.id.time_picker_group;
      LinearLayout timePickerGroup = ViewBindings.findChildViewById(rootView, id);
      if (timePickerGroup == null) {
        break missingId;
      }

      id = R.id.time_zone_view;
      TextView timeZoneView = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneView == null) {
        break missingId;
      }

      // The ID names mix camelCase (confirmButton, vibrateSwitchButton) and snake_case. Each must
      // match the ID written in the layout exactly, or the lookup returns null.
      id = R.id.vibrateSwitchButton;
      Switch vibrateSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (vibrateSwitchButton == null) {
        break missingId;
      }

      // The FrameLayout cast happens only here, after all lookups. A layout that both lacks a view
      // and has a different root type therefore reports the missing view, not the cast failure.
      return new FragmentAlarmEditBinding((FrameLayout) rootView, againTimeGroup, againTimeView,
          confirmButton, hourView, minutesView, nameView, recordSettingGroup, recordSettingTitle,
          recordSettingView, recordSettingVipView, remindSpeakView, repeatGroup, repeatView,
          ringtoneGroup, ringtoneView, scrollView, speakBetweenGroup, speakBetweenTitle,
          speakBetweenView, speakBetweenVipView, speakCustomCheckView, speakCustomView,
          speakDateCheckView, speakDateView, speakGroup, speakLunarCheckView, speakLunarView,
          speakRepeatGroup, speakRepeatTimesVipView, speakRepeatTitle, speakRepeatView,
          speakTimeCheckView, speakTimeView, speakWeatherCheckView, speakWeatherView,
          speakWeekCheckView, speakWeekView, timePickerGroup, timeZoneView, vibrateSwitchButton);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry form, so a
    // missing hour_view yields a message ending in :id/hour_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
