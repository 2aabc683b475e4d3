/*
 * Binds the custom ringtone dialog layout: a title, a NestedScrollView, a RecyclerView, and an
 * uncheck row made of a container, an image and a title. The root LinearLayout is stored twice, as
 * the private rootView_ returned by getRoot and as the public rootView field, because bind passes
 * the same cast object for both. inflate builds the layout and calls bind, which checks each child
 * by id and throws, naming the first one that is absent.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ej.tallalio.alarmandreminder.cn.R;

public final class FragmentCustomRingtoneDialogBinding implements ViewBinding {
  /**
   * Backs getRoot; the trailing underscore keeps it apart from the public rootView field, which
   * holds the same object.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout ringtoneUncheckButton;

  @NonNull
  public final ImageView ringtoneUncheckChooseView;

  @NonNull
  public final TextView ringtoneUncheckTitleView;

  /**
   * Not looked up by id: bind fills it with the root itself, so it is always the same object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleView;

  private FragmentCustomRingtoneDialogBinding(@NonNull LinearLayout rootView_,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout ringtoneUncheckButton,
      @NonNull ImageView ringtoneUncheckChooseView, @NonNull TextView ringtoneUncheckTitleView,
      @NonNull LinearLayout rootView, @NonNull NestedScrollView scrollView,
      @NonNull TextView titleView) {
    this.rootView_ = rootView_;
    this.recyclerView = recyclerView;
    this.ringtoneUncheckButton = ringtoneUncheckButton;
    this.ringtoneUncheckChooseView = ringtoneUncheckChooseView;
    this.ringtoneUncheckTitleView = ringtoneUncheckTitleView;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentCustomRingtoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomRingtoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is held false so the returned view is the layout root that bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.fragment_custom_ringtone_dialog, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomRingtoneDialogBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so when a break leaves the block it names the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.recycler_view;
      // Lookups search the views under rootView and return null on no match; the checks run in
      // this order, so recycler_view is reported first when several views are missing.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.ringtone_uncheck_button;
      LinearLayout ringtoneUncheckButton = ViewBindings.findChildViewById(rootView, id);
      if (ringtoneUncheckButton == null) {
        break missingId;
      }

      id = R.id.ringtone_uncheck_choose_view;
      ImageView ringtoneUncheckChooseView = ViewBindings.findChildViewById(rootView, id);
      if (ringtoneUncheckChooseView == null) {
        break missingId;
      }

      id = R.id.ringtone_uncheck_title_view;
      TextView ringtoneUncheckTitleView = ViewBindings.findChildViewById(rootView, id);
      if (ringtoneUncheckTitleView == null) {
        break missingId;
      }

      // The bind parameter is already named rootView, so the cast result is called rootView_; a
      // root of another type throws ClassCastException here, after the four earlier lookups have
      // passed.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // rootView_ appears twice, filling both the field behind getRoot and the public rootView
      // field.
      return new FragmentCustomRingtoneDialogBinding(rootView_, recyclerView,
          ringtoneUncheckButton, ringtoneUncheckChooseView, ringtoneUncheckTitleView,
          rootView_, scrollView, titleView);
    }
    // Converts the failing numeric id into its resource name so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
