package com.belmedor.bus.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import androidx.core.view.ViewCompat;

/**
 * 换乘详情底部面板里的列表: a ListView that takes part in nested scrolling, so dragging the list
 * also drags the bottom sheet that holds it.
 */
public class MyScroolListView extends ListView {

    public MyScroolListView(Context context) {
        this(context, null);
    }

    public MyScroolListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewCompat.setNestedScrollingEnabled(this, true);
    }
}
