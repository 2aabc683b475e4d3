/*
 * Binds the delay dialog layout to typed fields: inflate builds the view tree from
 * R.layout.normal_remind_delay_dialog_layout and hands the root to bind, which looks up seven
 * TextViews by id and passes them with the root to the private constructor. Callers reach the
 * views through the public final fields and the root through getRoot(). An instance exists only if
 * every lookup succeeded; otherwise bind throws and nothing is returned.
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

public final class NormalRemindDelayDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView delayView0;

  @NonNull
  public final TextView delayView1;

  @NonNull
  public final TextView delayView2;

  @NonNull
  public final TextView delayView3;

  @NonNull
  public final TextView delayView4;

  @NonNull
  public final TextView delayView5;

  @NonNull
  public final TextView delayView6;

  private NormalRemindDelayDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView delayView0, @NonNull TextView delayView1, @NonNull TextView delayView2,
      @NonNull TextView delayView3, @NonNull TextView delayView4, @NonNull TextView delayView5,
      @NonNull TextView delayView6) {
    this.rootView = rootView;
    this.delayView0 = delayView0;
    this.delayView1 = delayView1;
    this.delayView2 = delayView2;
    this.delayView3 = delayView3;
    this.delayView4 = delayView4;
    this.delayView5 = delayView5;
    this.delayView6 = delayView6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalRemindDelayDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; placing it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalRemindDelayDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root, and attaching is
    // done separately by addView below; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.normal_remind_delay_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalRemindDelayDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so breaking out of this labeled block leaves
    // id holding the first id not found; e.g. if delay_view_0 and delay_view_1 exist but
    // delay_view_2 does not, delay_view_3 to delay_view_6 are never searched and the message names
    // delay_view_2.
    missingId: {
      id = R.id.delay_view_0;
      TextView delayView0 = ViewBindings.findChildViewById(rootView, id);
      if (delayView0 == null) {
        break missingId;
      }

      id = R.id.delay_view_1;
      TextView delayView1 = ViewBindings.findChildViewById(rootView, id);
      if (delayView1 == null) {
        break missingId;
      }

      id = R.id.delay_view_2;
      TextView delayView2 = ViewBindings.findChildViewById(rootView, id);
      if (delayView2 == null) {
        break missingId;
      }

      id = R.id.delay_view_3;
      TextView delayView3 = ViewBindings.findChildViewById(rootView, id);
      if (delayView3 == null) {
        break missingId;
      }

      id = R.id.delay_view_4;
      TextView delayView4 = ViewBindings.findChildViewById(rootView, id);
      if (delayView4 == null) {
        break missingId;
      }

      id = R.id.delay_view_5;
      TextView delayView5 = ViewBindings.findChildViewById(rootView, id);
      if (delayView5 == null) {
        break missingId;
      }

      id = R.id.delay_view_6;
      TextView delayView6 = ViewBindings.findChildViewById(rootView, id);
      if (delayView6 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new NormalRemindDelayDialogLayoutBinding((LinearLayout) rootView, delayView0,
          delayView1, delayView2, delayView3, delayView4, delayView5, delayView6);
    }
    // getResourceName turns the numeric id back into its resource name for the message, so a
    // missing view is reported as a NullPointerException naming it rather than returned as null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
