/*
 * Binds a tag layout whose root view is itself the only TextView, so bind needs no child lookup
 * and never reports a missing id.
 */
package com.belmedor.netcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmedor.netcar.R;

/**
 * ItemTagBinding
 * 描述：标签布局
 */
public final class ItemTagBinding implements ViewBinding {
    /**
     * rootView and tag always hold the same TextView instance.
     */
    @NonNull
    private final TextView rootView;

    /**
     * 标签 tag
     */
    @NonNull
    public final TextView tag;

    private ItemTagBinding(@NonNull TextView rootView, @NonNull TextView tag) {
        this.rootView = rootView;
        this.tag = tag;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // When attachToParent is true, the addView below adds the root, and it throws
        // NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.item_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTagBinding bind(@NonNull View rootView) {
        // This explicit check fails at once with the message "rootView" instead of failing later
        // at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Both casts apply to the same view; a root that is not a TextView throws
        // ClassCastException.
        TextView tag = (TextView) rootView;
        return new ItemTagBinding((TextView) rootView, tag);
    }
}
