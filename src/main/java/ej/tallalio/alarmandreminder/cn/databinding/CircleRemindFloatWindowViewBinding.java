/*
 * Binds one circle_remind_float_window_view tree to typed fields: a LinearLayout root with eight
 * required children. These are several ad-related views around a FrameLayout container, two close
 * views of different types, and two text views. inflate creates the tree and defers to bind, which
 * resolves all eight children before the private constructor stores them. No public field refers
 * to the root; it is reached only through getRoot.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ej.tallalio.alarmandreminder.cn.R;

public final class CircleRemindFloatWindowViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adBlinkView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView cancelAdRemove;

  @NonNull
  public final TextView clickAdView;

  @NonNull
  public final TextView closeDialogView;

  /**
   * Bound from close_dialog_view_1 and typed FrameLayout, unlike closeDialogView, which is a
   * TextView bound from close_dialog_view; swapping the two ids in the layout would make bind
   * throw ClassCastException.
   */
  @NonNull
  public final FrameLayout closeDialogView1;

  @NonNull
  public final TextView remindTextView;

  @NonNull
  public final TextView titleView;

  private CircleRemindFloatWindowViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adBlinkView, @NonNull FrameLayout adContainer,
      @NonNull ImageView cancelAdRemove, @NonNull TextView clickAdView,
      @NonNull TextView closeDialogView, @NonNull FrameLayout closeDialogView1,
      @NonNull TextView remindTextView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.adBlinkView = adBlinkView;
    this.adContainer = adContainer;
    this.cancelAdRemove = cancelAdRemove;
    this.clickAdView = clickAdView;
    this.closeDialogView = closeDialogView;
    this.closeDialogView1 = closeDialogView1;
    this.remindTextView = remindTextView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleRemindFloatWindowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleRemindFloatWindowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a parent, when given, only contributes LayoutParams until
    // addView below runs.
    View root = inflater.inflate(R.layout.circle_remind_float_window_view, parent, false);
    // Requires a non-null parent; with a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleRemindFloatWindowViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its id is reported.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's arguments, so for a layout missing both
      // close_dialog_view and title_view the error names close_dialog_view.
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

      id = R.id.cancel_ad_remove;
      ImageView cancelAdRemove = ViewBindings.findChildViewById(rootView, id);
      if (cancelAdRemove == null) {
        break missingId;
      }

      id = R.id.click_ad_view;
      TextView clickAdView = ViewBindings.findChildViewById(rootView, id);
      if (clickAdView == null) {
        break missingId;
      }

      id = R.id.close_dialog_view;
      TextView closeDialogView = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogView == null) {
        break missingId;
      }

      id = R.id.close_dialog_view_1;
      FrameLayout closeDialogView1 = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogView1 == null) {
        break missingId;
      }

      id = R.id.remind_text_view;
      TextView remindTextView = ViewBindings.findChildViewById(rootView, id);
      if (remindTextView == null) {
        break missingId;
      }

      // title_view is also an id in the calendar picker layout, but findChildViewById searches
      // only under this rootView, so each binding finds its own view.
      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The LinearLayout cast is the last step, so a root of another type with all eight children
      // present throws ClassCastException rather than the missing-view error.
      return new CircleRemindFloatWindowViewBinding((LinearLayout) rootView, adBlinkView, adContainer,
          cancelAdRemove, clickAdView, closeDialogView, closeDialogView1, remindTextView,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
