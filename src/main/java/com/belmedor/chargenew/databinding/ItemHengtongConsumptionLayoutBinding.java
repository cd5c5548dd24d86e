/*
 * Holds the item_hengtong_consumption_layout tree and exposes its four TextView children as final
 * fields, with a LinearLayout root. inflate creates the tree, optionally adds it to a parent, and
 * then calls bind. bind checks each child in field order and constructs the binding only when all
 * four exist. It throws on the first missing one, so callers never receive a binding with an unset
 * field.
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

public final class ItemHengtongConsumptionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderRemork;

  @NonNull
  public final TextView tvOrderTime;

  private ItemHengtongConsumptionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOrderMoney, @NonNull TextView tvOrderNo, @NonNull TextView tvOrderRemork,
      @NonNull TextView tvOrderTime) {
    this.rootView = rootView;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderRemork = tvOrderRemork;
    this.tvOrderTime = tvOrderTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHengtongConsumptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root carries no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHengtongConsumptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout params shape the root, while false keeps inflate from
    // attaching the root and makes it return the item root itself.
    View root = inflater.inflate(R.layout.item_hengtong_consumption_layout, parent, false);
    // A true flag with a null parent reaches addView and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHengtongConsumptionLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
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

      id = R.id.tv_order_remork;
      TextView tvOrderRemork = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRemork == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      return new ItemHengtongConsumptionLayoutBinding((LinearLayout) rootView, tvOrderMoney, tvOrderNo,
          tvOrderRemork, tvOrderTime);
    }
    // Example: tv_order_money and tv_order_no are found but tv_order_remork is not. id keeps
    // R.id.tv_order_remork, tv_order_time is never looked up, and getResourceName turns that id
    // into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
