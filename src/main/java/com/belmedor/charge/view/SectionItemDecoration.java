/*
 * Decorates a city list that is grouped by the first character of each item's pinyin.
 * getItemOffsets reserves a header gap above the first item of each group. onDraw paints group
 * names into those gaps, and onDrawOver paints a pinned header for the topmost visible item's
 * group. All three rely on mData matching the adapter's order and size.
 */
package com.belmedor.charge.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belmedor.charge.model.CityBean;
import com.belmedor.chargenew.R;

import java.util.List;

/**
 * 城市列表的分组标题: 每组(拼音首字)的第一项上方留出标题栏并画出组名，
 * 列表顶部始终悬停当前组的标题。
 */
public class SectionItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * This must be replaced through setData whenever the adapter data changes. Headers are
     * computed from this list, not from the adapter.
     */
    private List<CityBean> mData;
    private final Paint mBgPaint = new Paint();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mSectionHeight;
    private final Rect mBounds = new Rect();

    public SectionItemDecoration(Context context, List<CityBean> data) {
        this.mData = data;
        mBgPaint.setColor(ContextCompat.getColor(context, R.color.cp_color_section_bg));
        mTextPaint.setColor(ContextCompat.getColor(context, R.color.cp_color_gray));
        mTextPaint.setTextSize(context.getResources().getDimension(R.dimen.cp_section_text_size));
        mSectionHeight = context.getResources().getDimensionPixelSize(R.dimen.cp_section_height);
    }

    public void setData(List<CityBean> data) {
        this.mData = data;
    }

    /** 第 position 项所在组的组名 */
    static String sectionOf(List<CityBean> data, int position) {
        String pinyin = data.get(position).getPinyin();
        // The group name is the first character as stored, so "beijing" gives "b" and "Beijing"
        // gives "B". A null or empty pinyin gives "#".
        return pinyin == null || pinyin.isEmpty() ? "#" : pinyin.substring(0, 1);
    }

    private boolean isFirstOfSection(int position) {
        return position == 0 || !sectionOf(mData, position).equals(sectionOf(mData, position - 1));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Positions outside the data, such as -1 for a view being removed, get no header space.
        if (mData == null || position < 0 || position >= mData.size()) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        outRect.set(0, isFirstOfSection(position) ? mSectionHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mData == null || mData.isEmpty()) return;
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position < 0 || position >= mData.size() || !isFirstOfSection(position)) continue;
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The header's bottom edge is the child's top minus its top margin, which fills the
            // gap reserved by getItemOffsets.
            int bottom = child.getTop() - params.topMargin;
            drawSection(c, left, right, bottom - mSectionHeight, bottom, sectionOf(mData, position));
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mData == null || mData.isEmpty() || parent.getChildCount() == 0) return;
        View first = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(first);
        if (position < 0 || position >= mData.size()) return;
        int top = parent.getPaddingTop();
        // 下一组的标题顶上来时把悬停标题推上去
        if (position + 1 < mData.size() && isFirstOfSection(position + 1) && first.getBottom() < top + mSectionHeight) {
            top = first.getBottom() - mSectionHeight;
        }
        drawSection(c, parent.getPaddingLeft(), parent.getWidth() - parent.getPaddingRight(),
                top, top + mSectionHeight, sectionOf(mData, position));
    }

    private void drawSection(Canvas c, int left, int right, int top, int bottom, String title) {
        c.drawRect(left, top, right, bottom, mBgPaint);
        mTextPaint.getTextBounds(title, 0, title.length(), mBounds);
        float padding = mSectionHeight / 2f;
        // The left text padding is half the header height. The baseline centres the text's bounds
        // vertically: for a height of 40 and bounds 20 tall, it sits at top + 30.
        c.drawText(title, left + padding, top + (mSectionHeight + mBounds.height()) / 2f, mTextPaint);
    }
}
