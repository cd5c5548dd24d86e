/*
 * Binds item_carcode_order_list_layout, a LinearLayout root with four TextViews for money, time,
 * title and type. Every instance is built by bind, reached directly or from either inflate
 * overload, and bind returns only after all four ids resolve. The ids match those used by
 * ItemCardOrderListLayoutBinding, but each class inflates its own layout and casts against it.
 */
package com.belmedor.boardingcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.boardingcode.R;

public final class ItemCarcodeOrderListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvOrderType;

  private ItemCarcodeOrderListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOrderMoney, @NonNull TextView tvOrderTime, @NonNull TextView tvOrderTitle,
      @NonNull TextView tvOrderType) {
    this.rootView = rootView;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTitle = tvOrderTitle;
    this.tvOrderType = tvOrderType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarcodeOrderListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarcodeOrderListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false reaches the inflater, the returned view is the inflated root and not parent,
    // which is what bind needs; attaching is then done by addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_carcode_order_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarcodeOrderListLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // A miss stops the sequence at once, so with tv_order_time and tv_order_type both absent the
      // message names tv_order_time.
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

      id = R.id.tv_order_title;
      TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a missing child is reported before a root of the
      // wrong type can raise ClassCastException.
      return new ItemCarcodeOrderListLayoutBinding((LinearLayout) rootView, tvOrderMoney,
          tvOrderTime, tvOrderTitle, tvOrderType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
