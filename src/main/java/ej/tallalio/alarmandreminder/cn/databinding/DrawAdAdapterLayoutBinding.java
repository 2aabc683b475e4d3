/*
 * Binds the draw_ad_adapter_layout tree, whose LinearLayout root is itself the ad container, so no
 * child lookup is performed. inflate creates the root and passes it to bind, which casts it and
 * stores it in both the root field and adContainer.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.tallalio.alarmandreminder.cn.R;

public final class DrawAdAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  private DrawAdAdapterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adContainer) {
    this.rootView = rootView;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawAdAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawAdAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. An attachToParent of true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.draw_ad_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawAdAdapterLayoutBinding bind(@NonNull View rootView) {
    // With no children to look up there is no missing-ID path, so a null root fails here instead,
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the ad container.
    LinearLayout adContainer = (LinearLayout) rootView;

    return new DrawAdAdapterLayoutBinding((LinearLayout) rootView, adContainer);
  }
}
