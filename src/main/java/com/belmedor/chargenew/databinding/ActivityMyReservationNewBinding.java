/*
 * Holds typed references to the views of the activity_my_reservation_new layout, so callers can
 * reach them without repeated id lookups. Either inflate overload loads the layout and passes its
 * root to bind. bind finds each required child by id, binds the two included sub-layouts through
 * their own binding classes, and only then calls the private constructor. A binding object
 * therefore exists only when every required view was found; otherwise bind throws and returns
 * nothing.
 */
package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityErrorLayoutBinding;
import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.chargenew.R;

public final class ActivityMyReservationNewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancelReservation;

  @NonNull
  public final ScrollView dataScroview;

  @NonNull
  public final ActivityErrorLayoutBinding errorLayout;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvReservationAddress;

  @NonNull
  public final TextView tvReservationName;

  @NonNull
  public final TextView tvReservationPhone;

  @NonNull
  public final TextView tvReservationPosition;

  @NonNull
  public final TextView tvReservationTime;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvStationName;

  /**
   * Private, so instances come only from bind after each argument has been checked non-null; every
   * field is assigned once here and never changes.
   */
  private ActivityMyReservationNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancelReservation, @NonNull ScrollView dataScroview,
      @NonNull ActivityErrorLayoutBinding errorLayout,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout, @NonNull TextView tvMinute,
      @NonNull TextView tvReservationAddress, @NonNull TextView tvReservationName,
      @NonNull TextView tvReservationPhone, @NonNull TextView tvReservationPosition,
      @NonNull TextView tvReservationTime, @NonNull TextView tvSecond,
      @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.btnCancelReservation = btnCancelReservation;
    this.dataScroview = dataScroview;
    this.errorLayout = errorLayout;
    this.mainTitleLayout = mainTitleLayout;
    this.tvMinute = tvMinute;
    this.tvReservationAddress = tvReservationAddress;
    this.tvReservationName = tvReservationName;
    this.tvReservationPhone = tvReservationPhone;
    this.tvReservationPosition = tvReservationPosition;
    this.tvReservationTime = tvReservationTime;
    this.tvSecond = tvSecond;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyReservationNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root is returned unattached and callers must
    // add it to a hierarchy themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyReservationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent only supplies layout
    // params, and the layout's own root, not the parent, is returned to bind.
    View root = inflater.inflate(R.layout.activity_my_reservation_new, parent, false);
    // Attaching requires a non-null parent; true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyReservationNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, and that order decides which id is reported when several views
    // are absent. If both tv_minute and tv_second are missing, id holds tv_minute's value at the
    // break, so the message names tv_minute.
    missingId: {
      id = R.id.btn_cancel_reservation;
      TextView btnCancelReservation = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelReservation == null) {
        break missingId;
      }

      id = R.id.data_scroview;
      ScrollView dataScroview = ViewBindings.findChildViewById(rootView, id);
      if (dataScroview == null) {
        break missingId;
      }

      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Any failure raised while binding the included error layout surfaces here, before the
      // remaining ids of this layout are checked.
      ActivityErrorLayoutBinding binding_errorLayout = ActivityErrorLayoutBinding.bind(errorLayout);

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_reservation_address;
      TextView tvReservationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationAddress == null) {
        break missingId;
      }

      id = R.id.tv_reservation_name;
      TextView tvReservationName = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationName == null) {
        break missingId;
      }

      id = R.id.tv_reservation_phone;
      TextView tvReservationPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationPhone == null) {
        break missingId;
      }

      id = R.id.tv_reservation_position;
      TextView tvReservationPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationPosition == null) {
        break missingId;
      }

      id = R.id.tv_reservation_time;
      TextView tvReservationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationTime == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityMyReservationNewBinding((LinearLayout) rootView, btnCancelReservation,
          dataScroview, binding_errorLayout, binding_mainTitleLayout, tvMinute,
          tvReservationAddress, tvReservationName, tvReservationPhone, tvReservationPosition,
          tvReservationTime, tvSecond, tvStationName);
    }
    // Turns the numeric id left by the break into its resource name, so the exception message
    // identifies the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
