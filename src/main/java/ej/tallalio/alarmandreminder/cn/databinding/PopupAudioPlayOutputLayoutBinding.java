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

/**
 * Binds popup_audio_play_output_layout: a LinearLayout root with three menu TextViews, all
 * required.
 */
public final class PopupAudioPlayOutputLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allMenu;

  @NonNull
  public final TextView headsetMenu;

  @NonNull
  public final TextView speakerMenu;

  private PopupAudioPlayOutputLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allMenu, @NonNull TextView headsetMenu, @NonNull TextView speakerMenu) {
    this.rootView = rootView;
    this.allMenu = allMenu;
    this.headsetMenu = headsetMenu;
    this.speakerMenu = speakerMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAudioPlayOutputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAudioPlayOutputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added afterwards, so it still gets the parent's layout
    // params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_audio_play_output_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAudioPlayOutputLayoutBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Lookups run all_menu, headset_menu, speaker_menu in that order, and the first missing one is
    // the one named in the exception.
    missingId: {
      id = R.id.all_menu;
      TextView allMenu = ViewBindings.findChildViewById(rootView, id);
      if (allMenu == null) {
        break missingId;
      }

      id = R.id.headset_menu;
      TextView headsetMenu = ViewBindings.findChildViewById(rootView, id);
      if (headsetMenu == null) {
        break missingId;
      }

      id = R.id.speaker_menu;
      TextView speakerMenu = ViewBindings.findChildViewById(rootView, id);
      if (speakerMenu == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type surfaces as ClassCastException only when
      // all three menus exist.
      return new PopupAudioPlayOutputLayoutBinding((LinearLayout) rootView, allMenu, headsetMenu,
          speakerMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
