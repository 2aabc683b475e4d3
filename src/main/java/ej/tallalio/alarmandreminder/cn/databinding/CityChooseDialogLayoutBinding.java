/*
 * Binds one city_choose_dialog_layout tree to typed fields: a LinearLayout root that holds a
 * LinearLayout group, a FrameLayout close view, an EditText and a RecyclerView. inflate creates
 * the tree and passes it to bind, which finds all four children before constructing the binding.
 * The root itself is reachable only through getRoot.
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

public final class CityChooseDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cityGroup;

  @NonNull
  public final FrameLayout closeView;

  /**
   * Typed EditText, so the query_city_view child must be an EditText or a subclass of it;
   * otherwise bind throws ClassCastException.
   */
  @NonNull
  public final EditText queryCityView;

  /**
   * Found like the other children; bind sets no layout manager or adapter, so the caller has to
   * supply them before it shows any items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private CityChooseDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cityGroup, @NonNull FrameLayout closeView,
      @NonNull EditText queryCityView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cityGroup = cityGroup;
    this.closeView = closeView;
    this.queryCityView = queryCityView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityChooseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityChooseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; the attachToParent flag below does the attaching and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.city_choose_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityChooseDialogLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its id is reported.
    int id;
    missingId: {
      // Checked in the order city_group, close_view, query_city_view, recycler_view; if the last
      // two are both absent, the message names query_city_view.
      id = R.id.city_group;
      LinearLayout cityGroup = ViewBindings.findChildViewById(rootView, id);
      if (cityGroup == null) {
        break missingId;
      }

      id = R.id.close_view;
      FrameLayout closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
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

      // The root is cast only after all four lookups, so a missing child is reported before a
      // wrong root type.
      return new CityChooseDialogLayoutBinding((LinearLayout) rootView, cityGroup, closeView,
          queryCityView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
