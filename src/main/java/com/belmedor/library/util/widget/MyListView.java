/*
 * A ListView measured tall enough to show every item at once, for use inside a scrolling parent.
 */
package com.belmedor.library.util.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 展开全部条目的ListView (放在ScrollView中使用, 自身不滚动)
 */
public class MyListView extends ListView {

    public MyListView(Context context) {
        super(context);
    }

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Because the mode occupies the top two bits of a MeasureSpec, Integer.MAX_VALUE >> 2 is
        // the largest size allowed. AT_MOST with it makes the list measure to the summed height of
        // its items.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
