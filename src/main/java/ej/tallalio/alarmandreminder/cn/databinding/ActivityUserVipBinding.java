/*
 * Gives typed access to the views of the activity_user_vip layout. The inflate overloads inflate
 * that layout and call bind, which looks up eight child views by ID in a fixed order and passes
 * them with the root to the private constructor. bind either returns a binding whose fields are
 * all non-null or throws, naming the first ID it could not find. The instance keeps no state
 * beyond these final view references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ej.tallalio.alarmandreminder.cn.R;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class ActivityUserVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backView;

  /**
   * Typed as plain View, so whatever view class the layout uses for this ID is accepted without a
   * cast.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout goodsGroup;

  /**
   * Only located here; no adapter or layout manager is set on either list by this class.
   */
  @NonNull
  public final RecyclerView goodsRecyclerView;

  @NonNull
  public final TextView noSubscribeTipsView;

  @NonNull
  public final TextView payAgreementButton;

  @NonNull
  public final LinearLayout userGoodsGroup;

  @NonNull
  public final RecyclerView userGoodsRecyclerView;

  private ActivityUserVipBinding(@NonNull LinearLayout rootView, @NonNull ImageView backView,
      @NonNull View dividerView, @NonNull LinearLayout goodsGroup,
      @NonNull RecyclerView goodsRecyclerView, @NonNull TextView noSubscribeTipsView,
      @NonNull TextView payAgreementButton, @NonNull LinearLayout userGoodsGroup,
      @NonNull RecyclerView userGoodsRecyclerView) {
    this.rootView = rootView;
    this.backView = backView;
    this.dividerView = dividerView;
    this.goodsGroup = goodsGroup;
    this.goodsRecyclerView = goodsRecyclerView;
    this.noSubscribeTipsView = noSubscribeTipsView;
    this.payAgreementButton = payAgreementButton;
    this.userGoodsGroup = userGoodsGroup;
    this.userGoodsRecyclerView = userGoodsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, is returned and bound;
    // attaching, when asked for, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserVipBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block with id still set to the missing view's ID,
    // skipping the return.
    missingId: {
      id = R.id.back_view;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.goods_group;
      LinearLayout goodsGroup = ViewBindings.findChildViewById(rootView, id);
      if (goodsGroup == null) {
        break missingId;
      }

      id = R.id.goods_recycler_view;
      RecyclerView goodsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (goodsRecyclerView == null) {
        break missingId;
      }

      id = R.id.no_subscribe_tips_view;
      TextView noSubscribeTipsView = ViewBindings.findChildViewById(rootView, id);
      if (noSubscribeTipsView == null) {
        break missingId;
      }

      id = R.id.pay_agreement_button;
      TextView payAgreementButton = ViewBindings.findChildViewById(rootView, id);
      if (payAgreementButton == null) {
        break missingId;
      }

      id = R.id.user_goods_group;
      LinearLayout userGoodsGroup = ViewBindings.findChildViewById(rootView, id);
      if (userGoodsGroup == null) {
        break missingId;
      }

      id = R.id.user_goods_recycler_view;
      RecyclerView userGoodsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (userGoodsRecyclerView == null) {
        break missingId;
      }

      // Casting the root requires the layout's root to be a LinearLayout, or a ClassCastException
      // follows after all eight lookups.
      return new ActivityUserVipBinding((LinearLayout) rootView, backView, dividerView, goodsGroup,
          goodsRecyclerView, noSubscribeTipsView, payAgreementButton, userGoodsGroup,
          userGoodsRecyclerView);
    }
    // Example: if goods_group is missing, the lookups for back_view and divider_view have passed,
    // id equals R.id.goods_group, and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
