/*
 * Binds the views of the layout this class inflates: two included layouts, a PullToRefreshListView
 * and a TextView, all beneath a LinearLayout root. inflate builds the tree and defers to bind.
 * bind finds each child by id in a fixed order, wraps the included ones in their own bindings and
 * passes everything to the private constructor. Any absent child makes bind throw a
 * NullPointerException naming the first such id.
 */
package com.belmedor.tmbus.databinding;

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
import com.belmedor.pulltorefresh.library.PullToRefreshListView;
import com.belmedor.tmbus.R;

/**
 * A view binding for the R.layout.activity_hengtong_consumption layout file.
 */
public final class ActivityHengtongConsumptionBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Nested binding over the view found at error_layout.
     */
    public final ActivityErrorLayoutBinding errorLayout;

    public final ActivityTitleLayoutBinding mainTitleLayout;

    /**
     * Held as a PullToRefreshListView, so a view of another class under pull_refresh_listView
     * makes bind throw ClassCastException.
     */
    public final PullToRefreshListView pullRefreshListView;

    public final TextView tvTime;

    private ActivityHengtongConsumptionBinding(LinearLayout rootView,
            ActivityErrorLayoutBinding errorLayout, ActivityTitleLayoutBinding mainTitleLayout,
            PullToRefreshListView pullRefreshListView, TextView tvTime) {
        this.rootView = rootView;
        this.errorLayout = errorLayout;
        this.mainTitleLayout = mainTitleLayout;
        this.pullRefreshListView = pullRefreshListView;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHengtongConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHengtongConsumptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Nothing is attached during inflation, so the layout root is what bind receives. parent
        // only informs layout params, and it must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.activity_hengtong_consumption, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHengtongConsumptionBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error below.
        int id;
        // Order matters for the error: with pull_refresh_listView and tv_time both absent, id
        // holds R.id.pull_refresh_listView at the break, and that is the name reported.
        missingId: {
            id = R.id.error_layout;
            View errorLayout = ViewBindings.findChildViewById(rootView, id);
            if (errorLayout == null) {
                break missingId;
            }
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

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Only reached once all four children exist; the root is then cast to LinearLayout.
            return new ActivityHengtongConsumptionBinding((LinearLayout) rootView,
                    binding_errorLayout, binding_mainTitleLayout, pullRefreshListView, tvTime);
        }
        // Turns the int id into its resource name for the exception message.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
