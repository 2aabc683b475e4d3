/*
 * Binds the fragment_double_click_settings layout, a LinearLayout root holding two TextViews, two
 * ImageViews and two LinearLayouts, and exposes them as final public fields. inflate builds the
 * tree and delegates to bind. bind resolves the six ids in order and throws on the first that is
 * missing; otherwise it passes every view to the private constructor. Callers reach the top view
 * through getRoot.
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

public final class FragmentDoubleClickSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  /**
   * The declared types here must match the classes in the layout. findChildViewById returns
   * whatever type the assignment expects, so an id that names a different widget class throws
   * ClassCastException inside bind.
   */
  @NonNull
  public final ImageView homeStateView;

  @NonNull
  public final LinearLayout homeView;

  @NonNull
  public final ImageView lockStateView;

  @NonNull
  public final LinearLayout lockView;

  private FragmentDoubleClickSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView confirmButton,
      @NonNull ImageView homeStateView, @NonNull LinearLayout homeView,
      @NonNull ImageView lockStateView, @NonNull LinearLayout lockView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.homeStateView = homeStateView;
    this.homeView = homeView;
    this.lockStateView = lockStateView;
    this.lockView = lockView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoubleClickSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is never
    // attached, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoubleClickSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_double_click_settings, parent, false);
    // The tree is inflated with attach set to false and attached by hand here. That keeps the
    // inflated view the layout's own root, which bind needs, rather than the parent. parent must
    // be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoubleClickSettingsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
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

      id = R.id.home_state_view;
      ImageView homeStateView = ViewBindings.findChildViewById(rootView, id);
      if (homeStateView == null) {
        break missingId;
      }

      // homeView and lockView are looked up as LinearLayout, so those ids must name LinearLayout
      // elements. A missing lock_view is reported only after the five earlier ids have all been
      // found.
      id = R.id.home_view;
      LinearLayout homeView = ViewBindings.findChildViewById(rootView, id);
      if (homeView == null) {
        break missingId;
      }

      id = R.id.lock_state_view;
      ImageView lockStateView = ViewBindings.findChildViewById(rootView, id);
      if (lockStateView == null) {
        break missingId;
      }

      id = R.id.lock_view;
      LinearLayout lockView = ViewBindings.findChildViewById(rootView, id);
      if (lockView == null) {
        break missingId;
      }

      return new FragmentDoubleClickSettingsBinding((LinearLayout) rootView, cancelButton,
          confirmButton, homeStateView, homeView, lockStateView, lockView);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // layout element, for instance one ending in id/lock_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
