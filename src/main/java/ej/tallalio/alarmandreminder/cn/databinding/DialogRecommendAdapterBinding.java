/*
 * Binds the views of the dialog_recommend_adapter layout. inflate builds the view tree and hands
 * it to bind, which looks up each required child by id and stores it in a public field. The tree's
 * own root, returned by getRoot, is kept apart from rootView, a LinearLayout found inside it by
 * id. If any required child is absent, bind throws a NullPointerException naming that view instead
 * of returning a partial binding.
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

import ej.tallalio.alarmandreminder.cn.R;

public final class DialogRecommendAdapterBinding implements ViewBinding {
  /**
   * The inflated root passed to bind; not the same object as the public rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;
  @NonNull
  public final TextView appNameView;
  public final ImageView iconView;
  public final TextView installButton;
  @NonNull
  public final LinearLayout rootView;
  public final TextView tipsView;

  private DialogRecommendAdapterBinding(@NonNull LinearLayout rootView_,
                                        @NonNull TextView appNameView,
                                        @NonNull ImageView iconView,
                                        @NonNull TextView installButton,
                                        @NonNull LinearLayout rootView,
                                        @NonNull TextView tipsView) {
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
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
    // The view is always inflated unattached and added by hand afterward, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_recommend_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecommendAdapterBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step sets id and missingId before its lookup, so a break leaves them naming the view
    // that failed; with no install_button, the message ends in installButton.
    missingId: {
      id = R.id.app_name_view;
      missingId = "appNameView";
      TextView appNameView = rootView.findViewById(id);
      if (appNameView == null) {
        break missingId;
      }

      id = R.id.icon_view;
      missingId = "iconView";
      ImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.install_button;
      missingId = "installButton";
      TextView installButton = rootView.findViewById(id);
      if (installButton == null) {
        break missingId;
      }

      id = 2131296960;
      missingId = "rootView";
      LinearLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tips_view;
      missingId = "tipsView";
      TextView tipsView = rootView.findViewById(id);
      if (tipsView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so calling bind on any other view type throws
      // ClassCastException.
      return new DialogRecommendAdapterBinding((LinearLayout) rootView, appNameView, iconView,
          installButton, rootLayout, tipsView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
