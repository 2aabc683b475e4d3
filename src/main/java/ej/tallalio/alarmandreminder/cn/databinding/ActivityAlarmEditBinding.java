/*
 * Keeps typed references to the views of R.layout.activity_alarm_edit. Both inflate overloads load
 * that layout and pass its root to bind. bind looks up six descendant views by ID and either
 * returns an instance holding all of them or throws a NullPointerException naming the first absent
 * one. The instance does not change after bind, and getRoot hands back the root for use as a
 * content view or as a child.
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

import com.lemon.clock.weight.UnScrollableViewPager;

import ej.tallalio.alarmandreminder.cn.R;

public final class ActivityAlarmEditBinding implements ViewBinding {
  /**
   * Always the view passed to bind, cast to LinearLayout, so the layout's top element must be a
   * LinearLayout or a subclass or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alarmAscButton;

  @NonNull
  public final TextView alarmDescButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout modelChooseGroup;

  @NonNull
  public final TextView titleView;

  /**
   * bind assigns the view found under R.id.view_pager to this type, so any other class there
   * throws ClassCastException.
   */
  @NonNull
  public final UnScrollableViewPager viewPager;

  private ActivityAlarmEditBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alarmAscButton, @NonNull TextView alarmDescButton,
      @NonNull ImageView backButton, @NonNull LinearLayout modelChooseGroup,
      @NonNull TextView titleView, @NonNull UnScrollableViewPager viewPager) {
    this.rootView = rootView;
    this.alarmAscButton = alarmAscButton;
    this.alarmDescButton = alarmDescButton;
    this.backButton = backButton;
    this.modelChooseGroup = modelChooseGroup;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return the layout's own root, which bind needs,
    // while parent still supplies layout params. With attachToParent true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_alarm_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmEditBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // If both back_button and title_view are absent, the block is left at back_button, so that is
    // the name reported.
    missingId: {
      id = R.id.alarm_asc_button;
      TextView alarmAscButton = ViewBindings.findChildViewById(rootView, id);
      if (alarmAscButton == null) {
        break missingId;
      }

      id = R.id.alarm_desc_button;
      TextView alarmDescButton = ViewBindings.findChildViewById(rootView, id);
      if (alarmDescButton == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.model_choose_group;
      LinearLayout modelChooseGroup = ViewBindings.findChildViewById(rootView, id);
      if (modelChooseGroup == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      UnScrollableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityAlarmEditBinding((LinearLayout) rootView, alarmAscButton,
          alarmDescButton, backButton, modelChooseGroup, titleView, viewPager);
    }
    // id still holds the ID that failed, and getResourceName gives its package:type/entry form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
