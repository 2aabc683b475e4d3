/*
 * Binds the sleep_float_window_view layout, exposing its close ImageView and the delay and sleep
 * TextViews under a LinearLayout root. inflate inflates the layout and hands the root to bind.
 * bind looks up the three ids in the order close, delay, sleep and builds the binding only if all
 * three are found. The first id not found ends the lookup and is named in a NullPointerException.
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

public final class SleepFloatWindowViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView delay;

  @NonNull
  public final TextView sleep;

  private SleepFloatWindowViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView delay, @NonNull TextView sleep) {
    this.rootView = rootView;
    this.close = close;
    this.delay = delay;
    this.sleep = sleep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SleepFloatWindowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SleepFloatWindowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the value returned to bind; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.sleep_float_window_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SleepFloatWindowViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.delay;
      TextView delay = ViewBindings.findChildViewById(rootView, id);
      if (delay == null) {
        break missingId;
      }

      id = R.id.sleep;
      TextView sleep = ViewBindings.findChildViewById(rootView, id);
      if (sleep == null) {
        break missingId;
      }

      return new SleepFloatWindowViewBinding((LinearLayout) rootView, close, delay, sleep);
    }
    // id still holds the id that failed. For example, if delay and sleep are both missing, close
    // is found, the break happens at delay, and delay's name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
