/*
 * Collects the nine child views of the custom float button layout, eight ImageViews and one
 * TextView, under a LinearLayout root. inflate builds the layout, optionally adds it to a parent,
 * and passes the root to bind. bind fetches each child by id in field order and returns a binding
 * only when every lookup succeeds. The first id in that order that has no view is the one reported
 * in the thrown exception.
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

/**
 * Fields are final and set only in the private constructor, so a binding always points at the
 * views of the tree it was bound to.
 */
public final class FragmentCustomFloatButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView albumView;

  @NonNull
  public final ImageView calendarView;

  @NonNull
  public final ImageView cameraView;

  @NonNull
  public final ImageView chromeView;

  /**
   * A TextView despite its name; the layout element with this id must be a TextView or a subclass
   * of it.
   */
  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final ImageView payView;

  @NonNull
  public final ImageView qqView;

  @NonNull
  public final ImageView settingsView;

  @NonNull
  public final ImageView wechartView;

  /**
   * Private; bind calls it only after checking that none of the nine views is null.
   */
  private FragmentCustomFloatButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView albumView, @NonNull ImageView calendarView, @NonNull ImageView cameraView,
      @NonNull ImageView chromeView, @NonNull TextView confirmButton, @NonNull ImageView payView,
      @NonNull ImageView qqView, @NonNull ImageView settingsView, @NonNull ImageView wechartView) {
    this.rootView = rootView;
    this.albumView = albumView;
    this.calendarView = calendarView;
    this.cameraView = cameraView;
    this.chromeView = chromeView;
    this.confirmButton = confirmButton;
    this.payView = payView;
    this.qqView = qqView;
    this.settingsView = settingsView;
    this.wechartView = wechartView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomFloatButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without a parent container, so the caller has to add it to a
    // view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomFloatButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is held false in this call so the returned view is the layout's own root,
    // which bind needs to cast to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_custom_float_button, parent, false);
    // parent must be non-null when attachToParent is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomFloatButtonBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the id whose view was missing.
    int id;
    missingId: {
      id = R.id.album_view;
      // Each lookup searches the views under rootView and yields null on no match; if album_view
      // and camera_view were both missing, the error would name album_view, because it is checked
      // first.
      ImageView albumView = ViewBindings.findChildViewById(rootView, id);
      if (albumView == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      ImageView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.camera_view;
      ImageView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.chrome_view;
      ImageView chromeView = ViewBindings.findChildViewById(rootView, id);
      if (chromeView == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.pay_view;
      ImageView payView = ViewBindings.findChildViewById(rootView, id);
      if (payView == null) {
        break missingId;
      }

      id = R.id.qq_view;
      ImageView qqView = ViewBindings.findChildViewById(rootView, id);
      if (qqView == null) {
        break missingId;
      }

      id = R.id.settings_view;
      ImageView settingsView = ViewBindings.findChildViewById(rootView, id);
      if (settingsView == null) {
        break missingId;
      }

      id = R.id.wechart_view;
      ImageView wechartView = ViewBindings.findChildViewById(rootView, id);
      if (wechartView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new FragmentCustomFloatButtonBinding((LinearLayout) rootView, albumView, calendarView,
          cameraView, chromeView, confirmButton, payView, qqView, settingsView, wechartView);
    }
    // Converts the failing numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
