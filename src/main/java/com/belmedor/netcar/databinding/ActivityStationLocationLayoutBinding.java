/*
 * Binds the activity_station_location_layout layout to typed fields: a RelativeLayout root, a
 * bottom bar, an included title bar, a MapView, a left ImageView, a name TextView and a right
 * LinearLayout. inflate creates the tree and bind resolves every field by id. bind stops with an
 * exception that names the first absent id. A binding is either complete or never created, because
 * only bind calls the private constructor.
 */
package com.belmedor.netcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.belmedor.netcar.R;

/**
 * 描述: 站点查看地图
 */
public final class ActivityStationLocationLayoutBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose RelativeLayout return type narrows the View
     * that ViewBinding declares.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final ActivityTitleLayoutBinding mainTitleLayout;

    @NonNull
    public final MapView map;

    @NonNull
    public final ImageView stationLeftIcon;

    @NonNull
    public final TextView stationNameView;

    @NonNull
    public final LinearLayout stationRightView;

    private ActivityStationLocationLayoutBinding(@NonNull RelativeLayout rootView,
                                                 @NonNull LinearLayout bottomLayout,
                                                 @NonNull ActivityTitleLayoutBinding mainTitleLayout,
                                                 @NonNull MapView map, @NonNull ImageView stationLeftIcon,
                                                 @NonNull TextView stationNameView,
                                                 @NonNull LinearLayout stationRightView) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.mainTitleLayout = mainTitleLayout;
        this.map = map;
        this.stationLeftIcon = stationLeftIcon;
        this.stationNameView = stationNameView;
        this.stationRightView = stationRightView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStationLocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStationLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToParent forced to false gives the root the parent's
        // layout params without adding it; the manual addView that follows needs parent to be
        // non-null.
        View root = inflater.inflate(R.layout.activity_station_location_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStationLocationLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in alphabetical order of the id names, and that order decides which id is
        // reported when several views are absent.
        missingId: {
            id = R.id.bottom_layout;
            // The declared variable type picks the generic return type of findChildViewById, so a
            // view of another class under this id fails with ClassCastException at this
            // assignment.
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.main_title_layout;
            View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainTitleLayout == null) {
                break missingId;
            }
            // The nested bind runs as soon as the title view is found, before map and the station
            // views are looked up.
            ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

            id = R.id.map;
            MapView map = ViewBindings.findChildViewById(rootView, id);
            if (map == null) {
                break missingId;
            }

            id = R.id.station_left_icon;
            ImageView stationLeftIcon = ViewBindings.findChildViewById(rootView, id);
            if (stationLeftIcon == null) {
                break missingId;
            }

            id = R.id.station_name_view;
            TextView stationNameView = ViewBindings.findChildViewById(rootView, id);
            if (stationNameView == null) {
                break missingId;
            }

            id = R.id.station_right_view;
            LinearLayout stationRightView = ViewBindings.findChildViewById(rootView, id);
            if (stationRightView == null) {
                break missingId;
            }

            // Assumes the layout root is a RelativeLayout; any other root class throws
            // ClassCastException here even when every child was found.
            return new ActivityStationLocationLayoutBinding((RelativeLayout) rootView, bottomLayout,
                    binding_mainTitleLayout, map, stationLeftIcon, stationNameView, stationRightView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
