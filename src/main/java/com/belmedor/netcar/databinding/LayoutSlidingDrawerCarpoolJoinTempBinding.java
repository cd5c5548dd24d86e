/*
 * Binds the views of layout_sliding_drawer_carpool_join_temp, a LinearLayout-rooted layout that
 * reuses the view ids of the carpool join binding above but has no iv_select_data_right. inflate
 * builds the tree detached from any parent and then hands its root to bind. bind resolves
 * twenty-one ids in a fixed order and either returns a fully populated object or throws naming the
 * first id it could not find. Because the id constants are shared, each binding works only on a
 * tree from its own layout or one that contains every id it checks.
 */
package com.belmedor.netcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.netcar.R;

/**
 * The public final fields give callers direct access to the views. Nothing here copies or wraps
 * them, so edits made through a field affect the displayed hierarchy.
 */
public final class LayoutSlidingDrawerCarpoolJoinTempBinding implements ViewBinding {
  /**
   * Reachable only through getRoot. It is the exact view passed to bind, not a copy or a wrapper.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout agreeServiceLayout;

  @NonNull
  public final TextView carpoolDateView;

  @NonNull
  public final TextView carpoolDistanceTimeView;

  @NonNull
  public final TextView carpoolTimeView;

  @NonNull
  public final CheckBox ckbOk;

  @NonNull
  public final TextView discountPriceView;

  @NonNull
  public final TextView endStationView;

  @NonNull
  public final TextView originalPriceView;

  @NonNull
  public final TextView registerServiceAgreement;

  @NonNull
  public final TextView rideCountsView;

  @NonNull
  public final ImageView rideLeftIcon;

  @NonNull
  public final ImageView rideMinusBtn;

  @NonNull
  public final ImageView ridePlusBtn;

  @NonNull
  public final LinearLayout rideRightView;

  @NonNull
  public final LinearLayout selectDataLayout;

  @NonNull
  public final TextView selectDataType;

  @NonNull
  public final LinearLayout startPoiRightView;

  @NonNull
  public final TextView startStationView;

  @NonNull
  public final TextView tipsCarpoolCountsMinView;

  @NonNull
  public final TextView totalPriceView;

  @NonNull
  public final TextView tvPersonNum;

  /**
   * Only bind calls this constructor. Its parameter list must stay in step with the argument list
   * in bind, because adjacent TextView parameters could be swapped without any type error.
   */
  private LayoutSlidingDrawerCarpoolJoinTempBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout agreeServiceLayout, @NonNull TextView carpoolDateView,
      @NonNull TextView carpoolDistanceTimeView, @NonNull TextView carpoolTimeView,
      @NonNull CheckBox ckbOk, @NonNull TextView discountPriceView,
      @NonNull TextView endStationView, @NonNull TextView originalPriceView,
      @NonNull TextView registerServiceAgreement, @NonNull TextView rideCountsView,
      @NonNull ImageView rideLeftIcon, @NonNull ImageView rideMinusBtn,
      @NonNull ImageView ridePlusBtn, @NonNull LinearLayout rideRightView,
      @NonNull LinearLayout selectDataLayout, @NonNull TextView selectDataType,
      @NonNull LinearLayout startPoiRightView, @NonNull TextView startStationView,
      @NonNull TextView tipsCarpoolCountsMinView, @NonNull TextView totalPriceView,
      @NonNull TextView tvPersonNum) {
    this.rootView = rootView;
    this.agreeServiceLayout = agreeServiceLayout;
    this.carpoolDateView = carpoolDateView;
    this.carpoolDistanceTimeView = carpoolDistanceTimeView;
    this.carpoolTimeView = carpoolTimeView;
    this.ckbOk = ckbOk;
    this.discountPriceView = discountPriceView;
    this.endStationView = endStationView;
    this.originalPriceView = originalPriceView;
    this.registerServiceAgreement = registerServiceAgreement;
    this.rideCountsView = rideCountsView;
    this.rideLeftIcon = rideLeftIcon;
    this.rideMinusBtn = rideMinusBtn;
    this.ridePlusBtn = ridePlusBtn;
    this.rideRightView = rideRightView;
    this.selectDataLayout = selectDataLayout;
    this.selectDataType = selectDataType;
    this.startPoiRightView = startPoiRightView;
    this.startStationView = startStationView;
    this.tipsCarpoolCountsMinView = tipsCarpoolCountsMinView;
    this.totalPriceView = totalPriceView;
    this.tvPersonNum = tvPersonNum;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). No parent is available to generate layout
   * params, and the returned root is not attached anywhere.
   */
  @NonNull
  public static LayoutSlidingDrawerCarpoolJoinTempBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails when addView is called on null, so callers that
   * attach must supply the container.
   */
  @NonNull
  public static LayoutSlidingDrawerCarpoolJoinTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, the inflater would return parent instead of
    // the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.layout_sliding_drawer_carpool_join_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root added just above stays in parent even though no binding is returned.
    return bind(root);
  }

  /**
   * Each lookup covers rootView's descendants through ViewBindings.findChildViewById, so ids must
   * be unique enough within the tree that the intended view is the one found.
   */
  @NonNull
  public static LayoutSlidingDrawerCarpoolJoinTempBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which names it in the error.
    int id;
    // Every successful lookup falls through to the next one. Any null result breaks to the error
    // code below, leaving id set to the failed lookup.
    missingId: {
      id = R.id.agree_service_layout;
      RelativeLayout agreeServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreeServiceLayout == null) {
        break missingId;
      }

      id = R.id.carpool_date_view;
      TextView carpoolDateView = ViewBindings.findChildViewById(rootView, id);
      if (carpoolDateView == null) {
        break missingId;
      }

      id = R.id.carpool_distance_time_view;
      TextView carpoolDistanceTimeView = ViewBindings.findChildViewById(rootView, id);
      if (carpoolDistanceTimeView == null) {
        break missingId;
      }

      id = R.id.carpool_time_view;
      TextView carpoolTimeView = ViewBindings.findChildViewById(rootView, id);
      if (carpoolTimeView == null) {
        break missingId;
      }

      id = R.id.ckb_ok;
      CheckBox ckbOk = ViewBindings.findChildViewById(rootView, id);
      if (ckbOk == null) {
        break missingId;
      }

      id = R.id.discount_price_view;
      TextView discountPriceView = ViewBindings.findChildViewById(rootView, id);
      if (discountPriceView == null) {
        break missingId;
      }

      id = R.id.end_station_view;
      TextView endStationView = ViewBindings.findChildViewById(rootView, id);
      if (endStationView == null) {
        break missingId;
      }

      // This layout has no iv_select_data_right, so after end_station_view the lookups go straight
      // to original_price_view. Asking for that field here would not compile, unlike in the other
      // carpool join binding.
      id = R.id.original_price_view;
      TextView originalPriceView = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceView == null) {
        break missingId;
      }

      id = R.id.register_service_agreement;
      TextView registerServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (registerServiceAgreement == null) {
        break missingId;
      }

      id = R.id.ride_counts_view;
      TextView rideCountsView = ViewBindings.findChildViewById(rootView, id);
      if (rideCountsView == null) {
        break missingId;
      }

      id = R.id.ride_left_icon;
      ImageView rideLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (rideLeftIcon == null) {
        break missingId;
      }

      id = R.id.ride_minus_btn;
      ImageView rideMinusBtn = ViewBindings.findChildViewById(rootView, id);
      if (rideMinusBtn == null) {
        break missingId;
      }

      id = R.id.ride_plus_btn;
      ImageView ridePlusBtn = ViewBindings.findChildViewById(rootView, id);
      if (ridePlusBtn == null) {
        break missingId;
      }

      id = R.id.ride_right_view;
      LinearLayout rideRightView = ViewBindings.findChildViewById(rootView, id);
      if (rideRightView == null) {
        break missingId;
      }

      id = R.id.select_data_layout;
      LinearLayout selectDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectDataLayout == null) {
        break missingId;
      }

      id = R.id.select_data_type;
      TextView selectDataType = ViewBindings.findChildViewById(rootView, id);
      if (selectDataType == null) {
        break missingId;
      }

      id = R.id.start_poi_right_view;
      LinearLayout startPoiRightView = ViewBindings.findChildViewById(rootView, id);
      if (startPoiRightView == null) {
        break missingId;
      }

      id = R.id.start_station_view;
      TextView startStationView = ViewBindings.findChildViewById(rootView, id);
      if (startStationView == null) {
        break missingId;
      }

      id = R.id.tips_carpool_counts_min_view;
      TextView tipsCarpoolCountsMinView = ViewBindings.findChildViewById(rootView, id);
      if (tipsCarpoolCountsMinView == null) {
        break missingId;
      }

      id = R.id.total_price_view;
      TextView totalPriceView = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceView == null) {
        break missingId;
      }

      id = R.id.tv_person_num;
      TextView tvPersonNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonNum == null) {
        break missingId;
      }

      // Reached only when all twenty-one views were found. The LinearLayout cast is the last
      // check, and a root of another type throws ClassCastException at this point.
      return new LayoutSlidingDrawerCarpoolJoinTempBinding((LinearLayout) rootView,
          agreeServiceLayout, carpoolDateView, carpoolDistanceTimeView, carpoolTimeView, ckbOk,
          discountPriceView, endStationView, originalPriceView, registerServiceAgreement,
          rideCountsView, rideLeftIcon, rideMinusBtn, ridePlusBtn, rideRightView, selectDataLayout,
          selectDataType, startPoiRightView, startStationView, tipsCarpoolCountsMinView,
          totalPriceView, tvPersonNum);
    }
    // Example: if tips_carpool_counts_min_view is absent, id still holds
    // R.id.tips_carpool_counts_min_view, and the resource name built from it ends in
    // id/tips_carpool_counts_min_view.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException signals a layout that does not match this binding. Callers never
    // receive null from bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
