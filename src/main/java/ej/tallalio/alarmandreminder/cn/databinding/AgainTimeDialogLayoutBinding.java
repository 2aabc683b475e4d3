/*
 * Binds a dialog layout made of a LinearLayout root with five numbered option rows, each a
 * LinearLayout group paired with an ImageView, plus cancel and confirm text buttons. Callers
 * create it through inflate, which inflates the layout and passes the root to bind, or call bind
 * on a root they already have. bind fetches the twelve children in a fixed order, group then view
 * for options 0 through 4 and then the two buttons, and throws a NullPointerException naming the
 * first id it cannot find. Only a binding with every field set is ever returned.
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

public final class AgainTimeDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout again0Group;

  @NonNull
  public final ImageView again0View;

  @NonNull
  public final LinearLayout again1Group;

  @NonNull
  public final ImageView again1View;

  @NonNull
  public final LinearLayout again2Group;

  @NonNull
  public final ImageView again2View;

  @NonNull
  public final LinearLayout again3Group;

  @NonNull
  public final ImageView again3View;

  @NonNull
  public final LinearLayout again4Group;

  @NonNull
  public final ImageView again4View;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  /**
   * The fields come in matched pairs by index, again0Group with again0View up to again4Group with
   * again4View; since the types repeat, reordering parameters here or at the call in bind would
   * silently swap rows rather than fail.
   */
  private AgainTimeDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout again0Group, @NonNull ImageView again0View,
      @NonNull LinearLayout again1Group, @NonNull ImageView again1View,
      @NonNull LinearLayout again2Group, @NonNull ImageView again2View,
      @NonNull LinearLayout again3Group, @NonNull ImageView again3View,
      @NonNull LinearLayout again4Group, @NonNull ImageView again4View,
      @NonNull TextView cancelButton, @NonNull TextView confirmButton) {
    this.rootView = rootView;
    this.again0Group = again0Group;
    this.again0View = again0View;
    this.again1Group = again1Group;
    this.again1View = again1View;
    this.again2Group = again2Group;
    this.again2View = again2View;
    this.again3Group = again3Group;
    this.again3View = again3View;
    this.again4Group = again4Group;
    this.again4View = again4View;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgainTimeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and its XML layout params are not applied against
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgainTimeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout params, and attaching happens by
    // hand in the next step.
    View root = inflater.inflate(R.layout.again_time_dialog_layout, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgainTimeDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.again_0_group;
      // Each step sets id before the lookup, so whenever a null result breaks out of the block, id
      // already names the view that was missing.
      LinearLayout again0Group = ViewBindings.findChildViewById(rootView, id);
      if (again0Group == null) {
        break missingId;
      }

      id = R.id.again_0_view;
      ImageView again0View = ViewBindings.findChildViewById(rootView, id);
      if (again0View == null) {
        break missingId;
      }

      id = R.id.again_1_group;
      LinearLayout again1Group = ViewBindings.findChildViewById(rootView, id);
      if (again1Group == null) {
        break missingId;
      }

      id = R.id.again_1_view;
      ImageView again1View = ViewBindings.findChildViewById(rootView, id);
      if (again1View == null) {
        break missingId;
      }

      id = R.id.again_2_group;
      LinearLayout again2Group = ViewBindings.findChildViewById(rootView, id);
      if (again2Group == null) {
        break missingId;
      }

      id = R.id.again_2_view;
      ImageView again2View = ViewBindings.findChildViewById(rootView, id);
      if (again2View == null) {
        break missingId;
      }

      id = R.id.again_3_group;
      LinearLayout again3Group = ViewBindings.findChildViewById(rootView, id);
      if (again3Group == null) {
        break missingId;
      }

      id = R.id.again_3_view;
      ImageView again3View = ViewBindings.findChildViewById(rootView, id);
      if (again3View == null) {
        break missingId;
      }

      id = R.id.again_4_group;
      LinearLayout again4Group = ViewBindings.findChildViewById(rootView, id);
      if (again4Group == null) {
        break missingId;
      }

      id = R.id.again_4_view;
      ImageView again4View = ViewBindings.findChildViewById(rootView, id);
      if (again4View == null) {
        break missingId;
      }

      // The buttons are checked last, so a missing button is reported only after all ten option
      // views were found.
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

      // Cast of the root to LinearLayout; a different root type throws ClassCastException here,
      // and only after all twelve children were found.
      return new AgainTimeDialogLayoutBinding((LinearLayout) rootView, again0Group, again0View,
          again1Group, again1View, again2Group, again2View, again3Group, again3View, again4Group,
          again4View, cancelButton, confirmButton);
    }
    // Example: a root that has again_0_group through again_2_view but lacks again_3_group breaks
    // with id equal to again_3_group, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
