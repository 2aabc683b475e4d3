/*
 * Holds the views of fragment_subscribe_tips_dialog as typed final fields. inflate builds the tree
 * and passes its root to bind, which looks up seven child views by id and uses the root itself for
 * the public rootView field. The binding is built only when all lookups succeed. The private root
 * field is named rootView_ because the public rootView field already uses that name, and bind
 * passes the same object to both.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ej.tallalio.alarmandreminder.cn.R;

public final class FragmentSubscribeTipsDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the public rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final CheckBox noTipsCheck;

  @NonNull
  public final LinearLayout noTipsGroup;

  @NonNull
  public final TextView otherMessageView;

  @NonNull
  public final TextView otherMessageView1;

  /**
   * Not looked up with findChildViewById, which searches only below the root; bind fills it with
   * the root view itself, so getRoot() and rootView return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  /**
   * Private; bind passes the same argument for both the rootView_ and rootView parameters.
   */
  private FragmentSubscribeTipsDialogBinding(@NonNull LinearLayout rootView_,
      @NonNull TextView cancelButton, @NonNull TextView confirmButton,
      @NonNull TextView messageView, @NonNull CheckBox noTipsCheck,
      @NonNull LinearLayout noTipsGroup, @NonNull TextView otherMessageView,
      @NonNull TextView otherMessageView1, @NonNull LinearLayout rootView,
      @NonNull TextView titleView) {
    this.rootView_ = rootView_;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.messageView = messageView;
    this.noTipsCheck = noTipsCheck;
    this.noTipsGroup = noTipsGroup;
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
  public static FragmentSubscribeTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscribeTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false during inflation and done by addView below only when asked; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_subscribe_tips_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscribeTipsDialogBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // Lookups run in field order; the first null leaves the block with id holding that view's id.
    // If message_view is absent, the two button lookups succeed first, and the error names
    // message_view.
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

      id = R.id.no_tips_check;
      CheckBox noTipsCheck = ViewBindings.findChildViewById(rootView, id);
      if (noTipsCheck == null) {
        break missingId;
      }

      id = R.id.no_tips_group;
      LinearLayout noTipsGroup = ViewBindings.findChildViewById(rootView, id);
      if (noTipsGroup == null) {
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

      // The cast runs before title_view is checked, so a root that is not a LinearLayout throws
      // ClassCastException even if title_view is also missing.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // rootView_ is passed twice: once as the private root and once for the public rootView
      // field.
      return new FragmentSubscribeTipsDialogBinding(rootView_, cancelButton,
          confirmButton, messageView, noTipsCheck, noTipsGroup, otherMessageView, otherMessageView1,
          rootView_, titleView);
    }
    // Reached only after a break; the resource name makes the thrown message name the missing view
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
