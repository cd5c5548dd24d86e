/*
 * Shows the pull by enlarging its own top or bottom padding by the helper's offset, which pushes
 * the content aside. After the children are drawn, it paints the label centered in that gap. The
 * padding given at construction is kept as the base that each showPull adds to.
 */
package com.belmedor.pulltorefresh.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

/**
 * 下拉刷新、上拉加载更多的ScrollView。
 * 拉动时内容让出顶部 (或底部) 的空间, 提示文字画在这块空间里。
 */
public class PullToRefreshScrollView extends ScrollView implements PullToRefreshBase<ScrollView>, PullHelper.Host {

    private final PullHelper<ScrollView> helper;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int basePaddingTop;
    private int basePaddingBottom;
    /**
     * Each side keeps its own offset; setPadding uses both, and dispatchDraw draws the label in
     * whichever gap is nonzero.
     */
    private int startOffset;
    private int endOffset;
    /**
     * Both sides share one label, which holds the text of the last showPull call.
     */
    private CharSequence label = "";

    public PullToRefreshScrollView(Context context) {
        this(context, null);
    }

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.scrollViewStyle);
    }

    public PullToRefreshScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        helper = new PullHelper<>(context, this, this);
        basePaddingTop = getPaddingTop();
        basePaddingBottom = getPaddingBottom();
        // Lets children draw into the padding area rather than being cut off at its edge.
        setClipToPadding(false);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    public void setMode(Mode mode) {
        helper.setMode(mode);
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener2<ScrollView> listener) {
        helper.setListener(listener);
    }

    @Override
    public void onRefreshComplete() {
        helper.onRefreshComplete();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return helper.onInterceptTouchEvent(ev) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return helper.onTouchEvent(ev) || super.onTouchEvent(ev);
    }

    @Override
    public boolean isAtStart() {
        return getScrollY() <= 0;
    }

    @Override
    public boolean isAtEnd() {
        View child = getChildAt(0);
        // For a 1000px child, no padding and an 800px view, this becomes true once scrollY reaches
        // 200; having no child counts as being at the end.
        return child == null || getScrollY() + getHeight() >= child.getHeight() + getPaddingTop() + getPaddingBottom();
    }

    @Override
    public void showPull(boolean start, int offset, CharSequence label) {
        this.label = label;
        if (start) {
            startOffset = offset;
        } else {
            endOffset = offset;
        }
        setPadding(getPaddingLeft(), basePaddingTop + startOffset, getPaddingRight(), basePaddingBottom + endOffset);
        if (!start && offset > 0) {
            // 底部让出空间时保持停在底部
            post(() -> fullScroll(FOCUS_DOWN));
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Half of ascent plus descent, negative for most fonts; subtracting it puts the middle of
        // the text on the target y.
        float textMiddle = (textPaint.descent() + textPaint.ascent()) / 2;
        if (startOffset > 0) {
            // Adding getScrollY maps the text into scrolled canvas coordinates; it sits in the
            // middle of the top gap, e.g. 50px below the base padding for an offset of 100.
            canvas.drawText(label.toString(), getWidth() / 2f, getScrollY() + basePaddingTop + startOffset / 2f - textMiddle, textPaint);
        }
        if (endOffset > 0) {
            canvas.drawText(label.toString(), getWidth() / 2f, getScrollY() + getHeight() - basePaddingBottom - endOffset / 2f - textMiddle, textPaint);
        }
    }
}
