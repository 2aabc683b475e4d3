/*
 * Binds the float_ad_group layout to typed fields. inflate builds the view tree and hands its root
 * to bind, which looks up each required child by id. bind either returns a binding holding those
 * children or throws, naming the first id it could not find. The binding keeps nothing but the
 * final view references, so it can come from inflate or, for an already inflated tree, straight
 * from bind.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lemon.clock.weight.ADFloatLinearLayout;

import ej.tallalio.alarmandreminder.cn.R;

public final class FloatAdGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeFloatAdView;

  @NonNull
  public final ADFloatLinearLayout floatAdGroup;

  @NonNull
  public final ImageView floatVideoAdView;

  private FloatAdGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeFloatAdView, @NonNull ADFloatLinearLayout floatAdGroup,
      @NonNull ImageView floatVideoAdView) {
    this.rootView = rootView;
    this.closeFloatAdView = closeFloatAdView;
    this.floatAdGroup = floatAdGroup;
    this.floatVideoAdView = floatVideoAdView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatAdGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatAdGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, while the parent still supplies layout params. Attaching is then done by hand, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.float_ad_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatAdGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.close_float_ad_view;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // nothing carries the id. Its generic result is cast to the declared type on assignment.
      ImageView closeFloatAdView = ViewBindings.findChildViewById(rootView, id);
      if (closeFloatAdView == null) {
        break missingId;
      }

      id = R.id.float_ad_group;
      ADFloatLinearLayout floatAdGroup = ViewBindings.findChildViewById(rootView, id);
      if (floatAdGroup == null) {
        break missingId;
      }

      id = R.id.float_video_ad_view;
      ImageView floatVideoAdView = ViewBindings.findChildViewById(rootView, id);
      if (floatVideoAdView == null) {
        break missingId;
      }

      return new FloatAdGroupBinding((LinearLayout) rootView, closeFloatAdView, floatAdGroup,
          floatVideoAdView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
