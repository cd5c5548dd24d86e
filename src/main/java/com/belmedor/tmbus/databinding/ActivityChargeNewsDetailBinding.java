/*
 * Gives typed access to the views of a charge-order detail screen: a data area, an error area, a
 * title bar and eight text fields. The inflate methods pass a fresh root to bind, or a caller can
 * bind a root that already exists. bind checks each ID in field order and fails fast on the first
 * absent one. Both the error area and the title bar are included layouts, so they are exposed as
 * nested bindings rather than views.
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

import com.belmedor.base.databinding.ActivityErrorLayoutBinding;
import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.tmbus.R;

public final class ActivityChargeNewsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container for the detail text views; it sits beside errorLayout in the same root.
   */
  @NonNull
  public final LinearLayout dataLayout;

  /**
   * A binding object for the included error layout; its child views are reached through its
   * fields.
   */
  @NonNull
  public final ActivityErrorLayoutBinding errorLayout;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final TextView tvBranchName;

  @NonNull
  public final TextView tvChargeName;

  @NonNull
  public final TextView tvChargeValue;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStationName;

  /**
   * Called only from bind once every view and nested binding has been obtained.
   */
  private ActivityChargeNewsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dataLayout, @NonNull ActivityErrorLayoutBinding errorLayout,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout, @NonNull TextView tvBranchName,
      @NonNull TextView tvChargeName, @NonNull TextView tvChargeValue, @NonNull TextView tvLength,
      @NonNull TextView tvOrderId, @NonNull TextView tvPrice, @NonNull TextView tvStartTime,
      @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.dataLayout = dataLayout;
    this.errorLayout = errorLayout;
    this.mainTitleLayout = mainTitleLayout;
    this.tvBranchName = tvBranchName;
    this.tvChargeName = tvChargeName;
    this.tvChargeValue = tvChargeValue;
    this.tvLength = tvLength;
    this.tvOrderId = tvOrderId;
    this.tvPrice = tvPrice;
    this.tvStartTime = tvStartTime;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the root unattached so the method returns it even when parent is given; parent
    // is used only to build layout params.
    View root = inflater.inflate(R.layout.activity_charge_news_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; attaching here, after inflation, gives the same result as letting
      // the inflater attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeNewsDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labelled block skips the return and drops to the error path below, with
    // id still set to the ID that was not found.
    missingId: {
      id = R.id.data_layout;
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.error_layout;
      // Looked up as a plain View and then handed to ActivityErrorLayoutBinding.bind, which gives
      // access to the included layout's children.
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      ActivityErrorLayoutBinding binding_errorLayout = ActivityErrorLayoutBinding.bind(errorLayout);

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // Nested bindings are created as soon as their root is found, so an included layout is
      // checked before any later views.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.tv_branch_name;
      TextView tvBranchName = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchName == null) {
        break missingId;
      }

      id = R.id.tv_charge_name;
      TextView tvChargeName = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeName == null) {
        break missingId;
      }

      id = R.id.tv_charge_value;
      TextView tvChargeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeValue == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; this is checked only after
      // all eleven lookups succeed.
      return new ActivityChargeNewsDetailBinding((LinearLayout) rootView, dataLayout,
          binding_errorLayout, binding_mainTitleLayout, tvBranchName, tvChargeName, tvChargeValue,
          tvLength, tvOrderId, tvPrice, tvStartTime, tvStationName);
    }
    // The numeric ID becomes a readable resource name so the message names the view, e.g.
    // tv_order_id if that was the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
