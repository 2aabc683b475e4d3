/*
 * Collects typed references to the twenty-four child views of the activity_user_info layout: two
 * edit texts, a radio group and two radio buttons, several text rows with their container layouts,
 * and a few image views. Either inflate overload produces the root and hands it to bind. bind
 * looks each id up in a fixed order, stops at the first one absent and throws naming it. Otherwise
 * it passes every view, with the root, to the private constructor.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ej.tallalio.alarmandreminder.cn.R;

/**
 * The constructor is reached only from bind, so a built instance holds every view non-null, and
 * its fields never change afterwards.
 */
public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backView;

  /**
   * Birthday, blood type, city, email and telephone each appear as a LinearLayout group plus a
   * TextView. The group and its text are separate fields, and this class wires no listener between
   * them.
   */
  @NonNull
  public final LinearLayout birthdayGroup;

  @NonNull
  public final TextView birthdayView;

  @NonNull
  public final LinearLayout bloodTypeGroup;

  @NonNull
  public final TextView bloodTypeView;

  @NonNull
  public final LinearLayout cityGroup;

  @NonNull
  public final TextView cityView;

  @NonNull
  public final TextView confirmButton;

  /**
   * emailCheckView is a TextView distinct from emailView; nothing here ties their contents
   * together.
   */
  @NonNull
  public final TextView emailCheckView;

  @NonNull
  public final LinearLayout emailGroup;

  @NonNull
  public final TextView emailView;

  /**
   * femaleButton and maleButton are bound on their own, apart from the sexButton RadioGroup.
   * Whether they sit inside that group is set by the layout, not by this class.
   */
  @NonNull
  public final RadioButton femaleButton;

  @NonNull
  public final LinearLayout headGroup;

  @NonNull
  public final FrameLayout headLayout;

  @NonNull
  public final ImageView headView;

  @NonNull
  public final RadioButton maleButton;

  @NonNull
  public final ImageView moreView;

  /**
   * nameView and nicknameView are typed as EditText, unlike the TextView rows, so callers get the
   * editing API on them without a cast.
   */
  @NonNull
  public final EditText nameView;

  @NonNull
  public final EditText nicknameView;

  @NonNull
  public final RadioGroup sexButton;

  @NonNull
  public final LinearLayout telGroup;

  @NonNull
  public final TextView telephoneView;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final ImageView vipTipsImageView;

  /**
   * Takes the root followed by the twenty-four children, alphabetical by field name, in the same
   * order bind passes them. Swapping two arguments of the same type, such as birthdayView and
   * bloodTypeView, would still compile but would bind the wrong views.
   */
  private ActivityUserInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView backView,
      @NonNull LinearLayout birthdayGroup, @NonNull TextView birthdayView,
      @NonNull LinearLayout bloodTypeGroup, @NonNull TextView bloodTypeView,
      @NonNull LinearLayout cityGroup, @NonNull TextView cityView, @NonNull TextView confirmButton,
      @NonNull TextView emailCheckView, @NonNull LinearLayout emailGroup,
      @NonNull TextView emailView, @NonNull RadioButton femaleButton,
      @NonNull LinearLayout headGroup, @NonNull FrameLayout headLayout, @NonNull ImageView headView,
      @NonNull RadioButton maleButton, @NonNull ImageView moreView, @NonNull EditText nameView,
      @NonNull EditText nicknameView, @NonNull RadioGroup sexButton,
      @NonNull LinearLayout telGroup, @NonNull TextView telephoneView,
      @NonNull LinearLayout topView, @NonNull ImageView vipTipsImageView) {
    this.rootView = rootView;
    this.backView = backView;
    this.birthdayGroup = birthdayGroup;
    this.birthdayView = birthdayView;
    this.bloodTypeGroup = bloodTypeGroup;
    this.bloodTypeView = bloodTypeView;
    this.cityGroup = cityGroup;
    this.cityView = cityView;
    this.confirmButton = confirmButton;
    this.emailCheckView = emailCheckView;
    this.emailGroup = emailGroup;
    this.emailView = emailView;
    this.femaleButton = femaleButton;
    this.headGroup = headGroup;
    this.headLayout = headLayout;
    this.headView = headView;
    this.maleButton = maleButton;
    this.moreView = moreView;
    this.nameView = nameView;
    this.nicknameView = nicknameView;
    this.sexButton = sexButton;
    this.telGroup = telGroup;
    this.telephoneView = telephoneView;
    this.topView = topView;
    this.vipTipsImageView = vipTipsImageView;
  }

  /**
   * Returns the LinearLayout bind received, so callers can use it directly as the content of the
   * screen or a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it directly
   * otherwise.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so root is the layout's own root; with attach true, LayoutInflater
    // would return parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    // Suppose the layout has every id except city_view and tel_group. The checks pass back_view
    // through city_group, break at city_view, and the exception names city_view; tel_group is
    // never examined.
    missingId: {
      id = R.id.back_view;
      // findChildViewById gives null for an absent id rather than throwing, which is what the
      // break after each lookup relies on.
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.birthday_group;
      LinearLayout birthdayGroup = ViewBindings.findChildViewById(rootView, id);
      if (birthdayGroup == null) {
        break missingId;
      }

      id = R.id.birthday_view;
      TextView birthdayView = ViewBindings.findChildViewById(rootView, id);
      if (birthdayView == null) {
        break missingId;
      }

      id = R.id.blood_type_group;
      LinearLayout bloodTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (bloodTypeGroup == null) {
        break missingId;
      }

      id = R.id.blood_type_view;
      TextView bloodTypeView = ViewBindings.findChildViewById(rootView, id);
      if (bloodTypeView == null) {
        break missingId;
      }

      id = R.id.city_group;
      LinearLayout cityGroup = ViewBindings.findChildViewById(rootView, id);
      if (cityGroup == null) {
        break missingId;
      }

      id = R.id.city_view;
      TextView cityView = ViewBindings.findChildViewById(rootView, id);
      if (cityView == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.email_check_view;
      TextView emailCheckView = ViewBindings.findChildViewById(rootView, id);
      if (emailCheckView == null) {
        break missingId;
      }

      id = R.id.email_group;
      LinearLayout emailGroup = ViewBindings.findChildViewById(rootView, id);
      if (emailGroup == null) {
        break missingId;
      }

      id = R.id.email_view;
      TextView emailView = ViewBindings.findChildViewById(rootView, id);
      if (emailView == null) {
        break missingId;
      }

      id = R.id.female_button;
      RadioButton femaleButton = ViewBindings.findChildViewById(rootView, id);
      if (femaleButton == null) {
        break missingId;
      }

      id = R.id.head_group;
      LinearLayout headGroup = ViewBindings.findChildViewById(rootView, id);
      if (headGroup == null) {
        break missingId;
      }

      id = R.id.head_layout;
      FrameLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.head_view;
      ImageView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.male_button;
      RadioButton maleButton = ViewBindings.findChildViewById(rootView, id);
      if (maleButton == null) {
        break missingId;
      }

      id = R.id.more_view;
      ImageView moreView = ViewBindings.findChildViewById(rootView, id);
      if (moreView == null) {
        break missingId;
      }

      id = R.id.name_view;
      EditText nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.nickname_view;
      EditText nicknameView = ViewBindings.findChildViewById(rootView, id);
      if (nicknameView == null) {
        break missingId;
      }

      // sexButton is looked up as a RadioGroup. A different view class under sex_button would
      // throw ClassCastException at this assignment instead of reaching the null check.
      id = R.id.sex_button;
      RadioGroup sexButton = ViewBindings.findChildViewById(rootView, id);
      if (sexButton == null) {
        break missingId;
      }

      id = R.id.tel_group;
      LinearLayout telGroup = ViewBindings.findChildViewById(rootView, id);
      if (telGroup == null) {
        break missingId;
      }

      id = R.id.telephone_view;
      TextView telephoneView = ViewBindings.findChildViewById(rootView, id);
      if (telephoneView == null) {
        break missingId;
      }

      id = R.id.top_view;
      LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.vip_tips_image_view;
      ImageView vipTipsImageView = ViewBindings.findChildViewById(rootView, id);
      if (vipTipsImageView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and every argument here was checked non-null above.
      return new ActivityUserInfoBinding((LinearLayout) rootView, backView, birthdayGroup,
          birthdayView, bloodTypeGroup, bloodTypeView, cityGroup, cityView, confirmButton,
          emailCheckView, emailGroup, emailView, femaleButton, headGroup, headLayout, headView,
          maleButton, moreView, nameView, nicknameView, sexButton, telGroup, telephoneView, topView,
          vipTipsImageView);
    }
    // getResourceName yields the package:id/name form of the missing id for the message. An id
    // with no resource entry throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
