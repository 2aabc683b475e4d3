/*
 * Wraps the ad_float_window_view layout so callers reach its views through typed fields instead of
 * repeated lookups. A caller either inflates the layout through one of the two inflate methods or
 * passes an already inflated root to bind. Both routes end in bind, which looks up eleven child
 * views by ID and hands them, with the root, to the private constructor. The binding holds no
 * other state. Its fields refer to the very view objects in the inflated tree, so any change made
 * through a field shows on screen.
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

/**
 * Each required view gets one final field, set once in the constructor, and only bind calls that
 * constructor.
 */
public final class AdFloatWindowViewBinding implements ViewBinding {
  /**
   * The top of the inflated tree, returned by getRoot. bind casts the passed view to LinearLayout,
   * so the layout's top element must be a LinearLayout or the cast throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adButton;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final TextView closeButton;

  /**
   * This is the only field typed TextClock, so the view with this ID must be that class, or the
   * assignment in bind fails with a ClassCastException.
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

  @NonNull
  public final TextView remindNameView;

  @NonNull
  public final LinearLayout rootGroup;

  private AdFloatWindowViewBinding(@NonNull LinearLayout rootView, @NonNull TextView adButton,
      @NonNull LinearLayout adContainer, @NonNull TextView closeButton,
      @NonNull TextClock currentTimeView, @NonNull TextView dateView,
      @NonNull LinearLayout goMainView, @NonNull TextView lunarDateView,
      @NonNull TextView remindContentView, @NonNull LinearLayout remindFloatGroup,
      @NonNull TextView remindNameView, @NonNull LinearLayout rootGroup) {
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
    this.remindNameView = remindNameView;
    this.rootGroup = rootGroup;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can add or remove children
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdFloatWindowViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against a container, and the
    // caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdFloatWindowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here and the attach is done by hand below. Passing the parent still
    // lets it build the root's layout parameters.
    View root = inflater.inflate(R.layout.ad_float_window_view, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdFloatWindowViewBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup just tried, so after a failed lookup the code below the
    // block can name that exact view.
    int id;
    // Any failed lookup breaks out of this block. The return inside it runs only when all eleven
    // views have been found.
    missingId: {
      id = R.id.ad_button;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself.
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

      id = R.id.date_view;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.go_main_view;
      LinearLayout goMainView = ViewBindings.findChildViewById(rootView, id);
      if (goMainView == null) {
        break missingId;
      }

      id = R.id.lunar_date_view;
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

      id = R.id.remind_name_view;
      TextView remindNameView = ViewBindings.findChildViewById(rootView, id);
      if (remindNameView == null) {
        break missingId;
      }

      id = R.id.root_group;
      LinearLayout rootGroup = ViewBindings.findChildViewById(rootView, id);
      if (rootGroup == null) {
        break missingId;
      }

      return new AdFloatWindowViewBinding((LinearLayout) rootView, adButton, adContainer,
          closeButton, currentTimeView, dateView, goMainView, lunarDateView, remindContentView,
          remindFloatGroup, remindNameView, rootGroup);
    }
    // Reached only through a break. For example, if close_button is absent, ad_button and
    // ad_container were found and id equals R.id.close_button, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
