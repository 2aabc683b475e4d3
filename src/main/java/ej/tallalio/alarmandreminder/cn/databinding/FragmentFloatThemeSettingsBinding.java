/*
 * Wraps the view tree of the fragment_float_theme_settings layout in a typed holder with one final
 * field for each of its twelve required children. Callers either inflate the layout through an
 * inflate overload, which always ends in bind, or call bind on a tree they already have. bind
 * looks up each child by id in a fixed order. It builds the holder only if all twelve are found
 * and throws at the first absent one, so a returned instance never has a null field.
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

public final class FragmentFloatThemeSettingsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot; bind fills it by casting the view it
   * is given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final ImageView floatButtonView;

  @NonNull
  public final ImageView floatColorView1;

  @NonNull
  public final ImageView floatColorView2;

  @NonNull
  public final ImageView floatColorView3;

  @NonNull
  public final ImageView floatColorView4;

  @NonNull
  public final ImageView floatColorView5;

  @NonNull
  public final ImageView floatThemeView1;

  @NonNull
  public final ImageView floatThemeView2;

  @NonNull
  public final ImageView floatThemeView3;

  @NonNull
  public final ImageView floatThemeView4;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentFloatThemeSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView confirmButton,
      @NonNull ImageView floatButtonView, @NonNull ImageView floatColorView1,
      @NonNull ImageView floatColorView2, @NonNull ImageView floatColorView3,
      @NonNull ImageView floatColorView4, @NonNull ImageView floatColorView5,
      @NonNull ImageView floatThemeView1, @NonNull ImageView floatThemeView2,
      @NonNull ImageView floatThemeView3, @NonNull ImageView floatThemeView4) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.floatButtonView = floatButtonView;
    this.floatColorView1 = floatColorView1;
    this.floatColorView2 = floatColorView2;
    this.floatColorView3 = floatColorView3;
    this.floatColorView4 = floatColorView4;
    this.floatColorView5 = floatColorView5;
    this.floatThemeView1 = floatThemeView1;
    this.floatThemeView2 = floatThemeView2;
    this.floatThemeView3 = floatThemeView3;
    this.floatThemeView4 = floatThemeView4;
  }

  /**
   * Returns the same view passed to bind, the top of the layout rather than any of the public
   * children.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching to the three-argument form, so no container supplies
   * layout params for the root.
   */
  @NonNull
  public static FragmentFloatThemeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFloatThemeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, even when a parent is given, so the returned view is the layout
    // root rather than the parent; the parent only supplies layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_float_theme_settings, parent, false);
    // Passing true with a null parent fails here with a NullPointerException, so attaching
    // requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child still throws even though the root is
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentFloatThemeSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing child view can be reported by name.
    int id;
    // A failed lookup breaks out with id still holding the id just searched, and success returns
    // from inside the block, so the code after it runs only on failure. If cancel_button is found
    // but confirm_button is not, the block exits with id equal to R.id.confirm_button and the
    // remaining ten lookups are skipped.
    missingId: {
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

      id = R.id.float_button_view;
      ImageView floatButtonView = ViewBindings.findChildViewById(rootView, id);
      if (floatButtonView == null) {
        break missingId;
      }

      id = R.id.float_color_view_1;
      ImageView floatColorView1 = ViewBindings.findChildViewById(rootView, id);
      if (floatColorView1 == null) {
        break missingId;
      }

      id = R.id.float_color_view_2;
      ImageView floatColorView2 = ViewBindings.findChildViewById(rootView, id);
      if (floatColorView2 == null) {
        break missingId;
      }

      id = R.id.float_color_view_3;
      ImageView floatColorView3 = ViewBindings.findChildViewById(rootView, id);
      if (floatColorView3 == null) {
        break missingId;
      }

      id = R.id.float_color_view_4;
      ImageView floatColorView4 = ViewBindings.findChildViewById(rootView, id);
      if (floatColorView4 == null) {
        break missingId;
      }

      id = R.id.float_color_view_5;
      ImageView floatColorView5 = ViewBindings.findChildViewById(rootView, id);
      if (floatColorView5 == null) {
        break missingId;
      }

      id = R.id.float_theme_view_1;
      ImageView floatThemeView1 = ViewBindings.findChildViewById(rootView, id);
      if (floatThemeView1 == null) {
        break missingId;
      }

      id = R.id.float_theme_view_2;
      ImageView floatThemeView2 = ViewBindings.findChildViewById(rootView, id);
      if (floatThemeView2 == null) {
        break missingId;
      }

      id = R.id.float_theme_view_3;
      ImageView floatThemeView3 = ViewBindings.findChildViewById(rootView, id);
      if (floatThemeView3 == null) {
        break missingId;
      }

      id = R.id.float_theme_view_4;
      ImageView floatThemeView4 = ViewBindings.findChildViewById(rootView, id);
      if (floatThemeView4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when
      // every child was found.
      return new FragmentFloatThemeSettingsBinding((LinearLayout) rootView, cancelButton,
          confirmButton, floatButtonView, floatColorView1, floatColorView2, floatColorView3,
          floatColorView4, floatColorView5, floatThemeView1, floatThemeView2, floatThemeView3,
          floatThemeView4);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the error message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
