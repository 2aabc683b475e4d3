/*
 * Holds references to the twenty views of one inflated layout, among them a TextClock and groups
 * named for time, date, lunar and weather content. inflate builds the tree and passes it to bind,
 * which finds 19 children by id in a fixed order and only then constructs the object, so every
 * field is set and never changes. The public rootView field is not looked up: it is the root
 * itself, so it and getRoot return the same object. Compared with ClockWeightLayoutBinding, bind
 * here also requires date_group and lunar_view_2.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ej.tallalio.alarmandreminder.cn.R;

public final class ClockWeightLayout1Binding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also exposed as the public rootView field.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout bottomTimeGroup;

  @NonNull
  public final LinearLayout dateGroup;

  @NonNull
  public final ImageView dateImageView;

  @NonNull
  public final ImageView dateImageView1;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView dateView1;

  @NonNull
  public final TextView lunarView;

  @NonNull
  public final TextView lunarView1;

  @NonNull
  public final TextView lunarView2;

  @NonNull
  public final LinearLayout rightTimeGroup;

  /**
   * Not found by id: bind casts the root and passes it in, so this equals getRoot().
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The only TextClock field; a view with this id but of another class makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final TextClock timeZoneView;

  @NonNull
  public final LinearLayout weatherGroup;

  @NonNull
  public final ImageView weatherImageView;

  @NonNull
  public final LinearLayout weatherLocationGroup;

  @NonNull
  public final TextView weatherLocationView;

  @NonNull
  public final ImageView weatherRefreshView;

  @NonNull
  public final TextView weatherTempBetweenView;

  @NonNull
  public final TextView weatherTempView;

  @NonNull
  public final TextView weatherTipsView;

  /**
   * Private, so instances come only from bind, which passes the root twice: as rootLayout and as
   * rootView.
   */
  private ClockWeightLayout1Binding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout bottomTimeGroup, @NonNull LinearLayout dateGroup,
      @NonNull ImageView dateImageView, @NonNull ImageView dateImageView1,
      @NonNull TextView dateView, @NonNull TextView dateView1, @NonNull TextView lunarView,
      @NonNull TextView lunarView1, @NonNull TextView lunarView2,
      @NonNull LinearLayout rightTimeGroup, @NonNull LinearLayout rootView,
      @NonNull TextClock timeZoneView, @NonNull LinearLayout weatherGroup,
      @NonNull ImageView weatherImageView, @NonNull LinearLayout weatherLocationGroup,
      @NonNull TextView weatherLocationView, @NonNull ImageView weatherRefreshView,
      @NonNull TextView weatherTempBetweenView, @NonNull TextView weatherTempView,
      @NonNull TextView weatherTipsView) {
    this.rootLayout = rootLayout;
    this.bottomTimeGroup = bottomTimeGroup;
    this.dateGroup = dateGroup;
    this.dateImageView = dateImageView;
    this.dateImageView1 = dateImageView1;
    this.dateView = dateView;
    this.dateView1 = dateView1;
    this.lunarView = lunarView;
    this.lunarView1 = lunarView1;
    this.lunarView2 = lunarView2;
    this.rightTimeGroup = rightTimeGroup;
    this.rootView = rootView;
    this.timeZoneView = timeZoneView;
    this.weatherGroup = weatherGroup;
    this.weatherImageView = weatherImageView;
    this.weatherLocationGroup = weatherLocationGroup;
    this.weatherLocationView = weatherLocationView;
    this.weatherRefreshView = weatherRefreshView;
    this.weatherTempBetweenView = weatherTempBetweenView;
    this.weatherTempView = weatherTempView;
    this.weatherTipsView = weatherTipsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static ClockWeightLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater, which never attaches; attachToParent true
   * needs a non-null parent, or addView throws NullPointerException.
   */
  @NonNull
  public static ClockWeightLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.clock_weight_layout_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws while the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Usable on a tree inflated elsewhere, as long as its root is a LinearLayout whose descendants
   * hold all 19 ids with the declared view classes.
   */
  @NonNull
  public static ClockWeightLayout1Binding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing: bottom_time_group is
      // checked first and weather_tips_view last.
      id = R.id.bottom_time_group;
      // findChildViewById searches beneath the root and does not match the root itself; the root
      // is taken by the cast below instead.
      LinearLayout bottomTimeGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomTimeGroup == null) {
        break missingId;
      }

      // date_group is checked here and lunar_view_2 later; ClockWeightLayoutBinding checks
      // neither, so a tree without them passes there but fails here.
      id = R.id.date_group;
      LinearLayout dateGroup = ViewBindings.findChildViewById(rootView, id);
      if (dateGroup == null) {
        break missingId;
      }

      id = R.id.date_image_view;
      ImageView dateImageView = ViewBindings.findChildViewById(rootView, id);
      if (dateImageView == null) {
        break missingId;
      }

      id = R.id.date_image_view_1;
      ImageView dateImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (dateImageView1 == null) {
        break missingId;
      }

      id = R.id.date_view;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.date_view_1;
      TextView dateView1 = ViewBindings.findChildViewById(rootView, id);
      if (dateView1 == null) {
        break missingId;
      }

      id = R.id.lunar_view;
      TextView lunarView = ViewBindings.findChildViewById(rootView, id);
      if (lunarView == null) {
        break missingId;
      }

      id = R.id.lunar_view_1;
      TextView lunarView1 = ViewBindings.findChildViewById(rootView, id);
      if (lunarView1 == null) {
        break missingId;
      }

      id = R.id.lunar_view_2;
      TextView lunarView2 = ViewBindings.findChildViewById(rootView, id);
      if (lunarView2 == null) {
        break missingId;
      }

      id = R.id.right_time_group;
      LinearLayout rightTimeGroup = ViewBindings.findChildViewById(rootView, id);
      if (rightTimeGroup == null) {
        break missingId;
      }

      // The cast sits between lookups: if an earlier child is missing, the missing-view exception
      // wins; otherwise a root that is not a LinearLayout throws ClassCastException here, before
      // time_zone_view is checked.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.time_zone_view;
      TextClock timeZoneView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.weather_location_group;
      LinearLayout weatherLocationGroup = ViewBindings.findChildViewById(rootView, id);
      if (weatherLocationGroup == null) {
        break missingId;
      }

      id = R.id.weather_location_view;
      TextView weatherLocationView = ViewBindings.findChildViewById(rootView, id);
      if (weatherLocationView == null) {
        break missingId;
      }

      id = R.id.weather_refresh_view;
      ImageView weatherRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (weatherRefreshView == null) {
        break missingId;
      }

      id = R.id.weather_temp_between_view;
      TextView weatherTempBetweenView = ViewBindings.findChildViewById(rootView, id);
      if (weatherTempBetweenView == null) {
        break missingId;
      }

      id = R.id.weather_temp_view;
      TextView weatherTempView = ViewBindings.findChildViewById(rootView, id);
      if (weatherTempView == null) {
        break missingId;
      }

      id = R.id.weather_tips_view;
      TextView weatherTipsView = ViewBindings.findChildViewById(rootView, id);
      if (weatherTipsView == null) {
        break missingId;
      }

      // The root is cast a second time for rootLayout; both casts yield the same object as
      // rootView1.
      return new ClockWeightLayout1Binding((LinearLayout) rootView, bottomTimeGroup, dateGroup,
          dateImageView, dateImageView1, dateView, dateView1, lunarView, lunarView1, lunarView2,
          rightTimeGroup, rootView1, timeZoneView, weatherGroup, weatherImageView,
          weatherLocationGroup, weatherLocationView, weatherRefreshView, weatherTempBetweenView,
          weatherTempView, weatherTipsView);
    }
    // The name has the form package:type/entry. For example, a missing lunar_view_2 gives "Missing
    // required view with ID: ej.tallalio.alarmandreminder.cn:id/lunar_view_2".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
