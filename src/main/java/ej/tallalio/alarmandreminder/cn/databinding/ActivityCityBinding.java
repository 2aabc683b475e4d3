/*
 * Binds the city layout's root LinearLayout, its back frame, its query text field and its list to
 * typed fields. Callers either use one of the two inflate methods, which both end in bind, or pass
 * an already inflated view straight to bind. bind looks up each required child and only builds the
 * binding once all three are found, so a returned instance holds no null view.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ej.tallalio.alarmandreminder.cn.R;

public final class ActivityCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout backView;

  @NonNull
  public final EditText queryCityView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the same LinearLayout instance as rootView, since bind fills both from one cast, which
   * exposes the root as a public field as well as through getRoot.
   */
  @NonNull
  public final LinearLayout root;

  private ActivityCityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout backView,
      @NonNull EditText queryCityView, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.backView = backView;
    this.queryCityView = queryCityView;
    this.recyclerView = recyclerView;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets that parent's layout parameters; attaching is
    // done separately below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error message.
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the first missing
    // child in lookup order; for example, if back_view is found but query_city_view is not, the
    // message names query_city_view and recycler_view is never searched.
    missingId: {
      id = R.id.back_view;
      FrameLayout backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.query_city_view;
      EditText queryCityView = ViewBindings.findChildViewById(rootView, id);
      if (queryCityView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      LinearLayout root = (LinearLayout) rootView;

      return new ActivityCityBinding((LinearLayout) rootView, backView, queryCityView,
          recyclerView, root);
    }
    // Reached only through a break, where getResourceName turns the numeric id into a readable
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
