/*
 * Connects the settings screen layout to typed view references. inflate builds the tree from
 * R.layout.activity_settings and passes its root to bind. bind looks up each of the eleven
 * required children by id, stops at the first one absent, and hands the rest, with the root, to
 * the private constructor. Callers that already hold an inflated tree can call bind directly, and
 * the object keeps only the references fixed at construction.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ej.tallalio.alarmandreminder.cn.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout; it is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aboutMeView;

  @NonNull
  public final FrameLayout backView;

  @NonNull
  public final LinearLayout bannerGroup;

  @NonNull
  public final LinearLayout favourableCommentView;

  @NonNull
  public final ImageView mirrorIcon;

  @NonNull
  public final LinearLayout permissionSettingView;

  @NonNull
  public final TextView shareToFriendText;

  @NonNull
  public final LinearLayout shareView;

  @NonNull
  public final TextView supportUsText;

  @NonNull
  public final LinearLayout supportUsView;

  @NonNull
  public final TextView userNameLogin;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * child for null before calling here.
   */
  private ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aboutMeView,
      @NonNull FrameLayout backView, @NonNull LinearLayout bannerGroup,
      @NonNull LinearLayout favourableCommentView, @NonNull ImageView mirrorIcon,
      @NonNull LinearLayout permissionSettingView, @NonNull TextView shareToFriendText,
      @NonNull LinearLayout shareView, @NonNull TextView supportUsText,
      @NonNull LinearLayout supportUsView, @NonNull TextView userNameLogin) {
    this.rootView = rootView;
    this.aboutMeView = aboutMeView;
    this.backView = backView;
    this.bannerGroup = bannerGroup;
    this.favourableCommentView = favourableCommentView;
    this.mirrorIcon = mirrorIcon;
    this.permissionSettingView = permissionSettingView;
    this.shareToFriendText = shareToFriendText;
    this.shareView = shareView;
    this.supportUsText = supportUsText;
    this.supportUsView = supportUsView;
    this.userNameLogin = userNameLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater would return parent instead of the
    // new tree, and bind would search the wrong view. The parent is still used to build layout
    // params for the root.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the view that was
    // absent. Lookups run in the listed order and only the first absence is reported: if backView
    // and mirrorIcon were both absent, the message would name backView.
    missingId: {
      id = R.id.aboutMeView;
      LinearLayout aboutMeView = ViewBindings.findChildViewById(rootView, id);
      if (aboutMeView == null) {
        break missingId;
      }

      id = R.id.backView;
      FrameLayout backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.bannerGroup;
      LinearLayout bannerGroup = ViewBindings.findChildViewById(rootView, id);
      if (bannerGroup == null) {
        break missingId;
      }

      id = R.id.favourableCommentView;
      LinearLayout favourableCommentView = ViewBindings.findChildViewById(rootView, id);
      if (favourableCommentView == null) {
        break missingId;
      }

      id = R.id.mirror_icon;
      ImageView mirrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (mirrorIcon == null) {
        break missingId;
      }

      id = R.id.permissionSettingView;
      LinearLayout permissionSettingView = ViewBindings.findChildViewById(rootView, id);
      if (permissionSettingView == null) {
        break missingId;
      }

      id = R.id.share_to_friend_text;
      TextView shareToFriendText = ViewBindings.findChildViewById(rootView, id);
      if (shareToFriendText == null) {
        break missingId;
      }

      id = R.id.shareView;
      LinearLayout shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.support_us_text;
      TextView supportUsText = ViewBindings.findChildViewById(rootView, id);
      if (supportUsText == null) {
        break missingId;
      }

      id = R.id.supportUsView;
      LinearLayout supportUsView = ViewBindings.findChildViewById(rootView, id);
      if (supportUsView == null) {
        break missingId;
      }

      id = R.id.user_name_login;
      TextView userNameLogin = ViewBindings.findChildViewById(rootView, id);
      if (userNameLogin == null) {
        break missingId;
      }

      // This runs only when all eleven lookups found a view; the cast requires the top view to be
      // a LinearLayout and throws ClassCastException otherwise.
      return new ActivitySettingsBinding((LinearLayout) rootView, aboutMeView, backView,
          bannerGroup, favourableCommentView, mirrorIcon, permissionSettingView,
          shareToFriendText, shareView, supportUsText, supportUsView, userNameLogin);
    }
    // This runs only after a break; getResourceName turns the numeric id into its
    // package:type/entry name, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
