/*
 * Frame layout that renders itself and every child in grayscale by drawing through an offscreen
 * layer whose paint has a zero-saturation color filter.
 */
package com.belmedor.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 灰色模式的内容根布局：以饱和度为0的画笔绘制自身与子视图，整页显示为黑白。
 */
public class GrayFrameLayout extends FrameLayout {
    private final Paint mPaint = new Paint();

    public GrayFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ColorMatrix cm = new ColorMatrix();
        // Saturation 0 reduces each color to its luminance, giving grayscale.
        cm.setSaturation(0);
        mPaint.setColorFilter(new ColorMatrixColorFilter(cm));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The layer collects the children's drawing, and restore() composites it through mPaint's
        // filter. restore must match each saveLayer.
        canvas.saveLayer(null, mPaint);
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    @Override
    public void draw(Canvas canvas) {
        // Wrapping draw as well covers this view's background and foreground, not just the
        // children.
        canvas.saveLayer(null, mPaint);
        super.draw(canvas);
        canvas.restore();
    }
}
