/*
 * Holds typed references to the volume dialog's cancel and confirm text views, its SeekBar and its
 * LinearLayout root. inflate creates the view tree and passes it to bind. bind finds the three
 * children in order and returns a binding only when each one is present, throwing otherwise.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ej.tallalio.alarmandreminder.cn.R;

public final class FragmentAudioVolumeDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final SeekBar volumeProcessView;

  /**
   * Private so every instance comes from bind, with all three children already found.
   */
  private FragmentAudioVolumeDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView confirmButton,
      @NonNull SeekBar volumeProcessView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.volumeProcessView = volumeProcessView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioVolumeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioVolumeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent the inflater reads layout params from it but does not attach the
    // root. Attaching happens only through addView when attachToParent is true, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_audio_volume_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioVolumeDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cancel, then confirm, then the volume bar. For example, with cancel_button
    // present and confirm_button missing, id holds R.id.confirm_button at the break and the
    // SeekBar is never looked up.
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

      id = R.id.volume_process_view;
      SeekBar volumeProcessView = ViewBindings.findChildViewById(rootView, id);
      if (volumeProcessView == null) {
        break missingId;
      }

      return new FragmentAudioVolumeDialogLayoutBinding((LinearLayout) rootView, cancelButton,
          confirmButton, volumeProcessView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
