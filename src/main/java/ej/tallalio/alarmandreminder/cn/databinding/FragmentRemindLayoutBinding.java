/*
 * Holds typed references to the views of the fragment_remind_layout tree, including a SwitchButton
 * from ej.tallalio.view. inflate builds the tree from the layout resource and passes it to bind.
 * bind finds the six required children by id and builds the binding only when all of them exist.
 * Otherwise it throws a NullPointerException naming the first missing id.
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
import ej.tallalio.view.SwitchButton;

public final class FragmentRemindLayoutBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; bind fills it by casting the view it is given to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchButton button;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView remind;

  @NonNull
  public final LinearLayout remindView;

  @NonNull
  public final TextView timeScope;

  @NonNull
  public final TextView title;

  private FragmentRemindLayoutBinding(@NonNull LinearLayout rootView, @NonNull SwitchButton button,
      @NonNull TextView message, @NonNull TextView remind, @NonNull LinearLayout remindView,
      @NonNull TextView timeScope, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.message = message;
    this.remind = remind;
    this.remindView = remindView;
    this.timeScope = timeScope;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout root. The parent, if
    // given, only supplies LayoutParams until the root is added below.
    View root = inflater.inflate(R.layout.fragment_remind_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemindLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id.
    int id;
    // Example: if time_scope is absent, button through remind_view are all found and id becomes
    // R.id.time_scope. The break then jumps to the throw with that id.
    missingId: {
      id = R.id.button;
      // The lookup is generic, so its result is assigned straight to SwitchButton. A view of
      // another type under this id would fail with ClassCastException at this assignment.
      SwitchButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.remind;
      TextView remind = ViewBindings.findChildViewById(rootView, id);
      if (remind == null) {
        break missingId;
      }

      id = R.id.remind_view;
      LinearLayout remindView = ViewBindings.findChildViewById(rootView, id);
      if (remindView == null) {
        break missingId;
      }

      id = R.id.time_scope;
      TextView timeScope = ViewBindings.findChildViewById(rootView, id);
      if (timeScope == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentRemindLayoutBinding((LinearLayout) rootView, button, message, remind,
          remindView, timeScope, title);
    }
    // Turns the numeric id into its package:id/entry resource name, so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
