/*
 * Links the test layout to an object holding its root RelativeLayout and sixteen required
 * children. The children fall into parallel end and start groups: each group has a point view, a
 * point walk-distance view, a station view, and left and middle containers, and each station side
 * also has a right container. inflate creates the tree and calls bind. bind resolves every ID in
 * alphabetical order, so all end IDs come before all start IDs. The first ID that comes back null
 * aborts construction with its resource name. Because the constructor is private, only a fully
 * resolved tree yields an instance.
 */
package com.belmedor.netcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.netcar.R;

public final class TestBinding implements ViewBinding {
  /**
   * Held as RelativeLayout because bind casts the root to that type; it is exposed only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so the lookup accepts any view class with this ID, and callers get
   * only View methods through this field; the same holds for the other three left views.
   */
  @NonNull
  public final View endPoiLeftView;

  @NonNull
  public final LinearLayout endPoiMiddleMainView;

  @NonNull
  public final TextView endPoiView;

  @NonNull
  public final TextView endPoiWalkDistanceTimeView;

  @NonNull
  public final View endStationLeftView;

  @NonNull
  public final LinearLayout endStationMiddleMainView;

  @NonNull
  public final LinearLayout endStationRightView;

  @NonNull
  public final TextView endStationView;

  @NonNull
  public final View startPoiLeftView;

  @NonNull
  public final LinearLayout startPoiMiddleMainView;

  @NonNull
  public final TextView startPoiView;

  @NonNull
  public final TextView startPoiWalkDistanceTimeView;

  @NonNull
  public final View startStationLeftView;

  @NonNull
  public final LinearLayout startStationMiddleMainView;

  @NonNull
  public final LinearLayout startStationRightView;

  @NonNull
  public final TextView startStationView;

  /**
   * Called only from bind, so all sixteen child arguments have already been checked non-null; the
   * references are stored as given.
   */
  private TestBinding(@NonNull RelativeLayout rootView, @NonNull View endPoiLeftView,
      @NonNull LinearLayout endPoiMiddleMainView, @NonNull TextView endPoiView,
      @NonNull TextView endPoiWalkDistanceTimeView, @NonNull View endStationLeftView,
      @NonNull LinearLayout endStationMiddleMainView, @NonNull LinearLayout endStationRightView,
      @NonNull TextView endStationView, @NonNull View startPoiLeftView,
      @NonNull LinearLayout startPoiMiddleMainView, @NonNull TextView startPoiView,
      @NonNull TextView startPoiWalkDistanceTimeView, @NonNull View startStationLeftView,
      @NonNull LinearLayout startStationMiddleMainView, @NonNull LinearLayout startStationRightView,
      @NonNull TextView startStationView) {
    this.rootView = rootView;
    this.endPoiLeftView = endPoiLeftView;
    this.endPoiMiddleMainView = endPoiMiddleMainView;
    this.endPoiView = endPoiView;
    this.endPoiWalkDistanceTimeView = endPoiWalkDistanceTimeView;
    this.endStationLeftView = endStationLeftView;
    this.endStationMiddleMainView = endStationMiddleMainView;
    this.endStationRightView = endStationRightView;
    this.endStationView = endStationView;
    this.startPoiLeftView = startPoiLeftView;
    this.startPoiMiddleMainView = startPoiMiddleMainView;
    this.startPoiView = startPoiView;
    this.startPoiWalkDistanceTimeView = startPoiWalkDistanceTimeView;
    this.startStationLeftView = startStationLeftView;
    this.startStationMiddleMainView = startStationMiddleMainView;
    this.startStationRightView = startStationRightView;
    this.startStationView = startStationView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params, since no parent is supplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the RelativeLayout itself, not the
    // parent; the optional parent only contributes layout params. A true attachToParent with a
    // null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    // The label lets any failed lookup jump past the constructor call with id still set to the ID
    // being searched. The throw after the block therefore reports exactly that view, and reaching
    // the return means all sixteen lookups succeeded.
    missingId: {
      id = R.id.end_poi_left_view;
      View endPoiLeftView = ViewBindings.findChildViewById(rootView, id);
      if (endPoiLeftView == null) {
        break missingId;
      }

      id = R.id.end_poi_middle_main_view;
      LinearLayout endPoiMiddleMainView = ViewBindings.findChildViewById(rootView, id);
      if (endPoiMiddleMainView == null) {
        break missingId;
      }

      id = R.id.end_poi_view;
      TextView endPoiView = ViewBindings.findChildViewById(rootView, id);
      if (endPoiView == null) {
        break missingId;
      }

      id = R.id.end_poi_walk_distance_time_view;
      TextView endPoiWalkDistanceTimeView = ViewBindings.findChildViewById(rootView, id);
      if (endPoiWalkDistanceTimeView == null) {
        break missingId;
      }

      id = R.id.end_station_left_view;
      View endStationLeftView = ViewBindings.findChildViewById(rootView, id);
      if (endStationLeftView == null) {
        break missingId;
      }

      id = R.id.end_station_middle_main_view;
      LinearLayout endStationMiddleMainView = ViewBindings.findChildViewById(rootView, id);
      if (endStationMiddleMainView == null) {
        break missingId;
      }

      id = R.id.end_station_right_view;
      LinearLayout endStationRightView = ViewBindings.findChildViewById(rootView, id);
      if (endStationRightView == null) {
        break missingId;
      }

      id = R.id.end_station_view;
      TextView endStationView = ViewBindings.findChildViewById(rootView, id);
      if (endStationView == null) {
        break missingId;
      }

      // The start IDs are reached only after all eight end IDs resolved, so a missing end view is
      // always reported before any missing start view.
      id = R.id.start_poi_left_view;
      View startPoiLeftView = ViewBindings.findChildViewById(rootView, id);
      if (startPoiLeftView == null) {
        break missingId;
      }

      id = R.id.start_poi_middle_main_view;
      LinearLayout startPoiMiddleMainView = ViewBindings.findChildViewById(rootView, id);
      if (startPoiMiddleMainView == null) {
        break missingId;
      }

      id = R.id.start_poi_view;
      TextView startPoiView = ViewBindings.findChildViewById(rootView, id);
      if (startPoiView == null) {
        break missingId;
      }

      id = R.id.start_poi_walk_distance_time_view;
      TextView startPoiWalkDistanceTimeView = ViewBindings.findChildViewById(rootView, id);
      if (startPoiWalkDistanceTimeView == null) {
        break missingId;
      }

      id = R.id.start_station_left_view;
      View startStationLeftView = ViewBindings.findChildViewById(rootView, id);
      if (startStationLeftView == null) {
        break missingId;
      }

      id = R.id.start_station_middle_main_view;
      LinearLayout startStationMiddleMainView = ViewBindings.findChildViewById(rootView, id);
      if (startStationMiddleMainView == null) {
        break missingId;
      }

      id = R.id.start_station_right_view;
      LinearLayout startStationRightView = ViewBindings.findChildViewById(rootView, id);
      if (startStationRightView == null) {
        break missingId;
      }

      // Last check: if only start_station_view is absent, the fifteen earlier lookups succeed and
      // the error names this ID.
      id = R.id.start_station_view;
      TextView startStationView = ViewBindings.findChildViewById(rootView, id);
      if (startStationView == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException even after every
      // child was found.
      return new TestBinding((RelativeLayout) rootView, endPoiLeftView, endPoiMiddleMainView,
          endPoiView, endPoiWalkDistanceTimeView, endStationLeftView, endStationMiddleMainView,
          endStationRightView, endStationView, startPoiLeftView, startPoiMiddleMainView,
          startPoiView, startPoiWalkDistanceTimeView, startStationLeftView,
          startStationMiddleMainView, startStationRightView, startStationView);
    }
    // getResourceName renders the failed ID as package:type/name, for example ending in
    // id/end_poi_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
