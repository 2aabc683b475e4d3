/*
 * Binds the alarm_speak_repeat_times_layout layout: a LinearLayout root with six text views whose
 * ids run from times_1_view to times_6_view. inflate builds the tree, and bind resolves the six
 * ids in order. It builds the binding only if all six are found and otherwise throws with the
 * first absent id. As in the between-time binding, the root is stored twice, privately for getRoot
 * and as the public rootView field.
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

public final class AlarmSpeakRepeatTimesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView times1View;

  @NonNull
  public final TextView times2View;

  @NonNull
  public final TextView times3View;

  @NonNull
  public final TextView times4View;

  @NonNull
  public final TextView times5View;

  @NonNull
  public final TextView times6View;

  private AlarmSpeakRepeatTimesLayoutBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout rootView, @NonNull TextView times1View, @NonNull TextView times2View,
      @NonNull TextView times3View, @NonNull TextView times4View, @NonNull TextView times5View,
      @NonNull TextView times6View) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.times1View = times1View;
    this.times2View = times2View;
    this.times3View = times3View;
    this.times4View = times4View;
    this.times5View = times5View;
    this.times6View = times6View;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AlarmSpeakRepeatTimesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmSpeakRepeatTimesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the result is this layout's root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.alarm_speak_repeat_times_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmSpeakRepeatTimesLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    LinearLayout rootView_ = (LinearLayout) rootView;

    int id;
    // Unlike the zero-based between-time list, the lookups start at times_1_view. If times_1_view
    // through times_5_view exist and times_6_view does not, the last check breaks with id left at
    // R.id.times_6_view.
    missingId: {
      id = R.id.times_1_view;
      TextView times1View = ViewBindings.findChildViewById(rootView, id);
      if (times1View == null) {
        break missingId;
      }

      id = R.id.times_2_view;
      TextView times2View = ViewBindings.findChildViewById(rootView, id);
      if (times2View == null) {
        break missingId;
      }

      id = R.id.times_3_view;
      TextView times3View = ViewBindings.findChildViewById(rootView, id);
      if (times3View == null) {
        break missingId;
      }

      id = R.id.times_4_view;
      TextView times4View = ViewBindings.findChildViewById(rootView, id);
      if (times4View == null) {
        break missingId;
      }

      id = R.id.times_5_view;
      TextView times5View = ViewBindings.findChildViewById(rootView, id);
      if (times5View == null) {
        break missingId;
      }

      id = R.id.times_6_view;
      TextView times6View = ViewBindings.findChildViewById(rootView, id);
      if (times6View == null) {
        break missingId;
      }

      // Only reached with all six views non-null; rootView_ fills both root fields.
      return new AlarmSpeakRepeatTimesLayoutBinding(rootView_, rootView_, times1View,
          times2View, times3View, times4View, times5View, times6View);
    }
    // Turns the recorded id into its resource name, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
