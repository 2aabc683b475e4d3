/*
 * Binds one circle_remind_adapter_layout tree: a FrameLayout root with a Switch, four TextViews
 * and an ImageView. Either inflate overload inflates the layout and hands the root to bind, which
 * resolves all six children and then returns a binding whose final fields are never null.
 * circleRemindView is the root itself and not one of the children.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ej.tallalio.alarmandreminder.cn.R;

public final class CircleRemindAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as android.widget.Switch, so the circle_remind_button child must be a Switch or a
   * subclass of it; any other class makes bind throw ClassCastException.
   */
  @NonNull
  public final Switch circleRemindButton;

  @NonNull
  public final TextView circleRemindDate;

  @NonNull
  public final TextView circleRemindMessage;

  @NonNull
  public final TextView circleRemindTimeScope;

  @NonNull
  public final TextView circleRemindTitle;

  /**
   * Refers to the same FrameLayout as rootView; bind gets it by casting, not by searching the
   * children.
   */
  @NonNull
  public final FrameLayout circleRemindView;

  @NonNull
  public final ImageView decorateView;

  private CircleRemindAdapterLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull Switch circleRemindButton, @NonNull TextView circleRemindDate,
      @NonNull TextView circleRemindMessage, @NonNull TextView circleRemindTimeScope,
      @NonNull TextView circleRemindTitle, @NonNull FrameLayout circleRemindView,
      @NonNull ImageView decorateView) {
    this.rootView = rootView;
    this.circleRemindButton = circleRemindButton;
    this.circleRemindDate = circleRemindDate;
    this.circleRemindMessage = circleRemindMessage;
    this.circleRemindTimeScope = circleRemindTimeScope;
    this.circleRemindTitle = circleRemindTitle;
    this.circleRemindView = circleRemindView;
    this.decorateView = decorateView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleRemindAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleRemindAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent decides separately whether the root is added to parent,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.circle_remind_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleRemindAdapterLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its id is reported.
    int id;
    missingId: {
      // Checks run in the order button, date, message, time scope, title, decorate_view, so with
      // both date and title absent the message names circle_remind_date.
      id = R.id.circle_remind_button;
      Switch circleRemindButton = ViewBindings.findChildViewById(rootView, id);
      if (circleRemindButton == null) {
        break missingId;
      }

      id = R.id.circle_remind_date;
      TextView circleRemindDate = ViewBindings.findChildViewById(rootView, id);
      if (circleRemindDate == null) {
        break missingId;
      }

      id = R.id.circle_remind_message;
      TextView circleRemindMessage = ViewBindings.findChildViewById(rootView, id);
      if (circleRemindMessage == null) {
        break missingId;
      }

      id = R.id.circle_remind_time_scope;
      TextView circleRemindTimeScope = ViewBindings.findChildViewById(rootView, id);
      if (circleRemindTimeScope == null) {
        break missingId;
      }

      id = R.id.circle_remind_title;
      TextView circleRemindTitle = ViewBindings.findChildViewById(rootView, id);
      if (circleRemindTitle == null) {
        break missingId;
      }

      // This cast comes after five lookups and before decorate_view is checked, so a root of the
      // wrong type surfaces as ClassCastException only when those five children are present.
      FrameLayout circleRemindView = (FrameLayout) rootView;

      id = R.id.decorate_view;
      ImageView decorateView = ViewBindings.findChildViewById(rootView, id);
      if (decorateView == null) {
        break missingId;
      }

      // rootView is cast again for the constructor; both casts act on the same object, so
      // circleRemindView and getRoot() are identical.
      return new CircleRemindAdapterLayoutBinding((FrameLayout) rootView, circleRemindButton,
          circleRemindDate, circleRemindMessage, circleRemindTimeScope, circleRemindTitle,
          circleRemindView, decorateView);
    }
    // Example message when decorate_view is absent: "Missing required view with ID:
    // ej.tallalio.alarmandreminder.cn:id/decorate_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
