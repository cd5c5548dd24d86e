/*
 * Custom ViewGroup that wraps its children into rows. onMeasure measures each visible child, fills
 * a row until the next child would pass the available width, and then starts a new row. It records
 * each row's children, width and height in three parallel lists. onLayout reads those lists back
 * without measuring again, so it relies on onMeasure having run first with the same children.
 * setAdapter swaps the children for views built by a SimpleFlowAdapter.
 */
package com.belmedor.base.widget.flow;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.belmedor.base.R;
import com.belmedor.base.widget.flow.adapter.SimpleFlowAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式布局：子项从左到右排列，一行放不下时换行。
 * flow_horizontalSpace/flow_verticalSpace为项间距，flow_maxRow限制行数（0不限），
 * flow_height为每项高度（0按内容），flow_horizontalAlign_new行内水平对齐（0左、1中、2右），
 * flow_verticalAlign_new项在行内竖直对齐（0上、1中、2下）。
 */
public class FlowView extends ViewGroup {
    /**
     * Gap in pixels between neighbouring items in a row. It is counted in measuring and in layout,
     * but not before the first item of a row.
     */
    private int horizontalSpace;
    private int verticalSpace;
    /**
     * Zero or negative means no limit. Otherwise rows past this count are dropped after measuring.
     */
    private int maxRow;
    /**
     * When positive, every child is measured at exactly this height. When zero, each child picks
     * its own height.
     */
    private int itemHeight;
    private int horizontalAlign;
    private int verticalAlign;
    /** 每行的子项（onMeasure算出，onLayout使用）。 */
    private final List<List<View>> rows = new ArrayList<>();
    /**
     * Parallel to rows: index i holds the tallest child height in row i.
     */
    private final List<Integer> rowHeights = new ArrayList<>();
    /**
     * Parallel to rows: index i holds the summed widths plus gaps of row i, used for horizontal
     * alignment.
     */
    private final List<Integer> rowWidths = new ArrayList<>();

    public FlowView(Context context) {
        this(context, null);
    }

    public FlowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FlowView);
        float density = getResources().getDisplayMetrics().density;
        // Both gaps default to 4dp turned into whole pixels, so on a density of 2.75 that is 11px.
        horizontalSpace = a.getDimensionPixelSize(R.styleable.FlowView_flow_horizontalSpace, (int) (4 * density));
        verticalSpace = a.getDimensionPixelSize(R.styleable.FlowView_flow_verticalSpace, (int) (4 * density));
        maxRow = a.getInt(R.styleable.FlowView_flow_maxRow, 0);
        itemHeight = a.getDimensionPixelSize(R.styleable.FlowView_flow_height, 0);
        horizontalAlign = a.getInt(R.styleable.FlowView_flow_horizontalAlign_new, 0);
        // Vertical alignment defaults to 1 (centre) and horizontal alignment to 0 (left).
        verticalAlign = a.getInt(R.styleable.FlowView_flow_verticalAlign_new, 1);
        a.recycle();
    }

    /**
     * Drops every current child and adds one view per adapter position, in order.
     */
    public void setAdapter(SimpleFlowAdapter<?> adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(i, this));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With an UNSPECIFIED width there is no limit, so no row ever wraps. Padding is subtracted
        // from Integer.MAX_VALUE as well.
        int available = (widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize)
                - getPaddingLeft() - getPaddingRight();
        // Cleared on each measure pass so rows from an earlier pass never leak into layout.
        rows.clear();
        rowHeights.clear();
        rowWidths.clear();
        List<View> row = new ArrayList<>();
        int rowWidth = 0;
        int rowHeight = 0;
        // Built once because it is the same for every child.
        int childHeightSpec = itemHeight > 0
                ? MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // A child may take up to the whole row width. Clamping to zero keeps padding wider
            // than the view from giving a negative size.
            child.measure(MeasureSpec.makeMeasureSpec(Math.max(0, available), MeasureSpec.AT_MOST), childHeightSpec);
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            // The gap is added only between items. Example: with 300px available, a gap of 8 and
            // widths 100, 120, 90, the first row is 100, then 228, and 326 > 300 sends the third
            // item to a new row.
            int needed = row.isEmpty() ? cw : rowWidth + horizontalSpace + cw;
            // An item on an empty row is always placed, even if it is wider than the available
            // space, so one oversized item still gets a row of its own.
            if (!row.isEmpty() && needed > available) {
                rows.add(row);
                rowWidths.add(rowWidth);
                rowHeights.add(rowHeight);
                row = new ArrayList<>();
                rowWidth = cw;
                rowHeight = ch;
            } else {
                rowWidth = needed;
                rowHeight = Math.max(rowHeight, ch);
            }
            row.add(child);
        }
        // Closes the last row, which the loop leaves open. With no visible children, rows stays
        // empty and the content size is zero.
        if (!row.isEmpty()) {
            rows.add(row);
            rowWidths.add(rowWidth);
            rowHeights.add(rowHeight);
        }
        // Removing from the end keeps the first maxRow rows. Their children stay attached but are
        // collapsed in onLayout.
        while (maxRow > 0 && rows.size() > maxRow) {
            rows.remove(rows.size() - 1);
            rowWidths.remove(rowWidths.size() - 1);
            rowHeights.remove(rowHeights.size() - 1);
        }
        int contentWidth = 0;
        int contentHeight = 0;
        for (int i = 0; i < rows.size(); i++) {
            contentWidth = Math.max(contentWidth, rowWidths.get(i));
            // Vertical gaps go only between rows. Rows of 40 and 30 with a gap of 4 give 74.
            contentHeight += rowHeights.get(i) + (i > 0 ? verticalSpace : 0);
        }
        // resolveSize reconciles the content size with the parent's spec, for example capping it
        // under AT_MOST or replacing it under EXACTLY.
        setMeasuredDimension(
                resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the width actually given, which may differ from the width used while measuring if
        // the parent chose otherwise.
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        // Every child is first collapsed to an empty rect, so children in rows trimmed by maxRow,
        // and GONE children, take no visible space.
        for (int i = 0; i < getChildCount(); i++) {
            // 超出最大行数的项不显示
            getChildAt(i).layout(0, 0, 0, 0);
        }
        int top = getPaddingTop();
        for (int i = 0; i < rows.size(); i++) {
            int rowHeight = rowHeights.get(i);
            int left = getPaddingLeft();
            if (horizontalAlign == 1) {
                // Centring splits the slack. With 300px available and a row width of 228, the row
                // starts 36px after the left padding.
                left += (available - rowWidths.get(i)) / 2;
            } else if (horizontalAlign == 2) {
                // Right alignment pushes the whole slack before the row, here 72px.
                left += available - rowWidths.get(i);
            }
            for (View child : rows.get(i)) {
                int cw = child.getMeasuredWidth();
                int ch = child.getMeasuredHeight();
                int ct = top;
                if (verticalAlign == 1) {
                    // Centring inside the row: a 20px child in a 40px row starts 10px below the
                    // row top.
                    ct += (rowHeight - ch) / 2;
                } else if (verticalAlign == 2) {
                    ct += rowHeight - ch;
                }
                child.layout(left, ct, left + cw, ct + ch);
                left += cw + horizontalSpace;
            }
            // The gap is also added after the last row, but nothing is placed after it.
            top += rowHeight + verticalSpace;
        }
    }
}
