/*
 * Binds the activity_carcode_news_detail_consumption layout. Either inflate overload produces the
 * tree from that resource and passes its root to bind. bind requires a LinearLayout with id
 * data_layout, the title child and five TextViews, and builds the binding only when all of them
 * are present. The fields then give direct access to those views, and getRoot to the LinearLayout
 * root.
 */
package com.belmedor.boardingcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.boardingcode.R;

public final class ActivityCarcodeNewsDetailConsumptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only container field besides the root; bind requires it like every other child.
   */
  @NonNull
  public final LinearLayout dataLayout;

  /**
   * Wraps the main_title_layout child. Every binding in this package looks up that same id, each
   * within its own root.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final TextView tvAcquireFlow;

  @NonNull
  public final TextView tvDiscountMoney;

  @NonNull
  public final TextView tvPayFlow;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvRideTime;

  private ActivityCarcodeNewsDetailConsumptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dataLayout, @NonNull ActivityTitleLayoutBinding mainTitleLayout,
      @NonNull TextView tvAcquireFlow, @NonNull TextView tvDiscountMoney,
      @NonNull TextView tvPayFlow, @NonNull TextView tvPayMoney, @NonNull TextView tvRideTime) {
    this.rootView = rootView;
    this.dataLayout = dataLayout;
    this.mainTitleLayout = mainTitleLayout;
    this.tvAcquireFlow = tvAcquireFlow;
    this.tvDiscountMoney = tvDiscountMoney;
    this.tvPayFlow = tvPayFlow;
    this.tvPayMoney = tvPayMoney;
    this.tvRideTime = tvRideTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarcodeNewsDetailConsumptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached, with no parent for its layout_
    // attributes to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarcodeNewsDetailConsumptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout's root as the returned view. Because attaching is then
    // done by hand, attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_carcode_news_detail_consumption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs seven lookups, data_layout first; the first missing child stops the rest, and the root is
   * cast to LinearLayout only after all of them succeed.
   */
  @NonNull
  public static ActivityCarcodeNewsDetailConsumptionBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.data_layout;
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // Binding the title subtree here means its own required children are checked before
      // tv_acquire_flow and the lookups after it.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.tv_acquire_flow;
      TextView tvAcquireFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvAcquireFlow == null) {
        break missingId;
      }

      id = R.id.tv_discount_money;
      TextView tvDiscountMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_flow;
      TextView tvPayFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvPayFlow == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_ride_time;
      TextView tvRideTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRideTime == null) {
        break missingId;
      }

      return new ActivityCarcodeNewsDetailConsumptionBinding((LinearLayout) rootView, dataLayout,
          binding_mainTitleLayout, tvAcquireFlow, tvDiscountMoney, tvPayFlow, tvPayMoney, tvRideTime);
    }
    // Example: with data_layout absent, the first lookup breaks out, so the message names
    // data_layout whatever else is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
