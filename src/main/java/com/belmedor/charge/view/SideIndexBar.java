/*
 * Draws a fixed column of index letters and maps the vertical touch position to one of them. Item
 * height comes from the view height minus a navigation bar allowance, and both drawing and
 * hit-testing use it. While a touch moves, each new letter updates the optional overlay text and
 * the optional listener once. Releasing or cancelling the touch clears the highlight and hides the
 * overlay.
 */
package com.belmedor.charge.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belmedor.chargenew.R;

/**
 * 城市列表右侧的字母索引条。按住或滑动时在浮层 TextView 里显示当前字母，
 * 并回调 OnIndexTouchedChangedListener；松开后浮层隐藏。
 */
public class SideIndexBar extends View {

    /**
     * There are 27 entries: "#" followed by A to Z. Listener indices refer to positions in this
     * array.
     */
    private static final String[] INDEX_ITEMS = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mTextColor;
    private final int mTextTouchedColor;
    /**
     * -1 means no letter is highlighted. It is reset whenever a touch ends.
     */
    private int mCurrentIndex = -1;
    /**
     * This stays 0 until onSizeChanged or setNavigationBarHeight runs, and touches are ignored
     * while it is 0.
     */
    private float mItemHeight;
    private int mNavigationBarHeight;
    private TextView mOverlayTextView;
    private OnIndexTouchedChangedListener mOnIndexChangedListener;

    public SideIndexBar(Context context) {
        this(context, null);
    }

    public SideIndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideIndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextColor = ContextCompat.getColor(context, R.color.cp_color_gray);
        mTextTouchedColor = ContextCompat.getColor(context, R.color.cp_color_gray_deep);
        mPaint.setTextSize(context.getResources().getDimension(R.dimen.cp_index_bar_text_size));
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** 底部导航栏的高度，索引排布时扣除 */
    public void setNavigationBarHeight(int height) {
        this.mNavigationBarHeight = height;
        int h = getHeight();
        // Usable height never drops below half the view height. With h 1000 and a bar of 120 it is
        // 880, about 32.6 per item. With a bar of 600 it is max(400, 500) = 500.
        mItemHeight = Math.max(h - mNavigationBarHeight, h / 2) / (float) INDEX_ITEMS.length;
        requestLayout();
        invalidate();
    }

    /**
     * This returns the view itself so that it can be chained with setOnIndexChangedListener.
     */
    public SideIndexBar setOverlayTextView(TextView overlay) {
        this.mOverlayTextView = overlay;
        return this;
    }

    public SideIndexBar setOnIndexChangedListener(OnIndexTouchedChangedListener listener) {
        this.mOnIndexChangedListener = listener;
        return this;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int usable = Math.max(h - mNavigationBarHeight, h / 2);
        mItemHeight = usable / (float) INDEX_ITEMS.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        for (int i = 0; i < INDEX_ITEMS.length; i++) {
            mPaint.setColor(i == mCurrentIndex ? mTextTouchedColor : mTextColor);
            // Font ascent is negative, so subtracting the midpoint of ascent and descent centres
            // each letter vertically in its slot.
            float baseline = mItemHeight * i + mItemHeight / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(INDEX_ITEMS[i], getWidth() / 2f, baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Truncation toward zero maps a y slightly above the view, such as -10 with an
                // item height of 32, to index 0. A y past the last slot gives 27 or more and is
                // ignored.
                int index = mItemHeight <= 0 ? -1 : (int) (event.getY() / mItemHeight);
                // Only a change of letter updates the overlay and the listener, so holding still
                // on one letter reports it once.
                if (index >= 0 && index < INDEX_ITEMS.length && index != mCurrentIndex) {
                    mCurrentIndex = index;
                    if (mOverlayTextView != null) {
                        mOverlayTextView.setVisibility(VISIBLE);
                        mOverlayTextView.setText(INDEX_ITEMS[index]);
                    }
                    if (mOnIndexChangedListener != null) {
                        mOnIndexChangedListener.onIndexChanged(INDEX_ITEMS[index], index);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mCurrentIndex = -1;
                if (mOverlayTextView != null) {
                    mOverlayTextView.setVisibility(GONE);
                }
                invalidate();
                performClick();
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public interface OnIndexTouchedChangedListener {
        void onIndexChanged(String selectedTitle, int sectionPosition);
    }
}
