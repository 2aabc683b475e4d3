/*
 * Binds the fragment_float_display_model layout, a LinearLayout root with cancel and confirm
 * TextViews, two state ImageViews and two LinearLayout containers, model1View and model2View.
 * inflate builds the tree and passes it to bind. bind resolves six ids in order and either throws
 * for the first missing one or returns a holder whose fields never change.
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

public final class FragmentFloatDisplayModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final ImageView homeStateView;

  /**
   * The ids home_state_view and lock_state_view are also looked up by
   * FragmentDoubleClickSettingsBinding. Each binding finds them only under its own root, so the
   * two never share views.
   */
  @NonNull
  public final ImageView lockStateView;

  /**
   * model_1_view and model_2_view map to model1View and model2View, and both must be LinearLayout
   * elements in the layout.
   */
  @NonNull
  public final LinearLayout model1View;

  @NonNull
  public final LinearLayout model2View;

  private FragmentFloatDisplayModelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView confirmButton,
      @NonNull ImageView homeStateView, @NonNull ImageView lockStateView,
      @NonNull LinearLayout model1View, @NonNull LinearLayout model2View) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.homeStateView = homeStateView;
    this.lockStateView = lockStateView;
    this.model1View = model1View;
    this.model2View = model2View;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFloatDisplayModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFloatDisplayModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so the returned view is the layout's own LinearLayout and
    // not the parent.
    View root = inflater.inflate(R.layout.fragment_float_display_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFloatDisplayModelBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    // Lookups go cancel_button, confirm_button, home_state_view, lock_state_view, model_1_view,
    // model_2_view. A layout missing only model_2_view passes five checks and then reports
    // model_2_view.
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

      id = R.id.lock_state_view;
      ImageView lockStateView = ViewBindings.findChildViewById(rootView, id);
      if (lockStateView == null) {
        break missingId;
      }

      id = R.id.model_1_view;
      LinearLayout model1View = ViewBindings.findChildViewById(rootView, id);
      if (model1View == null) {
        break missingId;
      }

      id = R.id.model_2_view;
      LinearLayout model2View = ViewBindings.findChildViewById(rootView, id);
      if (model2View == null) {
        break missingId;
      }

      return new FragmentFloatDisplayModelBinding((LinearLayout) rootView, cancelButton,
          confirmButton, homeStateView, lockStateView, model1View, model2View);
    }
    // id holds the last id tried, which is the missing one, because each step sets id before its
    // search and moves on only when the view is found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
