/*
 * Binds a price row with one ImageView and eight text views under a LinearLayout root. It is the
 * largest of these bindings, but it follows the same flow: inflate, then bind, which checks each
 * child id before a single constructor call stores them all. No field is ever set after
 * construction, so all nine child references stay fixed for the life of the instance.
 */
package com.belmedor.chargenew.databinding;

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

import com.belmedor.chargenew.R;

public final class AdapterPriceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNottice;

  @NonNull
  public final TextView tvDifferenceMoney;

  @NonNull
  public final TextView tvElectricityBill;

  @NonNull
  public final TextView tvNow;

  @NonNull
  public final TextView tvNowMoney;

  @NonNull
  public final TextView tvOriginalMoney;

  @NonNull
  public final TextView tvOriginalMoneyInfo;

  @NonNull
  public final TextView tvServiceMoney;

  @NonNull
  public final TextView tvTime;

  /**
   * Takes the root and nine children in the same order bind finds them, which is alphabetical by
   * field name.
   */
  private AdapterPriceListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNottice,
      @NonNull TextView tvDifferenceMoney, @NonNull TextView tvElectricityBill,
      @NonNull TextView tvNow, @NonNull TextView tvNowMoney, @NonNull TextView tvOriginalMoney,
      @NonNull TextView tvOriginalMoneyInfo, @NonNull TextView tvServiceMoney,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivNottice = ivNottice;
    this.tvDifferenceMoney = tvDifferenceMoney;
    this.tvElectricityBill = tvElectricityBill;
    this.tvNow = tvNow;
    this.tvNowMoney = tvNowMoney;
    this.tvOriginalMoney = tvOriginalMoney;
    this.tvOriginalMoneyInfo = tvOriginalMoneyInfo;
    this.tvServiceMoney = tvServiceMoney;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPriceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards a null parent and false, so the row comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent while passing false lets this method control attaching. A null
    // parent is fine unless attachToParent is true, in which case addView throws.
    View root = inflater.inflate(R.layout.adapter_price_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPriceListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Nine checks run top to bottom. For example, if tv_now_money and tv_time are both missing,
    // the first four lookups succeed, the fifth breaks, and the error names tv_now_money.
    missingId: {
      id = R.id.iv_nottice;
      ImageView ivNottice = ViewBindings.findChildViewById(rootView, id);
      if (ivNottice == null) {
        break missingId;
      }

      id = R.id.tv_difference_money;
      TextView tvDifferenceMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDifferenceMoney == null) {
        break missingId;
      }

      id = R.id.tv_electricity_bill;
      TextView tvElectricityBill = ViewBindings.findChildViewById(rootView, id);
      if (tvElectricityBill == null) {
        break missingId;
      }

      // tv_now and tv_now_money are separate ids, so each needs its own lookup and either can be
      // the one reported as missing.
      id = R.id.tv_now;
      TextView tvNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNow == null) {
        break missingId;
      }

      id = R.id.tv_now_money;
      TextView tvNowMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvNowMoney == null) {
        break missingId;
      }

      id = R.id.tv_original_money;
      TextView tvOriginalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalMoney == null) {
        break missingId;
      }

      // tv_original_money_info is checked after tv_original_money, matching the constructor's
      // argument order.
      id = R.id.tv_original_money_info;
      TextView tvOriginalMoneyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalMoneyInfo == null) {
        break missingId;
      }

      id = R.id.tv_service_money;
      TextView tvServiceMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceMoney == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast still throws if the root is not a
      // LinearLayout.
      return new AdapterPriceListBinding((LinearLayout) rootView, ivNottice, tvDifferenceMoney,
          tvElectricityBill, tvNow, tvNowMoney, tvOriginalMoney, tvOriginalMoneyInfo,
          tvServiceMoney, tvTime);
    }
    // id still holds the last value assigned before the break, so the name matches the view that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
