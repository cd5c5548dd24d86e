/*
 * Draws one L-shaped corner of the scan frame as two filled bars. One runs down the left or right
 * edge and one across the top or bottom edge, chosen from cornerGravity. Colour and thickness come
 * from attributes (3dp thick by default), and the setters redraw.
 */
package com.belmedor.base.widget.ScanView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.belmedor.base.R;

/**
 * 扫描框的一个角：按corner_gravity（0左上、1右上、2左下、3右下）在所在角画一个L形。
 */
public class CornerView extends View {
    public static final int LEFT_TOP = 0;
    public static final int RIGHT_TOP = 1;
    public static final int LEFT_BOTTOM = 2;
    public static final int RIGHT_BOTTOM = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int cornerColor;
    private int cornerWidth;
    private int cornerGravity;

    public CornerView(Context context) {
        this(context, null);
    }

    public CornerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CornerView);
        cornerColor = a.getColor(R.styleable.CornerView_corner_color, Color.parseColor("#ff5f00"));
        cornerWidth = a.getDimensionPixelSize(R.styleable.CornerView_corner_width,
                (int) (3 * getResources().getDisplayMetrics().density));
        // Values outside 0 to 3 leave both left and top false, so they draw as right-bottom.
        cornerGravity = a.getInt(R.styleable.CornerView_corner_gravity, LEFT_TOP);
        a.recycle();
        paint.setStyle(Paint.Style.FILL);
    }

    public void setColor(int color) {
        cornerColor = color;
        invalidate();
    }

    public void setLineWidth(int width) {
        cornerWidth = width;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(cornerColor);
        int w = getWidth();
        int h = getHeight();
        boolean left = cornerGravity == LEFT_TOP || cornerGravity == LEFT_BOTTOM;
        boolean top = cornerGravity == LEFT_TOP || cornerGravity == RIGHT_TOP;
        // 竖边
        float x = left ? 0 : w - cornerWidth;
        canvas.drawRect(x, 0, x + cornerWidth, h, paint);
        // 横边
        float y = top ? 0 : h - cornerWidth;
        // The horizontal bar always spans the full width, so the two bars overlap in the corner
        // square.
        canvas.drawRect(0, y, w, y + cornerWidth, paint);
    }
}
