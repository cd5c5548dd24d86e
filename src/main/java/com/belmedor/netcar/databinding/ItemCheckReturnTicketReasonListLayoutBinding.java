/*
 * Gives typed access to one item_check_return_ticket_reason_list_layout row: an ImageView and a
 * TextView found by ID, plus the LinearLayout root. inflate produces the row and calls bind. bind
 * resolves the two children and reuses the root itself as stationListBgLayout, so that field and
 * getRoot return the same object.
 */
package com.belmedor.netcar.databinding;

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

import com.belmedor.netcar.R;

public final class ItemCheckReturnTicketReasonListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStationSelect;

  /**
   * The same object as the private root. It is exposed under its own name because the root element
   * itself carries that ID.
   */
  @NonNull
  public final LinearLayout stationListBgLayout;

  @NonNull
  public final TextView tvStationName;

  /**
   * Called only by bind, which passes the root twice, once as the root and once as
   * stationListBgLayout.
   */
  private ItemCheckReturnTicketReasonListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStationSelect, @NonNull LinearLayout stationListBgLayout,
      @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.ivStationSelect = ivStationSelect;
    this.stationListBgLayout = stationListBgLayout;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckReturnTicketReasonListLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckReturnTicketReasonListLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater only uses parent for LayoutParams; addView below
    // does any attaching.
    View root = inflater.inflate(R.layout.item_check_return_ticket_reason_list_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckReturnTicketReasonListLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_station_select;
      ImageView ivStationSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivStationSelect == null) {
        break missingId;
      }

      // Not looked up by ID, because findChildViewById searches only beneath rootView and would
      // never match the root. The root is cast directly, so a non-LinearLayout root throws a
      // ClassCastException here.
      LinearLayout stationListBgLayout = (LinearLayout) rootView;

      id = R.id.tv_station_name;
      TextView tvStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      return new ItemCheckReturnTicketReasonListLayoutBinding((LinearLayout) rootView,
          ivStationSelect, stationListBgLayout, tvStationName);
    }
    // id holds either iv_station_select or tv_station_name, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
