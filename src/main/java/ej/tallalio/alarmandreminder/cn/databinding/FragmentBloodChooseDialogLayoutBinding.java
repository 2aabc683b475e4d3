/*
 * Binds the blood-type dialog: a LinearLayout root holding a WheelView from the com.zyyoona7.wheel
 * library plus cancel and confirm text views. inflate builds the view tree, and bind checks the
 * wheel first, then cancel, then confirm. bind returns a binding holding all three, or throws on
 * the first one that is missing.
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

import com.zyyoona7.wheel.WheelView;

import ej.tallalio.alarmandreminder.cn.R;

public final class FragmentBloodChooseDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView bloodTypeChooseView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  /**
   * Private so every instance comes from bind, with all views already found.
   */
  private FragmentBloodChooseDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView bloodTypeChooseView, @NonNull TextView cancelButton,
      @NonNull TextView confirmButton) {
    this.rootView = rootView;
    this.bloodTypeChooseView = bloodTypeChooseView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBloodChooseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBloodChooseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here, and the root is attached by addView. That call
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_blood_choose_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBloodChooseDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If blood_type_choose_view is missing, id keeps R.id.blood_type_choose_view at the break and
    // neither text view is looked up. The error therefore names the wheel even when the buttons
    // are absent too.
    missingId: {
      id = R.id.blood_type_choose_view;
      WheelView bloodTypeChooseView = ViewBindings.findChildViewById(rootView, id);
      if (bloodTypeChooseView == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Needs a LinearLayout root; any other root type throws ClassCastException.
      return new FragmentBloodChooseDialogLayoutBinding((LinearLayout) rootView,
          bloodTypeChooseView, cancelButton, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
