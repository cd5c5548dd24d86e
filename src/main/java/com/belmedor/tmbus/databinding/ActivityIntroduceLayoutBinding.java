/*
 * Binds the activity_introduce_layout views, whose root is a RelativeLayout, to typed fields: a
 * TextView, a ViewPager and a LinearLayout. inflate builds the tree, and bind looks up the three
 * children in order. bind builds an instance only when all are present; otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.belmedor.tmbus.R;

/**
 * A view binding for the R.layout.activity_introduce_layout layout file.
 */
public final class ActivityIntroduceLayoutBinding implements ViewBinding {
    /**
     * The root is a RelativeLayout; bind casts to it, so a root of another type throws
     * ClassCastException.
     */
    private final RelativeLayout rootView;

    public final TextView enterBtn;

    public final ViewPager guidePages;

    public final LinearLayout pointLayout;

    private ActivityIntroduceLayoutBinding(RelativeLayout rootView, TextView enterBtn,
            ViewPager guidePages, LinearLayout pointLayout) {
        this.rootView = rootView;
        this.enterBtn = enterBtn;
        this.guidePages = guidePages;
        this.pointLayout = pointLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIntroduceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIntroduceLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches while inflating, so the inflated root reaches bind. A parent, if given,
        // supplies layout params and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_introduce_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIntroduceLayoutBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error below.
        int id;
        // id is set before each lookup; if both guidePages and pointLayout are absent, the break
        // comes at guidePages and that name is reported.
        missingId: {
            id = R.id.enter_btn;
            TextView enterBtn = ViewBindings.findChildViewById(rootView, id);
            if (enterBtn == null) {
                break missingId;
            }

            id = R.id.guidePages;
            ViewPager guidePages = ViewBindings.findChildViewById(rootView, id);
            if (guidePages == null) {
                break missingId;
            }

            id = R.id.pointLayout;
            LinearLayout pointLayout = ViewBindings.findChildViewById(rootView, id);
            if (pointLayout == null) {
                break missingId;
            }

            return new ActivityIntroduceLayoutBinding((RelativeLayout) rootView, enterBtn,
                    guidePages, pointLayout);
        }
        // Uses the resource name of the absent id for the message text.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
