/*
 * Binds the float_normal_remind_layout tree. inflate creates the tree and passes its root to bind.
 * bind finds the one required NormalRemindADFloatView child and returns a binding that holds it
 * and the LinearLayout root, or throws an exception that names the missing ID.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lemon.clock.weight.NormalRemindADFloatView;

import ej.tallalio.alarmandreminder.cn.R;

public final class FloatNormalRemindLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NormalRemindADFloatView normalRemindFloatView;

  private FloatNormalRemindLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull NormalRemindADFloatView normalRemindFloatView) {
    this.rootView = rootView;
    this.normalRemindFloatView = normalRemindFloatView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatNormalRemindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatNormalRemindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, and bind needs
    // that root; attaching happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.float_normal_remind_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatNormalRemindLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that, when the child is absent, the message after the block
      // names this ID.
      id = R.id.normal_remind_float_view;
      NormalRemindADFloatView normalRemindFloatView = ViewBindings.findChildViewById(rootView, id);
      if (normalRemindFloatView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FloatNormalRemindLayoutBinding((LinearLayout) rootView, normalRemindFloatView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
