/*
 * Binds the float style button chooser dialog layout: a LinearLayout root holding a clean text
 * view, a NestedScrollView group, three custom recycler views and a ProgressBar. The inflate
 * overloads create the tree and pass its root to bind. bind looks up the six children in a fixed
 * order and builds the immutable holder only when all are present, otherwise reporting the first
 * missing one by resource name.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lemon.clock.weight.CustomAllRecyclerView;

import ej.tallalio.alarmandreminder.cn.R;

public final class FragmentFloatShowStyleButtonChooseDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cleanButton;

  /**
   * The three recycler fields share one type, so the constructor and bind must keep them in the
   * same order (common, system, user); swapping two would still compile.
   */
  @NonNull
  public final CustomAllRecyclerView commonRecyclerView;

  @NonNull
  public final NestedScrollView floatModelGroup;

  @NonNull
  public final CustomAllRecyclerView systemRecyclerView;

  @NonNull
  public final CustomAllRecyclerView userRecyclerView;

  @NonNull
  public final ProgressBar waitView;

  private FragmentFloatShowStyleButtonChooseDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cleanButton, @NonNull CustomAllRecyclerView commonRecyclerView,
      @NonNull NestedScrollView floatModelGroup, @NonNull CustomAllRecyclerView systemRecyclerView,
      @NonNull CustomAllRecyclerView userRecyclerView, @NonNull ProgressBar waitView) {
    this.rootView = rootView;
    this.cleanButton = cleanButton;
    this.commonRecyclerView = commonRecyclerView;
    this.floatModelGroup = floatModelGroup;
    this.systemRecyclerView = systemRecyclerView;
    this.userRecyclerView = userRecyclerView;
    this.waitView = waitView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFloatShowStyleButtonChooseDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the dialog content is inflated without container layout parameters and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFloatShowStyleButtonChooseDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind then casts to
    // LinearLayout. A caller asking to attach must supply a non-null parent.
    View root = inflater.inflate(R.layout.fragment_float_show_style_button_choose_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFloatShowStyleButtonChooseDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    // Each found view is cast by the generic lookup to the declared type of its local. A child
    // whose id matches but whose class differs throws ClassCastException instead of reaching the
    // break.
    missingId: {
      id = R.id.clean_button;
      TextView cleanButton = ViewBindings.findChildViewById(rootView, id);
      if (cleanButton == null) {
        break missingId;
      }

      id = R.id.common_recycler_view;
      CustomAllRecyclerView commonRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commonRecyclerView == null) {
        break missingId;
      }

      id = R.id.float_model_group;
      NestedScrollView floatModelGroup = ViewBindings.findChildViewById(rootView, id);
      if (floatModelGroup == null) {
        break missingId;
      }

      id = R.id.system_recycler_view;
      CustomAllRecyclerView systemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (systemRecyclerView == null) {
        break missingId;
      }

      id = R.id.user_recycler_view;
      CustomAllRecyclerView userRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (userRecyclerView == null) {
        break missingId;
      }

      id = R.id.wait_view;
      ProgressBar waitView = ViewBindings.findChildViewById(rootView, id);
      if (waitView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout,
      // even when all six children were found.
      return new FragmentFloatShowStyleButtonChooseDialogBinding((LinearLayout) rootView,
          cleanButton, commonRecyclerView, floatModelGroup, systemRecyclerView, userRecyclerView,
          waitView);
    }
    // This line is reached only through a break, so id holds the lookup that failed. If only
    // wait_view is absent, the message names wait_view after the other five lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
