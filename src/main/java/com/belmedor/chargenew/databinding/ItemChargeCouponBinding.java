/*
 * Provides typed access to the item_charge_coupon layout: a LinearLayout root holding four
 * TextViews and an inner LinearLayout. Both inflate overloads produce a detached or
 * caller-attached root and pass it to bind. bind resolves the five children in a fixed sequence
 * and returns an instance only when none is missing. Callers then set content through the public
 * final fields, which keep pointing at the same views for the life of the binding.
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

public final class ItemChargeCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView couponDateView;

  @NonNull
  public final TextView couponDetailView;

  @NonNull
  public final TextView couponNameView;

  @NonNull
  public final TextView tvCouponNumber;

  /**
   * An inner container found by the type_layout id. It is a separate view from the root, even
   * though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout typeLayout;

  private ItemChargeCouponBinding(@NonNull LinearLayout rootView, @NonNull TextView couponDateView,
      @NonNull TextView couponDetailView, @NonNull TextView couponNameView,
      @NonNull TextView tvCouponNumber, @NonNull LinearLayout typeLayout) {
    this.rootView = rootView;
    this.couponDateView = couponDateView;
    this.couponDetailView = couponDetailView;
    this.couponNameView = couponNameView;
    this.tvCouponNumber = tvCouponNumber;
    this.typeLayout = typeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChargeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChargeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the root receives that parent's layout params but is still returned
    // unattached unless attachToParent is true.
    View root = inflater.inflate(R.layout.item_charge_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargeCouponBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below, reporting the last looked-up id.
    int id;
    missingId: {
      // Checks run in the order date, detail, name, number, type. Example: if both
      // coupon_name_view and type_layout are missing, coupon_name_view is reported, because its
      // break comes first.
      id = R.id.coupon_date_view;
      TextView couponDateView = ViewBindings.findChildViewById(rootView, id);
      if (couponDateView == null) {
        break missingId;
      }

      id = R.id.coupon_detail_view;
      TextView couponDetailView = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailView == null) {
        break missingId;
      }

      id = R.id.coupon_name_view;
      TextView couponNameView = ViewBindings.findChildViewById(rootView, id);
      if (couponNameView == null) {
        break missingId;
      }

      id = R.id.tv_coupon_number;
      TextView tvCouponNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponNumber == null) {
        break missingId;
      }

      id = R.id.type_layout;
      LinearLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      // Every child was found. The root is cast to LinearLayout, which throws ClassCastException
      // if the layout's root is another type.
      return new ItemChargeCouponBinding((LinearLayout) rootView, couponDateView, couponDetailView,
          couponNameView, tvCouponNumber, typeLayout);
    }
    // The numeric id is turned into its resource name so the exception names the missing view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
