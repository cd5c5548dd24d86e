/*
 * Binds the adapter_transfer_walk_list layout to an object with eighteen public child-view fields,
 * among them a MyListView and a plain View with ID view. inflate creates the LinearLayout root and
 * passes it to bind, which looks up each child in a fixed order and is the only caller of the
 * private constructor. Because construction happens only after all eighteen lookups succeed, no
 * field is null in a built instance; the first absent ID ends the process with a
 * NullPointerException.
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
import com.belmedor.library.util.widget.MyListView;

public final class AdapterTransferWalkListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout busLayout;

  @NonNull
  public final TextView downStationName;

  @NonNull
  public final ImageView ivDownStation;

  @NonNull
  public final ImageView ivStationDetailDown;

  @NonNull
  public final ImageView ivUpStation;

  /**
   * Typed as MyListView, so the generic result of findChildViewById is cast to that class; a view
   * with this ID of another type would fail with ClassCastException in bind.
   */
  @NonNull
  public final MyListView listview;

  @NonNull
  public final LinearLayout sameStationLayout;

  @NonNull
  public final LinearLayout stationLayoutAll;

  @NonNull
  public final LinearLayout stationNumberLayout;

  @NonNull
  public final TextView tvBusTime;

  @NonNull
  public final TextView tvLineEndStationName;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final TextView tvStationNumber;

  @NonNull
  public final TextView tvWalkDistance;

  @NonNull
  public final TextView tvWalkTransfer;

  @NonNull
  public final TextView upStationName;

  /**
   * Declared only as View, so the element with ID view may be any widget; callers get no
   * type-specific methods without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final LinearLayout walkLayout;

  /**
   * Called only from bind, with arguments in the order the lookups ran: the root followed by the
   * eighteen children.
   */
  private AdapterTransferWalkListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout busLayout, @NonNull TextView downStationName,
      @NonNull ImageView ivDownStation, @NonNull ImageView ivStationDetailDown,
      @NonNull ImageView ivUpStation, @NonNull MyListView listview,
      @NonNull LinearLayout sameStationLayout, @NonNull LinearLayout stationLayoutAll,
      @NonNull LinearLayout stationNumberLayout, @NonNull TextView tvBusTime,
      @NonNull TextView tvLineEndStationName, @NonNull TextView tvLineName,
      @NonNull TextView tvStationNumber, @NonNull TextView tvWalkDistance,
      @NonNull TextView tvWalkTransfer, @NonNull TextView upStationName, @NonNull View view,
      @NonNull LinearLayout walkLayout) {
    this.rootView = rootView;
    this.busLayout = busLayout;
    this.downStationName = downStationName;
    this.ivDownStation = ivDownStation;
    this.ivStationDetailDown = ivStationDetailDown;
    this.ivUpStation = ivUpStation;
    this.listview = listview;
    this.sameStationLayout = sameStationLayout;
    this.stationLayoutAll = stationLayoutAll;
    this.stationNumberLayout = stationNumberLayout;
    this.tvBusTime = tvBusTime;
    this.tvLineEndStationName = tvLineEndStationName;
    this.tvLineName = tvLineName;
    this.tvStationNumber = tvStationNumber;
    this.tvWalkDistance = tvWalkDistance;
    this.tvWalkTransfer = tvWalkTransfer;
    this.upStationName = upStationName;
    this.view = view;
    this.walkLayout = walkLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTransferWalkListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes get no container to build LayoutParams
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTransferWalkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, so inflate returns this layout's root instead
    // of parent and bind receives the view it expects.
    View root = inflater.inflate(R.layout.adapter_transfer_walk_list, parent, false);
    // Requires a non-null parent when true; the view is added after inflation, so it already
    // carries layout parameters built from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere; throws NullPointerException naming the first absent
   * ID, or ClassCastException if the root or a child has a type other than the one declared.
   */
  @NonNull
  public static AdapterTransferWalkListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id tracks the lookup in progress, so the break leaves it on the failing ID; for example,
    // with walk_layout absent all seventeen earlier lookups succeed and the message names
    // walk_layout.
    missingId: {
      id = R.id.bus_layout;
      LinearLayout busLayout = ViewBindings.findChildViewById(rootView, id);
      if (busLayout == null) {
        break missingId;
      }

      id = R.id.down_station_name;
      TextView downStationName = ViewBindings.findChildViewById(rootView, id);
      if (downStationName == null) {
        break missingId;
      }

      id = R.id.iv_down_station;
      ImageView ivDownStation = ViewBindings.findChildViewById(rootView, id);
      if (ivDownStation == null) {
        break missingId;
      }

      id = R.id.iv_station_detail_down;
      ImageView ivStationDetailDown = ViewBindings.findChildViewById(rootView, id);
      if (ivStationDetailDown == null) {
        break missingId;
      }

      id = R.id.iv_up_station;
      ImageView ivUpStation = ViewBindings.findChildViewById(rootView, id);
      if (ivUpStation == null) {
        break missingId;
      }

      id = R.id.listview;
      MyListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.same_station_layout;
      LinearLayout sameStationLayout = ViewBindings.findChildViewById(rootView, id);
      if (sameStationLayout == null) {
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

      id = R.id.tv_walk_distance;
      TextView tvWalkDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvWalkDistance == null) {
        break missingId;
      }

      id = R.id.tv_walk_transfer;
      TextView tvWalkTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvWalkTransfer == null) {
        break missingId;
      }

      id = R.id.up_station_name;
      TextView upStationName = ViewBindings.findChildViewById(rootView, id);
      if (upStationName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.walk_layout;
      LinearLayout walkLayout = ViewBindings.findChildViewById(rootView, id);
      if (walkLayout == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned views; the root cast requires the layout's
      // top element to be a LinearLayout.
      return new AdapterTransferWalkListBinding((LinearLayout) rootView, busLayout, downStationName,
          ivDownStation, ivStationDetailDown, ivUpStation, listview, sameStationLayout,
          stationLayoutAll, stationNumberLayout, tvBusTime, tvLineEndStationName, tvLineName,
          tvStationNumber, tvWalkDistance, tvWalkTransfer, upStationName, view, walkLayout);
    }
    // getResourceName turns the numeric ID into its package:type/entry string, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
