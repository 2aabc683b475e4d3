/*
 * Binds the alarm_speak_between_time_layout layout, whose LinearLayout root holds nine text views
 * with the ids times_0_view through times_8_view. inflate creates the tree and passes its root to
 * bind. bind checks the nine ids in ascending order and builds the binding only when every one is
 * present. The root appears twice in the result: privately for getRoot and publicly as the field
 * rootView, both pointing at the same object.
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

public final class AlarmSpeakBetweenTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView times0View;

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

  @NonNull
  public final TextView times7View;

  @NonNull
  public final TextView times8View;

  private AlarmSpeakBetweenTimeLayoutBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout rootView, @NonNull TextView times0View, @NonNull TextView times1View,
      @NonNull TextView times2View, @NonNull TextView times3View, @NonNull TextView times4View,
      @NonNull TextView times5View, @NonNull TextView times6View, @NonNull TextView times7View,
      @NonNull TextView times8View) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.times0View = times0View;
    this.times1View = times1View;
    this.times2View = times2View;
    this.times3View = times3View;
    this.times4View = times4View;
    this.times5View = times5View;
    this.times6View = times6View;
    this.times7View = times7View;
    this.times8View = times8View;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AlarmSpeakBetweenTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmSpeakBetweenTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root; with true the inflater
    // would return the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.alarm_speak_between_time_layout, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmSpeakBetweenTimeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    LinearLayout rootView_ = (LinearLayout) rootView;

    // The cast just above runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException even if all nine children exist.
    int id;
    // For example, if times_0_view through times_3_view are found and times_4_view is not, the
    // break leaves id at R.id.times_4_view, and the remaining four views are never searched.
    missingId: {
      id = R.id.times_0_view;
      TextView times0View = ViewBindings.findChildViewById(rootView, id);
      if (times0View == null) {
        break missingId;
      }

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

      id = R.id.times_7_view;
      TextView times7View = ViewBindings.findChildViewById(rootView, id);
      if (times7View == null) {
        break missingId;
      }

      id = R.id.times_8_view;
      TextView times8View = ViewBindings.findChildViewById(rootView, id);
      if (times8View == null) {
        break missingId;
      }

      // rootView_ is passed twice, filling both the private root and the public rootView field
      // with one object.
      return new AlarmSpeakBetweenTimeLayoutBinding(rootView_, rootView_, times0View,
          times1View, times2View, times3View, times4View, times5View, times6View, times7View,
          times8View);
    }
    // The failure surfaces as a NullPointerException carrying the resource name, so it aborts
    // inflate and bind alike.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
