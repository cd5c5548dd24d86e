/*
 * Runs the pull gesture as a small state machine. IDLE becomes PULL_START or PULL_END once the
 * finger passes the touch slop at an edge, then becomes REFRESHING or returns to IDLE on release.
 * The host forwards its intercept and touch events, answers edge queries and receives offset and
 * label updates through showPull. originY and offset carry the gesture across events, and only
 * onRefreshComplete leaves REFRESHING.
 */
package com.belmedor.pulltorefresh.library;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * 拉动的手势和状态, 由 PullToRefreshListView 和 PullToRefreshScrollView 共用。
 * 控件告诉它是否在顶部/底部, 它告诉控件提示区的高度和文字。
 */
final class PullHelper<T extends View> {

    interface Host {
        boolean isAtStart();

        boolean isAtEnd();

        /** 显示顶部 (start为true) 或底部的提示区, offset为0时收起 */
        void showPull(boolean start, int offset, CharSequence label);
    }

    private static final int IDLE = 0;
    private static final int PULL_START = 1;
    private static final int PULL_END = 2;
    private static final int REFRESHING = 3;

    private final PullToRefreshBase<T> view;
    private final Host host;
    /**
     * Pull offset in pixels that arms a refresh on release: 60dp, so 120px at density 2.
     */
    private final int threshold;
    private final int touchSlop;

    private PullToRefreshBase.Mode mode = PullToRefreshBase.Mode.BOTH;
    private PullToRefreshBase.OnRefreshListener2<T> listener;
    private int state = IDLE;
    /**
     * Records which side entered REFRESHING, so onRefreshComplete collapses that same indicator.
     */
    private boolean refreshingStart;
    private float originY;
    private int offset;

    PullHelper(Context context, PullToRefreshBase<T> view, Host host) {
        this.view = view;
        this.host = host;
        this.threshold = (int) (60 * context.getResources().getDisplayMetrics().density);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    void setMode(PullToRefreshBase.Mode mode) {
        // A null mode disables pulling rather than keeping the previous mode.
        this.mode = mode == null ? PullToRefreshBase.Mode.DISABLED : mode;
    }

    void setListener(PullToRefreshBase.OnRefreshListener2<T> listener) {
        this.listener = listener;
    }

    /** 是否要拦截: 开始拉动后由控件自己处理事件 */
    boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            originY = ev.getY();
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && state == IDLE) {
            return tryStart(ev.getY());
        }
        // Keeps intercepting for the rest of a pull; in REFRESHING it returns false, so the child
        // content scrolls normally.
        return state == PULL_START || state == PULL_END;
    }

    /** 处理事件, 返回true表示已用掉 (控件不再滚动) */
    boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                originY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                // Touches that land on the view itself arrive here without an intercept, so a pull
                // can also begin here.
                if (state == IDLE && !tryStart(ev.getY())) {
                    return false;
                }
                if (state != PULL_START && state != PULL_END) {
                    return false;
                }
                float distance = state == PULL_START ? ev.getY() - originY : originY - ev.getY();
                // The indicator moves at half the finger's speed: 240px of travel past the
                // adjusted origin gives offset 120, the threshold at density 2. Moving back past
                // the origin clamps the offset to 0.
                offset = (int) Math.max(0, distance / 2);
                host.showPull(state == PULL_START, offset, label(state == PULL_START, offset >= threshold));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (state != PULL_START && state != PULL_END) {
                    return false;
                }
                boolean start = state == PULL_START;
                // Only ACTION_UP commits a refresh; a cancelled gesture collapses even past the
                // threshold.
                if (offset >= threshold && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    state = REFRESHING;
                    refreshingStart = start;
                    // While refreshing, the indicator is held at exactly threshold height.
                    host.showPull(start, threshold, start ? "正在刷新..." : "正在加载...");
                    if (listener != null) {
                        if (start) {
                            listener.onPullDownToRefresh(view);
                        } else {
                            listener.onPullUpToRefresh(view);
                        }
                    }
                } else {
                    state = IDLE;
                    host.showPull(start, 0, "");
                }
                offset = 0;
                return true;
            default:
                return false;
        }
    }

    void onRefreshComplete() {
        if (state == REFRESHING) {
            host.showPull(refreshingStart, 0, "");
        }
        state = IDLE;
    }

    /** 在顶部往下或在底部往上移过touchSlop时开始拉动; 不在边上时起点跟着手指走 */
    private boolean tryStart(float y) {
        boolean atStart = host.isAtStart();
        boolean atEnd = host.isAtEnd();
        if (mode.canPullFromStart() && atStart && y - originY > touchSlop) {
            state = PULL_START;
            // Shifting the origin by the slop makes the offset start near zero: with slop 16, a
            // down at 100 and a move to 120, the origin becomes 116 and the offset 2.
            originY += touchSlop;
            return true;
        }
        if (mode.canPullFromEnd() && atEnd && originY - y > touchSlop) {
            state = PULL_END;
            originY -= touchSlop;
            return true;
        }
        // Away from both edges the origin follows the finger, so a scroll that reaches an edge
        // measures the pull from roughly where the edge was reached.
        if (!atStart && !atEnd) {
            originY = y;
        }
        return false;
    }

    private static CharSequence label(boolean start, boolean release) {
        if (start) {
            return release ? "松开刷新" : "下拉刷新";
        }
        return release ? "松开加载更多" : "上拉加载更多";
    }
}
