/*
 * Binds the item_recharge_money_list layout to typed fields. inflate builds the view tree from the
 * layout resource and hands its root to bind, which finds the check box, the linear layout and the
 * discount text view beneath it. Callers then use these fields and getRoot instead of repeated
 * lookups.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.tmbus.R;

/**
 * A view binding class for the layout 'item_recharge_money_list.xml'
 */
public final class ItemRechargeMoneyListBinding implements ViewBinding{
  /**
   * bind casts the passed root to RelativeLayout only after all lookups succeed, so a root of
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbMoney;

  @NonNull
  public final LinearLayout rechargeMoneyLayout;

  @NonNull
  public final TextView tvDiscountMoney;

  private ItemRechargeMoneyListBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbMoney, @NonNull LinearLayout rechargeMoneyLayout,
      @NonNull TextView tvDiscountMoney) {
    this.rootView = rootView;
    this.cbMoney = cbMoney;
    this.rechargeMoneyLayout = rechargeMoneyLayout;
    this.tvDiscountMoney = tvDiscountMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeMoneyListBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeMoneyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the view being attached. Attaching is done by hand
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recharge_money_list, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeMoneyListBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id at the first missing view. With
    // cb_money found but recharge_money_layout absent, the error names recharge_money_layout.
    missingId:
    {
      id = R.id.cb_money;
      CheckBox cbMoney = ViewBindings.findChildViewById(rootView, id);
      if (cbMoney == null) {
        break missingId;
      }

      id = R.id.recharge_money_layout;
      LinearLayout rechargeMoneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (rechargeMoneyLayout == null) {
        break missingId;
      }

      id = R.id.tv_discount_money;
      TextView tvDiscountMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountMoney == null) {
        break missingId;
      }

      return new ItemRechargeMoneyListBinding((RelativeLayout) rootView, cbMoney, rechargeMoneyLayout,
          tvDiscountMoney);
    }
    // Resource name of the missing id, joined into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
