/*
 * Passes every scroll position change, with both axes and the previous values, to one optional
 * listener.
 */
package com.belmedor.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 可监听滚动位置的ScrollView（首页标题栏随滚动变色）。
 */
public class ObserveScrollView extends ScrollView {
    private ScrollListener scrollListener;

    public ObserveScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            // Arguments are passed in the same order, x, y, oldx, oldy. Without a listener,
            // nothing is notified.
            scrollListener.scrollOritention(l, t, oldl, oldt);
        }
    }

    public interface ScrollListener {
        void scrollOritention(int x, int y, int oldx, int oldy);
    }
}
