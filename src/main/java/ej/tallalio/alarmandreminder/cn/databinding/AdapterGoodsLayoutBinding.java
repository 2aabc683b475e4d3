/*
 * Wraps adapter_goods_layout: two ImageViews, four TextViews and the root LinearLayout. A caller
 * inflates the layout or passes a root to bind. bind looks up the six child views in field order
 * and stops at the first absent one with a NullPointerException naming it. Otherwise it builds the
 * binding, with the root stored both as the getRoot value and as the public rootView field.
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

public final class AdapterGoodsLayoutBinding implements ViewBinding {
  /**
   * Backs getRoot and refers to the same LinearLayout as the public rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView goodsCostPriceView;

  @NonNull
  public final ImageView goodsIconView;

  @NonNull
  public final TextView goodsMessageView;

  @NonNull
  public final TextView goodsNameView;

  @NonNull
  public final TextView goodsRealPriceView;

  /**
   * Set from the root itself rather than a lookup, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView subscribeTipsView;

  private AdapterGoodsLayoutBinding(@NonNull LinearLayout rootView_,
      @NonNull TextView goodsCostPriceView, @NonNull ImageView goodsIconView,
      @NonNull TextView goodsMessageView, @NonNull TextView goodsNameView,
      @NonNull TextView goodsRealPriceView, @NonNull LinearLayout rootView,
      @NonNull ImageView subscribeTipsView) {
    this.rootView_ = rootView_;
    this.goodsCostPriceView = goodsCostPriceView;
    this.goodsIconView = goodsIconView;
    this.goodsMessageView = goodsMessageView;
    this.goodsNameView = goodsNameView;
    this.goodsRealPriceView = goodsRealPriceView;
    this.rootView = rootView;
    this.subscribeTipsView = subscribeTipsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AdapterGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, addView runs on parent, which must
    // then be non-null.
    View root = inflater.inflate(R.layout.adapter_goods_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGoodsLayoutBinding bind(@NonNull View rootView) {
    // id tracks the ID of the latest lookup, so the error after the block names the view that
    // broke it.
    int id;
    missingId: {
      // Each lookup casts to the field's type, so a view of another class under a listed ID throws
      // ClassCastException, not the missing-ID error.
      id = R.id.goods_cost_price_view;
      TextView goodsCostPriceView = ViewBindings.findChildViewById(rootView, id);
      if (goodsCostPriceView == null) {
        break missingId;
      }

      id = R.id.goods_icon_view;
      ImageView goodsIconView = ViewBindings.findChildViewById(rootView, id);
      if (goodsIconView == null) {
        break missingId;
      }

      id = R.id.goods_message_view;
      TextView goodsMessageView = ViewBindings.findChildViewById(rootView, id);
      if (goodsMessageView == null) {
        break missingId;
      }

      id = R.id.goods_name_view;
      TextView goodsNameView = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameView == null) {
        break missingId;
      }

      id = R.id.goods_real_price_view;
      TextView goodsRealPriceView = ViewBindings.findChildViewById(rootView, id);
      if (goodsRealPriceView == null) {
        break missingId;
      }

      // The root is cast here rather than found by ID, so a non-LinearLayout root fails with
      // ClassCastException. id still holds goods_real_price_view's ID until the next lookup sets
      // it.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.subscribe_tips_view;
      ImageView subscribeTipsView = ViewBindings.findChildViewById(rootView, id);
      if (subscribeTipsView == null) {
        break missingId;
      }

      // The root is passed twice, once as the getRoot value and once as the public rootView field.
      return new AdapterGoodsLayoutBinding((LinearLayout) rootView, goodsCostPriceView,
          goodsIconView, goodsMessageView, goodsNameView, goodsRealPriceView, rootLayout,
          subscribeTipsView);
    }
    // For example, if only subscribe_tips_view is absent, the first five lookups succeed and the
    // message names subscribe_tips_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
