/*
 * Holds typed references to the views of the fragment_alarm_desc_edit layout, so callers reach
 * them without repeated id lookups. Both inflate overloads end in bind, which looks up 38 child
 * views by id in a fixed order and passes them, with the root cast to FrameLayout, to the private
 * constructor. A missing view stops bind with a NullPointerException naming its id, so a binding
 * object exists only when every listed view was found. After construction the references are final
 * and the binding keeps no other state.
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

public final class FragmentAlarmDescEditBinding implements ViewBinding {
  /**
   * The top view of the layout. It is the same object passed to bind, narrowed to FrameLayout, and
   * it is private so callers reach it only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by the id again_time_group. Like every public field here, it is non-null once
   * construction succeeds, because bind will not build a binding while any view is missing.
   */
  @NonNull
  public final LinearLayout againTimeGroup;

  @NonNull
  public final TextView againTimeView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView dayView;

  @NonNull
  public final TextView hourView;

  @NonNull
  public final TextView minutesView;

  /**
   * nameView and remindSpeakView are the only EditText fields, so they are the two references here
   * whose text a user types into directly.
   */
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
   * Each speak option comes as an ImageView ending in CheckView plus a CheckBox with the same
   * prefix, for custom, date, lunar, time, weather and week. The binding only stores both views
   * and links nothing between them.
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

  /**
   * Typed as android.widget.Switch, so the layout must hold a Switch or a subclass under
   * vibrate_switch_button. Any other widget type there fails at the assignment in bind with a
   * ClassCastException.
   */
  @NonNull
  public final Switch vibrateSwitchButton;

  /**
   * Private, so instances come only from bind. It stores each argument as given without checks,
   * relying on bind having found every view first. The argument order must match the call in bind
   * exactly: many neighbouring parameters share a type, so a swap would still compile and silently
   * bind the wrong view.
   */
  private FragmentAlarmDescEditBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout againTimeGroup, @NonNull TextView againTimeView,
      @NonNull TextView confirmButton, @NonNull TextView dayView, @NonNull TextView hourView,
      @NonNull TextView minutesView, @NonNull EditText nameView,
      @NonNull LinearLayout recordSettingGroup, @NonNull TextView recordSettingTitle,
      @NonNull TextView recordSettingView, @NonNull ImageView recordSettingVipView,
      @NonNull EditText remindSpeakView, @NonNull LinearLayout ringtoneGroup,
      @NonNull TextView ringtoneView, @NonNull ScrollView scrollView,
      @NonNull LinearLayout speakBetweenGroup, @NonNull TextView speakBetweenTitle,
      @NonNull TextView speakBetweenView, @NonNull ImageView speakBetweenVipView,
      @NonNull ImageView speakCustomCheckView, @NonNull CheckBox speakCustomView,
      @NonNull ImageView speakDateCheckView, @NonNull CheckBox speakDateView,
      @NonNull LinearLayout speakGroup, @NonNull ImageView speakLunarCheckView,
      @NonNull CheckBox speakLunarView, @NonNull LinearLayout speakRepeatGroup,
      @NonNull ImageView speakRepeatTimesVipView, @NonNull TextView speakRepeatTitle,
      @NonNull TextView speakRepeatView, @NonNull ImageView speakTimeCheckView,
      @NonNull CheckBox speakTimeView, @NonNull ImageView speakWeatherCheckView,
      @NonNull CheckBox speakWeatherView, @NonNull ImageView speakWeekCheckView,
      @NonNull CheckBox speakWeekView, @NonNull LinearLayout timePickerGroup,
      @NonNull Switch vibrateSwitchButton) {
    this.rootView = rootView;
    this.againTimeGroup = againTimeGroup;
    this.againTimeView = againTimeView;
    this.confirmButton = confirmButton;
    this.dayView = dayView;
    this.hourView = hourView;
    this.minutesView = minutesView;
    this.nameView = nameView;
    this.recordSettingGroup = recordSettingGroup;
    this.recordSettingTitle = recordSettingTitle;
    this.recordSettingView = recordSettingView;
    this.recordSettingVipView = recordSettingVipView;
    this.remindSpeakView = remindSpeakView;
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
    this.vibrateSwitchButton = vibrateSwitchButton;
  }

  /**
   * Meets the ViewBinding contract by returning the stored FrameLayout. Every bound field lies
   * inside this view's subtree.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With no parent the inflater cannot turn the root's
   * layout attributes into LayoutParams, so the caller must attach the returned root somewhere
   * before it can show.
   */
  @NonNull
  public static FragmentAlarmDescEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the root is then added to it with
   * addView. With false, parent may be null and serves only to shape the root's LayoutParams.
   */
  @NonNull
  public static FragmentAlarmDescEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving parent lets the inflater build LayoutParams suited to that
    // parent without adding the view. Attachment happens on the next lines instead, so the view
    // handed to bind is always the layout's own top view, never the parent. For example,
    // inflate(inflater, container, false) gives a detached root sized by container's rules.
    View root = inflater.inflate(R.layout.fragment_alarm_desc_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment. If a view is missing it throws, even though the root may
    // already sit inside parent.
    return bind(root);
  }

  /**
   * Works for any view whose subtree holds all 38 ids, not only one made by inflate. However, the
   * root itself must be a FrameLayout, or the cast in the final constructor call throws
   * ClassCastException. Each lookup is checked before the next one starts, so a binding is built
   * only after all of them succeed.
   */
  @NonNull
  public static FragmentAlarmDescEditBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id names it in the exception.
    int id;
    missingId: {
      id = R.id.again_time_group;
      // ViewBindings.findChildViewById searches the children of rootView and their subtrees, not
      // rootView itself. It returns null when nothing has the id or when rootView is not a
      // ViewGroup. Its generic return type lets the result go straight into a LinearLayout
      // variable.
      LinearLayout againTimeGroup = ViewBindings.findChildViewById(rootView, id);
      if (againTimeGroup == null) {
        // id is assigned before each lookup, so every break leaves it holding the id just tried.
        // Swapping those two steps anywhere would report the wrong view.
        break missingId;
      }

      id = R.id.again_time_view;
      TextView againTimeView = ViewBindings.findChildViewById(rootView, id);
      if (againTimeView == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.day_view;
      TextView dayView = ViewBindings.findChildViewById(rootView, id);
      if (dayView == null) {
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

      // Lookups run in alphabetical order of id name, not layout order. So with both
      // again_time_group and ringtone_group absent, the exception names again_time_group, and
      // ringtone_group is never searched.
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

      id = R.id.scroll_view;
      // scroll_view is searched from rootView, like every other id, not from inside another group.
      // Its depth in the layout does not matter as long as it lies somewhere below the root.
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

      id = R.id.vibrate_switch_button;
      Switch vibrateSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (vibrateSwitchButton == null) {
        break missingId;
      }

      // Reached only when all 38 lookups returned non-null. The cast of rootView to FrameLayout
      // happens here, after the searches, so a wrong root type surfaces only once every child was
      // found.
      return new FragmentAlarmDescEditBinding((FrameLayout) rootView, againTimeGroup, againTimeView,
          confirmButton, dayView, hourView, minutesView, nameView, recordSettingGroup,
          recordSettingTitle, recordSettingView, recordSettingVipView, remindSpeakView,
          ringtoneGroup, ringtoneView, scrollView, speakBetweenGroup, speakBetweenTitle,
          speakBetweenView, speakBetweenVipView, speakCustomCheckView, speakCustomView,
          speakDateCheckView, speakDateView, speakGroup, speakLunarCheckView, speakLunarView,
          speakRepeatGroup, speakRepeatTimesVipView, speakRepeatTitle, speakRepeatView,
          speakTimeCheckView, speakTimeView, speakWeatherCheckView, speakWeatherView,
          speakWeekCheckView, speakWeekView, timePickerGroup, vibrateSwitchButton);
    }
    // The id always holds the last lookup tried, so it names the first view that was not found.
    // getResourceName gives the full "package:type/entry" form, for example
    // "ej.tallalio.alarmandreminder.cn:id/again_time_group".
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the full resource name. For example, if only the switch
    // is absent, it ends in ":id/vibrate_switch_button" after the package part.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
