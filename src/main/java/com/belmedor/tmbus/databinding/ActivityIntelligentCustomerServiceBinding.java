/*
 * Holds typed references for the activity_intelligent_customer_service layout: a Button, an
 * EditText, a ListView, an inner LinearLayout and the included title layout. Either inflate
 * overload produces the root view and returns bind's result. bind checks the five children in a
 * fixed order before calling the private constructor. The result never has a null field; a missing
 * child ends bind with a NullPointerException.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.tmbus.R;

/**
 * A view binding for the R.layout.activity_intelligent_customer_service layout file.
 */
public final class ActivityIntelligentCustomerServiceBinding implements ViewBinding {
    /**
     * Root LinearLayout handed to bind; getRoot is the only way to reach it.
     */
    private final LinearLayout rootView;

    public final Button btnSend;

    public final EditText etSendmessage;

    public final ListView listview;

    public final ActivityTitleLayoutBinding mainTitleLayout;

    /**
     * A LinearLayout found beneath the root by R.id.rl_bottom, separate from the root itself.
     */
    public final LinearLayout rlBottom;

    private ActivityIntelligentCustomerServiceBinding(LinearLayout rootView, Button btnSend,
            EditText etSendmessage, ListView listview,
            ActivityTitleLayoutBinding mainTitleLayout, LinearLayout rlBottom) {
        this.rootView = rootView;
        this.btnSend = btnSend;
        this.etSendmessage = etSendmessage;
        this.listview = listview;
        this.mainTitleLayout = mainTitleLayout;
        this.rlBottom = rlBottom;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIntelligentCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attachment, leaving placement of the root to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIntelligentCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the returned view is the layout's own root. Attachment
        // follows via addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_intelligent_customer_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIntelligentCustomerServiceBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error below.
        int id;
        // Example: if only listview is absent, btn_send and et_sendmessage pass, id becomes
        // R.id.listview and the check breaks, so the message names listview.
        missingId: {
            id = R.id.btn_send;
            Button btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.et_sendmessage;
            EditText etSendmessage = ViewBindings.findChildViewById(rootView, id);
            if (etSendmessage == null) {
                break missingId;
            }

            id = R.id.listview;
            ListView listview = ViewBindings.findChildViewById(rootView, id);
            if (listview == null) {
                break missingId;
            }

            id = R.id.main_title_layout;
            View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainTitleLayout == null) {
                break missingId;
            }
            // The found view is wrapped in its own binding, through which the title's children are
            // read.
            ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

            id = R.id.rl_bottom;
            LinearLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
            if (rlBottom == null) {
                break missingId;
            }

            return new ActivityIntelligentCustomerServiceBinding((LinearLayout) rootView, btnSend,
                    etSendmessage, listview, binding_mainTitleLayout, rlBottom);
        }
        // Resolves the absent id to its resource name so the message is readable.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
