/*
 * Inflates the update-prompt dialog layout, and bind finds the cancel and confirm TextViews and
 * the message text by id, keeping them beside the root LinearLayout. Every instance carries all
 * three views. A missing one makes bind throw a NullPointerException naming the id.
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

public final class VivoUpdateAppDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView exitDialogText;

  private VivoUpdateAppDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView confirmButton,
      @NonNull TextView exitDialogText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.exitDialogText = exitDialogText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VivoUpdateAppDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VivoUpdateAppDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for its layout params; with attachToParent true, the explicit
    // addView needs parent to be non-null.
    View root = inflater.inflate(R.layout.vivo_update_app_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VivoUpdateAppDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Checks run cancel, confirm, then message text, and the first null leaves id at that view's
    // id for the exception below.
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

      id = R.id.exit_dialog_text;
      TextView exitDialogText = ViewBindings.findChildViewById(rootView, id);
      if (exitDialogText == null) {
        break missingId;
      }

      // All three children are TextViews, so this argument order must match the constructor's
      // parameter order by hand; swapping two would still compile.
      return new VivoUpdateAppDialogLayoutBinding((LinearLayout) rootView, cancelButton,
          confirmButton, exitDialogText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
