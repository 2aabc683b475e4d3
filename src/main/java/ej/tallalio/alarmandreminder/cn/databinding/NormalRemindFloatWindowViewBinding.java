/*
 * Binds the reminder float-window layout to typed fields: inflate builds
 * R.layout.normal_remind_float_window_view and passes its root to bind, which finds each child by
 * id in a fixed order, stops at the first one absent, and otherwise hands them all with the root
 * to the private constructor. The resulting object only carries references; it sets no listeners
 * or text, so callers read the public fields to wire up the views. The root must be a LinearLayout
 * and the layout must contain every id bind asks for, or binding throws.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ej.tallalio.alarmandreminder.cn.R;

public final class NormalRemindFloatWindowViewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot(); bind fills it by
   * casting the incoming view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.ad_button, with adContainer below found by R.id.ad_container; like the other
   * public view fields here it is set once in the constructor and is never null, because bind
   * stops on a null lookup before constructing.
   */
  @NonNull
  public final TextView adButton;

  @NonNull
  public final LinearLayout adContainer;

  /**
   * Each index from 1 to 6 pairs an ImageView chooseNButton with a LinearLayout chooseNView; bind
   * looks them up in index order, button before view, so a missing choose_3_view is reported only
   * after the choose_1 and choose_2 pairs and choose_3_button were found.
   */
  @NonNull
  public final ImageView choose1Button;

  @NonNull
  public final LinearLayout choose1View;

  @NonNull
  public final ImageView choose2Button;

  @NonNull
  public final LinearLayout choose2View;

  @NonNull
  public final ImageView choose3Button;

  @NonNull
  public final LinearLayout choose3View;

  @NonNull
  public final ImageView choose4Button;

  @NonNull
  public final LinearLayout choose4View;

  @NonNull
  public final ImageView choose5Button;

  @NonNull
  public final LinearLayout choose5View;

  @NonNull
  public final ImageView choose6Button;

  @NonNull
  public final LinearLayout choose6View;

  /**
   * The close fields come from R.id.close_all_button, close_button, close_confirm_view (a
   * FrameLayout), close_no_button and close_ok_button, looked up in that order.
   */
  @NonNull
  public final TextView closeAllButton;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final FrameLayout closeConfirmView;

  @NonNull
  public final TextView closeNoButton;

  @NonNull
  public final TextView closeOkButton;

  /**
   * A TextClock, the Android widget that formats and refreshes the current time by itself, so
   * nothing in this binding updates it.
   */
  @NonNull
  public final TextClock currentTimeView;

  @NonNull
  public final TextView delayButton;

  /**
   * delayChooseView, goMainView and remindFloatGroup are FrameLayouts; each field's type must
   * match the element in the layout, because the generic result of findChildViewById is cast on
   * assignment and a mismatch throws ClassCastException in bind.
   */
  @NonNull
  public final FrameLayout delayChooseView;

  @NonNull
  public final FrameLayout goMainView;

  @NonNull
  public final TextView lunarDateView;

  /**
   * noButton and okButton are views separate from closeNoButton and closeOkButton, found by
   * R.id.no_button and R.id.ok_button.
   */
  @NonNull
  public final TextView noButton;

  @NonNull
  public final TextView okButton;

  /**
   * remindContentView, remindModelView and remindNameView are TextViews found by
   * remind_content_view, remind_model_view and remind_name_view; remind_float_group is looked up
   * between content and model.
   */
  @NonNull
  public final TextView remindContentView;

  @NonNull
  public final FrameLayout remindFloatGroup;

  @NonNull
  public final TextView remindModelView;

  @NonNull
  public final TextView remindNameView;

  /**
   * Called only from bind, with views in the same order as the fields are declared; two arguments
   * of the same type, such as two LinearLayouts, could be swapped without a compile error and
   * would put the wrong view in a field.
   */
  private NormalRemindFloatWindowViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adButton, @NonNull LinearLayout adContainer,
      @NonNull ImageView choose1Button, @NonNull LinearLayout choose1View,
      @NonNull ImageView choose2Button, @NonNull LinearLayout choose2View,
      @NonNull ImageView choose3Button, @NonNull LinearLayout choose3View,
      @NonNull ImageView choose4Button, @NonNull LinearLayout choose4View,
      @NonNull ImageView choose5Button, @NonNull LinearLayout choose5View,
      @NonNull ImageView choose6Button, @NonNull LinearLayout choose6View,
      @NonNull TextView closeAllButton, @NonNull TextView closeButton,
      @NonNull FrameLayout closeConfirmView, @NonNull TextView closeNoButton,
      @NonNull TextView closeOkButton, @NonNull TextClock currentTimeView,
      @NonNull TextView delayButton, @NonNull FrameLayout delayChooseView,
      @NonNull FrameLayout goMainView, @NonNull TextView lunarDateView, @NonNull TextView noButton,
      @NonNull TextView okButton, @NonNull TextView remindContentView,
      @NonNull FrameLayout remindFloatGroup, @NonNull TextView remindModelView,
      @NonNull TextView remindNameView) {
    this.rootView = rootView;
    this.adButton = adButton;
    this.adContainer = adContainer;
    this.choose1Button = choose1Button;
    this.choose1View = choose1View;
    this.choose2Button = choose2Button;
    this.choose2View = choose2View;
    this.choose3Button = choose3Button;
    this.choose3View = choose3View;
    this.choose4Button = choose4Button;
    this.choose4View = choose4View;
    this.choose5Button = choose5Button;
    this.choose5View = choose5View;
    this.choose6Button = choose6Button;
    this.choose6View = choose6View;
    this.closeAllButton = closeAllButton;
    this.closeButton = closeButton;
    this.closeConfirmView = closeConfirmView;
    this.closeNoButton = closeNoButton;
    this.closeOkButton = closeOkButton;
    this.currentTimeView = currentTimeView;
    this.delayButton = delayButton;
    this.delayChooseView = delayChooseView;
    this.goMainView = goMainView;
    this.lunarDateView = lunarDateView;
    this.noButton = noButton;
    this.okButton = okButton;
    this.remindContentView = remindContentView;
    this.remindFloatGroup = remindFloatGroup;
    this.remindModelView = remindModelView;
    this.remindNameView = remindNameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind, which is the view inflate produced.
    return rootView;
  }

  @NonNull
  public static NormalRemindFloatWindowViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without container layout params and left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalRemindFloatWindowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; attaching happens only through addView
    // below, and needs parent to be non-null when true.
    View root = inflater.inflate(R.layout.normal_remind_float_window_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a layout with a missing id still throws even though its
    // root was already added to parent.
    return bind(root);
  }

  @NonNull
  public static NormalRemindFloatWindowViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds the id that came back null,
    // and the views after it are never searched.
    missingId: {
      // Lookups follow the alphabetical order of the field names, from ad_button to
      // remind_name_view, so when several ids are missing the one reported is the earliest in this
      // sequence.
      id = R.id.ad_button;
      TextView adButton = ViewBindings.findChildViewById(rootView, id);
      if (adButton == null) {
        break missingId;
      }

      id = R.id.ad_container;
      LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.choose_1_button;
      ImageView choose1Button = ViewBindings.findChildViewById(rootView, id);
      if (choose1Button == null) {
        break missingId;
      }

      id = R.id.choose_1_view;
      LinearLayout choose1View = ViewBindings.findChildViewById(rootView, id);
      if (choose1View == null) {
        break missingId;
      }

      id = R.id.choose_2_button;
      ImageView choose2Button = ViewBindings.findChildViewById(rootView, id);
      if (choose2Button == null) {
        break missingId;
      }

      id = R.id.choose_2_view;
      LinearLayout choose2View = ViewBindings.findChildViewById(rootView, id);
      if (choose2View == null) {
        break missingId;
      }

      id = R.id.choose_3_button;
      ImageView choose3Button = ViewBindings.findChildViewById(rootView, id);
      if (choose3Button == null) {
        break missingId;
      }

      id = R.id.choose_3_view;
      LinearLayout choose3View = ViewBindings.findChildViewById(rootView, id);
      if (choose3View == null) {
        break missingId;
      }

      id = R.id.choose_4_button;
      ImageView choose4Button = ViewBindings.findChildViewById(rootView, id);
      if (choose4Button == null) {
        break missingId;
      }

      id = R.id.choose_4_view;
      LinearLayout choose4View = ViewBindings.findChildViewById(rootView, id);
      if (choose4View == null) {
        break missingId;
      }

      id = R.id.choose_5_button;
      ImageView choose5Button = ViewBindings.findChildViewById(rootView, id);
      if (choose5Button == null) {
        break missingId;
      }

      id = R.id.choose_5_view;
      LinearLayout choose5View = ViewBindings.findChildViewById(rootView, id);
      if (choose5View == null) {
        break missingId;
      }

      id = R.id.choose_6_button;
      ImageView choose6Button = ViewBindings.findChildViewById(rootView, id);
      if (choose6Button == null) {
        break missingId;
      }

      id = R.id.choose_6_view;
      LinearLayout choose6View = ViewBindings.findChildViewById(rootView, id);
      if (choose6View == null) {
        break missingId;
      }

      id = R.id.close_all_button;
      TextView closeAllButton = ViewBindings.findChildViewById(rootView, id);
      if (closeAllButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.close_confirm_view;
      FrameLayout closeConfirmView = ViewBindings.findChildViewById(rootView, id);
      if (closeConfirmView == null) {
        break missingId;
      }

      id = R.id.close_no_button;
      TextView closeNoButton = ViewBindings.findChildViewById(rootView, id);
      if (closeNoButton == null) {
        break missingId;
      }

      id = R.id.close_ok_button;
      TextView closeOkButton = ViewBindings.findChildViewById(rootView, id);
      if (closeOkButton == null) {
        break missingId;
      }

      id = R.id.current_time_view;
      TextClock currentTimeView = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeView == null) {
        break missingId;
      }

      id = R.id.delay_button;
      TextView delayButton = ViewBindings.findChildViewById(rootView, id);
      if (delayButton == null) {
        break missingId;
      }

      id = R.id.delay_choose_view;
      FrameLayout delayChooseView = ViewBindings.findChildViewById(rootView, id);
      if (delayChooseView == null) {
        break missingId;
      }

      id = R.id.go_main_view;
      FrameLayout goMainView = ViewBindings.findChildViewById(rootView, id);
      if (goMainView == null) {
        break missingId;
      }

      id = R.id.lunar_date_view;
      TextView lunarDateView = ViewBindings.findChildViewById(rootView, id);
      if (lunarDateView == null) {
        break missingId;
      }

      id = R.id.no_button;
      TextView noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.ok_button;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.remind_content_view;
      TextView remindContentView = ViewBindings.findChildViewById(rootView, id);
      if (remindContentView == null) {
        break missingId;
      }

      id = R.id.remind_float_group;
      FrameLayout remindFloatGroup = ViewBindings.findChildViewById(rootView, id);
      if (remindFloatGroup == null) {
        break missingId;
      }

      id = R.id.remind_model_view;
      TextView remindModelView = ViewBindings.findChildViewById(rootView, id);
      if (remindModelView == null) {
        break missingId;
      }

      id = R.id.remind_name_view;
      TextView remindNameView = ViewBindings.findChildViewById(rootView, id);
      if (remindNameView == null) {
        break missingId;
      }

      // Casting the root here means a root that is not a LinearLayout fails with
      // ClassCastException only after every child lookup has succeeded.
      return new NormalRemindFloatWindowViewBinding((LinearLayout) rootView, adButton, adContainer,
          choose1Button, choose1View, choose2Button, choose2View, choose3Button, choose3View,
          choose4Button, choose4View, choose5Button, choose5View, choose6Button, choose6View,
          closeAllButton, closeButton, closeConfirmView, closeNoButton, closeOkButton,
          currentTimeView, delayButton, delayChooseView, goMainView, lunarDateView, noButton,
          okButton, remindContentView, remindFloatGroup, remindModelView, remindNameView);
    }
    // getResourceName gives the id's full resource name (package:id/entry form), e.g. a layout
    // lacking close_button produces a message naming the close_button entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
