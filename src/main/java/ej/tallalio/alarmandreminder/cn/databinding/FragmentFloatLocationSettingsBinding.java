/*
 * Binds the float-location settings layout: a LinearLayout root with cancel and confirm text views
 * and three LinearLayout and Switch pairs. Either inflate overload creates the tree and hands its
 * root to bind. bind finds the eight children by id in a fixed order and builds the holder only
 * once all of them exist. The holder keeps no other state, and its public fields are final and
 * fixed at bind time.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ej.tallalio.alarmandreminder.cn.R;

public final class FragmentFloatLocationSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final Switch hideStateView;

  @NonNull
  public final LinearLayout hideView;

  @NonNull
  public final Switch horizontalStateView;

  @NonNull
  public final LinearLayout horizontalView;

  @NonNull
  public final Switch verticalStateView;

  @NonNull
  public final LinearLayout verticalView;

  private FragmentFloatLocationSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView confirmButton,
      @NonNull Switch hideStateView, @NonNull LinearLayout hideView,
      @NonNull Switch horizontalStateView, @NonNull LinearLayout horizontalView,
      @NonNull Switch verticalStateView, @NonNull LinearLayout verticalView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.hideStateView = hideStateView;
    this.hideView = hideView;
    this.horizontalStateView = horizontalStateView;
    this.horizontalView = horizontalView;
    this.verticalStateView = verticalStateView;
    this.verticalView = verticalView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFloatLocationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFloatLocationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root and not the parent;
    // attaching is done separately. A caller passing true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.fragment_float_location_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFloatLocationSettingsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    // Each lookup sets id before searching, so after a break id still holds the missing view's id.
    // For example, if cancel_button and confirm_button exist but hide_state_view does not, the
    // third check breaks and the message names hide_state_view. Only the first missing view is
    // reported.
    missingId: {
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

      id = R.id.hide_state_view;
      Switch hideStateView = ViewBindings.findChildViewById(rootView, id);
      if (hideStateView == null) {
        break missingId;
      }

      id = R.id.hide_view;
      LinearLayout hideView = ViewBindings.findChildViewById(rootView, id);
      if (hideView == null) {
        break missingId;
      }

      id = R.id.horizontal_state_view;
      Switch horizontalStateView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalStateView == null) {
        break missingId;
      }

      id = R.id.horizontal_view;
      LinearLayout horizontalView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalView == null) {
        break missingId;
      }

      id = R.id.vertical_state_view;
      Switch verticalStateView = ViewBindings.findChildViewById(rootView, id);
      if (verticalStateView == null) {
        break missingId;
      }

      id = R.id.vertical_view;
      LinearLayout verticalView = ViewBindings.findChildViewById(rootView, id);
      if (verticalView == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here even when all eight children were found.
      return new FragmentFloatLocationSettingsBinding((LinearLayout) rootView, cancelButton,
          confirmButton, hideStateView, hideView, horizontalStateView, horizontalView,
          verticalStateView, verticalView);
    }
    // getResourceName gives the package:type/entry form, so the message shows a readable id
    // instead of the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
