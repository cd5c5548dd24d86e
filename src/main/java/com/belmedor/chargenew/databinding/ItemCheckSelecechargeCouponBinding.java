/*
 * Holds the view tree of the item_check_selececharge_coupon layout and exposes its five required
 * children as typed final fields. Both inflate overloads create the tree and pass it to bind. bind
 * looks up each child in a fixed order. It builds the binding only when every child is found;
 * otherwise it throws an exception naming the first id it could not find. The private constructor
 * sets every field exactly once, so a binding always refers to the one tree it was bound from.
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

public final class ItemCheckSelecechargeCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView couponDateView;

  @NonNull
  public final TextView couponDetailView;

  @NonNull
  public final TextView couponNameView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final LinearLayout typeLayout;

  private ItemCheckSelecechargeCouponBinding(@NonNull LinearLayout rootView,
      @NonNull TextView couponDateView, @NonNull TextView couponDetailView,
      @NonNull TextView couponNameView, @NonNull TextView statusView,
      @NonNull LinearLayout typeLayout) {
    this.rootView = rootView;
    this.couponDateView = couponDateView;
    this.couponDetailView = couponDetailView;
    this.couponNameView = couponNameView;
    this.statusView = statusView;
    this.typeLayout = typeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckSelecechargeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckSelecechargeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout params apply to the root. Attaching is always
    // refused here and done separately below, so inflate returns the item root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_check_selececharge_coupon, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckSelecechargeCouponBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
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

      id = R.id.status_view;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.type_layout;
      LinearLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      return new ItemCheckSelecechargeCouponBinding((LinearLayout) rootView, couponDateView,
          couponDetailView, couponNameView, statusView, typeLayout);
    }
    // Example: the date and detail views are found but coupon_name_view is absent. The third check
    // breaks out with id still set to R.id.coupon_name_view, the status and type lookups never
    // run, and this line turns that number into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
