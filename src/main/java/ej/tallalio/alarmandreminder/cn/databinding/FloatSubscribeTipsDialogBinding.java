/*
 * Binds the float_subscribe_tips_dialog layout, whose root must be a LinearLayout, to final
 * fields. inflate builds the view tree unattached, adds it to a parent on request, and passes the
 * root to bind. bind looks up six TextViews in order and throws a NullPointerException naming the
 * first missing id. The root is exposed twice: privately as rootView_, which getRoot returns, and
 * publicly as rootView.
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

public final class FloatSubscribeTipsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView otherMessageView;

  @NonNull
  public final TextView otherMessageView1;

  /**
   * This field is never looked up by id; bind fills it with the same object as rootView_. The
   * underscore only keeps the private field's name from clashing with this public one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  private FloatSubscribeTipsDialogBinding(@NonNull LinearLayout rootView_,
      @NonNull TextView cancelButton, @NonNull TextView confirmButton,
      @NonNull TextView messageView, @NonNull TextView otherMessageView,
      @NonNull TextView otherMessageView1, @NonNull LinearLayout rootView,
      @NonNull TextView titleView) {
    this.rootView_ = rootView_;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.messageView = messageView;
    this.otherMessageView = otherMessageView;
    this.otherMessageView1 = otherMessageView1;
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FloatSubscribeTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatSubscribeTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.float_subscribe_tips_dialog, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatSubscribeTipsDialogBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last resource id tried, so the code after the block can name the view whose
    // lookup came back null.
    missingId: {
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

      id = R.id.message_view;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.other_message_view;
      TextView otherMessageView = ViewBindings.findChildViewById(rootView, id);
      if (otherMessageView == null) {
        break missingId;
      }

      id = R.id.other_message_view_1;
      TextView otherMessageView1 = ViewBindings.findChildViewById(rootView, id);
      if (otherMessageView1 == null) {
        break missingId;
      }

      // The root is taken by cast rather than found by id, so it can never be missing. A root that
      // is not a LinearLayout throws ClassCastException here, before title_view is checked.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The same root object is passed twice: once as rootView_ and once as rootView1 for the
      // public rootView field.
      return new FloatSubscribeTipsDialogBinding((LinearLayout) rootView, cancelButton,
          confirmButton, messageView, otherMessageView, otherMessageView1, rootView1, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If only title_view is absent, id still equals R.id.title_view at the break, so the message
    // ends with id/title_view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
