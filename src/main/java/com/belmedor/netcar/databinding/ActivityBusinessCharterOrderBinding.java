/*
 * Gives typed access to the views of the business charter order layout. It holds a root
 * RelativeLayout, four LinearLayout containers, seventeen TextViews, and the included title bar
 * wrapped as its own ActivityTitleLayoutBinding. Callers get an instance through either inflate
 * method, or through bind on a view they already have. The constructor is private, so every
 * instance has passed bind's checks and all its fields are non-null. bind looks up each child by
 * id in a fixed order, stops at the first one absent, and reports that id in a
 * NullPointerException.
 */
package com.belmedor.netcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.netcar.R;

public final class ActivityBusinessCharterOrderBinding implements ViewBinding {
  /**
   * Root view, stored after bind casts the view it was given to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView endPoiView;

  /**
   * Unlike the other fields, this is a binding for the included title bar, not a view; its own
   * child views are reached through it.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final LinearLayout payLayout;

  @NonNull
  public final LinearLayout returnTimeLayout;

  @NonNull
  public final TextView startPoiView;

  @NonNull
  public final LinearLayout sureBtnLayout;

  @NonNull
  public final TextView tvCanclePay;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvOrderCreateTime;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderLineType;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReservationTime;

  @NonNull
  public final TextView tvReturnTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final TextView tvYuMoney;

  /**
   * Private, so the only way to an instance runs through bind, where each argument has already
   * been checked for null.
   */
  private ActivityBusinessCharterOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull TextView endPoiView,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout, @NonNull LinearLayout payLayout,
      @NonNull LinearLayout returnTimeLayout, @NonNull TextView startPoiView,
      @NonNull LinearLayout sureBtnLayout, @NonNull TextView tvCanclePay,
      @NonNull TextView tvCarType, @NonNull TextView tvDistance,
      @NonNull TextView tvOrderCreateTime, @NonNull TextView tvOrderId,
      @NonNull TextView tvOrderLineType, @NonNull TextView tvOrderType, @NonNull TextView tvPay,
      @NonNull TextView tvPayMoney, @NonNull TextView tvPrice, @NonNull TextView tvReservationTime,
      @NonNull TextView tvReturnTime, @NonNull TextView tvUserName, @NonNull TextView tvUserPhone,
      @NonNull TextView tvYuMoney) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.endPoiView = endPoiView;
    this.mainTitleLayout = mainTitleLayout;
    this.payLayout = payLayout;
    this.returnTimeLayout = returnTimeLayout;
    this.startPoiView = startPoiView;
    this.sureBtnLayout = sureBtnLayout;
    this.tvCanclePay = tvCanclePay;
    this.tvCarType = tvCarType;
    this.tvDistance = tvDistance;
    this.tvOrderCreateTime = tvOrderCreateTime;
    this.tvOrderId = tvOrderId;
    this.tvOrderLineType = tvOrderLineType;
    this.tvOrderType = tvOrderType;
    this.tvPay = tvPay;
    this.tvPayMoney = tvPayMoney;
    this.tvPrice = tvPrice;
    this.tvReservationTime = tvReservationTime;
    this.tvReturnTime = tvReturnTime;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
    this.tvYuMoney = tvYuMoney;
  }

  /**
   * Returns the same view bind was called with, so adding this root to a hierarchy shows every
   * bound child.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the root then gets no layout parameters from a
   * parent, and the caller has to add it somewhere.
   */
  @NonNull
  public static ActivityBusinessCharterOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessCharterOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters suited to parent without
    // attaching. Attachment happens only through the addView below when attachToParent is true,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_business_charter_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the freshly inflated root whether or not it was attached.
    return bind(root);
  }

  /**
   * Works on any view that carries this layout's ids, not only one produced by inflate, so a view
   * inflated elsewhere can be bound too.
   */
  @NonNull
  public static ActivityBusinessCharterOrderBinding bind(@NonNull View rootView) {
    // On a missing view, break out of the block with its id still set.
    int id;
    missingId: {
      // Lookups follow a fixed order. If bottom_layout and tv_price were both absent, the message
      // would name bottom_layout because it is checked first.
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.end_poi_view;
      TextView endPoiView = ViewBindings.findChildViewById(rootView, id);
      if (endPoiView == null) {
        break missingId;
      }

      // The title container is found as a plain View and wrapped in its own binding immediately,
      // before the pay layout is checked; only the wrapper is kept.
      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.pay_layout;
      LinearLayout payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.return_time_layout;
      LinearLayout returnTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (returnTimeLayout == null) {
        break missingId;
      }

      id = R.id.start_poi_view;
      TextView startPoiView = ViewBindings.findChildViewById(rootView, id);
      if (startPoiView == null) {
        break missingId;
      }

      id = R.id.sure_btn_layout;
      LinearLayout sureBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (sureBtnLayout == null) {
        break missingId;
      }

      // Each remaining check repeats the same step: look up by id and stop on null. No check
      // depends on another's result, so the order only decides which missing id gets reported.
      id = R.id.tv_cancle_pay;
      TextView tvCanclePay = ViewBindings.findChildViewById(rootView, id);
      if (tvCanclePay == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_order_create_time;
      TextView tvOrderCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_order_line_type;
      TextView tvOrderLineType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderLineType == null) {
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

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_reservation_time;
      TextView tvReservationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationTime == null) {
        break missingId;
      }

      id = R.id.tv_return_time;
      TextView tvReturnTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // Last check; reaching the return below means all twenty-two children were found.
      id = R.id.tv_yu_money;
      TextView tvYuMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvYuMoney == null) {
        break missingId;
      }

      // The constructor receives the nested title binding, not the raw title View. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivityBusinessCharterOrderBinding((RelativeLayout) rootView, bottomLayout,
          endPoiView, binding_mainTitleLayout, payLayout, returnTimeLayout, startPoiView,
          sureBtnLayout, tvCanclePay, tvCarType, tvDistance, tvOrderCreateTime, tvOrderId,
          tvOrderLineType, tvOrderType, tvPay, tvPayMoney, tvPrice, tvReservationTime,
          tvReturnTime, tvUserName, tvUserPhone, tvYuMoney);
    }
    // Reached only through a break from the labeled block. The message carries the resource name
    // rather than the number, so a missing tv_price shows up by its full package:id/tv_price name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
