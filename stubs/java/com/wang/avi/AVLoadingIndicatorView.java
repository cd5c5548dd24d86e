// Stand-in for AVLoadingIndicatorView (com.wang.avi.AVLoadingIndicatorView): a loading indicator,
// drawn as three dots that pulse in turn while the view is shown.
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Always draws three pulsing dots in one fixed colour and reads no attributes; the real view draws
 * whichever indicator its indicatorName attribute names, tinted by indicatorColor, and offers show
 * and hide.
 */
public class AVLoadingIndicatorView extends View {
    private static final long PERIOD_MS = 900;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF3F8EFC);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        float r = Math.min(w / 8f, h / 2f);
        long t = SystemClock.uptimeMillis() % PERIOD_MS;
        int active = (int) (t * 3 / PERIOD_MS);
        for (int i = 0; i < 3; i++) {
            paint.setAlpha(i == active ? 255 : 90);
            canvas.drawCircle(w * (i + 1) / 4f, h / 2f, r, paint);
        }
        if (getVisibility() == VISIBLE && isShown()) {
            postInvalidateDelayed(PERIOD_MS / 3);
        }
    }
}
