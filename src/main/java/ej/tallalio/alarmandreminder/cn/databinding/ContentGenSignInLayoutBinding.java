/*
 * Wraps the sign-in layout, whose LinearLayout root holds an image view and a text view, so
 * callers reach those two children through final fields instead of repeated lookups. Both inflate
 * overloads inflate the layout and pass its root to bind. bind resolves each child by id and
 * builds the wrapper, and getRoot later returns that same root.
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

public final class ContentGenSignInLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView otherSignInButton;

  private ContentGenSignInLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull TextView otherSignInButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.otherSignInButton = otherSignInButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentGenSignInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a parent and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentGenSignInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build the root's layout params from the
    // parent type. Attaching is done separately by addView, so when attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.content_gen_sign_in_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentGenSignInLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Looks up back_button first, then other_sign_in_button. A break leaves id holding the first
    // id whose lookup returned null, and that name goes into the exception message.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.other_sign_in_button;
      TextView otherSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (otherSignInButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a LinearLayout.
      return new ContentGenSignInLayoutBinding((LinearLayout) rootView, backButton,
          otherSignInButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
