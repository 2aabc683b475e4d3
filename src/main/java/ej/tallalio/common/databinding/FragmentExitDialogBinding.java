/*
 * View binding for the fragment_exit_dialog layout, whose root is a FrameLayout holding five
 * required views. inflate inflates without attaching, adds the root to parent when asked, and then
 * calls bind. bind checks each id in order and constructs the binding only when every one is
 * found. It throws a NullPointerException naming the first id that is missing.
 */
package ej.tallalio.common.databinding;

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

import ej.tallalio.common.R;

public final class FragmentExitDialogBinding implements ViewBinding {
  /**
   * Typed FrameLayout because bind casts the root to that class; a layout with another root type
   * fails there.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as LinearLayout, so the lookup's implicit cast throws ClassCastException if the
   * layout uses another type for ad_container.
   */
  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView exitDialogText;

  @NonNull
  public final TextView exitDialogTitle;

  private FragmentExitDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout adContainer, @NonNull TextView cancelButton,
      @NonNull TextView confirmButton, @NonNull TextView exitDialogText,
      @NonNull TextView exitDialogTitle) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.exitDialogText = exitDialogText;
    this.exitDialogTitle = exitDialogTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in the inflate call so it returns the layout's root; addView
    // then attaches it when requested, and throws for a null parent.
    View root = inflater.inflate(R.layout.fragment_exit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id holds the id of the lookup in progress; when a child is missing, control leaves the block
   * and that id is reported.
   */
  @NonNull
  public static FragmentExitDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ad_container;
      LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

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

      id = R.id.exit_dialog_text;
      TextView exitDialogText = ViewBindings.findChildViewById(rootView, id);
      if (exitDialogText == null) {
        break missingId;
      }

      id = R.id.exit_dialog_title;
      TextView exitDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (exitDialogTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups return a view, so the constructor never receives null.
      return new FragmentExitDialogBinding((FrameLayout) rootView, adContainer, cancelButton,
          confirmButton, exitDialogText, exitDialogTitle);
    }
    // getResourceName turns the failing id into "package:id/name"; it throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
