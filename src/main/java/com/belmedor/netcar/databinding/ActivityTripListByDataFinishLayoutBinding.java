/*
 * Binds the activity_trip_list_by_data_finish_layout layout to typed fields: a LinearLayout root,
 * an included error layout, a keyword TextView, an included title bar and a PullToRefreshListView.
 * inflate produces the tree and bind fills the fields by id, turning the two included views into
 * their own bindings. Any absent id stops bind with an exception, so no partly filled instance
 * exists.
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

import com.belmedor.base.databinding.ActivityErrorLayoutBinding;
import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.netcar.R;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;

/**
 * 描述: 行程列表
 */
public final class ActivityTripListByDataFinishLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the binding made from the included error view, so its inner views are reached through
     * this object.
     */
    @NonNull
    public final ActivityErrorLayoutBinding errorLayout;

    @NonNull
    public final TextView keywordView;

    @NonNull
    public final ActivityTitleLayoutBinding mainTitleLayout;

    @NonNull
    public final PullToRefreshListView pullRefreshListView;

    /**
     * Private, so bind is the only way to create a binding and every field it receives has passed
     * a null check.
     */
    private ActivityTripListByDataFinishLayoutBinding(@NonNull LinearLayout rootView,
                                                      @NonNull ActivityErrorLayoutBinding errorLayout,
                                                      @NonNull TextView keywordView,
                                                      @NonNull ActivityTitleLayoutBinding mainTitleLayout,
                                                      @NonNull PullToRefreshListView pullRefreshListView) {
        this.rootView = rootView;
        this.errorLayout = errorLayout;
        this.keywordView = keywordView;
        this.mainTitleLayout = mainTitleLayout;
        this.pullRefreshListView = pullRefreshListView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTripListByDataFinishLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTripListByDataFinishLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent,
                                                                    boolean attachToParent) {
        // The third argument is always false here; the attach, when wanted, is done by the addView
        // call that follows and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_trip_list_by_data_finish_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTripListByDataFinishLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The error layout is checked first and the list last, matching the alphabetical order of
        // the id names.
        missingId: {
            id = R.id.error_layout;
            View errorLayout = ViewBindings.findChildViewById(rootView, id);
            if (errorLayout == null) {
                break missingId;
            }
            // The included error view is wrapped at once, before keyword_view is searched, so this
            // nested bind runs ahead of the remaining lookups.
            ActivityErrorLayoutBinding binding_errorLayout = ActivityErrorLayoutBinding.bind(errorLayout);

            id = R.id.keyword_view;
            TextView keywordView = ViewBindings.findChildViewById(rootView, id);
            if (keywordView == null) {
                break missingId;
            }

            id = R.id.main_title_layout;
            View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainTitleLayout == null) {
                break missingId;
            }
            // Second nested binding, built the same way from the included title view.
            ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

            id = R.id.pull_refresh_listView;
            PullToRefreshListView pullRefreshListView = ViewBindings.findChildViewById(rootView, id);
            if (pullRefreshListView == null) {
                break missingId;
            }

            // Both included layouts are passed as bindings, not raw views; the root cast assumes a
            // LinearLayout.
            return new ActivityTripListByDataFinishLayoutBinding((LinearLayout) rootView, binding_errorLayout,
                    keywordView, binding_mainTitleLayout, pullRefreshListView);
        }
        // Message example: without keyword_view, id still holds R.id.keyword_view, and the thrown
        // text is the fixed prefix followed by its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
