/*
 * Turns a ListView into a PullHelper host. Touch events go to the helper first, and edge checks
 * read the visible child views. showPull resizes a header or footer TextView that starts at zero
 * height to make the indicator visible.
 */
package com.belmedor.pulltorefresh.library;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 下拉刷新、上拉加载更多的ListView。
 * 提示区是列表的头和尾 (各占一个位置), 所以 onItemClick 的 position 比适配器的下标大1;
 * parent.getItemAtPosition(position) 取到的就是该行的数据。
 */
public class PullToRefreshListView extends ListView implements PullToRefreshBase<ListView>, PullHelper.Host {

    private final PullHelper<ListView> helper;
    private final TextView header;
    private final TextView footer;

    public PullToRefreshListView(Context context) {
        this(context, null);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        helper = new PullHelper<>(context, this, this);
        header = indicator(context);
        footer = indicator(context);
        // Both indicators are non-selectable and are added in the constructor, before any adapter
        // can be set.
        addHeaderView(header, null, false);
        addFooterView(footer, null, false);
    }

    private static TextView indicator(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.GRAY);
        // Zero height keeps the indicators hidden until showPull grows them.
        view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 0));
        return view;
    }

    @Override
    public void setMode(Mode mode) {
        helper.setMode(mode);
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener2<ListView> listener) {
        helper.setListener(listener);
    }

    @Override
    public void onRefreshComplete() {
        helper.onRefreshComplete();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The helper is asked first; ListView's own handling runs only when the helper declines.
        return helper.onInterceptTouchEvent(ev) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return helper.onTouchEvent(ev) || super.onTouchEvent(ev);
    }

    @Override
    public boolean isAtStart() {
        // An empty list counts as being at both edges, so either pull can start.
        if (getChildCount() == 0) {
            return true;
        }
        // Position 0 is the header; its top at or below the list padding means the list is fully
        // scrolled up.
        return getFirstVisiblePosition() == 0 && getChildAt(0).getTop() >= getListPaddingTop();
    }

    @Override
    public boolean isAtEnd() {
        if (getChildCount() == 0) {
            return true;
        }
        View last = getChildAt(getChildCount() - 1);
        // The last position is the footer, so at-end means the footer is visible and its bottom
        // sits within the padded area.
        return getLastVisiblePosition() == getCount() - 1 && last.getBottom() <= getHeight() - getListPaddingBottom();
    }

    @Override
    public void showPull(boolean start, int offset, CharSequence label) {
        TextView view = start ? header : footer;
        view.setText(label);
        // Both the layout height and the TextView's fixed height are set, so the view measures to
        // exactly offset.
        view.getLayoutParams().height = offset;
        view.setHeight(offset);
        view.requestLayout();
        if (!start && offset > 0) {
            // 尾部变高时保持列表停在底部
            setSelection(getCount() - 1);
        }
    }
}
