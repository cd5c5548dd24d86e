/*
 * Wraps one row of the line bus site list, holding the type icon, the type view, the site name and
 * time texts, and the tv_go text under a RelativeLayout root. The inflate methods build the
 * hierarchy from item_line_bus_site_list_layout and pass it to bind. bind looks up all five
 * children in a fixed order and either returns a binding that holds them or throws, naming the
 * first one that is absent.
 */
package com.belmedor.netcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.netcar.R;

/**
 * ItemLineBusSiteListLayoutBinding
 * 描述：站点列表布局
 */
public final class ItemLineBusSiteListLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * 站点类型图标
     */
    @NonNull
    public final ImageView ivType;

    /**
     * 站点名称
     */
    @NonNull
    public final TextView lineBusSiteName;

    /**
     * 站点时间
     */
    @NonNull
    public final TextView lineBusSiteTime;

    /**
     * Text view with id tv_go; like every field here, it is final and non-null once bind succeeds.
     */
    @NonNull
    public final TextView tvGo;

    /**
     * 站点类型
     */
    @NonNull
    public final View typeView;

    /**
     * Only bind calls this, and only after every child lookup has succeeded, so none of the
     * arguments is null.
     */
    private ItemLineBusSiteListLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivType,
            @NonNull TextView lineBusSiteName, @NonNull TextView lineBusSiteTime, @NonNull TextView tvGo,
            @NonNull View typeView) {
        this.rootView = rootView;
        this.ivType = ivType;
        this.lineBusSiteName = lineBusSiteName;
        this.lineBusSiteTime = lineBusSiteTime;
        this.tvGo = tvGo;
        this.typeView = typeView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same RelativeLayout that bind received, without any lookup.
        return rootView;
    }

    @NonNull
    public static ItemLineBusSiteListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflate(inflater, null, false): the row is neither attached nor given
        // layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLineBusSiteListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView below. The parent only shapes the root's layout params,
        // and the layout is never added twice.
        View root = inflater.inflate(R.layout.item_line_bus_site_list_layout, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true; a null parent at this point throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLineBusSiteListLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // Lookups run in the order iv_type, line_bus_site_name, line_bus_site_time, tv_go,
            // type_view. If several are missing, the exception names only the first one in this
            // order.
            id = R.id.iv_type;
            ImageView ivType = ViewBindings.findChildViewById(rootView, id);
            if (ivType == null) {
                break missingId;
            }

            id = R.id.line_bus_site_name;
            TextView lineBusSiteName = ViewBindings.findChildViewById(rootView, id);
            if (lineBusSiteName == null) {
                break missingId;
            }

            id = R.id.line_bus_site_time;
            TextView lineBusSiteTime = ViewBindings.findChildViewById(rootView, id);
            if (lineBusSiteTime == null) {
                break missingId;
            }

            id = R.id.tv_go;
            TextView tvGo = ViewBindings.findChildViewById(rootView, id);
            if (tvGo == null) {
                break missingId;
            }

            id = R.id.type_view;
            View typeView = ViewBindings.findChildViewById(rootView, id);
            if (typeView == null) {
                break missingId;
            }

            // The root cast throws ClassCastException when bind receives a view that is not a
            // RelativeLayout, even if all five children were found.
            return new ItemLineBusSiteListLayoutBinding((RelativeLayout) rootView, ivType, lineBusSiteName,
                    lineBusSiteTime, tvGo, typeView);
        }
        // id holds the id of the failed lookup, and its resource name goes into the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
