/*
 * Binds list_item_line_bus_list_layout, a LinearLayout-rooted layout, to nine child views held in
 * final fields. These are six TextViews, a FlowView, a plain View and a LinearLayout. The inflate
 * methods feed the inflated root into bind. bind resolves each id in a fixed order and builds the
 * object only when every lookup succeeds. Otherwise it throws, naming the first id it cannot find.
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

import com.belmedor.base.widget.flow.FlowView;
import com.belmedor.netcar.R;

/**
 * ListItemLineBusListLayoutBinding class for layout file
 * com/belmedor/netcar/R.layout.list_item_line_bus_list_layout
 */
public final class ListItemLineBusListLayoutBinding implements ViewBinding {

    /**
     * Top of the tree, returned by getRoot typed as LinearLayout.
     */
    private final LinearLayout rootView;

    public final TextView discountPriceView;

    /**
     * Typed as FlowView from the com.belmedor.base.widget.flow package; bind requires the view
     * with id flowVi to be of that class.
     */
    public final FlowView flowVi;

    /**
     * A plain View here, whereas the view with the same id name in LayoutTripCenterBinding is an
     * ImageView; each binding types its ids from its own layout.
     */
    public final View homeItemArrowIcon;

    public final TextView itemEndStationName;

    public final TextView itemStartStationName;

    /**
     * Bound as a TextView; this class attaches no listeners, so any behaviour is added by its
     * users.
     */
    public final TextView joinBtn;

    public final TextView lineBusName;

    public final TextView originalPriceView;

    public final LinearLayout startEndStationView;

    /**
     * Private; bind is the only caller, and it passes all nine views non-null.
     */
    private ListItemLineBusListLayoutBinding(LinearLayout rootView, TextView discountPriceView,
            FlowView flowVi, View homeItemArrowIcon, TextView itemEndStationName,
            TextView itemStartStationName, TextView joinBtn, TextView lineBusName,
            TextView originalPriceView, LinearLayout startEndStationView) {
        this.rootView = rootView;
        this.discountPriceView = discountPriceView;
        this.flowVi = flowVi;
        this.homeItemArrowIcon = homeItemArrowIcon;
        this.itemEndStationName = itemEndStationName;
        this.itemStartStationName = itemStartStationName;
        this.joinBtn = joinBtn;
        this.lineBusName = lineBusName;
        this.originalPriceView = originalPriceView;
        this.startEndStationView = startEndStationView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemLineBusListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the root is returned unattached and without
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemLineBusListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies the root's layout params; attaching happens separately
        // below.
        View root = inflater.inflate(R.layout.list_item_line_bus_list_layout, parent, false);
        // Passing true requires a non-null parent, since addView is invoked on it unchecked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemLineBusListLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing.
        int id;
        // id is reassigned before every lookup, so at a break it identifies the failed view: if
        // discount_price_view resolves but flowVi does not, the message names flowVi and nothing
        // after it is searched.
        missingId: {
            id = R.id.discount_price_view;
            TextView discountPriceView = ViewBindings.findChildViewById(rootView, id);
            if (discountPriceView == null) {
                break missingId;
            }

            id = R.id.flowVi;
            // A view with id flowVi that is not a FlowView throws ClassCastException on this
            // assignment rather than breaking out of the block.
            FlowView flowVi = ViewBindings.findChildViewById(rootView, id);
            if (flowVi == null) {
                break missingId;
            }

            id = R.id.home_item_arrow_icon;
            View homeItemArrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (homeItemArrowIcon == null) {
                break missingId;
            }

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

            id = R.id.join_btn;
            TextView joinBtn = ViewBindings.findChildViewById(rootView, id);
            if (joinBtn == null) {
                break missingId;
            }

            id = R.id.line_bus_name;
            TextView lineBusName = ViewBindings.findChildViewById(rootView, id);
            if (lineBusName == null) {
                break missingId;
            }

            id = R.id.original_price_view;
            TextView originalPriceView = ViewBindings.findChildViewById(rootView, id);
            if (originalPriceView == null) {
                break missingId;
            }

            id = R.id.start_end_station_view;
            LinearLayout startEndStationView = ViewBindings.findChildViewById(rootView, id);
            if (startEndStationView == null) {
                break missingId;
            }

            // Reached only after all nine lookups return views; the cast requires a LinearLayout
            // root.
            return new ListItemLineBusListLayoutBinding((LinearLayout) rootView, discountPriceView,
                    flowVi, homeItemArrowIcon, itemEndStationName, itemStartStationName, joinBtn,
                    lineBusName, originalPriceView, startEndStationView);
        }
        // Only reached by a break; the resource name of the failed id goes into the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
