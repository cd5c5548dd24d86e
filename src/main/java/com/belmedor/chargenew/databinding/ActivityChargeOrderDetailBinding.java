/*
 * Binds the views of the activity_charge_order_detail layout to typed fields. The static inflate
 * methods build the view tree and pass its root to bind. bind looks up each required child by id
 * and hands them all to the private constructor. If any lookup fails, bind throws a
 * NullPointerException naming the first id it could not find, so a binding object never holds a
 * null view. The included title bar is exposed as its own nested binding, and callers display
 * getRoot() and then fill the text and image views through the public final fields.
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

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.chargenew.R;

/**
 * A view binding for the {@code R.layout.activity_charge_order_detail} layout file, which provides
 * direct access to the views within it.
 */
public final class ActivityChargeOrderDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and reached only through getRoot. bind casts the
   * root to LinearLayout, so the layout's outermost element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout discountLayout;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final LinearLayout dkLayout;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivDk;

  @NonNull
  public final ImageView ivJf;

  @NonNull
  public final ImageView ivOrderType;

  @NonNull
  public final LinearLayout jfLayout;

  /**
   * Wraps the included title layout in its own binding, so its child views are reached through
   * this nested binding instead of through this class.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final TextView serverDiscountPrice;

  @NonNull
  public final TextView tvBranchName;

  @NonNull
  public final TextView tvChargeCar;

  @NonNull
  public final TextView tvChargeLong;

  @NonNull
  public final TextView tvChargeName;

  @NonNull
  public final TextView tvDkMoney;

  @NonNull
  public final TextView tvDkType;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvJfMoney;

  @NonNull
  public final TextView tvJfType;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPowerNumber;

  @NonNull
  public final TextView tvServerPrice;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvTruePayMoney;

  /**
   * Private, so instances come only from bind, which supplies a non-null view for every parameter;
   * the constructor just stores them and does no checks of its own.
   */
  private ActivityChargeOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout discountLayout,
      @NonNull TextView discountPrice, @NonNull LinearLayout dkLayout, @NonNull ImageView ivCopy,
      @NonNull ImageView ivDk, @NonNull ImageView ivJf, @NonNull ImageView ivOrderType,
      @NonNull LinearLayout jfLayout, @NonNull ActivityTitleLayoutBinding mainTitleLayout,
      @NonNull TextView serverDiscountPrice, @NonNull TextView tvBranchName,
      @NonNull TextView tvChargeCar, @NonNull TextView tvChargeLong, @NonNull TextView tvChargeName,
      @NonNull TextView tvDkMoney, @NonNull TextView tvDkType, @NonNull TextView tvEndTime,
      @NonNull TextView tvJfMoney, @NonNull TextView tvJfType, @NonNull TextView tvOrderId,
      @NonNull TextView tvOrderType, @NonNull TextView tvPay, @NonNull TextView tvPayMoney,
      @NonNull TextView tvPowerNumber, @NonNull TextView tvServerPrice,
      @NonNull TextView tvStartTime, @NonNull TextView tvStationName,
      @NonNull TextView tvTruePayMoney) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.discountLayout = discountLayout;
    this.discountPrice = discountPrice;
    this.dkLayout = dkLayout;
    this.ivCopy = ivCopy;
    this.ivDk = ivDk;
    this.ivJf = ivJf;
    this.ivOrderType = ivOrderType;
    this.jfLayout = jfLayout;
    this.mainTitleLayout = mainTitleLayout;
    this.serverDiscountPrice = serverDiscountPrice;
    this.tvBranchName = tvBranchName;
    this.tvChargeCar = tvChargeCar;
    this.tvChargeLong = tvChargeLong;
    this.tvChargeName = tvChargeName;
    this.tvDkMoney = tvDkMoney;
    this.tvDkType = tvDkType;
    this.tvEndTime = tvEndTime;
    this.tvJfMoney = tvJfMoney;
    this.tvJfType = tvJfType;
    this.tvOrderId = tvOrderId;
    this.tvOrderType = tvOrderType;
    this.tvPay = tvPay;
    this.tvPayMoney = tvPayMoney;
    this.tvPowerNumber = tvPowerNumber;
    this.tvServerPrice = tvServerPrice;
    this.tvStartTime = tvStartTime;
    this.tvStationName = tvStationName;
    this.tvTruePayMoney = tvTruePayMoney;
  }

  /**
   * Returns the same root that bind received, already cast, so it can be used wherever the caller
   * needs the whole layout as a view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a container; the
   * caller must add getRoot() to a window or parent itself.
   */
  @NonNull
  public static ActivityChargeOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; with
   * false, parent may be null and serves only to build layout params for the root.
   */
  @NonNull
  public static ActivityChargeOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the new root itself is returned rather
    // than the parent, and attaching happens separately below only when asked.
    View root = inflater.inflate(R.layout.activity_charge_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a required view is missing the exception is thrown
    // while the root is already inside parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be this layout's root, because the children are searched beneath
   * it and it is cast to LinearLayout at the end; a root of another type fails with
   * ClassCastException only after all lookups pass.
   */
  @NonNull
  public static ActivityChargeOrderDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in `id`.
    int id;
    // Lookups follow the ids in alphabetical order, each searching rootView's descendants and
    // yielding null when no view carries that id; id is assigned before each search so a break
    // reports the id just tried.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.discount_layout;
      LinearLayout discountLayout = ViewBindings.findChildViewById(rootView, id);
      // Example: if bottom_layout is found but discount_layout is not, this break leaves id equal
      // to R.id.discount_layout, and the message below ends with id/discount_layout.
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.discount_price;
      TextView discountPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.dk_layout;
      LinearLayout dkLayout = ViewBindings.findChildViewById(rootView, id);
      if (dkLayout == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_dk;
      ImageView ivDk = ViewBindings.findChildViewById(rootView, id);
      if (ivDk == null) {
        break missingId;
      }

      id = R.id.iv_jf;
      ImageView ivJf = ViewBindings.findChildViewById(rootView, id);
      if (ivJf == null) {
        break missingId;
      }

      id = R.id.iv_order_type;
      ImageView ivOrderType = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderType == null) {
        break missingId;
      }

      id = R.id.jf_layout;
      LinearLayout jfLayout = ViewBindings.findChildViewById(rootView, id);
      if (jfLayout == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      // Held as a plain View rather than a layout type, because it is only handed on to the nested
      // binding below.
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it always gets a real view; the
      // constructor stores this binding, not the raw view.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.server_discount_price;
      TextView serverDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (serverDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_branch_name;
      TextView tvBranchName = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchName == null) {
        break missingId;
      }

      id = R.id.tv_charge_car;
      TextView tvChargeCar = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeCar == null) {
        break missingId;
      }

      id = R.id.tv_charge_long;
      TextView tvChargeLong = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeLong == null) {
        break missingId;
      }

      id = R.id.tv_charge_name;
      TextView tvChargeName = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeName == null) {
        break missingId;
      }

      id = R.id.tv_dk_money;
      TextView tvDkMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDkMoney == null) {
        break missingId;
      }

      id = R.id.tv_dk_type;
      TextView tvDkType = ViewBindings.findChildViewById(rootView, id);
      if (tvDkType == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_jf_money;
      TextView tvJfMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvJfMoney == null) {
        break missingId;
      }

      id = R.id.tv_jf_type;
      TextView tvJfType = ViewBindings.findChildViewById(rootView, id);
      if (tvJfType == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_power_number;
      TextView tvPowerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerNumber == null) {
        break missingId;
      }

      id = R.id.tv_server_price;
      TextView tvServerPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvServerPrice == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tv_true_pay_money;
      TextView tvTruePayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTruePayMoney == null) {
        break missingId;
      }

      // Reached only when every lookup above has returned a view; the cast to LinearLayout is the
      // last check before the binding exists.
      return new ActivityChargeOrderDetailBinding((LinearLayout) rootView, bottomLayout,
          discountLayout, discountPrice, dkLayout, ivCopy, ivDk, ivJf, ivOrderType, jfLayout,
          binding_mainTitleLayout, serverDiscountPrice, tvBranchName, tvChargeCar, tvChargeLong,
          tvChargeName, tvDkMoney, tvDkType, tvEndTime, tvJfMoney, tvJfType, tvOrderId, tvOrderType,
          tvPay, tvPayMoney, tvPowerNumber, tvServerPrice, tvStartTime, tvStationName,
          tvTruePayMoney);
    }
    // Turns the int id into its full resource name in the package:type/entry form, so the message
    // names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates to whoever called bind or inflate, and no partial binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
