/*
 * Holds typed references to the five required child views of the fragment_calendar_layout layout,
 * whose root is a LinearLayout. Both inflate overloads end in bind, which finds each child by id
 * in declaration order and throws on the first absent one. It then passes all views to the private
 * constructor, so every field is non-null on a built instance.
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

public final class FragmentCalendarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView selDate;

  @NonNull
  public final ImageView toTodayButton;

  /**
   * Bound from R.id.xingzuo_details, as xingzuoName is from R.id.xingzuo_name and selDate from
   * R.id.sel_date.
   */
  @NonNull
  public final TextView xingzuoDetails;

  @NonNull
  public final TextView xingzuoName;

  private FragmentCalendarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull TextView selDate, @NonNull ImageView toTodayButton,
      @NonNull TextView xingzuoDetails, @NonNull TextView xingzuoName) {
    this.rootView = rootView;
    this.content = content;
    this.selDate = selDate;
    this.toTodayButton = toTodayButton;
    this.xingzuoDetails = xingzuoDetails;
    this.xingzuoName = xingzuoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies LayoutParams here. Attaching happens below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_calendar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Leaving this block early means id names the missing child. For example, a missing
    // to_today_button leaves id at R.id.to_today_button after content and sel_date were found.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.sel_date;
      TextView selDate = ViewBindings.findChildViewById(rootView, id);
      if (selDate == null) {
        break missingId;
      }

      id = R.id.to_today_button;
      ImageView toTodayButton = ViewBindings.findChildViewById(rootView, id);
      if (toTodayButton == null) {
        break missingId;
      }

      id = R.id.xingzuo_details;
      TextView xingzuoDetails = ViewBindings.findChildViewById(rootView, id);
      if (xingzuoDetails == null) {
        break missingId;
      }

      id = R.id.xingzuo_name;
      TextView xingzuoName = ViewBindings.findChildViewById(rootView, id);
      if (xingzuoName == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException after all five lookups succeed.
      return new FragmentCalendarLayoutBinding((LinearLayout) rootView, content, selDate,
          toTodayButton, xingzuoDetails, xingzuoName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
