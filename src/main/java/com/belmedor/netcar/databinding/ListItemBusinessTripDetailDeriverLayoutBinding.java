/*
 * Binds the list_item_business_trip_detail_deriver_layout layout, rooted at a LinearLayout, to six
 * child views: four TextViews, a LinearLayout and a plain View. The one-argument inflate calls the
 * three-argument form with no parent. That form inflates, may attach the root, and hands it to
 * bind. bind checks the ids in declaration order and returns a fully populated object, or throws
 * naming the first id that is missing.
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
 * ListItemBusinessTripDetailDeriverLayoutBinding class for layout file
 * com/belmedor/netcar/R.layout.list_item_business_trip_detail_deriver_layout
 */
public final class ListItemBusinessTripDetailDeriverLayoutBinding implements ViewBinding {

    /**
     * Top of the tree, returned by getRoot; no other method reads it.
     */
    private final LinearLayout rootView;

    public final TextView tvBusplate;

    public final TextView tvDerivername;

    public final TextView tvDeriverphone;

    public final TextView tvSeatcount;

    public final LinearLayout userLayout;

    /**
     * Held as a plain View, so only View methods such as visibility changes are available without
     * a cast.
     */
    public final View vLine;

    /**
     * Private, so every instance comes from bind with all six views present.
     */
    private ListItemBusinessTripDetailDeriverLayoutBinding(LinearLayout rootView,
            TextView tvBusplate, TextView tvDerivername, TextView tvDeriverphone,
            TextView tvSeatcount, LinearLayout userLayout, View vLine) {
        this.rootView = rootView;
        this.tvBusplate = tvBusplate;
        this.tvDerivername = tvDerivername;
        this.tvDeriverphone = tvDeriverphone;
        this.tvSeatcount = tvSeatcount;
        this.userLayout = userLayout;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemBusinessTripDetailDeriverLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemBusinessTripDetailDeriverLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives the root its layout params even though it is not attached yet.
        View root = inflater.inflate(R.layout.list_item_business_trip_detail_deriver_layout, parent, false);
        // A true flag with a null parent would fail at addView, so callers that attach must supply
        // the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemBusinessTripDetailDeriverLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing.
        int id;
        // At each break, id holds the id of the view that was not found; for example, if
        // tv_busplate and tv_derivername resolve but tv_deriverphone does not, the exception names
        // tv_deriverphone and the later ids are never searched.
        missingId: {
            id = R.id.tv_busplate;
            TextView tvBusplate = ViewBindings.findChildViewById(rootView, id);
            if (tvBusplate == null) {
                break missingId;
            }

            id = R.id.tv_derivername;
            TextView tvDerivername = ViewBindings.findChildViewById(rootView, id);
            if (tvDerivername == null) {
                break missingId;
            }

            id = R.id.tv_deriverphone;
            TextView tvDeriverphone = ViewBindings.findChildViewById(rootView, id);
            if (tvDeriverphone == null) {
                break missingId;
            }

            id = R.id.tv_seatcount;
            TextView tvSeatcount = ViewBindings.findChildViewById(rootView, id);
            if (tvSeatcount == null) {
                break missingId;
            }

            id = R.id.user_layout;
            LinearLayout userLayout = ViewBindings.findChildViewById(rootView, id);
            if (userLayout == null) {
                break missingId;
            }

            id = R.id.v_line;
            // Any View subclass matches this declared type, so unlike the TextView lookups this
            // step can fail only when the id is absent, not on type.
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // The cast assumes a LinearLayout root; any other root class throws ClassCastException
            // here.
            return new ListItemBusinessTripDetailDeriverLayoutBinding((LinearLayout) rootView,
                    tvBusplate, tvDerivername, tvDeriverphone, tvSeatcount, userLayout, vLine);
        }
        // getResourceName converts the id from the failed step into a readable name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
