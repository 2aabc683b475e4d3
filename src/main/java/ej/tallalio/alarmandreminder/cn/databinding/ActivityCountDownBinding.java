/*
 * Wraps the count-down layout, whose binding holds only its root LinearLayout and looks up no
 * children. Both inflate methods inflate the layout and pass it to bind, which checks for null and
 * casts the view.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.tallalio.alarmandreminder.cn.R;

public final class ActivityCountDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityCountDownBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; a true attachToParent adds the view afterwards
    // and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_count_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountDownBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null view would give a binding whose
    // getRoot returns null; the explicit throw stops that at bind time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityCountDownBinding((LinearLayout) rootView);
  }
}
