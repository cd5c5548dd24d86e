/*
 * Binds the views of a refund list item that also carries a calendar: the LinearLayout root holds
 * a KCalendar, two ImageViews named lastMonthBtn and nextMonthBtn, and eight TextViews. The
 * inflate overloads create the tree and pass it to bind, which is also usable on its own. bind
 * resolves all eleven children by id before building the binding, so a returned instance has every
 * field set, and a missing view ends in an exception naming it.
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

import com.belmedor.base.widget.KCalendar;
import com.belmedor.netcar.R;

public final class ListItemRefundListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as KCalendar, a View subclass, so its own methods are reachable without a cast; a view
   * with this id of another type makes bind throw ClassCastException at its lookup.
   */
  @NonNull
  public final KCalendar calendar;

  @NonNull
  public final TextView dateInfo;

  @NonNull
  public final TextView itemTvRefundDayNumber;

  @NonNull
  public final TextView itemTvRefundFeeDetail;

  @NonNull
  public final TextView itemTvRefundFeeMoney;

  @NonNull
  public final TextView itemTvRefundMoney;

  @NonNull
  public final TextView itemTvRefundNumber;

  @NonNull
  public final TextView itemTvRefundPayMoney;

  @NonNull
  public final TextView itemTvRefundType;

  @NonNull
  public final ImageView lastMonthBtn;

  @NonNull
  public final ImageView nextMonthBtn;

  /**
   * Only bind calls this, after confirming each argument is non-null.
   */
  private ListItemRefundListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull KCalendar calendar, @NonNull TextView dateInfo,
      @NonNull TextView itemTvRefundDayNumber, @NonNull TextView itemTvRefundFeeDetail,
      @NonNull TextView itemTvRefundFeeMoney, @NonNull TextView itemTvRefundMoney,
      @NonNull TextView itemTvRefundNumber, @NonNull TextView itemTvRefundPayMoney,
      @NonNull TextView itemTvRefundType, @NonNull ImageView lastMonthBtn,
      @NonNull ImageView nextMonthBtn) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.dateInfo = dateInfo;
    this.itemTvRefundDayNumber = itemTvRefundDayNumber;
    this.itemTvRefundFeeDetail = itemTvRefundFeeDetail;
    this.itemTvRefundFeeMoney = itemTvRefundFeeMoney;
    this.itemTvRefundMoney = itemTvRefundMoney;
    this.itemTvRefundNumber = itemTvRefundNumber;
    this.itemTvRefundPayMoney = itemTvRefundPayMoney;
    this.itemTvRefundType = itemTvRefundType;
    this.lastMonthBtn = lastMonthBtn;
    this.nextMonthBtn = nextMonthBtn;
  }

  /**
   * Returns the root as a LinearLayout rather than the plain View that ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRefundListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container; nothing is attached and the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRefundListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching by hand keeps parent's influence on layout
    // params while letting bind run on the new root itself rather than on the parent, which
    // inflate would return if it attached.
    View root = inflater.inflate(R.layout.list_item_refund_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRefundListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight past the return to the error path, with id
    // still set to the lookup that failed.
    missingId: {
      id = R.id.calendar;
      KCalendar calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.date_info;
      TextView dateInfo = ViewBindings.findChildViewById(rootView, id);
      if (dateInfo == null) {
        break missingId;
      }

      id = R.id.item_tv_refund_day_number;
      TextView itemTvRefundDayNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemTvRefundDayNumber == null) {
        break missingId;
      }

      id = R.id.item_tv_refund_fee_detail;
      TextView itemTvRefundFeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (itemTvRefundFeeDetail == null) {
        break missingId;
      }

      id = R.id.item_tv_refund_fee_money;
      TextView itemTvRefundFeeMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemTvRefundFeeMoney == null) {
        break missingId;
      }

      id = R.id.item_tv_refund_money;
      TextView itemTvRefundMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemTvRefundMoney == null) {
        break missingId;
      }

      id = R.id.item_tv_refund_number;
      TextView itemTvRefundNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemTvRefundNumber == null) {
        break missingId;
      }

      id = R.id.item_tv_refund_pay_money;
      TextView itemTvRefundPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemTvRefundPayMoney == null) {
        break missingId;
      }

      id = R.id.item_tv_refund_type;
      TextView itemTvRefundType = ViewBindings.findChildViewById(rootView, id);
      if (itemTvRefundType == null) {
        break missingId;
      }

      id = R.id.last_month_btn;
      ImageView lastMonthBtn = ViewBindings.findChildViewById(rootView, id);
      if (lastMonthBtn == null) {
        break missingId;
      }

      id = R.id.next_month_btn;
      ImageView nextMonthBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextMonthBtn == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast requires the root passed to bind
      // to be a LinearLayout.
      return new ListItemRefundListLayoutBinding((LinearLayout) rootView, calendar, dateInfo,
          itemTvRefundDayNumber, itemTvRefundFeeDetail, itemTvRefundFeeMoney, itemTvRefundMoney,
          itemTvRefundNumber, itemTvRefundPayMoney, itemTvRefundType, lastMonthBtn, nextMonthBtn);
    }
    // For example, without next_month_btn the first ten lookups pass, the eleventh breaks with id
    // set to it, and getResourceName turns that id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
