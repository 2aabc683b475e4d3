/*
 * Gives the reminder-editing screen typed references to the views of
 * R.layout.activity_remind_edit: the title bar, back and save controls, the text entry, the
 * time-scope rows and the voice option items with their containers. Callers get an instance from
 * inflate, which inflates the layout and hands its root to bind, or from bind on a root view that
 * is already inflated. bind looks up every required child by id before the private constructor
 * runs. As a result, an instance only exists once all of its views were found, and a missing view
 * ends the call with an exception instead of leaving a null field.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ej.tallalio.alarmandreminder.cn.R;
import ej.tallalio.view.AdScrollView;

public final class ActivityRemindEditBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts the same object for the public
   * root field, so both fields hold one instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final RelativeLayout customChooseTimeControll;

  @NonNull
  public final ImageView customChooseTimeIcon;

  @NonNull
  public final LinearLayout customChooseTimeLayout;

  @NonNull
  public final RelativeLayout customScopeTimeLayout;

  @NonNull
  public final EditText remindContent;

  @NonNull
  public final LinearLayout remindLayout;

  @NonNull
  public final TextView remindText;

  /**
   * Not looked up by id: bind fills it with rootView cast to LinearLayout, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout save;

  @NonNull
  public final TextView scopeTimeView;

  @NonNull
  public final AdScrollView scrollview;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titlebar;

  @NonNull
  public final ImageView voiceControllIcon;

  @NonNull
  public final ImageView voiceItem1;

  @NonNull
  public final LinearLayout voiceItem1Layout;

  @NonNull
  public final ImageView voiceItem2;

  @NonNull
  public final LinearLayout voiceItem2Layout;

  @NonNull
  public final ImageView voiceItem3;

  @NonNull
  public final LinearLayout voiceItem3Layout;

  @NonNull
  public final ImageView voiceItem4;

  @NonNull
  public final LinearLayout voiceItem4Layout;

  /**
   * Unlike the other voiceItem fields, which are ImageViews, this one is a TextView, so code that
   * treats the items alike must allow for the different type.
   */
  @NonNull
  public final TextView voiceItem5;

  @NonNull
  public final LinearLayout voiceItem5Layout;

  @NonNull
  public final ImageView voiceItem6;

  @NonNull
  public final LinearLayout voiceItem6Layout;

  @NonNull
  public final RelativeLayout voiceLayoutControll;

  @NonNull
  public final LinearLayout voiceTypeLayout;

  /**
   * Private, so bind is the only caller, and every argument has already passed bind's null check
   * or cast.
   */
  private ActivityRemindEditBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout back,
      @NonNull RelativeLayout customChooseTimeControll, @NonNull ImageView customChooseTimeIcon,
      @NonNull LinearLayout customChooseTimeLayout, @NonNull RelativeLayout customScopeTimeLayout,
      @NonNull EditText remindContent, @NonNull LinearLayout remindLayout,
      @NonNull TextView remindText, @NonNull LinearLayout root, @NonNull LinearLayout save,
      @NonNull TextView scopeTimeView, @NonNull AdScrollView scrollview, @NonNull TextView title,
      @NonNull LinearLayout titlebar, @NonNull ImageView voiceControllIcon,
      @NonNull ImageView voiceItem1, @NonNull LinearLayout voiceItem1Layout,
      @NonNull ImageView voiceItem2, @NonNull LinearLayout voiceItem2Layout,
      @NonNull ImageView voiceItem3, @NonNull LinearLayout voiceItem3Layout,
      @NonNull ImageView voiceItem4, @NonNull LinearLayout voiceItem4Layout,
      @NonNull TextView voiceItem5, @NonNull LinearLayout voiceItem5Layout,
      @NonNull ImageView voiceItem6, @NonNull LinearLayout voiceItem6Layout,
      @NonNull RelativeLayout voiceLayoutControll, @NonNull LinearLayout voiceTypeLayout) {
    this.rootView = rootView;
    this.back = back;
    this.customChooseTimeControll = customChooseTimeControll;
    this.customChooseTimeIcon = customChooseTimeIcon;
    this.customChooseTimeLayout = customChooseTimeLayout;
    this.customScopeTimeLayout = customScopeTimeLayout;
    this.remindContent = remindContent;
    this.remindLayout = remindLayout;
    this.remindText = remindText;
    this.root = root;
    this.save = save;
    this.scopeTimeView = scopeTimeView;
    this.scrollview = scrollview;
    this.title = title;
    this.titlebar = titlebar;
    this.voiceControllIcon = voiceControllIcon;
    this.voiceItem1 = voiceItem1;
    this.voiceItem1Layout = voiceItem1Layout;
    this.voiceItem2 = voiceItem2;
    this.voiceItem2Layout = voiceItem2Layout;
    this.voiceItem3 = voiceItem3;
    this.voiceItem3Layout = voiceItem3Layout;
    this.voiceItem4 = voiceItem4;
    this.voiceItem4Layout = voiceItem4Layout;
    this.voiceItem5 = voiceItem5;
    this.voiceItem5Layout = voiceItem5Layout;
    this.voiceItem6 = voiceItem6;
    this.voiceItem6Layout = voiceItem6Layout;
    this.voiceLayoutControll = voiceLayoutControll;
    this.voiceTypeLayout = voiceTypeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params derived from a
   * parent.
   */
  @NonNull
  public static ActivityRemindEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemindEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. attachToRoot is
    // false because inflate would otherwise return the parent instead of the layout's own root,
    // and bind needs that root.
    View root = inflater.inflate(R.layout.activity_remind_edit, parent, false);
    // A non-null parent is required when attachToParent is true, since addView is called on it
    // directly and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because addView runs first, a bind that throws leaves the inflated view already attached to
    // parent.
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout that contains every id looked up below. Otherwise this
   * throws ClassCastException from a cast, or NullPointerException naming the first missing id.
   */
  @NonNull
  public static ActivityRemindEditBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    // Each lookup stores its id before searching, and every successful lookup falls through to the
    // next. The return inside the block is reached only when all lookups succeed, so the code
    // after the block runs only on a failure.
    missingId: {
      // Lookups run in a fixed order and the first null one ends the search. For example, if both
      // save and voice_item_3 are absent, the message names save, because its lookup comes first.
      id = R.id.back;
      LinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.custom_choose_time_controll;
      RelativeLayout customChooseTimeControll = ViewBindings.findChildViewById(rootView, id);
      if (customChooseTimeControll == null) {
        break missingId;
      }

      id = R.id.custom_choose_time_icon;
      ImageView customChooseTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (customChooseTimeIcon == null) {
        break missingId;
      }

      id = R.id.custom_choose_time_layout;
      LinearLayout customChooseTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (customChooseTimeLayout == null) {
        break missingId;
      }

      id = R.id.custom_scope_time_layout;
      RelativeLayout customScopeTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (customScopeTimeLayout == null) {
        break missingId;
      }

      id = R.id.remind_content;
      EditText remindContent = ViewBindings.findChildViewById(rootView, id);
      if (remindContent == null) {
        break missingId;
      }

      id = R.id.remind_layout;
      LinearLayout remindLayout = ViewBindings.findChildViewById(rootView, id);
      if (remindLayout == null) {
        break missingId;
      }

      id = R.id.remind_text;
      TextView remindText = ViewBindings.findChildViewById(rootView, id);
      if (remindText == null) {
        break missingId;
      }

      // Needs no lookup. If rootView is not a LinearLayout, the cast throws ClassCastException
      // here, after the first lookups but before the save lookup and the ones that follow it.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.save;
      LinearLayout save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.scope_time_view;
      TextView scopeTimeView = ViewBindings.findChildViewById(rootView, id);
      if (scopeTimeView == null) {
        break missingId;
      }

      id = R.id.scrollview;
      AdScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titlebar;
      LinearLayout titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.voice_controll_icon;
      ImageView voiceControllIcon = ViewBindings.findChildViewById(rootView, id);
      if (voiceControllIcon == null) {
        break missingId;
      }

      id = R.id.voice_item_1;
      ImageView voiceItem1 = ViewBindings.findChildViewById(rootView, id);
      if (voiceItem1 == null) {
        break missingId;
      }

      id = R.id.voice_item1_layout;
      LinearLayout voiceItem1Layout = ViewBindings.findChildViewById(rootView, id);
      if (voiceItem1Layout == null) {
        break missingId;
      }

      id = R.id.voice_item_2;
      ImageView voiceItem2 = ViewBindings.findChildViewById(rootView, id);
      if (voiceItem2 == null) {
        break missingId;
      }

      id = R.id.voice_item2_layout;
      LinearLayout voiceItem2Layout = ViewBindings.findChildViewById(rootView, id);
      if (voiceItem2Layout == null) {
        break missingId;
      }

      id = R.id.voice_item_3;
      ImageView voiceItem3 = ViewBindings.findChildViewById(rootView, id);
      if (voiceItem3 == null) {
        break missingId;
      }

      id = R.id.voice_item3_layout;
      LinearLayout voiceItem3Layout = ViewBindings.findChildViewById(rootView, id);
      if (voiceItem3Layout == null) {
        break missingId;
      }

      id = R.id.voice_item_4;
      ImageView voiceItem4 = ViewBindings.findChildViewById(rootView, id);
      if (voiceItem4 == null) {
        break missingId;
      }

      id = R.id.voice_item4_layout;
      LinearLayout voiceItem4Layout = ViewBindings.findChildViewById(rootView, id);
      if (voiceItem4Layout == null) {
        break missingId;
      }

      id = R.id.voice_item_5;
      TextView voiceItem5 = ViewBindings.findChildViewById(rootView, id);
      if (voiceItem5 == null) {
        break missingId;
      }

      id = R.id.voice_item5_layout;
      LinearLayout voiceItem5Layout = ViewBindings.findChildViewById(rootView, id);
      if (voiceItem5Layout == null) {
        break missingId;
      }

      id = R.id.voice_item_6;
      ImageView voiceItem6 = ViewBindings.findChildViewById(rootView, id);
      if (voiceItem6 == null) {
        break missingId;
      }

      id = R.id.voice_item6_layout;
      LinearLayout voiceItem6Layout = ViewBindings.findChildViewById(rootView, id);
      if (voiceItem6Layout == null) {
        break missingId;
      }

      id = R.id.voice_layout_controll;
      RelativeLayout voiceLayoutControll = ViewBindings.findChildViewById(rootView, id);
      if (voiceLayoutControll == null) {
        break missingId;
      }

      id = R.id.voice_type_layout;
      LinearLayout voiceTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceTypeLayout == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field, so it and root refer to the same view.
      return new ActivityRemindEditBinding((LinearLayout) rootView, back, customChooseTimeControll,
          customChooseTimeIcon, customChooseTimeLayout, customScopeTimeLayout, remindContent,
          remindLayout, remindText, root, save, scopeTimeView, scrollview, title, titlebar,
          voiceControllIcon, voiceItem1, voiceItem1Layout, voiceItem2, voiceItem2Layout,
          voiceItem3, voiceItem3Layout, voiceItem4, voiceItem4Layout, voiceItem5, voiceItem5Layout,
          voiceItem6, voiceItem6Layout, voiceLayoutControll, voiceTypeLayout);
    }
    // id still holds the resource id of the lookup that failed. getResourceName turns it into a
    // readable package:id/entry name, for example ending in id/save, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException that carries the missing view's resource
    // name, not as a null returned to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
