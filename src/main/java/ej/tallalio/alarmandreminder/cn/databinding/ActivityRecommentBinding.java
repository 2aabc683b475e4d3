/*
 * Binds the activity_recomment layout, whose root is a FrameLayout. inflate builds the view tree,
 * and bind looks up the back image, the RecyclerView, the refresh image and the wait image in that
 * order. It passes them to a private constructor, or throws a NullPointerException naming the
 * first missing id.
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

public final class ActivityRecommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backView;

  /**
   * recyclerView is only stored here; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView refreshView;

  @NonNull
  public final ImageView waitView;

  private ActivityRecommentBinding(@NonNull FrameLayout rootView, @NonNull ImageView backView,
      @NonNull RecyclerView recyclerView, @NonNull ImageView refreshView,
      @NonNull ImageView waitView) {
    this.rootView = rootView;
    this.backView = backView;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.waitView = waitView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent, which bind
    // needs. Attachment then happens by addView only when attachToParent is true, and that
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_recomment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommentBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    // If recycler_view and wait_view were both absent, the chain stops at the second lookup with
    // id holding recycler_view, and only that id is named.
    missingId: {
      id = R.id.back_view;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      ImageView refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.wait_view;
      ImageView waitView = ViewBindings.findChildViewById(rootView, id);
      if (waitView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout, even when all four
      // lookups succeeded.
      return new ActivityRecommentBinding((FrameLayout) rootView, backView, recyclerView,
          refreshView, waitView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
