/*
 * Binds the views of the activity_remind_edit2 layout to typed final fields, so callers can reach
 * each widget without their own findViewById calls. Callers use one of the two inflate overloads,
 * which inflate the layout and pass its root to bind, or call bind directly on a view already
 * inflated from that layout. bind looks up 42 descendant views by id in a fixed order. Only if
 * every one is found does it pass them, with the root, to the private constructor. The first id
 * that is not found stops the lookup and is reported in a NullPointerException, and getRoot
 * returns the root as a LinearLayout.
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
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ej.tallalio.alarmandreminder.cn.R;

/**
 * Holds one reference per bound view plus the root. Instances exist only through bind, because the
 * constructor is private, and every field is final and set exactly once there.
 */
public final class ActivityRemindEdit2Binding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and exposed only through getRoot, while the
   * descendant views below are public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final EditText nameView;

  /**
   * LinearLayout containers such as this one are bound as well as the widgets inside them, and
   * bind requires each container to exist just as it does the leaf widgets.
   */
  @NonNull
  public final LinearLayout recordSettingGroup;

  @NonNull
  public final TextView recordSettingTitle;

  @NonNull
  public final TextView recordSettingView;

  @NonNull
  public final ImageView recordSettingVipView;

  /**
   * The two EditText fields, nameView and remindSpeakView, are the only text-input widgets bound
   * here; the TextView fields are bound with the narrower TextView type.
   */
  @NonNull
  public final EditText remindSpeakView;

  @NonNull
  public final TextView repeatContentView;

  @NonNull
  public final LinearLayout repeatGroup;

  @NonNull
  public final LinearLayout repeatSettingGroup;

  @NonNull
  public final TextView repeatTitleView;

  @NonNull
  public final LinearLayout ringtoneGroup;

  @NonNull
  public final TextView ringtoneView;

  /**
   * The layout's ScrollView is bound by its own id, separately from the root LinearLayout that
   * getRoot returns.
   */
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
   * Each CheckBox named speak*View is declared next to an ImageView named speak*CheckView. Both
   * are bound independently from the layout, and nothing in this class links their states.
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
  public final ImageView speakNameCheckView;

  @NonNull
  public final CheckBox speakNameView;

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
  public final LinearLayout timeGroup;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView titleView;

  /**
   * Bound as the framework Switch type, so the layout must declare this id with a Switch or a
   * subclass of it.
   */
  @NonNull
  public final Switch vibrateChooseView;

  /**
   * Stores each argument unchanged and performs no lookup or check of its own. The non-null
   * guarantee on every field therefore rests on bind having found each view before it calls this
   * constructor.
   */
  private ActivityRemindEdit2Binding(@NonNull LinearLayout rootView, @NonNull ImageView backView,
      @NonNull TextView confirmButton, @NonNull EditText nameView,
      @NonNull LinearLayout recordSettingGroup, @NonNull TextView recordSettingTitle,
      @NonNull TextView recordSettingView, @NonNull ImageView recordSettingVipView,
      @NonNull EditText remindSpeakView, @NonNull TextView repeatContentView,
      @NonNull LinearLayout repeatGroup, @NonNull LinearLayout repeatSettingGroup,
      @NonNull TextView repeatTitleView, @NonNull LinearLayout ringtoneGroup,
      @NonNull TextView ringtoneView, @NonNull ScrollView scrollView,
      @NonNull LinearLayout speakBetweenGroup, @NonNull TextView speakBetweenTitle,
      @NonNull TextView speakBetweenView, @NonNull ImageView speakBetweenVipView,
      @NonNull ImageView speakCustomCheckView, @NonNull CheckBox speakCustomView,
      @NonNull ImageView speakDateCheckView, @NonNull CheckBox speakDateView,
      @NonNull LinearLayout speakGroup, @NonNull ImageView speakLunarCheckView,
      @NonNull CheckBox speakLunarView, @NonNull ImageView speakNameCheckView,
      @NonNull CheckBox speakNameView, @NonNull LinearLayout speakRepeatGroup,
      @NonNull ImageView speakRepeatTimesVipView, @NonNull TextView speakRepeatTitle,
      @NonNull TextView speakRepeatView, @NonNull ImageView speakTimeCheckView,
      @NonNull CheckBox speakTimeView, @NonNull ImageView speakWeatherCheckView,
      @NonNull CheckBox speakWeatherView, @NonNull ImageView speakWeekCheckView,
      @NonNull CheckBox speakWeekView, @NonNull LinearLayout timeGroup,
      @NonNull TextView timeView, @NonNull TextView titleView, @NonNull Switch vibrateChooseView) {
    this.rootView = rootView;
    this.backView = backView;
    this.confirmButton = confirmButton;
    this.nameView = nameView;
    this.recordSettingGroup = recordSettingGroup;
    this.recordSettingTitle = recordSettingTitle;
    this.recordSettingView = recordSettingView;
    this.recordSettingVipView = recordSettingVipView;
    this.remindSpeakView = remindSpeakView;
    this.repeatContentView = repeatContentView;
    this.repeatGroup = repeatGroup;
    this.repeatSettingGroup = repeatSettingGroup;
    this.repeatTitleView = repeatTitleView;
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
    this.speakNameCheckView = speakNameCheckView;
    this.speakNameView = speakNameView;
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
    this.timeGroup = timeGroup;
    this.timeView = timeView;
    this.titleView = titleView;
    this.vibrateChooseView = vibrateChooseView;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, which matches the cast applied to the
   * root in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attachment. Because no parent is given, the root's
   * XML layout parameters are not resolved against a container during inflation.
   */
  @NonNull
  public static ActivityRemindEdit2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemindEdit2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value equal to the inflated root. With true, LayoutInflater
    // would return the parent instead, and bind would then search the wrong view. The parent
    // argument is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_remind_edit2, parent, false);
    // Attachment is done here by hand after inflation. When attachToParent is true, the parent
    // must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment. If a view is missing, the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, not only on one produced by inflate. Lookups run
   * in the order written below, so when several ids are missing, only the first in that order is
   * reported.
   */
  @NonNull
  public static ActivityRemindEdit2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump past the final return with break, leaving id
    // set to the id that failed. This avoids repeating the error-building code after each of the
    // 42 lookups.
    missingId: {
      id = R.id.back_view;
      // findChildViewById searches beneath rootView, and its generic result type is taken from the
      // local variable. A view of an incompatible class under this id would therefore fail with a
      // ClassCastException at the assignment, not with the missing-view error.
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        // Breaking leaves id at R.id.back_view, so the code after the block reports this id.
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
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

      // A missing remind_speak_view is reported only if the seven lookups before it succeeded.
      // Each later lookup likewise runs only when every earlier one found its view.
      id = R.id.remind_speak_view;
      EditText remindSpeakView = ViewBindings.findChildViewById(rootView, id);
      if (remindSpeakView == null) {
        break missingId;
      }

      id = R.id.repeat_content_view;
      TextView repeatContentView = ViewBindings.findChildViewById(rootView, id);
      if (repeatContentView == null) {
        break missingId;
      }

      id = R.id.repeat_group;
      LinearLayout repeatGroup = ViewBindings.findChildViewById(rootView, id);
      if (repeatGroup == null) {
        break missingId;
      }

      id = R.id.repeat_setting_group;
      LinearLayout repeatSettingGroup = ViewBindings.findChildViewById(rootView, id);
      if (repeatSettingGroup == null) {
        break missingId;
      }

      id = R.id.repeat_title_view;
      TextView repeatTitleView = ViewBindings.findChildViewById(rootView, id);
      if (repeatTitleView == null) {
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

      // The ScrollView is looked up among the root's descendants like any other view. If the root
      // itself carried this id, it would not count as a match here.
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

      // The speak group container is checked here, between the date and lunar pairs. Its position
      // in this sequence follows the order written in this method, not the visual order of the
      // layout.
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

      id = R.id.speak_name_check_view;
      ImageView speakNameCheckView = ViewBindings.findChildViewById(rootView, id);
      if (speakNameCheckView == null) {
        break missingId;
      }

      id = R.id.speak_name_view;
      CheckBox speakNameView = ViewBindings.findChildViewById(rootView, id);
      if (speakNameView == null) {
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

      id = R.id.time_group;
      LinearLayout timeGroup = ViewBindings.findChildViewById(rootView, id);
      if (timeGroup == null) {
        break missingId;
      }

      id = R.id.time_view;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Last lookup in the sequence. If only this view is missing, all 41 earlier lookups have
      // already run, and the error names vibrate_choose_view.
      id = R.id.vibrate_choose_view;
      Switch vibrateChooseView = ViewBindings.findChildViewById(rootView, id);
      if (vibrateChooseView == null) {
        break missingId;
      }

      // Reached only when all 42 lookups succeeded. The cast requires the layout's root element to
      // be a LinearLayout, and rootView is passed as the root while the remaining arguments are
      // its descendants.
      return new ActivityRemindEdit2Binding((LinearLayout) rootView, backView, confirmButton,
          nameView, recordSettingGroup, recordSettingTitle, recordSettingView,
          recordSettingVipView, remindSpeakView, repeatContentView, repeatGroup,
          repeatSettingGroup, repeatTitleView, ringtoneGroup, ringtoneView, scrollView,
          speakBetweenGroup, speakBetweenTitle, speakBetweenView, speakBetweenVipView,
          speakCustomCheckView, speakCustomView, speakDateCheckView, speakDateView, speakGroup,
          speakLunarCheckView, speakLunarView, speakNameCheckView, speakNameView, speakRepeatGroup,
          speakRepeatTimesVipView, speakRepeatTitle, speakRepeatView, speakTimeCheckView,
          speakTimeView, speakWeatherCheckView, speakWeatherView, speakWeekCheckView, speakWeekView,
          timeGroup, timeView, titleView, vibrateChooseView);
    }
    // Example: if back_view resolves but confirm_button does not, id still holds
    // R.id.confirm_button here. getResourceName returns the package:type/entry form, so the
    // message ends with the package name followed by :id/confirm_button.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and inflate never receive a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
