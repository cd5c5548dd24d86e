/*
 * Binds the views of the activity_charge_placeholder_order_detail layout, whose root is a
 * RelativeLayout. inflate builds the tree without attaching and then calls bind. bind finds each
 * required child by id and either returns a binding holding all of them or throws a
 * NullPointerException naming the first id it could not find. The title bar comes through as a
 * nested ActivityTitleLayoutBinding, and getRoot hands back the root for the caller to display.
 */
package com.belmedor.chargenew.databinding;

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
import com.belmedor.chargenew.R;

/**
 * A view binding for the {@code R.layout.activity_charge_placeholder_order_detail} layout file, which provides
 * direct access to the views within it.
 */
public final class ActivityChargePlaceholderOrderDetailBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; bind casts the root to RelativeLayout, so the layout
   * must have that as its outermost element.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Nested binding for the included title layout, built from the view found under
   * main_title_layout.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final TextView tvOrderBranchName;

  @NonNull
  public final TextView tvOrderChargerName;

  @NonNull
  public final TextView tvOrderEndtime;

  @NonNull
  public final TextView tvOrderInstime;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderStartTime;

  @NonNull
  public final TextView tvOrderStationName;

  @NonNull
  public final TextView tvOrderTimelength;

  @NonNull
  public final TextView tvPay;

  /**
   * Only bind calls this, after checking every argument for null.
   */
  private ActivityChargePlaceholderOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull ActivityTitleLayoutBinding mainTitleLayout,
      @NonNull TextView tvOrderBranchName, @NonNull TextView tvOrderChargerName,
      @NonNull TextView tvOrderEndtime, @NonNull TextView tvOrderInstime,
      @NonNull TextView tvOrderMoney, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOrderStartTime, @NonNull TextView tvOrderStationName,
      @NonNull TextView tvOrderTimelength, @NonNull TextView tvPay) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.mainTitleLayout = mainTitleLayout;
    this.tvOrderBranchName = tvOrderBranchName;
    this.tvOrderChargerName = tvOrderChargerName;
    this.tvOrderEndtime = tvOrderEndtime;
    this.tvOrderInstime = tvOrderInstime;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderStartTime = tvOrderStartTime;
    this.tvOrderStationName = tvOrderStationName;
    this.tvOrderTimelength = tvOrderTimelength;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attach; the caller places getRoot() itself.
   */
  @NonNull
  public static ActivityChargePlaceholderOrderDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls addView on
   * it.
   */
  @NonNull
  public static ActivityChargePlaceholderOrderDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root instead of the parent, and bind needs
    // that root as its search root.
    View root = inflater.inflate(R.layout.activity_charge_placeholder_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, a root already added to parent stays there.
    return bind(root);
  }

  /**
   * Needs the layout's root view: its descendants are searched, and it is cast to RelativeLayout
   * once all lookups succeed.
   */
  @NonNull
  public static ActivityChargePlaceholderOrderDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in `id`.
    int id;
    // Ids are tried in alphabetical order and only the first missing one is reported, so when
    // several are absent, fixing one can reveal the next on a later run.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // Bound only after the null check above, so the title layout's binding always receives a
      // real view.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.tv_order_branch_name;
      TextView tvOrderBranchName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderBranchName == null) {
        break missingId;
      }

      id = R.id.tv_order_charger_name;
      TextView tvOrderChargerName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderChargerName == null) {
        break missingId;
      }

      id = R.id.tv_order_endtime;
      TextView tvOrderEndtime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderEndtime == null) {
        break missingId;
      }

      id = R.id.tv_order_instime;
      TextView tvOrderInstime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInstime == null) {
        break missingId;
      }

      id = R.id.tv_order_money;
      TextView tvOrderMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_start_time;
      TextView tvOrderStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStartTime == null) {
        break missingId;
      }

      id = R.id.tv_order_station_name;
      TextView tvOrderStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStationName == null) {
        break missingId;
      }

      id = R.id.tv_order_timelength;
      TextView tvOrderTimelength = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTimelength == null) {
        break missingId;
      }

      // Example: with all earlier views present and tv_pay absent, the break leaves id as
      // R.id.tv_pay and the message ends in id/tv_pay.
      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the RelativeLayout cast is the one check
      // left.
      return new ActivityChargePlaceholderOrderDetailBinding((RelativeLayout) rootView, bottomLayout,
          binding_mainTitleLayout, tvOrderBranchName, tvOrderChargerName, tvOrderEndtime,
          tvOrderInstime, tvOrderMoney, tvOrderNo, tvOrderStartTime, tvOrderStationName,
          tvOrderTimelength, tvPay);
    }
    // Converts the int id into its package:type/entry resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
