/*
 * Provides typed fields for the activity_forget_pass_layout views: one inner LinearLayout, three
 * CheckBoxes, five EditTexts, two TextViews and the included title layout, twelve children in all.
 * inflate produces the root, and bind searches it for the children in a fixed order. bind builds
 * the binding only when all twelve are present. A missing child stops the search at once and
 * raises a NullPointerException naming that id, so no partly bound instance is returned.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.tmbus.R;

/**
 * A view binding for the R.layout.activity_forget_pass_layout layout file.
 */
public final class ActivityForgetPassLayoutBinding implements ViewBinding {
    /**
     * The root view; bind casts it to LinearLayout, so no other root type can be bound.
     */
    private final LinearLayout rootView;

    /**
     * A LinearLayout found beneath the root by R.id.card_layout, separate from the root itself.
     */
    public final LinearLayout cardLayout;

    public final CheckBox cbNewPassSee;

    public final CheckBox cbSurePassSee;

    public final CheckBox cbUserCardSee;

    public final EditText edCode;

    public final EditText edNewPassword;

    public final EditText edSurePassword;

    public final EditText edUserCard;

    public final TextView loginBtn;

    /**
     * Included title layout, wrapped so its children are read through this binding rather than
     * looked up again.
     */
    public final ActivityTitleLayoutBinding mainTitleLayout;

    public final TextView tvGetCode;

    public final EditText userName;

    /**
     * Private; bind is its only caller and passes the views in field order.
     */
    private ActivityForgetPassLayoutBinding(LinearLayout rootView, LinearLayout cardLayout,
            CheckBox cbNewPassSee, CheckBox cbSurePassSee, CheckBox cbUserCardSee, EditText edCode,
            EditText edNewPassword, EditText edSurePassword, EditText edUserCard, TextView loginBtn,
            ActivityTitleLayoutBinding mainTitleLayout, TextView tvGetCode, EditText userName) {
        this.rootView = rootView;
        this.cardLayout = cardLayout;
        this.cbNewPassSee = cbNewPassSee;
        this.cbSurePassSee = cbSurePassSee;
        this.cbUserCardSee = cbUserCardSee;
        this.edCode = edCode;
        this.edNewPassword = edNewPassword;
        this.edSurePassword = edSurePassword;
        this.edUserCard = edUserCard;
        this.loginBtn = loginBtn;
        this.mainTitleLayout = mainTitleLayout;
        this.tvGetCode = tvGetCode;
        this.userName = userName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityForgetPassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout params are not generated from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityForgetPassLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root that bind
        // expects. If attachToParent is true with a null parent, addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_forget_pass_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityForgetPassLayoutBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error below.
        int id;
        // id is reassigned before every lookup, so when a break leaves this block it holds the id
        // that was not found. For example, with ed_code and user_name both absent, the four
        // earlier checks pass and the error names ed_code.
        missingId: {
            id = R.id.card_layout;
            // The lookup result is cast to the declared type on assignment; a view of another
            // class under this id throws ClassCastException instead of breaking.
            LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardLayout == null) {
                break missingId;
            }

            id = R.id.cb_new_pass_see;
            CheckBox cbNewPassSee = ViewBindings.findChildViewById(rootView, id);
            if (cbNewPassSee == null) {
                break missingId;
            }

            id = R.id.cb_sure_pass_see;
            CheckBox cbSurePassSee = ViewBindings.findChildViewById(rootView, id);
            if (cbSurePassSee == null) {
                break missingId;
            }

            id = R.id.cb_user_card_see;
            CheckBox cbUserCardSee = ViewBindings.findChildViewById(rootView, id);
            if (cbUserCardSee == null) {
                break missingId;
            }

            id = R.id.ed_code;
            EditText edCode = ViewBindings.findChildViewById(rootView, id);
            if (edCode == null) {
                break missingId;
            }

            id = R.id.ed_new_password;
            EditText edNewPassword = ViewBindings.findChildViewById(rootView, id);
            if (edNewPassword == null) {
                break missingId;
            }

            id = R.id.ed_sure_password;
            EditText edSurePassword = ViewBindings.findChildViewById(rootView, id);
            if (edSurePassword == null) {
                break missingId;
            }

            id = R.id.ed_user_card;
            EditText edUserCard = ViewBindings.findChildViewById(rootView, id);
            if (edUserCard == null) {
                break missingId;
            }

            id = R.id.login_btn;
            TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
            if (loginBtn == null) {
                break missingId;
            }

            id = R.id.main_title_layout;
            View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainTitleLayout == null) {
                break missingId;
            }
            // Runs only after main_title_layout was found and before tv_get_code and user_name are
            // checked, so a failure in those two still follows this nested bind.
            ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

            id = R.id.tv_get_code;
            TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
            if (tvGetCode == null) {
                break missingId;
            }

            id = R.id.user_name;
            EditText userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeed; the LinearLayout cast of the root
            // happens here, after the search.
            return new ActivityForgetPassLayoutBinding((LinearLayout) rootView, cardLayout,
                    cbNewPassSee, cbSurePassSee, cbUserCardSee, edCode, edNewPassword,
                    edSurePassword, edUserCard, loginBtn, binding_mainTitleLayout, tvGetCode,
                    userName);
        }
        // Maps the absent id to its full resource name, so the message identifies the entry rather
        // than an integer.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
