/*
 * Binds one city_adapter_layout tree, a LinearLayout that holds two TextViews, city_name_view and
 * city_timezone_view, to typed fields. inflate builds the tree and calls bind, which finds both
 * TextViews and reuses the root as cityRoot.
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

public final class CityAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityNameView;

  /**
   * The same LinearLayout as rootView, obtained in bind by casting rather than by searching the
   * children.
   */
  @NonNull
  public final LinearLayout cityRoot;

  @NonNull
  public final TextView cityTimezoneView;

  private CityAdapterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cityNameView, @NonNull LinearLayout cityRoot,
      @NonNull TextView cityTimezoneView) {
    this.rootView = rootView;
    this.cityNameView = cityNameView;
    this.cityRoot = cityRoot;
    this.cityTimezoneView = cityTimezoneView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching happens only through addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.city_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityAdapterLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its id is reported.
    int id;
    missingId: {
      id = R.id.city_name_view;
      TextView cityNameView = ViewBindings.findChildViewById(rootView, id);
      if (cityNameView == null) {
        break missingId;
      }

      // The cast runs after city_name_view is found and before city_timezone_view is checked, so a
      // root that is not a LinearLayout throws ClassCastException even when the timezone view is
      // missing.
      LinearLayout cityRoot = (LinearLayout) rootView;

      id = R.id.city_timezone_view;
      TextView cityTimezoneView = ViewBindings.findChildViewById(rootView, id);
      if (cityTimezoneView == null) {
        break missingId;
      }

      // A second cast of the same object, so getRoot() and cityRoot are identical.
      return new CityAdapterLayoutBinding((LinearLayout) rootView, cityNameView, cityRoot,
          cityTimezoneView);
    }
    // Example: "Missing required view with ID:
    // ej.tallalio.alarmandreminder.cn:id/city_timezone_view" when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
