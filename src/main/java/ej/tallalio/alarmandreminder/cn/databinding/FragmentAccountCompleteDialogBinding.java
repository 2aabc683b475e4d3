/*
 * Binds the views of the fragment_account_complete_dialog layout to ten public final fields, so
 * dialog code can read and change them without ID lookups. inflate loads the layout and passes the
 * tree to bind. bind looks up each child by ID in a fixed order and calls the private constructor
 * only when all ten are found. Unlike the float window bindings, the root is kept only in the
 * private field that getRoot returns.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ej.tallalio.alarmandreminder.cn.R;

public final class FragmentAccountCompleteDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final CheckBox checkPasswordShow1View;

  @NonNull
  public final CheckBox checkPasswordShow2View;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final EditText password1View;

  @NonNull
  public final EditText password2View;

  /**
   * An EditText, while tel2View is a TextView, so only this one of the pair is typed as editable.
   */
  @NonNull
  public final EditText tel1View;

  @NonNull
  public final TextView tel2View;

  @NonNull
  public final TextView titleView;

  private FragmentAccountCompleteDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull CheckBox checkPasswordShow1View,
      @NonNull CheckBox checkPasswordShow2View, @NonNull TextView confirmButton,
      @NonNull TextView messageView, @NonNull EditText password1View,
      @NonNull EditText password2View, @NonNull EditText tel1View, @NonNull TextView tel2View,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.checkPasswordShow1View = checkPasswordShow1View;
    this.checkPasswordShow2View = checkPasswordShow2View;
    this.confirmButton = confirmButton;
    this.messageView = messageView;
    this.password1View = password1View;
    this.password2View = password2View;
    this.tel1View = tel1View;
    this.tel2View = tel2View;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountCompleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountCompleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the optional addView below does it instead
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_account_complete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountCompleteDialogBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still names the view that came back
    // null.
    int id;
    // Lookups run alphabetically by ID, from cancel_button to title_view. The first null result
    // breaks out and skips construction, so if message_view and tel_2_view are both missing, only
    // message_view is reported.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.check_password_show_1_view;
      CheckBox checkPasswordShow1View = ViewBindings.findChildViewById(rootView, id);
      if (checkPasswordShow1View == null) {
        break missingId;
      }

      id = R.id.check_password_show_2_view;
      CheckBox checkPasswordShow2View = ViewBindings.findChildViewById(rootView, id);
      if (checkPasswordShow2View == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.message_view;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.password_1_view;
      EditText password1View = ViewBindings.findChildViewById(rootView, id);
      if (password1View == null) {
        break missingId;
      }

      id = R.id.password_2_view;
      EditText password2View = ViewBindings.findChildViewById(rootView, id);
      if (password2View == null) {
        break missingId;
      }

      id = R.id.tel_1_view;
      EditText tel1View = ViewBindings.findChildViewById(rootView, id);
      if (tel1View == null) {
        break missingId;
      }

      id = R.id.tel_2_view;
      TextView tel2View = ViewBindings.findChildViewById(rootView, id);
      if (tel2View == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout throws
      // ClassCastException, but only after all ten lookups succeed.
      return new FragmentAccountCompleteDialogBinding((LinearLayout) rootView, cancelButton,
          checkPasswordShow1View, checkPasswordShow2View, confirmButton, messageView, password1View,
          password2View, tel1View, tel2View, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a missing view with a NullPointerException whose message carries the resource name
    // from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
