/*
 * Binds the list_item_my_itinerary_layout layout, rooted at a LinearLayout, to five child views:
 * four TextViews and a LinearLayout. The inflate overloads converge on bind. bind checks the ids
 * in order and either returns a fully populated object or throws with the first missing id's
 * resource name.
 */
package com.belmedor.netcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.netcar.R;

/**
 * ListItemMyItineraryLayoutBinding class for layout file
 * com/belmedor/netcar/R.layout.list_item_my_itinerary_layout
 */
public final class ListItemMyItineraryLayoutBinding implements ViewBinding {

    /**
     * Top of the tree, returned by getRoot typed as LinearLayout.
     */
    private final LinearLayout rootView;

    public final TextView dateView;

    public final TextView lineNo;

    /**
     * A TextView here, whereas the view with the same id name in LayoutTripCenterBinding is a
     * LinearLayout; each binding follows its own layout.
     */
    public final TextView startEndStationView;

    public final TextView statusView;

    public final LinearLayout statusViewLayout;

    /**
     * Private; bind is the only caller, after all five lookups succeed.
     */
    private ListItemMyItineraryLayoutBinding(LinearLayout rootView, TextView dateView,
            TextView lineNo, TextView startEndStationView, TextView statusView,
            LinearLayout statusViewLayout) {
        this.rootView = rootView;
        this.dateView = dateView;
        this.lineNo = lineNo;
        this.startEndStationView = startEndStationView;
        this.statusView = statusView;
        this.statusViewLayout = statusViewLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemMyItineraryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemMyItineraryLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params for the root, and false defers attaching to the check
        // below.
        View root = inflater.inflate(R.layout.list_item_my_itinerary_layout, parent, false);
        // Callers passing true must pass a non-null parent, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemMyItineraryLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing.
        int id;
        // id is updated before each search, so a break leaves it naming the missing view: if
        // date_view is found but line_no is not, the exception reports line_no.
        missingId: {
            id = R.id.date_view;
            TextView dateView = ViewBindings.findChildViewById(rootView, id);
            if (dateView == null) {
                break missingId;
            }

            id = R.id.line_no;
            TextView lineNo = ViewBindings.findChildViewById(rootView, id);
            if (lineNo == null) {
                break missingId;
            }

            id = R.id.start_end_station_view;
            // A view with this id that is not a TextView throws ClassCastException here instead of
            // breaking out of the block.
            TextView startEndStationView = ViewBindings.findChildViewById(rootView, id);
            if (startEndStationView == null) {
                break missingId;
            }

            id = R.id.status_view;
            TextView statusView = ViewBindings.findChildViewById(rootView, id);
            if (statusView == null) {
                break missingId;
            }

            id = R.id.status_view_layout;
            LinearLayout statusViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (statusViewLayout == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a LinearLayout.
            return new ListItemMyItineraryLayoutBinding((LinearLayout) rootView, dateView, lineNo,
                    startEndStationView, statusView, statusViewLayout);
        }
        // Only reached after a break; the resource name makes the failing id readable in the
        // exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
