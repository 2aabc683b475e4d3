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
 * Binds popup_float_click_listener_layout. The seven TextView fields are always non-null because
 * bind throws before construction if any is absent.
 */
public final class PopupFloatClickListenerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView flashlightButton;

  @NonNull
  public final TextView homeButton;

  @NonNull
  public final TextView lockButton;

  @NonNull
  public final TextView menuButton;

  @NonNull
  public final TextView screenshotButton;

  @NonNull
  public final TextView taskButton;

  private PopupFloatClickListenerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView backButton, @NonNull TextView flashlightButton,
      @NonNull TextView homeButton, @NonNull TextView lockButton, @NonNull TextView menuButton,
      @NonNull TextView screenshotButton, @NonNull TextView taskButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.flashlightButton = flashlightButton;
    this.homeButton = homeButton;
    this.lockButton = lockButton;
    this.menuButton = menuButton;
    this.screenshotButton = screenshotButton;
    this.taskButton = taskButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFloatClickListenerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with no parent, the root's own layout attributes have no container to
    // generate params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFloatClickListenerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.popup_float_click_listener_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFloatClickListenerLayoutBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Lookups follow field order from back_button to task_button. Each reassigns id first, so the
    // exception always names the view that failed.
    missingId: {
      id = R.id.back_button;
      TextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.flashlight_button;
      TextView flashlightButton = ViewBindings.findChildViewById(rootView, id);
      if (flashlightButton == null) {
        break missingId;
      }

      id = R.id.home_button;
      TextView homeButton = ViewBindings.findChildViewById(rootView, id);
      if (homeButton == null) {
        break missingId;
      }

      id = R.id.lock_button;
      TextView lockButton = ViewBindings.findChildViewById(rootView, id);
      if (lockButton == null) {
        break missingId;
      }

      id = R.id.menu_button;
      TextView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.screenshot_button;
      TextView screenshotButton = ViewBindings.findChildViewById(rootView, id);
      if (screenshotButton == null) {
        break missingId;
      }

      id = R.id.task_button;
      TextView taskButton = ViewBindings.findChildViewById(rootView, id);
      if (taskButton == null) {
        break missingId;
      }

      // Casting the root last means a root that is not a LinearLayout is only detected after all
      // seven lookups succeed, as ClassCastException.
      return new PopupFloatClickListenerLayoutBinding((LinearLayout) rootView, backButton,
          flashlightButton, homeButton, lockButton, menuButton, screenshotButton, taskButton);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
