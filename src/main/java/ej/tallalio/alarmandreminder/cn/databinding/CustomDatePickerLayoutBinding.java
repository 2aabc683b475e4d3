/*
 * Binds a date-selection layout with a LinearLayout root, three CustomNumberPicker children for
 * day, month and year, and two TextViews named dialogCancel and dialogConfirm, each exposed as a
 * final field. inflate inflates the layout and passes its root to bind. bind finds each child by
 * id and either builds the wrapper or throws, naming the first missing id. getRoot returns that
 * root.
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

import com.lemon.clock.weight.CustomNumberPicker;

import ej.tallalio.alarmandreminder.cn.R;

public final class CustomDatePickerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomNumberPicker dayView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogConfirm;

  @NonNull
  public final CustomNumberPicker monthView;

  @NonNull
  public final CustomNumberPicker yearView;

  /**
   * dayView, monthView and yearView share a type, so reordering them at the call in bind would
   * compile yet bind day, month and year to the wrong pickers. The same holds for the two
   * TextViews.
   */
  private CustomDatePickerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomNumberPicker dayView, @NonNull TextView dialogCancel,
      @NonNull TextView dialogConfirm, @NonNull CustomNumberPicker monthView,
      @NonNull CustomNumberPicker yearView) {
    this.rootView = rootView;
    this.dayView = dayView;
    this.dialogCancel = dialogCancel;
    this.dialogConfirm = dialogConfirm;
    this.monthView = monthView;
    this.yearView = yearView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDatePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDatePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root itself. A true attachToParent requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.custom_date_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDatePickerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks day_view, dialog_cancel, dialog_confirm, month_view, year_view in that order. If
    // dialog_confirm is absent, for example, id still holds R.id.dialog_confirm at the break, and
    // month_view and year_view are never checked.
    missingId: {
      id = R.id.day_view;
      CustomNumberPicker dayView = ViewBindings.findChildViewById(rootView, id);
      if (dayView == null) {
        break missingId;
      }

      id = R.id.dialog_cancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_confirm;
      TextView dialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirm == null) {
        break missingId;
      }

      id = R.id.month_view;
      CustomNumberPicker monthView = ViewBindings.findChildViewById(rootView, id);
      if (monthView == null) {
        break missingId;
      }

      id = R.id.year_view;
      CustomNumberPicker yearView = ViewBindings.findChildViewById(rootView, id);
      if (yearView == null) {
        break missingId;
      }

      // Reached only when all five lookups return non-null. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new CustomDatePickerLayoutBinding((LinearLayout) rootView, dayView, dialogCancel,
          dialogConfirm, monthView, yearView);
    }
    // id names the lookup that failed. Its resource name, rather than the raw integer, goes into
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
