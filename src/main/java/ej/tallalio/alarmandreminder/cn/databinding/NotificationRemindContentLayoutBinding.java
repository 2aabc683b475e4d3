/*
 * Wraps the notification_remind_content_layout layout, exposing a delay button, a title text, a
 * weather image and two temperature texts as typed fields. The inflate overloads build the tree
 * and pass it to bind. bind looks up five children in a fixed order and stops at the first one
 * that is missing. The private constructor is reached only from bind, so a binding never holds a
 * null view. notificationContentView and the root are the same LinearLayout instance.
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

/**
 * Each instance belongs to one inflated tree; creating a second binding on the same root gives new
 * field references to the same views.
 */
public final class NotificationRemindContentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView delayButton;

  /**
   * Is the root itself, because bind passes the cast root view into this slot.
   */
  @NonNull
  public final LinearLayout notificationContentView;

  @NonNull
  public final TextView remindTitleView;

  @NonNull
  public final ImageView weatherImageView;

  @NonNull
  public final TextView weatherTemView;

  /**
   * Filled from weather_tem_view1, a view separate from weatherTemView; bind requires both.
   */
  @NonNull
  public final TextView weatherTemView1;

  private NotificationRemindContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView delayButton, @NonNull LinearLayout notificationContentView,
      @NonNull TextView remindTitleView, @NonNull ImageView weatherImageView,
      @NonNull TextView weatherTemView, @NonNull TextView weatherTemView1) {
    this.rootView = rootView;
    this.delayButton = delayButton;
    this.notificationContentView = notificationContentView;
    this.remindTitleView = remindTitleView;
    this.weatherImageView = weatherImageView;
    this.weatherTemView = weatherTemView;
    this.weatherTemView1 = weatherTemView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationRemindContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without parent layout params and detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationRemindContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the view by hand, so bind always receives the layout root. A
    // null parent with attachToParent true fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.notification_remind_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationRemindContentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing child view and reports its ID.
    int id;
    missingId: {
      // delay_button is looked up before the root is cast, so a tree that lacks it reports the
      // missing ID even when its root is not a LinearLayout.
      id = R.id.delay_button;
      ImageView delayButton = ViewBindings.findChildViewById(rootView, id);
      if (delayButton == null) {
        break missingId;
      }

      // Throws ClassCastException for a non-LinearLayout root, once delay_button has been found.
      LinearLayout _root = (LinearLayout) rootView;

      id = R.id.remind_title_view;
      TextView remindTitleView = ViewBindings.findChildViewById(rootView, id);
      if (remindTitleView == null) {
        break missingId;
      }

      // The ID is written as weather_imageView, in camel case, unlike the other IDs; a rename in
      // the layout must keep this reference matching.
      id = R.id.weather_imageView;
      ImageView weatherImageView = ViewBindings.findChildViewById(rootView, id);
      if (weatherImageView == null) {
        break missingId;
      }

      id = R.id.weather_tem_view;
      TextView weatherTemView = ViewBindings.findChildViewById(rootView, id);
      if (weatherTemView == null) {
        break missingId;
      }

      // The last of the five checks; when several children are missing, only the earliest in the
      // order delay_button, remind_title_view, weather_imageView, weather_tem_view,
      // weather_tem_view1 is reported.
      id = R.id.weather_tem_view1;
      TextView weatherTemView1 = ViewBindings.findChildViewById(rootView, id);
      if (weatherTemView1 == null) {
        break missingId;
      }

      return new NotificationRemindContentLayoutBinding((LinearLayout) rootView, delayButton, _root,
          remindTitleView, weatherImageView, weatherTemView, weatherTemView1);
    }
    // Resolves the failing numeric ID to a name, for example "Missing required view with ID:
    // <package>:id/weather_tem_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
