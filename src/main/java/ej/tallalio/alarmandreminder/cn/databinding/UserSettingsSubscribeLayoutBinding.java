/*
 * Inflates user_settings_subscribe_layout, then bind collects the title TextView, the
 * CustomAllRecyclerView, the subscribe button row and the details group into public final fields
 * beside the root LinearLayout. An instance exists only once all four views are found. Otherwise
 * bind throws a NullPointerException that names the missing id.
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

import com.lemon.clock.weight.CustomAllRecyclerView;

import ej.tallalio.alarmandreminder.cn.R;

public final class UserSettingsSubscribeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subscribeTitleView;

  @NonNull
  public final CustomAllRecyclerView userGoodsRecyclerView;

  @NonNull
  public final LinearLayout userSubscribeButton;

  @NonNull
  public final LinearLayout vipDetailsGroup;

  private UserSettingsSubscribeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView subscribeTitleView, @NonNull CustomAllRecyclerView userGoodsRecyclerView,
      @NonNull LinearLayout userSubscribeButton, @NonNull LinearLayout vipDetailsGroup) {
    this.rootView = rootView;
    this.subscribeTitleView = subscribeTitleView;
    this.userGoodsRecyclerView = userGoodsRecyclerView;
    this.userSubscribeButton = userSubscribeButton;
    this.vipDetailsGroup = vipDetailsGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSettingsSubscribeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSettingsSubscribeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params, and attaching is done by hand below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.user_settings_subscribe_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSettingsSubscribeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw below with id still set to that view's id, so the
    // checks report the first missing one in the order title, list, button, group.
    missingId: {
      id = R.id.subscribe_title_view;
      TextView subscribeTitleView = ViewBindings.findChildViewById(rootView, id);
      if (subscribeTitleView == null) {
        break missingId;
      }

      id = R.id.user_goods_recycler_view;
      // The assignment fixes the lookup's type to CustomAllRecyclerView, so a view with this id
      // but of another class fails with ClassCastException rather than the missing-view exception.
      CustomAllRecyclerView userGoodsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (userGoodsRecyclerView == null) {
        break missingId;
      }

      id = R.id.user_subscribe_button;
      LinearLayout userSubscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (userSubscribeButton == null) {
        break missingId;
      }

      id = R.id.vip_details_group;
      LinearLayout vipDetailsGroup = ViewBindings.findChildViewById(rootView, id);
      if (vipDetailsGroup == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child lookup has succeeded.
      return new UserSettingsSubscribeLayoutBinding((LinearLayout) rootView, subscribeTitleView,
          userGoodsRecyclerView, userSubscribeButton, vipDetailsGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
