/*
 * Binds the date layout: its root LinearLayout, a back frame, start and end rows each with a date
 * TextView, and two more TextViews named cal and result. Both inflate methods inflate the layout
 * and pass its root to bind, which looks up the seven required children and then builds the
 * binding. The root field repeats rootView, so callers reach the root both through getRoot and as
 * a public field.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ej.tallalio.alarmandreminder.cn.R;

public final class ActivityDateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout backView;

  @NonNull
  public final TextView cal;

  @NonNull
  public final TextView endDateText;

  @NonNull
  public final LinearLayout endLayout;

  @NonNull
  public final TextView result;

  /**
   * Same instance as rootView, taken from the single cast in bind.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView startDateText;

  @NonNull
  public final LinearLayout startLayout;

  private ActivityDateLayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout backView,
      @NonNull TextView cal, @NonNull TextView endDateText, @NonNull LinearLayout endLayout,
      @NonNull TextView result, @NonNull LinearLayout root, @NonNull TextView startDateText,
      @NonNull LinearLayout startLayout) {
    this.rootView = rootView;
    this.backView = backView;
    this.cal = cal;
    this.endDateText = endDateText;
    this.endLayout = endLayout;
    this.result = result;
    this.root = root;
    this.startDateText = startDateText;
    this.startLayout = startLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for its layout parameters without attaching; the attach below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_date_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDateLayoutBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error message.
    int id;
    // Lookups run in the order back_view, cal, end_date_text, end_layout, result, start_date_text,
    // start_layout, and each stores its id first; if only end_layout and start_layout are missing,
    // the break happens at end_layout and the message names it.
    missingId: {
      id = R.id.back_view;
      FrameLayout backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.cal;
      TextView cal = ViewBindings.findChildViewById(rootView, id);
      if (cal == null) {
        break missingId;
      }

      id = R.id.end_date_text;
      TextView endDateText = ViewBindings.findChildViewById(rootView, id);
      if (endDateText == null) {
        break missingId;
      }

      id = R.id.end_layout;
      LinearLayout endLayout = ViewBindings.findChildViewById(rootView, id);
      if (endLayout == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      // The cast sits between the result and start_date_text lookups, so a root that is not a
      // LinearLayout throws ClassCastException here before start_date_text and start_layout are
      // checked, even if they are also missing.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.start_date_text;
      TextView startDateText = ViewBindings.findChildViewById(rootView, id);
      if (startDateText == null) {
        break missingId;
      }

      id = R.id.start_layout;
      LinearLayout startLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLayout == null) {
        break missingId;
      }

      return new ActivityDateLayoutBinding((LinearLayout) rootView, backView, cal, endDateText,
          endLayout, result, root, startDateText, startLayout);
    }
    // Only a break reaches this point, with id on the failed lookup; its resource name goes into
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
