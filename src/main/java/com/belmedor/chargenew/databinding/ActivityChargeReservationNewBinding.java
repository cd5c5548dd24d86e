/*
 * Holds direct references to the views of the reservation screen, whose root is a LinearLayout, so
 * callers can reach the title bar, the text fields and the save button without looking up ids
 * again. Both inflate overloads lead to bind. bind resolves every required child by id in a fixed
 * order and only then calls the private constructor, so an instance is created only when every
 * view was found. If a view is absent, binding ends with a NullPointerException that names that
 * view's resource id.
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
import com.belmedor.chargenew.R;

@SuppressWarnings("all")
public final class ActivityChargeReservationNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSave;

  /**
   * Holds the binding of the included title layout rather than a plain View, so the title's own
   * children are reached through this object.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final TextView tvChargingStationInfo;

  @NonNull
  public final TextView tvChargingStationName;

  @NonNull
  public final TextView tvChargingStationNumber;

  @NonNull
  public final TextView tvChargingStationType;

  @NonNull
  public final TextView tvReservationTime;

  @NonNull
  public final TextView tvUserCar;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * Private so that bind is the only way to build an instance, and bind calls it only after each
   * lookup has returned a non-null view.
   */
  private ActivityChargeReservationNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSave, @NonNull ActivityTitleLayoutBinding mainTitleLayout,
      @NonNull TextView tvChargingStationInfo, @NonNull TextView tvChargingStationName,
      @NonNull TextView tvChargingStationNumber, @NonNull TextView tvChargingStationType,
      @NonNull TextView tvReservationTime, @NonNull TextView tvUserCar,
      @NonNull TextView tvUserName, @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.mainTitleLayout = mainTitleLayout;
    this.tvChargingStationInfo = tvChargingStationInfo;
    this.tvChargingStationName = tvChargingStationName;
    this.tvChargingStationNumber = tvChargingStationNumber;
    this.tvChargingStationType = tvChargingStationType;
    this.tvReservationTime = tvReservationTime;
    this.tvUserCar = tvUserCar;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeReservationNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so the caller has to attach getRoot() to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeReservationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view afterwards, so bind gets the
    // inflated root in both cases. Passing attachToParent true needs a non-null parent, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_charge_reservation_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeReservationNewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups run in the order written, so when several views are absent only the earliest one in
    // this sequence is reported.
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // The included layout's own bind runs at this point and can throw for a view missing inside
      // the title layout before this screen's later ids are checked.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.tv_charging_station_info;
      TextView tvChargingStationInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingStationInfo == null) {
        break missingId;
      }

      id = R.id.tv_charging_station_name;
      TextView tvChargingStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingStationName == null) {
        break missingId;
      }

      id = R.id.tv_charging_station_number;
      TextView tvChargingStationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingStationNumber == null) {
        break missingId;
      }

      id = R.id.tv_charging_station_type;
      TextView tvChargingStationType = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingStationType == null) {
        break missingId;
      }

      id = R.id.tv_reservation_time;
      TextView tvReservationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationTime == null) {
        break missingId;
      }

      id = R.id.tv_user_car;
      TextView tvUserCar = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCar == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type fails with
      // ClassCastException even when every child was found.
      return new ActivityChargeReservationNewBinding((LinearLayout) rootView, btnSave,
          binding_mainTitleLayout, tvChargingStationInfo, tvChargingStationName,
          tvChargingStationNumber, tvChargingStationType, tvReservationTime, tvUserCar,
          tvUserName, tvUserPhone);
    }
    // For example, if only tv_user_car is absent, id still holds R.id.tv_user_car, getResourceName
    // returns a name of the form package:id/tv_user_car, and the exception message ends with that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
