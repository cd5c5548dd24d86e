/*
 * Binds the item_charge_recharge_money_list layout, whose RelativeLayout root is exposed twice: as
 * rootView and as busTypeLayout. inflate creates the tree and passes it to bind. bind casts the
 * root and then requires one child, cb_money. Without it, bind throws an exception naming that id.
 */
package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.chargenew.R;

public final class ItemChargeRechargeMoneyListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Always the same object as rootView. bind assigns the root to it directly instead of searching
   * the root's children.
   */
  @NonNull
  public final RelativeLayout busTypeLayout;

  @NonNull
  public final CheckBox cbMoney;

  private ItemChargeRechargeMoneyListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout busTypeLayout, @NonNull CheckBox cbMoney) {
    this.rootView = rootView;
    this.busTypeLayout = busTypeLayout;
    this.cbMoney = cbMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChargeRechargeMoneyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChargeRechargeMoneyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only takes layout params from parent. The optional addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.item_charge_recharge_money_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargeRechargeMoneyListBinding bind(@NonNull View rootView) {
    // The root view itself serves as busTypeLayout.
    RelativeLayout busTypeLayout = (RelativeLayout) rootView;

    // Only cb_money is looked up, so whenever the exception below is built, id is R.id.cb_money.
    int id;
    // The root cast just above runs before this lookup, so a root that is not a RelativeLayout
    // fails with ClassCastException before any id check.
    missingId: {
      id = R.id.cb_money;
      CheckBox cbMoney = ViewBindings.findChildViewById(rootView, id);
      if (cbMoney == null) {
        break missingId;
      }

      // The same root reference fills both the rootView and busTypeLayout parameters.
      return new ItemChargeRechargeMoneyListBinding((RelativeLayout) rootView, busTypeLayout,
          cbMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
