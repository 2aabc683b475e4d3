/*
 * Binds the activity_main2 layout, rooted in a FrameLayout, to eighteen child views. These include
 * alarm and remind groups, each made of a LinearLayout, an ImageView and a TextView, plus a set of
 * LinearLayouts under the bottom_choose IDs. inflate produces the view tree and passes it to bind,
 * which resolves every child by ID in a fixed order. Either all eighteen are found and the holder
 * is built, or the first missing one stops the search and its resource name goes into a
 * NullPointerException; no partial binding is returned.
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

public final class ActivityMain2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addNewButton;

  @NonNull
  public final LinearLayout alarmButton;

  @NonNull
  public final ImageView alarmButtonImage;

  @NonNull
  public final TextView alarmButtonText;

  @NonNull
  public final LinearLayout bottomButtonGroup;

  @NonNull
  public final LinearLayout bottomChooseAddAlarmButton;

  @NonNull
  public final LinearLayout bottomChooseAddNewButtonGroup;

  @NonNull
  public final LinearLayout bottomChooseAddRemindButton;

  @NonNull
  public final ImageView mainAppUpdateTipsView;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final LinearLayout remindButton;

  @NonNull
  public final ImageView remindButtonImage;

  @NonNull
  public final TextView remindButtonText;

  @NonNull
  public final FrameLayout titleGroup;

  @NonNull
  public final TextView titleNameView;

  @NonNull
  public final FrameLayout userButton;

  @NonNull
  public final ImageView userImageView;

  @NonNull
  public final ImageView userSubscribeEndTipsView;

  /**
   * Private, so instances come only from bind, which null-checks every argument first. The
   * argument order here must match the order bind passes them in.
   */
  private ActivityMain2Binding(@NonNull FrameLayout rootView, @NonNull ImageView addNewButton,
      @NonNull LinearLayout alarmButton, @NonNull ImageView alarmButtonImage,
      @NonNull TextView alarmButtonText, @NonNull LinearLayout bottomButtonGroup,
      @NonNull LinearLayout bottomChooseAddAlarmButton,
      @NonNull LinearLayout bottomChooseAddNewButtonGroup,
      @NonNull LinearLayout bottomChooseAddRemindButton,
      @NonNull ImageView mainAppUpdateTipsView, @NonNull ImageView moreButton,
      @NonNull LinearLayout remindButton, @NonNull ImageView remindButtonImage,
      @NonNull TextView remindButtonText, @NonNull FrameLayout titleGroup,
      @NonNull TextView titleNameView, @NonNull FrameLayout userButton,
      @NonNull ImageView userImageView, @NonNull ImageView userSubscribeEndTipsView) {
    this.rootView = rootView;
    this.addNewButton = addNewButton;
    this.alarmButton = alarmButton;
    this.alarmButtonImage = alarmButtonImage;
    this.alarmButtonText = alarmButtonText;
    this.bottomButtonGroup = bottomButtonGroup;
    this.bottomChooseAddAlarmButton = bottomChooseAddAlarmButton;
    this.bottomChooseAddNewButtonGroup = bottomChooseAddNewButtonGroup;
    this.bottomChooseAddRemindButton = bottomChooseAddRemindButton;
    this.mainAppUpdateTipsView = mainAppUpdateTipsView;
    this.moreButton = moreButton;
    this.remindButton = remindButton;
    this.remindButtonImage = remindButtonImage;
    this.remindButtonText = remindButtonText;
    this.titleGroup = titleGroup;
    this.titleNameView = titleNameView;
    this.userButton = userButton;
    this.userImageView = userImageView;
    this.userSubscribeEndTipsView = userSubscribeEndTipsView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach: the root is returned detached and
    // without layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater build the root's layout params from
    // parent. Attaching is done separately, so it happens only on request.
    View root = inflater.inflate(R.layout.activity_main2, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature but must be non-null whenever attachToParent is true,
      // or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMain2Binding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a single exit for failures: each null check breaks out with id still
    // holding the ID just tried, so the code after the block needs no per-view message. For
    // example, if only more_button is absent, the first nine lookups succeed, the tenth breaks,
    // and the error names more_button.
    missingId: {
      id = R.id.add_new_button;
      // The search covers views under rootView. A view of another class carrying this ID fails
      // with ClassCastException at this assignment instead of yielding null.
      ImageView addNewButton = ViewBindings.findChildViewById(rootView, id);
      if (addNewButton == null) {
        break missingId;
      }

      id = R.id.alarm_button;
      LinearLayout alarmButton = ViewBindings.findChildViewById(rootView, id);
      if (alarmButton == null) {
        break missingId;
      }

      id = R.id.alarm_button_image;
      ImageView alarmButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (alarmButtonImage == null) {
        break missingId;
      }

      id = R.id.alarm_button_text;
      TextView alarmButtonText = ViewBindings.findChildViewById(rootView, id);
      if (alarmButtonText == null) {
        break missingId;
      }

      id = R.id.bottom_button_group;
      LinearLayout bottomButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonGroup == null) {
        break missingId;
      }

      id = R.id.bottom_choose_add_alarm_button;
      LinearLayout bottomChooseAddAlarmButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomChooseAddAlarmButton == null) {
        break missingId;
      }

      id = R.id.bottom_choose_add_new_button_group;
      LinearLayout bottomChooseAddNewButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomChooseAddNewButtonGroup == null) {
        break missingId;
      }

      id = R.id.bottom_choose_add_remind_button;
      LinearLayout bottomChooseAddRemindButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomChooseAddRemindButton == null) {
        break missingId;
      }

      // Lookup ignores visibility; it depends only on a view with this ID being present in the
      // inflated tree.
      id = R.id.main_app_update_tips_view;
      ImageView mainAppUpdateTipsView = ViewBindings.findChildViewById(rootView, id);
      if (mainAppUpdateTipsView == null) {
        break missingId;
      }

      id = R.id.more_button;
      ImageView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.remind_button;
      LinearLayout remindButton = ViewBindings.findChildViewById(rootView, id);
      if (remindButton == null) {
        break missingId;
      }

      id = R.id.remind_button_image;
      ImageView remindButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (remindButtonImage == null) {
        break missingId;
      }

      id = R.id.remind_button_text;
      TextView remindButtonText = ViewBindings.findChildViewById(rootView, id);
      if (remindButtonText == null) {
        break missingId;
      }

      id = R.id.title_group;
      FrameLayout titleGroup = ViewBindings.findChildViewById(rootView, id);
      if (titleGroup == null) {
        break missingId;
      }

      id = R.id.title_name_view;
      TextView titleNameView = ViewBindings.findChildViewById(rootView, id);
      if (titleNameView == null) {
        break missingId;
      }

      id = R.id.user_button;
      FrameLayout userButton = ViewBindings.findChildViewById(rootView, id);
      if (userButton == null) {
        break missingId;
      }

      id = R.id.user_image_view;
      ImageView userImageView = ViewBindings.findChildViewById(rootView, id);
      if (userImageView == null) {
        break missingId;
      }

      // Last lookup; the binding is constructed only after it succeeds.
      id = R.id.user_subscribe_end_tips_view;
      ImageView userSubscribeEndTipsView = ViewBindings.findChildViewById(rootView, id);
      if (userSubscribeEndTipsView == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout, as it is for activity_main2; binding a root of
      // any other type throws ClassCastException.
      return new ActivityMain2Binding((FrameLayout) rootView, addNewButton, alarmButton,
          alarmButtonImage, alarmButtonText, bottomButtonGroup, bottomChooseAddAlarmButton,
          bottomChooseAddNewButtonGroup, bottomChooseAddRemindButton, mainAppUpdateTipsView,
          moreButton, remindButton, remindButtonImage, remindButtonText, titleGroup, titleNameView,
          userButton, userImageView, userSubscribeEndTipsView);
    }
    // getResourceName gives the package:type/entry form, so the message reads like Missing
    // required view with ID: <package>:id/more_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
