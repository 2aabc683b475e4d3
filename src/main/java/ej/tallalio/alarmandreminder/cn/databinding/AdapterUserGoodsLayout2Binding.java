/*
 * Wraps the second goods row layout: a LinearLayout root holding an icon image and name, message
 * and time text views. inflate builds the layout from its resource and hands the root to bind,
 * which finds the four children in order and throws a NullPointerException naming the first one
 * absent. The root is stored twice, as the private rootLayout returned by getRoot and as the
 * public rootView field, and both point to the same object.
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

public final class AdapterUserGoodsLayout2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView goodsIconView;

  @NonNull
  public final TextView goodsMessageView;

  @NonNull
  public final TextView goodsNameView;

  @NonNull
  public final TextView goodsTimeView;

  @NonNull
  public final LinearLayout rootView;

  /**
   * Parameter order matters because three of them are TextViews; swapping two at the call in bind
   * would compile and silently mix up the fields.
   */
  private AdapterUserGoodsLayout2Binding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView goodsIconView, @NonNull TextView goodsMessageView,
      @NonNull TextView goodsNameView, @NonNull TextView goodsTimeView,
      @NonNull LinearLayout rootView) {
    this.rootLayout = rootLayout;
    this.goodsIconView = goodsIconView;
    this.goodsMessageView = goodsMessageView;
    this.goodsNameView = goodsNameView;
    this.goodsTimeView = goodsTimeView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AdapterUserGoodsLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUserGoodsLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_user_goods_layout_2, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUserGoodsLayout2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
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

      id = R.id.goods_time_view;
      TextView goodsTimeView = ViewBindings.findChildViewById(rootView, id);
      if (goodsTimeView == null) {
        break missingId;
      }

      // This cast yields the public rootView field, which is the same instance passed as
      // rootLayout below, so callers can use either one; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout rootView1 = (LinearLayout) rootView;

      return new AdapterUserGoodsLayout2Binding((LinearLayout) rootView, goodsIconView,
          goodsMessageView, goodsNameView, goodsTimeView, rootView1);
    }
    // For example, a root with goods_icon_view but no goods_message_view leaves id at
    // goods_message_view, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
