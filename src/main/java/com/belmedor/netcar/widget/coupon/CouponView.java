/*
 * Draws a row of white circles centered on the top and bottom edges over the layout's background,
 * so half of each circle shows as a notch.
 */
package com.belmedor.netcar.widget.coupon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 优惠券背景：上下两边画出半圆缺口(锯齿)，底色由 setBackgroundResource/setBackgroundColor 给出
 */
public class CouponView extends LinearLayout {

    private final Paint mGapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mGapRadius;
    private final float mGapSpace;

    public CouponView(Context context) {
        this(context, null);
    }

    public CouponView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mGapRadius = 4 * density;
        mGapSpace = 4 * density;
        mGapPaint.setColor(0xFFFFFFFF);
        // LinearLayout skips onDraw by default; this turns it back on.
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Fits as many circles with gaps as the width allows: at density 2 (radius 8, gap 8) and
        // width 100, (100 - 8) / 24 truncates to 3.
        int count = (int) ((getWidth() - mGapSpace) / (2 * mGapRadius + mGapSpace));
        if (count <= 0) {
            return;
        }
        // Centers the row: (100 - 48 - 16) / 2 + 8 gives centers at 26, 50 and 74, leaving 18px at
        // each side.
        float start = (getWidth() - count * 2 * mGapRadius - (count - 1) * mGapSpace) / 2 + mGapRadius;
        for (int i = 0; i < count; i++) {
            float cx = start + i * (2 * mGapRadius + mGapSpace);
            canvas.drawCircle(cx, 0, mGapRadius, mGapPaint);
            canvas.drawCircle(cx, getHeight(), mGapRadius, mGapPaint);
        }
    }
}
