/*
 * Holds typed references to the views of the activity_update_password layout so callers can reach
 * them without repeated lookups. Either inflate overload builds the layout and passes its root to
 * bind. bind finds each required child by id, stops at the first one absent and throws, and
 * otherwise hands every view to the private constructor. The root stays private and is reached
 * only through getRoot.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ej.tallalio.alarmandreminder.cn.R;

/**
 * Instances exist only through bind, so every public field refers to a view that was actually
 * found. The fields are final and never reassigned.
 */
public final class ActivityUpdatePasswordBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to LinearLayout, so a layout whose root is another
   * type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backView;

  /**
   * The numbered check boxes and the numbered edit texts are separate views. This class sets no
   * listener between them, so any pairing is up to the caller.
   */
  @NonNull
  public final CheckBox checkPasswordShow1View;

  @NonNull
  public final CheckBox checkPasswordShow2View;

  @NonNull
  public final CheckBox checkPasswordShow3View;

  @NonNull
  public final LinearLayout forgetPasswordButton;

  @NonNull
  public final FrameLayout headGroup;

  @NonNull
  public final ImageView headView;

  @NonNull
  public final TextView nicknameView;

  @NonNull
  public final EditText password1View;

  @NonNull
  public final EditText password2View;

  @NonNull
  public final EditText password3View;

  @NonNull
  public final TextView updateButton;

  @NonNull
  public final ImageView vipTipsImageView;

  /**
   * Private so that bind is the only way in. It stores references without checking them and relies
   * on bind having already rejected nulls.
   */
  private ActivityUpdatePasswordBinding(@NonNull LinearLayout rootView, @NonNull ImageView backView,
      @NonNull CheckBox checkPasswordShow1View, @NonNull CheckBox checkPasswordShow2View,
      @NonNull CheckBox checkPasswordShow3View, @NonNull LinearLayout forgetPasswordButton,
      @NonNull FrameLayout headGroup, @NonNull ImageView headView, @NonNull TextView nicknameView,
      @NonNull EditText password1View, @NonNull EditText password2View,
      @NonNull EditText password3View, @NonNull TextView updateButton,
      @NonNull ImageView vipTipsImageView) {
    this.rootView = rootView;
    this.backView = backView;
    this.checkPasswordShow1View = checkPasswordShow1View;
    this.checkPasswordShow2View = checkPasswordShow2View;
    this.checkPasswordShow3View = checkPasswordShow3View;
    this.forgetPasswordButton = forgetPasswordButton;
    this.headGroup = headGroup;
    this.headView = headView;
    this.nicknameView = nicknameView;
    this.password1View = password1View;
    this.password2View = password2View;
    this.password3View = password3View;
    this.updateButton = updateButton;
    this.vipTipsImageView = vipTipsImageView;
  }

  /**
   * Returns the same view bind received, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent: the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the returned view is the layout root itself;
    // with attach true, LayoutInflater returns the parent instead. A non-null parent still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_update_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    // Ids are checked in the listed order, and nothing is constructed until all thirteen children
    // are found. If both password_2_view and update_button are absent, the exception names
    // password_2_view.
    missingId: {
      id = R.id.back_view;
      // findChildViewById returns null rather than throwing when no child has the id, which lets
      // each check below break out of the block.
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.check_password_show_1_view;
      CheckBox checkPasswordShow1View = ViewBindings.findChildViewById(rootView, id);
      if (checkPasswordShow1View == null) {
        break missingId;
      }

      id = R.id.check_password_show_2_view;
      CheckBox checkPasswordShow2View = ViewBindings.findChildViewById(rootView, id);
      if (checkPasswordShow2View == null) {
        break missingId;
      }

      id = R.id.check_password_show_3_view;
      CheckBox checkPasswordShow3View = ViewBindings.findChildViewById(rootView, id);
      if (checkPasswordShow3View == null) {
        break missingId;
      }

      id = R.id.forget_password_button;
      LinearLayout forgetPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordButton == null) {
        break missingId;
      }

      id = R.id.head_group;
      FrameLayout headGroup = ViewBindings.findChildViewById(rootView, id);
      if (headGroup == null) {
        break missingId;
      }

      id = R.id.head_view;
      ImageView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.nickname_view;
      TextView nicknameView = ViewBindings.findChildViewById(rootView, id);
      if (nicknameView == null) {
        break missingId;
      }

      id = R.id.password_1_view;
      EditText password1View = ViewBindings.findChildViewById(rootView, id);
      if (password1View == null) {
        break missingId;
      }

      id = R.id.password_2_view;
      EditText password2View = ViewBindings.findChildViewById(rootView, id);
      if (password2View == null) {
        break missingId;
      }

      id = R.id.password_3_view;
      EditText password3View = ViewBindings.findChildViewById(rootView, id);
      if (password3View == null) {
        break missingId;
      }

      id = R.id.update_button;
      TextView updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.vip_tips_image_view;
      ImageView vipTipsImageView = ViewBindings.findChildViewById(rootView, id);
      if (vipTipsImageView == null) {
        break missingId;
      }

      return new ActivityUpdatePasswordBinding((LinearLayout) rootView, backView,
          checkPasswordShow1View, checkPasswordShow2View, checkPasswordShow3View,
          forgetPasswordButton, headGroup, headView, nicknameView, password1View, password2View,
          password3View, updateButton, vipTipsImageView);
    }
    // getResourceName turns the numeric id into a readable package:id/name string for the message,
    // for example one ending in id/update_button. It throws Resources.NotFoundException instead if
    // the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view surfaces as NullPointerException, and a partly filled
    // binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
