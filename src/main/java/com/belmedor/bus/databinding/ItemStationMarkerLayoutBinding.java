/*
 * Binds item_station_marker_layout to a LinearLayout root holding a TextView and an ImageView
 * found by ID. The inflate overloads inflate the resource and delegate to bind, so every binding,
 * however it was obtained, has passed the same child lookup. bind alone can wrap a view inflated
 * elsewhere.
 */
package com.belmedor.bus.databinding;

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

import com.belmedor.bus.R;

public final class ItemStationMarkerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView carNumView;

  @NonNull
  public final ImageView carView;

  private ItemStationMarkerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView carNumView, @NonNull ImageView carView) {
    this.rootView = rootView;
    this.carNumView = carNumView;
    this.carView = carView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStationMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStationMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens on the next line
    // so that the view returned and bound is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_station_marker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStationMarkerLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      // Lookups run in field order, so if both IDs are absent the exception names car_num_view and
      // car_view is never looked up.
      id = R.id.car_num_view;
      TextView carNumView = ViewBindings.findChildViewById(rootView, id);
      if (carNumView == null) {
        break missingId;
      }

      id = R.id.car_view;
      ImageView carView = ViewBindings.findChildViewById(rootView, id);
      if (carView == null) {
        break missingId;
      }

      // Cast to LinearLayout because getRoot promises that type; a root of another type throws
      // ClassCastException before construction.
      return new ItemStationMarkerLayoutBinding((LinearLayout) rootView, carNumView, carView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
