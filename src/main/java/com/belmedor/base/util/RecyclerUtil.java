/*
 * Holds RecyclerView helpers. The decoration here reserves a gap after every item except the last
 * and paints that gap with a solid color, horizontally or vertically.
 */
package com.belmedor.base.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView的辅助类。
 */
public class RecyclerUtil {

    /**
     * 线性列表的分隔：相邻两项之间留dividerSize像素，并用dividerColor（颜色资源）填充。
     * orientation为RecyclerView.HORIZONTAL或VERTICAL。
     */
    public static class RecyclerViewLinearDividerNew extends RecyclerView.ItemDecoration {
        private final int orientation;
        private final int dividerSize;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public RecyclerViewLinearDividerNew(Context context, int orientation, int dividerSize, int dividerColor) {
            this.orientation = orientation;
            this.dividerSize = dividerSize;
            // dividerColor is a color resource id. It is resolved once here, so a later theme
            // change does not update the paint.
            paint.setColor(ContextCompat.getColor(context, dividerColor));
            paint.setStyle(Paint.Style.FILL);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            // The item count comes from State, so it matches the adapter data of the current
            // layout pass.
            int position = parent.getChildAdapterPosition(view);
            int last = state.getItemCount() - 1;
            // Example with 5 items: positions 0 to 3 get the gap on their right or bottom edge,
            // and position 4 gets none. Views with no position, such as ones being removed, also
            // get none.
            if (position == RecyclerView.NO_POSITION || position >= last) {
                outRect.set(0, 0, 0, 0);
            } else if (orientation == RecyclerView.HORIZONTAL) {
                outRect.set(0, 0, dividerSize, 0);
            } else {
                outRect.set(0, 0, 0, dividerSize);
            }
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int last = state.getItemCount() - 1;
            // Only attached children are visited, so dividers are drawn just for visible items.
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);
                // This uses the same skip rule as getItemOffsets, so a rectangle is painted only
                // where space was reserved.
                if (position == RecyclerView.NO_POSITION || position >= last) {
                    continue;
                }
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                if (orientation == RecyclerView.HORIZONTAL) {
                    // The divider starts after the child's right margin and spans the child's
                    // height, filling the offset set in getItemOffsets.
                    int left = child.getRight() + params.rightMargin;
                    c.drawRect(left, child.getTop(), left + dividerSize, child.getBottom(), paint);
                } else {
                    // In vertical mode the divider starts below the bottom margin and spans the
                    // child's width.
                    int top = child.getBottom() + params.bottomMargin;
                    c.drawRect(child.getLeft(), top, child.getRight(), top + dividerSize, paint);
                }
            }
        }
    }
}
