/*
 * Binds the alarm_float_window_view layout. inflate builds the tree from that resource, and bind
 * looks up ten child views by id. It stores them, with the LinearLayout root, in final fields that
 * callers read directly. The lookups run in a fixed order and stop at the first failure, so a
 * layout lacking any of the ten views yields no binding, only an exception naming the missing id.
 * The clock is typed as TextClock, the two groups as FrameLayout and the ad container as
 * LinearLayout. The layout's element types must match these declarations, or the assignments from
 * findChildViewById throw ClassCastException.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ej.tallalio.alarmandreminder.cn.R;

public final class AlarmFloatWindowViewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adButton;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final FrameLayout alarmFloatGroup;

  @NonNull
  public final TextView alarmNameView;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextClock currentTimeView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final FrameLayout goMainView;

  @NonNull
  public final TextView lunarDateView;

  @NonNull
  public final TextView remindContentView;

  private AlarmFloatWindowViewBinding(@NonNull LinearLayout rootView, @NonNull TextView adButton,
      @NonNull LinearLayout adContainer, @NonNull FrameLayout alarmFloatGroup,
      @NonNull TextView alarmNameView, @NonNull TextView closeButton,
      @NonNull TextClock currentTimeView, @NonNull TextView dateView,
      @NonNull FrameLayout goMainView, @NonNull TextView lunarDateView,
      @NonNull TextView remindContentView) {
    this.rootView = rootView;
    this.adButton = adButton;
    this.adContainer = adContainer;
    this.alarmFloatGroup = alarmFloatGroup;
    this.alarmNameView = alarmNameView;
    this.closeButton = closeButton;
    this.currentTimeView = currentTimeView;
    this.dateView = dateView;
    this.goMainView = goMainView;
    this.lunarDateView = lunarDateView;
    this.remindContentView = remindContentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmFloatWindowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmFloatWindowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own root, which bind
    // expects; the parent, if any, only contributes layout parameters here.
    View root = inflater.inflate(R.layout.alarm_float_window_view, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; a null one with attachToParent true throws
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmFloatWindowViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each step records the id before looking it up, so after a break id names exactly the absent
    // view. For example, if ad_button and ad_container exist but alarm_float_group does not, id is
    // left at R.id.alarm_float_group and the later seven lookups never run.
    missingId: {
      id = R.id.ad_button;
      TextView adButton = ViewBindings.findChildViewById(rootView, id);
      if (adButton == null) {
        break missingId;
      }

      id = R.id.ad_container;
      LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.alarm_float_group;
      FrameLayout alarmFloatGroup = ViewBindings.findChildViewById(rootView, id);
      if (alarmFloatGroup == null) {
        break missingId;
      }

      id = R.id.alarm_name_view;
      TextView alarmNameView = ViewBindings.findChildViewById(rootView, id);
      if (alarmNameView == null) {
        break missingId;
      }

      id = R.id.close_button;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.current_time_view;
      TextClock currentTimeView = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeView == null) {
        break missingId;
      }

      id = R.id.date_view;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.go_main_view;
      FrameLayout goMainView = ViewBindings.findChildViewById(rootView, id);
      if (goMainView == null) {
        break missingId;
      }

      id = R.id.lunar_date_view;
      TextView lunarDateView = ViewBindings.findChildViewById(rootView, id);
      if (lunarDateView == null) {
        break missingId;
      }

      id = R.id.remind_content_view;
      TextView remindContentView = ViewBindings.findChildViewById(rootView, id);
      if (remindContentView == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views; the root is cast without a
      // check.
      return new AlarmFloatWindowViewBinding((LinearLayout) rootView, adButton, adContainer,
          alarmFloatGroup, alarmNameView, closeButton, currentTimeView, dateView, goMainView,
          lunarDateView, remindContentView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
