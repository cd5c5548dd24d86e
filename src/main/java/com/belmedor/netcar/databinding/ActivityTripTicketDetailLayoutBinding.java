/*
 * Binds the activity_trip_ticket_detail_layout layout to a LinearLayout root, an included title
 * bar, a ticket code TextView, a LinearLayout named viewGroup and a ViewPager. Calls go inflate
 * then bind, where each id is resolved in turn and the first missing one aborts with an exception
 * naming it.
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
import androidx.viewpager.widget.ViewPager;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.netcar.R;

public final class ActivityTripTicketDetailLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ActivityTitleLayoutBinding mainTitleLayout;

    @NonNull
    public final TextView tvTicketCode;

    /**
     * This field is a LinearLayout and has nothing to do with the ViewGroup parent accepted by
     * inflate.
     */
    @NonNull
    public final LinearLayout viewGroup;

    /**
     * This binding attaches no adapter to the ViewPager; the caller has to provide one.
     */
    @NonNull
    public final ViewPager viewPager;

    private ActivityTripTicketDetailLayoutBinding(@NonNull LinearLayout rootView,
                                                  @NonNull ActivityTitleLayoutBinding mainTitleLayout,
                                                  @NonNull TextView tvTicketCode, @NonNull LinearLayout viewGroup,
                                                  @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.mainTitleLayout = mainTitleLayout;
        this.tvTicketCode = tvTicketCode;
        this.viewGroup = viewGroup;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTripTicketDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): a detached root with no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTripTicketDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always deferred past inflation, and addView runs only when attachToParent
        // is true, which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_trip_ticket_detail_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTripTicketDetailLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The four lookups run in the order title, tv_ticket_code, viewGroup, viewPager; for a
        // layout lacking only viewPager, three checks pass and id ends at R.id.viewPager.
        missingId: {
            id = R.id.main_title_layout;
            View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainTitleLayout == null) {
                break missingId;
            }
            // The included title view becomes its own binding before tv_ticket_code is searched.
            ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

            id = R.id.tv_ticket_code;
            TextView tvTicketCode = ViewBindings.findChildViewById(rootView, id);
            if (tvTicketCode == null) {
                break missingId;
            }

            id = R.id.viewGroup;
            LinearLayout viewGroup = ViewBindings.findChildViewById(rootView, id);
            if (viewGroup == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only after all four checks pass; the root must be a LinearLayout for this
            // cast.
            return new ActivityTripTicketDetailLayoutBinding((LinearLayout) rootView, binding_mainTitleLayout,
                    tvTicketCode, viewGroup, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
