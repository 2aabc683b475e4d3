/*
 * Binds one timezone row layout: bind finds the city, date, time and UTC TextViews by id and
 * stores them with the root LinearLayout. The root is kept twice, privately as rootView_ for
 * getRoot and publicly as rootView, and both fields hold the same object. Any missing child makes
 * bind throw a NullPointerException naming its id.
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

public final class UserTimezoneAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView cityNameView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView utcView;

  private UserTimezoneAdapterLayoutBinding(@NonNull LinearLayout rootView_,
      @NonNull TextView cityNameView, @NonNull TextView dateView, @NonNull LinearLayout rootView,
      @NonNull TextView timeView, @NonNull TextView utcView) {
    this.rootView_ = rootView_;
    this.cityNameView = cityNameView;
    this.dateView = dateView;
    this.rootView = rootView;
    this.timeView = timeView;
    this.utcView = utcView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static UserTimezoneAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserTimezoneAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_timezone_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserTimezoneAdapterLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.city_name_view;
      TextView cityNameView = ViewBindings.findChildViewById(rootView, id);
      if (cityNameView == null) {
        break missingId;
      }

      id = R.id.date_view;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      // The cast sits between the lookups, so a root that is not a LinearLayout fails with
      // ClassCastException after the city and date checks but before time_view and utc_view are
      // searched.
      LinearLayout rootGroup = (LinearLayout) rootView;

      id = R.id.time_view;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.utc_view;
      TextView utcView = ViewBindings.findChildViewById(rootView, id);
      if (utcView == null) {
        break missingId;
      }

      return new UserTimezoneAdapterLayoutBinding((LinearLayout) rootView, cityNameView, dateView,
          rootGroup, timeView, utcView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
