/*
 * Holds typed references to the views of the activity_carcode_oder_detail layout, so callers reach
 * them without repeated lookups. Both inflate overloads end in bind, and bind also accepts a root
 * that was inflated elsewhere. bind resolves every required id under the root and wraps the
 * included title view in its own ActivityTitleLayoutBinding. Only then does it call the private
 * constructor, so an instance exists only when all nineteen child references were found. The
 * object keeps no other state, and every field is final and set once.
 */
package com.belmedor.boardingcode.databinding;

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
import com.belmedor.boardingcode.R;

/**
 * Each public field is final and marked non-null, and the private constructor fills it once, so
 * callers can read any of them without null checks after a binding is returned.
 */
public final class ActivityCarcodeOderDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view: bind casts the view it receives to LinearLayout before it is
   * stored here, and getRoot hands it back.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout freeLayout;

  @NonNull
  public final TextView freeMessage;

  @NonNull
  public final TextView freeMoney;

  @NonNull
  public final TextView getOnBusNo;

  @NonNull
  public final TextView getOnLine;

  @NonNull
  public final TextView getOnOrder;

  @NonNull
  public final TextView getOnTime;

  @NonNull
  public final RelativeLayout layoutGetOnBusno;

  @NonNull
  public final RelativeLayout layoutGetOnLine;

  @NonNull
  public final RelativeLayout layoutGetOnOrder;

  @NonNull
  public final RelativeLayout layoutGetOnTime;

  @NonNull
  public final RelativeLayout llPayMoney;

  /**
   * Holds the binding of the included title layout rather than a view, so its children are reached
   * through that object instead of being found again here.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final TextView orderMoney;

  @NonNull
  public final TextView payMoney;

  @NonNull
  public final TextView payOrder;

  @NonNull
  public final TextView payStatus;

  @NonNull
  public final TextView payTime;

  @NonNull
  public final TextView tvFree;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every
   * argument for null; the constructor just stores them.
   */
  private ActivityCarcodeOderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout freeLayout, @NonNull TextView freeMessage,
      @NonNull TextView freeMoney, @NonNull TextView getOnBusNo, @NonNull TextView getOnLine,
      @NonNull TextView getOnOrder, @NonNull TextView getOnTime,
      @NonNull RelativeLayout layoutGetOnBusno, @NonNull RelativeLayout layoutGetOnLine,
      @NonNull RelativeLayout layoutGetOnOrder, @NonNull RelativeLayout layoutGetOnTime,
      @NonNull RelativeLayout llPayMoney, @NonNull ActivityTitleLayoutBinding mainTitleLayout,
      @NonNull TextView orderMoney, @NonNull TextView payMoney, @NonNull TextView payOrder,
      @NonNull TextView payStatus, @NonNull TextView payTime, @NonNull TextView tvFree) {
    this.rootView = rootView;
    this.freeLayout = freeLayout;
    this.freeMessage = freeMessage;
    this.freeMoney = freeMoney;
    this.getOnBusNo = getOnBusNo;
    this.getOnLine = getOnLine;
    this.getOnOrder = getOnOrder;
    this.getOnTime = getOnTime;
    this.layoutGetOnBusno = layoutGetOnBusno;
    this.layoutGetOnLine = layoutGetOnLine;
    this.layoutGetOnOrder = layoutGetOnOrder;
    this.layoutGetOnTime = layoutGetOnTime;
    this.llPayMoney = llPayMoney;
    this.mainTitleLayout = mainTitleLayout;
    this.orderMoney = orderMoney;
    this.payMoney = payMoney;
    this.payOrder = payOrder;
    this.payStatus = payStatus;
    this.payTime = payTime;
    this.tvFree = tvFree;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers that need LinearLayout
   * methods on the root do not have to cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarcodeOderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarcodeOderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it, but attachment
    // is always left false here and done by hand below. That way bind receives the layout's own
    // root and not the parent.
    View root = inflater.inflate(R.layout.activity_carcode_oder_detail, parent, false);
    // With attachToParent true, the parent must be non-null, because addView is called on it
    // directly and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run against root, not parent, so views elsewhere in the parent's tree that happen to
    // share an id cannot be matched.
    return bind(root);
  }

  /**
   * Accepts an already inflated root of this layout. The root must be a LinearLayout, because the
   * final step casts it and any other type throws ClassCastException.
   */
  @NonNull
  public static ActivityCarcodeOderDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // id always holds the id of the lookup in progress, so after a break it names the first absent
    // view and later ids are never checked. Example: if free_layout exists but free_message and
    // pay_time are both missing, the break happens with id = R.id.free_message, and only that name
    // is reported.
    missingId: {
      id = R.id.free_layout;
      // findChildViewById takes its return type from the variable, so a view of another class
      // under this id makes the assignment throw ClassCastException instead of breaking out.
      LinearLayout freeLayout = ViewBindings.findChildViewById(rootView, id);
      if (freeLayout == null) {
        break missingId;
      }

      id = R.id.free_message;
      TextView freeMessage = ViewBindings.findChildViewById(rootView, id);
      if (freeMessage == null) {
        break missingId;
      }

      id = R.id.free_money;
      TextView freeMoney = ViewBindings.findChildViewById(rootView, id);
      if (freeMoney == null) {
        break missingId;
      }

      id = R.id.get_on_bus_no;
      TextView getOnBusNo = ViewBindings.findChildViewById(rootView, id);
      if (getOnBusNo == null) {
        break missingId;
      }

      id = R.id.get_on_line;
      TextView getOnLine = ViewBindings.findChildViewById(rootView, id);
      if (getOnLine == null) {
        break missingId;
      }

      id = R.id.get_on_order;
      TextView getOnOrder = ViewBindings.findChildViewById(rootView, id);
      if (getOnOrder == null) {
        break missingId;
      }

      id = R.id.get_on_time;
      TextView getOnTime = ViewBindings.findChildViewById(rootView, id);
      if (getOnTime == null) {
        break missingId;
      }

      id = R.id.layout_get_on_busno;
      RelativeLayout layoutGetOnBusno = ViewBindings.findChildViewById(rootView, id);
      if (layoutGetOnBusno == null) {
        break missingId;
      }

      id = R.id.layout_get_on_line;
      RelativeLayout layoutGetOnLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutGetOnLine == null) {
        break missingId;
      }

      id = R.id.layout_get_on_order;
      RelativeLayout layoutGetOnOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutGetOnOrder == null) {
        break missingId;
      }

      id = R.id.layout_get_on_time;
      RelativeLayout layoutGetOnTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutGetOnTime == null) {
        break missingId;
      }

      id = R.id.ll_pay_money;
      RelativeLayout llPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (llPayMoney == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      // Kept as a plain View because only its presence is checked here; its typed children come
      // from the nested bind call.
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // Runs only after the include root is confirmed present, so the nested binding is never
      // handed null.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.order_money;
      TextView orderMoney = ViewBindings.findChildViewById(rootView, id);
      if (orderMoney == null) {
        break missingId;
      }

      id = R.id.pay_money;
      TextView payMoney = ViewBindings.findChildViewById(rootView, id);
      if (payMoney == null) {
        break missingId;
      }

      id = R.id.pay_order;
      TextView payOrder = ViewBindings.findChildViewById(rootView, id);
      if (payOrder == null) {
        break missingId;
      }

      id = R.id.pay_status;
      TextView payStatus = ViewBindings.findChildViewById(rootView, id);
      if (payStatus == null) {
        break missingId;
      }

      id = R.id.pay_time;
      TextView payTime = ViewBindings.findChildViewById(rootView, id);
      if (payTime == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast of rootView is the one remaining point
      // where a root of the wrong type fails.
      return new ActivityCarcodeOderDetailBinding((LinearLayout) rootView, freeLayout, freeMessage,
          freeMoney, getOnBusNo, getOnLine, getOnOrder, getOnTime, layoutGetOnBusno,
          layoutGetOnLine, layoutGetOnOrder, layoutGetOnTime, llPayMoney, binding_mainTitleLayout,
          orderMoney, payMoney, payOrder, payStatus, payTime, tvFree);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception text
    // names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
