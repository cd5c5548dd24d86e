/*
 * Binds the list_item_businesscharter_order_list_layout layout to typed fields. inflate builds the
 * view tree from the layout resource and passes its root to bind, which looks up nine named
 * children beneath it and stores them, with the LinearLayout root, in final fields. A missing
 * child stops binding with a NullPointerException naming that child's id, so every field of a
 * returned binding is non-null.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.tmbus.R;

/**
 * A view binding class for the layout 'list_item_businesscharter_order_list_layout.xml'
 */
public final class ListItemBusinesscharterOrderListLayoutBinding implements ViewBinding{
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView discountPriceView;

  /**
   * Typed as plain View, so whichever widget carries home_item_arrow_icon is accepted without a
   * narrower type check.
   */
  @NonNull
  public final View homeItemArrowIcon;

  @NonNull
  public final TextView itemEndStationName;

  @NonNull
  public final TextView itemStartStationName;

  @NonNull
  public final LinearLayout priceMainLayout;

  @NonNull
  public final LinearLayout startEndStationView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView tvReturnTime;

  /**
   * Private: instances come only from bind, which has already checked every view.
   */
  private ListItemBusinesscharterOrderListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateView, @NonNull TextView discountPriceView,
      @NonNull View homeItemArrowIcon, @NonNull TextView itemEndStationName,
      @NonNull TextView itemStartStationName, @NonNull LinearLayout priceMainLayout,
      @NonNull LinearLayout startEndStationView, @NonNull TextView statusView,
      @NonNull TextView tvReturnTime) {
    this.rootView = rootView;
    this.dateView = dateView;
    this.discountPriceView = discountPriceView;
    this.homeItemArrowIcon = homeItemArrowIcon;
    this.itemEndStationName = itemEndStationName;
    this.itemStartStationName = itemStartStationName;
    this.priceMainLayout = priceMainLayout;
    this.startEndStationView = startEndStationView;
    this.statusView = statusView;
    this.tvReturnTime = tvReturnTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBusinesscharterOrderListLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
      // Shorthand for a detached root with no parent layout params.
      return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBusinesscharterOrderListLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so the parent only supplies layout params here. addView
    // attaches afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_businesscharter_order_list_layout, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBusinesscharterOrderListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so the break leaves id at the first missing child.
    // For example, with date_view and discount_price_view found but home_item_arrow_icon absent,
    // the later six lookups never run and the error names home_item_arrow_icon.
    missingId:
    {
      id = R.id.date_view;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.discount_price_view;
      TextView discountPriceView = ViewBindings.findChildViewById(rootView, id);
      if (discountPriceView == null) {
        break missingId;
      }

      id = R.id.home_item_arrow_icon;
      View homeItemArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeItemArrowIcon == null) {
        break missingId;
      }

      id = R.id.item_end_station_name;
      TextView itemEndStationName = ViewBindings.findChildViewById(rootView, id);
      if (itemEndStationName == null) {
        break missingId;
      }

      id = R.id.item_start_station_name;
      TextView itemStartStationName = ViewBindings.findChildViewById(rootView, id);
      if (itemStartStationName == null) {
        break missingId;
      }

      id = R.id.price_main_layout;
      LinearLayout priceMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceMainLayout == null) {
        break missingId;
      }

      id = R.id.start_end_station_view;
      LinearLayout startEndStationView = ViewBindings.findChildViewById(rootView, id);
      if (startEndStationView == null) {
        break missingId;
      }

      // status_view is searched only under this root, so the same id in other layouts does not
      // interfere.
      id = R.id.status_view;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tv_return_time;
      TextView tvReturnTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnTime == null) {
        break missingId;
      }

      // The root cast happens only after all nine children are found; a non-LinearLayout root
      // throws ClassCastException here.
      return new ListItemBusinesscharterOrderListLayoutBinding((LinearLayout) rootView, dateView,
          discountPriceView, homeItemArrowIcon, itemEndStationName, itemStartStationName,
          priceMainLayout, startEndStationView, statusView, tvReturnTime);
    }
    // Full resource name of the missing id, used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
