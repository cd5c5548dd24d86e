/*
 * Wraps the list_item_last_three_bus_layout view tree so callers reach its eleven named
 * descendants through typed final fields instead of repeated lookups. Either inflate overload
 * builds the tree and hands it to bind. bind searches below the root for each id in a fixed order
 * and creates the instance only when every one is found. The first absent id ends the search and
 * is reported by resource name in a NullPointerException, so a returned binding never holds a null
 * view.
 */
package com.belmedor.bus.databinding;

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

import com.belmedor.bus.R;

public final class ListItemLastThreeBusLayoutBinding implements ViewBinding {
  /**
   * Outer LinearLayout of the inflated tree, returned by getRoot; bind casts the passed view to
   * this type, so binding a differently typed root throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView departureTimeKeyView;

  @NonNull
  public final LinearLayout departureTimeMainView;

  @NonNull
  public final TextView departureTimeValueView;

  @NonNull
  public final TextView distanceView;

  @NonNull
  public final TextView flightIndexView;

  @NonNull
  public final LinearLayout itemMainLayout;

  @NonNull
  public final LinearLayout nullMainView;

  @NonNull
  public final TextView nullOrOnstationView;

  @NonNull
  public final TextView stationRemainChatView;

  @NonNull
  public final TextView stationRemainCountsView;

  @NonNull
  public final RelativeLayout stationRemainMainView;

  /**
   * Private so instances come only from bind, after every view has been checked for null.
   */
  private ListItemLastThreeBusLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView departureTimeKeyView, @NonNull LinearLayout departureTimeMainView,
      @NonNull TextView departureTimeValueView, @NonNull TextView distanceView,
      @NonNull TextView flightIndexView, @NonNull LinearLayout itemMainLayout,
      @NonNull LinearLayout nullMainView, @NonNull TextView nullOrOnstationView,
      @NonNull TextView stationRemainChatView, @NonNull TextView stationRemainCountsView,
      @NonNull RelativeLayout stationRemainMainView) {
    this.rootView = rootView;
    this.departureTimeKeyView = departureTimeKeyView;
    this.departureTimeMainView = departureTimeMainView;
    this.departureTimeValueView = departureTimeValueView;
    this.distanceView = distanceView;
    this.flightIndexView = flightIndexView;
    this.itemMainLayout = itemMainLayout;
    this.nullMainView = nullMainView;
    this.nullOrOnstationView = nullOrOnstationView;
    this.stationRemainChatView = stationRemainChatView;
    this.stationRemainCountsView = stationRemainCountsView;
    this.stationRemainMainView = stationRemainMainView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLastThreeBusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLastThreeBusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot false lets the inflater build layout parameters
    // suited to parent without adding the view. Attaching is done by hand below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_last_three_bus_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLastThreeBusLayoutBinding bind(@NonNull View rootView) {
    // Assigned before each search, so after a break it still names the view that was not found.
    int id;
    // Each failed lookup breaks out of this block to the error path after it; the block cannot end
    // normally because its last statement is a return.
    missingId: {
      id = R.id.departure_time_key_view;
      TextView departureTimeKeyView = ViewBindings.findChildViewById(rootView, id);
      if (departureTimeKeyView == null) {
        break missingId;
      }

      id = R.id.departure_time_main_view;
      LinearLayout departureTimeMainView = ViewBindings.findChildViewById(rootView, id);
      if (departureTimeMainView == null) {
        break missingId;
      }

      id = R.id.departure_time_value_view;
      TextView departureTimeValueView = ViewBindings.findChildViewById(rootView, id);
      if (departureTimeValueView == null) {
        break missingId;
      }

      id = R.id.distance_view;
      TextView distanceView = ViewBindings.findChildViewById(rootView, id);
      if (distanceView == null) {
        break missingId;
      }

      id = R.id.flight_index_view;
      TextView flightIndexView = ViewBindings.findChildViewById(rootView, id);
      if (flightIndexView == null) {
        break missingId;
      }

      id = R.id.item_main_layout;
      LinearLayout itemMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemMainLayout == null) {
        break missingId;
      }

      id = R.id.null_main_view;
      LinearLayout nullMainView = ViewBindings.findChildViewById(rootView, id);
      if (nullMainView == null) {
        break missingId;
      }

      id = R.id.null_or_onstation_view;
      TextView nullOrOnstationView = ViewBindings.findChildViewById(rootView, id);
      if (nullOrOnstationView == null) {
        break missingId;
      }

      id = R.id.station_remain_chat_view;
      TextView stationRemainChatView = ViewBindings.findChildViewById(rootView, id);
      if (stationRemainChatView == null) {
        break missingId;
      }

      id = R.id.station_remain_counts_view;
      TextView stationRemainCountsView = ViewBindings.findChildViewById(rootView, id);
      if (stationRemainCountsView == null) {
        break missingId;
      }

      id = R.id.station_remain_main_view;
      RelativeLayout stationRemainMainView = ViewBindings.findChildViewById(rootView, id);
      if (stationRemainMainView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast assumes the layout's outer
      // element is a LinearLayout.
      return new ListItemLastThreeBusLayoutBinding((LinearLayout) rootView, departureTimeKeyView,
          departureTimeMainView, departureTimeValueView, distanceView, flightIndexView,
          itemMainLayout, nullMainView, nullOrOnstationView, stationRemainChatView,
          stationRemainCountsView, stationRemainMainView);
    }
    // Example: if the first five views exist but item_main_layout does not, id still equals
    // R.id.item_main_layout here, and the message ends with that entry's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
