/*
 * Binds the views of the fragment_normal_remind_time layout to typed final fields, so a caller
 * reaches the date and time pickers, mode buttons, check controls and confirm and cancel buttons
 * without repeated lookups. Control enters through either inflate overload, which inflates the
 * layout and passes its root to bind, or straight through bind when a view tree already exists.
 * bind looks up twenty-one child IDs in a fixed order and constructs the object only once every
 * one is found. The first absent ID ends the lookup with a NullPointerException that names it. An
 * instance holds no state beyond these references and the root, which getRoot returns.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lemon.clock.weight.AlarmDescTimePicker;
import com.lemon.clock.weight.AlarmTimePicker;
import com.lemon.clock.weight.RemindDatePicker;
import com.lemon.clock.weight.RemindTimePicker;

import ej.tallalio.alarmandreminder.cn.R;

/**
 * Instances exist only through bind, so every public field is non-null once a caller holds one;
 * the fields are final and keep pointing at the same views for the object's lifetime.
 */
public final class FragmentNormalRemindTimeBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout because bind casts the inflated root to that type;
   * callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RemindDatePicker ascDatePickerView;

  @NonNull
  public final TextView ascDateView;

  @NonNull
  public final TextView ascLunarDateView;

  @NonNull
  public final RemindTimePicker ascTimePickerView;

  /**
   * Distinct from ascTimePickerView: this one is an AlarmTimePicker bound to
   * asc_time_picker_view_1, while the other is a RemindTimePicker, so the two are not
   * interchangeable.
   */
  @NonNull
  public final AlarmTimePicker ascTimePickerView1;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  /**
   * An AlarmDescTimePicker, a different picker type from both asc time pickers.
   */
  @NonNull
  public final AlarmDescTimePicker descTimePickerView;

  @NonNull
  public final LinearLayout modelChooseGroup;

  @NonNull
  public final LinearLayout refreshModeButton;

  /**
   * A CheckBox, unlike the LinearLayout refreshModeButton, so it holds its own checked state.
   */
  @NonNull
  public final CheckBox refreshModeCheck;

  @NonNull
  public final TextView remindAscButton;

  @NonNull
  public final LinearLayout remindAscSettingsGroup;

  /**
   * Bound to remind_asc_settings_group_1, a separate view from remindAscSettingsGroup; both must
   * exist in the layout.
   */
  @NonNull
  public final LinearLayout remindAscSettingsGroup1;

  @NonNull
  public final TextView remindDescButton;

  @NonNull
  public final LinearLayout remindDescSettingsGroup;

  @NonNull
  public final ImageView remindRepeatModelCalModelOpenCheck;

  @NonNull
  public final ImageView remindRepeatModelCalModelSettingCheck;

  @NonNull
  public final LinearLayout remindTimeCalModelOpenButton;

  @NonNull
  public final LinearLayout remindTimeCalModelSettingButton;

  @NonNull
  public final LinearLayout remindTimeStartModelGroup;

  /**
   * Private so that bind is the only creator, which guarantees every argument passed here has
   * already been checked for null.
   */
  private FragmentNormalRemindTimeBinding(@NonNull LinearLayout rootView,
      @NonNull RemindDatePicker ascDatePickerView, @NonNull TextView ascDateView,
      @NonNull TextView ascLunarDateView, @NonNull RemindTimePicker ascTimePickerView,
      @NonNull AlarmTimePicker ascTimePickerView1, @NonNull TextView cancelButton,
      @NonNull TextView confirmButton, @NonNull AlarmDescTimePicker descTimePickerView,
      @NonNull LinearLayout modelChooseGroup, @NonNull LinearLayout refreshModeButton,
      @NonNull CheckBox refreshModeCheck, @NonNull TextView remindAscButton,
      @NonNull LinearLayout remindAscSettingsGroup, @NonNull LinearLayout remindAscSettingsGroup1,
      @NonNull TextView remindDescButton, @NonNull LinearLayout remindDescSettingsGroup,
      @NonNull ImageView remindRepeatModelCalModelOpenCheck,
      @NonNull ImageView remindRepeatModelCalModelSettingCheck,
      @NonNull LinearLayout remindTimeCalModelOpenButton,
      @NonNull LinearLayout remindTimeCalModelSettingButton,
      @NonNull LinearLayout remindTimeStartModelGroup) {
    this.rootView = rootView;
    this.ascDatePickerView = ascDatePickerView;
    this.ascDateView = ascDateView;
    this.ascLunarDateView = ascLunarDateView;
    this.ascTimePickerView = ascTimePickerView;
    this.ascTimePickerView1 = ascTimePickerView1;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.descTimePickerView = descTimePickerView;
    this.modelChooseGroup = modelChooseGroup;
    this.refreshModeButton = refreshModeButton;
    this.refreshModeCheck = refreshModeCheck;
    this.remindAscButton = remindAscButton;
    this.remindAscSettingsGroup = remindAscSettingsGroup;
    this.remindAscSettingsGroup1 = remindAscSettingsGroup1;
    this.remindDescButton = remindDescButton;
    this.remindDescSettingsGroup = remindDescSettingsGroup;
    this.remindRepeatModelCalModelOpenCheck = remindRepeatModelCalModelOpenCheck;
    this.remindRepeatModelCalModelSettingCheck = remindRepeatModelCalModelSettingCheck;
    this.remindTimeCalModelOpenButton = remindTimeCalModelOpenButton;
    this.remindTimeCalModelSettingButton = remindTimeCalModelSettingButton;
    this.remindTimeStartModelGroup = remindTimeStartModelGroup;
  }

  /**
   * Returns the same LinearLayout that bind received, not a copy or a fresh inflation.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the root gets no layout params from a
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentNormalRemindTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNormalRemindTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout params are built for that
    // container; attachToRoot is false so attaching stays under the flag below.
    View root = inflater.inflate(R.layout.fragment_normal_remind_time, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the lookups run against the same root the caller now
    // owns.
    return bind(root);
  }

  /**
   * Works on any view tree holding these IDs, for example a root inflated elsewhere; the root must
   * be a LinearLayout for the cast at the end to succeed.
   */
  @NonNull
  public static FragmentNormalRemindTimeBinding bind(@NonNull View rootView) {
    // Each step assigns id before its lookup, so after a break id still holds the ID that was not
    // found.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below; falling off
    // its end is impossible because the block ends in a return.
    missingId: {
      id = R.id.asc_date_picker_view;
      // ViewBindings.findChildViewById searches the views under rootView rather than rootView
      // itself, and returns null when no match exists.
      RemindDatePicker ascDatePickerView = ViewBindings.findChildViewById(rootView, id);
      if (ascDatePickerView == null) {
        break missingId;
      }

      id = R.id.asc_date_view;
      TextView ascDateView = ViewBindings.findChildViewById(rootView, id);
      if (ascDateView == null) {
        break missingId;
      }

      id = R.id.asc_lunar_date_view;
      TextView ascLunarDateView = ViewBindings.findChildViewById(rootView, id);
      if (ascLunarDateView == null) {
        break missingId;
      }

      id = R.id.asc_time_picker_view;
      RemindTimePicker ascTimePickerView = ViewBindings.findChildViewById(rootView, id);
      if (ascTimePickerView == null) {
        break missingId;
      }

      id = R.id.asc_time_picker_view_1;
      AlarmTimePicker ascTimePickerView1 = ViewBindings.findChildViewById(rootView, id);
      if (ascTimePickerView1 == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.desc_time_picker_view;
      AlarmDescTimePicker descTimePickerView = ViewBindings.findChildViewById(rootView, id);
      if (descTimePickerView == null) {
        break missingId;
      }

      id = R.id.model_choose_group;
      LinearLayout modelChooseGroup = ViewBindings.findChildViewById(rootView, id);
      if (modelChooseGroup == null) {
        break missingId;
      }

      id = R.id.refresh_mode_button;
      LinearLayout refreshModeButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshModeButton == null) {
        break missingId;
      }

      id = R.id.refresh_mode_check;
      CheckBox refreshModeCheck = ViewBindings.findChildViewById(rootView, id);
      if (refreshModeCheck == null) {
        break missingId;
      }

      id = R.id.remind_asc_button;
      TextView remindAscButton = ViewBindings.findChildViewById(rootView, id);
      if (remindAscButton == null) {
        break missingId;
      }

      id = R.id.remind_asc_settings_group;
      LinearLayout remindAscSettingsGroup = ViewBindings.findChildViewById(rootView, id);
      if (remindAscSettingsGroup == null) {
        break missingId;
      }

      // Example: if remind_asc_settings_group_1 is absent, the fourteen earlier lookups succeed,
      // this one returns null, and the break leaves id equal to R.id.remind_asc_settings_group_1
      // for the message.
      id = R.id.remind_asc_settings_group_1;
      LinearLayout remindAscSettingsGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (remindAscSettingsGroup1 == null) {
        break missingId;
      }

      id = R.id.remind_desc_button;
      TextView remindDescButton = ViewBindings.findChildViewById(rootView, id);
      if (remindDescButton == null) {
        break missingId;
      }

      id = R.id.remind_desc_settings_group;
      LinearLayout remindDescSettingsGroup = ViewBindings.findChildViewById(rootView, id);
      if (remindDescSettingsGroup == null) {
        break missingId;
      }

      id = R.id.remind_repeat_model_cal_model_open_check;
      ImageView remindRepeatModelCalModelOpenCheck = ViewBindings.findChildViewById(rootView, id);
      if (remindRepeatModelCalModelOpenCheck == null) {
        break missingId;
      }

      id = R.id.remind_repeat_model_cal_model_setting_check;
      ImageView remindRepeatModelCalModelSettingCheck = ViewBindings.findChildViewById(rootView, id);
      if (remindRepeatModelCalModelSettingCheck == null) {
        break missingId;
      }

      id = R.id.remind_time_cal_model_open_button;
      LinearLayout remindTimeCalModelOpenButton = ViewBindings.findChildViewById(rootView, id);
      if (remindTimeCalModelOpenButton == null) {
        break missingId;
      }

      id = R.id.remind_time_cal_model_setting_button;
      LinearLayout remindTimeCalModelSettingButton = ViewBindings.findChildViewById(rootView, id);
      if (remindTimeCalModelSettingButton == null) {
        break missingId;
      }

      id = R.id.remind_time_start_model_group;
      LinearLayout remindTimeStartModelGroup = ViewBindings.findChildViewById(rootView, id);
      if (remindTimeStartModelGroup == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root of another type is reported as a
      // ClassCastException rather than a missing view.
      return new FragmentNormalRemindTimeBinding((LinearLayout) rootView, ascDatePickerView,
          ascDateView, ascLunarDateView, ascTimePickerView, ascTimePickerView1, cancelButton,
          confirmButton, descTimePickerView, modelChooseGroup, refreshModeButton, refreshModeCheck,
          remindAscButton, remindAscSettingsGroup, remindAscSettingsGroup1, remindDescButton,
          remindDescSettingsGroup, remindRepeatModelCalModelOpenCheck,
          remindRepeatModelCalModelSettingCheck, remindTimeCalModelOpenButton,
          remindTimeCalModelSettingButton, remindTimeStartModelGroup);
    }
    // The label and this local share the name missingId legally, since labels live in their own
    // namespace; getResourceName turns the numeric ID into its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Always thrown on reaching this point, since the only way out of the block without returning
    // is a break on a null lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
