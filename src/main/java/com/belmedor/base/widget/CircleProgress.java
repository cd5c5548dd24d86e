/*
 * Custom view that draws a background arc and, on top of it, a progress arc whose sweep is
 * value/maxValue of the full sweep. A number and unit are centered horizontally, and an optional
 * hint sits above them. Attributes are read once in the constructor; the setters change the state
 * and call invalidate() so onDraw picks it up.
 */
package com.belmedor.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.belmedor.base.R;

/**
 * 圆弧进度：背景弧上按value/maxValue画出进度弧，中间是数值加单位，数值上方是提示文字。
 * 数值字号为0时不画数值（只显示单位）。
 */
public class CircleProgress extends View {
    /**
     * setValue clamps this to 0..maxValue, but a value read from XML is used as given.
     */
    private float value;
    private float maxValue;
    /**
     * Angles are in degrees, with 0 at three o'clock and growing clockwise. The defaults 135 and
     * 270 leave a 90-degree gap at the bottom.
     */
    private float startAngle;
    private float sweepAngle;
    private String hint;
    private String unit;
    private float valueSize;
    private float unitSize;
    private float hintSize;
    private int valueColor;
    private int unitColor;
    private int hintColor;
    private int arcColor;
    private int bgArcColor;
    private float arcWidth;
    private float bgArcWidth;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Pixels per sp, used to scale the default text sizes when no attribute is given.
        float sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, getResources().getDisplayMetrics());
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar);
        value = a.getFloat(R.styleable.CircleProgressBar_value, 0);
        maxValue = a.getFloat(R.styleable.CircleProgressBar_maxValue, 100);
        startAngle = a.getFloat(R.styleable.CircleProgressBar_startAngle, 135);
        sweepAngle = a.getFloat(R.styleable.CircleProgressBar_sweepAngle, 270);
        hint = a.getString(R.styleable.CircleProgressBar_hint);
        unit = a.getString(R.styleable.CircleProgressBar_unit);
        valueSize = a.getDimension(R.styleable.CircleProgressBar_valueSize, 32 * sp);
        unitSize = a.getDimension(R.styleable.CircleProgressBar_unitSize, 14 * sp);
        hintSize = a.getDimension(R.styleable.CircleProgressBar_hintSize, 14 * sp);
        valueColor = a.getColor(R.styleable.CircleProgressBar_valueColor, Color.parseColor("#333333"));
        unitColor = a.getColor(R.styleable.CircleProgressBar_unitColor, Color.parseColor("#666666"));
        hintColor = a.getColor(R.styleable.CircleProgressBar_hintColor, Color.parseColor("#999999"));
        // arcColors是颜色数组，进度弧用其第一个颜色
        int arcColorsId = a.getResourceId(R.styleable.CircleProgressBar_arcColors, 0);
        // A missing or empty color array falls back to a single default color, and only index 0 is
        // ever used.
        int[] arcColors = arcColorsId != 0 ? getResources().getIntArray(arcColorsId) : new int[0];
        arcColor = arcColors.length > 0 ? arcColors[0] : Color.parseColor("#27C283");
        bgArcColor = a.getColor(R.styleable.CircleProgressBar_bgArcColor, Color.parseColor("#E6E6E6"));
        arcWidth = a.getDimension(R.styleable.CircleProgressBar_arcWidth, 8 * density);
        bgArcWidth = a.getDimension(R.styleable.CircleProgressBar_bgArcWidth, 8 * density);
        // The TypedArray is recycled only after every attribute has been read.
        a.recycle();
    }

    public void setValue(int value) {
        // Example with maxValue 100: setValue(150) stores 100 and setValue(-5) stores 0.
        this.value = Math.max(0, Math.min(maxValue, value));
        invalidate();
    }

    public void setHint(String hint) {
        this.hint = hint;
        invalidate();
    }

    public void setUnit(String unit) {
        this.unit = unit;
        invalidate();
    }

    public void setValueTextSize(int size) {
        // The int is used directly as a pixel text size. Passing 0 hides the number.
        this.valueSize = size;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 150 dp is the preferred size. resolveSize keeps it unless the parent gives an exact size
        // or a smaller maximum.
        int size = (int) (150 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius is inset by the wider stroke so the arcs, including their round caps, stay
        // inside the view. Example: 300 px wide with 24 px strokes gives radius 126.
        float radius = Math.min(getWidth(), getHeight()) / 2f - Math.max(arcWidth, bgArcWidth);
        if (radius <= 0) {
            return;
        }
        arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(bgArcWidth);
        paint.setColor(bgArcColor);
        canvas.drawArc(arcRect, startAngle, sweepAngle, false, paint);
        // Example with value 50, maxValue 100 and sweep 270: the progress arc covers 135 degrees.
        // A non-positive max or value draws only the background.
        if (maxValue > 0 && value > 0) {
            paint.setStrokeWidth(arcWidth);
            paint.setColor(arcColor);
            canvas.drawArc(arcRect, startAngle, sweepAngle * value / maxValue, false, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.LEFT);
        // The value is cut to an int for display, so 42.7 shows as 42.
        String valueText = valueSize > 0 ? String.valueOf((int) value) : "";
        // The text size is kept at least 1 even when valueSize is 0.
        paint.setTextSize(Math.max(valueSize, 1));
        float valueWidth = valueSize > 0 ? paint.measureText(valueText) : 0;
        String unitText = unit == null ? "" : unit;
        paint.setTextSize(unitSize);
        float unitWidth = paint.measureText(unitText);
        // x is chosen so the value and unit together are centered on cx. The unit starts where the
        // value ends.
        float x = cx - (valueWidth + unitWidth) / 2;
        if (valueSize > 0) {
            paint.setTextSize(valueSize);
            paint.setColor(valueColor);
            // Adding a third of the text size to the baseline roughly centers the digits on cy.
            canvas.drawText(valueText, x, cy + valueSize / 3, paint);
        }
        paint.setTextSize(unitSize);
        paint.setColor(unitColor);
        // The unit shares the larger of the two sizes for its baseline offset, so it stays level
        // with the value.
        canvas.drawText(unitText, x + valueWidth, cy + Math.max(valueSize, unitSize) / 3, paint);
        if (hint != null && hint.length() > 0) {
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(hintSize);
            paint.setColor(hintColor);
            // The hint is placed above the taller text line by half of that line's size plus half
            // its own size.
            canvas.drawText(hint, cx, cy - Math.max(valueSize, unitSize) / 2 - hintSize / 2, paint);
        }
    }
}
