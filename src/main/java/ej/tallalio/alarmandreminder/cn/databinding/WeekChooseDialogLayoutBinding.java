/*
 * Inflates week_choose_dialog_layout, then bind looks up the cancel and confirm TextViews plus
 * seven numbered pairs, each a LinearLayout group and an ImageView. It keeps all sixteen children
 * with the root LinearLayout. The pairs are separate fields rather than an array, so code that
 * walks numbers 1 to 7 must name each field. A missing id stops bind with a NullPointerException
 * naming that id, so no binding is built with a null field.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ej.tallalio.alarmandreminder.cn.R;

public final class WeekChooseDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  /**
   * Groups and images are numbered 1 to 7 with matching ids week_N_group and week_N_view;
   * weekNGroup and weekNView with the same N come from the same numbered pair of ids.
   */
  @NonNull
  public final LinearLayout week1Group;

  @NonNull
  public final ImageView week1View;

  @NonNull
  public final LinearLayout week2Group;

  @NonNull
  public final ImageView week2View;

  @NonNull
  public final LinearLayout week3Group;

  @NonNull
  public final ImageView week3View;

  @NonNull
  public final LinearLayout week4Group;

  @NonNull
  public final ImageView week4View;

  @NonNull
  public final LinearLayout week5Group;

  @NonNull
  public final ImageView week5View;

  @NonNull
  public final LinearLayout week6Group;

  @NonNull
  public final ImageView week6View;

  @NonNull
  public final LinearLayout week7Group;

  @NonNull
  public final ImageView week7View;

  /**
   * Parameters alternate LinearLayout and ImageView, and all seven groups share one type, as do
   * all seven images, so passing week3Group where week2Group belongs would compile and silently
   * swap two rows.
   */
  private WeekChooseDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView confirmButton,
      @NonNull LinearLayout week1Group, @NonNull ImageView week1View,
      @NonNull LinearLayout week2Group, @NonNull ImageView week2View,
      @NonNull LinearLayout week3Group, @NonNull ImageView week3View,
      @NonNull LinearLayout week4Group, @NonNull ImageView week4View,
      @NonNull LinearLayout week5Group, @NonNull ImageView week5View,
      @NonNull LinearLayout week6Group, @NonNull ImageView week6View,
      @NonNull LinearLayout week7Group, @NonNull ImageView week7View) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.week1Group = week1Group;
    this.week1View = week1View;
    this.week2Group = week2Group;
    this.week2View = week2View;
    this.week3Group = week3Group;
    this.week3View = week3View;
    this.week4Group = week4Group;
    this.week4View = week4View;
    this.week5Group = week5Group;
    this.week5View = week5View;
    this.week6Group = week6Group;
    this.week6View = week6View;
    this.week7Group = week7Group;
    this.week7View = week7View;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekChooseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekChooseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params; the addView below attaches the root
    // when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.week_choose_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekChooseDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The sixteen lookups run cancel, confirm, then group before view for each number 1 to 7, and
    // the first null breaks out with id still set. E.g. if everything up to week_3_view is present
    // and week_4_group is missing, the message names week_4_group and week_4_view onward are never
    // searched.
    missingId: {
      // cancel_button and confirm_button are also used by the update-prompt dialog layout, so a
      // root from that dialog passes these two checks and fails only at week_1_group.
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

      id = R.id.week_1_group;
      LinearLayout week1Group = ViewBindings.findChildViewById(rootView, id);
      if (week1Group == null) {
        break missingId;
      }

      id = R.id.week_1_view;
      ImageView week1View = ViewBindings.findChildViewById(rootView, id);
      if (week1View == null) {
        break missingId;
      }

      id = R.id.week_2_group;
      LinearLayout week2Group = ViewBindings.findChildViewById(rootView, id);
      if (week2Group == null) {
        break missingId;
      }

      id = R.id.week_2_view;
      ImageView week2View = ViewBindings.findChildViewById(rootView, id);
      if (week2View == null) {
        break missingId;
      }

      id = R.id.week_3_group;
      LinearLayout week3Group = ViewBindings.findChildViewById(rootView, id);
      if (week3Group == null) {
        break missingId;
      }

      id = R.id.week_3_view;
      ImageView week3View = ViewBindings.findChildViewById(rootView, id);
      if (week3View == null) {
        break missingId;
      }

      id = R.id.week_4_group;
      LinearLayout week4Group = ViewBindings.findChildViewById(rootView, id);
      if (week4Group == null) {
        break missingId;
      }

      id = R.id.week_4_view;
      ImageView week4View = ViewBindings.findChildViewById(rootView, id);
      if (week4View == null) {
        break missingId;
      }

      id = R.id.week_5_group;
      LinearLayout week5Group = ViewBindings.findChildViewById(rootView, id);
      if (week5Group == null) {
        break missingId;
      }

      id = R.id.week_5_view;
      ImageView week5View = ViewBindings.findChildViewById(rootView, id);
      if (week5View == null) {
        break missingId;
      }

      id = R.id.week_6_group;
      LinearLayout week6Group = ViewBindings.findChildViewById(rootView, id);
      if (week6Group == null) {
        break missingId;
      }

      id = R.id.week_6_view;
      ImageView week6View = ViewBindings.findChildViewById(rootView, id);
      if (week6View == null) {
        break missingId;
      }

      id = R.id.week_7_group;
      LinearLayout week7Group = ViewBindings.findChildViewById(rootView, id);
      if (week7Group == null) {
        break missingId;
      }

      id = R.id.week_7_view;
      ImageView week7View = ViewBindings.findChildViewById(rootView, id);
      if (week7View == null) {
        break missingId;
      }

      // The root is cast only after all sixteen children are found; a root that is not a
      // LinearLayout throws ClassCastException here.
      return new WeekChooseDialogLayoutBinding((LinearLayout) rootView, cancelButton, confirmButton,
          week1Group, week1View, week2Group, week2View, week3Group, week3View, week4Group,
          week4View, week5Group, week5View, week6Group, week6View, week7Group, week7View);
    }
    // Reached only through a break, so id is the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
