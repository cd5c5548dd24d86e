/*
 * Wraps the views of the activity_bus_line_schedule_layout layout in one object with a typed final
 * field per view, among them a MyListView and the ScrollView scrollview. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up nine views by ID in field order
 * and stops at the first one that is absent, throwing a NullPointerException that names it. Only
 * when all nine are found does it call the private constructor, so a returned binding has no null
 * fields. The title views use the same IDs as in ActivityBusLineDetailBinding, but are looked up
 * separately for this layout.
 */
package com.belmedor.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.bus.R;
import com.belmedor.library.util.widget.MyListView;

public final class ActivityBusLineScheduleLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this LinearLayout, and the other nine fields are views found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final TextView busNoView;

  @NonNull
  public final TextView busSpeedView;

  @NonNull
  public final ImageView imageRefresh;

  @NonNull
  public final MyListView scheduleListView;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView startEndStationNameView;

  @NonNull
  public final LinearLayout titleMainLayout;

  @NonNull
  public final TextView titleView;

  /**
   * The constructor is private, so instances are made only by bind, once every view has been
   * found.
   */
  private ActivityBusLineScheduleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backView, @NonNull TextView busNoView, @NonNull TextView busSpeedView,
      @NonNull ImageView imageRefresh, @NonNull MyListView scheduleListView,
      @NonNull ScrollView scrollview, @NonNull TextView startEndStationNameView,
      @NonNull LinearLayout titleMainLayout, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.backView = backView;
    this.busNoView = busNoView;
    this.busSpeedView = busSpeedView;
    this.imageRefresh = imageRefresh;
    this.scheduleListView = scheduleListView;
    this.scrollview = scrollview;
    this.startEndStationNameView = startEndStationNameView;
    this.titleMainLayout = titleMainLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusLineScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusLineScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater use the parent's layout
    // params, while the actual attach is done by the step below.
    View root = inflater.inflate(R.layout.activity_bus_line_schedule_layout, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusLineScheduleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break out of this labeled block leaves it holding
    // the ID that failed. If back_view exists but bus_no_view does not, the break happens at the
    // second step and the message names bus_no_view, even if later views are missing too.
    missingId: {
      id = R.id.back_view;
      // findChildViewById returns the type of the variable it is assigned to, so a view with this
      // ID but of another class fails with a ClassCastException here instead of a missing-ID
      // message.
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.bus_no_view;
      TextView busNoView = ViewBindings.findChildViewById(rootView, id);
      if (busNoView == null) {
        break missingId;
      }

      id = R.id.bus_speed_view;
      TextView busSpeedView = ViewBindings.findChildViewById(rootView, id);
      if (busSpeedView == null) {
        break missingId;
      }

      id = R.id.image_refresh;
      ImageView imageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imageRefresh == null) {
        break missingId;
      }

      id = R.id.schedule_listView;
      MyListView scheduleListView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleListView == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.start_end_station_name_view;
      TextView startEndStationNameView = ViewBindings.findChildViewById(rootView, id);
      if (startEndStationNameView == null) {
        break missingId;
      }

      id = R.id.title_main_layout;
      LinearLayout titleMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleMainLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Arguments follow the constructor's
      // parameter order, so adding a view means changing the field, the parameter and this call
      // together.
      return new ActivityBusLineScheduleLayoutBinding((LinearLayout) rootView, backView, busNoView,
          busSpeedView, imageRefresh, scheduleListView, scrollview, startEndStationNameView,
          titleMainLayout, titleView);
    }
    // getResourceName yields the full name, e.g. "com.belmedor.bus:id/title_view", which identifies
    // the missing entry in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
