/*
 * Binds the activity_trip_list_by_data_layout layout to typed fields. These are a LinearLayout
 * root, a LinearLayout under check_date_layout, a RecyclerView under date_recyclerview, included
 * error and title layouts, and a PullToRefreshListView. The inflate overloads lead into bind,
 * which verifies five ids in turn. It either returns a full instance or throws with the name of
 * the first absent id. Fields are final and public, so callers read views directly after a single
 * bind.
 */
package com.belmedor.netcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityErrorLayoutBinding;
import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.netcar.R;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;

/**
 * 描述: 行程列表
 */
public final class ActivityTripListByDataLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout checkDateLayout;

    /**
     * This binding sets no adapter or layout manager on the RecyclerView; whoever uses it must
     * supply both before it shows items.
     */
    @NonNull
    public final RecyclerView dateRecyclerview;

    @NonNull
    public final ActivityErrorLayoutBinding errorLayout;

    @NonNull
    public final ActivityTitleLayoutBinding mainTitleLayout;

    @NonNull
    public final PullToRefreshListView pullRefreshListView;

    /**
     * Takes six references in the order bind passes them; both LinearLayout parameters share a
     * type, so swapping them would still compile.
     */
    private ActivityTripListByDataLayoutBinding(@NonNull LinearLayout rootView,
                                                @NonNull LinearLayout checkDateLayout,
                                                @NonNull RecyclerView dateRecyclerview,
                                                @NonNull ActivityErrorLayoutBinding errorLayout,
                                                @NonNull ActivityTitleLayoutBinding mainTitleLayout,
                                                @NonNull PullToRefreshListView pullRefreshListView) {
        this.rootView = rootView;
        this.checkDateLayout = checkDateLayout;
        this.dateRecyclerview = dateRecyclerview;
        this.errorLayout = errorLayout;
        this.mainTitleLayout = mainTitleLayout;
        this.pullRefreshListView = pullRefreshListView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTripListByDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTripListByDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build matching layout params, while the actual attach
        // is left to the branch below.
        View root = inflater.inflate(R.layout.activity_trip_list_by_data_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTripListByDataLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup assigns id first; a null result breaks here to the throw, so the reported
        // id is always the first missing one in the order written.
        missingId: {
            id = R.id.check_date_layout;
            LinearLayout checkDateLayout = ViewBindings.findChildViewById(rootView, id);
            if (checkDateLayout == null) {
                break missingId;
            }

            id = R.id.date_recyclerview;
            // Generic inference casts the found view to RecyclerView at this assignment, so
            // another class under date_recyclerview throws ClassCastException.
            RecyclerView dateRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (dateRecyclerview == null) {
                break missingId;
            }

            id = R.id.error_layout;
            View errorLayout = ViewBindings.findChildViewById(rootView, id);
            if (errorLayout == null) {
                break missingId;
            }
            // The error and title includes are turned into bindings as they are found, each before
            // the next id is searched.
            ActivityErrorLayoutBinding binding_errorLayout = ActivityErrorLayoutBinding.bind(errorLayout);

            id = R.id.main_title_layout;
            View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainTitleLayout == null) {
                break missingId;
            }
            ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

            id = R.id.pull_refresh_listView;
            PullToRefreshListView pullRefreshListView = ViewBindings.findChildViewById(rootView, id);
            if (pullRefreshListView == null) {
                break missingId;
            }

            return new ActivityTripListByDataLayoutBinding((LinearLayout) rootView, checkDateLayout, dateRecyclerview,
                    binding_errorLayout, binding_mainTitleLayout, pullRefreshListView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, with getResourceName supplying the
        // readable id name after the fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
