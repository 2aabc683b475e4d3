/*
 * Binds the float_normal_remind_delay_choose_layout layout, a LinearLayout root with one required
 * NormalDelayChooseView child. inflate inflates the layout and hands it to bind, which returns a
 * binding only if that child is found and otherwise throws NullPointerException with the id's
 * resource name.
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

import com.lemon.clock.weight.NormalDelayChooseView;

import ej.tallalio.alarmandreminder.cn.R;

public final class FloatNormalRemindDelayChooseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NormalDelayChooseView normalRemindDelayChooseView;

  private FloatNormalRemindDelayChooseLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull NormalDelayChooseView normalRemindDelayChooseView) {
    this.rootView = rootView;
    this.normalRemindDelayChooseView = normalRemindDelayChooseView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatNormalRemindDelayChooseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatNormalRemindDelayChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.float_normal_remind_delay_choose_layout, parent, false);
    // attachToParent true needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatNormalRemindDelayChooseLayoutBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.normal_remind_delay_choose_view;
      // A view of another class under this id fails the assignment with ClassCastException instead
      // of the missing-id error.
      NormalDelayChooseView normalRemindDelayChooseView = ViewBindings.findChildViewById(rootView, id);
      if (normalRemindDelayChooseView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the child is found.
      return new FloatNormalRemindDelayChooseLayoutBinding((LinearLayout) rootView,
          normalRemindDelayChooseView);
    }
    // Reached only through the break above, so id still holds
    // R.id.normal_remind_delay_choose_view, the one id this bind looks up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
