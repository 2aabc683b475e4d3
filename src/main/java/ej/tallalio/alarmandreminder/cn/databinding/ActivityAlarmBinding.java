/*
 * Binds the activity_alarm layout's root and five required child views to typed fields. inflate
 * creates the layout and calls bind, which checks each child in turn and then builds the instance
 * through the private constructor. The layout root is stored twice: in the private root field used
 * by getRoot, and in the public rootView field. A missing child makes bind throw a
 * NullPointerException naming its resource.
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

public final class ActivityAlarmBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. It holds the same object as the public rootView field.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView alarmContentView;

  @NonNull
  public final TextView clockNameView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView putOffView;

  @NonNull
  public final TextView remindTextView;

  /**
   * Not a child view: bind sets it to the layout root itself, so it and getRoot() refer to one
   * view.
   */
  @NonNull
  public final LinearLayout rootView;

  private ActivityAlarmBinding(@NonNull LinearLayout root, @NonNull ImageView alarmContentView,
      @NonNull TextView clockNameView, @NonNull TextView dateView, @NonNull TextView putOffView,
      @NonNull TextView remindTextView, @NonNull LinearLayout rootView) {
    this.root = root;
    this.alarmContentView = alarmContentView;
    this.clockNameView = clockNameView;
    this.dateView = dateView;
    this.putOffView = putOffView;
    this.remindTextView = remindTextView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root is returned; a requested attach happens via
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Each ID is stored in id before its lookup, so the break leaves the first missing child's ID
    // for the error below.
    missingId: {
      id = R.id.alarm_content_view;
      ImageView alarmContentView = ViewBindings.findChildViewById(rootView, id);
      if (alarmContentView == null) {
        break missingId;
      }

      id = R.id.clock_name_view;
      TextView clockNameView = ViewBindings.findChildViewById(rootView, id);
      if (clockNameView == null) {
        break missingId;
      }

      id = R.id.date_view;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.put_off_view;
      TextView putOffView = ViewBindings.findChildViewById(rootView, id);
      if (putOffView == null) {
        break missingId;
      }

      id = R.id.remind_text_view;
      TextView remindTextView = ViewBindings.findChildViewById(rootView, id);
      if (remindTextView == null) {
        break missingId;
      }

      // Same object as rootView; both casts throw ClassCastException unless the layout root is a
      // LinearLayout.
      LinearLayout rootView2 = (LinearLayout) rootView;

      return new ActivityAlarmBinding((LinearLayout) rootView, alarmContentView, clockNameView,
          dateView, putOffView, remindTextView, rootView2);
    }
    // Turns the numeric ID into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
