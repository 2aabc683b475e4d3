/*
 * Binds the datepick_layout_dialog tree, a FrameLayout root holding a confirm text view, a
 * date-and-weekday text view, a MyDatePicker and a plain View named sper, and exposes each as a
 * final field. inflate creates the tree and passes its root to bind. bind looks up the four
 * children in a fixed order and constructs the binding only when all exist, and getRoot returns
 * the root typed as FrameLayout.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lemon.clock.weight.MyDatePicker;

import ej.tallalio.alarmandreminder.cn.R;

public final class DatepickLayoutDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView datepickerBtsure;

  @NonNull
  public final TextView datepickerDateAndWeekday;

  @NonNull
  public final MyDatePicker datepickerLayout;

  @NonNull
  public final View sper;

  private DatepickLayoutDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView datepickerBtsure, @NonNull TextView datepickerDateAndWeekday,
      @NonNull MyDatePicker datepickerLayout, @NonNull View sper) {
    this.rootView = rootView;
    this.datepickerBtsure = datepickerBtsure;
    this.datepickerDateAndWeekday = datepickerDateAndWeekday;
    this.datepickerLayout = datepickerLayout;
    this.sper = sper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatepickLayoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatepickLayoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the returned view for bind. The manual
    // addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.datepick_layout_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatepickLayoutDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.datepicker_btsure;
      TextView datepickerBtsure = ViewBindings.findChildViewById(rootView, id);
      if (datepickerBtsure == null) {
        break missingId;
      }

      id = R.id.datepicker_date_and_weekday;
      TextView datepickerDateAndWeekday = ViewBindings.findChildViewById(rootView, id);
      if (datepickerDateAndWeekday == null) {
        break missingId;
      }

      id = R.id.datepicker_layout;
      MyDatePicker datepickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (datepickerLayout == null) {
        break missingId;
      }

      // sper is looked up as a plain View, so any view type with that ID satisfies it. It is still
      // required, and its absence throws like the others.
      id = R.id.sper;
      View sper = ViewBindings.findChildViewById(rootView, id);
      if (sper == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new DatepickLayoutDialogBinding((FrameLayout) rootView, datepickerBtsure,
          datepickerDateAndWeekday, datepickerLayout, sper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
