/*
 * Paints a string vertically, one character per line, centred horizontally. It sizes itself to the
 * widest character and to one line height per character. When the text is taller than the padded
 * height and speed is positive, onDraw draws the column twice, one loop length apart, and moves
 * offset each frame, so the name wraps around continuously. setText resets the scroll and
 * remeasures.
 */
package com.belmedor.bus.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.belmedor.bus.R;

/**
 * 竖排站名: draws the name one character under another, centred. A name taller than the view
 * (the adapter caps long names at a fixed height) scrolls upwards in a loop, stationNameSpeed
 * pixels a frame. Attributes: stationNameString, stationNameColor, stationNameSize,
 * stationNameBold, stationNameSpeed.
 */
public class StationNameView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Never null: the constructor and setText replace null with an empty string, which measures to
     * zero height and draws nothing.
     */
    private String text = "";
    private float speed;
    /** How far the text has scrolled up, in pixels. */
    private float offset;

    public StationNameView(Context context) {
        this(context, null);
    }

    public StationNameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StationNameView);
        String value = a.getString(R.styleable.StationNameView_stationNameString);
        text = value == null ? "" : value;
        paint.setColor(a.getColor(R.styleable.StationNameView_stationNameColor, Color.BLACK));
        paint.setTextSize(a.getDimension(R.styleable.StationNameView_stationNameSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics())));
        paint.setFakeBoldText(a.getBoolean(R.styleable.StationNameView_stationNameBold, false));
        // Pixels moved per frame; zero or a negative value turns scrolling off.
        speed = a.getFloat(R.styleable.StationNameView_stationNameSpeed, 1f);
        a.recycle();
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        // Resetting to zero stops a new name from starting partway through the old scroll.
        offset = 0;
        // Both calls are needed: the size depends on the text's length and widest character, and
        // the content changes even when the size does not.
        requestLayout();
        invalidate();
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /**
     * Height in pixels of one character line.
     */
    public int getOneTextHeight() {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Ascent is negative, so descent minus ascent is the full line span, rounded up to whole
        // pixels.
        return (int) Math.ceil(fm.descent - fm.ascent);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float charWidth = 0;
        for (int i = 0; i < text.length(); i++) {
            // The width fits only the widest single character, because characters are stacked
            // rather than laid out in a row.
            charWidth = Math.max(charWidth, paint.measureText(text, i, i + 1));
        }
        int width = (int) Math.ceil(charWidth) + getPaddingLeft() + getPaddingRight();
        // Example: a 4-character name with 20-pixel lines and no padding asks for 80 pixels.
        // resolveSize then honours an exact or at-most size from the parent, which is how a capped
        // height leads to scrolling.
        int height = getOneTextHeight() * text.length() + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int lineHeight = getOneTextHeight();
        float textHeight = lineHeight * text.length();
        float room = getHeight() - getPaddingTop() - getPaddingBottom();
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        // Subtracting the negative ascent moves the first baseline down, so the top of the first
        // character meets the top padding.
        float top = getPaddingTop() - paint.getFontMetrics().ascent;
        boolean scroll = textHeight > room && speed > 0;
        if (!scroll) {
            // A name that now fits is always drawn from the top, even if it scrolled before.
            offset = 0;
        }
        drawColumn(canvas, x, top - offset, lineHeight);
        if (scroll) {
            // The loop restarts one blank line after the end of the name.
            float loop = textHeight + lineHeight;
            // Example: 3 characters of 20 pixels give textHeight 60 and loop 80. As offset runs
            // from 0 to 80, this copy slides up into the first copy's starting place, and then
            // offset resets, so the wrap is seamless.
            drawColumn(canvas, x, top - offset + loop, lineHeight);
            offset += speed;
            if (offset >= loop) {
                offset = 0;
            }
            // Only the scrolling path asks for another frame, so the animation stops by itself
            // once the text fits.
            postInvalidateOnAnimation();
        }
    }

    private void drawColumn(Canvas canvas, float x, float baseline, int lineHeight) {
        for (int i = 0; i < text.length(); i++) {
            canvas.drawText(text, i, i + 1, x, baseline + lineHeight * i, paint);
        }
    }
}
