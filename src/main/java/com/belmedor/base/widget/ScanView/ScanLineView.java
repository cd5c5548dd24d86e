/*
 * Animates by drawing at the current progress, advancing progress by 1%, and posting the next
 * redraw 16 ms later. The loop lasts only while onDraw keeps running, and one sweep takes about
 * 100 frames.
 */
package com.belmedor.base.widget.ScanView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * 扫描线：在扫描框内自上而下循环移动。样式：0网格、1雷达（渐变光带）、2网格加雷达、3单线。
 */
public class ScanLineView extends View {
    public static final int style_gridding = 0;
    public static final int style_radar = 1;
    public static final int style_hybrid = 2;
    public static final int style_line = 3;

    private static final long FRAME_DELAY = 16;
    private static final float STEP_PERCENT = 0.01f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int scanColor = Color.parseColor("#ff5f00");
    private int scanStyle = style_radar;
    /** 扫描线当前位置，占高度的比例（0~1）。 */
    private float progress = 0;

    public ScanLineView(Context context) {
        super(context);
    }

    public ScanLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScancolor(int color) {
        scanColor = color;
        invalidate();
    }

    public void setScanStyle(int style) {
        scanStyle = style;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0) {
            return;
        }
        float lineY = h * progress;
        // Same RGB at alpha zero: the faded end of each gradient.
        int transparent = scanColor & 0x00ffffff;
        paint.setShader(null);
        paint.setColor(scanColor);
        if (scanStyle == style_gridding || scanStyle == style_hybrid) {
            // 扫描线以上画网格，越往上越淡
            float cell = w / 12f;
            paint.setStrokeWidth(1);
            paint.setShader(new LinearGradient(0, 0, 0, lineY, transparent, scanColor, Shader.TileMode.CLAMP));
            for (float x = 0; x <= w; x += cell) {
                canvas.drawLine(x, 0, x, lineY, paint);
            }
            for (float y = lineY; y >= 0; y -= cell) {
                canvas.drawLine(0, y, w, y, paint);
            }
            paint.setShader(null);
        }
        if (scanStyle == style_radar || scanStyle == style_hybrid) {
            // The band is a quarter of the height tall and is clipped at the top edge.
            float top = Math.max(0, lineY - h / 4f);
            // Fades from transparent to the scan colour at alpha 0x80, about half opaque.
            paint.setShader(new LinearGradient(0, top, 0, lineY, transparent, (scanColor & 0x00ffffff) | 0x80000000, Shader.TileMode.CLAMP));
            canvas.drawRect(0, top, w, lineY, paint);
            paint.setShader(null);
        }
        // The solid line is drawn for every style, with no shader, in the full scan colour.
        paint.setStrokeWidth(3);
        canvas.drawLine(0, lineY, w, lineY, paint);

        progress += STEP_PERCENT;
        // Past the bottom, the line restarts at the top.
        if (progress > 1) {
            progress = 0;
        }
        postInvalidateDelayed(FRAME_DELAY);
    }
}
