/*
 * Binds one row of the station list by holding the root RelativeLayout together with its selection
 * icon and station-name text, so callers read them as fields instead of looking them up. Either
 * inflate the layout through one of the inflate methods, or call bind on a view already inflated
 * from that layout. Both paths end in bind, which checks that each required child exists before it
 * builds the object.
 */
package com.belmedor.netcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.netcar.R;

/**
 * ItemCheckStationsListLayoutBinding
 * 描述：站点列表布局
 */
public final class ItemCheckStationsListLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Icon with id iv_station_select; bind fails if the layout does not contain it.
     */
    @NonNull
    public final ImageView ivStationSelect;

    /**
     * This view is not looked up by id: bind reuses the root view itself, so this field and
     * getRoot return the same object.
     */
    @NonNull
    public final RelativeLayout stationListBgLayout;

    /**
     * 站点名称
     */
    @NonNull
    public final TextView tvStationName;

    private ItemCheckStationsListLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivStationSelect, @NonNull RelativeLayout stationListBgLayout,
            @NonNull TextView tvStationName) {
        this.rootView = rootView;
        this.ivStationSelect = ivStationSelect;
        this.stationListBgLayout = stationListBgLayout;
        this.tvStationName = tvStationName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCheckStationsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCheckStationsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. The parent is passed only so the root's
        // layout params are built for that container, and attaching is done by the addView below.
        // If attachToParent is true and parent is null, parent.addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_check_stations_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCheckStationsListLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // Each step stores the id before the lookup. If the lookup returns null and the block
            // is left, id still holds the id of the view that was missing.
            id = R.id.iv_station_select;
            ImageView ivStationSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivStationSelect == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the root is not a RelativeLayout.
            RelativeLayout stationListBgLayout = (RelativeLayout) rootView;

            id = R.id.tv_station_name;
            TextView tvStationName = ViewBindings.findChildViewById(rootView, id);
            if (tvStationName == null) {
                break missingId;
            }

            return new ItemCheckStationsListLayoutBinding((RelativeLayout) rootView, ivStationSelect,
                    stationListBgLayout, tvStationName);
        }
        // Reached only through a break. It turns the numeric id into its resource name so the
        // error message shows which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
