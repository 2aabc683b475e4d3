/*
 * Wraps the time_dialog layout so callers reach its confirm TextView and item_list RecyclerView
 * through typed fields instead of repeated lookups. Both inflate overloads funnel into bind, which
 * resolves each required child once and fails fast if any is absent. The resulting instance holds
 * those references for as long as the caller keeps it.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ej.tallalio.alarmandreminder.cn.R;

public final class TimeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final LinearLayout layout;

  private TimeDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView confirm,
      @NonNull RecyclerView itemList, @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.itemList = itemList;
    // layout is assigned the same LinearLayout as rootView, because bind passes the cast root for
    // both, so layout and getRoot() return one object.
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when asked to, so parent only supplies layout parameters;
    // attachment happens through addView below, which throws if attachToParent is true while
    // parent is null.
    View root = inflater.inflate(R.layout.time_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.item_list;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      LinearLayout layout = (LinearLayout) rootView;

      return new TimeDialogBinding((LinearLayout) rootView, confirm, itemList, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
