/*
 * Binds the fragment_game layout, exposing its FrameLayout root and two required children: a
 * CustomFrameLayout1 with id root_view and a WebView. bind looks them up in that order and throws
 * an exception naming the first one that is absent.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ej.tallalio.alarmandreminder.cn.R;
import ej.tallalio.screenlock.cn.amusement.CustomFrameLayout1;

public final class FragmentGameBinding implements ViewBinding {
  /**
   * The actual layout root, returned by getRoot. The trailing underscore keeps it apart from the
   * public rootView field, which holds a child view, not the root.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final CustomFrameLayout1 rootView;

  @NonNull
  public final WebView webView;

  private FragmentGameBinding(@NonNull FrameLayout rootView_,
      @NonNull CustomFrameLayout1 rootView, @NonNull WebView webView) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_game, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing child view can be reported by name.
    int id;
    missingId: {
      id = R.id.root_view;
      // Named customRootView because a local named rootView would clash with the parameter being
      // searched.
      CustomFrameLayout1 customRootView = ViewBindings.findChildViewById(rootView, id);
      if (customRootView == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The given root must be a FrameLayout, or the cast throws ClassCastException.
      return new FragmentGameBinding((FrameLayout) rootView, customRootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
