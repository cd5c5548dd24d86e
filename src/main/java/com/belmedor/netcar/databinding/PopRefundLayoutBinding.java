/*
 * Holds typed references to the twelve views of pop_refund_layout: the LinearLayout root plus
 * eleven children found by ID. Instances are built only through bind, reached directly or from
 * either inflate overload. The overloads inflate the layout without attaching it and then
 * optionally add it to the parent. bind checks the children in declaration order and throws a
 * NullPointerException naming the first missing one, so a returned binding always has every field
 * set.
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

public final class PopRefundLayoutBinding implements ViewBinding {
  /**
   * The root passed to bind, stored as a LinearLayout so getRoot returns it with its real type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding attaches no listeners or state. Any behaviour for these views is set up by whoever
   * holds the binding.
   */
  @NonNull
  public final ImageView minusBtn;

  @NonNull
  public final ImageView plusBtn;

  @NonNull
  public final LinearLayout popLayout;

  @NonNull
  public final ImageView popviewDissBtn;

  @NonNull
  public final TextView refundBtn;

  @NonNull
  public final TextView refundTipsView;

  @NonNull
  public final TextView rideCountsView;

  @NonNull
  public final LinearLayout rightView;

  @NonNull
  public final TextView totalPayView;

  @NonNull
  public final TextView totalRefundView;

  @NonNull
  public final LinearLayout travelVoucherMainView;

  /**
   * Private constructor; bind calls it only after all eleven child lookups returned non-null
   * views.
   */
  private PopRefundLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView minusBtn,
      @NonNull ImageView plusBtn, @NonNull LinearLayout popLayout,
      @NonNull ImageView popviewDissBtn, @NonNull TextView refundBtn,
      @NonNull TextView refundTipsView, @NonNull TextView rideCountsView,
      @NonNull LinearLayout rightView, @NonNull TextView totalPayView,
      @NonNull TextView totalRefundView, @NonNull LinearLayout travelVoucherMainView) {
    this.rootView = rootView;
    this.minusBtn = minusBtn;
    this.plusBtn = plusBtn;
    this.popLayout = popLayout;
    this.popviewDissBtn = popviewDissBtn;
    this.refundBtn = refundBtn;
    this.refundTipsView = refundTipsView;
    this.rideCountsView = rideCountsView;
    this.rightView = rightView;
    this.totalPayView = totalPayView;
    this.totalRefundView = totalRefundView;
    this.travelVoucherMainView = travelVoucherMainView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): nothing is attached, and the root has no parent
   * to resolve its XML layout parameters against.
   */
  @NonNull
  public static PopRefundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRefundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout root, which bind
    // requires. The parent, if any, only supplies layout parameters.
    View root = inflater.inflate(R.layout.pop_refund_layout, parent, false);
    // When attachToParent is true, parent must not be null, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRefundLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Labeled block used as an early exit. A break skips the constructor call and falls through to
    // the error path with id still naming the failed lookup.
    missingId: {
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

      id = R.id.pop_layout;
      LinearLayout popLayout = ViewBindings.findChildViewById(rootView, id);
      if (popLayout == null) {
        break missingId;
      }

      id = R.id.popview_diss_btn;
      ImageView popviewDissBtn = ViewBindings.findChildViewById(rootView, id);
      if (popviewDissBtn == null) {
        break missingId;
      }

      id = R.id.refund_btn;
      TextView refundBtn = ViewBindings.findChildViewById(rootView, id);
      if (refundBtn == null) {
        break missingId;
      }

      id = R.id.refund_tips_view;
      TextView refundTipsView = ViewBindings.findChildViewById(rootView, id);
      if (refundTipsView == null) {
        break missingId;
      }

      id = R.id.ride_counts_view;
      TextView rideCountsView = ViewBindings.findChildViewById(rootView, id);
      if (rideCountsView == null) {
        break missingId;
      }

      id = R.id.right_view;
      LinearLayout rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.total_pay_view;
      TextView totalPayView = ViewBindings.findChildViewById(rootView, id);
      if (totalPayView == null) {
        break missingId;
      }

      id = R.id.total_refund_view;
      TextView totalRefundView = ViewBindings.findChildViewById(rootView, id);
      if (totalRefundView == null) {
        break missingId;
      }

      id = R.id.travel_voucher_main_view;
      LinearLayout travelVoucherMainView = ViewBindings.findChildViewById(rootView, id);
      if (travelVoucherMainView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast still requires the root to be a
      // LinearLayout.
      return new PopRefundLayoutBinding((LinearLayout) rootView, minusBtn, plusBtn, popLayout,
          popviewDissBtn, refundBtn, refundTipsView, rideCountsView, rightView, totalPayView,
          totalRefundView, travelVoucherMainView);
    }
    // Example: if right_view is absent, the first seven lookups succeed and the eighth breaks with
    // id equal to R.id.right_view. getResourceName then gives its full name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
