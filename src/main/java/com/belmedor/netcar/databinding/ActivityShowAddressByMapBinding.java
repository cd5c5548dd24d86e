/*
 * Connects the activity_show_address_by_map layout to typed fields: a LinearLayout root holding an
 * included title bar, a MapView and three TextViews. Both inflate overloads build the view tree
 * and pass its root to bind. bind finds every child by id and either returns a complete instance
 * or throws, naming the first id it could not find. The fields are final and set once in the
 * private constructor, so callers read views through a binding they keep.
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

import com.amap.api.maps.MapView;
import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.netcar.R;

public final class ActivityShowAddressByMapBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Wraps the included title view in its own binding, so its inner views are reached through
     * this field rather than by id.
     */
    @NonNull
    public final ActivityTitleLayoutBinding mainTitleLayout;

    @NonNull
    public final MapView map;

    @NonNull
    public final TextView tvGoTher;

    @NonNull
    public final TextView tvPoiAddress;

    @NonNull
    public final TextView tvPoiName;

    private ActivityShowAddressByMapBinding(@NonNull LinearLayout rootView,
                                            @NonNull ActivityTitleLayoutBinding mainTitleLayout, @NonNull MapView map,
                                            @NonNull TextView tvGoTher, @NonNull TextView tvPoiAddress,
                                            @NonNull TextView tvPoiName) {
        this.rootView = rootView;
        this.mainTitleLayout = mainTitleLayout;
        this.map = map;
        this.tvGoTher = tvGoTher;
        this.tvPoiAddress = tvPoiAddress;
        this.tvPoiName = tvPoiName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShowAddressByMapBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root receives no parent layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShowAddressByMapBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done by addView below, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_show_address_by_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShowAddressByMapBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup, so breaking out of this labeled block leaves
        // id holding the first missing view's id.
        missingId: {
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

            id = R.id.tv_go_ther;
            TextView tvGoTher = ViewBindings.findChildViewById(rootView, id);
            if (tvGoTher == null) {
                break missingId;
            }

            id = R.id.tv_poi_address;
            TextView tvPoiAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvPoiAddress == null) {
                break missingId;
            }

            id = R.id.tv_poi_name;
            TextView tvPoiName = ViewBindings.findChildViewById(rootView, id);
            if (tvPoiName == null) {
                break missingId;
            }

            return new ActivityShowAddressByMapBinding((LinearLayout) rootView, binding_mainTitleLayout, map,
                    tvGoTher, tvPoiAddress, tvPoiName);
        }
        // getResourceName turns that int id into a readable package:type/entry name, so a layout
        // without tv_poi_name reports a name ending in id/tv_poi_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
