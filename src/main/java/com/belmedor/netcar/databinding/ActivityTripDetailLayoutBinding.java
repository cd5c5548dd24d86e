/*
 * Binds the activity_trip_detail_layout layout to thirteen typed references: a LinearLayout root,
 * four inner LinearLayouts, a CountDownView, two ImageViews, an included title bar, a MapView and
 * three TextViews. inflate builds the tree and hands it to bind, which looks up twelve ids one
 * after another. bind stops at the first missing id by throwing with its resource name. Only a
 * binding with every view present is constructed, and its fields never change after that.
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

import com.amap.api.maps.MapView;
import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.netcar.R;
import com.belmedor.netcar.widget.CountDownView;

/**
 * 描述: 行程详情
 */
public final class ActivityTripDetailLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final LinearLayout bottomLeftLayout;

    @NonNull
    public final LinearLayout bottomRightLayout;

    /**
     * Found under the csv id and typed as CountDownView, so that id must belong to a view of that
     * class in the layout.
     */
    @NonNull
    public final CountDownView csv;

    @NonNull
    public final LinearLayout dataLayout;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final ActivityTitleLayoutBinding mainTitleLayout;

    /**
     * The MapView is handed over as found; this binding forwards no lifecycle calls to it.
     */
    @NonNull
    public final MapView map;

    @NonNull
    public final TextView topTipsView;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvRight;

    /**
     * Several parameters share a type: four LinearLayouts, two ImageViews and three TextViews.
     * Swapping two of them in the call from bind would still compile while wiring the wrong views
     * to the fields.
     */
    private ActivityTripDetailLayoutBinding(@NonNull LinearLayout rootView,
                                            @NonNull LinearLayout bottomLayout,
                                            @NonNull LinearLayout bottomLeftLayout,
                                            @NonNull LinearLayout bottomRightLayout, @NonNull CountDownView csv,
                                            @NonNull LinearLayout dataLayout, @NonNull ImageView ivLeft,
                                            @NonNull ImageView ivRight,
                                            @NonNull ActivityTitleLayoutBinding mainTitleLayout,
                                            @NonNull MapView map, @NonNull TextView topTipsView,
                                            @NonNull TextView tvLeft, @NonNull TextView tvRight) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.bottomLeftLayout = bottomLeftLayout;
        this.bottomRightLayout = bottomRightLayout;
        this.csv = csv;
        this.dataLayout = dataLayout;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.mainTitleLayout = mainTitleLayout;
        this.map = map;
        this.topTipsView = topTipsView;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTripDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for the common activity case: no parent, no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTripDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent when it is given, but attachment waits for the check
        // below; passing true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_trip_detail_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTripDetailLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block acts as a single exit for every missing view: each null check breaks
        // out with id still set to the id just searched.
        missingId: {
            id = R.id.bottom_layout;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.bottom_left_layout;
            LinearLayout bottomLeftLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLeftLayout == null) {
                break missingId;
            }

            id = R.id.bottom_right_layout;
            LinearLayout bottomRightLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomRightLayout == null) {
                break missingId;
            }

            id = R.id.csv;
            // findChildViewById searches under rootView for this id and returns null when no such
            // view exists, which sends control to the throw.
            CountDownView csv = ViewBindings.findChildViewById(rootView, id);
            if (csv == null) {
                break missingId;
            }

            id = R.id.data_layout;
            LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
            if (dataLayout == null) {
                break missingId;
            }

            id = R.id.iv_left;
            ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.iv_right;
            ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            // The title view is resolved eighth, in alphabetical order with the other ids, and is
            // wrapped by ActivityTitleLayoutBinding.bind before map is searched.
            id = R.id.main_title_layout;
            View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainTitleLayout == null) {
                break missingId;
            }
            ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

            id = R.id.map;
            MapView map = ViewBindings.findChildViewById(rootView, id);
            if (map == null) {
                break missingId;
            }

            id = R.id.top_tips_view;
            TextView topTipsView = ViewBindings.findChildViewById(rootView, id);
            if (topTipsView == null) {
                break missingId;
            }

            id = R.id.tv_left;
            TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvLeft == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter list exactly; the cast
            // requires the root to be a LinearLayout.
            return new ActivityTripDetailLayoutBinding((LinearLayout) rootView, bottomLayout, bottomLeftLayout,
                    bottomRightLayout, csv, dataLayout, ivLeft, ivRight, binding_mainTitleLayout, map, topTipsView,
                    tvLeft, tvRight);
        }
        // For example, if all views exist except tv_right, the eleven earlier checks pass, id is
        // left at R.id.tv_right, and the message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
