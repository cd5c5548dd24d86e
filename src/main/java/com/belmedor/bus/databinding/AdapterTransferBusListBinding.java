/*
 * Wraps the view tree of the adapter_transfer_bus_list layout in one object whose twelve public
 * fields hold its child views, so callers reach them without repeated ID lookups. Both inflate
 * overloads end in bind, and bind is the only caller of the private constructor, so an instance
 * exists only after every required child has been found. The root must be a LinearLayout, since
 * bind casts it to one; getRoot hands that same root back.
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

public final class AdapterTransferBusListBinding implements ViewBinding {
  /**
   * The bound layout's root, kept private and exposed only through getRoot as the ViewBinding
   * root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBusDownStation;

  @NonNull
  public final ImageView ivBusUpStation;

  @NonNull
  public final ImageView ivStationDetailDown;

  @NonNull
  public final TextView stationEndName;

  @NonNull
  public final LinearLayout stationLayout;

  @NonNull
  public final LinearLayout stationLayoutAll;

  @NonNull
  public final LinearLayout stationNumberLayout;

  @NonNull
  public final TextView stationStartName;

  @NonNull
  public final TextView tvBusTime;

  @NonNull
  public final TextView tvLineEndStationName;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final TextView tvStationNumber;

  /**
   * Only reached from bind after all twelve lookups succeeded, so each argument is a non-null
   * child of rootView and every field can be final.
   */
  private AdapterTransferBusListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBusDownStation, @NonNull ImageView ivBusUpStation,
      @NonNull ImageView ivStationDetailDown, @NonNull TextView stationEndName,
      @NonNull LinearLayout stationLayout, @NonNull LinearLayout stationLayoutAll,
      @NonNull LinearLayout stationNumberLayout, @NonNull TextView stationStartName,
      @NonNull TextView tvBusTime, @NonNull TextView tvLineEndStationName,
      @NonNull TextView tvLineName, @NonNull TextView tvStationNumber) {
    this.rootView = rootView;
    this.ivBusDownStation = ivBusDownStation;
    this.ivBusUpStation = ivBusUpStation;
    this.ivStationDetailDown = ivStationDetailDown;
    this.stationEndName = stationEndName;
    this.stationLayout = stationLayout;
    this.stationLayoutAll = stationLayoutAll;
    this.stationNumberLayout = stationNumberLayout;
    this.stationStartName = stationStartName;
    this.tvBusTime = tvBusTime;
    this.tvLineEndStationName = tvLineEndStationName;
    this.tvLineName = tvLineName;
    this.tvStationNumber = tvStationNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes get no container to build
   * LayoutParams from; use the three-argument form when the row will live in a ViewGroup.
   */
  @NonNull
  public static AdapterTransferBusListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTransferBusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent; a non-null parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.adapter_transfer_bus_list, parent, false);
    // Attaching is done by hand after inflation, and attachToParent true requires a non-null
    // parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child of rootView by ID and builds the binding, or throws
   * NullPointerException naming the first missing ID; a root that is not a LinearLayout fails
   * instead with ClassCastException at the cast.
   */
  @NonNull
  public static AdapterTransferBusListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Every failed lookup breaks out of this block with id still set to the ID it just tried; only
    // a full run of twelve successes reaches the return inside it.
    missingId: {
      id = R.id.iv_bus_down_station;
      ImageView ivBusDownStation = ViewBindings.findChildViewById(rootView, id);
      if (ivBusDownStation == null) {
        break missingId;
      }

      id = R.id.iv_bus_up_station;
      ImageView ivBusUpStation = ViewBindings.findChildViewById(rootView, id);
      if (ivBusUpStation == null) {
        break missingId;
      }

      id = R.id.iv_station_detail_down;
      ImageView ivStationDetailDown = ViewBindings.findChildViewById(rootView, id);
      if (ivStationDetailDown == null) {
        break missingId;
      }

      id = R.id.station_end_name;
      TextView stationEndName = ViewBindings.findChildViewById(rootView, id);
      if (stationEndName == null) {
        break missingId;
      }

      id = R.id.station_layout;
      LinearLayout stationLayout = ViewBindings.findChildViewById(rootView, id);
      if (stationLayout == null) {
        break missingId;
      }

      id = R.id.station_layout_all;
      LinearLayout stationLayoutAll = ViewBindings.findChildViewById(rootView, id);
      if (stationLayoutAll == null) {
        break missingId;
      }

      id = R.id.station_number_layout;
      LinearLayout stationNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (stationNumberLayout == null) {
        break missingId;
      }

      id = R.id.station_start_name;
      TextView stationStartName = ViewBindings.findChildViewById(rootView, id);
      if (stationStartName == null) {
        break missingId;
      }

      id = R.id.tv_bus_time;
      TextView tvBusTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBusTime == null) {
        break missingId;
      }

      id = R.id.tv_line_end_station_name;
      TextView tvLineEndStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLineEndStationName == null) {
        break missingId;
      }

      id = R.id.tv_line_name;
      TextView tvLineName = ViewBindings.findChildViewById(rootView, id);
      if (tvLineName == null) {
        break missingId;
      }

      id = R.id.tv_station_number;
      TextView tvStationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvStationNumber == null) {
        break missingId;
      }

      return new AdapterTransferBusListBinding((LinearLayout) rootView, ivBusDownStation,
          ivBusUpStation, ivStationDetailDown, stationEndName, stationLayout, stationLayoutAll,
          stationNumberLayout, stationStartName, tvBusTime, tvLineEndStationName, tvLineName,
          tvStationNumber);
    }
    // id here is the last ID assigned before the break: if tv_bus_time is absent, the first eight
    // lookups succeed, id equals R.id.tv_bus_time, the last three are never tried, and the name
    // resolves to the package:id/tv_bus_time form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
