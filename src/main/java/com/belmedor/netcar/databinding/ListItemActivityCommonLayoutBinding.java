/*
 * Binds the LinearLayout-rooted list_item_activity_common_layout to three child views held in
 * final fields: an ImageView and two station TextViews. Both inflate methods delegate to bind.
 * bind looks up the ids in a fixed order and either builds the object or throws, naming the first
 * id it cannot find.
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
 * ListItemActivityCommonLayoutBinding class for layout file
 * com/belmedor/netcar/R.layout.list_item_activity_common_layout
 */
public final class ListItemActivityCommonLayoutBinding implements ViewBinding {

    /**
     * Top of the tree; getRoot returns it typed as LinearLayout.
     */
    private final LinearLayout rootView;

    public final ImageView centerArrow;

    public final TextView endStationView;

    public final TextView startStationView;

    /**
     * Reached only from bind, after all three lookups have returned non-null views.
     */
    private ListItemActivityCommonLayoutBinding(LinearLayout rootView, ImageView centerArrow,
            TextView endStationView, TextView startStationView) {
        this.rootView = rootView;
        this.centerArrow = centerArrow;
        this.endStationView = endStationView;
        this.startStationView = startStationView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemActivityCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemActivityCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params for the root, while false leaves attaching to the
        // check below.
        View root = inflater.inflate(R.layout.list_item_activity_common_layout, parent, false);
        // Callers that pass true must also pass a parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemActivityCommonLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing.
        int id;
        // id is rewritten before each lookup, so it names the missing view at a break; with
        // center_arrow present and end_station_view absent, the message names end_station_view.
        missingId: {
            id = R.id.center_arrow;
            ImageView centerArrow = ViewBindings.findChildViewById(rootView, id);
            if (centerArrow == null) {
                break missingId;
            }

            id = R.id.end_station_view;
            TextView endStationView = ViewBindings.findChildViewById(rootView, id);
            if (endStationView == null) {
                break missingId;
            }

            id = R.id.start_station_view;
            TextView startStationView = ViewBindings.findChildViewById(rootView, id);
            if (startStationView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the supplied root is not a LinearLayout.
            return new ListItemActivityCommonLayoutBinding((LinearLayout) rootView, centerArrow,
                    endStationView, startStationView);
        }
        // Only reached by a break; the resource name makes the failure readable instead of a bare
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
