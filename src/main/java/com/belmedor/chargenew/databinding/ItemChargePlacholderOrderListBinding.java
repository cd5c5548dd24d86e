/*
 * Gives typed references into the item_charge_placholder_order_list layout: a LinearLayout root
 * with five TextViews, including separate start and end times. Both inflate overloads hand the
 * inflated root to bind. bind resolves the TextViews in a fixed order, stopping at the first
 * missing one with an exception. A successful bind returns an instance whose final fields keep
 * those five views.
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

public final class ItemChargePlacholderOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The end-time view is the first one bind looks up, ahead of the start-time view.
   */
  @NonNull
  public final TextView tvOrderEndTime;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderStartTime;

  @NonNull
  public final TextView tvOrderType;

  private ItemChargePlacholderOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOrderEndTime, @NonNull TextView tvOrderMoney,
      @NonNull TextView tvOrderNo, @NonNull TextView tvOrderStartTime,
      @NonNull TextView tvOrderType) {
    this.rootView = rootView;
    this.tvOrderEndTime = tvOrderEndTime;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderStartTime = tvOrderStartTime;
    this.tvOrderType = tvOrderType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChargePlacholderOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChargePlacholderOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. Attaching happens only through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_charge_placholder_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargePlacholderOrderListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below, reporting the last looked-up id.
    int id;
    missingId: {
      // Lookups go end time, money, number, start time, type. Example: with tv_order_end_time
      // present and tv_order_start_time missing, the break fires at the fourth check and that id
      // is reported.
      id = R.id.tv_order_end_time;
      TextView tvOrderEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderEndTime == null) {
        break missingId;
      }

      id = R.id.tv_order_money;
      TextView tvOrderMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_start_time;
      TextView tvOrderStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStartTime == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      // The constructor arguments follow the field order, not the lookup order. The root must be a
      // LinearLayout or the cast throws ClassCastException.
      return new ItemChargePlacholderOrderListBinding((LinearLayout) rootView, tvOrderEndTime,
          tvOrderMoney, tvOrderNo, tvOrderStartTime, tvOrderType);
    }
    // id is the value set just before the failing lookup, turned here into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
