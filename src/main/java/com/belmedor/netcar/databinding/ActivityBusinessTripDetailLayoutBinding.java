/*
 * Holds typed references to the views of R.layout.activity_business_trip_detail_layout, so callers
 * can reach them without repeated id lookups. Either inflate method builds the view tree and hands
 * it to bind. bind looks up each required child by id, binds the nested title bar through
 * ActivityTitleLayoutBinding, and passes everything to the private constructor. If any required
 * view is absent, bind throws instead of returning a partly filled object, so every public field
 * is set once and is never null afterwards. getRoot returns the outer LinearLayout, which is the
 * view to place on screen.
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

import com.amap.api.maps.MapView;
import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.library.util.widget.MyListView;
import com.belmedor.netcar.R;
import com.belmedor.netcar.widget.CountDownView;

public final class ActivityBusinessTripDetailLayoutBinding implements ViewBinding {
  /**
   * The top of the inflated tree; bind casts the view it is given to LinearLayout, so the layout's
   * root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLeftLayout;

  @NonNull
  public final TextView carpoolDateView;

  @NonNull
  public final TextView carpoolDistanceTimeView;

  @NonNull
  public final CheckBox cbDeriverAll;

  @NonNull
  public final CountDownView csv;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final RelativeLayout deiverLayout;

  @NonNull
  public final MyListView deriverListview;

  @NonNull
  public final ImageView driverImage;

  @NonNull
  public final TextView endStationView;

  @NonNull
  public final ImageView homeItemArrowIcon;

  @NonNull
  public final ImageView ivLeft;

  /**
   * A nested binding for the included title layout rather than a single view; the title bar's own
   * children are reached through its fields.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final MapView map;

  @NonNull
  public final LinearLayout startEndStationView;

  @NonNull
  public final TextView startStationView;

  @NonNull
  public final TextView tvLeft;

  /**
   * Private so the only way in is bind, which has already checked that every argument was found.
   */
  private ActivityBusinessTripDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLeftLayout, @NonNull TextView carpoolDateView,
      @NonNull TextView carpoolDistanceTimeView, @NonNull CheckBox cbDeriverAll,
      @NonNull CountDownView csv, @NonNull LinearLayout dataLayout,
      @NonNull RelativeLayout deiverLayout, @NonNull MyListView deriverListview,
      @NonNull ImageView driverImage, @NonNull TextView endStationView,
      @NonNull ImageView homeItemArrowIcon, @NonNull ImageView ivLeft,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout, @NonNull MapView map,
      @NonNull LinearLayout startEndStationView, @NonNull TextView startStationView,
      @NonNull TextView tvLeft) {
    this.rootView = rootView;
    this.bottomLeftLayout = bottomLeftLayout;
    this.carpoolDateView = carpoolDateView;
    this.carpoolDistanceTimeView = carpoolDistanceTimeView;
    this.cbDeriverAll = cbDeriverAll;
    this.csv = csv;
    this.dataLayout = dataLayout;
    this.deiverLayout = deiverLayout;
    this.deriverListview = deriverListview;
    this.driverImage = driverImage;
    this.endStationView = endStationView;
    this.homeItemArrowIcon = homeItemArrowIcon;
    this.ivLeft = ivLeft;
    this.mainTitleLayout = mainTitleLayout;
    this.map = map;
    this.startEndStationView = startEndStationView;
    this.startStationView = startStationView;
    this.tvLeft = tvLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessTripDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessTripDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets layout params from it, but false for attaching; the root is
    // then attached by hand below, so the caller gets the inflated root back rather than the
    // parent. When attachToParent is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_business_trip_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessTripDetailLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the id of the first view that was
    // not found, and the error message names that view.
    int id;
    // Labelled block: any failed lookup jumps past the return to the throw at the end, and the
    // binding is built only when all seventeen lookups succeed, in the order written.
    missingId: {
      id = R.id.bottom_left_layout;
      LinearLayout bottomLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLeftLayout == null) {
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

      id = R.id.cb_deriver_all;
      CheckBox cbDeriverAll = ViewBindings.findChildViewById(rootView, id);
      if (cbDeriverAll == null) {
        break missingId;
      }

      id = R.id.csv;
      CountDownView csv = ViewBindings.findChildViewById(rootView, id);
      if (csv == null) {
        break missingId;
      }

      id = R.id.data_layout;
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.deiver_layout;
      RelativeLayout deiverLayout = ViewBindings.findChildViewById(rootView, id);
      if (deiverLayout == null) {
        break missingId;
      }

      id = R.id.deriver_listview;
      MyListView deriverListview = ViewBindings.findChildViewById(rootView, id);
      if (deriverListview == null) {
        break missingId;
      }

      id = R.id.driver_image;
      ImageView driverImage = ViewBindings.findChildViewById(rootView, id);
      if (driverImage == null) {
        break missingId;
      }

      id = R.id.end_station_view;
      TextView endStationView = ViewBindings.findChildViewById(rootView, id);
      if (endStationView == null) {
        break missingId;
      }

      id = R.id.home_item_arrow_icon;
      ImageView homeItemArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeItemArrowIcon == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      // Looked up as a plain View, then bound through ActivityTitleLayoutBinding.bind, which
      // resolves the title bar's own children and may fail on its own if they are absent.
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.start_end_station_view;
      LinearLayout startEndStationView = ViewBindings.findChildViewById(rootView, id);
      if (startEndStationView == null) {
        break missingId;
      }

      id = R.id.start_station_view;
      TextView startStationView = ViewBindings.findChildViewById(rootView, id);
      if (startStationView == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type fails here with
      // ClassCastException instead of the missing-view error.
      return new ActivityBusinessTripDetailLayoutBinding((LinearLayout) rootView, bottomLeftLayout,
          carpoolDateView, carpoolDistanceTimeView, cbDeriverAll, csv, dataLayout, deiverLayout,
          deriverListview, driverImage, endStationView, homeItemArrowIcon, ivLeft,
          binding_mainTitleLayout, map, startEndStationView, startStationView, tvLeft);
    }
    // Example: if carpool_date_view is absent, id still holds R.id.carpool_date_view,
    // getResourceName turns it into a name of the form package:id/carpool_date_view, and the
    // unchecked exception's message is the fixed prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
