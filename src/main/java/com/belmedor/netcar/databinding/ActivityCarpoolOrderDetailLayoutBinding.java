/*
 * Binds the carpool order detail layout's views to typed fields, including a third-party
 * CalendarView and the shared title bar. Callers obtain an instance through inflate, which
 * inflates the layout and then delegates to bind, or by passing an existing root to bind. bind
 * resolves each required id one after another and stops at the first one absent from the tree. It
 * then throws with that id's resource name. If all ids are present, it passes every view to the
 * private constructor, which stores them in final fields.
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

import com.haibin.calendarview.CalendarView;
import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.netcar.R;

/**
 * The public fields are final and set once, so a binding always reflects the views it was
 * constructed with. A freshly inflated tree needs a new binding.
 */
public final class ActivityCarpoolOrderDetailLayoutBinding implements ViewBinding {
  /**
   * The layout root, exposed through getRoot. bind casts whatever root it is given to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout btnReturnLayout;

  /**
   * This is the calendar widget class from the com.haibin.calendarview library, not the platform's
   * android.widget.CalendarView. The id must therefore resolve to that type.
   */
  @NonNull
  public final CalendarView calendarView;

  /**
   * Holds the title bar as its own binding object, built from the view found under
   * main_title_layout.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final LinearLayout serviceamountPriceLayout;

  @NonNull
  public final LinearLayout sureBtnLayout;

  @NonNull
  public final TextView tvMonty;

  @NonNull
  public final TextView tvOrderBuyType;

  @NonNull
  public final TextView tvOrderCreateTime;

  @NonNull
  public final TextView tvOrderDownStationName;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderLineType;

  @NonNull
  public final TextView tvOrderPayPrice;

  @NonNull
  public final TextView tvOrderPersonNum;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderReturnPrice;

  @NonNull
  public final TextView tvOrderServiceamountPrice;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderUpStationName;

  @NonNull
  public final TextView tvOrderVoteType;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRefundTip;

  /**
   * Private, so bind is the single path that creates instances. The constructor trusts that bind
   * has checked each argument for null.
   */
  private ActivityCarpoolOrderDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout btnReturnLayout,
      @NonNull CalendarView calendarView, @NonNull ActivityTitleLayoutBinding mainTitleLayout,
      @NonNull LinearLayout serviceamountPriceLayout, @NonNull LinearLayout sureBtnLayout,
      @NonNull TextView tvMonty, @NonNull TextView tvOrderBuyType,
      @NonNull TextView tvOrderCreateTime, @NonNull TextView tvOrderDownStationName,
      @NonNull TextView tvOrderId, @NonNull TextView tvOrderLineType,
      @NonNull TextView tvOrderPayPrice, @NonNull TextView tvOrderPersonNum,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvOrderReturnPrice,
      @NonNull TextView tvOrderServiceamountPrice, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvOrderUpStationName, @NonNull TextView tvOrderVoteType,
      @NonNull TextView tvPay, @NonNull TextView tvPrice, @NonNull TextView tvRefundTip) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnReturnLayout = btnReturnLayout;
    this.calendarView = calendarView;
    this.mainTitleLayout = mainTitleLayout;
    this.serviceamountPriceLayout = serviceamountPriceLayout;
    this.sureBtnLayout = sureBtnLayout;
    this.tvMonty = tvMonty;
    this.tvOrderBuyType = tvOrderBuyType;
    this.tvOrderCreateTime = tvOrderCreateTime;
    this.tvOrderDownStationName = tvOrderDownStationName;
    this.tvOrderId = tvOrderId;
    this.tvOrderLineType = tvOrderLineType;
    this.tvOrderPayPrice = tvOrderPayPrice;
    this.tvOrderPersonNum = tvOrderPersonNum;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderReturnPrice = tvOrderReturnPrice;
    this.tvOrderServiceamountPrice = tvOrderServiceamountPrice;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderUpStationName = tvOrderUpStationName;
    this.tvOrderVoteType = tvOrderVoteType;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvRefundTip = tvRefundTip;
  }

  /**
   * Returns the stored root as RelativeLayout rather than the View type declared by ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and without attaching. No container supplies layout
   * params in this case.
   */
  @NonNull
  public static ActivityCarpoolOrderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent leads to a NullPointerException at the addView
   * call.
   */
  @NonNull
  public static ActivityCarpoolOrderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so its layout params are applied to the root. The third argument
    // is always false, so attaching happens solely through the branch below.
    View root = inflater.inflate(R.layout.activity_carpool_order_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Shares the bind path, so a layout that lacks a required view fails with the same exception
    // whether it was inflated here or bound directly.
    return bind(root);
  }

  /**
   * Fails with NullPointerException naming the first absent id. It fails with ClassCastException
   * if every child is present but rootView is not a RelativeLayout.
   */
  @NonNull
  public static ActivityCarpoolOrderDetailLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Every failed lookup breaks to the code after this block. The value left in id at that moment
    // is the one that gets reported.
    missingId: {
      // The order of these lookups decides which id is named when several are absent. For example,
      // if both tv_pay and tv_refund_tip are missing, only tv_pay is reported, because the search
      // stops there.
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_return_layout;
      LinearLayout btnReturnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnReturnLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      // This lookup is fetched as a generic View since the nested binding, not this method, types
      // and resolves its children.
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so the title bar's views are resolved
      // even if a later id turns out to be missing.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.serviceamount_price_layout;
      LinearLayout serviceamountPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceamountPriceLayout == null) {
        break missingId;
      }

      id = R.id.sure_btn_layout;
      LinearLayout sureBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (sureBtnLayout == null) {
        break missingId;
      }

      id = R.id.tv_monty;
      TextView tvMonty = ViewBindings.findChildViewById(rootView, id);
      if (tvMonty == null) {
        break missingId;
      }

      id = R.id.tv_order_buy_type;
      TextView tvOrderBuyType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderBuyType == null) {
        break missingId;
      }

      id = R.id.tv_order_create_time;
      TextView tvOrderCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_order_down_station_name;
      TextView tvOrderDownStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDownStationName == null) {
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

      id = R.id.tv_order_pay_price;
      TextView tvOrderPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_person_num;
      TextView tvOrderPersonNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPersonNum == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_return_price;
      TextView tvOrderReturnPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderReturnPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_serviceamount_price;
      TextView tvOrderServiceamountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderServiceamountPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_up_station_name;
      TextView tvOrderUpStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderUpStationName == null) {
        break missingId;
      }

      id = R.id.tv_order_vote_type;
      TextView tvOrderVoteType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderVoteType == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_refund_tip;
      TextView tvRefundTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTip == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast of rootView happens only here, after
      // all the searches.
      return new ActivityCarpoolOrderDetailLayoutBinding((RelativeLayout) rootView, bottomLayout,
          btnReturnLayout, calendarView, binding_mainTitleLayout, serviceamountPriceLayout,
          sureBtnLayout, tvMonty, tvOrderBuyType, tvOrderCreateTime, tvOrderDownStationName,
          tvOrderId, tvOrderLineType, tvOrderPayPrice, tvOrderPersonNum, tvOrderPrice,
          tvOrderReturnPrice, tvOrderServiceamountPrice, tvOrderStatus, tvOrderUpStationName,
          tvOrderVoteType, tvPay, tvPrice, tvRefundTip);
    }
    // Turns the last attempted id into a name of the form package:id/entry for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a tree without tv_refund_tip yields "Missing required view with ID: " followed
    // by a name ending in id/tv_refund_tip.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
