/*
 * Binds the adapter_new_buswaitresult layout, whose root is a RelativeLayout, into a holder of
 * eighteen public views. These are five image views, five text views, four linear layouts, two
 * views typed only as View, a StationNameView, and the root again as rlAllStation. inflate builds
 * the tree and delegates to bind, which resolves seventeen children by id in a fixed order. bind
 * throws NullPointerException naming the first id that is absent. The holder is immutable once
 * built, so each field keeps pointing at the view found at bind time.
 */
package com.belmedor.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.bus.R;
import com.belmedor.bus.view.StationNameView;

public final class AdapterNewBuswaitresultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBus;

  @NonNull
  public final ImageView ivBus2;

  @NonNull
  public final TextView ivBusOnlineCount;

  @NonNull
  public final TextView ivBusOutLineCount;

  @NonNull
  public final ImageView ivLaba;

  @NonNull
  public final LinearLayout llFont;

  @NonNull
  public final LinearLayout llLeftLine;

  @NonNull
  public final LinearLayout llRightLine;

  @NonNull
  public final LinearLayout llSmallStation;

  /**
   * Not a separate child: it is the root cast again, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlAllStation;

  /**
   * Typed only as View, so any element under small_station_left_view satisfies the lookup without
   * a narrower cast.
   */
  @NonNull
  public final View smallStationLeftView;

  @NonNull
  public final View smallStationRightView;

  /**
   * Assigned as StationNameView, a class from this project's view package; bind's assignment
   * enforces that type.
   */
  @NonNull
  public final StationNameView stationName;

  @NonNull
  public final ImageView stationNo;

  @NonNull
  public final ImageView stationNoSmall;

  @NonNull
  public final TextView tvBypass;

  @NonNull
  public final TextView tvNearToMe;

  @NonNull
  public final TextView tvStationNo;

  /**
   * Private and called only from bind once every one of the seventeen lookups is non-null, so no
   * argument is null.
   */
  private AdapterNewBuswaitresultBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBus,
      @NonNull ImageView ivBus2, @NonNull TextView ivBusOnlineCount,
      @NonNull TextView ivBusOutLineCount, @NonNull ImageView ivLaba,
      @NonNull LinearLayout llFont, @NonNull LinearLayout llLeftLine,
      @NonNull LinearLayout llRightLine, @NonNull LinearLayout llSmallStation,
      @NonNull RelativeLayout rlAllStation, @NonNull View smallStationLeftView,
      @NonNull View smallStationRightView, @NonNull StationNameView stationName,
      @NonNull ImageView stationNo, @NonNull ImageView stationNoSmall, @NonNull TextView tvBypass,
      @NonNull TextView tvNearToMe, @NonNull TextView tvStationNo) {
    this.rootView = rootView;
    this.ivBus = ivBus;
    this.ivBus2 = ivBus2;
    this.ivBusOnlineCount = ivBusOnlineCount;
    this.ivBusOutLineCount = ivBusOutLineCount;
    this.ivLaba = ivLaba;
    this.llFont = llFont;
    this.llLeftLine = llLeftLine;
    this.llRightLine = llRightLine;
    this.llSmallStation = llSmallStation;
    this.rlAllStation = rlAllStation;
    this.smallStationLeftView = smallStationLeftView;
    this.smallStationRightView = smallStationRightView;
    this.stationName = stationName;
    this.stationNo = stationNo;
    this.stationNoSmall = stationNoSmall;
    this.tvBypass = tvBypass;
    this.tvNearToMe = tvNearToMe;
    this.tvStationNo = tvStationNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNewBuswaitresultBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is built without a parent, so the result is detached and its root layout parameters
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNewBuswaitresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null whenever attachToParent is true, because addView is called on it;
    // inflating with parent but false defers that single attach to addView.
    View root = inflater.inflate(R.layout.adapter_new_buswaitresult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNewBuswaitresultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run top to bottom. For example, if ll_font and tv_bypass were both missing, the
      // message would name ll_font and the remaining lookups after it would be skipped.
      id = R.id.iv_bus;
      ImageView ivBus = ViewBindings.findChildViewById(rootView, id);
      if (ivBus == null) {
        break missingId;
      }

      id = R.id.iv_bus2;
      ImageView ivBus2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBus2 == null) {
        break missingId;
      }

      id = R.id.iv_bus_online_count;
      // Assigned as a TextView, so an element of another type under iv_bus_online_count throws
      // ClassCastException here rather than the missing-view exception.
      TextView ivBusOnlineCount = ViewBindings.findChildViewById(rootView, id);
      if (ivBusOnlineCount == null) {
        break missingId;
      }

      id = R.id.iv_bus_out_line_count;
      TextView ivBusOutLineCount = ViewBindings.findChildViewById(rootView, id);
      if (ivBusOutLineCount == null) {
        break missingId;
      }

      id = R.id.iv_laba;
      ImageView ivLaba = ViewBindings.findChildViewById(rootView, id);
      if (ivLaba == null) {
        break missingId;
      }

      id = R.id.ll_font;
      LinearLayout llFont = ViewBindings.findChildViewById(rootView, id);
      if (llFont == null) {
        break missingId;
      }

      id = R.id.ll_left_line;
      LinearLayout llLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (llLeftLine == null) {
        break missingId;
      }

      id = R.id.ll_right_line;
      LinearLayout llRightLine = ViewBindings.findChildViewById(rootView, id);
      if (llRightLine == null) {
        break missingId;
      }

      id = R.id.ll_small_station;
      LinearLayout llSmallStation = ViewBindings.findChildViewById(rootView, id);
      if (llSmallStation == null) {
        break missingId;
      }

      // No search and no failure point: the root is reused as rlAllStation, and id stays at
      // ll_small_station until the next lookup assigns it.
      RelativeLayout rlAllStation = (RelativeLayout) rootView;

      id = R.id.small_station_left_view;
      // Both small_station views use the base View type, so only their presence is checked, not
      // their class.
      View smallStationLeftView = ViewBindings.findChildViewById(rootView, id);
      if (smallStationLeftView == null) {
        break missingId;
      }

      id = R.id.small_station_right_view;
      View smallStationRightView = ViewBindings.findChildViewById(rootView, id);
      if (smallStationRightView == null) {
        break missingId;
      }

      id = R.id.station_name;
      // A view under station_name that is not a StationNameView fails here with
      // ClassCastException, not with the missing-view message.
      StationNameView stationName = ViewBindings.findChildViewById(rootView, id);
      if (stationName == null) {
        break missingId;
      }

      id = R.id.station_no;
      ImageView stationNo = ViewBindings.findChildViewById(rootView, id);
      if (stationNo == null) {
        break missingId;
      }

      id = R.id.station_no_small;
      ImageView stationNoSmall = ViewBindings.findChildViewById(rootView, id);
      if (stationNoSmall == null) {
        break missingId;
      }

      id = R.id.tv_bypass;
      TextView tvBypass = ViewBindings.findChildViewById(rootView, id);
      if (tvBypass == null) {
        break missingId;
      }

      id = R.id.tv_near_to_me;
      TextView tvNearToMe = ViewBindings.findChildViewById(rootView, id);
      if (tvNearToMe == null) {
        break missingId;
      }

      id = R.id.tv_station_no;
      TextView tvStationNo = ViewBindings.findChildViewById(rootView, id);
      if (tvStationNo == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as rlAllStation, both from the same cast; a root
      // that is not a RelativeLayout fails at the earlier cast.
      return new AdapterNewBuswaitresultBinding((RelativeLayout) rootView, ivBus, ivBus2,
          ivBusOnlineCount, ivBusOutLineCount, ivLaba, llFont, llLeftLine, llRightLine,
          llSmallStation, rlAllStation, smallStationLeftView, smallStationRightView, stationName,
          stationNo, stationNoSmall, tvBypass, tvNearToMe, tvStationNo);
    }
    // id is whichever lookup broke out of the block, one of the seventeen searched ids, never the
    // root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
