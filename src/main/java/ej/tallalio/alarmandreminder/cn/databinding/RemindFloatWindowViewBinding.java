/*
 * Gives typed access to the nine child views of the float window layout: an ad button and
 * container, a close button, a TextClock, date and lunar date labels, the reminder text view, a
 * go-main container and an outer group. inflate creates the tree from
 * R.layout.remind_float_window_view, and bind resolves each child by ID in declaration order. A
 * binding is returned only when all nine exist. The binding keeps no state beyond these final
 * references, and bind changes nothing on the views, so calling bind again on the same root yields
 * an equivalent binding.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ej.tallalio.alarmandreminder.cn.R;

public final class RemindFloatWindowViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adButton;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final TextView closeButton;

  /**
   * A TextClock formats and refreshes the system time by itself, so no caller needs to push time
   * text into this view.
   */
  @NonNull
  public final TextClock currentTimeView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final LinearLayout goMainView;

  @NonNull
  public final TextView lunarDateView;

  @NonNull
  public final TextView remindContentView;

  @NonNull
  public final LinearLayout remindFloatGroup;

  private RemindFloatWindowViewBinding(@NonNull LinearLayout rootView, @NonNull TextView adButton,
      @NonNull LinearLayout adContainer, @NonNull TextView closeButton,
      @NonNull TextClock currentTimeView, @NonNull TextView dateView,
      @NonNull LinearLayout goMainView, @NonNull TextView lunarDateView,
      @NonNull TextView remindContentView, @NonNull LinearLayout remindFloatGroup) {
    this.rootView = rootView;
    this.adButton = adButton;
    this.adContainer = adContainer;
    this.closeButton = closeButton;
    this.currentTimeView = currentTimeView;
    this.dateView = dateView;
    this.goMainView = goMainView;
    this.lunarDateView = lunarDateView;
    this.remindContentView = remindContentView;
    this.remindFloatGroup = remindFloatGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemindFloatWindowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemindFloatWindowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated root rather than parent; attaching
    // afterwards through addView gives the same end result.
    View root = inflater.inflate(R.layout.remind_float_window_view, parent, false);
    // With attachToParent true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemindFloatWindowViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.ad_button;
      TextView adButton = ViewBindings.findChildViewById(rootView, id);
      if (adButton == null) {
        break missingId;
      }

      id = R.id.ad_container;
      LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.close_button;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.current_time_view;
      TextClock currentTimeView = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeView == null) {
        break missingId;
      }

      id = R.id.dateView;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.go_main_view;
      LinearLayout goMainView = ViewBindings.findChildViewById(rootView, id);
      if (goMainView == null) {
        break missingId;
      }

      id = R.id.lunarDateView;
      TextView lunarDateView = ViewBindings.findChildViewById(rootView, id);
      if (lunarDateView == null) {
        break missingId;
      }

      id = R.id.remind_content_view;
      TextView remindContentView = ViewBindings.findChildViewById(rootView, id);
      if (remindContentView == null) {
        break missingId;
      }

      id = R.id.remind_float_group;
      LinearLayout remindFloatGroup = ViewBindings.findChildViewById(rootView, id);
      if (remindFloatGroup == null) {
        break missingId;
      }

      // The argument order must match the constructor; swapping two TextView arguments would still
      // compile but bind the wrong views to the fields.
      return new RemindFloatWindowViewBinding((LinearLayout) rootView, adButton, adContainer,
          closeButton, currentTimeView, dateView, goMainView, lunarDateView, remindContentView,
          remindFloatGroup);
    }
    // id holds the last ID tried: with adButton present and adContainer absent, the message names
    // ad_container, and the later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
