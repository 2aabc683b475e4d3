/*
 * Gives typed access to a dialog layout with cancel and confirm TextViews and two LinearLayout
 * containers named qqButton and wxButton. Callers either inflate through one of the inflate
 * methods or pass an existing view to bind. Either way, bind resolves all four children by id and
 * either returns a complete binding or throws, so no field of a returned binding is null.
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

public final class FragmentNoSpeechEngineDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final LinearLayout qqButton;

  @NonNull
  public final LinearLayout wxButton;

  private FragmentNoSpeechEngineDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView confirmButton,
      @NonNull LinearLayout qqButton, @NonNull LinearLayout wxButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.qqButton = qqButton;
    this.wxButton = wxButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoSpeechEngineDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoSpeechEngineDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_no_speech_engine_dialog_layout, parent, false);
    // attachToParent is handled here rather than by the inflater, so the root handed to bind is
    // the layout's own root whether or not it gets attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoSpeechEngineDialogLayoutBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // findChildViewById searches beneath rootView, not rootView itself, so an id placed on the
    // root element would count as missing.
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

      id = R.id.qq_button;
      LinearLayout qqButton = ViewBindings.findChildViewById(rootView, id);
      if (qqButton == null) {
        break missingId;
      }

      id = R.id.wx_button;
      LinearLayout wxButton = ViewBindings.findChildViewById(rootView, id);
      if (wxButton == null) {
        break missingId;
      }

      // Argument order must match the constructor. qqButton and wxButton share a type, so swapping
      // them would still compile.
      return new FragmentNoSpeechEngineDialogLayoutBinding((LinearLayout) rootView, cancelButton,
          confirmButton, qqButton, wxButton);
    }
    // getResourceName turns the numeric id back into its package-qualified name, ending in
    // id/qq_button for example, so the exception text names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
