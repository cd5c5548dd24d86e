/*
 * Binds the views of the layout_trip_center layout, whose top view is a ScrollView, into one
 * immutable object, so callers reach twelve child views through final fields instead of repeated
 * findViewById calls. Callers either inflate the layout through one of the two inflate methods,
 * both of which end in bind, or pass an already inflated root to bind directly. bind looks up each
 * required id in a fixed order and builds the object only when all twelve are found. Otherwise it
 * throws with the resource name of the first missing id. getRoot returns the ScrollView so it can
 * be placed in a window or parent.
 */
package com.belmedor.netcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.netcar.R;

/**
 * LayoutTripCenterBinding class for layout file
 * com/belmedor/netcar/R.layout.layout_trip_center
 */
public final class LayoutTripCenterBinding implements ViewBinding {

    /**
     * Top of the inflated tree; it stays private and is exposed through getRoot, which narrows the
     * ViewBinding return type to ScrollView.
     */
    private final ScrollView rootView;

    public final TextView carpoolDateView;

    public final TextView carpoolDistanceTimeView;

    /**
     * Held as a LinearLayout, so only the container with id deiver_layout is reachable from this
     * field, not its children.
     */
    public final LinearLayout deiverLayout;

    public final TextView endStationView;

    public final ImageView homeItemArrowIcon;

    public final LinearLayout startEndStationView;

    public final TextView startStationView;

    public final TextView tvDeiverName;

    /**
     * Despite the tv prefix this is an ImageView; bind requires the view with id tv_go_uplocation
     * to be of that class.
     */
    public final ImageView tvGoUplocation;

    public final TextView tvReachEndTime;

    public final TextView tvReachStartTime;

    public final TextView tvTripDetailPerson;

    /**
     * Private, so instances come only from bind, which passes a non-null view for every argument;
     * each field is assigned once here and never changes.
     */
    private LayoutTripCenterBinding(ScrollView rootView, TextView carpoolDateView,
            TextView carpoolDistanceTimeView, LinearLayout deiverLayout, TextView endStationView,
            ImageView homeItemArrowIcon, LinearLayout startEndStationView,
            TextView startStationView, TextView tvDeiverName, ImageView tvGoUplocation,
            TextView tvReachEndTime, TextView tvReachStartTime, TextView tvTripDetailPerson) {
        this.rootView = rootView;
        this.carpoolDateView = carpoolDateView;
        this.carpoolDistanceTimeView = carpoolDistanceTimeView;
        this.deiverLayout = deiverLayout;
        this.endStationView = endStationView;
        this.homeItemArrowIcon = homeItemArrowIcon;
        this.startEndStationView = startEndStationView;
        this.startStationView = startStationView;
        this.tvDeiverName = tvDeiverName;
        this.tvGoUplocation = tvGoUplocation;
        this.tvReachEndTime = tvReachEndTime;
        this.tvReachStartTime = tvReachStartTime;
        this.tvTripDetailPerson = tvTripDetailPerson;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTripCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTripCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root from the parent's
        // type, while false keeps the root detached so that attaching is decided below.
        View root = inflater.inflate(R.layout.layout_trip_center, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it with no
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths finish here, so a layout that lacks any required id fails the same
        // way as a direct bind call.
        return bind(root);
    }

    @NonNull
    public static LayoutTripCenterBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing.
        int id;
        // Each step stores its id in id before searching, so after a break id still names the view
        // that was not found: if carpool_date_view is found but carpool_distance_time_view is not,
        // id holds R.id.carpool_distance_time_view when the block is left.
        missingId: {
            id = R.id.carpool_date_view;
            // findChildViewById searches the views below rootView and yields null when the id is
            // absent; the result is assigned to the declared type, so a view of another class
            // throws ClassCastException here.
            TextView carpoolDateView = ViewBindings.findChildViewById(rootView, id);
            if (carpoolDateView == null) {
                break missingId;
            }

            id = R.id.carpool_distance_time_view;
            TextView carpoolDistanceTimeView = ViewBindings.findChildViewById(rootView, id);
            if (carpoolDistanceTimeView == null) {
                break missingId;
            }

            id = R.id.deiver_layout;
            LinearLayout deiverLayout = ViewBindings.findChildViewById(rootView, id);
            if (deiverLayout == null) {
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

            id = R.id.tv_deiver_name;
            TextView tvDeiverName = ViewBindings.findChildViewById(rootView, id);
            if (tvDeiverName == null) {
                break missingId;
            }

            id = R.id.tv_go_uplocation;
            ImageView tvGoUplocation = ViewBindings.findChildViewById(rootView, id);
            if (tvGoUplocation == null) {
                break missingId;
            }

            id = R.id.tv_reach_end_time;
            TextView tvReachEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvReachEndTime == null) {
                break missingId;
            }

            id = R.id.tv_reach_start_time;
            TextView tvReachStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvReachStartTime == null) {
                break missingId;
            }

            id = R.id.tv_trip_detail_person;
            TextView tvTripDetailPerson = ViewBindings.findChildViewById(rootView, id);
            if (tvTripDetailPerson == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeed; the cast assumes the root passed in is
            // a ScrollView and throws ClassCastException otherwise.
            return new LayoutTripCenterBinding((ScrollView) rootView, carpoolDateView,
                    carpoolDistanceTimeView, deiverLayout, endStationView, homeItemArrowIcon,
                    startEndStationView, startStationView, tvDeiverName, tvGoUplocation,
                    tvReachEndTime, tvReachStartTime, tvTripDetailPerson);
        }
        // Runs only after a break; getResourceName turns the numeric id into its package:type/name
        // form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as an exception rather than a null field, so callers never
        // receive a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
