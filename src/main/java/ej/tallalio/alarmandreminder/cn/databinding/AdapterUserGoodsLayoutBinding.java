/*
 * Binds the first goods row layout, whose LinearLayout root holds a buy image, a goods icon, name,
 * message and time text views, and a nested LinearLayout group around the time. inflate creates
 * the view tree and passes its root to bind; bind resolves the six children in a set order and
 * either returns a binding with every field set or throws a NullPointerException naming the first
 * missing id. The root is exposed both through getRoot and through the public rootView field, as
 * one object.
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

public final class AdapterUserGoodsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView buyButton;

  @NonNull
  public final ImageView goodsIconView;

  @NonNull
  public final TextView goodsMessageView;

  @NonNull
  public final TextView goodsNameView;

  @NonNull
  public final LinearLayout goodsTimeGroup;

  @NonNull
  public final TextView goodsTimeView;

  @NonNull
  public final LinearLayout rootView;

  /**
   * Types repeat among the parameters (two ImageViews, two LinearLayouts, three TextViews), so the
   * order here must match the call in bind exactly or fields get swapped without any error.
   */
  private AdapterUserGoodsLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView buyButton, @NonNull ImageView goodsIconView,
      @NonNull TextView goodsMessageView, @NonNull TextView goodsNameView,
      @NonNull LinearLayout goodsTimeGroup, @NonNull TextView goodsTimeView,
      @NonNull LinearLayout rootView) {
    this.rootLayout = rootLayout;
    this.buyButton = buyButton;
    this.goodsIconView = goodsIconView;
    this.goodsMessageView = goodsMessageView;
    this.goodsNameView = goodsNameView;
    this.goodsTimeGroup = goodsTimeGroup;
    this.goodsTimeView = goodsTimeView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AdapterUserGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUserGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the parent only shapes the layout params, and
    // adding to it happens in the next step.
    View root = inflater.inflate(R.layout.adapter_user_goods_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUserGoodsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.buy_button;
      ImageView buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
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

      id = R.id.goods_time_group;
      // Assigning the generic lookup result to a LinearLayout casts it, so a view of another class
      // with this id raises ClassCastException instead of yielding null.
      LinearLayout goodsTimeGroup = ViewBindings.findChildViewById(rootView, id);
      if (goodsTimeGroup == null) {
        break missingId;
      }

      id = R.id.goods_time_view;
      TextView goodsTimeView = ViewBindings.findChildViewById(rootView, id);
      if (goodsTimeView == null) {
        break missingId;
      }

      // Unlike the lookups, this cast is not guarded: a root that is not a LinearLayout throws
      // ClassCastException, not the missing-view error.
      LinearLayout rootView1 = (LinearLayout) rootView;

      return new AdapterUserGoodsLayoutBinding((LinearLayout) rootView, buyButton, goodsIconView,
          goodsMessageView, goodsNameView, goodsTimeGroup, goodsTimeView, rootView1);
    }
    // id holds the lookup that failed; buy_button is checked first, so a layout missing both it
    // and goods_time_view reports only buy_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
