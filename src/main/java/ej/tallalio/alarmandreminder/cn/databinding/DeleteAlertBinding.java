/*
 * Binds the delete_alert tree, a LinearLayout root holding cancel and confirm LinearLayouts and a
 * TextView, and exposes each as a final field. inflate passes the created root to bind. bind
 * checks cancel, confirm and text by ID and fills layout with the root itself, so layout and
 * getRoot return the same object.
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

public final class DeleteAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final LinearLayout confirm;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView text;

  private DeleteAlertBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cancel,
      @NonNull LinearLayout confirm, @NonNull LinearLayout layout, @NonNull TextView text) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.layout = layout;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the root that bind needs. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.delete_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteAlertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run cancel, confirm, text. The layout field needs no lookup and cannot fail
      // because it is the root itself, which findChildViewById would not match since it searches
      // only descendants.
      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      LinearLayout confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // The root view itself is the "layout" view.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout both here and for layout, so a root of another type
      // throws at the earlier cast before reaching this line.
      return new DeleteAlertBinding((LinearLayout) rootView, cancel, confirm, layout, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
