/*
 * Spaces a RecyclerView grid evenly: each cell gets left and right insets that together total the
 * same amount in every column, and every row after the first gets a top gap.
 */
package com.belmedor.base.spacesDecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格间距：spanCount列，列间与行间都为space，两侧不留边。
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int space;

    public GridItemDecoration(int spanCount, int space) {
        this.spanCount = spanCount;
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // Example with spanCount 3 and space 30: column 0 gets left 0 and right 20, column 1 gets
        // 10 and 10, and column 2 gets 20 and 0. Each cell loses 20 in width, and each
        // neighbouring pair adds up to 30.
        outRect.left = column * space / spanCount;
        outRect.right = space - (column + 1) * space / spanCount;
        // Positions below spanCount make up the first row, so they get no top gap.
        if (position >= spanCount) {
            outRect.top = space;
        }
    }
}
