/*
 * Binds the item_station_line_list_layout resource to typed fields. Either inflate overload
 * inflates the layout and hands its root to bind, which finds the ImageView and TextView children
 * by ID, casts the root to LinearLayout and stores all three in final fields. A caller can also
 * skip inflation and call bind on a view it already holds, provided that view is a LinearLayout
 * containing both IDs.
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

public final class ItemStationLineListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSearchImage;

  @NonNull
  public final TextView stationLineNameView;

  private ItemStationLineListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSearchImage, @NonNull TextView stationLineNameView) {
    this.rootView = rootView;
    this.ivSearchImage = ivSearchImage;
    this.stationLineNameView = stationLineNameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStationLineListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params and the returned root is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStationLineListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand below keeps the return value the layout's own root
    // rather than the parent, which bind needs in order to search its children; the parent, if
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.item_station_line_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStationLineListLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.iv_search_image;
      ImageView ivSearchImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchImage == null) {
        break missingId;
      }

      id = R.id.station_line_name_view;
      TextView stationLineNameView = ViewBindings.findChildViewById(rootView, id);
      if (stationLineNameView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; binding a root of another
      // type throws ClassCastException here.
      return new ItemStationLineListLayoutBinding((LinearLayout) rootView, ivSearchImage,
          stationLineNameView);
    }
    // Reached only by breaking out of the labelled block, so id holds the first ID whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
