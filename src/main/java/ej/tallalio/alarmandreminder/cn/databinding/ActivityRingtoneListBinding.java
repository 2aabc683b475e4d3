/*
 * Gives the ringtone list screen typed references to the views of R.layout.activity_ringtone_list:
 * three image buttons, the RecyclerView, a title group and a wait group with its image. Callers
 * get an instance from inflate, which inflates the layout and passes its root to bind, or from
 * bind on a root view that is already inflated. bind finds every child by id before constructing
 * the object, so an instance exists only when all of its views are present.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ej.tallalio.alarmandreminder.cn.R;

public final class ActivityRingtoneListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addNewButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView loadSystemFileButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout titleGroup;

  @NonNull
  public final FrameLayout waitGroup;

  @NonNull
  public final ImageView waitView;

  /**
   * Private, so bind is the only caller, and each view passed in has already been checked for
   * null.
   */
  private ActivityRingtoneListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView addNewButton, @NonNull ImageView backButton,
      @NonNull ImageView loadSystemFileButton, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout titleGroup, @NonNull FrameLayout waitGroup,
      @NonNull ImageView waitView) {
    this.rootView = rootView;
    this.addNewButton = addNewButton;
    this.backButton = backButton;
    this.loadSystemFileButton = loadSystemFileButton;
    this.recyclerView = recyclerView;
    this.titleGroup = titleGroup;
    this.waitGroup = waitGroup;
    this.waitView = waitView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRingtoneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRingtoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attachToRoot stays false so the layout root
    // is returned for bind. When attachToParent is true, parent must be non-null for the addView
    // call.
    View root = inflater.inflate(R.layout.activity_ringtone_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRingtoneListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    // Each lookup records its id before searching. A null result breaks out with id still naming
    // that view, and the return inside the block is reached only after all lookups succeed.
    missingId: {
      // Lookups run in a fixed order, so when several ids are missing only the first is reported.
      // For example, if both back_button and wait_view are absent, the message names back_button.
      id = R.id.add_new_button;
      ImageView addNewButton = ViewBindings.findChildViewById(rootView, id);
      if (addNewButton == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.load_system_file_button;
      ImageView loadSystemFileButton = ViewBindings.findChildViewById(rootView, id);
      if (loadSystemFileButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_group;
      FrameLayout titleGroup = ViewBindings.findChildViewById(rootView, id);
      if (titleGroup == null) {
        break missingId;
      }

      id = R.id.wait_group;
      FrameLayout waitGroup = ViewBindings.findChildViewById(rootView, id);
      if (waitGroup == null) {
        break missingId;
      }

      id = R.id.wait_view;
      ImageView waitView = ViewBindings.findChildViewById(rootView, id);
      if (waitView == null) {
        break missingId;
      }

      // rootView must be a FrameLayout; this cast runs only after all lookups succeed, so a
      // missing child is reported before a wrong root type.
      return new ActivityRingtoneListBinding((FrameLayout) rootView, addNewButton, backButton,
          loadSystemFileButton, recyclerView, titleGroup, waitGroup, waitView);
    }
    // Turns the failing resource id into its readable package:id/entry name, for example ending in
    // id/recycler_view, which the thrown NullPointerException carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
