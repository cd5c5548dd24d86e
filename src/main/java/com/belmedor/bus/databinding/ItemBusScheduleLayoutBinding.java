/*
 * Binds the schedule row layout item_bus_schedule_layout: three text views plus a nested
 * LinearLayout, all under a LinearLayout root. inflate builds the tree and hands it to bind; bind
 * can also be called directly on an existing tree. bind resolves all four children before it
 * constructs the binding, so a returned binding never has a missing field. A gap in the layout
 * throws a NullPointerException that names the missing id.
 */
package com.belmedor.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.bus.R;

public final class ItemBusScheduleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView distanceView;

  @NonNull
  public final TextView stationNameView;

  @NonNull
  public final LinearLayout timeDistanceMainView;

  @NonNull
  public final TextView timeView;

  private ItemBusScheduleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView distanceView, @NonNull TextView stationNameView,
      @NonNull LinearLayout timeDistanceMainView, @NonNull TextView timeView) {
    this.rootView = rootView;
    this.distanceView = distanceView;
    this.stationNameView = stationNameView;
    this.timeDistanceMainView = timeDistanceMainView;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent false yields a detached root without parent layout
   * parameters; attachToParent true needs a non-null parent, since the root is added to it by
   * hand.
   */
  @NonNull
  public static ItemBusScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bus_schedule_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusScheduleLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.distance_view;
      TextView distanceView = ViewBindings.findChildViewById(rootView, id);
      if (distanceView == null) {
        break missingId;
      }

      id = R.id.station_name_view;
      TextView stationNameView = ViewBindings.findChildViewById(rootView, id);
      if (stationNameView == null) {
        break missingId;
      }

      id = R.id.time_distance_main_view;
      // The lookup's result type comes from this assignment, so a view with this id that is not a
      // LinearLayout throws ClassCastException here rather than taking the missing-view path.
      LinearLayout timeDistanceMainView = ViewBindings.findChildViewById(rootView, id);
      if (timeDistanceMainView == null) {
        break missingId;
      }

      id = R.id.time_view;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      return new ItemBusScheduleLayoutBinding((LinearLayout) rootView, distanceView, stationNameView,
          timeDistanceMainView, timeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
