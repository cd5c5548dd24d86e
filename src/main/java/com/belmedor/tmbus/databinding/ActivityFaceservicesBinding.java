/*
 * Gives typed access to the views of the activity_faceservices layout: five TextViews and the
 * included title layout. inflate creates the tree without attaching it during inflation. bind then
 * looks up the six children in a fixed order and builds the instance from them. Callers use
 * getRoot as the screen's content and the public fields for the children; a missing child makes
 * bind throw instead of returning.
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

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.tmbus.R;

/**
 * A view binding for the R.layout.activity_faceservices layout file.
 */
public final class ActivityFaceservicesBinding implements ViewBinding {
    /**
     * The LinearLayout that bind receives; kept private and exposed only through getRoot.
     */
    private final LinearLayout rootView;

    public final TextView closeSerivicesBtn;

    /**
     * Binding for the included title layout; the title's own views are read through it.
     */
    public final ActivityTitleLayoutBinding mainTitleLayout;

    public final TextView startSerivicesBtn;

    public final TextView tvChangePhoto;

    public final TextView tvMoney;

    public final TextView tvServicesType;

    private ActivityFaceservicesBinding(LinearLayout rootView, TextView closeSerivicesBtn,
            ActivityTitleLayoutBinding mainTitleLayout, TextView startSerivicesBtn,
            TextView tvChangePhoto, TextView tvMoney, TextView tvServicesType) {
        this.rootView = rootView;
        this.closeSerivicesBtn = closeSerivicesBtn;
        this.mainTitleLayout = mainTitleLayout;
        this.startSerivicesBtn = startSerivicesBtn;
        this.tvChangePhoto = tvChangePhoto;
        this.tvMoney = tvMoney;
        this.tvServicesType = tvServicesType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFaceservicesBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent with no attachment, which leaves placing the root to the
        // caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFaceservicesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_faceservices, parent, false);
        // Attachment is done here by addView after inflation, so parent must be non-null whenever
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFaceservicesBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error below.
        int id;
        // Worked case: if main_title_layout and tv_money are both absent, the close_serivices_btn
        // check passes and id is then set to R.id.main_title_layout. That lookup breaks, so the
        // error names main_title_layout, not tv_money.
        missingId: {
            id = R.id.close_serivices_btn;
            // The found view is cast to TextView on assignment, so a view of another class under
            // this id throws ClassCastException rather than breaking.
            TextView closeSerivicesBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeSerivicesBtn == null) {
                break missingId;
            }

            id = R.id.main_title_layout;
            View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainTitleLayout == null) {
                break missingId;
            }
            ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

            id = R.id.start_serivices_btn;
            TextView startSerivicesBtn = ViewBindings.findChildViewById(rootView, id);
            if (startSerivicesBtn == null) {
                break missingId;
            }

            id = R.id.tv_change_photo;
            TextView tvChangePhoto = ViewBindings.findChildViewById(rootView, id);
            if (tvChangePhoto == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_services_type;
            TextView tvServicesType = ViewBindings.findChildViewById(rootView, id);
            if (tvServicesType == null) {
                break missingId;
            }

            return new ActivityFaceservicesBinding((LinearLayout) rootView, closeSerivicesBtn,
                    binding_mainTitleLayout, startSerivicesBtn, tvChangePhoto, tvMoney,
                    tvServicesType);
        }
        // getResourceName turns the int id into its full resource name for the error text.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
