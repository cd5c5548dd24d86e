/*
 * Custom View that draws a row of rating stars. setRating clamps the value to [0, numStars] and
 * snaps it to stepSize. onMeasure sizes the view to fit the stars with padding between and around
 * them. onDraw paints every star empty, then paints the filled version over it, clipped to how
 * much of that star the rating covers. Drawables from attributes are used when given, and a
 * path-drawn five-point star otherwise.
 */
package com.belmedor.base.widget.ratingbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.belmedor.base.R;

/**
 * 星级评分条：共srb_numStars颗星，按评分点亮（按srb_stepSize取整，可点亮半颗），
 * 星用srb_drawableFilled/srb_drawableEmpty，未设置时画五角星。
 */
public class BaseRatingBar extends View {
    private int numStars;
    private float rating;
    private float stepSize;
    private int starWidth;
    private int starHeight;
    private int starPadding;
    private Drawable drawableFilled;
    private Drawable drawableEmpty;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BaseRatingBar);
        // Forces at least one star, so the size and draw loops never work with zero or negative
        // counts.
        numStars = Math.max(1, a.getInt(R.styleable.BaseRatingBar_srb_numStars, 5));
        stepSize = a.getFloat(R.styleable.BaseRatingBar_srb_stepSize, 0.5f);
        starWidth = a.getDimensionPixelSize(R.styleable.BaseRatingBar_srb_starWidth, (int) (16 * density));
        starHeight = a.getDimensionPixelSize(R.styleable.BaseRatingBar_srb_starHeight, (int) (16 * density));
        starPadding = a.getDimensionPixelSize(R.styleable.BaseRatingBar_srb_starPadding, (int) (2 * density));
        drawableFilled = a.getDrawable(R.styleable.BaseRatingBar_srb_drawableFilled);
        drawableEmpty = a.getDrawable(R.styleable.BaseRatingBar_srb_drawableEmpty);
        // Read as raw here and applied through setRating below, after numStars and stepSize are
        // known, so clamping and snapping use them.
        float initial = a.getFloat(R.styleable.BaseRatingBar_srb_rating, 0);
        a.recycle();
        setRating(initial);
    }

    public void setRating(float rating) {
        float r = Math.max(0, Math.min(numStars, rating));
        if (stepSize > 0) {
            // Snapping rounds to the nearest step. With a step of 0.5, 3.3 becomes round(6.6) = 7,
            // which times 0.5 gives 3.5. A step of zero or less skips snapping.
            r = Math.round(r / stepSize) * stepSize;
        }
        // Clamped again because snapping can go past the maximum. With 5 stars and a step of 2, 5
        // becomes round(2.5) = 3, which times 2 gives 6, and is then cut back to 5.
        this.rating = Math.min(numStars, r);
        invalidate();
    }

    public float getRating() {
        return rating;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The padding counts one more time than the stars, once before each star and once after
        // the last. With the defaults of 5 stars of 16dp and 2dp padding, that is 80 + 12 = 92dp
        // plus the view padding.
        int w = numStars * starWidth + (numStars + 1) * starPadding + getPaddingLeft() + getPaddingRight();
        int h = starHeight + 2 * starPadding + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int top = getPaddingTop() + starPadding;
        for (int i = 0; i < numStars; i++) {
            int left = getPaddingLeft() + starPadding + i * (starWidth + starPadding);
            // Part of star i that is lit. A rating of 3.5 gives 1 for stars 0 to 2, 0.5 for star 3
            // and 0 for star 4.
            float fill = Math.max(0, Math.min(1, rating - i));
            // The empty star is always drawn in full underneath, so a partly filled star shows its
            // empty part to the right of the fill.
            drawStar(canvas, left, top, false, 1);
            if (fill > 0) {
                drawStar(canvas, left, top, true, fill);
            }
        }
    }

    /** 画一颗星；filled时只画左边fill比例的部分。 */
    private void drawStar(Canvas canvas, int left, int top, boolean filled, float fill) {
        canvas.save();
        // The clip width scales with fill, so a fill of 0.5 on a 16px star shows only its left
        // 8px.
        canvas.clipRect(left, top, left + starWidth * fill, top + starHeight);
        Drawable d = filled ? drawableFilled : drawableEmpty;
        if (d != null) {
            // Bounds are set to the full star even when clipped, so a half star shows half of the
            // full-size image rather than a squeezed one.
            d.setBounds(left, top, left + starWidth, top + starHeight);
            d.draw(canvas);
        } else {
            // The fallback uses fixed filled and empty colours parsed from hex strings.
            paint.setColor(filled ? Color.parseColor("#FFB300") : Color.parseColor("#E0E0E0"));
            starPath.reset();
            float cx = left + starWidth / 2f;
            float cy = top + starHeight / 2f;
            // Sized by the smaller side so the star fits a non-square cell. The inner points sit
            // at 45% of this radius.
            float outer = Math.min(starWidth, starHeight) / 2f;
            float inner = outer * 0.45f;
            // Ten points 36° apart, starting straight up at -90°. Even k are outer tips and odd k
            // are inner corners.
            for (int k = 0; k < 10; k++) {
                double angle = Math.PI / 5 * k - Math.PI / 2;
                float radius = k % 2 == 0 ? outer : inner;
                float x = cx + (float) (radius * Math.cos(angle));
                float y = cy + (float) (radius * Math.sin(angle));
                if (k == 0) {
                    starPath.moveTo(x, y);
                } else {
                    starPath.lineTo(x, y);
                }
            }
            starPath.close();
            canvas.drawPath(starPath, paint);
        }
        // Restores the canvas so this star's clip does not limit the next star.
        canvas.restore();
    }
}
