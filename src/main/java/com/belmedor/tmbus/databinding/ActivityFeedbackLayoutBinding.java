/*
 * Binds the activity_feedback_layout views to typed fields: an EditText, three TextViews, a
 * RecyclerView and the included title layout. Inflation yields the root, and bind searches it for
 * each child by id before calling the private constructor. A returned binding therefore always has
 * every field set. The first child not found ends the search with a NullPointerException that
 * names its id.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.tmbus.R;

/**
 * A view binding for the R.layout.activity_feedback_layout layout file.
 */
public final class ActivityFeedbackLayoutBinding implements ViewBinding {
    /**
     * Root of the layout; it must be a LinearLayout, because bind casts it before construction.
     */
    private final LinearLayout rootView;

    public final EditText infoContentView;

    public final TextView infoLengthView;

    /**
     * Wraps the view found at main_title_layout; the title's own children are reached through this
     * binding.
     */
    public final ActivityTitleLayoutBinding mainTitleLayout;

    public final RecyclerView recycler;

    public final TextView sureBtn;

    public final TextView tvCheckQuestionType;

    private ActivityFeedbackLayoutBinding(LinearLayout rootView, EditText infoContentView,
            TextView infoLengthView, ActivityTitleLayoutBinding mainTitleLayout,
            RecyclerView recycler, TextView sureBtn, TextView tvCheckQuestionType) {
        this.rootView = rootView;
        this.infoContentView = infoContentView;
        this.infoLengthView = infoLengthView;
        this.mainTitleLayout = mainTitleLayout;
        this.recycler = recycler;
        this.sureBtn = sureBtn;
        this.tvCheckQuestionType = tvCheckQuestionType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root, which bind
        // needs. A given parent still supplies layout params, and adding the root to it is left to
        // the check below.
        View root = inflater.inflate(R.layout.activity_feedback_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedbackLayoutBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error below.
        int id;
        // Each check overwrites id first, so a break leaves the first id not found among the six
        // in this order. With sure_btn and recycler both absent, recycler is reported.
        missingId: {
            id = R.id.info_content_view;
            EditText infoContentView = ViewBindings.findChildViewById(rootView, id);
            if (infoContentView == null) {
                break missingId;
            }

            id = R.id.info_length_view;
            TextView infoLengthView = ViewBindings.findChildViewById(rootView, id);
            if (infoLengthView == null) {
                break missingId;
            }

            id = R.id.main_title_layout;
            View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainTitleLayout == null) {
                break missingId;
            }
            // The included view is bound before the next lookup, so this runs even when a later
            // child such as recycler turns out to be missing.
            ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.sure_btn;
            TextView sureBtn = ViewBindings.findChildViewById(rootView, id);
            if (sureBtn == null) {
                break missingId;
            }

            id = R.id.tv_check_question_type;
            TextView tvCheckQuestionType = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckQuestionType == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed; the cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new ActivityFeedbackLayoutBinding((LinearLayout) rootView, infoContentView,
                    infoLengthView, binding_mainTitleLayout, recycler, sureBtn,
                    tvCheckQuestionType);
        }
        // Builds the exception text from the resource name of the absent id rather than its raw
        // number.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
