/*
 * Gives direct references to the eleven required child views of the float_hour_remind_view layout,
 * whose root is a FrameLayout returned by getRoot. Both inflate methods inflate that layout and
 * pass the result to bind. bind searches the root for each id in a fixed order and builds the
 * binding only if every one is found. A missing view ends the search at once with a
 * NullPointerException naming that id, so no partial binding is ever returned.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ej.tallalio.alarmandreminder.cn.R;

public final class FloatHourRemindViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final LinearLayout contentView;

  /**
   * Declared as plain View, so a view of any class under this id is accepted without a
   * ClassCastException.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView remindDateView;

  @NonNull
  public final TextView remindLunarView;

  @NonNull
  public final TextClock remindTimeView;

  @NonNull
  public final TextView timeZoneView;

  @NonNull
  public final LinearLayout weatherGroup;

  @NonNull
  public final ImageView weatherImageView;

  @NonNull
  public final TextView weatherTemView;

  @NonNull
  public final TextView weatherTemView1;

  /**
   * Private; only bind calls it, after every argument has been checked non-null.
   */
  private FloatHourRemindViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout adContainer, @NonNull LinearLayout contentView,
      @NonNull View dividerView, @NonNull TextView remindDateView,
      @NonNull TextView remindLunarView, @NonNull TextClock remindTimeView,
      @NonNull TextView timeZoneView, @NonNull LinearLayout weatherGroup,
      @NonNull ImageView weatherImageView, @NonNull TextView weatherTemView,
      @NonNull TextView weatherTemView1) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.contentView = contentView;
    this.dividerView = dividerView;
    this.remindDateView = remindDateView;
    this.remindLunarView = remindLunarView;
    this.remindTimeView = remindTimeView;
    this.timeZoneView = timeZoneView;
    this.weatherGroup = weatherGroup;
    this.weatherImageView = weatherImageView;
    this.weatherTemView = weatherTemView;
    this.weatherTemView1 = weatherTemView1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatHourRemindViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no LayoutParams from a parent and is not attached; the caller
    // supplies both when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatHourRemindViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only shapes the root's LayoutParams; attachToRoot is false and attaching
    // happens below.
    View root = inflater.inflate(R.layout.float_hour_remind_view, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, before any binding is
    // made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatHourRemindViewBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out with id still set to that view's id; for example if
    // remind_lunar_view is absent, the four lookups before it succeed, id stays
    // R.id.remind_lunar_view and the message names it.
    missingId: {
      id = R.id.ad_container;
      LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.content_view;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.remind_date_view;
      TextView remindDateView = ViewBindings.findChildViewById(rootView, id);
      if (remindDateView == null) {
        break missingId;
      }

      id = R.id.remind_lunar_view;
      TextView remindLunarView = ViewBindings.findChildViewById(rootView, id);
      if (remindLunarView == null) {
        break missingId;
      }

      id = R.id.remind_time_view;
      // Must be a TextClock; a plain TextView under this id fails the assignment with
      // ClassCastException.
      TextClock remindTimeView = ViewBindings.findChildViewById(rootView, id);
      if (remindTimeView == null) {
        break missingId;
      }

      id = R.id.time_zone_view;
      TextView timeZoneView = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneView == null) {
        break missingId;
      }

      id = R.id.weather_group;
      LinearLayout weatherGroup = ViewBindings.findChildViewById(rootView, id);
      if (weatherGroup == null) {
        break missingId;
      }

      id = R.id.weather_image_view;
      ImageView weatherImageView = ViewBindings.findChildViewById(rootView, id);
      if (weatherImageView == null) {
        break missingId;
      }

      id = R.id.weather_tem_view;
      TextView weatherTemView = ViewBindings.findChildViewById(rootView, id);
      if (weatherTemView == null) {
        break missingId;
      }

      id = R.id.weather_tem_view_1;
      TextView weatherTemView1 = ViewBindings.findChildViewById(rootView, id);
      if (weatherTemView1 == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all lookups succeed, so a missing child is
      // reported before a wrong root class.
      return new FloatHourRemindViewBinding((FrameLayout) rootView, adContainer, contentView,
          dividerView, remindDateView, remindLunarView, remindTimeView, timeZoneView, weatherGroup,
          weatherImageView, weatherTemView, weatherTemView1);
    }
    // getResourceName gives the package:type/entry name for the message, and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
