/*
 * Binds the sleep_remind_time_layout layout to typed fields: a LinearLayout root holding four
 * LinearLayout containers and four TextViews. inflate creates the tree and hands it to bind, which
 * checks all eight ids in a fixed order before building an instance. bind can also be called on a
 * tree inflated elsewhere. Nothing is looked up after construction, so each field refers to the
 * view found when bind ran.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ej.tallalio.alarmandreminder.cn.R;

public final class SleepRemindTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The LinearLayouts remindTime0 to remindTime3 and the TextViews remindTimeText0 to
   * remindTimeText3 are linked by their index suffix only through their ids. bind fills every one,
   * so after construction none holds null.
   */
  @NonNull
  public final LinearLayout remindTime0;

  @NonNull
  public final LinearLayout remindTime1;

  @NonNull
  public final LinearLayout remindTime2;

  @NonNull
  public final LinearLayout remindTime3;

  @NonNull
  public final TextView remindTimeText0;

  @NonNull
  public final TextView remindTimeText1;

  @NonNull
  public final TextView remindTimeText2;

  @NonNull
  public final TextView remindTimeText3;

  private SleepRemindTimeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout remindTime0, @NonNull LinearLayout remindTime1,
      @NonNull LinearLayout remindTime2, @NonNull LinearLayout remindTime3,
      @NonNull TextView remindTimeText0, @NonNull TextView remindTimeText1,
      @NonNull TextView remindTimeText2, @NonNull TextView remindTimeText3) {
    this.rootView = rootView;
    this.remindTime0 = remindTime0;
    this.remindTime1 = remindTime1;
    this.remindTime2 = remindTime2;
    this.remindTime3 = remindTime3;
    this.remindTimeText0 = remindTimeText0;
    this.remindTimeText1 = remindTimeText1;
    this.remindTimeText2 = remindTimeText2;
    this.remindTimeText3 = remindTimeText3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SleepRemindTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root is left unattached and gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SleepRemindTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's root, not parent. addView
    // then attaches it, and that call throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.sleep_remind_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SleepRemindTimeLayoutBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run containers 0 to 3, then texts 0 to 3, and the first null breaks out. If
      // remind_time_2 is missing, no later id is queried and remind_time_2 is the id reported.
      id = R.id.remind_time_0;
      LinearLayout remindTime0 = ViewBindings.findChildViewById(rootView, id);
      if (remindTime0 == null) {
        break missingId;
      }

      id = R.id.remind_time_1;
      LinearLayout remindTime1 = ViewBindings.findChildViewById(rootView, id);
      if (remindTime1 == null) {
        break missingId;
      }

      id = R.id.remind_time_2;
      LinearLayout remindTime2 = ViewBindings.findChildViewById(rootView, id);
      if (remindTime2 == null) {
        break missingId;
      }

      id = R.id.remind_time_3;
      LinearLayout remindTime3 = ViewBindings.findChildViewById(rootView, id);
      if (remindTime3 == null) {
        break missingId;
      }

      id = R.id.remind_time_text_0;
      TextView remindTimeText0 = ViewBindings.findChildViewById(rootView, id);
      if (remindTimeText0 == null) {
        break missingId;
      }

      id = R.id.remind_time_text_1;
      TextView remindTimeText1 = ViewBindings.findChildViewById(rootView, id);
      if (remindTimeText1 == null) {
        break missingId;
      }

      id = R.id.remind_time_text_2;
      TextView remindTimeText2 = ViewBindings.findChildViewById(rootView, id);
      if (remindTimeText2 == null) {
        break missingId;
      }

      id = R.id.remind_time_text_3;
      TextView remindTimeText3 = ViewBindings.findChildViewById(rootView, id);
      if (remindTimeText3 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here, even after all eight children were found.
      return new SleepRemindTimeLayoutBinding((LinearLayout) rootView, remindTime0, remindTime1,
          remindTime2, remindTime3, remindTimeText0, remindTimeText1, remindTimeText2,
          remindTimeText3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
