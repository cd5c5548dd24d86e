/*
 * Holds the item_history_reservation_new tree and exposes three TextView children under a
 * LinearLayout root. Callers either inflate the layout, which ends in bind, or call bind on a tree
 * they already hold. bind finds the children in a fixed order and builds the binding only when all
 * three are present. Otherwise it throws, naming the first absent id.
 */
package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.chargenew.R;

public final class ItemHistoryReservationNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChargingStationName;

  @NonNull
  public final TextView tvChargingType;

  @NonNull
  public final TextView tvReservationTime;

  private ItemHistoryReservationNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChargingStationName, @NonNull TextView tvChargingType,
      @NonNull TextView tvReservationTime) {
    this.rootView = rootView;
    this.tvChargingStationName = tvChargingStationName;
    this.tvChargingType = tvChargingType;
    this.tvReservationTime = tvReservationTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryReservationNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryReservationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is left to the check below, so this call
    // always yields the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_history_reservation_new, parent, false);
    // Callers passing true must also pass a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryReservationNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tv_charging_station_name;
      TextView tvChargingStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingStationName == null) {
        break missingId;
      }

      id = R.id.tv_charging_type;
      TextView tvChargingType = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingType == null) {
        break missingId;
      }

      id = R.id.tv_reservation_time;
      TextView tvReservationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationTime == null) {
        break missingId;
      }

      return new ItemHistoryReservationNewBinding((LinearLayout) rootView, tvChargingStationName,
          tvChargingType, tvReservationTime);
    }
    // Example: if tv_charging_station_name exists but tv_charging_type does not, the second check
    // breaks out with id equal to R.id.tv_charging_type. tv_reservation_time is never looked up,
    // and the thrown message carries the resource name of tv_charging_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
