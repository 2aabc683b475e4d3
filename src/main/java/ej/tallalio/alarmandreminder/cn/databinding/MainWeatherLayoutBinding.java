/*
 * Binds a weather layout whose root is a LinearLayout, holding typed references to that root, two
 * ImageViews, two nested LinearLayouts and seven TextViews. Several of the views come in pairs, a
 * plain one and one with a 1 suffix, and the binding keeps both as separate fields. The inflate
 * methods funnel into bind. bind casts the root, looks up each child by id and builds the instance
 * only when all of them are present. Otherwise it throws a NullPointerException naming the first
 * id that is missing.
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

public final class MainWeatherLayoutBinding implements ViewBinding {
  /**
   * Points to the same object as weatherGroup; getRoot and the public field are two routes to one
   * view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout weatherGroup;

  @NonNull
  public final ImageView weatherImageView;

  @NonNull
  public final ImageView weatherImageView1;

  @NonNull
  public final LinearLayout weatherLocationGroup;

  @NonNull
  public final LinearLayout weatherLocationGroup1;

  @NonNull
  public final TextView weatherLocationView;

  @NonNull
  public final TextView weatherLocationView1;

  @NonNull
  public final TextView weatherMessageView;

  @NonNull
  public final TextView weatherMessageView1;

  @NonNull
  public final TextView weatherTemBetweenView;

  @NonNull
  public final TextView weatherTemView;

  @NonNull
  public final TextView weatherTemView1;

  private MainWeatherLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout weatherGroup, @NonNull ImageView weatherImageView,
      @NonNull ImageView weatherImageView1, @NonNull LinearLayout weatherLocationGroup,
      @NonNull LinearLayout weatherLocationGroup1, @NonNull TextView weatherLocationView,
      @NonNull TextView weatherLocationView1, @NonNull TextView weatherMessageView,
      @NonNull TextView weatherMessageView1, @NonNull TextView weatherTemBetweenView,
      @NonNull TextView weatherTemView, @NonNull TextView weatherTemView1) {
    this.rootView = rootView;
    this.weatherGroup = weatherGroup;
    this.weatherImageView = weatherImageView;
    this.weatherImageView1 = weatherImageView1;
    this.weatherLocationGroup = weatherLocationGroup;
    this.weatherLocationGroup1 = weatherLocationGroup1;
    this.weatherLocationView = weatherLocationView;
    this.weatherLocationView1 = weatherLocationView1;
    this.weatherMessageView = weatherMessageView;
    this.weatherMessageView1 = weatherMessageView1;
    this.weatherTemBetweenView = weatherTemBetweenView;
    this.weatherTemView = weatherTemView;
    this.weatherTemView1 = weatherTemView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainWeatherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainWeatherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root suitable layout params; attaching is done
    // only by the addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.main_weather_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainWeatherLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // weatherGroup is the root itself, taken by a cast rather than by an id lookup. Because this
      // cast runs first, a root that is not a LinearLayout throws ClassCastException before any
      // missing child can be reported.
      LinearLayout weatherGroup = (LinearLayout) rootView;

      // Children are checked in field-name order, so weather_image_view is checked before
      // weather_location_group; if both weather_location_view1 and weather_tem_view are missing,
      // only weather_location_view1 is named.
      id = R.id.weather_image_view;
      ImageView weatherImageView = ViewBindings.findChildViewById(rootView, id);
      if (weatherImageView == null) {
        break missingId;
      }

      id = R.id.weather_image_view1;
      ImageView weatherImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (weatherImageView1 == null) {
        break missingId;
      }

      id = R.id.weather_location_group;
      LinearLayout weatherLocationGroup = ViewBindings.findChildViewById(rootView, id);
      if (weatherLocationGroup == null) {
        break missingId;
      }

      id = R.id.weather_location_group1;
      LinearLayout weatherLocationGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (weatherLocationGroup1 == null) {
        break missingId;
      }

      id = R.id.weather_location_view;
      TextView weatherLocationView = ViewBindings.findChildViewById(rootView, id);
      if (weatherLocationView == null) {
        break missingId;
      }

      id = R.id.weather_location_view1;
      TextView weatherLocationView1 = ViewBindings.findChildViewById(rootView, id);
      if (weatherLocationView1 == null) {
        break missingId;
      }

      id = R.id.weather_message_view;
      TextView weatherMessageView = ViewBindings.findChildViewById(rootView, id);
      if (weatherMessageView == null) {
        break missingId;
      }

      id = R.id.weather_message_view1;
      TextView weatherMessageView1 = ViewBindings.findChildViewById(rootView, id);
      if (weatherMessageView1 == null) {
        break missingId;
      }

      id = R.id.weather_tem_between_view;
      TextView weatherTemBetweenView = ViewBindings.findChildViewById(rootView, id);
      if (weatherTemBetweenView == null) {
        break missingId;
      }

      id = R.id.weather_tem_view;
      TextView weatherTemView = ViewBindings.findChildViewById(rootView, id);
      if (weatherTemView == null) {
        break missingId;
      }

      id = R.id.weather_tem_view1;
      TextView weatherTemView1 = ViewBindings.findChildViewById(rootView, id);
      if (weatherTemView1 == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as weatherGroup, so both
      // fields refer to one view.
      return new MainWeatherLayoutBinding((LinearLayout) rootView, weatherGroup, weatherImageView,
          weatherImageView1, weatherLocationGroup, weatherLocationGroup1, weatherLocationView,
          weatherLocationView1, weatherMessageView, weatherMessageView1, weatherTemBetweenView,
          weatherTemView, weatherTemView1);
    }
    // id holds the value from the lookup that broke out; getResourceName converts it into the name
    // shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
