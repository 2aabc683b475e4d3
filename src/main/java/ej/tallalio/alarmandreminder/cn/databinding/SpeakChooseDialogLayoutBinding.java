/*
 * Binds the speak_choose_dialog_layout layout to typed fields. These are two button TextViews, a
 * name TextView, a LinearLayout container, and four numbered pairs of LinearLayout group and
 * ImageView. inflate creates the view tree and passes it to bind, which checks all twelve children
 * by id and fails on the first one that is absent. bind can also be used alone on a tree inflated
 * elsewhere. The resulting instance only holds references, so every view it exposes is the one
 * found when bind ran.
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

import ej.tallalio.alarmandreminder.cn.R;

public final class SpeakChooseDialogLayoutBinding implements ViewBinding {
  /**
   * Private and exposed only by getRoot, which returns it as a LinearLayout to match the cast in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView customNameView;

  @NonNull
  public final LinearLayout hourRemindRingtoneView;

  /**
   * speak1Group to speak4Group pair with the ImageView of the same number only through their ids.
   * bind confirms only that each id resolves to some view; it does not check how groups and images
   * are nested.
   */
  @NonNull
  public final LinearLayout speak1Group;

  @NonNull
  public final ImageView speak1View;

  @NonNull
  public final LinearLayout speak2Group;

  @NonNull
  public final ImageView speak2View;

  @NonNull
  public final LinearLayout speak3Group;

  @NonNull
  public final ImageView speak3View;

  @NonNull
  public final LinearLayout speak4Group;

  @NonNull
  public final ImageView speak4View;

  private SpeakChooseDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView confirmButton,
      @NonNull TextView customNameView, @NonNull LinearLayout hourRemindRingtoneView,
      @NonNull LinearLayout speak1Group, @NonNull ImageView speak1View,
      @NonNull LinearLayout speak2Group, @NonNull ImageView speak2View,
      @NonNull LinearLayout speak3Group, @NonNull ImageView speak3View,
      @NonNull LinearLayout speak4Group, @NonNull ImageView speak4View) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.customNameView = customNameView;
    this.hourRemindRingtoneView = hourRemindRingtoneView;
    this.speak1Group = speak1Group;
    this.speak1View = speak1View;
    this.speak2Group = speak2Group;
    this.speak2View = speak2View;
    this.speak3Group = speak3Group;
    this.speak3View = speak3View;
    this.speak4Group = speak4Group;
    this.speak4View = speak4View;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeakChooseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeakChooseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root. The explicit addView attaches
    // it afterwards and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.speak_choose_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeakChooseDialogLayoutBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups go through the two buttons, the name view and the container, then each group
      // before its image from 1 to 4. Only the first missing id is ever reported; for example, a
      // layout lacking both speak_2_view and speak_4_group reports speak_2_view.
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.custom_name_view;
      TextView customNameView = ViewBindings.findChildViewById(rootView, id);
      if (customNameView == null) {
        break missingId;
      }

      id = R.id.hour_remind_ringtone_view;
      LinearLayout hourRemindRingtoneView = ViewBindings.findChildViewById(rootView, id);
      if (hourRemindRingtoneView == null) {
        break missingId;
      }

      id = R.id.speak_1_group;
      LinearLayout speak1Group = ViewBindings.findChildViewById(rootView, id);
      if (speak1Group == null) {
        break missingId;
      }

      id = R.id.speak_1_view;
      ImageView speak1View = ViewBindings.findChildViewById(rootView, id);
      if (speak1View == null) {
        break missingId;
      }

      id = R.id.speak_2_group;
      LinearLayout speak2Group = ViewBindings.findChildViewById(rootView, id);
      if (speak2Group == null) {
        break missingId;
      }

      id = R.id.speak_2_view;
      ImageView speak2View = ViewBindings.findChildViewById(rootView, id);
      if (speak2View == null) {
        break missingId;
      }

      id = R.id.speak_3_group;
      LinearLayout speak3Group = ViewBindings.findChildViewById(rootView, id);
      if (speak3Group == null) {
        break missingId;
      }

      id = R.id.speak_3_view;
      ImageView speak3View = ViewBindings.findChildViewById(rootView, id);
      if (speak3View == null) {
        break missingId;
      }

      id = R.id.speak_4_group;
      LinearLayout speak4Group = ViewBindings.findChildViewById(rootView, id);
      if (speak4Group == null) {
        break missingId;
      }

      id = R.id.speak_4_view;
      ImageView speak4View = ViewBindings.findChildViewById(rootView, id);
      if (speak4View == null) {
        break missingId;
      }

      // All twelve children were found at this point. The root cast still throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new SpeakChooseDialogLayoutBinding((LinearLayout) rootView, cancelButton,
          confirmButton, customNameView, hourRemindRingtoneView, speak1Group, speak1View,
          speak2Group, speak2View, speak3Group, speak3View, speak4Group, speak4View);
    }
    // Reached only by a break from the block above. The int left in id is turned into its resource
    // name, so the message gives a name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
