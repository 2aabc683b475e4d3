/*
 * Gives typed access to the views of the activity_about_us layout through final public fields. The
 * inflate overloads build the layout and hand its root to bind; bind can also be called on a root
 * that already exists. bind resolves seventeen required children in a fixed order and then calls
 * the private constructor, so a returned instance never holds a null view. When any child is
 * absent, no instance is returned and a NullPointerException names the first missing resource.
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

public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. It is also the view that bind searches for every child
   * below.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView aboutUsAppImage;

  @NonNull
  public final ImageView aboutUsImageView;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final ImageView appUpdateTipsView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final TextView beianButton;

  @NonNull
  public final LinearLayout contactUs;

  @NonNull
  public final TextView deviceIdView;

  @NonNull
  public final LinearLayout goQqView;

  @NonNull
  public final LinearLayout onlineOurView;

  @NonNull
  public final LinearLayout ourWebView;

  @NonNull
  public final LinearLayout privacyPolicy;

  /**
   * The only FrameLayout among the bound views. Code that treats it as a LinearLayout would fail
   * when bind casts the lookup result.
   */
  @NonNull
  public final FrameLayout saveUsButton;

  @NonNull
  public final LinearLayout updateAppGroup;

  @NonNull
  public final LinearLayout userAgreement;

  @NonNull
  public final TextView userIdView;

  @NonNull
  public final TextView versionName;

  /**
   * Reachable only from bind, which has already confirmed that each argument is non-null. The
   * constructor performs no checks of its own.
   */
  private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull ImageView aboutUsAppImage,
      @NonNull ImageView aboutUsImageView, @NonNull TextView appNameText,
      @NonNull ImageView appUpdateTipsView, @NonNull ImageView backView,
      @NonNull TextView beianButton, @NonNull LinearLayout contactUs,
      @NonNull TextView deviceIdView, @NonNull LinearLayout goQqView,
      @NonNull LinearLayout onlineOurView, @NonNull LinearLayout ourWebView,
      @NonNull LinearLayout privacyPolicy, @NonNull FrameLayout saveUsButton,
      @NonNull LinearLayout updateAppGroup, @NonNull LinearLayout userAgreement,
      @NonNull TextView userIdView, @NonNull TextView versionName) {
    this.rootView = rootView;
    this.aboutUsAppImage = aboutUsAppImage;
    this.aboutUsImageView = aboutUsImageView;
    this.appNameText = appNameText;
    this.appUpdateTipsView = appUpdateTipsView;
    this.backView = backView;
    this.beianButton = beianButton;
    this.contactUs = contactUs;
    this.deviceIdView = deviceIdView;
    this.goQqView = goQqView;
    this.onlineOurView = onlineOurView;
    this.ourWebView = ourWebView;
    this.privacyPolicy = privacyPolicy;
    this.saveUsButton = saveUsButton;
    this.updateAppGroup = updateAppGroup;
    this.userAgreement = userAgreement;
    this.userIdView = userIdView;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has default layout
    // params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root. Attaching, when
    // requested, happens separately below.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    // Requires a non-null parent when attachToParent is true; a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Each step stores the ID in id before searching. A null result breaks out of this block with
    // id naming the culprit. Lookups stop at the first failure, so if backView and version_name
    // are both absent, only backView is reported.
    missingId: {
      id = R.id.aboutUs_app_image;
      ImageView aboutUsAppImage = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsAppImage == null) {
        break missingId;
      }

      // The IDs looked up here mix camelCase and snake_case spellings. Each must match the layout
      // exactly, or bind reports that ID as missing.
      id = R.id.aboutUsImageView;
      ImageView aboutUsImageView = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsImageView == null) {
        break missingId;
      }

      id = R.id.app_name_text;
      TextView appNameText = ViewBindings.findChildViewById(rootView, id);
      if (appNameText == null) {
        break missingId;
      }

      id = R.id.app_update_tips_view;
      ImageView appUpdateTipsView = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateTipsView == null) {
        break missingId;
      }

      id = R.id.backView;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.beianButton;
      TextView beianButton = ViewBindings.findChildViewById(rootView, id);
      if (beianButton == null) {
        break missingId;
      }

      id = R.id.contact_us;
      LinearLayout contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.device_id_view;
      TextView deviceIdView = ViewBindings.findChildViewById(rootView, id);
      if (deviceIdView == null) {
        break missingId;
      }

      id = R.id.go_qq_view;
      LinearLayout goQqView = ViewBindings.findChildViewById(rootView, id);
      if (goQqView == null) {
        break missingId;
      }

      id = R.id.online_our_view;
      LinearLayout onlineOurView = ViewBindings.findChildViewById(rootView, id);
      if (onlineOurView == null) {
        break missingId;
      }

      id = R.id.our_web_view;
      LinearLayout ourWebView = ViewBindings.findChildViewById(rootView, id);
      if (ourWebView == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      LinearLayout privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.save_us_button;
      FrameLayout saveUsButton = ViewBindings.findChildViewById(rootView, id);
      if (saveUsButton == null) {
        break missingId;
      }

      id = R.id.update_app_group;
      LinearLayout updateAppGroup = ViewBindings.findChildViewById(rootView, id);
      if (updateAppGroup == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      LinearLayout userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.user_id_view;
      TextView userIdView = ViewBindings.findChildViewById(rootView, id);
      if (userIdView == null) {
        break missingId;
      }

      id = R.id.version_name;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // Runs only after all seventeen lookups succeed. Casting the root to LinearLayout throws
      // ClassCastException if the layout's top view is another type.
      return new ActivityAboutUsBinding((LinearLayout) rootView, aboutUsAppImage, aboutUsImageView,
          appNameText, appUpdateTipsView, backView, beianButton, contactUs, deviceIdView, goQqView,
          onlineOurView, ourWebView, privacyPolicy, saveUsButton, updateAppGroup, userAgreement,
          userIdView, versionName);
    }
    // Converts the failing int ID into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
