/*
 * Holds typed references to the views of the fragment_pay_dialog_layout resource, so callers need
 * no lookups of their own. Callers either inflate the layout through an inflate method, which
 * passes the new root to bind, or call bind on a root they already have. bind finds each child by
 * resource ID in a fixed order and builds the object only when all eleven are found. The first
 * missing view ends the search with an exception naming its ID.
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

/**
 * Every field is final and set once by the private constructor, so a binding keeps the views found
 * when bind ran.
 */
public final class FragmentPayDialogLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aliPayButton;

  @NonNull
  public final ImageView aliPayImageButton;

  @NonNull
  public final TextView goodsCostPriceView;

  @NonNull
  public final TextView goodsDescView;

  @NonNull
  public final ImageView goodsImageView;

  @NonNull
  public final TextView goodsMessageView;

  @NonNull
  public final TextView goodsNameView;

  @NonNull
  public final TextView goodsRealPriceView;

  @NonNull
  public final TextView payAgreementButton;

  @NonNull
  public final LinearLayout wechatPayButton;

  @NonNull
  public final ImageView wechatPayImageButton;

  /**
   * Private so that instances come only from bind, which has already checked that every view
   * argument is non-null.
   */
  private FragmentPayDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aliPayButton, @NonNull ImageView aliPayImageButton,
      @NonNull TextView goodsCostPriceView, @NonNull TextView goodsDescView,
      @NonNull ImageView goodsImageView, @NonNull TextView goodsMessageView,
      @NonNull TextView goodsNameView, @NonNull TextView goodsRealPriceView,
      @NonNull TextView payAgreementButton, @NonNull LinearLayout wechatPayButton,
      @NonNull ImageView wechatPayImageButton) {
    this.rootView = rootView;
    this.aliPayButton = aliPayButton;
    this.aliPayImageButton = aliPayImageButton;
    this.goodsCostPriceView = goodsCostPriceView;
    this.goodsDescView = goodsDescView;
    this.goodsImageView = goodsImageView;
    this.goodsMessageView = goodsMessageView;
    this.goodsNameView = goodsNameView;
    this.goodsRealPriceView = goodsRealPriceView;
    this.payAgreementButton = payAgreementButton;
    this.wechatPayButton = wechatPayButton;
    this.wechatPayImageButton = wechatPayImageButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always refused here and done by hand below, because inflating with attach set
    // returns the parent rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_pay_dialog_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayDialogLayoutBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress so the code after the labelled block can report which
    // view was absent.
    int id;
    // A failed lookup breaks out of this block and skips the return, so control reaches the code
    // below only on a miss.
    missingId: {
      id = R.id.ali_pay_button;
      LinearLayout aliPayButton = ViewBindings.findChildViewById(rootView, id);
      if (aliPayButton == null) {
        break missingId;
      }

      id = R.id.ali_pay_image_button;
      ImageView aliPayImageButton = ViewBindings.findChildViewById(rootView, id);
      if (aliPayImageButton == null) {
        break missingId;
      }

      id = R.id.goods_cost_price_view;
      TextView goodsCostPriceView = ViewBindings.findChildViewById(rootView, id);
      if (goodsCostPriceView == null) {
        break missingId;
      }

      id = R.id.goods_desc_view;
      TextView goodsDescView = ViewBindings.findChildViewById(rootView, id);
      if (goodsDescView == null) {
        break missingId;
      }

      id = R.id.goods_image_view;
      ImageView goodsImageView = ViewBindings.findChildViewById(rootView, id);
      if (goodsImageView == null) {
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

      id = R.id.pay_agreement_button;
      TextView payAgreementButton = ViewBindings.findChildViewById(rootView, id);
      if (payAgreementButton == null) {
        break missingId;
      }

      id = R.id.wechat_pay_button;
      LinearLayout wechatPayButton = ViewBindings.findChildViewById(rootView, id);
      if (wechatPayButton == null) {
        break missingId;
      }

      id = R.id.wechat_pay_image_button;
      ImageView wechatPayImageButton = ViewBindings.findChildViewById(rootView, id);
      if (wechatPayImageButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after every
      // child was found.
      return new FragmentPayDialogLayoutBinding((LinearLayout) rootView, aliPayButton,
          aliPayImageButton, goodsCostPriceView, goodsDescView, goodsImageView, goodsMessageView,
          goodsNameView, goodsRealPriceView, payAgreementButton, wechatPayButton,
          wechatPayImageButton);
    }
    // Turns the numeric ID into its full resource name, so a missing goods_name_view is reported
    // by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
