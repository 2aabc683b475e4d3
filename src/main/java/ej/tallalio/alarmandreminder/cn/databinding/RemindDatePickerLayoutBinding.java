/*
 * Binds the three wheel views of the date picker layout to typed fields so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree from
 * R.layout.remind_date_picker_layout and hands it to bind. bind resolves dayView, monthView and
 * year_view in that order, then either returns a fully populated binding or throws naming the
 * first absent ID. Instances only come out of bind, so each field is set once and is never null
 * afterwards.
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

import com.zyyoona7.wheel.WheelView;

import ej.tallalio.alarmandreminder.cn.R;

public final class RemindDatePickerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView dayView;

  @NonNull
  public final WheelView monthView;

  @NonNull
  public final WheelView yearView;

  /**
   * Private so that bind is the only way to build one, and only after every child has been found.
   */
  private RemindDatePickerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView dayView, @NonNull WheelView monthView, @NonNull WheelView yearView) {
    this.rootView = rootView;
    this.dayView = dayView;
    this.monthView = monthView;
    this.yearView = yearView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemindDatePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemindDatePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root, not parent;
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.remind_date_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemindDatePickerLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.dayView;
      WheelView dayView = ViewBindings.findChildViewById(rootView, id);
      if (dayView == null) {
        break missingId;
      }

      id = R.id.monthView;
      WheelView monthView = ViewBindings.findChildViewById(rootView, id);
      if (monthView == null) {
        break missingId;
      }

      id = R.id.year_view;
      WheelView yearView = ViewBindings.findChildViewById(rootView, id);
      if (yearView == null) {
        break missingId;
      }

      return new RemindDatePickerLayoutBinding((LinearLayout) rootView, dayView, monthView,
          yearView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
