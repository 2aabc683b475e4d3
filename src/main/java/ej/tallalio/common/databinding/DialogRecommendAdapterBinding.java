/*
 * View binding for the dialog_recommend_adapter layout, built like the other bindings in this
 * package. inflate inflates detached, adds the root by hand if asked, and calls bind. bind finds
 * four child views by id and throws a NullPointerException naming the first one missing. The root
 * LinearLayout itself is stored twice, once privately for getRoot and once as the public rootView
 * field.
 */
package ej.tallalio.common.databinding;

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

import ej.tallalio.common.R;

public final class DialogRecommendAdapterBinding implements ViewBinding {
  /**
   * Holds the same object as the public rootView field; the trailing underscore avoids a clash
   * with that field's name.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView appNameView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView installButton;

  /**
   * Filled by casting the root rather than by lookup, so it is the same view getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tipsView;

  private DialogRecommendAdapterBinding(@NonNull LinearLayout rootView_,
      @NonNull TextView appNameView, @NonNull ImageView iconView, @NonNull TextView installButton,
      @NonNull LinearLayout rootView, @NonNull TextView tipsView) {
    this.rootView_ = rootView_;
    this.appNameView = appNameView;
    this.iconView = iconView;
    this.installButton = installButton;
    this.rootView = rootView;
    this.tipsView = tipsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogRecommendAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecommendAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards, so bind sees the layout's root; attachToParent true
    // with a null parent throws.
    View root = inflater.inflate(R.layout.dialog_recommend_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecommendAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.app_name_view;
      TextView appNameView = ViewBindings.findChildViewById(rootView, id);
      if (appNameView == null) {
        break missingId;
      }

      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.install_button;
      TextView installButton = ViewBindings.findChildViewById(rootView, id);
      if (installButton == null) {
        break missingId;
      }

      // Taken by cast, because findChildViewById searches only descendants and would not find the
      // root view itself.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tips_view;
      TextView tipsView = ViewBindings.findChildViewById(rootView, id);
      if (tipsView == null) {
        break missingId;
      }

      return new DialogRecommendAdapterBinding((LinearLayout) rootView, appNameView, iconView,
          installButton, rootView_, tipsView);
    }
    // id still holds the last lookup attempted, so the message names the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
