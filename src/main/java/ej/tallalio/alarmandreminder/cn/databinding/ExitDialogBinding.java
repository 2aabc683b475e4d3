/*
 * Binds the exit_dialog tree, a LinearLayout root with a LinearLayout ad_blink_view, a FrameLayout
 * ad_container and three TextViews for cancel, OK and message text, each held in a final field.
 * inflate builds the tree and passes its root to bind. bind resolves all five children in a fixed
 * order and throws a NullPointerException naming the first one absent, so a binding instance
 * always carries all five views plus the root.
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

public final class ExitDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adBlinkView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView exitDialogCancel;

  @NonNull
  public final TextView exitDialogOk;

  @NonNull
  public final TextView exitDialogText;

  private ExitDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adBlinkView,
      @NonNull FrameLayout adContainer, @NonNull TextView exitDialogCancel,
      @NonNull TextView exitDialogOk, @NonNull TextView exitDialogText) {
    this.rootView = rootView;
    this.adBlinkView = adBlinkView;
    this.adContainer = adContainer;
    this.exitDialogCancel = exitDialogCancel;
    this.exitDialogOk = exitDialogOk;
    this.exitDialogText = exitDialogText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so bind gets the layout root rather than parent. addView then
    // attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.exit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each result is assigned to its declared type, so a view with the right ID but a different
      // class, such as an ad_container that is not a FrameLayout, fails with ClassCastException
      // rather than the missing-ID error.
      id = R.id.ad_blink_view;
      LinearLayout adBlinkView = ViewBindings.findChildViewById(rootView, id);
      if (adBlinkView == null) {
        break missingId;
      }

      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.exit_dialog_cancel;
      TextView exitDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (exitDialogCancel == null) {
        break missingId;
      }

      id = R.id.exit_dialog_ok;
      TextView exitDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (exitDialogOk == null) {
        break missingId;
      }

      id = R.id.exit_dialog_text;
      TextView exitDialogText = ViewBindings.findChildViewById(rootView, id);
      if (exitDialogText == null) {
        break missingId;
      }

      return new ExitDialogBinding((LinearLayout) rootView, adBlinkView, adContainer,
          exitDialogCancel, exitDialogOk, exitDialogText);
    }
    // If exit_dialog_ok is the first ID not found, this message ends with its package:type/entry
    // resource name as given by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
