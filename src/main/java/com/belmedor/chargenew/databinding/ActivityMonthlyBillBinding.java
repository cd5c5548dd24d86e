/*
 * Gives typed access to the activity_monthly_bill layout: a nested title-layout binding, a list
 * view and three text views. inflate builds the view tree and passes its root to bind, which finds
 * each ID in alphabetical order, wraps main_title_layout in its own binding, and calls the private
 * constructor only when all five views were found.
 */
package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.chargenew.R;

public final class ActivityMonthlyBillBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so the layout must start with one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final ListView monthBillListview;

  @NonNull
  public final TextView tvChargeNumber;

  @NonNull
  public final TextView tvChargePrice;

  @NonNull
  public final TextView tvPowerNumber;

  private ActivityMonthlyBillBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout, @NonNull ListView monthBillListview,
      @NonNull TextView tvChargeNumber, @NonNull TextView tvChargePrice,
      @NonNull TextView tvPowerNumber) {
    this.rootView = rootView;
    this.mainTitleLayout = mainTitleLayout;
    this.monthBillListview = monthBillListview;
    this.tvChargeNumber = tvChargeNumber;
    this.tvChargePrice = tvChargePrice;
    this.tvPowerNumber = tvPowerNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonthlyBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthlyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so it returns the layout's own root for bind; asking it
    // to attach would return parent instead.
    View root = inflater.inflate(R.layout.activity_monthly_bill, parent, false);
    // A true attachToParent needs a non-null parent, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthlyBillBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its ID.
    int id;
    // id is reassigned before each lookup and kept on a break, so the first missing view is the
    // one reported; if tv_charge_number is found but tv_charge_price is not, the message names
    // tv_charge_price.
    missingId: {
      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // Built before the four remaining lookups run, so it exists even when one of them fails.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.month_bill_listview;
      ListView monthBillListview = ViewBindings.findChildViewById(rootView, id);
      if (monthBillListview == null) {
        break missingId;
      }

      id = R.id.tv_charge_number;
      TextView tvChargeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeNumber == null) {
        break missingId;
      }

      id = R.id.tv_charge_price;
      TextView tvChargePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvChargePrice == null) {
        break missingId;
      }

      id = R.id.tv_power_number;
      TextView tvPowerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerNumber == null) {
        break missingId;
      }

      // All five lookups succeeded; a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new ActivityMonthlyBillBinding((LinearLayout) rootView, binding_mainTitleLayout,
          monthBillListview, tvChargeNumber, tvChargePrice, tvPowerNumber);
    }
    // Converts the failing numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
