/*
 * Binds the charging details screen under a LinearLayout root: a CircleProgress widget, an
 * included title layout and twelve TextViews. inflate creates the root without attaching it, adds
 * it to the parent only on request, and then calls bind. bind looks up fourteen ids in sequence
 * and calls the private constructor only when all of them resolve. A missing view stops the
 * sequence, and its resource name goes into a NullPointerException.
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

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.base.widget.CircleProgress;
import com.belmedor.chargenew.R;

@SuppressWarnings("all")
public final class ActivityChargingDetailsNewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the CircleProgress widget, so its own methods can be called on this field without a
   * cast.
   */
  @NonNull
  public final CircleProgress circleProgress;

  /**
   * Holds the title layout's nested binding, built during bind from the included view.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final TextView tvAllElectric;

  @NonNull
  public final TextView tvBranchName;

  @NonNull
  public final TextView tvChargeMoney;

  @NonNull
  public final TextView tvChargeType;

  @NonNull
  public final TextView tvChargingTime;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvCurrentAmount;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvRemainingTime;

  @NonNull
  public final TextView tvServicefeeMoney;

  @NonNull
  public final TextView tvStopCharge;

  @NonNull
  public final TextView tvVoltage;

  /**
   * Private, so every instance comes from bind with each argument already checked against null.
   */
  private ActivityChargingDetailsNewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleProgress circleProgress, @NonNull ActivityTitleLayoutBinding mainTitleLayout,
      @NonNull TextView tvAllElectric, @NonNull TextView tvBranchName,
      @NonNull TextView tvChargeMoney, @NonNull TextView tvChargeType,
      @NonNull TextView tvChargingTime, @NonNull TextView tvCurrent,
      @NonNull TextView tvCurrentAmount, @NonNull TextView tvPower,
      @NonNull TextView tvRemainingTime, @NonNull TextView tvServicefeeMoney,
      @NonNull TextView tvStopCharge, @NonNull TextView tvVoltage) {
    this.rootView = rootView;
    this.circleProgress = circleProgress;
    this.mainTitleLayout = mainTitleLayout;
    this.tvAllElectric = tvAllElectric;
    this.tvBranchName = tvBranchName;
    this.tvChargeMoney = tvChargeMoney;
    this.tvChargeType = tvChargeType;
    this.tvChargingTime = tvChargingTime;
    this.tvCurrent = tvCurrent;
    this.tvCurrentAmount = tvCurrentAmount;
    this.tvPower = tvPower;
    this.tvRemainingTime = tvRemainingTime;
    this.tvServicefeeMoney = tvServicefeeMoney;
    this.tvStopCharge = tvStopCharge;
    this.tvVoltage = tvVoltage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargingDetailsNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so no container ever receives the root here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargingDetailsNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView afterwards gives bind the inflated root whatever
    // the flag is, but a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_charging_details_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargingDetailsNewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // circle_progress is checked first, so a layout missing it reports that id even if other views
    // are also absent.
    missingId: {
      id = R.id.circle_progress;
      // The lookup result is assigned to CircleProgress, so a view of another class under this id
      // fails with ClassCastException rather than being treated as missing.
      CircleProgress circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // The title layout's own bind runs before tv_all_electric is checked and can throw for a
      // view missing inside the title layout.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.tv_all_electric;
      TextView tvAllElectric = ViewBindings.findChildViewById(rootView, id);
      if (tvAllElectric == null) {
        break missingId;
      }

      id = R.id.tv_branch_name;
      TextView tvBranchName = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchName == null) {
        break missingId;
      }

      id = R.id.tv_charge_money;
      TextView tvChargeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeMoney == null) {
        break missingId;
      }

      id = R.id.tv_charge_type;
      TextView tvChargeType = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeType == null) {
        break missingId;
      }

      id = R.id.tv_charging_time;
      TextView tvChargingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingTime == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_current_amount;
      TextView tvCurrentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentAmount == null) {
        break missingId;
      }

      id = R.id.tv_power;
      TextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.tv_remaining_time;
      TextView tvRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingTime == null) {
        break missingId;
      }

      id = R.id.tv_servicefee_money;
      TextView tvServicefeeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvServicefeeMoney == null) {
        break missingId;
      }

      id = R.id.tv_stop_charge;
      TextView tvStopCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvStopCharge == null) {
        break missingId;
      }

      id = R.id.tv_voltage;
      TextView tvVoltage = ViewBindings.findChildViewById(rootView, id);
      if (tvVoltage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type fails even when all fourteen
      // views were found.
      return new ActivityChargingDetailsNewLayoutBinding((LinearLayout) rootView, circleProgress,
          binding_mainTitleLayout, tvAllElectric, tvBranchName, tvChargeMoney, tvChargeType,
          tvChargingTime, tvCurrent, tvCurrentAmount, tvPower, tvRemainingTime, tvServicefeeMoney,
          tvStopCharge, tvVoltage);
    }
    // For example, if only tv_voltage is absent, the thirteen earlier lookups succeed, id holds
    // R.id.tv_voltage, and its full resource name is added to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
