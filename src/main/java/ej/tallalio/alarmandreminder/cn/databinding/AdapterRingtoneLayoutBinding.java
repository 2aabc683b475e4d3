/*
 * Holds typed references to the six child views of the ringtone row layout: a LinearLayout root
 * with title, duration and create-time text views plus play, rename and delete images. Callers get
 * an instance from inflate, which builds the layout and passes its root to bind, or by calling
 * bind on a root they already have. bind looks up each child in a fixed order and fails fast with
 * a NullPointerException naming the first id it cannot find, so a returned binding never holds a
 * null field.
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

public final class AdapterRingtoneLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createTimeView;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final TextView durationView;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView renameButton;

  @NonNull
  public final TextView titleView;

  /**
   * Private, so bind is the only way to create a binding, and it passes only views it has already
   * checked for null.
   */
  private AdapterRingtoneLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView createTimeView, @NonNull ImageView deleteButton,
      @NonNull TextView durationView, @NonNull ImageView playButton,
      @NonNull ImageView renameButton, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.createTimeView = createTimeView;
    this.deleteButton = deleteButton;
    this.durationView = durationView;
    this.playButton = playButton;
    this.renameButton = renameButton;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRingtoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root stays detached and its XML layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRingtoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params; attachment is
    // always false here and is done by hand below instead.
    View root = inflater.inflate(R.layout.adapter_ringtone_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRingtoneLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.create_time_view;
      TextView createTimeView = ViewBindings.findChildViewById(rootView, id);
      if (createTimeView == null) {
        break missingId;
      }

      id = R.id.delete_button;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.duration_view;
      TextView durationView = ViewBindings.findChildViewById(rootView, id);
      if (durationView == null) {
        break missingId;
      }

      id = R.id.play_button;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.rename_button;
      ImageView renameButton = ViewBindings.findChildViewById(rootView, id);
      if (renameButton == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type ends in a
      // ClassCastException rather than the missing-view error.
      return new AdapterRingtoneLayoutBinding((LinearLayout) rootView, createTimeView, deleteButton,
          durationView, playButton, renameButton, titleView);
    }
    // Reached only through a break, so id holds the lookup that failed; for example, if
    // create_time_view is found but delete_button is not, the message carries the resource name of
    // delete_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
