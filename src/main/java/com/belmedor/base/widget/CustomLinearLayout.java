/*
 * LinearLayout subclass that only adds the inflation constructor. Its layout and drawing are the
 * same as the parent's.
 */
package com.belmedor.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 包车页的容器布局。
 */
public class CustomLinearLayout extends LinearLayout {

    public CustomLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
