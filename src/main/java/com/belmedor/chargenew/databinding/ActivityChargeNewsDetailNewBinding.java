/*
 * Binds the activity_charge_news_detail_new layout: a data_layout container, eight text views and
 * included error and title layouts. inflate turns the resource into a view tree and hands its root
 * to bind. bind resolves the eleven ids one after another, wraps each include in its binding class
 * and builds the instance only after every lookup has succeeded. A missing id ends binding with a
 * NullPointerException that names it, and nothing partial is returned.
 */
package com.belmedor.chargenew.databinding;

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
import com.belmedor.chargenew.R;

public final class ActivityChargeNewsDetailNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container found under data_layout; the binding only references it and leaves its visibility,
   * and that of the error layout, as the layout resource sets them.
   */
  @NonNull
  public final LinearLayout dataLayout;

  /**
   * Binding of the included error layout, made from the view found under error_layout rather than
   * a view itself.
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
   * Private; only bind calls it, with views already known to be non-null, and each argument is
   * stored as it is.
   */
  private ActivityChargeNewsDetailNewBinding(@NonNull LinearLayout rootView,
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

  /**
   * Inflates with no parent, so no parent supplies layout params and the caller must attach
   * getRoot() itself.
   */
  @NonNull
  public static ActivityChargeNewsDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The resource is inflated unattached, and addView attaches it afterwards only when
   * attachToParent is true; that case requires a non-null parent.
   */
  @NonNull
  public static ActivityChargeNewsDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_charge_news_detail_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeNewsDetailNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // If tv_price and tv_station_name are both missing, the exception names tv_price because it is
    // looked up first.
    missingId: {
      id = R.id.data_layout;
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Each include is wrapped as soon as it is found, so both nested bindings exist before the
      // text view lookups begin; a later miss still throws and discards them.
      ActivityErrorLayoutBinding binding_errorLayout = ActivityErrorLayoutBinding.bind(errorLayout);

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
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

      // All eleven lookups have passed; rootView is cast to LinearLayout, which throws
      // ClassCastException if the root is of another type.
      return new ActivityChargeNewsDetailNewBinding((LinearLayout) rootView, dataLayout,
          binding_errorLayout, binding_mainTitleLayout, tvBranchName, tvChargeName, tvChargeValue,
          tvLength, tvOrderId, tvPrice, tvStartTime, tvStationName);
    }
    // id still holds the failed lookup; getResourceName gives its full package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
