/*
 * Draws a horizontal track with evenly spaced text marks and two cursors that snap to marks. It
 * turns touches into mark indices and reports each change to one listener. The mark array comes
 * from layout attributes or a built-in default, and its length fixes every index range. The
 * indices always keep the rule 0 <= left <= right <= length-1. Drawing uses the same mark
 * positions as touch handling, so what is drawn matches what is hit.
 */
package com.belmedor.charge.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.belmedor.chargenew.R;

/**
 * 带刻度的双游标滑动条(距离筛选)。刻度文字来自 markTextArray，游标只停在刻度上；
 * 左游标不能越过右游标。游标移动到新的刻度时回调 OnCursorChangeListener。
 */
public class RangeSeekbar extends View {

    /** 没有配置 markTextArray 时的刻度(公里)，最后一项与默认搜索距离 10 一致 */
    private static final CharSequence[] DEFAULT_TEXT = {"1", "2", "3", "5", "10"};

    private CharSequence[] mTextArray;
    /**
     * The left cursor starts at the first mark. moveTo keeps it at or below mRightCursorIndex.
     */
    private int mLeftCursorIndex = 0;
    /**
     * This is set at the end of the constructor to the last mark, so the initial selection spans
     * every mark.
     */
    private int mRightCursorIndex;
    private OnCursorChangeListener mListener;

    private int mSeekbarColorNormal;
    private int mSeekbarColorSelected;
    private int mTextColorNormal;
    private int mTextColorSelected;
    private float mSeekbarHeight;
    private float mTextSize;
    private float mSpaceBetween;
    private Drawable mLeftCursorBg;
    private Drawable mRightCursorBg;
    /**
     * This is final and set before any attribute reads. Measuring, layout insets and cursor
     * drawing all depend on it.
     */
    private final float mCursorRadius;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** 当前拖动的游标: 0 无, 1 左, 2 右 */
    private int mTouching = 0;

    public RangeSeekbar(Context context) {
        this(context, null);
    }

    public RangeSeekbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mCursorRadius = dp(10);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RangeSeekbar, defStyleAttr, 0);
        mTextArray = a.getTextArray(R.styleable.RangeSeekbar_markTextArray);
        // A missing or empty attribute falls back to the default marks, so the array always has at
        // least one entry.
        if (mTextArray == null || mTextArray.length == 0) {
            mTextArray = DEFAULT_TEXT;
        }
        mSeekbarColorNormal = a.getColor(R.styleable.RangeSeekbar_seekbarColorNormal, Color.parseColor("#DCDCDC"));
        mSeekbarColorSelected = a.getColor(R.styleable.RangeSeekbar_seekbarColorSelected, Color.parseColor("#2E8AF6"));
        mTextColorNormal = a.getColor(R.styleable.RangeSeekbar_textColorNormal, Color.parseColor("#999999"));
        mTextColorSelected = a.getColor(R.styleable.RangeSeekbar_textColorSelected, Color.parseColor("#2E8AF6"));
        mSeekbarHeight = a.getDimension(R.styleable.RangeSeekbar_seekbarHeight, dp(3));
        mTextSize = a.getDimension(R.styleable.RangeSeekbar_textSize, sp(13));
        mSpaceBetween = a.getDimension(R.styleable.RangeSeekbar_spaceBetween, dp(10));
        mLeftCursorBg = a.getDrawable(R.styleable.RangeSeekbar_leftCursorBackground);
        mRightCursorBg = a.getDrawable(R.styleable.RangeSeekbar_rightCursorBackground);
        a.recycle();
        mRightCursorIndex = mTextArray.length - 1;
    }

    public CharSequence[] getmTextArray() {
        return mTextArray;
    }

    public void setmListener(OnCursorChangeListener listener) {
        this.mListener = listener;
    }

    /**
     * 把右游标放到第 index 个刻度(取整并限制在左游标与最后一个刻度之间)；不回调监听。
     */
    public void setmRightCursorIndex(float index) {
        // The value is rounded and then clamped. With five marks and the left cursor at 2, 7.4
        // becomes 4, and 0.6 becomes 1 and is then raised to 2.
        int i = Math.round(index);
        mRightCursorIndex = Math.max(mLeftCursorIndex, Math.min(mTextArray.length - 1, i));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The width always takes the spec size. The wanted height fits the cursor diameter, the
        // gap, one text line at 1.5 times the text size, and vertical padding.
        int height = (int) (mCursorRadius * 2 + mSpaceBetween + mTextSize * 1.5f + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    private float left() {
        // The track is inset by the cursor radius plus 6dp so that cursors on the end marks are
        // not clipped.
        return getPaddingLeft() + mCursorRadius + dp(6);
    }

    private float right() {
        return getWidth() - getPaddingRight() - mCursorRadius - dp(6);
    }

    /** 第 index 个刻度的横坐标 */
    private float markX(int index) {
        // With a single mark there is no span to divide, so it sits at the left end.
        if (mTextArray.length < 2) return left();
        // Marks are spaced evenly. For example, with left 40, right 440 and five marks, index 1
        // lands at 40 + 400 * 1 / 4 = 140.
        return left() + (right() - left()) * index / (mTextArray.length - 1);
    }

    /** 离横坐标 x 最近的刻度 */
    private int nearestIndex(float x) {
        int best = 0;
        for (int i = 1; i < mTextArray.length; i++) {
            // The comparison is strict, so a point exactly between two marks picks the lower
            // index.
            if (Math.abs(markX(i) - x) < Math.abs(markX(best) - x)) best = i;
        }
        return best;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The track, and the centres of both cursors, lie on this line.
        float cy = getPaddingTop() + mCursorRadius;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(mSeekbarHeight);
        mPaint.setColor(mSeekbarColorNormal);
        canvas.drawLine(left(), cy, right(), cy, mPaint);
        mPaint.setColor(mSeekbarColorSelected);
        // The selected segment is drawn over the grey full-length track, between the two cursor
        // marks.
        canvas.drawLine(markX(mLeftCursorIndex), cy, markX(mRightCursorIndex), cy, mPaint);

        mPaint.setTextSize(mTextSize);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // The text baseline sits below the cursor's bottom edge, the gap, and one text size.
        float ty = cy + mCursorRadius + mSpaceBetween + mTextSize;
        for (int i = 0; i < mTextArray.length; i++) {
            // Marks at either cursor and every mark between them are coloured as selected.
            boolean inRange = i >= mLeftCursorIndex && i <= mRightCursorIndex;
            mPaint.setColor(inRange ? mTextColorSelected : mTextColorNormal);
            canvas.drawText(mTextArray[i].toString(), markX(i), ty, mPaint);
        }
        // Cursors are drawn last so that they cover the track and the selected segment.
        drawCursor(canvas, mLeftCursorBg, markX(mLeftCursorIndex), cy);
        drawCursor(canvas, mRightCursorBg, markX(mRightCursorIndex), cy);
    }

    private void drawCursor(Canvas canvas, Drawable bg, float cx, float cy) {
        int r = (int) mCursorRadius;
        if (bg != null) {
            bg.setBounds((int) cx - r, (int) cy - r, (int) cx + r, (int) cy + r);
            bg.draw(canvas);
        } else {
            // This is the fallback when no drawable is set: a white disc with a 2dp ring in the
            // selected colour.
            mPaint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, mCursorRadius, mPaint);
            mPaint.setColor(mSeekbarColorSelected);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(2));
            canvas.drawCircle(cx, cy, mCursorRadius - dp(1), mPaint);
            // The style is restored to FILL so that the next cursor's white disc is filled, not
            // outlined.
            mPaint.setStyle(Paint.Style.FILL);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // This stops the parent from taking over the gesture while a cursor is being
                // dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                // 按下处离哪个游标近就拖哪个；两个游标重合时往右拖的是右游标
                float dl = Math.abs(x - markX(mLeftCursorIndex));
                float dr = Math.abs(x - markX(mRightCursorIndex));
                // For example, if both cursors sit on mark 2 and the touch lands left of it, the
                // left cursor is chosen; otherwise the right one is.
                mTouching = (dl < dr || (dl == dr && x < markX(mLeftCursorIndex))) ? 1 : 2;
                // Moving on the down event lets a simple tap jump the chosen cursor to the nearest
                // mark.
                moveTo(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveTo(x);
                // The final position is applied first. Clearing mTouching afterwards makes later
                // moveTo calls do nothing until the next touch starts.
                mTouching = 0;
                performClick();
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * moveTo clamps the nearest mark so the cursors never cross. The listener fires only when the
     * index actually changes. For example, with left 1 and right 3, dragging the left cursor
     * toward mark 4 sets it to 3 and reports index 3 once.
     */
    private void moveTo(float x) {
        int index = nearestIndex(x);
        if (mTouching == 1) {
            index = Math.min(index, mRightCursorIndex);
            if (index != mLeftCursorIndex) {
                mLeftCursorIndex = index;
                invalidate();
                if (mListener != null) mListener.onLeftCursorChanged(index, mTextArray[index].toString());
            }
        } else if (mTouching == 2) {
            index = Math.max(index, mLeftCursorIndex);
            if (index != mRightCursorIndex) {
                mRightCursorIndex = index;
                invalidate();
                if (mListener != null) mListener.onRightCursorChanged(index, mTextArray[index].toString());
            }
        }
    }

    private float dp(float v) {
        // dp and sp convert through the current display metrics, so sizes scale with screen
        // density and, for sp, with the font scale.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    private float sp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, v, getResources().getDisplayMetrics());
    }

    /**
     * Each callback receives the new index and that mark's text.
     */
    public interface OnCursorChangeListener {
        void onLeftCursorChanged(int index, String text);

        void onRightCursorChanged(int index, String text);
    }
}
