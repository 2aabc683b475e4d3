/*
 * Gives typed access to the views of the fragment_remind_repeat_dialog layout. These are a cancel
 * TextView, a confirm TextView, and three numbered pairs of a LinearLayout group and an ImageView.
 * inflate creates the tree and forwards it to bind, which fetches the eight required children in
 * order. bind builds the binding only when every lookup succeeds. If a view is absent, bind throws
 * a NullPointerException with that view's resource name, so no binding with a null field is ever
 * returned.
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

public final class FragmentRemindRepeatDialogBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout and the value getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  /**
   * The repeatNGroup and repeatNView fields are paired by number, and bind fetches each by its own
   * id. A new option needs a field, a constructor parameter and a lookup step.
   */
  @NonNull
  public final LinearLayout repeat1Group;

  @NonNull
  public final ImageView repeat1View;

  @NonNull
  public final LinearLayout repeat2Group;

  @NonNull
  public final ImageView repeat2View;

  @NonNull
  public final LinearLayout repeat3Group;

  @NonNull
  public final ImageView repeat3View;

  /**
   * Only bind calls this, once all eight views are non-null. Same-typed parameters are matched by
   * position, so reordering the call would silently swap views.
   */
  private FragmentRemindRepeatDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView confirmButton,
      @NonNull LinearLayout repeat1Group, @NonNull ImageView repeat1View,
      @NonNull LinearLayout repeat2Group, @NonNull ImageView repeat2View,
      @NonNull LinearLayout repeat3Group, @NonNull ImageView repeat3View) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.repeat1Group = repeat1Group;
    this.repeat1View = repeat1View;
    this.repeat2Group = repeat2Group;
    this.repeat2View = repeat2View;
    this.repeat3Group = repeat3Group;
    this.repeat3View = repeat3View;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemindRepeatDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemindRepeatDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the layout root. The parent, if given,
    // only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_remind_repeat_dialog, parent, false);
    // Attaching happens by hand after inflation, so parent must be non-null when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemindRepeatDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id.
    int id;
    // Example: a layout missing repeat2_view passes the first five checks and leaves id at
    // R.id.repeat2_view. The break then goes to the throw.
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

      id = R.id.repeat1_group;
      LinearLayout repeat1Group = ViewBindings.findChildViewById(rootView, id);
      if (repeat1Group == null) {
        break missingId;
      }

      id = R.id.repeat1_view;
      ImageView repeat1View = ViewBindings.findChildViewById(rootView, id);
      if (repeat1View == null) {
        break missingId;
      }

      id = R.id.repeat2_group;
      LinearLayout repeat2Group = ViewBindings.findChildViewById(rootView, id);
      if (repeat2Group == null) {
        break missingId;
      }

      id = R.id.repeat2_view;
      ImageView repeat2View = ViewBindings.findChildViewById(rootView, id);
      if (repeat2View == null) {
        break missingId;
      }

      id = R.id.repeat3_group;
      LinearLayout repeat3Group = ViewBindings.findChildViewById(rootView, id);
      if (repeat3Group == null) {
        break missingId;
      }

      id = R.id.repeat3_view;
      ImageView repeat3View = ViewBindings.findChildViewById(rootView, id);
      if (repeat3View == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout.
      return new FragmentRemindRepeatDialogBinding((LinearLayout) rootView, cancelButton,
          confirmButton, repeat1Group, repeat1View, repeat2Group, repeat2View, repeat3Group,
          repeat3View);
    }
    // Converts the id kept from the failed lookup into its package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
