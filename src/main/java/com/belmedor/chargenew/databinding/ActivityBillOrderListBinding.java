/*
 * Wraps the bill order list screen in typed view references. The screen has a ListView of bill
 * headers, an add-header TextView, a check-all CheckBox, three text views for order count, money
 * and selected time, and two included layouts. The error layout and the title bar are each wrapped
 * in their own nested binding. inflate turns R.layout.activity_bill_order_list into a view tree
 * and passes its root to bind. bind looks up all eight ids in a fixed order and builds the binding
 * only if every one is found.
 */
package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityErrorLayoutBinding;
import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.chargenew.R;

public final class ActivityBillOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView billHeaderList;

  @NonNull
  public final TextView btnAddBillHeader;

  @NonNull
  public final CheckBox cbCheckAll;

  @NonNull
  public final ActivityErrorLayoutBinding errorLayout;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvSelectTime;

  private ActivityBillOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull ListView billHeaderList, @NonNull TextView btnAddBillHeader,
      @NonNull CheckBox cbCheckAll, @NonNull ActivityErrorLayoutBinding errorLayout,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout, @NonNull TextView tvOrderMoney,
      @NonNull TextView tvOrderNum, @NonNull TextView tvSelectTime) {
    this.rootView = rootView;
    this.billHeaderList = billHeaderList;
    this.btnAddBillHeader = btnAddBillHeader;
    this.cbCheckAll = cbCheckAll;
    this.errorLayout = errorLayout;
    this.mainTitleLayout = mainTitleLayout;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderNum = tvOrderNum;
    this.tvSelectTime = tvSelectTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the root that bind was given, returned as its concrete LinearLayout type.
    return rootView;
  }

  @NonNull
  public static ActivityBillOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated detached and never added to any parent here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the return value is always the layout
    // root and bind gets the right view. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_bill_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillOrderListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      // Lookups start from the root and search below it. The first id not found stops the block,
      // leaving that id in id for the message at the end.
      id = R.id.bill_header_list;
      ListView billHeaderList = ViewBindings.findChildViewById(rootView, id);
      if (billHeaderList == null) {
        break missingId;
      }

      id = R.id.btn_add_bill_header;
      // btnAddBillHeader is declared as a TextView, so the layout may use any TextView subclass
      // for this button.
      TextView btnAddBillHeader = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBillHeader == null) {
        break missingId;
      }

      id = R.id.cb_check_all;
      CheckBox cbCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckAll == null) {
        break missingId;
      }

      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Binding the included error layout here also requires its inner views, so a fault inside
      // that layout surfaces during this call.
      ActivityErrorLayoutBinding binding_errorLayout = ActivityErrorLayoutBinding.bind(errorLayout);

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.tv_order_money;
      TextView tvOrderMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_select_time;
      TextView tvSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTime == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. The root must be a
      // LinearLayout or the cast throws ClassCastException.
      return new ActivityBillOrderListBinding((LinearLayout) rootView, billHeaderList,
          btnAddBillHeader, cbCheckAll, binding_errorLayout, binding_mainTitleLayout, tvOrderMoney,
          tvOrderNum, tvSelectTime);
    }
    // This is reached only through a break, so id always holds the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
