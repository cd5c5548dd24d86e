/*
 * Binds the list_item_mycoupon_layout layout to typed fields. inflate builds the tree from the
 * layout resource and passes its root to bind, which finds eight children, including two
 * CouponView widgets, under the LinearLayout root. The first child that cannot be found stops
 * binding with a NullPointerException carrying its resource name.
 */
package com.belmedor.tmbus.databinding;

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

import com.belmedor.netcar.widget.coupon.CouponView;
import com.belmedor.tmbus.R;

/**
 * A view binding class for the layout 'list_item_mycoupon_layout.xml'
 */
public final class ListItemMycouponLayoutBinding implements ViewBinding{
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView couponDateView;

  @NonNull
  public final TextView couponDetailView;

  @NonNull
  public final TextView couponNameView;

  @NonNull
  public final CouponView couponView;

  @NonNull
  public final ImageView ivStatus;

  /**
   * Second CouponView, bound separately from couponView through its own id, status_main_view.
   */
  @NonNull
  public final CouponView statusMainView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView typeView;

  /**
   * Private: only bind constructs it, after every lookup has succeeded.
   */
  private ListItemMycouponLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView couponDateView, @NonNull TextView couponDetailView,
      @NonNull TextView couponNameView, @NonNull CouponView couponView,
      @NonNull ImageView ivStatus, @NonNull CouponView statusMainView,
      @NonNull TextView statusView, @NonNull TextView typeView) {
    this.rootView = rootView;
    this.couponDateView = couponDateView;
    this.couponDetailView = couponDetailView;
    this.couponNameView = couponNameView;
    this.couponView = couponView;
    this.ivStatus = ivStatus;
    this.statusMainView = statusMainView;
    this.statusView = statusView;
    this.typeView = typeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMycouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates without a parent, so the root is detached and keeps no container layout params.
      return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMycouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. addView attaches afterwards, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_mycoupon_layout, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMycouponLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the search, so after a break id holds the first missing
    // child and later lookups are skipped. For example, with coupon_date_view missing, none of the
    // other seven are searched.
    missingId:
    {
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

      id = R.id.couponView;
      // The generic result is cast to CouponView on assignment. A view of another class under this
      // id throws ClassCastException, not the missing-view error.
      CouponView couponView = ViewBindings.findChildViewById(rootView, id);
      if (couponView == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.status_main_view;
      CouponView statusMainView = ViewBindings.findChildViewById(rootView, id);
      if (statusMainView == null) {
        break missingId;
      }

      id = R.id.status_view;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.type_view;
      TextView typeView = ViewBindings.findChildViewById(rootView, id);
      if (typeView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once all eight children are found.
      return new ListItemMycouponLayoutBinding((LinearLayout) rootView, couponDateView,
          couponDetailView, couponNameView, couponView, ivStatus, statusMainView, statusView,
          typeView);
    }
    // For a missing type_view, for example, the message ends with id/type_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
