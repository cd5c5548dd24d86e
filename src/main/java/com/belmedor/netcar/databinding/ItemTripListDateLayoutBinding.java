/*
 * Binds the date header used in the trip list: a LinearLayout root that also serves as the date
 * layout, plus two required text views, tv_date1 and tv_date2. inflate builds the view from
 * item_trip_list_date_layout and passes it to bind. bind fills the fields or throws, naming the
 * first missing text view.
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

import com.belmedor.netcar.R;

/**
 * ItemTripListDateLayoutBinding
 * 描述：行程列表日期布局
 */
public final class ItemTripListDateLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * 日期布局
     */
    @NonNull
    public final LinearLayout dateLayout;

    /**
     * Text view with id tv_date1; it is looked up before tv_date2, so it is reported first when
     * both are missing.
     */
    @NonNull
    public final TextView tvDate1;

    @NonNull
    public final TextView tvDate2;

    private ItemTripListDateLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dateLayout,
            @NonNull TextView tvDate1, @NonNull TextView tvDate2) {
        this.rootView = rootView;
        this.dateLayout = dateLayout;
        this.tvDate1 = tvDate1;
        this.tvDate2 = tvDate2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTripListDateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTripListDateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is never done by the inflater; the addView below does it, and it throws
        // NullPointerException when attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.item_trip_list_date_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTripListDateLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // The date layout is the root itself and is cast before any lookup. A root of the
            // wrong type therefore throws ClassCastException before the missing-id check runs.
            // dateLayout and getRoot return the same object.
            LinearLayout dateLayout = (LinearLayout) rootView;

            // The id is set before the lookup so that a break leaves it naming this view.
            id = R.id.tv_date1;
            TextView tvDate1 = ViewBindings.findChildViewById(rootView, id);
            if (tvDate1 == null) {
                break missingId;
            }

            id = R.id.tv_date2;
            TextView tvDate2 = ViewBindings.findChildViewById(rootView, id);
            if (tvDate2 == null) {
                break missingId;
            }

            return new ItemTripListDateLayoutBinding((LinearLayout) rootView, dateLayout, tvDate1, tvDate2);
        }
        // Reached only after a failed lookup. The message carries the resource name of tv_date1 or
        // tv_date2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
