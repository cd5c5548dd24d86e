/*
 * Binds the activity_trade_refund_details_layout layout to two public fields: a LinearLayout root
 * holds an included title bar and a PullToRefreshListView. inflate builds the tree and bind checks
 * the title view first and then the list, so a layout missing both reports main_title_layout.
 */
package com.belmedor.netcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.netcar.R;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;

public final class ActivityTradeRefundDetailsLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ActivityTitleLayoutBinding mainTitleLayout;

    /**
     * Typed as PullToRefreshListView, so the view under pull_refresh_listView in the layout must
     * be that class or a subclass.
     */
    @NonNull
    public final PullToRefreshListView pullRefreshListView;

    private ActivityTradeRefundDetailsLayoutBinding(@NonNull LinearLayout rootView,
                                                    @NonNull ActivityTitleLayoutBinding mainTitleLayout,
                                                    @NonNull PullToRefreshListView pullRefreshListView) {
        this.rootView = rootView;
        this.mainTitleLayout = mainTitleLayout;
        this.pullRefreshListView = pullRefreshListView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTradeRefundDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, returning a root that the caller still has
        // to place, for example via setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTradeRefundDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_trade_refund_details_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTradeRefundDetailsLayoutBinding bind(@NonNull View rootView) {
        int id;
        // On a failed lookup, break jumps past the return to the throw below, with id already set
        // to the missing view.
        missingId: {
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

            // Only reached when both lookups succeeded; the cast requires the layout's root to be
            // a LinearLayout.
            return new ActivityTradeRefundDetailsLayoutBinding((LinearLayout) rootView, binding_mainTitleLayout,
                    pullRefreshListView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException with the resource name appended, not as a
        // null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
