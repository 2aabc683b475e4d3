/*
 * Holds direct references to the eight required child views of one clock item tree, so callers can
 * reach them without repeated lookups. Either inflate builds the tree and passes it to bind, or
 * bind is called alone on a tree built elsewhere. bind resolves every child before the constructor
 * runs, so an instance exists only when all eight were found. Its final fields never change
 * afterward.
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
import ej.tallalio.view.SwitchButton;

public final class ClockItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchButton button;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nextring;

  @NonNull
  public final TextView ringTime;

  /**
   * Found by id among the root's descendants, so it is a different view from the one getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView zhendong;

  private ClockItemBinding(@NonNull LinearLayout rootView, @NonNull SwitchButton button,
      @NonNull ImageView icon, @NonNull TextView name, @NonNull TextView nextring,
      @NonNull TextView ringTime, @NonNull LinearLayout root, @NonNull TextView time,
      @NonNull ImageView zhendong) {
    this.rootView = rootView;
    this.button = button;
    this.icon = icon;
    this.name = name;
    this.nextring = nextring;
    this.ringTime = ringTime;
    this.root = root;
    this.time = time;
    this.zhendong = zhendong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static ClockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only supplies layout params, and attaching
    // happens below. attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.clock_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClockItemBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button;
      // The generic result is cast on assignment, so a view with this id but another class throws
      // ClassCastException here rather than the missing-view error.
      SwitchButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nextring;
      TextView nextring = ViewBindings.findChildViewById(rootView, id);
      if (nextring == null) {
        break missingId;
      }

      id = R.id.ringTime;
      TextView ringTime = ViewBindings.findChildViewById(rootView, id);
      if (ringTime == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.zhendong;
      ImageView zhendong = ViewBindings.findChildViewById(rootView, id);
      if (zhendong == null) {
        break missingId;
      }

      // The root itself is cast only here, so a root that is not a LinearLayout throws
      // ClassCastException after all eight lookups pass.
      return new ClockItemBinding((LinearLayout) rootView, button, icon, name, nextring, ringTime,
          root, time, zhendong);
    }
    // For example, a missing icon gives "Missing required view with ID:
    // ej.tallalio.alarmandreminder.cn:id/icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
