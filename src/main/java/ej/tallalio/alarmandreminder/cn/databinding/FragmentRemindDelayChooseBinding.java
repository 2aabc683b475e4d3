/*
 * Wraps the views of the fragment_remind_delay_choose layout so callers reach them through typed
 * fields instead of repeated lookups. inflate turns the layout resource into a view tree and
 * passes it to bind. bind looks up each of the nineteen required children by id in a fixed order,
 * then calls the private constructor with them. If any view is missing, bind throws a
 * NullPointerException naming that id, so a binding exists only when every field can be filled.
 * All fields are final and set once, so the object holds no changing state after construction.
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

public final class FragmentRemindDelayChooseBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout and the value getRoot returns. It is distinct from the
   * public rootView field, which is a child found under the id root_view.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView cancelButton;

  /**
   * The eight chooseNButton and chooseNView pairs are numbered 1 to 8, and bind looks each one up
   * under its own id. Adding a ninth pair needs a field, a constructor parameter and a lookup
   * step.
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

  @NonNull
  public final ImageView choose7Button;

  @NonNull
  public final LinearLayout choose7View;

  @NonNull
  public final ImageView choose8Button;

  @NonNull
  public final LinearLayout choose8View;

  @NonNull
  public final TextView confirmButton;

  /**
   * Child LinearLayout found under the id root_view, not the layout's top-level view, which is
   * held in rootView_.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Parameters of the same type sit next to each other, so the call in bind must pass them in
   * exactly this order. Swapping two ImageViews would still compile but bind the wrong views.
   */
  private FragmentRemindDelayChooseBinding(@NonNull LinearLayout rootView_,
      @NonNull TextView cancelButton, @NonNull ImageView choose1Button,
      @NonNull LinearLayout choose1View, @NonNull ImageView choose2Button,
      @NonNull LinearLayout choose2View, @NonNull ImageView choose3Button,
      @NonNull LinearLayout choose3View, @NonNull ImageView choose4Button,
      @NonNull LinearLayout choose4View, @NonNull ImageView choose5Button,
      @NonNull LinearLayout choose5View, @NonNull ImageView choose6Button,
      @NonNull LinearLayout choose6View, @NonNull ImageView choose7Button,
      @NonNull LinearLayout choose7View, @NonNull ImageView choose8Button,
      @NonNull LinearLayout choose8View, @NonNull TextView confirmButton,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.cancelButton = cancelButton;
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
    this.choose7Button = choose7Button;
    this.choose7View = choose7View;
    this.choose8Button = choose8Button;
    this.choose8View = choose8View;
    this.confirmButton = confirmButton;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns rootView_, the layout's top-level view, not the rootView field.
    return rootView_;
  }

  @NonNull
  public static FragmentRemindDelayChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemindDelayChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching so the inflater returns the layout root itself rather than the
    // parent. When a parent is given, it is still used to build matching LayoutParams for the
    // root.
    View root = inflater.inflate(R.layout.fragment_remind_delay_choose, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Hands the new tree to bind, which throws if the layout lacks any required id.
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, but rootView must be the layout's top-level
   * LinearLayout, because it is cast to that type when the binding is built.
   */
  @NonNull
  public static FragmentRemindDelayChooseBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id.
    int id;
    // Example: if the layout lacks choose3_view, the six checks before it pass and id is set to
    // R.id.choose3_view. That lookup returns null, and the break jumps to the throw below with
    // that id.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.choose1_button;
      ImageView choose1Button = ViewBindings.findChildViewById(rootView, id);
      if (choose1Button == null) {
        break missingId;
      }

      id = R.id.choose1_view;
      LinearLayout choose1View = ViewBindings.findChildViewById(rootView, id);
      if (choose1View == null) {
        break missingId;
      }

      id = R.id.choose2_button;
      ImageView choose2Button = ViewBindings.findChildViewById(rootView, id);
      if (choose2Button == null) {
        break missingId;
      }

      id = R.id.choose2_view;
      LinearLayout choose2View = ViewBindings.findChildViewById(rootView, id);
      if (choose2View == null) {
        break missingId;
      }

      id = R.id.choose3_button;
      ImageView choose3Button = ViewBindings.findChildViewById(rootView, id);
      if (choose3Button == null) {
        break missingId;
      }

      id = R.id.choose3_view;
      LinearLayout choose3View = ViewBindings.findChildViewById(rootView, id);
      if (choose3View == null) {
        break missingId;
      }

      id = R.id.choose4_button;
      ImageView choose4Button = ViewBindings.findChildViewById(rootView, id);
      if (choose4Button == null) {
        break missingId;
      }

      id = R.id.choose4_view;
      LinearLayout choose4View = ViewBindings.findChildViewById(rootView, id);
      if (choose4View == null) {
        break missingId;
      }

      id = R.id.choose5_button;
      ImageView choose5Button = ViewBindings.findChildViewById(rootView, id);
      if (choose5Button == null) {
        break missingId;
      }

      id = R.id.choose5_view;
      LinearLayout choose5View = ViewBindings.findChildViewById(rootView, id);
      if (choose5View == null) {
        break missingId;
      }

      id = R.id.choose6_button;
      ImageView choose6Button = ViewBindings.findChildViewById(rootView, id);
      if (choose6Button == null) {
        break missingId;
      }

      id = R.id.choose6_view;
      LinearLayout choose6View = ViewBindings.findChildViewById(rootView, id);
      if (choose6View == null) {
        break missingId;
      }

      id = R.id.choose7_button;
      ImageView choose7Button = ViewBindings.findChildViewById(rootView, id);
      if (choose7Button == null) {
        break missingId;
      }

      id = R.id.choose7_view;
      LinearLayout choose7View = ViewBindings.findChildViewById(rootView, id);
      if (choose7View == null) {
        break missingId;
      }

      id = R.id.choose8_button;
      ImageView choose8Button = ViewBindings.findChildViewById(rootView, id);
      if (choose8Button == null) {
        break missingId;
      }

      id = R.id.choose8_view;
      LinearLayout choose8View = ViewBindings.findChildViewById(rootView, id);
      if (choose8View == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Looks up the child with id root_view. The local is named rootView2 because the parameter
      // already uses the name rootView.
      id = R.id.root_view;
      LinearLayout rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

      // The cast depends on the layout's root tag being a LinearLayout; any other root type raises
      // ClassCastException here.
      return new FragmentRemindDelayChooseBinding((LinearLayout) rootView, cancelButton,
          choose1Button, choose1View, choose2Button, choose2View, choose3Button, choose3View,
          choose4Button, choose4View, choose5Button, choose5View, choose6Button, choose6View,
          choose7Button, choose7View, choose8Button, choose8View, confirmButton, rootView2);
    }
    // getResourceName gives the full package:id/entry name, so the message reads, for example,
    // "Missing required view with ID: <package>:id/choose3_view".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
