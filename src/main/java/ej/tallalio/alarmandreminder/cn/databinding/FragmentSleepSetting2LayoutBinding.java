/*
 * Holds the views of the fragment_sleep_setting_2_layout layout as typed final fields, so callers
 * reach them without their own lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds each required child by id and calls the private constructor only when
 * all sixteen are present. A missing child ends bind with a NullPointerException naming the
 * resource, so a binding never holds a null field. The root must be a LinearLayout, because bind
 * casts it without checking.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ej.tallalio.alarmandreminder.cn.R;

public final class FragmentSleepSetting2LayoutBinding implements ViewBinding {
  /**
   * The inflated root itself, kept private and exposed only through getRoot, which ViewBinding
   * requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout riseAgainGroup;

  @NonNull
  public final TextView riseAgainView;

  /**
   * riseDay1 through riseDay7 map in order to rise_day_1 through rise_day_7; each is looked up
   * separately, so taking any one out of the layout makes bind fail.
   */
  @NonNull
  public final TextView riseDay1;

  @NonNull
  public final TextView riseDay2;

  @NonNull
  public final TextView riseDay3;

  @NonNull
  public final TextView riseDay4;

  @NonNull
  public final TextView riseDay5;

  @NonNull
  public final TextView riseDay6;

  @NonNull
  public final TextView riseDay7;

  /**
   * The only editable view in this binding; it is typed EditText so callers can read its text
   * without a cast.
   */
  @NonNull
  public final EditText riseRemindContent;

  @NonNull
  public final LinearLayout riseRepeatDate;

  @NonNull
  public final LinearLayout riseRingGroup;

  @NonNull
  public final TextView riseRingView;

  @NonNull
  public final LinearLayout riseSpeechGroup;

  @NonNull
  public final LinearLayout riseTimeGroup;

  @NonNull
  public final TextView riseTimeView;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check there.
   */
  private FragmentSleepSetting2LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout riseAgainGroup, @NonNull TextView riseAgainView,
      @NonNull TextView riseDay1, @NonNull TextView riseDay2, @NonNull TextView riseDay3,
      @NonNull TextView riseDay4, @NonNull TextView riseDay5, @NonNull TextView riseDay6,
      @NonNull TextView riseDay7, @NonNull EditText riseRemindContent,
      @NonNull LinearLayout riseRepeatDate, @NonNull LinearLayout riseRingGroup,
      @NonNull TextView riseRingView, @NonNull LinearLayout riseSpeechGroup,
      @NonNull LinearLayout riseTimeGroup, @NonNull TextView riseTimeView) {
    this.rootView = rootView;
    this.riseAgainGroup = riseAgainGroup;
    this.riseAgainView = riseAgainView;
    this.riseDay1 = riseDay1;
    this.riseDay2 = riseDay2;
    this.riseDay3 = riseDay3;
    this.riseDay4 = riseDay4;
    this.riseDay5 = riseDay5;
    this.riseDay6 = riseDay6;
    this.riseDay7 = riseDay7;
    this.riseRemindContent = riseRemindContent;
    this.riseRepeatDate = riseRepeatDate;
    this.riseRingGroup = riseRingGroup;
    this.riseRingView = riseRingView;
    this.riseSpeechGroup = riseSpeechGroup;
    this.riseTimeGroup = riseTimeGroup;
    this.riseTimeView = riseTimeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and gets no layout params from a
   * container; the caller must add it itself.
   */
  @NonNull
  public static FragmentSleepSetting2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSleepSetting2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from the
    // parent's type without adding the view yet; the add happens just below, and only when
    // requested. If attachToParent is true, parent must be non-null, since addView is then called
    // on it.
    View root = inflater.inflate(R.layout.fragment_sleep_setting_2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup share bind, so a layout missing a child fails here the same way as a
    // direct bind call.
    return bind(root);
  }

  /**
   * Works on a view inflated elsewhere, as long as that view holds every required id below it.
   */
  @NonNull
  public static FragmentSleepSetting2LayoutBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // Each step stores the id before its lookup, so on a break the variable already names the view
    // that was not found. For example, if rise_day_3 is absent, the first four lookups succeed and
    // id still holds R.id.rise_day_3 when control leaves the block.
    missingId: {
      id = R.id.rise_again_group;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when nothing matches.
      LinearLayout riseAgainGroup = ViewBindings.findChildViewById(rootView, id);
      if (riseAgainGroup == null) {
        break missingId;
      }

      id = R.id.rise_again_view;
      TextView riseAgainView = ViewBindings.findChildViewById(rootView, id);
      if (riseAgainView == null) {
        break missingId;
      }

      id = R.id.rise_day_1;
      TextView riseDay1 = ViewBindings.findChildViewById(rootView, id);
      if (riseDay1 == null) {
        break missingId;
      }

      id = R.id.rise_day_2;
      TextView riseDay2 = ViewBindings.findChildViewById(rootView, id);
      if (riseDay2 == null) {
        break missingId;
      }

      id = R.id.rise_day_3;
      TextView riseDay3 = ViewBindings.findChildViewById(rootView, id);
      if (riseDay3 == null) {
        break missingId;
      }

      id = R.id.rise_day_4;
      TextView riseDay4 = ViewBindings.findChildViewById(rootView, id);
      if (riseDay4 == null) {
        break missingId;
      }

      id = R.id.rise_day_5;
      TextView riseDay5 = ViewBindings.findChildViewById(rootView, id);
      if (riseDay5 == null) {
        break missingId;
      }

      id = R.id.rise_day_6;
      TextView riseDay6 = ViewBindings.findChildViewById(rootView, id);
      if (riseDay6 == null) {
        break missingId;
      }

      id = R.id.rise_day_7;
      TextView riseDay7 = ViewBindings.findChildViewById(rootView, id);
      if (riseDay7 == null) {
        break missingId;
      }

      id = R.id.rise_remind_content;
      EditText riseRemindContent = ViewBindings.findChildViewById(rootView, id);
      if (riseRemindContent == null) {
        break missingId;
      }

      id = R.id.rise_repeat_date;
      LinearLayout riseRepeatDate = ViewBindings.findChildViewById(rootView, id);
      if (riseRepeatDate == null) {
        break missingId;
      }

      id = R.id.rise_ring_group;
      LinearLayout riseRingGroup = ViewBindings.findChildViewById(rootView, id);
      if (riseRingGroup == null) {
        break missingId;
      }

      id = R.id.rise_ring_view;
      TextView riseRingView = ViewBindings.findChildViewById(rootView, id);
      if (riseRingView == null) {
        break missingId;
      }

      id = R.id.rise_speech_group;
      LinearLayout riseSpeechGroup = ViewBindings.findChildViewById(rootView, id);
      if (riseSpeechGroup == null) {
        break missingId;
      }

      id = R.id.rise_time_group;
      LinearLayout riseTimeGroup = ViewBindings.findChildViewById(rootView, id);
      if (riseTimeGroup == null) {
        break missingId;
      }

      id = R.id.rise_time_view;
      TextView riseTimeView = ViewBindings.findChildViewById(rootView, id);
      if (riseTimeView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new FragmentSleepSetting2LayoutBinding((LinearLayout) rootView, riseAgainGroup,
          riseAgainView, riseDay1, riseDay2, riseDay3, riseDay4, riseDay5, riseDay6, riseDay7,
          riseRemindContent, riseRepeatDate, riseRingGroup, riseRingView, riseSpeechGroup,
          riseTimeGroup, riseTimeView);
    }
    // Reached only after a break; getResourceName turns the numeric id into its package:type/entry
    // name, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
