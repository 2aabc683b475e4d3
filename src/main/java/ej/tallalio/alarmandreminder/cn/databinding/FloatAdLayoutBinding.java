/*
 * Binds the float_ad_layout layout, whose root must be a FrameLayout, to three typed child views.
 * inflate produces the root and passes it to bind. bind resolves ad_container, ad_group and
 * close_ad_view in that order, then either builds the binding or throws a NullPointerException
 * naming the first id that was missing.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ej.tallalio.alarmandreminder.cn.R;

public final class FloatAdLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final FrameLayout adGroup;

  @NonNull
  public final ImageView closeAdView;

  /**
   * Private, so every instance comes from bind with all references already checked non-null.
   */
  private FloatAdLayoutBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout adContainer,
      @NonNull FrameLayout adGroup, @NonNull ImageView closeAdView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adGroup = adGroup;
    this.closeAdView = closeAdView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.float_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatAdLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ad_container;
      LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ad_group;
      FrameLayout adGroup = ViewBindings.findChildViewById(rootView, id);
      if (adGroup == null) {
        break missingId;
      }

      id = R.id.close_ad_view;
      ImageView closeAdView = ViewBindings.findChildViewById(rootView, id);
      if (closeAdView == null) {
        break missingId;
      }

      // The cast is reached only after all three lookups succeed. A root of another type then
      // fails with ClassCastException instead of the missing-id error.
      return new FloatAdLayoutBinding((FrameLayout) rootView, adContainer, adGroup, closeAdView);
    }
    // Only a break reaches here, since the success path returns inside the block. For example,
    // with ad_group absent, id still holds R.id.ad_group and the message ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
