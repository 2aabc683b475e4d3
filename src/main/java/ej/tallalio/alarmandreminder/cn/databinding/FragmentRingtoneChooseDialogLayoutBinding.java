/*
 * Exposes the single RecyclerView of the fragment_ringtone_choose_dialog_layout layout through a
 * typed field. inflate builds the tree and bind looks up recycler_view. bind builds the binding
 * when the view is found and throws a NullPointerException with its resource name when it is not.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ej.tallalio.alarmandreminder.cn.R;

public final class FragmentRingtoneChooseDialogLayoutBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. bind sets it by casting the view it is given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentRingtoneChooseDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRingtoneChooseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRingtoneChooseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so the returned view is the layout root itself.
    View root = inflater.inflate(R.layout.fragment_ringtone_choose_dialog_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null here whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRingtoneChooseDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block when the required view is missing, keeping its id.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentRingtoneChooseDialogLayoutBinding((LinearLayout) rootView, recyclerView);
    }
    // Reached only when the lookup returned null. id still holds R.id.recycler_view, which is
    // converted to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
