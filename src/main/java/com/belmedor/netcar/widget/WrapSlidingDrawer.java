/*
 * Measures a SlidingDrawer to the size of its handle plus its content instead of the parent's full
 * size. The constructor fixes the axis once from the android:orientation attribute. onMeasure uses
 * that axis to stack the handle and content along it and take the larger of the two across it.
 */
package com.belmedor.netcar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SlidingDrawer;

/**
 * 高度随内容的抽屉：SlidingDrawer 总是占满父布局，这里按把手加内容的实际大小测量
 */
@SuppressWarnings("deprecation")
public class WrapSlidingDrawer extends SlidingDrawer {

    private final boolean mVertical;

    public WrapSlidingDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A null AttributeSet or a missing orientation attribute falls back to 1, so both count as
        // vertical.
        mVertical = attrs == null || attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "orientation", 1) == 1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        View handle = getHandle();
        View content = getContent();
        measureChild(handle, widthMeasureSpec, heightMeasureSpec);
        if (mVertical) {
            // Content gets what the handle leaves, as an upper bound: with an 800px spec and a
            // 60px handle it may take up to 740px, and if it measures 300px the drawer reports
            // 360px.
            int height = heightSize - handle.getMeasuredHeight();
            content.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
            heightSize = handle.getMeasuredHeight() + content.getMeasuredHeight();
            widthSize = Math.max(handle.getMeasuredWidth(), content.getMeasuredWidth());
        } else {
            int width = widthSize - handle.getMeasuredWidth();
            content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), heightMeasureSpec);
            widthSize = handle.getMeasuredWidth() + content.getMeasuredWidth();
            heightSize = Math.max(handle.getMeasuredHeight(), content.getMeasuredHeight());
        }
        setMeasuredDimension(widthSize, heightSize);
    }
}
