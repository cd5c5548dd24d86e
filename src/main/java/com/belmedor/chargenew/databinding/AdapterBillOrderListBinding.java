/*
 * Binds the adapter_bill_order_list layout, whose root is a RelativeLayout rather than a
 * LinearLayout. It holds a selection image, a nested stationLayout container and the station-name,
 * money and time texts. inflate loads the layout and passes its root to bind, which checks the
 * five ids in order. The binding is constructed only when all exist; otherwise bind throws with
 * the first missing id's resource name.
 */
package com.belmedor.chargenew.databinding;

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

import com.belmedor.chargenew.R;

public final class AdapterBillOrderListBinding implements ViewBinding {
  /**
   * The root type is RelativeLayout, so getRoot and the cast in bind use that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBillOrderSelect;

  /**
   * A RelativeLayout inside the root, distinct from rootView, looked up by its own id like the
   * other children.
   */
  @NonNull
  public final RelativeLayout stationLayout;

  @NonNull
  public final TextView tvOrderChargeStationName;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvOrderTime;

  private AdapterBillOrderListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBillOrderSelect, @NonNull RelativeLayout stationLayout,
      @NonNull TextView tvOrderChargeStationName, @NonNull TextView tvOrderMoney,
      @NonNull TextView tvOrderTime) {
    this.rootView = rootView;
    this.ivBillOrderSelect = ivBillOrderSelect;
    this.stationLayout = stationLayout;
    this.tvOrderChargeStationName = tvOrderChargeStationName;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderTime = tvOrderTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBillOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBillOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the view handed to bind is the item root whatever the
    // attachToParent flag.
    View root = inflater.inflate(R.layout.adapter_bill_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBillOrderListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If stationLayout and the money text are both missing, the break happens at station_layout,
    // so that id is reported.
    missingId: {
      id = R.id.iv_bill_order_select;
      ImageView ivBillOrderSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivBillOrderSelect == null) {
        break missingId;
      }

      id = R.id.station_layout;
      RelativeLayout stationLayout = ViewBindings.findChildViewById(rootView, id);
      if (stationLayout == null) {
        break missingId;
      }

      id = R.id.tv_order_charge_station_name;
      TextView tvOrderChargeStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderChargeStationName == null) {
        break missingId;
      }

      id = R.id.tv_order_money;
      TextView tvOrderMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if the layout's root is of another
      // type.
      return new AdapterBillOrderListBinding((RelativeLayout) rootView, ivBillOrderSelect,
          stationLayout, tvOrderChargeStationName, tvOrderMoney, tvOrderTime);
    }
    // Converts the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
