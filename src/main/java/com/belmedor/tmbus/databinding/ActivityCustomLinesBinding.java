/*
 * Holds typed references to the views of the activity_custom_lines layout. Either inflate overload
 * builds the view tree and passes its root to bind. bind finds each required child by id, wraps
 * the two included layouts in their own bindings, and stores them all in final fields. An instance
 * exists only when every child is found; otherwise bind throws.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.belmedor.base.databinding.ActivityErrorLayoutBinding;
import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.tmbus.R;

/**
 * A view binding for the R.layout.activity_custom_lines layout file.
 */
public final class ActivityCustomLinesBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ViewPager busViewpager;

    public final ActivityErrorLayoutBinding errorLayout;

    public final ActivityTitleLayoutBinding mainTitleLayout;

    public final RecyclerView recyclerView;

    /**
     * Private, so bind is the only source of instances and no field is ever left null.
     */
    private ActivityCustomLinesBinding(LinearLayout rootView, ViewPager busViewpager,
            ActivityErrorLayoutBinding errorLayout, ActivityTitleLayoutBinding mainTitleLayout,
            RecyclerView recyclerView) {
        this.rootView = rootView;
        this.busViewpager = busViewpager;
        this.errorLayout = errorLayout;
        this.mainTitleLayout = mainTitleLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCustomLinesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCustomLinesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the inflated root, not the parent, is returned and handed
        // to bind; the parent only shapes the root's layout params. With attachToParent true,
        // parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.activity_custom_lines, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCustomLinesBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error below.
        int id;
        // For example, with both error_layout and recyclerView absent, the bus_viewpager check
        // passes, id is then set to R.id.error_layout and that check breaks, so the message
        // reports error_layout.
        missingId: {
            id = R.id.bus_viewpager;
            ViewPager busViewpager = ViewBindings.findChildViewById(rootView, id);
            if (busViewpager == null) {
                break missingId;
            }

            id = R.id.error_layout;
            View errorLayout = ViewBindings.findChildViewById(rootView, id);
            if (errorLayout == null) {
                break missingId;
            }
            // Children of the included layout are then reached through errorLayout, not through
            // this root.
            ActivityErrorLayoutBinding binding_errorLayout = ActivityErrorLayoutBinding.bind(errorLayout);

            id = R.id.main_title_layout;
            View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainTitleLayout == null) {
                break missingId;
            }
            ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException even though
            // all children were found.
            return new ActivityCustomLinesBinding((LinearLayout) rootView, busViewpager,
                    binding_errorLayout, binding_mainTitleLayout, recyclerView);
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
