/*
 * Holds the views of one entry in the my-trips list: start and end station names, a purchase-type
 * icon, a trip-type layout with its text, and the start time, all under a LinearLayout root.
 * Callers either inflate through one of the inflate methods or pass an existing view to bind.
 * Inflation always goes through bind, so both paths apply the same presence checks. Six children
 * are required, and bind builds the object only when all six are found.
 */
package com.belmedor.netcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.netcar.R;

/**
 * ItemMyTripListLayoutBinding
 * 描述：我的行程页面行程列表布局
 */
public final class ItemMyTripListLayoutBinding implements ViewBinding {
    /**
     * Root of the inflated layout; it is kept private and reached only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * 目的地
     */
    @NonNull
    public final TextView itemEndStationName;

    /**
     * 出发地
     */
    @NonNull
    public final TextView itemStartStationName;

    /**
     * 购买类型图标
     */
    @NonNull
    public final ImageView ivBuyType;

    /**
     * 显示行程布局
     */
    @NonNull
    public final LinearLayout tripTypeLayout;

    /**
     * 行程始发时间
     */
    @NonNull
    public final TextView tvStartTime;

    /**
     * 显示行程类型
     */
    @NonNull
    public final TextView tvTripType;

    /**
     * Private, so bind is the only way to obtain an instance, and every field is already checked
     * as non-null by the time it is stored.
     */
    private ItemMyTripListLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView itemEndStationName,
            @NonNull TextView itemStartStationName, @NonNull ImageView ivBuyType,
            @NonNull LinearLayout tripTypeLayout, @NonNull TextView tvStartTime, @NonNull TextView tvTripType) {
        this.rootView = rootView;
        this.itemEndStationName = itemEndStationName;
        this.itemStartStationName = itemStartStationName;
        this.ivBuyType = ivBuyType;
        this.tripTypeLayout = tripTypeLayout;
        this.tvStartTime = tvStartTime;
        this.tvTripType = tvTripType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyTripListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is created detached and without parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyTripListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches here. A non-null parent only lets the root's layout params
        // match that container.
        View root = inflater.inflate(R.layout.item_my_trip_list_layout, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true; a null parent here throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyTripListLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // The id is set before each lookup, so after a break it identifies the view that was
            // not found. Lookups run from the end station name through to the trip type text.
            id = R.id.item_end_station_name;
            TextView itemEndStationName = ViewBindings.findChildViewById(rootView, id);
            if (itemEndStationName == null) {
                break missingId;
            }

            id = R.id.item_start_station_name;
            TextView itemStartStationName = ViewBindings.findChildViewById(rootView, id);
            if (itemStartStationName == null) {
                break missingId;
            }

            id = R.id.iv_buy_type;
            ImageView ivBuyType = ViewBindings.findChildViewById(rootView, id);
            if (ivBuyType == null) {
                break missingId;
            }

            id = R.id.trip_type_layout;
            // The trip-type layout is looked up as a child by id rather than being the root. If it
            // is missing, bind stops here like it does for any other child.
            LinearLayout tripTypeLayout = ViewBindings.findChildViewById(rootView, id);
            if (tripTypeLayout == null) {
                break missingId;
            }

            id = R.id.tv_start_time;
            TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStartTime == null) {
                break missingId;
            }

            id = R.id.tv_trip_type;
            TextView tvTripType = ViewBindings.findChildViewById(rootView, id);
            if (tvTripType == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the view passed to bind is not a
            // LinearLayout.
            return new ItemMyTripListLayoutBinding((LinearLayout) rootView, itemEndStationName, itemStartStationName,
                    ivBuyType, tripTypeLayout, tvStartTime, tvTripType);
        }
        // If tv_trip_type is missing, for example, the message reads "Missing required view with
        // ID: " followed by the name getResourceName gives for that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
