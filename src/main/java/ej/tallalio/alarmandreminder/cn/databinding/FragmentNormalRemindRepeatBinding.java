/*
 * Gives typed access to the repeat settings layout. It holds cancel and confirm TextViews, once
 * and many repeat buttons each paired with an ImageView, and chooser TextViews for model, date
 * scope and time scope start and end. It also holds their LinearLayout rows, a times group with an
 * EditText, and a settings group. inflate creates the tree, and bind resolves all seventeen
 * children by id in one pass, returning a binding only when every one is found. The binding holds
 * the views and no state of its own, so showing, hiding or reading them is left to the caller.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ej.tallalio.alarmandreminder.cn.R;

public final class FragmentNormalRemindRepeatBinding implements ViewBinding {
  /**
   * Root of the layout. Every other field lies somewhere beneath it, because bind only searches
   * its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView chooseDateScopeView;

  @NonNull
  public final TextView chooseModelView;

  /**
   * Fields follow id name order, which puts the end view before the start view, so match them by
   * name and never by position.
   */
  @NonNull
  public final TextView chooseTimeScopeEndView;

  @NonNull
  public final TextView chooseTimeScopeStartView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView manyRepeatButton;

  /**
   * The check indicators are plain ImageViews with no checked state of their own, so which one
   * appears selected depends entirely on how the caller sets them.
   */
  @NonNull
  public final ImageView manyRepeatCheck;

  @NonNull
  public final TextView onceRepeatButton;

  @NonNull
  public final ImageView onceRepeatCheck;

  @NonNull
  public final LinearLayout repeatDateScopeView;

  @NonNull
  public final LinearLayout repeatModelView;

  @NonNull
  public final LinearLayout repeatTimeScopeEnd;

  @NonNull
  public final LinearLayout repeatTimeScopeStart;

  @NonNull
  public final LinearLayout repeatTimesGroup;

  @NonNull
  public final LinearLayout settingsGroup;

  /**
   * The only editable view here. Its content arrives as text, so converting it to a count and
   * handling empty input is up to the caller.
   */
  @NonNull
  public final EditText timesView;

  private FragmentNormalRemindRepeatBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView chooseDateScopeView,
      @NonNull TextView chooseModelView, @NonNull TextView chooseTimeScopeEndView,
      @NonNull TextView chooseTimeScopeStartView, @NonNull TextView confirmButton,
      @NonNull TextView manyRepeatButton, @NonNull ImageView manyRepeatCheck,
      @NonNull TextView onceRepeatButton, @NonNull ImageView onceRepeatCheck,
      @NonNull LinearLayout repeatDateScopeView, @NonNull LinearLayout repeatModelView,
      @NonNull LinearLayout repeatTimeScopeEnd, @NonNull LinearLayout repeatTimeScopeStart,
      @NonNull LinearLayout repeatTimesGroup, @NonNull LinearLayout settingsGroup,
      @NonNull EditText timesView) {
    // The constructor only stores references. Many parameters share the TextView or LinearLayout
    // type, so two swapped arguments in the call from bind would compile yet bind the wrong views.
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.chooseDateScopeView = chooseDateScopeView;
    this.chooseModelView = chooseModelView;
    this.chooseTimeScopeEndView = chooseTimeScopeEndView;
    this.chooseTimeScopeStartView = chooseTimeScopeStartView;
    this.confirmButton = confirmButton;
    this.manyRepeatButton = manyRepeatButton;
    this.manyRepeatCheck = manyRepeatCheck;
    this.onceRepeatButton = onceRepeatButton;
    this.onceRepeatCheck = onceRepeatCheck;
    this.repeatDateScopeView = repeatDateScopeView;
    this.repeatModelView = repeatModelView;
    this.repeatTimeScopeEnd = repeatTimeScopeEnd;
    this.repeatTimeScopeStart = repeatTimeScopeStart;
    this.repeatTimesGroup = repeatTimesGroup;
    this.settingsGroup = settingsGroup;
    this.timesView = timesView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNormalRemindRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own width and height attributes are not turned into layout
    // params, so the caller supplies them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNormalRemindRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives layout params for that container while
    // still returning this layout's root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_normal_remind_repeat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNormalRemindRepeatBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The seventeen lookups run in alphabetical order of id name. If both settings_group and
    // cancel_button are missing, cancel_button fails first and it alone is reported.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.choose_date_scope_view;
      TextView chooseDateScopeView = ViewBindings.findChildViewById(rootView, id);
      if (chooseDateScopeView == null) {
        break missingId;
      }

      id = R.id.choose_model_view;
      TextView chooseModelView = ViewBindings.findChildViewById(rootView, id);
      if (chooseModelView == null) {
        break missingId;
      }

      id = R.id.choose_time_scope_end_view;
      TextView chooseTimeScopeEndView = ViewBindings.findChildViewById(rootView, id);
      if (chooseTimeScopeEndView == null) {
        break missingId;
      }

      id = R.id.choose_time_scope_start_view;
      TextView chooseTimeScopeStartView = ViewBindings.findChildViewById(rootView, id);
      if (chooseTimeScopeStartView == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.many_repeat_button;
      TextView manyRepeatButton = ViewBindings.findChildViewById(rootView, id);
      if (manyRepeatButton == null) {
        break missingId;
      }

      id = R.id.many_repeat_check;
      ImageView manyRepeatCheck = ViewBindings.findChildViewById(rootView, id);
      if (manyRepeatCheck == null) {
        break missingId;
      }

      id = R.id.once_repeat_button;
      TextView onceRepeatButton = ViewBindings.findChildViewById(rootView, id);
      if (onceRepeatButton == null) {
        break missingId;
      }

      id = R.id.once_repeat_check;
      ImageView onceRepeatCheck = ViewBindings.findChildViewById(rootView, id);
      if (onceRepeatCheck == null) {
        break missingId;
      }

      id = R.id.repeat_date_scope_view;
      LinearLayout repeatDateScopeView = ViewBindings.findChildViewById(rootView, id);
      if (repeatDateScopeView == null) {
        break missingId;
      }

      id = R.id.repeat_model_view;
      LinearLayout repeatModelView = ViewBindings.findChildViewById(rootView, id);
      if (repeatModelView == null) {
        break missingId;
      }

      id = R.id.repeat_time_scope_end;
      LinearLayout repeatTimeScopeEnd = ViewBindings.findChildViewById(rootView, id);
      if (repeatTimeScopeEnd == null) {
        break missingId;
      }

      id = R.id.repeat_time_scope_start;
      LinearLayout repeatTimeScopeStart = ViewBindings.findChildViewById(rootView, id);
      if (repeatTimeScopeStart == null) {
        break missingId;
      }

      id = R.id.repeat_times_group;
      LinearLayout repeatTimesGroup = ViewBindings.findChildViewById(rootView, id);
      if (repeatTimesGroup == null) {
        break missingId;
      }

      id = R.id.settings_group;
      LinearLayout settingsGroup = ViewBindings.findChildViewById(rootView, id);
      if (settingsGroup == null) {
        break missingId;
      }

      id = R.id.times_view;
      // timesView is the last lookup, so reaching the constructor means every earlier id resolved.
      EditText timesView = ViewBindings.findChildViewById(rootView, id);
      if (timesView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root element of the layout is not a
      // LinearLayout.
      return new FragmentNormalRemindRepeatBinding((LinearLayout) rootView, cancelButton,
          chooseDateScopeView, chooseModelView, chooseTimeScopeEndView, chooseTimeScopeStartView,
          confirmButton, manyRepeatButton, manyRepeatCheck, onceRepeatButton, onceRepeatCheck,
          repeatDateScopeView, repeatModelView, repeatTimeScopeEnd, repeatTimeScopeStart,
          repeatTimesGroup, settingsGroup, timesView);
    }
    // id still holds whichever lookup broke out, for example R.id.repeat_model_view, so the
    // exception names the single view that was found absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
