/*
 * Gives typed access to the fragment_record_dialog_layout layout: a top-level LinearLayout holding
 * three ImageViews, a TextView and a VoiceRandomLine, all required. Both inflate methods end in
 * bind, which finds the five children in declaration order and either builds the binding with all
 * of them or throws naming the first one absent.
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

import com.lemon.clock.ui.ringtone.VoiceRandomLine;

import ej.tallalio.alarmandreminder.cn.R;

public final class FragmentRecordDialogLayoutBinding implements ViewBinding {
  /**
   * The view handed to bind itself, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView changeRecordButton;

  @NonNull
  public final TextView recordTimeView;

  @NonNull
  public final ImageView startRecordButton;

  @NonNull
  public final ImageView stopRecordButton;

  @NonNull
  public final VoiceRandomLine voicLine;

  private FragmentRecordDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView changeRecordButton, @NonNull TextView recordTimeView,
      @NonNull ImageView startRecordButton, @NonNull ImageView stopRecordButton,
      @NonNull VoiceRandomLine voicLine) {
    this.rootView = rootView;
    this.changeRecordButton = changeRecordButton;
    this.recordTimeView = recordTimeView;
    this.startRecordButton = startRecordButton;
    this.stopRecordButton = stopRecordButton;
    this.voicLine = voicLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes from the XML get no LayoutParams and the
    // view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_record_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordDialogLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each break carries the failed ID in id to the throw; if stop_record_button is the only
    // absent view, three lookups pass and the message names stop_record_button.
    missingId: {
      id = R.id.change_record_button;
      ImageView changeRecordButton = ViewBindings.findChildViewById(rootView, id);
      if (changeRecordButton == null) {
        break missingId;
      }

      id = R.id.record_time_view;
      TextView recordTimeView = ViewBindings.findChildViewById(rootView, id);
      if (recordTimeView == null) {
        break missingId;
      }

      id = R.id.start_record_button;
      ImageView startRecordButton = ViewBindings.findChildViewById(rootView, id);
      if (startRecordButton == null) {
        break missingId;
      }

      id = R.id.stop_record_button;
      ImageView stopRecordButton = ViewBindings.findChildViewById(rootView, id);
      if (stopRecordButton == null) {
        break missingId;
      }

      id = R.id.voicLine;
      // findChildViewById is generic, so the cast to VoiceRandomLine happens on assignment: a view
      // under voicLine of another class throws ClassCastException instead of counting as missing.
      VoiceRandomLine voicLine = ViewBindings.findChildViewById(rootView, id);
      if (voicLine == null) {
        break missingId;
      }

      return new FragmentRecordDialogLayoutBinding((LinearLayout) rootView, changeRecordButton,
          recordTimeView, startRecordButton, stopRecordButton, voicLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
