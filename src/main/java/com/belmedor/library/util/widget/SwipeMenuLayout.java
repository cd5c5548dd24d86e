/*
 * A row that reveals menu views by scrolling its own content sideways. The first child is measured
 * and laid out at full width, and the remaining children are placed in a row past its right edge,
 * outside the visible area. Dragging left raises scrollX up to the total menu width. The intercept
 * and touch handlers share the down and last finger positions. On release, a Scroller animates to
 * fully open or fully closed, and computeScroll advances that animation frame by frame.
 */
package com.belmedor.library.util.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * 侧滑菜单条目: 第一个子View是内容 (占满宽度), 其余子View是菜单, 排在内容右侧。
 * 向左滑出菜单, 松手时滑过菜单宽度一半则展开, 否则收起。
 */
public class SwipeMenuLayout extends ViewGroup {

    /**
     * The minimum horizontal travel, in pixels, before a drag is taken away from the children.
     */
    private final int touchSlop;
    private final Scroller scroller;
    private float downX;
    private float downY;
    private float lastX;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is taken from the spec size whatever the spec mode is.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            measureChild(content, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
            height = content.getMeasuredHeight();
        }
        int menuHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 1; i < getChildCount(); i++) {
            // Menu children keep their own width but are forced to the content's height, so each
            // one matches the row height.
            measureChild(getChildAt(i), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), menuHeightSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children are placed at y = 0, left to right. With content 1080 wide and menus 150
            // and 200 wide, they span 0–1080, 1080–1230 and 1230–1430.
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    /** 菜单总宽度 */
    private int menuWidth() {
        // Returns 0 when the only child is the content, which pins every drag at scrollX 0.
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            width += getChildAt(i).getMeasuredWidth();
        }
        return width;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                // Breaking out to super leaves the down event to the children, so they can still
                // handle taps.
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                // A drag is claimed only when horizontal travel passes the slop and exceeds
                // vertical travel, so vertical scrolls stay with the parent.
                if (dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
                    // Keeps an enclosing list or scroll view from taking over the rest of this
                    // gesture.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                // Returning true keeps later events of the gesture coming here when no child
                // consumed the down event.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left makes lastX − x positive and raises scrollX. lastX was
                // last set on the down event, so the first move after interception also applies
                // the slop distance already travelled.
                int x = getScrollX() + (int) (lastX - ev.getX());
                // The result is clamped to 0..menuWidth. For example, with a 350-pixel menu at
                // scrollX 300, a further 80-pixel left drag gives 380, which is held at 350.
                scrollTo(Math.max(0, Math.min(x, menuWidth())), 0);
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The row opens only when scrollX is strictly more than half the menu width. With
                // menuWidth 350, half is 175, so scrollX 176 opens and 175 closes.
                if (getScrollX() > menuWidth() / 2) {
                    smoothScrollTo(menuWidth());
                } else {
                    smoothScrollTo(0);
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void smoothScrollTo(int x) {
        // Animates over 200 ms from the current offset. invalidate causes a redraw, which in turn
        // calls computeScroll.
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 200);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // Each frame applies the scroller's current position and requests another frame until the
        // animation ends.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            invalidate();
        }
    }

    /**
     * 立即收起菜单 (无动画)
     */
    public void quickClose() {
        // Stopping the scroller first keeps computeScroll from moving the row back toward an
        // unfinished animation target.
        scroller.forceFinished(true);
        scrollTo(0, 0);
    }
}
