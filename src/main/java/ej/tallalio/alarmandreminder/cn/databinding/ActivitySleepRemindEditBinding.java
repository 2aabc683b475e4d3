/*
 * Wraps the activity_sleep_remind_edit layout without any child references. inflate builds the
 * tree and forwards its root to bind, which checks it for null and casts it to LinearLayout.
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

public final class ActivitySleepRemindEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivitySleepRemindEditBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySleepRemindEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepRemindEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step, so bind receives the inflated root even when a parent
    // is supplied.
    View root = inflater.inflate(R.layout.activity_sleep_remind_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepRemindEditBinding bind(@NonNull View rootView) {
    // This is the only validation done, since no children are looked up; a null root fails with
    // the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A top view of any class other than LinearLayout makes this cast throw ClassCastException.
    return new ActivitySleepRemindEditBinding((LinearLayout) rootView);
  }
}
