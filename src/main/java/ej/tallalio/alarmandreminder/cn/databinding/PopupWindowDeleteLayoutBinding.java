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
 * Binds popup_window_delete_layout. deleteView is never null because bind throws when delete_view
 * is absent.
 */
public final class PopupWindowDeleteLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deleteView;

  private PopupWindowDeleteLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deleteView) {
    this.rootView = rootView;
    this.deleteView = deleteView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, and addView below requires it to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.popup_window_delete_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowDeleteLayoutBinding bind(@NonNull View rootView) {
    // The id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.delete_view;
      TextView deleteView = ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after delete_view
      // was already found.
      return new PopupWindowDeleteLayoutBinding((LinearLayout) rootView, deleteView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
