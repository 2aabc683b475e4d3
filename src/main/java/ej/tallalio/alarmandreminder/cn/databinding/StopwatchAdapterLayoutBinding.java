/*
 * Binds the stopwatch_adapter_layout layout, a LinearLayout root with three TextViews, to typed
 * fields. inflate builds the tree and passes it to bind, which resolves each child by id. bind
 * returns an instance only when all three children are present; otherwise it throws an exception
 * naming the absent id. Callers may also bind a tree inflated elsewhere.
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

public final class StopwatchAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView numView;

  @NonNull
  public final TextView timeDifferView;

  @NonNull
  public final TextView timeView;

  private StopwatchAdapterLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView numView,
      @NonNull TextView timeDifferView, @NonNull TextView timeView) {
    this.rootView = rootView;
    this.numView = numView;
    this.timeDifferView = timeDifferView;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StopwatchAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StopwatchAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's own root. addView attaches it afterwards and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.stopwatch_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StopwatchAdapterLayoutBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // Checked in the order num_view, time_differ_view, time_view. If time_differ_view and
      // time_view are both missing, only time_differ_view is named.
      id = R.id.num_view;
      TextView numView = ViewBindings.findChildViewById(rootView, id);
      if (numView == null) {
        break missingId;
      }

      id = R.id.time_differ_view;
      TextView timeDifferView = ViewBindings.findChildViewById(rootView, id);
      if (timeDifferView == null) {
        break missingId;
      }

      id = R.id.time_view;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new StopwatchAdapterLayoutBinding((LinearLayout) rootView, numView, timeDifferView,
          timeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
