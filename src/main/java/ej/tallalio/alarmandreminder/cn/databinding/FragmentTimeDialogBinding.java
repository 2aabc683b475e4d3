/*
 * Holds typed references to the views of the fragment_time_dialog layout, so callers use fields
 * instead of repeated id lookups. Both inflate methods end in bind, and bind also accepts a root
 * that was inflated elsewhere. bind finds six child views by id in a fixed order and casts the
 * root to a LinearLayout. The first null lookup makes it throw, so no instance exists with a null
 * field.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ej.tallalio.alarmandreminder.cn.R;

public final class FragmentTimeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView calButton;

  @NonNull
  public final FrameLayout closeView;

  @NonNull
  public final TextView endTimeView;

  @NonNull
  public final TextView resultView;

  /**
   * bind fills this by casting the root, so it is the same object as rootView and the value
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout rootDialog;

  @NonNull
  public final TextView startTimeView;

  @NonNull
  public final TextView titleView;

  private FragmentTimeDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView calButton,
      @NonNull FrameLayout closeView, @NonNull TextView endTimeView, @NonNull TextView resultView,
      @NonNull LinearLayout rootDialog, @NonNull TextView startTimeView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.calButton = calButton;
    this.closeView = closeView;
    this.endTimeView = endTimeView;
    this.resultView = resultView;
    this.rootDialog = rootDialog;
    this.startTimeView = startTimeView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and the root is added by hand, because inflating with attach true
    // returns the parent instead of the layout root that bind needs. attachToParent true therefore
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_time_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block past the return, so the code after the block
    // runs only when a view is missing.
    missingId: {
      id = R.id.cal_button;
      TextView calButton = ViewBindings.findChildViewById(rootView, id);
      if (calButton == null) {
        break missingId;
      }

      id = R.id.close_view;
      FrameLayout closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.end_time_view;
      TextView endTimeView = ViewBindings.findChildViewById(rootView, id);
      if (endTimeView == null) {
        break missingId;
      }

      id = R.id.result_view;
      TextView resultView = ViewBindings.findChildViewById(rootView, id);
      if (resultView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, before start_time_view and
      // title_view are checked.
      LinearLayout rootDialog = (LinearLayout) rootView;

      id = R.id.start_time_view;
      TextView startTimeView = ViewBindings.findChildViewById(rootView, id);
      if (startTimeView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new FragmentTimeDialogBinding((LinearLayout) rootView, calButton, closeView,
          endTimeView, resultView, rootDialog, startTimeView, titleView);
    }
    // Example: if close_view is absent, the lookups stop there with id holding R.id.close_view,
    // and the message carries that resource's full name; result_view and the rest are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
