/*
 * Wraps one row layout that holds a car picture, minus and plus buttons and several text fields,
 * and gives callers typed references to each so they need not look views up themselves. Callers
 * either inflate the layout through one of the two inflate methods, which both end in bind, or
 * call bind on a view already inflated from the same layout. bind resolves every child by id in a
 * fixed order and stops at the first absent view with an exception, so a binding it returns holds
 * all nine child references.
 */
package com.belmedor.netcar.databinding;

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

import com.belmedor.netcar.R;

public final class AdapterCheckCarTypeListBinding implements ViewBinding {
  /**
   * Root of the inflated row, returned by getRoot; bind casts the view it is given to LinearLayout
   * to fill this field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView minusBtn;

  @NonNull
  public final ImageView plusBtn;

  @NonNull
  public final TextView rideCountsView;

  @NonNull
  public final TextView tvCarAddMoney;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCarPeople;

  @NonNull
  public final TextView tvCarSeat;

  @NonNull
  public final TextView tvCarStart;

  private AdapterCheckCarTypeListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCar,
      @NonNull ImageView minusBtn, @NonNull ImageView plusBtn, @NonNull TextView rideCountsView,
      @NonNull TextView tvCarAddMoney, @NonNull TextView tvCarName, @NonNull TextView tvCarPeople,
      @NonNull TextView tvCarSeat, @NonNull TextView tvCarStart) {
    this.rootView = rootView;
    this.ivCar = ivCar;
    this.minusBtn = minusBtn;
    this.plusBtn = plusBtn;
    this.rideCountsView = rideCountsView;
    this.tvCarAddMoney = tvCarAddMoney;
    this.tvCarName = tvCarName;
    this.tvCarPeople = tvCarPeople;
    this.tvCarSeat = tvCarSeat;
    this.tvCarStart = tvCarStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCheckCarTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCheckCarTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while still
    // returning the row itself rather than parent; attaching is then done by hand. When
    // attachToParent is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.adapter_check_car_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCheckCarTypeListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup first stores its id in id, so a break leaves id naming exactly the view that was
    // not found; when several are absent, only the first in this order is reported.
    missingId: {
      id = R.id.iv_car;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.minus_btn;
      ImageView minusBtn = ViewBindings.findChildViewById(rootView, id);
      if (minusBtn == null) {
        break missingId;
      }

      id = R.id.plus_btn;
      ImageView plusBtn = ViewBindings.findChildViewById(rootView, id);
      if (plusBtn == null) {
        break missingId;
      }

      id = R.id.ride_counts_view;
      TextView rideCountsView = ViewBindings.findChildViewById(rootView, id);
      if (rideCountsView == null) {
        break missingId;
      }

      id = R.id.tv_car_add_money;
      TextView tvCarAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCarAddMoney == null) {
        break missingId;
      }

      id = R.id.tv_car_name;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tv_car_people;
      TextView tvCarPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPeople == null) {
        break missingId;
      }

      id = R.id.tv_car_seat;
      TextView tvCarSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvCarSeat == null) {
        break missingId;
      }

      id = R.id.tv_car_start;
      TextView tvCarStart = ViewBindings.findChildViewById(rootView, id);
      if (tvCarStart == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, so bind must be
      // given the root of this layout.
      return new AdapterCheckCarTypeListBinding((LinearLayout) rootView, ivCar, minusBtn, plusBtn,
          rideCountsView, tvCarAddMoney, tvCarName, tvCarPeople, tvCarSeat, tvCarStart);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, so a
    // missing view surfaces as an exception rather than as a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
