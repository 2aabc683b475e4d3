package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lemon.clock.weight.NoScrollViewPager;

import ej.tallalio.alarmandreminder.cn.R;

/**
 * Binds permission_pager_dialog_layout. Every field is set once in the constructor and is never
 * null, because bind throws rather than build an instance with a view missing.
 */
public final class PermissionPagerDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bottomView1;

  @NonNull
  public final ImageView bottomView2;

  @NonNull
  public final ImageView bottomView3;

  @NonNull
  public final ImageView bottomView4;

  @NonNull
  public final ImageView bottomView5;

  @NonNull
  public final ImageView bottomView6;

  @NonNull
  public final ImageView bottomView7;

  @NonNull
  public final ImageView bottomView8;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final FrameLayout leftButton;

  @NonNull
  public final FrameLayout rightButton;

  @NonNull
  public final NoScrollViewPager viewPager;

  private PermissionPagerDialogLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bottomView1, @NonNull ImageView bottomView2,
      @NonNull ImageView bottomView3, @NonNull ImageView bottomView4,
      @NonNull ImageView bottomView5, @NonNull ImageView bottomView6,
      @NonNull ImageView bottomView7, @NonNull ImageView bottomView8, @NonNull ImageView closeView,
      @NonNull FrameLayout leftButton, @NonNull FrameLayout rightButton,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.bottomView1 = bottomView1;
    this.bottomView2 = bottomView2;
    this.bottomView3 = bottomView3;
    this.bottomView4 = bottomView4;
    this.bottomView5 = bottomView5;
    this.bottomView6 = bottomView6;
    this.bottomView7 = bottomView7;
    this.bottomView8 = bottomView8;
    this.closeView = closeView;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionPagerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container to generate layout params from and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionPagerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated for it. Attaching is
    // done below, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.permission_pager_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionPagerDialogLayoutBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first missing view, so the exception names only
    // that one. A layout lacking several ids reports the earliest.
    missingId: {
      id = R.id.bottom_view_1;
      ImageView bottomView1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomView1 == null) {
        break missingId;
      }

      id = R.id.bottom_view_2;
      ImageView bottomView2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomView2 == null) {
        break missingId;
      }

      id = R.id.bottom_view_3;
      ImageView bottomView3 = ViewBindings.findChildViewById(rootView, id);
      if (bottomView3 == null) {
        break missingId;
      }

      id = R.id.bottom_view_4;
      ImageView bottomView4 = ViewBindings.findChildViewById(rootView, id);
      if (bottomView4 == null) {
        break missingId;
      }

      id = R.id.bottom_view_5;
      ImageView bottomView5 = ViewBindings.findChildViewById(rootView, id);
      if (bottomView5 == null) {
        break missingId;
      }

      id = R.id.bottom_view_6;
      ImageView bottomView6 = ViewBindings.findChildViewById(rootView, id);
      if (bottomView6 == null) {
        break missingId;
      }

      id = R.id.bottom_view_7;
      ImageView bottomView7 = ViewBindings.findChildViewById(rootView, id);
      if (bottomView7 == null) {
        break missingId;
      }

      id = R.id.bottom_view_8;
      ImageView bottomView8 = ViewBindings.findChildViewById(rootView, id);
      if (bottomView8 == null) {
        break missingId;
      }

      id = R.id.close_view;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.left_button;
      FrameLayout leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.right_button;
      FrameLayout rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast is reached only after all twelve lookups succeed. A root that is not a
      // FrameLayout then fails with ClassCastException, not the missing-view message.
      return new PermissionPagerDialogLayoutBinding((FrameLayout) rootView, bottomView1, bottomView2,
          bottomView3, bottomView4, bottomView5, bottomView6, bottomView7, bottomView8, closeView,
          leftButton, rightButton, viewPager);
    }
    // Reached only via break, when id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
