/*
 * Binds the alarm list row layout: a LinearLayout root with a Switch, an icon image, and text
 * views for name, repeat, three time fields, zone and speak_model_view. inflate creates the row
 * and delegates to bind, which finds the nine children in order and either returns a binding
 * holding all of them or throws a NullPointerException naming the first missing id. The root
 * appears twice, behind getRoot and as the public rootView field, and both are the same instance.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ej.tallalio.alarmandreminder.cn.R;

public final class AlarmAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final Switch alarmChangeButton;

  @NonNull
  public final ImageView alarmIconView;

  @NonNull
  public final TextView alarmNameView;

  @NonNull
  public final TextView alarmRepeatView;

  @NonNull
  public final TextView alarmTimeView;

  @NonNull
  public final TextView alarmTimeView1;

  @NonNull
  public final TextView alarmTimeView2;

  @NonNull
  public final TextView alarmZoneView;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView speakModelView;

  /**
   * Six of the parameters are TextViews, so their order must match the call in bind exactly; a
   * swap would compile and show, say, the zone text in a time field.
   */
  private AlarmAdapterLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull Switch alarmChangeButton, @NonNull ImageView alarmIconView,
      @NonNull TextView alarmNameView, @NonNull TextView alarmRepeatView,
      @NonNull TextView alarmTimeView, @NonNull TextView alarmTimeView1,
      @NonNull TextView alarmTimeView2, @NonNull TextView alarmZoneView,
      @NonNull LinearLayout rootView, @NonNull TextView speakModelView) {
    this.rootLayout = rootLayout;
    this.alarmChangeButton = alarmChangeButton;
    this.alarmIconView = alarmIconView;
    this.alarmNameView = alarmNameView;
    this.alarmRepeatView = alarmRepeatView;
    this.alarmTimeView = alarmTimeView;
    this.alarmTimeView1 = alarmTimeView1;
    this.alarmTimeView2 = alarmTimeView2;
    this.alarmZoneView = alarmZoneView;
    this.rootView = rootView;
    this.speakModelView = speakModelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AlarmAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is left detached and its XML layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent is passed only for layout params, and adding happens by
    // hand below.
    View root = inflater.inflate(R.layout.alarm_adapter_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or a NullPointerException
      // follows.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmAdapterLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.alarm_change_button;
      // Typed as Switch; the generic lookup result is cast on assignment, so a view of another
      // class with this id raises ClassCastException instead of the missing-view error.
      Switch alarmChangeButton = ViewBindings.findChildViewById(rootView, id);
      if (alarmChangeButton == null) {
        break missingId;
      }

      id = R.id.alarm_icon_view;
      ImageView alarmIconView = ViewBindings.findChildViewById(rootView, id);
      if (alarmIconView == null) {
        break missingId;
      }

      id = R.id.alarm_name_view;
      TextView alarmNameView = ViewBindings.findChildViewById(rootView, id);
      if (alarmNameView == null) {
        break missingId;
      }

      id = R.id.alarm_repeat_view;
      TextView alarmRepeatView = ViewBindings.findChildViewById(rootView, id);
      if (alarmRepeatView == null) {
        break missingId;
      }

      id = R.id.alarm_time_view;
      TextView alarmTimeView = ViewBindings.findChildViewById(rootView, id);
      if (alarmTimeView == null) {
        break missingId;
      }

      id = R.id.alarm_time_view_1;
      TextView alarmTimeView1 = ViewBindings.findChildViewById(rootView, id);
      if (alarmTimeView1 == null) {
        break missingId;
      }

      id = R.id.alarm_time_view_2;
      TextView alarmTimeView2 = ViewBindings.findChildViewById(rootView, id);
      if (alarmTimeView2 == null) {
        break missingId;
      }

      id = R.id.alarm_zone_view;
      TextView alarmZoneView = ViewBindings.findChildViewById(rootView, id);
      if (alarmZoneView == null) {
        break missingId;
      }

      // The root cast sits between the zone and speak_model_view lookups, so a root that is not a
      // LinearLayout throws ClassCastException before speak_model_view is ever checked, even if it
      // is missing.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.speak_model_view;
      TextView speakModelView = ViewBindings.findChildViewById(rootView, id);
      if (speakModelView == null) {
        break missingId;
      }

      // rootView is passed twice, first as the private root behind getRoot and then, through
      // rootView1, as the public rootView field.
      return new AlarmAdapterLayoutBinding((LinearLayout) rootView, alarmChangeButton, alarmIconView,
          alarmNameView, alarmRepeatView, alarmTimeView, alarmTimeView1, alarmTimeView2,
          alarmZoneView, rootView1, speakModelView);
    }
    // For example, a row lacking only alarm_time_view_2 breaks with id set to that view, and the
    // message names alarm_time_view_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
