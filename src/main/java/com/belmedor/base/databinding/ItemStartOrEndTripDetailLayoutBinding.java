/*
 * Binds the item_start_or_end_trip_detail_layout layout, a LinearLayout root with an ImageView, a
 * nested LinearLayout and a TextView. inflate builds the tree and passes it to bind, which finds
 * bottom_icon_view, stationname_layout and tv_station_name in that order. The first missing one
 * ends the lookups and is thrown as a NullPointerException with its resource name. Otherwise all
 * three go into one holder that never changes.
 */
package com.belmedor.base.databinding;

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

import com.belmedor.base.R;

public final class ItemStartOrEndTripDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bottomIconView;

  /**
   * Found as a nested LinearLayout; a view of another type under stationname_layout makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final LinearLayout stationnameLayout;

  @NonNull
  public final TextView tvStationName;

  private ItemStartOrEndTripDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bottomIconView, @NonNull LinearLayout stationnameLayout,
      @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.bottomIconView = bottomIconView;
    this.stationnameLayout = stationnameLayout;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStartOrEndTripDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStartOrEndTripDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params. Attaching is done by addView below, which throws
    // NullPointerException for a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_start_or_end_trip_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStartOrEndTripDetailLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_icon_view;
      ImageView bottomIconView = ViewBindings.findChildViewById(rootView, id);
      if (bottomIconView == null) {
        break missingId;
      }

      id = R.id.stationname_layout;
      LinearLayout stationnameLayout = ViewBindings.findChildViewById(rootView, id);
      if (stationnameLayout == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      return new ItemStartOrEndTripDetailLayoutBinding((LinearLayout) rootView, bottomIconView,
          stationnameLayout, tvStationName);
    }
    // With stationname_layout absent, for example, the message names id/stationname_layout and
    // tv_station_name is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
