/*
 * Wraps the notification_remind_content_layout_1 layout in typed fields, so callers reach its root
 * and two text views without repeated lookups. Either inflate overload builds the view tree and
 * passes it to bind, which finds each required child; bind can also be called directly on a tree
 * inflated elsewhere. The constructor is private and only bind calls it, so every field holds a
 * view that was actually found. The root field and notificationContentView are the same
 * LinearLayout.
 */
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
 * Holds direct references to the views of one inflated layout; it does no inflation or lookup of
 * its own after construction.
 */
public final class NotificationRemindContentLayout1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root: bind passes the root view itself here, because the child lookup never
   * matches the root it starts from.
   */
  @NonNull
  public final LinearLayout notificationContentView;

  @NonNull
  public final TextView remindContentView;

  @NonNull
  public final TextView remindTitleView;

  private NotificationRemindContentLayout1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout notificationContentView, @NonNull TextView remindContentView,
      @NonNull TextView remindTitleView) {
    this.rootView = rootView;
    this.notificationContentView = notificationContentView;
    this.remindContentView = remindContentView;
    this.remindTitleView = remindTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, which is the view to hand to whatever displays
    // this layout.
    return rootView;
  }

  @NonNull
  public static NotificationRemindContentLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attach, so the root gets no layout params from a parent and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationRemindContentLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand afterwards, so the returned root
    // is the layout's own root and never the parent. With attachToParent true and a null parent,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.notification_remind_content_layout_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationRemindContentLayout1Binding bind(@NonNull View rootView) {
    // Leaves the block on the first missing child view and reports its ID.
    int id;
    missingId: {
      // The cast throws ClassCastException if the tree's root is not a LinearLayout, before any
      // child is checked.
      LinearLayout _root = (LinearLayout) rootView;

      // The check order decides which ID is reported when several are missing: remind_content_view
      // is checked before remind_title_view.
      id = R.id.remind_content_view;
      TextView remindContentView = ViewBindings.findChildViewById(rootView, id);
      if (remindContentView == null) {
        break missingId;
      }

      id = R.id.remind_title_view;
      TextView remindTitleView = ViewBindings.findChildViewById(rootView, id);
      if (remindTitleView == null) {
        break missingId;
      }

      return new NotificationRemindContentLayout1Binding((LinearLayout) rootView, _root,
          remindContentView, remindTitleView);
    }
    // Turns the numeric ID still held in id into its resource name, giving a message such as
    // "Missing required view with ID: <package>:id/remind_title_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
