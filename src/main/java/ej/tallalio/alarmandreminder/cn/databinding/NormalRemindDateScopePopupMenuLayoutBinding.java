/*
 * Binds the normal_remind_date_scope_popup_menu_layout tree and keeps a final reference to the
 * root and to each of its twenty-three id-bearing children. inflate builds the tree and passes it
 * to bind, which looks each child up in constructor order and throws a NullPointerException naming
 * the first id it cannot find. The root is held twice: in the private rootView_ field that getRoot
 * returns, and in the public rootView field. Both are set from the same cast LinearLayout.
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

import ej.tallalio.alarmandreminder.cn.R;

public final class NormalRemindDateScopePopupMenuLayoutBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private field apart from the public rootView field; both
   * point to the same object.
   */
  @NonNull
  private final LinearLayout rootView_;

  /**
   * Four ImageViews numbered 1 to 4, kept separate from the seven chooseWeek views numbered 1 to 7
   * below.
   */
  @NonNull
  public final ImageView choose1View;

  @NonNull
  public final ImageView choose2View;

  @NonNull
  public final ImageView choose3View;

  @NonNull
  public final ImageView choose4View;

  @NonNull
  public final ImageView chooseWeek1View;

  @NonNull
  public final ImageView chooseWeek2View;

  @NonNull
  public final ImageView chooseWeek3View;

  @NonNull
  public final ImageView chooseWeek4View;

  @NonNull
  public final ImageView chooseWeek5View;

  @NonNull
  public final ImageView chooseWeek6View;

  @NonNull
  public final ImageView chooseWeek7View;

  @NonNull
  public final LinearLayout dayView;

  @NonNull
  public final LinearLayout festivalView;

  /**
   * Not looked up by id. bind fills it with the root it was given, so it is the same object
   * getRoot() returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout week1Button;

  @NonNull
  public final LinearLayout week2Button;

  @NonNull
  public final LinearLayout week3Button;

  @NonNull
  public final LinearLayout week4Button;

  @NonNull
  public final LinearLayout week5Button;

  @NonNull
  public final LinearLayout week6Button;

  @NonNull
  public final LinearLayout week7Button;

  @NonNull
  public final LinearLayout weekChooseGroup;

  @NonNull
  public final LinearLayout weekView;

  @NonNull
  public final LinearLayout workView;

  /**
   * Takes the root twice, as rootView_ and as rootView, and bind passes the same LinearLayout for
   * both.
   */
  private NormalRemindDateScopePopupMenuLayoutBinding(@NonNull LinearLayout rootView_,
      @NonNull ImageView choose1View, @NonNull ImageView choose2View,
      @NonNull ImageView choose3View, @NonNull ImageView choose4View,
      @NonNull ImageView chooseWeek1View, @NonNull ImageView chooseWeek2View,
      @NonNull ImageView chooseWeek3View, @NonNull ImageView chooseWeek4View,
      @NonNull ImageView chooseWeek5View, @NonNull ImageView chooseWeek6View,
      @NonNull ImageView chooseWeek7View, @NonNull LinearLayout dayView,
      @NonNull LinearLayout festivalView, @NonNull LinearLayout rootView,
      @NonNull LinearLayout week1Button, @NonNull LinearLayout week2Button,
      @NonNull LinearLayout week3Button, @NonNull LinearLayout week4Button,
      @NonNull LinearLayout week5Button, @NonNull LinearLayout week6Button,
      @NonNull LinearLayout week7Button, @NonNull LinearLayout weekChooseGroup,
      @NonNull LinearLayout weekView, @NonNull LinearLayout workView) {
    this.rootView_ = rootView_;
    this.choose1View = choose1View;
    this.choose2View = choose2View;
    this.choose3View = choose3View;
    this.choose4View = choose4View;
    this.chooseWeek1View = chooseWeek1View;
    this.chooseWeek2View = chooseWeek2View;
    this.chooseWeek3View = chooseWeek3View;
    this.chooseWeek4View = chooseWeek4View;
    this.chooseWeek5View = chooseWeek5View;
    this.chooseWeek6View = chooseWeek6View;
    this.chooseWeek7View = chooseWeek7View;
    this.dayView = dayView;
    this.festivalView = festivalView;
    this.rootView = rootView;
    this.week1Button = week1Button;
    this.week2Button = week2Button;
    this.week3Button = week3Button;
    this.week4Button = week4Button;
    this.week5Button = week5Button;
    this.week6Button = week6Button;
    this.week7Button = week7Button;
    this.weekChooseGroup = weekChooseGroup;
    this.weekView = weekView;
    this.workView = workView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the private reference to the root, which is the same object held in the public
    // rootView field.
    return rootView_;
  }

  @NonNull
  public static NormalRemindDateScopePopupMenuLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params and stays detached, so the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalRemindDateScopePopupMenuLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; false stops the inflater from attaching, so the
    // value sent to bind is always the layout root. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.normal_remind_date_scope_popup_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is reported with the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static NormalRemindDateScopePopupMenuLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A break skips the return and lands on the throw. Reaching the return means all twenty-three
    // lookups passed and the cast succeeded.
    missingId: {
      // The order here decides which id is reported when several are absent. If choose_3_view and
      // week_view are both missing, id holds R.id.choose_3_view at the break.
      id = R.id.choose_1_view;
      ImageView choose1View = ViewBindings.findChildViewById(rootView, id);
      if (choose1View == null) {
        break missingId;
      }

      id = R.id.choose_2_view;
      ImageView choose2View = ViewBindings.findChildViewById(rootView, id);
      if (choose2View == null) {
        break missingId;
      }

      id = R.id.choose_3_view;
      ImageView choose3View = ViewBindings.findChildViewById(rootView, id);
      if (choose3View == null) {
        break missingId;
      }

      id = R.id.choose_4_view;
      ImageView choose4View = ViewBindings.findChildViewById(rootView, id);
      if (choose4View == null) {
        break missingId;
      }

      id = R.id.choose_week_1_view;
      ImageView chooseWeek1View = ViewBindings.findChildViewById(rootView, id);
      if (chooseWeek1View == null) {
        break missingId;
      }

      id = R.id.choose_week_2_view;
      ImageView chooseWeek2View = ViewBindings.findChildViewById(rootView, id);
      if (chooseWeek2View == null) {
        break missingId;
      }

      id = R.id.choose_week_3_view;
      ImageView chooseWeek3View = ViewBindings.findChildViewById(rootView, id);
      if (chooseWeek3View == null) {
        break missingId;
      }

      id = R.id.choose_week_4_view;
      ImageView chooseWeek4View = ViewBindings.findChildViewById(rootView, id);
      if (chooseWeek4View == null) {
        break missingId;
      }

      id = R.id.choose_week_5_view;
      ImageView chooseWeek5View = ViewBindings.findChildViewById(rootView, id);
      if (chooseWeek5View == null) {
        break missingId;
      }

      id = R.id.choose_week_6_view;
      ImageView chooseWeek6View = ViewBindings.findChildViewById(rootView, id);
      if (chooseWeek6View == null) {
        break missingId;
      }

      id = R.id.choose_week_7_view;
      ImageView chooseWeek7View = ViewBindings.findChildViewById(rootView, id);
      if (chooseWeek7View == null) {
        break missingId;
      }

      id = R.id.day_view;
      LinearLayout dayView = ViewBindings.findChildViewById(rootView, id);
      if (dayView == null) {
        break missingId;
      }

      id = R.id.festival_view;
      LinearLayout festivalView = ViewBindings.findChildViewById(rootView, id);
      if (festivalView == null) {
        break missingId;
      }

      // The cast sits after the choose, day and festival lookups and before the week ones. A root
      // of another type throws ClassCastException here, so if a week or later id is also missing,
      // that id is never reported.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.week_1_button;
      LinearLayout week1Button = ViewBindings.findChildViewById(rootView, id);
      if (week1Button == null) {
        break missingId;
      }

      id = R.id.week_2_button;
      LinearLayout week2Button = ViewBindings.findChildViewById(rootView, id);
      if (week2Button == null) {
        break missingId;
      }

      id = R.id.week_3_button;
      LinearLayout week3Button = ViewBindings.findChildViewById(rootView, id);
      if (week3Button == null) {
        break missingId;
      }

      id = R.id.week_4_button;
      LinearLayout week4Button = ViewBindings.findChildViewById(rootView, id);
      if (week4Button == null) {
        break missingId;
      }

      id = R.id.week_5_button;
      LinearLayout week5Button = ViewBindings.findChildViewById(rootView, id);
      if (week5Button == null) {
        break missingId;
      }

      id = R.id.week_6_button;
      LinearLayout week6Button = ViewBindings.findChildViewById(rootView, id);
      if (week6Button == null) {
        break missingId;
      }

      id = R.id.week_7_button;
      LinearLayout week7Button = ViewBindings.findChildViewById(rootView, id);
      if (week7Button == null) {
        break missingId;
      }

      id = R.id.week_choose_group;
      LinearLayout weekChooseGroup = ViewBindings.findChildViewById(rootView, id);
      if (weekChooseGroup == null) {
        break missingId;
      }

      id = R.id.week_view;
      LinearLayout weekView = ViewBindings.findChildViewById(rootView, id);
      if (weekView == null) {
        break missingId;
      }

      id = R.id.work_view;
      LinearLayout workView = ViewBindings.findChildViewById(rootView, id);
      if (workView == null) {
        break missingId;
      }

      // rootLayout fills both the rootView_ and rootView positions, which is why the two fields
      // always match.
      return new NormalRemindDateScopePopupMenuLayoutBinding(rootLayout, choose1View,
          choose2View, choose3View, choose4View, chooseWeek1View, chooseWeek2View, chooseWeek3View,
          chooseWeek4View, chooseWeek5View, chooseWeek6View, chooseWeek7View, dayView, festivalView,
          rootLayout, week1Button, week2Button, week3Button, week4Button, week5Button, week6Button,
          week7Button, weekChooseGroup, weekView, workView);
    }
    // getResourceName yields the package:type/entry name. For example, a missing work_view, the
    // last lookup, gives a message ending in id/work_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract, so callers never need
    // a null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
