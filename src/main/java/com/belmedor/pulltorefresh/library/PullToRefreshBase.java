package com.belmedor.pulltorefresh.library;

import android.view.View;

/**
 * 下拉刷新/上拉加载的控件 (PullToRefreshListView, PullToRefreshScrollView)。
 * 在顶部下拉并拉过一定距离后松手: 调 onPullDownToRefresh; 在底部上拉并松手: 调 onPullUpToRefresh。
 * 之后控件停在"正在刷新"状态, 直到调用 onRefreshComplete()。
 *
 * @param <T> 可刷新的视图类型 (ListView, ScrollView)
 */
public interface PullToRefreshBase<T extends View> {

    /**
     * 可以拉动的方向, 默认 BOTH
     */
    enum Mode {
        /** 不能拉动 */
        DISABLED,
        /** 只能下拉刷新 */
        PULL_FROM_START,
        /** 下拉刷新和上拉加载 */
        BOTH;

        boolean canPullFromStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean canPullFromEnd() {
            return this == BOTH;
        }
    }

    /**
     * 刷新监听
     */
    interface OnRefreshListener2<V extends View> {
        /** 下拉刷新 */
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        /** 上拉加载更多 */
        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    void setMode(Mode mode);

    void setOnRefreshListener(OnRefreshListener2<T> listener);

    /**
     * 刷新/加载结束, 收起提示
     */
    void onRefreshComplete();
}
