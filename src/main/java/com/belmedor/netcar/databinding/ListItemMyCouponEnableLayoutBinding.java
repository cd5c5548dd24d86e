/*
 * Binds the list_item_my_coupon_enable_layout layout, rooted at a LinearLayout, to six child
 * views: four TextViews and two CouponViews. Either inflate method produces a root and passes it
 * to bind. bind resolves the ids one by one and returns an object with every field set. Otherwise
 * it throws at the first id it cannot find, so no partly bound instance exists.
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
import com.belmedor.netcar.widget.coupon.CouponView;

/**
 * ListItemMyCouponEnableLayoutBinding class for layout file
 * com/belmedor/netcar/R.layout.list_item_my_coupon_enable_layout
 */
public final class ListItemMyCouponEnableLayoutBinding implements ViewBinding {

    /**
     * Top of the tree, exposed only through getRoot.
     */
    private final LinearLayout rootView;

    public final TextView couponDateView;

    public final TextView couponDetailView;

    public final TextView couponNameView;

    /**
     * Two fields share the CouponView type; bind fills them from the distinct ids couponView and
     * status_main_view, so they refer to separate views.
     */
    public final CouponView couponView;

    public final CouponView statusMainView;

    public final TextView statusView;

    /**
     * Private; only bind constructs instances, after every lookup has succeeded.
     */
    private ListItemMyCouponEnableLayoutBinding(LinearLayout rootView, TextView couponDateView,
            TextView couponDetailView, TextView couponNameView, CouponView couponView,
            CouponView statusMainView, TextView statusView) {
        this.rootView = rootView;
        this.couponDateView = couponDateView;
        this.couponDetailView = couponDetailView;
        this.couponNameView = couponNameView;
        this.couponView = couponView;
        this.statusMainView = statusMainView;
        this.statusView = statusView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemMyCouponEnableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemMyCouponEnableLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives the root its layout params while false keeps it detached for the check
        // below.
        View root = inflater.inflate(R.layout.list_item_my_coupon_enable_layout, parent, false);
        // A true flag needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemMyCouponEnableLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing.
        int id;
        // Each lookup first records its id, so at a break id names the absent view: with
        // coupon_date_view and coupon_detail_view present but coupon_name_view absent, the
        // exception cites coupon_name_view.
        missingId: {
            id = R.id.coupon_date_view;
            TextView couponDateView = ViewBindings.findChildViewById(rootView, id);
            if (couponDateView == null) {
                break missingId;
            }

            id = R.id.coupon_detail_view;
            TextView couponDetailView = ViewBindings.findChildViewById(rootView, id);
            if (couponDetailView == null) {
                break missingId;
            }

            id = R.id.coupon_name_view;
            TextView couponNameView = ViewBindings.findChildViewById(rootView, id);
            if (couponNameView == null) {
                break missingId;
            }

            id = R.id.couponView;
            // The result must be a CouponView; a view of another class with this id throws
            // ClassCastException here.
            CouponView couponView = ViewBindings.findChildViewById(rootView, id);
            if (couponView == null) {
                break missingId;
            }

            id = R.id.status_main_view;
            CouponView statusMainView = ViewBindings.findChildViewById(rootView, id);
            if (statusMainView == null) {
                break missingId;
            }

            id = R.id.status_view;
            TextView statusView = ViewBindings.findChildViewById(rootView, id);
            if (statusView == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top view is not a
            // LinearLayout.
            return new ListItemMyCouponEnableLayoutBinding((LinearLayout) rootView, couponDateView,
                    couponDetailView, couponNameView, couponView, statusMainView, statusView);
        }
        // Runs only after a break; the numeric id becomes its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
