/*
 * Holds typed references to the top bar layout: back and save containers, the title text and the
 * title bar container. inflate builds the tree from R.layout.remind_edit_top_layout and passes it
 * to bind. bind looks the four children up in a fixed order and returns a binding only when all
 * are present. Callers read the public final fields and attach any behaviour themselves; nothing
 * in this class sets listeners or text.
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

public final class RemindEditTopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backView;

  @NonNull
  public final LinearLayout saveView;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleBar;

  private RemindEditTopLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout backView,
      @NonNull LinearLayout saveView, @NonNull TextView title, @NonNull LinearLayout titleBar) {
    this.rootView = rootView;
    this.backView = backView;
    this.saveView = saveView;
    this.title = title;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemindEditTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemindEditTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root view itself; with true it would return
    // parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.remind_edit_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemindEditTopLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.backView;
      LinearLayout backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.saveView;
      LinearLayout saveView = ViewBindings.findChildViewById(rootView, id);
      if (saveView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so bind throws ClassCastException for a root of another
      // type, even when all four children exist.
      return new RemindEditTopLayoutBinding((LinearLayout) rootView, backView, saveView, title,
          titleBar);
    }
    // A missing title leaves id at R.id.title, so the message ends with the resource name
    // id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
