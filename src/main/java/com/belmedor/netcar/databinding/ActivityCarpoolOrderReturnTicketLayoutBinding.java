/*
 * Holds typed references to the views of the carpool order return-ticket screen, so callers can
 * reach them without repeated findViewById lookups. Either inflate method builds the view tree
 * from activity_carpool_order_return_ticket_layout and passes its root to bind. bind resolves each
 * required child by id, wraps the included title layout in its own binding, and hands everything
 * to the private constructor. Every field is final and set once there, so a returned instance has
 * all ten references non-null. If any id is absent from the layout, bind throws instead of
 * returning.
 */
package com.belmedor.netcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarView;
import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.library.util.widget.MyListView;
import com.belmedor.netcar.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ActivityCarpoolOrderReturnTicketLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  /**
   * This field holds a binding object rather than a View, so the title bar's own children are
   * reached through it.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final LinearLayout reasonLayout;

  @NonNull
  public final MyListView returnListview;

  @NonNull
  public final LinearLayout sureBtnLayout;

  @NonNull
  public final TextView tvMonty;

  @NonNull
  public final TextView tvOrderPayMoney;

  @NonNull
  public final TextView tvOrderReturnPrice;

  @NonNull
  public final TextView tvOrderReturnTicketNum;

  @NonNull
  public final TextView tvOrderServiceamountPrice;

  private ActivityCarpoolOrderReturnTicketLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarView, @NonNull ActivityTitleLayoutBinding mainTitleLayout,
      @NonNull LinearLayout reasonLayout, @NonNull MyListView returnListview,
      @NonNull LinearLayout sureBtnLayout, @NonNull TextView tvMonty,
      @NonNull TextView tvOrderPayMoney, @NonNull TextView tvOrderReturnPrice,
      @NonNull TextView tvOrderReturnTicketNum, @NonNull TextView tvOrderServiceamountPrice) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.mainTitleLayout = mainTitleLayout;
    this.reasonLayout = reasonLayout;
    this.returnListview = returnListview;
    this.sureBtnLayout = sureBtnLayout;
    this.tvMonty = tvMonty;
    this.tvOrderPayMoney = tvOrderPayMoney;
    this.tvOrderReturnPrice = tvOrderReturnPrice;
    this.tvOrderReturnTicketNum = tvOrderReturnTicketNum;
    this.tvOrderServiceamountPrice = tvOrderServiceamountPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarpoolOrderReturnTicketLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is supplied, so layout params on the XML root are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarpoolOrderReturnTicketLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the parent's type while
    // still returning the inflated root, which bind needs; with true the parent would come back
    // instead. Attaching is done by hand below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_carpool_order_return_ticket_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarpoolOrderReturnTicketLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching, so a break leaves id naming the first view
    // that was not found. For example, if calendarView and main_title_layout exist but
    // reason_layout does not, the exception names reason_layout.
    missingId: {
      id = R.id.calendarView;
      // findChildViewById searches below rootView, not rootView itself. The generic result takes
      // its type from the assignment, so a different view class at this id fails here with a
      // ClassCastException.
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // This runs only after the included root is confirmed present; the nested bind then resolves
      // the title's own children.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.reason_layout;
      LinearLayout reasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (reasonLayout == null) {
        break missingId;
      }

      id = R.id.return_listview;
      MyListView returnListview = ViewBindings.findChildViewById(rootView, id);
      if (returnListview == null) {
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

      id = R.id.tv_order_pay_money;
      TextView tvOrderPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_return_price;
      TextView tvOrderReturnPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderReturnPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_return_ticket_num;
      TextView tvOrderReturnTicketNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderReturnTicketNum == null) {
        break missingId;
      }

      id = R.id.tv_order_serviceamount_price;
      TextView tvOrderServiceamountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderServiceamountPrice == null) {
        break missingId;
      }

      // This cast succeeds only if the layout's top element is a LinearLayout.
      return new ActivityCarpoolOrderReturnTicketLayoutBinding((LinearLayout) rootView, calendarView,
          binding_mainTitleLayout, reasonLayout, returnListview, sureBtnLayout, tvMonty,
          tvOrderPayMoney, tvOrderReturnPrice, tvOrderReturnTicketNum, tvOrderServiceamountPrice);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
