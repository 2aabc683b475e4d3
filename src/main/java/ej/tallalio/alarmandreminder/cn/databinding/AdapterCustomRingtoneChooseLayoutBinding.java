/*
 * Wraps adapter_custom_ringtone_choose_layout with two ImageViews, a TextView and the root
 * LinearLayout. bind looks up the three child views in order, stops at the first one missing and
 * reports its ID. Otherwise it builds the binding around the same root object twice: once as the
 * getRoot value and once as the public rootView field.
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

public final class AdapterCustomRingtoneChooseLayoutBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this name apart from the public rootView field. bind passes the
   * same object to both.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView chooseView;

  @NonNull
  public final ImageView playButton;

  /**
   * Not a looked-up child but the root itself, so it is always present once the root casts to
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  private AdapterCustomRingtoneChooseLayoutBinding(@NonNull LinearLayout rootView_,
      @NonNull ImageView chooseView, @NonNull ImageView playButton,
      @NonNull LinearLayout rootView, @NonNull TextView titleView) {
    this.rootView_ = rootView_;
    this.chooseView = chooseView;
    this.playButton = playButton;
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AdapterCustomRingtoneChooseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCustomRingtoneChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.adapter_custom_ringtone_choose_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCustomRingtoneChooseLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.choose_view;
      ImageView chooseView = ViewBindings.findChildViewById(rootView, id);
      if (chooseView == null) {
        break missingId;
      }

      id = R.id.play_button;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      // No lookup happens here, so this step can never take the missing-ID path. A root that is
      // not a LinearLayout throws ClassCastException instead.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // Until this assignment, id still holds play_button's ID. Setting it first makes a missing
      // title_view report its own name.
      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new AdapterCustomRingtoneChooseLayoutBinding((LinearLayout) rootView, chooseView,
          playButton, rootLayout, titleView);
    }
    // Resolves the ID of the first lookup that failed into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
