/*
 * Binds the speak_model_choose_view_layout layout to typed fields under a LinearLayout root. The
 * fields are a name TextView, seven numbered pairs of LinearLayout group and ImageView, and a
 * weather TextView. inflate builds the tree and hands it to bind, which resolves the fifteen
 * children in a fixed order. bind either returns a fully filled instance or throws on the first
 * absent id. It also works on a tree inflated elsewhere, and the instance keeps only the
 * references found at that time.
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

public final class SpeakModelChooseViewLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; its type matches the LinearLayout cast that bind applies to the
   * incoming root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customNameView;

  /**
   * The groups speak1Group to speak7Group and the images speak1View to speak7View share numbers
   * only through their ids. bind checks that each id resolves, not how groups and images are
   * nested, so changes to that nesting go unnoticed here.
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

  @NonNull
  public final LinearLayout speak5Group;

  @NonNull
  public final ImageView speak5View;

  @NonNull
  public final LinearLayout speak6Group;

  @NonNull
  public final ImageView speak6View;

  @NonNull
  public final LinearLayout speak7Group;

  @NonNull
  public final ImageView speak7View;

  /**
   * Looked up last in bind, so it is reported missing only when all fourteen earlier ids were
   * found.
   */
  @NonNull
  public final TextView speakWeatherText;

  private SpeakModelChooseViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customNameView, @NonNull LinearLayout speak1Group,
      @NonNull ImageView speak1View, @NonNull LinearLayout speak2Group,
      @NonNull ImageView speak2View, @NonNull LinearLayout speak3Group,
      @NonNull ImageView speak3View, @NonNull LinearLayout speak4Group,
      @NonNull ImageView speak4View, @NonNull LinearLayout speak5Group,
      @NonNull ImageView speak5View, @NonNull LinearLayout speak6Group,
      @NonNull ImageView speak6View, @NonNull LinearLayout speak7Group,
      @NonNull ImageView speak7View, @NonNull TextView speakWeatherText) {
    this.rootView = rootView;
    this.customNameView = customNameView;
    this.speak1Group = speak1Group;
    this.speak1View = speak1View;
    this.speak2Group = speak2Group;
    this.speak2View = speak2View;
    this.speak3Group = speak3Group;
    this.speak3View = speak3View;
    this.speak4Group = speak4Group;
    this.speak4View = speak4View;
    this.speak5Group = speak5Group;
    this.speak5View = speak5View;
    this.speak6Group = speak6Group;
    this.speak6View = speak6View;
    this.speak7Group = speak7Group;
    this.speak7View = speak7View;
    this.speakWeatherText = speakWeatherText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeakModelChooseViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is left unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeakModelChooseViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root instead of parent, which
    // bind needs. addView then attaches it when asked, and a null parent with attachToParent true
    // throws there.
    View root = inflater.inflate(R.layout.speak_model_choose_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeakModelChooseViewLayoutBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // The order is the name view, then each group before its image from 1 to 7, then the weather
    // text. The first null exits the block, so with speak_3_group and speak_6_view both absent,
    // only speak_3_group is reported.
    missingId: {
      id = R.id.custom_name_view;
      TextView customNameView = ViewBindings.findChildViewById(rootView, id);
      if (customNameView == null) {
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

      id = R.id.speak_5_group;
      LinearLayout speak5Group = ViewBindings.findChildViewById(rootView, id);
      if (speak5Group == null) {
        break missingId;
      }

      id = R.id.speak_5_view;
      ImageView speak5View = ViewBindings.findChildViewById(rootView, id);
      if (speak5View == null) {
        break missingId;
      }

      id = R.id.speak_6_group;
      LinearLayout speak6Group = ViewBindings.findChildViewById(rootView, id);
      if (speak6Group == null) {
        break missingId;
      }

      id = R.id.speak_6_view;
      ImageView speak6View = ViewBindings.findChildViewById(rootView, id);
      if (speak6View == null) {
        break missingId;
      }

      id = R.id.speak_7_group;
      LinearLayout speak7Group = ViewBindings.findChildViewById(rootView, id);
      if (speak7Group == null) {
        break missingId;
      }

      id = R.id.speak_7_view;
      ImageView speak7View = ViewBindings.findChildViewById(rootView, id);
      if (speak7View == null) {
        break missingId;
      }

      id = R.id.speak_weather_text;
      TextView speakWeatherText = ViewBindings.findChildViewById(rootView, id);
      if (speakWeatherText == null) {
        break missingId;
      }

      // Every id resolved at this point. The root cast throws ClassCastException if the layout
      // root is not a LinearLayout, even though all children were found.
      return new SpeakModelChooseViewLayoutBinding((LinearLayout) rootView, customNameView,
          speak1Group, speak1View, speak2Group, speak2View, speak3Group, speak3View, speak4Group,
          speak4View, speak5Group, speak5View, speak6Group, speak6View, speak7Group, speak7View,
          speakWeatherText);
    }
    // id still holds the lookup that returned null. getResourceName turns it into a readable name,
    // and a failed bind always surfaces as this NullPointerException rather than as a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
