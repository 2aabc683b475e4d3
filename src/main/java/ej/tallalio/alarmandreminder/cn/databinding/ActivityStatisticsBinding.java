/*
 * Gives the statistics screen typed, non-null references to its five ID'd child views and its
 * LinearLayout root. Both inflate overloads load the layout detached, optionally add it to the
 * given parent, and hand the root to bind. bind looks up each ID in a fixed order and either
 * builds the holder or throws, naming the first ID it could not find.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ej.tallalio.alarmandreminder.cn.R;
import ej.tallalio.view.SleepStatisticsView;

public final class ActivityStatisticsBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout dateGroup;

  @NonNull
  public final SleepStatisticsView statisticsView;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout timeGroup;

  private ActivityStatisticsBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull LinearLayout dateGroup, @NonNull SleepStatisticsView statisticsView,
      @NonNull TextView time, @NonNull LinearLayout timeGroup) {
    this.rootView = rootView;
    this.date = date;
    this.dateGroup = dateGroup;
    this.statisticsView = statisticsView;
    this.time = time;
    this.timeGroup = timeGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout parameters from parent
    // without adding the view, so bind always gets the layout's own root. With attachToParent
    // true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticsBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the ID of the
    // lookup that failed.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_group;
      LinearLayout dateGroup = ViewBindings.findChildViewById(rootView, id);
      if (dateGroup == null) {
        break missingId;
      }

      id = R.id.statistics_view;
      SleepStatisticsView statisticsView = ViewBindings.findChildViewById(rootView, id);
      if (statisticsView == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_group;
      LinearLayout timeGroup = ViewBindings.findChildViewById(rootView, id);
      if (timeGroup == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new ActivityStatisticsBinding((LinearLayout) rootView, date, dateGroup, statisticsView,
          time, timeGroup);
    }
    // getResourceName turns the numeric ID into its resource name. For example, if only the
    // time_group lookup fails, the message ends with a name such as package:id/time_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
