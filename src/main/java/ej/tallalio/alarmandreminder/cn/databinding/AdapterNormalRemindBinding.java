/*
 * Wraps adapter_normal_remind: a Switch, an ImageView, seven TextViews and the root LinearLayout,
 * each as a typed field. The inflate methods inflate the layout and pass its root to bind. bind
 * looks up the nine child views in field order, and the first one absent ends binding with a
 * NullPointerException naming its resource. Otherwise the root is reused as the public rootView
 * field alongside the private getRoot value, so both refer to one view.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ej.tallalio.alarmandreminder.cn.R;

public final class AdapterNormalRemindBinding implements ViewBinding {
  /**
   * The underscore separates this from the public rootView field, which bind fills with the same
   * object.
   */
  @NonNull
  private final LinearLayout rootView_;

  /**
   * Typed as the platform Switch, so the view with this ID must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Switch normalRemindButton;

  @NonNull
  public final TextView remindDomainTimeView;

  @NonNull
  public final ImageView remindIconView;

  @NonNull
  public final TextView remindNameView;

  @NonNull
  public final TextView remindRepeatView;

  @NonNull
  public final TextView remindTimeView;

  /**
   * Bound from the ID remind_time_view_1, a separate view from remindTimeView.
   */
  @NonNull
  public final TextView remindTimeView1;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView speakModelView;

  @NonNull
  public final TextView tipsView;

  private AdapterNormalRemindBinding(@NonNull LinearLayout rootView_,
      @NonNull Switch normalRemindButton, @NonNull TextView remindDomainTimeView,
      @NonNull ImageView remindIconView, @NonNull TextView remindNameView,
      @NonNull TextView remindRepeatView, @NonNull TextView remindTimeView,
      @NonNull TextView remindTimeView1, @NonNull LinearLayout rootView,
      @NonNull TextView speakModelView, @NonNull TextView tipsView) {
    this.rootView_ = rootView_;
    this.normalRemindButton = normalRemindButton;
    this.remindDomainTimeView = remindDomainTimeView;
    this.remindIconView = remindIconView;
    this.remindNameView = remindNameView;
    this.remindRepeatView = remindRepeatView;
    this.remindTimeView = remindTimeView;
    this.remindTimeView1 = remindTimeView1;
    this.rootView = rootView;
    this.speakModelView = speakModelView;
    this.tipsView = tipsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AdapterNormalRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNormalRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. Attaching happens afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_normal_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNormalRemindBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so at any break it names the view that was not found.
    int id;
    missingId: {
      // The lookups follow field order. With several views absent, only the first in this order is
      // reported.
      id = R.id.normal_remind_button;
      Switch normalRemindButton = ViewBindings.findChildViewById(rootView, id);
      if (normalRemindButton == null) {
        break missingId;
      }

      id = R.id.remind_domain_time_view;
      TextView remindDomainTimeView = ViewBindings.findChildViewById(rootView, id);
      if (remindDomainTimeView == null) {
        break missingId;
      }

      id = R.id.remind_icon_view;
      ImageView remindIconView = ViewBindings.findChildViewById(rootView, id);
      if (remindIconView == null) {
        break missingId;
      }

      id = R.id.remind_name_view;
      TextView remindNameView = ViewBindings.findChildViewById(rootView, id);
      if (remindNameView == null) {
        break missingId;
      }

      id = R.id.remind_repeat_view;
      TextView remindRepeatView = ViewBindings.findChildViewById(rootView, id);
      if (remindRepeatView == null) {
        break missingId;
      }

      id = R.id.remind_time_view;
      TextView remindTimeView = ViewBindings.findChildViewById(rootView, id);
      if (remindTimeView == null) {
        break missingId;
      }

      // Note the ID here is remind_time_view_1, while the field name drops the underscore.
      id = R.id.remind_time_view_1;
      TextView remindTimeView1 = ViewBindings.findChildViewById(rootView, id);
      if (remindTimeView1 == null) {
        break missingId;
      }

      // The root itself is taken as rootView with no lookup, so it adds no missing-ID case. A root
      // that is not a LinearLayout throws ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.speak_model_view;
      TextView speakModelView = ViewBindings.findChildViewById(rootView, id);
      if (speakModelView == null) {
        break missingId;
      }

      id = R.id.tips_view;
      TextView tipsView = ViewBindings.findChildViewById(rootView, id);
      if (tipsView == null) {
        break missingId;
      }

      // The same root object goes in twice, as the getRoot value and as the public rootView field.
      return new AdapterNormalRemindBinding((LinearLayout) rootView, normalRemindButton,
          remindDomainTimeView, remindIconView, remindNameView, remindRepeatView, remindTimeView,
          remindTimeView1, rootLayout, speakModelView, tipsView);
    }
    // If tips_view alone is absent, for example, the first eight lookups succeed, id equals
    // R.id.tips_view, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
