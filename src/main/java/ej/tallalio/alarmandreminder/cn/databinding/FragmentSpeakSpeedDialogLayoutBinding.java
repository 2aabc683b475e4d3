/*
 * Holds the views of fragment_speak_speed_dialog_layout as typed final fields: three SeekBars,
 * three TextViews, an ImageView and a LinearLayout. inflate builds the tree and passes its root to
 * bind, which looks up each of the eight children by id. The binding is built only when all eight
 * are found; otherwise bind throws a NullPointerException naming the first missing id. bind casts
 * the root to LinearLayout.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ej.tallalio.alarmandreminder.cn.R;

public final class FragmentSpeakSpeedDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of three SeekBar fields, with notificationVolumeProcessView and speedProcessView; their
   * ranges and values come from the layout and from whoever holds the binding, since this class
   * sets none.
   */
  @NonNull
  public final SeekBar alarmVolumeProcessView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final SeekBar notificationVolumeProcessView;

  @NonNull
  public final ImageView speakTryButton;

  @NonNull
  public final TextView speedDefaultButton;

  @NonNull
  public final SeekBar speedProcessView;

  /**
   * Declared as LinearLayout; if the view with this id is some other type, the assignment in bind
   * fails with ClassCastException rather than yielding null.
   */
  @NonNull
  public final LinearLayout ttsSettingsButton;

  /**
   * Private; instances come only from bind, after all eight lookups are non-null.
   */
  private FragmentSpeakSpeedDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar alarmVolumeProcessView, @NonNull TextView cancelButton,
      @NonNull TextView confirmButton, @NonNull SeekBar notificationVolumeProcessView,
      @NonNull ImageView speakTryButton, @NonNull TextView speedDefaultButton,
      @NonNull SeekBar speedProcessView, @NonNull LinearLayout ttsSettingsButton) {
    this.rootView = rootView;
    this.alarmVolumeProcessView = alarmVolumeProcessView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.notificationVolumeProcessView = notificationVolumeProcessView;
    this.speakTryButton = speakTryButton;
    this.speedDefaultButton = speedDefaultButton;
    this.speedProcessView = speedProcessView;
    this.ttsSettingsButton = ttsSettingsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpeakSpeedDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is attached nowhere and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpeakSpeedDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here and done by addView below, so the same root reaches bind in
    // both cases; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_speak_speed_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpeakSpeedDialogLayoutBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // Lookups run in field order; the first null leaves the block with id still set to that view's
    // id, and the later lookups are skipped.
    missingId: {
      id = R.id.alarm_volume_process_view;
      SeekBar alarmVolumeProcessView = ViewBindings.findChildViewById(rootView, id);
      if (alarmVolumeProcessView == null) {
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

      id = R.id.notification_volume_process_view;
      SeekBar notificationVolumeProcessView = ViewBindings.findChildViewById(rootView, id);
      if (notificationVolumeProcessView == null) {
        break missingId;
      }

      id = R.id.speak_try_button;
      ImageView speakTryButton = ViewBindings.findChildViewById(rootView, id);
      if (speakTryButton == null) {
        break missingId;
      }

      id = R.id.speed_default_button;
      TextView speedDefaultButton = ViewBindings.findChildViewById(rootView, id);
      if (speedDefaultButton == null) {
        break missingId;
      }

      id = R.id.speed_process_view;
      SeekBar speedProcessView = ViewBindings.findChildViewById(rootView, id);
      if (speedProcessView == null) {
        break missingId;
      }

      id = R.id.tts_settings_button;
      LinearLayout ttsSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (ttsSettingsButton == null) {
        break missingId;
      }

      // Reached only after all eight lookups return views; the cast assumes the layout's root is a
      // LinearLayout.
      return new FragmentSpeakSpeedDialogLayoutBinding((LinearLayout) rootView,
          alarmVolumeProcessView, cancelButton, confirmButton, notificationVolumeProcessView,
          speakTryButton, speedDefaultButton, speedProcessView, ttsSettingsButton);
    }
    // The resource name replaces the raw integer, so the thrown message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
