/*
 * Binds the user_city_adapter_layout row: a LinearLayout root with three TextViews for city name,
 * city time and a time difference. bind looks each view up once, so a holder of the binding can
 * reuse the fields on every update without searching the tree again. The three lookups run in
 * declared order and stop at the first missing one.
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

public final class UserCityAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityNameView;

  @NonNull
  public final TextView cityTimeView;

  @NonNull
  public final TextView timeDifferView;

  private UserCityAdapterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cityNameView, @NonNull TextView cityTimeView,
      @NonNull TextView timeDifferView) {
    this.rootView = rootView;
    this.cityNameView = cityNameView;
    this.cityTimeView = cityTimeView;
    this.timeDifferView = timeDifferView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCityAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no layout params from a container
    // until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCityAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_city_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCityAdapterLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The labeled block acts as a single exit: any null lookup breaks out with id set to that
    // view's ID and skips the constructor.
    missingId: {
      id = R.id.city_name_view;
      TextView cityNameView = ViewBindings.findChildViewById(rootView, id);
      if (cityNameView == null) {
        break missingId;
      }

      id = R.id.city_time_view;
      TextView cityTimeView = ViewBindings.findChildViewById(rootView, id);
      if (cityTimeView == null) {
        break missingId;
      }

      id = R.id.time_differ_view;
      TextView timeDifferView = ViewBindings.findChildViewById(rootView, id);
      if (timeDifferView == null) {
        break missingId;
      }

      return new UserCityAdapterLayoutBinding((LinearLayout) rootView, cityNameView, cityTimeView,
          timeDifferView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, when only city_time_view is absent, the text reads "Missing required view with
    // ID: " followed by a name ending in id/city_time_view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
