/*
 * Holds typed references to the views of the activity_edit layout that it looks up by ID, so
 * callers reach them as fields instead of searching the tree themselves. A caller gets an instance
 * from one of the two inflate methods, which build the tree from R.layout.activity_edit, or from
 * bind, when the tree already exists; both inflate methods end in bind. bind looks up each
 * required ID in a fixed order and throws NullPointerException naming the first one it cannot
 * find, so a returned binding never holds a null field. Every field is final and set once by the
 * private constructor, and the outermost view must be a LinearLayout because bind casts it to one.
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
import ej.tallalio.view.CustomDatePicker;
import ej.tallalio.view.SwitchButton;

public final class ActivityEditBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; getRoot returns it, and the public root field
   * below refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final CustomDatePicker dateWidget;

  /**
   * day1 to day7 are seven TextViews filled from R.id.day_1 to R.id.day_7, and the digit in each
   * field name matches the suffix of its ID.
   */
  @NonNull
  public final TextView day1;

  @NonNull
  public final TextView day2;

  @NonNull
  public final TextView day3;

  @NonNull
  public final TextView day4;

  @NonNull
  public final TextView day5;

  @NonNull
  public final TextView day6;

  @NonNull
  public final TextView day7;

  /**
   * fadingSwitch, gameSwitch and virbuteSwitch are SwitchButton views from ej.tallalio.view, while
   * ringSwitch further down is a plain TextView, so code that treats them all alike must account
   * for the different types.
   */
  @NonNull
  public final SwitchButton fadingSwitch;

  @NonNull
  public final RelativeLayout gameLayout;

  @NonNull
  public final SwitchButton gameSwitch;

  /**
   * name and remindContent are the only EditText fields; all other text views here are TextView.
   */
  @NonNull
  public final EditText name;

  @NonNull
  public final EditText remindContent;

  @NonNull
  public final LinearLayout remindLayout;

  @NonNull
  public final TextView remindText;

  @NonNull
  public final ImageView repeatControllIcon;

  /**
   * repeatItem1 to repeatItem6 each pair an ImageView with a LinearLayout; the image comes from
   * R.id.repeat_item_N and the layout from R.id.repeat_itemN_layout, so the two ID forms differ in
   * where the underscore sits.
   */
  @NonNull
  public final ImageView repeatItem1;

  @NonNull
  public final LinearLayout repeatItem1Layout;

  @NonNull
  public final ImageView repeatItem2;

  @NonNull
  public final LinearLayout repeatItem2Layout;

  @NonNull
  public final ImageView repeatItem3;

  @NonNull
  public final LinearLayout repeatItem3Layout;

  @NonNull
  public final ImageView repeatItem4;

  @NonNull
  public final LinearLayout repeatItem4Layout;

  @NonNull
  public final ImageView repeatItem5;

  @NonNull
  public final LinearLayout repeatItem5Layout;

  @NonNull
  public final ImageView repeatItem6;

  @NonNull
  public final LinearLayout repeatItem6Layout;

  /**
   * repeatItemListLayout and repeatLayoutControll come from IDs separate from the six numbered
   * pairs.
   */
  @NonNull
  public final LinearLayout repeatItemListLayout;

  @NonNull
  public final RelativeLayout repeatLayoutControll;

  @NonNull
  public final RelativeLayout ring;

  @NonNull
  public final TextView ringSwitch;

  /**
   * Not looked up by ID: bind fills it by casting the view it was given, so it is the same object
   * as rootView and getRoot() and can never be reported missing.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout save;

  /**
   * Declared as AdScrollView from ej.tallalio.view, so the view with R.id.scrollview must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final AdScrollView scrollview;

  @NonNull
  public final LinearLayout selType;

  @NonNull
  public final RelativeLayout tanshuiLayout;

  @NonNull
  public final TextView tanshuiText;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titlebar;

  @NonNull
  public final RelativeLayout virbute;

  @NonNull
  public final SwitchButton virbuteSwitch;

  @NonNull
  public final ImageView voiceControllIcon;

  /**
   * voiceItem1 to voiceItem5 pair a view from R.id.voice_item_N with a LinearLayout from
   * R.id.voice_itemN_layout, following the same ID pattern as the repeat items.
   */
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

  /**
   * Unlike the other four voice items, which are ImageView fields, this one is a TextView, so it
   * cannot be handled in the same loop or array as its siblings without a cast to a common type.
   */
  @NonNull
  public final TextView voiceItem4;

  @NonNull
  public final LinearLayout voiceItem4Layout;

  @NonNull
  public final ImageView voiceItem5;

  @NonNull
  public final LinearLayout voiceItem5Layout;

  @NonNull
  public final RelativeLayout voiceLayoutControll;

  @NonNull
  public final LinearLayout voiceTypeLayout;

  /**
   * Private, so bind is the only way to obtain an instance; the constructor stores each argument
   * without checking it because bind has already rejected nulls. Many parameters share a type, so
   * swapping two in the call from bind would still compile but wire a field to the wrong view; the
   * argument order there must follow this parameter list exactly.
   */
  private ActivityEditBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout back,
      @NonNull CustomDatePicker dateWidget, @NonNull TextView day1, @NonNull TextView day2,
      @NonNull TextView day3, @NonNull TextView day4, @NonNull TextView day5,
      @NonNull TextView day6, @NonNull TextView day7, @NonNull SwitchButton fadingSwitch,
      @NonNull RelativeLayout gameLayout, @NonNull SwitchButton gameSwitch, @NonNull EditText name,
      @NonNull EditText remindContent, @NonNull LinearLayout remindLayout,
      @NonNull TextView remindText, @NonNull ImageView repeatControllIcon,
      @NonNull ImageView repeatItem1, @NonNull LinearLayout repeatItem1Layout,
      @NonNull ImageView repeatItem2, @NonNull LinearLayout repeatItem2Layout,
      @NonNull ImageView repeatItem3, @NonNull LinearLayout repeatItem3Layout,
      @NonNull ImageView repeatItem4, @NonNull LinearLayout repeatItem4Layout,
      @NonNull ImageView repeatItem5, @NonNull LinearLayout repeatItem5Layout,
      @NonNull ImageView repeatItem6, @NonNull LinearLayout repeatItem6Layout,
      @NonNull LinearLayout repeatItemListLayout, @NonNull RelativeLayout repeatLayoutControll,
      @NonNull RelativeLayout ring, @NonNull TextView ringSwitch, @NonNull LinearLayout root,
      @NonNull LinearLayout save, @NonNull AdScrollView scrollview, @NonNull LinearLayout selType,
      @NonNull RelativeLayout tanshuiLayout, @NonNull TextView tanshuiText, @NonNull TextView title,
      @NonNull LinearLayout titlebar, @NonNull RelativeLayout virbute,
      @NonNull SwitchButton virbuteSwitch, @NonNull ImageView voiceControllIcon,
      @NonNull ImageView voiceItem1, @NonNull LinearLayout voiceItem1Layout,
      @NonNull ImageView voiceItem2, @NonNull LinearLayout voiceItem2Layout,
      @NonNull ImageView voiceItem3, @NonNull LinearLayout voiceItem3Layout,
      @NonNull TextView voiceItem4, @NonNull LinearLayout voiceItem4Layout,
      @NonNull ImageView voiceItem5, @NonNull LinearLayout voiceItem5Layout,
      @NonNull RelativeLayout voiceLayoutControll, @NonNull LinearLayout voiceTypeLayout) {
    this.rootView = rootView;
    this.back = back;
    this.dateWidget = dateWidget;
    this.day1 = day1;
    this.day2 = day2;
    this.day3 = day3;
    this.day4 = day4;
    this.day5 = day5;
    this.day6 = day6;
    this.day7 = day7;
    this.fadingSwitch = fadingSwitch;
    this.gameLayout = gameLayout;
    this.gameSwitch = gameSwitch;
    this.name = name;
    this.remindContent = remindContent;
    this.remindLayout = remindLayout;
    this.remindText = remindText;
    this.repeatControllIcon = repeatControllIcon;
    this.repeatItem1 = repeatItem1;
    this.repeatItem1Layout = repeatItem1Layout;
    this.repeatItem2 = repeatItem2;
    this.repeatItem2Layout = repeatItem2Layout;
    this.repeatItem3 = repeatItem3;
    this.repeatItem3Layout = repeatItem3Layout;
    this.repeatItem4 = repeatItem4;
    this.repeatItem4Layout = repeatItem4Layout;
    this.repeatItem5 = repeatItem5;
    this.repeatItem5Layout = repeatItem5Layout;
    this.repeatItem6 = repeatItem6;
    this.repeatItem6Layout = repeatItem6Layout;
    this.repeatItemListLayout = repeatItemListLayout;
    this.repeatLayoutControll = repeatLayoutControll;
    this.ring = ring;
    this.ringSwitch = ringSwitch;
    this.root = root;
    this.save = save;
    this.scrollview = scrollview;
    this.selType = selType;
    this.tanshuiLayout = tanshuiLayout;
    this.tanshuiText = tanshuiText;
    this.title = title;
    this.titlebar = titlebar;
    this.virbute = virbute;
    this.virbuteSwitch = virbuteSwitch;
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
    this.voiceLayoutControll = voiceLayoutControll;
    this.voiceTypeLayout = voiceTypeLayout;
  }

  /**
   * Satisfies ViewBinding with the narrower return type LinearLayout, so callers get the outermost
   * layout without a cast; it returns the same object as the public root field.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with no parent and no attaching, so the caller must place the
   * returned root in a hierarchy itself, for example by handing getRoot() to setContentView.
   */
  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the parent is used directly to
   * add the new tree; with attachToParent false, parent may be null.
   */
  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag to LayoutInflater even when the caller asked to
    // attach, because with true LayoutInflater returns the parent rather than the new layout's
    // root, and bind would then search and cast the wrong view. Passing parent still lets the root
    // element's layout parameters be built for that parent.
    View root = inflater.inflate(R.layout.activity_edit, parent, false);
    // Attaching happens here, after inflation, so bind below receives the layout's own root in
    // both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required IDs, whether it was just inflated or was
   * already on screen; rootView itself must be a LinearLayout or the cast at the end fails with
   * ClassCastException.
   */
  @NonNull
  public static ActivityEditBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; it is declared outside the labeled block so that after a break
    // it still names the lookup that failed, which the code after the block turns into the error
    // message.
    int id;
    // Every lookup inside this block exits it with break on a null result, skipping the return and
    // falling through to the throw below; only when all lookups succeed does the return inside the
    // block run.
    missingId: {
      // Each step assigns id before calling findChildViewById, so if a lookup fails, id already
      // holds the ID that failed; for example, a missing day_3 leaves id equal to R.id.day_3 and
      // the message names day_3 rather than day_2.
      id = R.id.back;
      // findChildViewById returns a generic type that is assigned to the declared field type here,
      // so a view that exists under this ID but is of an unrelated class causes ClassCastException
      // rather than the missing-ID error below.
      LinearLayout back = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this ID was found; the lookups run in a fixed order and
      // stop at the first miss, so only one missing ID is reported per call even if several are
      // absent.
      if (back == null) {
        break missingId;
      }

      id = R.id.dateWidget;
      CustomDatePicker dateWidget = ViewBindings.findChildViewById(rootView, id);
      if (dateWidget == null) {
        break missingId;
      }

      id = R.id.day_1;
      TextView day1 = ViewBindings.findChildViewById(rootView, id);
      if (day1 == null) {
        break missingId;
      }

      id = R.id.day_2;
      TextView day2 = ViewBindings.findChildViewById(rootView, id);
      if (day2 == null) {
        break missingId;
      }

      id = R.id.day_3;
      TextView day3 = ViewBindings.findChildViewById(rootView, id);
      if (day3 == null) {
        break missingId;
      }

      id = R.id.day_4;
      TextView day4 = ViewBindings.findChildViewById(rootView, id);
      if (day4 == null) {
        break missingId;
      }

      id = R.id.day_5;
      TextView day5 = ViewBindings.findChildViewById(rootView, id);
      if (day5 == null) {
        break missingId;
      }

      id = R.id.day_6;
      TextView day6 = ViewBindings.findChildViewById(rootView, id);
      if (day6 == null) {
        break missingId;
      }

      id = R.id.day_7;
      TextView day7 = ViewBindings.findChildViewById(rootView, id);
      if (day7 == null) {
        break missingId;
      }

      id = R.id.fading_switch;
      SwitchButton fadingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fadingSwitch == null) {
        break missingId;
      }

      id = R.id.game_layout;
      RelativeLayout gameLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameLayout == null) {
        break missingId;
      }

      id = R.id.game_switch;
      SwitchButton gameSwitch = ViewBindings.findChildViewById(rootView, id);
      if (gameSwitch == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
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

      id = R.id.repeat_controll_icon;
      ImageView repeatControllIcon = ViewBindings.findChildViewById(rootView, id);
      if (repeatControllIcon == null) {
        break missingId;
      }

      id = R.id.repeat_item_1;
      ImageView repeatItem1 = ViewBindings.findChildViewById(rootView, id);
      if (repeatItem1 == null) {
        break missingId;
      }

      id = R.id.repeat_item1_layout;
      LinearLayout repeatItem1Layout = ViewBindings.findChildViewById(rootView, id);
      if (repeatItem1Layout == null) {
        break missingId;
      }

      id = R.id.repeat_item_2;
      ImageView repeatItem2 = ViewBindings.findChildViewById(rootView, id);
      if (repeatItem2 == null) {
        break missingId;
      }

      id = R.id.repeat_item2_layout;
      LinearLayout repeatItem2Layout = ViewBindings.findChildViewById(rootView, id);
      if (repeatItem2Layout == null) {
        break missingId;
      }

      id = R.id.repeat_item_3;
      ImageView repeatItem3 = ViewBindings.findChildViewById(rootView, id);
      if (repeatItem3 == null) {
        break missingId;
      }

      id = R.id.repeat_item3_layout;
      LinearLayout repeatItem3Layout = ViewBindings.findChildViewById(rootView, id);
      if (repeatItem3Layout == null) {
        break missingId;
      }

      id = R.id.repeat_item_4;
      ImageView repeatItem4 = ViewBindings.findChildViewById(rootView, id);
      if (repeatItem4 == null) {
        break missingId;
      }

      id = R.id.repeat_item4_layout;
      LinearLayout repeatItem4Layout = ViewBindings.findChildViewById(rootView, id);
      if (repeatItem4Layout == null) {
        break missingId;
      }

      id = R.id.repeat_item_5;
      ImageView repeatItem5 = ViewBindings.findChildViewById(rootView, id);
      if (repeatItem5 == null) {
        break missingId;
      }

      id = R.id.repeat_item5_layout;
      LinearLayout repeatItem5Layout = ViewBindings.findChildViewById(rootView, id);
      if (repeatItem5Layout == null) {
        break missingId;
      }

      id = R.id.repeat_item_6;
      ImageView repeatItem6 = ViewBindings.findChildViewById(rootView, id);
      if (repeatItem6 == null) {
        break missingId;
      }

      id = R.id.repeat_item6_layout;
      LinearLayout repeatItem6Layout = ViewBindings.findChildViewById(rootView, id);
      if (repeatItem6Layout == null) {
        break missingId;
      }

      id = R.id.repeat_item_list_layout;
      LinearLayout repeatItemListLayout = ViewBindings.findChildViewById(rootView, id);
      if (repeatItemListLayout == null) {
        break missingId;
      }

      id = R.id.repeat_layout_controll;
      RelativeLayout repeatLayoutControll = ViewBindings.findChildViewById(rootView, id);
      if (repeatLayoutControll == null) {
        break missingId;
      }

      id = R.id.ring;
      RelativeLayout ring = ViewBindings.findChildViewById(rootView, id);
      if (ring == null) {
        break missingId;
      }

      id = R.id.ring_switch;
      TextView ringSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ringSwitch == null) {
        break missingId;
      }

      // No lookup and no null check here: the root is the view passed in, so a cast is enough and
      // this step can only fail with ClassCastException, never with the missing-ID message.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.save;
      LinearLayout save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.scrollview;
      AdScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.sel_type;
      LinearLayout selType = ViewBindings.findChildViewById(rootView, id);
      if (selType == null) {
        break missingId;
      }

      id = R.id.tanshui_layout;
      RelativeLayout tanshuiLayout = ViewBindings.findChildViewById(rootView, id);
      if (tanshuiLayout == null) {
        break missingId;
      }

      id = R.id.tanshui_text;
      TextView tanshuiText = ViewBindings.findChildViewById(rootView, id);
      if (tanshuiText == null) {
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

      id = R.id.virbute;
      RelativeLayout virbute = ViewBindings.findChildViewById(rootView, id);
      if (virbute == null) {
        break missingId;
      }

      id = R.id.virbute_switch;
      SwitchButton virbuteSwitch = ViewBindings.findChildViewById(rootView, id);
      if (virbuteSwitch == null) {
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
      TextView voiceItem4 = ViewBindings.findChildViewById(rootView, id);
      if (voiceItem4 == null) {
        break missingId;
      }

      id = R.id.voice_item4_layout;
      LinearLayout voiceItem4Layout = ViewBindings.findChildViewById(rootView, id);
      if (voiceItem4Layout == null) {
        break missingId;
      }

      id = R.id.voice_item_5;
      ImageView voiceItem5 = ViewBindings.findChildViewById(rootView, id);
      if (voiceItem5 == null) {
        break missingId;
      }

      id = R.id.voice_item5_layout;
      LinearLayout voiceItem5Layout = ViewBindings.findChildViewById(rootView, id);
      if (voiceItem5Layout == null) {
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

      // Reached only after all lookups have returned non-null, which is what lets every field be
      // declared @NonNull; the same cast rootView is passed as the first argument and, as root,
      // again later.
      return new ActivityEditBinding((LinearLayout) rootView, back, dateWidget, day1, day2, day3,
          day4, day5, day6, day7, fadingSwitch, gameLayout, gameSwitch, name, remindContent,
          remindLayout, remindText, repeatControllIcon, repeatItem1, repeatItem1Layout, repeatItem2,
          repeatItem2Layout, repeatItem3, repeatItem3Layout, repeatItem4, repeatItem4Layout,
          repeatItem5, repeatItem5Layout, repeatItem6, repeatItem6Layout, repeatItemListLayout,
          repeatLayoutControll, ring, ringSwitch, root, save, scrollview, selType, tanshuiLayout,
          tanshuiText, title, titlebar, virbute, virbuteSwitch, voiceControllIcon, voiceItem1,
          voiceItem1Layout, voiceItem2, voiceItem2Layout, voiceItem3, voiceItem3Layout, voiceItem4,
          voiceItem4Layout, voiceItem5, voiceItem5Layout, voiceLayoutControll, voiceTypeLayout);
    }
    // getResourceName gives the full "package:type/entry" form of the ID, for example
    // "ej.tallalio.alarmandreminder.cn:id/back". This makes the message point at the exact entry in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never check the result; the message is the
    // fixed prefix joined with the resource name of the first ID that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
