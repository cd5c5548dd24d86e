/*
 * Holds the views of a map marker layout: a car icon and a text for the plate, under a
 * LinearLayout root. inflate builds the view from item_search_address_marker_layout and passes it
 * to bind. bind requires both children and throws if either is absent.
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
 * ItemSearchAddressMarkerLayoutBinding
 * 描述：地图marker 布局
 */
public final class ItemSearchAddressMarkerLayoutBinding implements ViewBinding {
    /**
     * Root returned by getRoot. When the binding comes from inflate, this is the view that the
     * marker layout inflated.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * 车牌
     */
    @NonNull
    public final TextView carNumView;

    /**
     * 车辆图标
     */
    @NonNull
    public final ImageView carView;

    /**
     * Called only from bind, once both children have been found.
     */
    private ItemSearchAddressMarkerLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView carNumView,
            @NonNull ImageView carView) {
        this.rootView = rootView;
        this.carNumView = carNumView;
        this.carView = carView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchAddressMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the marker view detached, with no parent and no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchAddressMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach. Attaching, if requested, happens through the addView
        // below, and a null parent there throws NullPointerException.
        View root = inflater.inflate(R.layout.item_search_address_marker_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchAddressMarkerLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // car_num_view is checked before car_view, so if both are missing the error names
            // car_num_view.
            id = R.id.car_num_view;
            TextView carNumView = ViewBindings.findChildViewById(rootView, id);
            if (carNumView == null) {
                break missingId;
            }

            id = R.id.car_view;
            ImageView carView = ViewBindings.findChildViewById(rootView, id);
            if (carView == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the view passed in is not a LinearLayout.
            return new ItemSearchAddressMarkerLayoutBinding((LinearLayout) rootView, carNumView, carView);
        }
        // Only reached through a break, with id still set to the child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
