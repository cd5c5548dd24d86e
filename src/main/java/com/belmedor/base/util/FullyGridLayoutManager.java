/*
 * Grid layout manager that says it cannot scroll vertically, so a scrolling parent handles
 * vertical movement and the grid only lays out its cells.
 */
package com.belmedor.base.util;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 放在ScrollView中的网格（选图）：不自身竖直滚动，由外层滚动。
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
