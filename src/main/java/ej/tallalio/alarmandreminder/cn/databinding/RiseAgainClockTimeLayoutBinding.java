/*
 * Holds typed references to eight children of a LinearLayout root: four LinearLayout containers
 * and four TextViews, numbered 0 to 3. Callers either inflate the layout resource, optionally
 * attaching it to a parent, or pass an already inflated view to bind. Both paths end in bind,
 * which looks up each child by id. It checks the four containers first and then the four texts, so
 * its NullPointerException names the first missing id in that order.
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

public final class RiseAgainClockTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each againTime field shares its number with the againTimeText field of the same index, since
   * both are found by ids ending in that number.
   */
  @NonNull
  public final LinearLayout againTime0;

  @NonNull
  public final LinearLayout againTime1;

  @NonNull
  public final LinearLayout againTime2;

  @NonNull
  public final LinearLayout againTime3;

  @NonNull
  public final TextView againTimeText0;

  @NonNull
  public final TextView againTimeText1;

  @NonNull
  public final TextView againTimeText2;

  @NonNull
  public final TextView againTimeText3;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * all eight children exist.
   */
  private RiseAgainClockTimeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout againTime0, @NonNull LinearLayout againTime1,
      @NonNull LinearLayout againTime2, @NonNull LinearLayout againTime3,
      @NonNull TextView againTimeText0, @NonNull TextView againTimeText1,
      @NonNull TextView againTimeText2, @NonNull TextView againTimeText3) {
    this.rootView = rootView;
    this.againTime0 = againTime0;
    this.againTime1 = againTime1;
    this.againTime2 = againTime2;
    this.againTime3 = againTime3;
    this.againTimeText0 = againTimeText0;
    this.againTimeText1 = againTimeText1;
    this.againTimeText2 = againTimeText2;
    this.againTimeText3 = againTimeText3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RiseAgainClockTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has nothing to resolve the root's layout params against,
    // and the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiseAgainClockTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it; attaching is
    // done separately by addView, so a caller that passes attachToParent true must also pass a
    // non-null parent.
    View root = inflater.inflate(R.layout.rise_again_clock_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiseAgainClockTimeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, when a break leaves the block, it still holds
      // the id that failed. For example, if only again_time_text_2 is absent, the seven lookups
      // before it succeed and the message names that id.
      id = R.id.again_time_0;
      LinearLayout againTime0 = ViewBindings.findChildViewById(rootView, id);
      if (againTime0 == null) {
        break missingId;
      }

      id = R.id.again_time_1;
      LinearLayout againTime1 = ViewBindings.findChildViewById(rootView, id);
      if (againTime1 == null) {
        break missingId;
      }

      id = R.id.again_time_2;
      LinearLayout againTime2 = ViewBindings.findChildViewById(rootView, id);
      if (againTime2 == null) {
        break missingId;
      }

      id = R.id.again_time_3;
      LinearLayout againTime3 = ViewBindings.findChildViewById(rootView, id);
      if (againTime3 == null) {
        break missingId;
      }

      // The text lookups start only after all four containers are found, so a missing container is
      // reported before any missing text.
      id = R.id.again_time_text_0;
      TextView againTimeText0 = ViewBindings.findChildViewById(rootView, id);
      if (againTimeText0 == null) {
        break missingId;
      }

      id = R.id.again_time_text_1;
      TextView againTimeText1 = ViewBindings.findChildViewById(rootView, id);
      if (againTimeText1 == null) {
        break missingId;
      }

      id = R.id.again_time_text_2;
      TextView againTimeText2 = ViewBindings.findChildViewById(rootView, id);
      if (againTimeText2 == null) {
        break missingId;
      }

      id = R.id.again_time_text_3;
      TextView againTimeText3 = ViewBindings.findChildViewById(rootView, id);
      if (againTimeText3 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // makes this throw ClassCastException.
      return new RiseAgainClockTimeLayoutBinding((LinearLayout) rootView, againTime0, againTime1,
          againTime2, againTime3, againTimeText0, againTimeText1, againTimeText2, againTimeText3);
    }
    // getResourceName turns the numeric id into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
