/*
 * Binds a shift list row whose LinearLayout root contains one required text view, goods_name.
 * inflate creates the view from item_shift_list and always finishes in bind, which throws if
 * goods_name is absent.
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
 * Gives typed access to the goods_name text, which is set once in the constructor and never
 * changed.
 */
public final class ItemShiftListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView goodsName;

    private ItemShiftListBinding(@NonNull LinearLayout rootView, @NonNull TextView goodsName) {
        this.rootView = rootView;
        this.goodsName = goodsName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShiftListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShiftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes layout params. Attaching is done by addView when attachToParent
        // is true, and that call throws NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.item_shift_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShiftListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // With a single lookup, a failure here always reports goods_name.
            id = R.id.goods_name;
            TextView goodsName = ViewBindings.findChildViewById(rootView, id);
            if (goodsName == null) {
                break missingId;
            }

            // The root cast throws ClassCastException when the bound view is not a LinearLayout.
            return new ItemShiftListBinding((LinearLayout) rootView, goodsName);
        }
        // Turns the missing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
