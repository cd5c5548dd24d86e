/*
 * Binds item_wait_bus_map_station_layout. bind finds a plain View, a LinearLayout and a TextView
 * under the LinearLayout root, in that order, and the constructor stores them. The inflate
 * overloads only create the view tree and feed it to bind. Because every field is final and
 * checked non-null before construction, callers can use the fields without null checks.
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

public final class ItemWaitBusMapStationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class under line_view, and callers get no
   * widget-specific methods without a cast.
   */
  @NonNull
  public final View lineView;

  /**
   * A container rather than a leaf widget; only its reference is stored, so children added to or
   * removed from it later are not tracked by the binding.
   */
  @NonNull
  public final LinearLayout markerViewTopLayout;

  @NonNull
  public final TextView stationNameView;

  private ItemWaitBusMapStationLayoutBinding(@NonNull LinearLayout rootView, @NonNull View lineView,
      @NonNull LinearLayout markerViewTopLayout, @NonNull TextView stationNameView) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.markerViewTopLayout = markerViewTopLayout;
    this.stationNameView = stationNameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaitBusMapStationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaitBusMapStationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment is done separately below so that bind
    // receives the layout root.
    View root = inflater.inflate(R.layout.item_wait_bus_map_station_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaitBusMapStationLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.marker_view_top_layout;
      LinearLayout markerViewTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (markerViewTopLayout == null) {
        break missingId;
      }

      id = R.id.station_name_view;
      TextView stationNameView = ViewBindings.findChildViewById(rootView, id);
      if (stationNameView == null) {
        break missingId;
      }

      // All three lookups succeeded; the root is cast to LinearLayout to match getRoot's return
      // type.
      return new ItemWaitBusMapStationLayoutBinding((LinearLayout) rootView, lineView,
          markerViewTopLayout, stationNameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
