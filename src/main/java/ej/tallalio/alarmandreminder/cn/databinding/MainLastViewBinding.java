/*
 * Binds a LinearLayout-rooted layout to typed references: a SwitchButton, three TextViews and a
 * nested LinearLayout. The inflate methods inflate the layout without attaching it, add it to the
 * parent only on request, and then call bind. bind either returns a complete instance or throws,
 * naming the first missing id.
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
import ej.tallalio.view.SwitchButton;

public final class MainLastViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchButton button;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout remindView;

  @NonNull
  public final TextView timeScope;

  @NonNull
  public final TextView title;

  private MainLastViewBinding(@NonNull LinearLayout rootView, @NonNull SwitchButton button,
      @NonNull TextView message, @NonNull LinearLayout remindView, @NonNull TextView timeScope,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.message = message;
    this.remindView = remindView;
    this.timeScope = timeScope;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLastViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; a true attachToParent needs a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.main_last_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLastViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Ids are looked up from the layout's snake_case names, such as remind_view for remindView.
    // The first one not found ends the block and is the only one reported.
    missingId: {
      id = R.id.button;
      SwitchButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.remind_view;
      LinearLayout remindView = ViewBindings.findChildViewById(rootView, id);
      if (remindView == null) {
        break missingId;
      }

      id = R.id.time_scope;
      TextView timeScope = ViewBindings.findChildViewById(rootView, id);
      if (timeScope == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; this cast is reached only after all five lookups
      // succeed.
      return new MainLastViewBinding((LinearLayout) rootView, button, message, remindView,
          timeScope, title);
    }
    // Turns the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
