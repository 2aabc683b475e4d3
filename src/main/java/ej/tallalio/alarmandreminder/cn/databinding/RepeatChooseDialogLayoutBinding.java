/*
 * Exposes the repeat choice dialog layout through 21 typed child references: nine LinearLayout
 * groups numbered 1 to 9, an ImageView for each numbered _view ID, and an extra ImageView for
 * options 3, 4 and 5. inflate builds R.layout.repeat_choose_dialog_layout, and bind resolves the
 * children in numeric order: group first, then the extra image view where present, then the view.
 * Only a complete set produces a binding. A single missing ID aborts with an exception naming it,
 * so the layout and this class must change together.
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

/**
 * Options 3, 4 and 5 carry two ImageViews each (repeatNImageView and repeatNView), while the other
 * options carry one; code that treats all nine options alike must allow for that.
 */
public final class RepeatChooseDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Groups and views share the option number in their IDs, so repeat_4_group pairs with
   * repeat_4_view; that number is the only link between them in this class.
   */
  @NonNull
  public final LinearLayout repeat1Group;

  @NonNull
  public final ImageView repeat1View;

  @NonNull
  public final LinearLayout repeat2Group;

  @NonNull
  public final ImageView repeat2View;

  @NonNull
  public final LinearLayout repeat3Group;

  /**
   * Exists only for options 3 to 5; there is no repeat1ImageView, repeat2ImageView, or
   * repeat6ImageView through repeat9ImageView.
   */
  @NonNull
  public final ImageView repeat3ImageView;

  @NonNull
  public final ImageView repeat3View;

  @NonNull
  public final LinearLayout repeat4Group;

  @NonNull
  public final ImageView repeat4ImageView;

  @NonNull
  public final ImageView repeat4View;

  @NonNull
  public final LinearLayout repeat5Group;

  @NonNull
  public final ImageView repeat5ImageView;

  @NonNull
  public final ImageView repeat5View;

  @NonNull
  public final LinearLayout repeat6Group;

  @NonNull
  public final ImageView repeat6View;

  @NonNull
  public final LinearLayout repeat7Group;

  @NonNull
  public final ImageView repeat7View;

  @NonNull
  public final LinearLayout repeat8Group;

  @NonNull
  public final ImageView repeat8View;

  @NonNull
  public final LinearLayout repeat9Group;

  @NonNull
  public final ImageView repeat9View;

  /**
   * Parameters run group, then the extra image where present, then view, for options 1 to 9,
   * matching the order in which bind looks them up and passes them.
   */
  private RepeatChooseDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout repeat1Group, @NonNull ImageView repeat1View,
      @NonNull LinearLayout repeat2Group, @NonNull ImageView repeat2View,
      @NonNull LinearLayout repeat3Group, @NonNull ImageView repeat3ImageView,
      @NonNull ImageView repeat3View, @NonNull LinearLayout repeat4Group,
      @NonNull ImageView repeat4ImageView, @NonNull ImageView repeat4View,
      @NonNull LinearLayout repeat5Group, @NonNull ImageView repeat5ImageView,
      @NonNull ImageView repeat5View, @NonNull LinearLayout repeat6Group,
      @NonNull ImageView repeat6View, @NonNull LinearLayout repeat7Group,
      @NonNull ImageView repeat7View, @NonNull LinearLayout repeat8Group,
      @NonNull ImageView repeat8View, @NonNull LinearLayout repeat9Group,
      @NonNull ImageView repeat9View) {
    this.rootView = rootView;
    this.repeat1Group = repeat1Group;
    this.repeat1View = repeat1View;
    this.repeat2Group = repeat2Group;
    this.repeat2View = repeat2View;
    this.repeat3Group = repeat3Group;
    this.repeat3ImageView = repeat3ImageView;
    this.repeat3View = repeat3View;
    this.repeat4Group = repeat4Group;
    this.repeat4ImageView = repeat4ImageView;
    this.repeat4View = repeat4View;
    this.repeat5Group = repeat5Group;
    this.repeat5ImageView = repeat5ImageView;
    this.repeat5View = repeat5View;
    this.repeat6Group = repeat6Group;
    this.repeat6View = repeat6View;
    this.repeat7Group = repeat7Group;
    this.repeat7View = repeat7View;
    this.repeat8Group = repeat8Group;
    this.repeat8View = repeat8View;
    this.repeat9Group = repeat9Group;
    this.repeat9View = repeat9View;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepeatChooseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepeatChooseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root that bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.repeat_choose_dialog_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null; the one-argument inflate passes null
      // with false, so attaching is skipped there.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepeatChooseDialogLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The 21 lookups run in sequence and only the first absent ID is reported; a layout missing
      // both repeat_2_view and repeat_7_group reports repeat_2_view alone.
      id = R.id.repeat_1_group;
      LinearLayout repeat1Group = ViewBindings.findChildViewById(rootView, id);
      if (repeat1Group == null) {
        break missingId;
      }

      id = R.id.repeat_1_view;
      ImageView repeat1View = ViewBindings.findChildViewById(rootView, id);
      if (repeat1View == null) {
        break missingId;
      }

      id = R.id.repeat_2_group;
      LinearLayout repeat2Group = ViewBindings.findChildViewById(rootView, id);
      if (repeat2Group == null) {
        break missingId;
      }

      id = R.id.repeat_2_view;
      ImageView repeat2View = ViewBindings.findChildViewById(rootView, id);
      if (repeat2View == null) {
        break missingId;
      }

      id = R.id.repeat_3_group;
      LinearLayout repeat3Group = ViewBindings.findChildViewById(rootView, id);
      if (repeat3Group == null) {
        break missingId;
      }

      // Options 3 to 5 check their _image_view ID between the group and the _view ID, so a missing
      // repeat_3_image_view is reported before repeat_3_view is checked.
      id = R.id.repeat_3_image_view;
      ImageView repeat3ImageView = ViewBindings.findChildViewById(rootView, id);
      if (repeat3ImageView == null) {
        break missingId;
      }

      id = R.id.repeat_3_view;
      ImageView repeat3View = ViewBindings.findChildViewById(rootView, id);
      if (repeat3View == null) {
        break missingId;
      }

      id = R.id.repeat_4_group;
      LinearLayout repeat4Group = ViewBindings.findChildViewById(rootView, id);
      if (repeat4Group == null) {
        break missingId;
      }

      id = R.id.repeat_4_image_view;
      ImageView repeat4ImageView = ViewBindings.findChildViewById(rootView, id);
      if (repeat4ImageView == null) {
        break missingId;
      }

      id = R.id.repeat_4_view;
      ImageView repeat4View = ViewBindings.findChildViewById(rootView, id);
      if (repeat4View == null) {
        break missingId;
      }

      id = R.id.repeat_5_group;
      LinearLayout repeat5Group = ViewBindings.findChildViewById(rootView, id);
      if (repeat5Group == null) {
        break missingId;
      }

      id = R.id.repeat_5_image_view;
      ImageView repeat5ImageView = ViewBindings.findChildViewById(rootView, id);
      if (repeat5ImageView == null) {
        break missingId;
      }

      id = R.id.repeat_5_view;
      ImageView repeat5View = ViewBindings.findChildViewById(rootView, id);
      if (repeat5View == null) {
        break missingId;
      }

      id = R.id.repeat_6_group;
      LinearLayout repeat6Group = ViewBindings.findChildViewById(rootView, id);
      if (repeat6Group == null) {
        break missingId;
      }

      id = R.id.repeat_6_view;
      ImageView repeat6View = ViewBindings.findChildViewById(rootView, id);
      if (repeat6View == null) {
        break missingId;
      }

      id = R.id.repeat_7_group;
      LinearLayout repeat7Group = ViewBindings.findChildViewById(rootView, id);
      if (repeat7Group == null) {
        break missingId;
      }

      id = R.id.repeat_7_view;
      ImageView repeat7View = ViewBindings.findChildViewById(rootView, id);
      if (repeat7View == null) {
        break missingId;
      }

      id = R.id.repeat_8_group;
      LinearLayout repeat8Group = ViewBindings.findChildViewById(rootView, id);
      if (repeat8Group == null) {
        break missingId;
      }

      id = R.id.repeat_8_view;
      ImageView repeat8View = ViewBindings.findChildViewById(rootView, id);
      if (repeat8View == null) {
        break missingId;
      }

      id = R.id.repeat_9_group;
      LinearLayout repeat9Group = ViewBindings.findChildViewById(rootView, id);
      if (repeat9Group == null) {
        break missingId;
      }

      id = R.id.repeat_9_view;
      ImageView repeat9View = ViewBindings.findChildViewById(rootView, id);
      if (repeat9View == null) {
        break missingId;
      }

      // The 21 found children go to the constructor in lookup order. The cast requires the
      // layout's root element to be a LinearLayout; otherwise a ClassCastException is thrown
      // instead of the missing-ID error.
      return new RepeatChooseDialogLayoutBinding((LinearLayout) rootView, repeat1Group, repeat1View,
          repeat2Group, repeat2View, repeat3Group, repeat3ImageView, repeat3View, repeat4Group,
          repeat4ImageView, repeat4View, repeat5Group, repeat5ImageView, repeat5View, repeat6Group,
          repeat6View, repeat7Group, repeat7View, repeat8Group, repeat8View, repeat9Group,
          repeat9View);
    }
    // Reached only through a break, so id always holds the ID whose lookup returned null;
    // getResourceName turns it into text such as package:id/repeat_9_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
