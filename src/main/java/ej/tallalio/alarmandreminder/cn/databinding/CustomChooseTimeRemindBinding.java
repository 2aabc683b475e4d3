/*
 * Binds a layout of 24 TextViews inside a LinearLayout root, one view for each suffix 0 through
 * 23, and exposes each as a final field. inflate inflates the layout and hands the root to bind.
 * bind looks up every view by its time_N id and throws as soon as one lookup fails; only when all
 * 24 are found does it call the private constructor. getRoot returns the root that bind received.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ej.tallalio.alarmandreminder.cn.R;

public final class CustomChooseTimeRemindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each timeN field holds the TextView with id time_N. Fields, parameters and lookups follow
   * string order of the suffix (0, 1, 10 through 19, 2, 20 through 23, 3 through 9), not numeric
   * order, so position in the list says nothing about the number.
   */
  @NonNull
  public final TextView time0;

  @NonNull
  public final TextView time1;

  @NonNull
  public final TextView time10;

  @NonNull
  public final TextView time11;

  @NonNull
  public final TextView time12;

  @NonNull
  public final TextView time13;

  @NonNull
  public final TextView time14;

  @NonNull
  public final TextView time15;

  @NonNull
  public final TextView time16;

  @NonNull
  public final TextView time17;

  @NonNull
  public final TextView time18;

  @NonNull
  public final TextView time19;

  @NonNull
  public final TextView time2;

  @NonNull
  public final TextView time20;

  @NonNull
  public final TextView time21;

  @NonNull
  public final TextView time22;

  @NonNull
  public final TextView time23;

  @NonNull
  public final TextView time3;

  @NonNull
  public final TextView time4;

  @NonNull
  public final TextView time5;

  @NonNull
  public final TextView time6;

  @NonNull
  public final TextView time7;

  @NonNull
  public final TextView time8;

  @NonNull
  public final TextView time9;

  /**
   * All 24 parameters are TextView, so an argument transposed at the call in bind would still
   * compile but attach a field to the wrong view. The argument list there must mirror this
   * parameter order exactly.
   */
  private CustomChooseTimeRemindBinding(@NonNull LinearLayout rootView, @NonNull TextView time0,
      @NonNull TextView time1, @NonNull TextView time10, @NonNull TextView time11,
      @NonNull TextView time12, @NonNull TextView time13, @NonNull TextView time14,
      @NonNull TextView time15, @NonNull TextView time16, @NonNull TextView time17,
      @NonNull TextView time18, @NonNull TextView time19, @NonNull TextView time2,
      @NonNull TextView time20, @NonNull TextView time21, @NonNull TextView time22,
      @NonNull TextView time23, @NonNull TextView time3, @NonNull TextView time4,
      @NonNull TextView time5, @NonNull TextView time6, @NonNull TextView time7,
      @NonNull TextView time8, @NonNull TextView time9) {
    this.rootView = rootView;
    this.time0 = time0;
    this.time1 = time1;
    this.time10 = time10;
    this.time11 = time11;
    this.time12 = time12;
    this.time13 = time13;
    this.time14 = time14;
    this.time15 = time15;
    this.time16 = time16;
    this.time17 = time17;
    this.time18 = time18;
    this.time19 = time19;
    this.time2 = time2;
    this.time20 = time20;
    this.time21 = time21;
    this.time22 = time22;
    this.time23 = time23;
    this.time3 = time3;
    this.time4 = time4;
    this.time5 = time5;
    this.time6 = time6;
    this.time7 = time7;
    this.time8 = time8;
    this.time9 = time9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomChooseTimeRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root has no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomChooseTimeRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is requested, then adds the root through
    // addView. A true attachToParent with a null parent throws at that addView call.
    View root = inflater.inflate(R.layout.custom_choose_time_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomChooseTimeRemindBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the next id before looking it up, so a break always leaves id pointing at
    // the lookup that returned null. Later ids are never checked after the first failure.
    missingId: {
      id = R.id.time_0;
      TextView time0 = ViewBindings.findChildViewById(rootView, id);
      if (time0 == null) {
        break missingId;
      }

      id = R.id.time_1;
      TextView time1 = ViewBindings.findChildViewById(rootView, id);
      if (time1 == null) {
        break missingId;
      }

      id = R.id.time_10;
      TextView time10 = ViewBindings.findChildViewById(rootView, id);
      if (time10 == null) {
        break missingId;
      }

      id = R.id.time_11;
      TextView time11 = ViewBindings.findChildViewById(rootView, id);
      if (time11 == null) {
        break missingId;
      }

      id = R.id.time_12;
      TextView time12 = ViewBindings.findChildViewById(rootView, id);
      if (time12 == null) {
        break missingId;
      }

      id = R.id.time_13;
      TextView time13 = ViewBindings.findChildViewById(rootView, id);
      if (time13 == null) {
        break missingId;
      }

      id = R.id.time_14;
      TextView time14 = ViewBindings.findChildViewById(rootView, id);
      if (time14 == null) {
        break missingId;
      }

      id = R.id.time_15;
      TextView time15 = ViewBindings.findChildViewById(rootView, id);
      if (time15 == null) {
        break missingId;
      }

      id = R.id.time_16;
      TextView time16 = ViewBindings.findChildViewById(rootView, id);
      if (time16 == null) {
        break missingId;
      }

      id = R.id.time_17;
      TextView time17 = ViewBindings.findChildViewById(rootView, id);
      if (time17 == null) {
        break missingId;
      }

      id = R.id.time_18;
      TextView time18 = ViewBindings.findChildViewById(rootView, id);
      if (time18 == null) {
        break missingId;
      }

      id = R.id.time_19;
      TextView time19 = ViewBindings.findChildViewById(rootView, id);
      if (time19 == null) {
        break missingId;
      }

      // For example, if time_0, time_1 and time_10 through time_19 are found but time_2 is absent,
      // the block breaks here with id equal to R.id.time_2. The message then names time_2 even if
      // higher ids are missing too.
      id = R.id.time_2;
      TextView time2 = ViewBindings.findChildViewById(rootView, id);
      if (time2 == null) {
        break missingId;
      }

      id = R.id.time_20;
      TextView time20 = ViewBindings.findChildViewById(rootView, id);
      if (time20 == null) {
        break missingId;
      }

      id = R.id.time_21;
      TextView time21 = ViewBindings.findChildViewById(rootView, id);
      if (time21 == null) {
        break missingId;
      }

      id = R.id.time_22;
      TextView time22 = ViewBindings.findChildViewById(rootView, id);
      if (time22 == null) {
        break missingId;
      }

      id = R.id.time_23;
      TextView time23 = ViewBindings.findChildViewById(rootView, id);
      if (time23 == null) {
        break missingId;
      }

      id = R.id.time_3;
      TextView time3 = ViewBindings.findChildViewById(rootView, id);
      if (time3 == null) {
        break missingId;
      }

      id = R.id.time_4;
      TextView time4 = ViewBindings.findChildViewById(rootView, id);
      if (time4 == null) {
        break missingId;
      }

      id = R.id.time_5;
      TextView time5 = ViewBindings.findChildViewById(rootView, id);
      if (time5 == null) {
        break missingId;
      }

      id = R.id.time_6;
      TextView time6 = ViewBindings.findChildViewById(rootView, id);
      if (time6 == null) {
        break missingId;
      }

      id = R.id.time_7;
      TextView time7 = ViewBindings.findChildViewById(rootView, id);
      if (time7 == null) {
        break missingId;
      }

      id = R.id.time_8;
      TextView time8 = ViewBindings.findChildViewById(rootView, id);
      if (time8 == null) {
        break missingId;
      }

      // This is the last lookup in string order. Passing it is the only path to the return below.
      id = R.id.time_9;
      TextView time9 = ViewBindings.findChildViewById(rootView, id);
      if (time9 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout. Arguments are listed
      // in the same string order as the constructor's parameters.
      return new CustomChooseTimeRemindBinding((LinearLayout) rootView, time0, time1, time10,
          time11, time12, time13, time14, time15, time16, time17, time18, time19, time2, time20,
          time21, time22, time23, time3, time4, time5, time6, time7, time8, time9);
    }
    // Reached only through a break. getResourceName turns the integer id into its full resource
    // name for the message, which reads more clearly than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
