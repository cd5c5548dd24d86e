/*
 * Binds list_new_item_last_three_bus_layout, whose RelativeLayout root holds two images and three
 * texts. inflate creates the tree and calls bind, which looks up the descendants in declared order
 * and throws a NullPointerException naming the first id it cannot find. One field, llDeparture,
 * refers to the root view itself rather than to a descendant.
 */
package com.belmedor.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.bus.R;

public final class ListNewItemLastThreeBusLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBroadcast;

  @NonNull
  public final ImageView ivCongestion;

  /**
   * The same object as rootView, exposed under this name alongside getRoot.
   */
  @NonNull
  public final RelativeLayout llDeparture;

  @NonNull
  public final TextView tvBusNo;

  @NonNull
  public final TextView tvBusState;

  @NonNull
  public final TextView tvTime;

  private ListNewItemLastThreeBusLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBroadcast, @NonNull ImageView ivCongestion,
      @NonNull RelativeLayout llDeparture, @NonNull TextView tvBusNo, @NonNull TextView tvBusState,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivBroadcast = ivBroadcast;
    this.ivCongestion = ivCongestion;
    this.llDeparture = llDeparture;
    this.tvBusNo = tvBusNo;
    this.tvBusState = tvBusState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNewItemLastThreeBusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewItemLastThreeBusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; attachToParent true then adds the view by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_new_item_last_three_bus_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNewItemLastThreeBusLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_broadcast;
      ImageView ivBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (ivBroadcast == null) {
        break missingId;
      }

      id = R.id.iv_congestion;
      ImageView ivCongestion = ViewBindings.findChildViewById(rootView, id);
      if (ivCongestion == null) {
        break missingId;
      }

      // findChildViewById only searches below the given view, and this container is the root
      // itself, so it is taken by cast instead of lookup and can never reach the missing-id path.
      // A root that is not a RelativeLayout fails here with ClassCastException before tv_busNo is
      // checked.
      RelativeLayout llDeparture = (RelativeLayout) rootView;

      id = R.id.tv_busNo;
      TextView tvBusNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBusNo == null) {
        break missingId;
      }

      id = R.id.tv_bus_state;
      TextView tvBusState = ViewBindings.findChildViewById(rootView, id);
      if (tvBusState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ListNewItemLastThreeBusLayoutBinding((RelativeLayout) rootView, ivBroadcast,
          ivCongestion, llDeparture, tvBusNo, tvBusState, tvTime);
    }
    // id holds whichever of iv_broadcast, iv_congestion, tv_busNo, tv_bus_state or tv_time was
    // assigned last, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
