/*
 * Gives typed access to the views of one item_carpool_order_list row, which has a LinearLayout
 * root. inflate inflates the row layout and passes the root to bind. bind looks up twelve children
 * by ID, among them the separate pay_no_layout and pay_yes_layout containers and several station
 * and status text views. It builds the binding only if every one of them is present. Each inflate
 * call yields a new tree and a new binding, so one binding refers to exactly one row's views.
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

import com.belmedor.netcar.R;

/**
 * Fields are final and fixed at construction, so a binding always refers to the views of the row
 * it was created from.
 */
public final class ItemCarpoolOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout despite the icon in its name, so the view carrying home_item_arrow_icon
   * must be a LinearLayout or a subclass. Otherwise bind throws a ClassCastException.
   */
  @NonNull
  public final LinearLayout homeItemArrowIcon;

  @NonNull
  public final TextView itemEndStationName;

  @NonNull
  public final TextView itemEndStationTitle;

  @NonNull
  public final TextView itemStartStationName;

  @NonNull
  public final TextView itemStartStationTitle;

  @NonNull
  public final LinearLayout payNoLayout;

  @NonNull
  public final LinearLayout payYesLayout;

  @NonNull
  public final LinearLayout startEndStationView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView tvBuyType;

  @NonNull
  public final TextView tvCancleOrder;

  @NonNull
  public final TextView tvOrderType;

  /**
   * Private; bind is the only caller and supplies twelve non-null children plus the root.
   */
  private ItemCarpoolOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeItemArrowIcon, @NonNull TextView itemEndStationName,
      @NonNull TextView itemEndStationTitle, @NonNull TextView itemStartStationName,
      @NonNull TextView itemStartStationTitle, @NonNull LinearLayout payNoLayout,
      @NonNull LinearLayout payYesLayout, @NonNull LinearLayout startEndStationView,
      @NonNull TextView statusView, @NonNull TextView tvBuyType, @NonNull TextView tvCancleOrder,
      @NonNull TextView tvOrderType) {
    this.rootView = rootView;
    this.homeItemArrowIcon = homeItemArrowIcon;
    this.itemEndStationName = itemEndStationName;
    this.itemEndStationTitle = itemEndStationTitle;
    this.itemStartStationName = itemStartStationName;
    this.itemStartStationTitle = itemStartStationTitle;
    this.payNoLayout = payNoLayout;
    this.payYesLayout = payYesLayout;
    this.startEndStationView = startEndStationView;
    this.statusView = statusView;
    this.tvBuyType = tvBuyType;
    this.tvCancleOrder = tvCancleOrder;
    this.tvOrderType = tvOrderType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarpoolOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root's layout_ attributes without a container to resolve
    // them against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarpoolOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the row LayoutParams suited to that parent
    // while leaving it detached. A parent such as a list or adapter container can then add the row
    // itself.
    View root = inflater.inflate(R.layout.item_carpool_order_list, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent reaches this line and throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarpoolOrderListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A break from any check below exits this block with id holding the last ID assigned, which is
    // the ID of the missing view.
    missingId: {
      id = R.id.home_item_arrow_icon;
      LinearLayout homeItemArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeItemArrowIcon == null) {
        break missingId;
      }

      id = R.id.item_end_station_name;
      TextView itemEndStationName = ViewBindings.findChildViewById(rootView, id);
      if (itemEndStationName == null) {
        break missingId;
      }

      id = R.id.item_end_station_title;
      TextView itemEndStationTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemEndStationTitle == null) {
        break missingId;
      }

      id = R.id.item_start_station_name;
      TextView itemStartStationName = ViewBindings.findChildViewById(rootView, id);
      if (itemStartStationName == null) {
        break missingId;
      }

      id = R.id.item_start_station_title;
      TextView itemStartStationTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemStartStationTitle == null) {
        break missingId;
      }

      // Example: if the first five lookups succeed and pay_no_layout is absent, id is
      // R.id.pay_no_layout at the break. pay_yes_layout and the rest are not looked up, and the
      // message names pay_no_layout.
      id = R.id.pay_no_layout;
      LinearLayout payNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (payNoLayout == null) {
        break missingId;
      }

      id = R.id.pay_yes_layout;
      LinearLayout payYesLayout = ViewBindings.findChildViewById(rootView, id);
      if (payYesLayout == null) {
        break missingId;
      }

      id = R.id.start_end_station_view;
      LinearLayout startEndStationView = ViewBindings.findChildViewById(rootView, id);
      if (startEndStationView == null) {
        break missingId;
      }

      id = R.id.status_view;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tv_buy_type;
      TextView tvBuyType = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyType == null) {
        break missingId;
      }

      id = R.id.tv_cancle_order;
      TextView tvCancleOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCancleOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed.
      return new ItemCarpoolOrderListBinding((LinearLayout) rootView, homeItemArrowIcon,
          itemEndStationName, itemEndStationTitle, itemStartStationName, itemStartStationTitle,
          payNoLayout, payYesLayout, startEndStationView, statusView, tvBuyType, tvCancleOrder,
          tvOrderType);
    }
    // getResourceName converts the failed ID into its resource name; an ID unknown to the
    // resources makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
