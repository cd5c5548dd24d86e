/*
 * Binds the item_charge_order_list_new_layout tree: a LinearLayout root with four TextViews for
 * money, number, time and type. inflate creates the tree and delegates to bind. bind looks up the
 * four children one after another and returns an instance only when all exist; otherwise it throws
 * naming the first absent id. The fields are final, so a binding always refers to the views of one
 * inflated tree.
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

public final class ItemChargeOrderListNewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderType;

  /**
   * Reached only from bind, after all four lookups have returned non-null views.
   */
  private ItemChargeOrderListNewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOrderMoney, @NonNull TextView tvOrderNo, @NonNull TextView tvOrderTime,
      @NonNull TextView tvOrderType) {
    this.rootView = rootView;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderType = tvOrderType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChargeOrderListNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChargeOrderListNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater never attaches. parent only shapes layout params,
    // and addView below attaches when requested.
    View root = inflater.inflate(R.layout.item_charge_order_list_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargeOrderListNewLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below, reporting the last looked-up id.
    int id;
    missingId: {
      // tv_order_money is checked first. If it and tv_order_type are both absent, the message
      // names tv_order_money.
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

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      // The cast makes the root a LinearLayout to match getRoot. A differently typed root throws
      // ClassCastException here.
      return new ItemChargeOrderListNewLayoutBinding((LinearLayout) rootView, tvOrderMoney,
          tvOrderNo, tvOrderTime, tvOrderType);
    }
    // Turns the id recorded at the failed lookup into its package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
