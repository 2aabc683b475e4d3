/*
 * Binds the warning dialog view: bind finds the confirm Button and the title and message TextViews
 * under the root LinearLayout and passes them to the private constructor, so a returned binding
 * always has all three. When a child is absent, bind throws a NullPointerException whose message
 * carries that id's resource name.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ej.tallalio.alarmandreminder.cn.R;

public final class WarnDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirm;

  @NonNull
  public final TextView warnMessage;

  @NonNull
  public final TextView warnTitle;

  private WarnDialogViewBinding(@NonNull LinearLayout rootView, @NonNull Button confirm,
      @NonNull TextView warnMessage, @NonNull TextView warnTitle) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.warnMessage = warnMessage;
    this.warnTitle = warnTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarnDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarnDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching, when asked for, is done by the addView below,
    // which fails on a null parent.
    View root = inflater.inflate(R.layout.warn_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarnDialogViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is confirm, warn_message, warn_title; e.g. with both text views missing, the
      // exception names warn_message because the first break happens there.
      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.warn_message;
      TextView warnMessage = ViewBindings.findChildViewById(rootView, id);
      if (warnMessage == null) {
        break missingId;
      }

      id = R.id.warn_title;
      TextView warnTitle = ViewBindings.findChildViewById(rootView, id);
      if (warnTitle == null) {
        break missingId;
      }

      // warnMessage and warnTitle share a type, so only this argument order keeps each field
      // pointing at its own view.
      return new WarnDialogViewBinding((LinearLayout) rootView, confirm, warnMessage, warnTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
