/*
 * Binds a layout whose LinearLayout root holds five text views, times_1_view to times_5_view.
 * inflate creates the view tree and passes its root to bind, which checks the five ids in
 * ascending order and throws a NullPointerException naming the first one absent. The root is
 * stored both as the private rootLayout behind getRoot and as the public rootView field, and both
 * are the same object.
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

public final class AlarmAgainTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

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

  /**
   * All five text parameters share one type, so the order here must match the call in bind or the
   * times fields get silently swapped.
   */
  private AlarmAgainTimeLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout rootView, @NonNull TextView times1View, @NonNull TextView times2View,
      @NonNull TextView times3View, @NonNull TextView times4View, @NonNull TextView times5View) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.times1View = times1View;
    this.times2View = times2View;
    this.times3View = times3View;
    this.times4View = times4View;
    this.times5View = times5View;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AlarmAgainTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmAgainTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout params, and attaching is done by
    // hand next.
    View root = inflater.inflate(R.layout.alarm_again_time_layout, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmAgainTimeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The cast is done first here, so a root that is not a LinearLayout fails with
      // ClassCastException before any child lookup runs.
      LinearLayout rootView1 = (LinearLayout) rootView;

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

      // The same root goes in twice, once as the private root for getRoot and once, as rootView1,
      // for the public rootView field.
      return new AlarmAgainTimeLayoutBinding((LinearLayout) rootView, rootView1, times1View,
          times2View, times3View, times4View, times5View);
    }
    // Example: if times_1_view and times_2_view exist but times_3_view does not, id is left at
    // times_3_view and only that name appears in the message, whatever else is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
