/*
 * Wraps adapter_ringtone_choose_layout: an ImageView, a TextView and a LinearLayout found under
 * the ID root_view. bind looks up all three below the root and reports the first one absent. It
 * then builds the binding with the root kept apart from the public rootView field.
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

public final class AdapterRingtoneChooseLayoutBinding implements ViewBinding {
  /**
   * The top of the inflated tree, returned by getRoot. Here it is a different view from the public
   * rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView nameView;

  /**
   * Found by the ID root_view among the root's descendants, so it can never be the top view that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  private AdapterRingtoneChooseLayoutBinding(@NonNull LinearLayout rootView_,
      @NonNull ImageView iconView, @NonNull TextView nameView, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.iconView = iconView;
    this.nameView = nameView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AdapterRingtoneChooseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRingtoneChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_ringtone_choose_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRingtoneChooseLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.name_view;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below the root. If root_view were placed on
      // the top element itself, this lookup would come back null and binding would fail.
      id = R.id.root_view;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // The passed view is cast to LinearLayout for getRoot, so a root of another class throws
      // ClassCastException.
      return new AdapterRingtoneChooseLayoutBinding((LinearLayout) rootView, iconView, nameView,
          rootLayout);
    }
    // id still holds the failed lookup's ID. If root_view is absent, for example, the message
    // names root_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
