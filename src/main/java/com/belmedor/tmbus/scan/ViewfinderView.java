/*
 * Draws a scan frame on each onDraw: a centered square three-fifths of the shorter side, dimmed
 * bands around it and a white outline, reusing one Paint and one Rect.
 */
package com.belmedor.tmbus.scan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * 扫码取景框: 在相机预览上盖一层半透明遮罩, 中间留出方形取景区并画出边框
 */
public class ViewfinderView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // For a 1080 by 1920 view, size is 1080*3/5 = 648, which gives a frame from (216,636) to
        // (864,1284).
        int size = Math.min(width, height) * 3 / 5;
        frame.set((width - size) / 2, (height - size) / 2, (width + size) / 2, (height + size) / 2);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x60000000);
        // Four bands cover the top, left, right and bottom, so the frame area itself stays
        // undimmed.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.WHITE);
        // The 4-pixel stroke is centered on the frame edges, so half of it lies over the dimmed
        // bands.
        canvas.drawRect(frame, paint);
    }
}
