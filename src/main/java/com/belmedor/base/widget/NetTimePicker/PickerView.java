/*
 * Wheel picker whose position is the pair selectedItemPosition plus offsetY, the drift in pixels
 * below one row. setAdapter links the Adapter back to this view, so notifyDataSetChanged reaches
 * onDataSetChanged. Drags feed scrollByOffset, which folds whole rows of drift into the position
 * through select. onDraw renders the rows around that pair. On release, a fast gesture starts an
 * OverScroller fling; computeScroll feeds its deltas back through scrollByOffset, while a slow
 * release, or the end of a fling, snaps to a row through settle.
 */
package com.belmedor.base.widget.NetTimePicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.OverScroller;

import com.belmedor.base.R;

/**
 * 滚轮选择器：竖直排列Adapter的各项，拖动/甩动后停在某一项上，该项即为选中项，
 * 选中项改变时回调OnSelectedItemChangedListener。可循环（isCyclic），可弯曲（curved，离中心越远字越小越淡）。
 */
public class PickerView extends View {

    /** 滚轮中的一项：显示getText()。 */
    public interface PickerItem {
        String getText();
    }

    public interface OnSelectedItemChangedListener {
        /**
         * oldPosition can equal newPosition, because onDataSetChanged reports even when clamping
         * changes nothing.
         */
        void onSelectedItemChanged(PickerView pickerView, int oldPosition, int newPosition);
    }

    public static abstract class Adapter<T extends PickerItem> {
        /**
         * Set by PickerView.setAdapter. While it is null, notifyDataSetChanged does nothing.
         */
        private PickerView pickerView;

        public abstract int getItemCount();

        public abstract T getItem(int position);

        public String getText(int position) {
            T item = getItem(position);
            // A null item is shown as an empty string.
            return item == null ? "" : item.getText();
        }

        public void notifyDataSetChanged() {
            if (pickerView != null) {
                pickerView.onDataSetChanged();
            }
        }
    }

    private Adapter<? extends PickerItem> adapter;
    private OnSelectedItemChangedListener listener;
    private int selectedItemPosition = 0;
    /** 相对选中项的滚动偏移（像素，向上为正）。 */
    private float offsetY = 0;
    /**
     * Row height in pixels, 40dp unless the itemHeight attribute sets it. onDraw and scrolling
     * divide by it, so it must be non-zero.
     */
    private int itemHeight;
    /**
     * Rows measured on each side of the selection. The value 3 makes the wheel 7 rows tall.
     */
    private int preferredMaxOffsetItemCount = 3;
    private float textSize;
    private int textColor = Color.parseColor("#333333");
    private boolean autoFitSize = true;
    private boolean curved = false;
    private boolean cyclic = false;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private VelocityTracker velocityTracker;
    private float lastY;
    /**
     * Last OverScroller y seen by computeScroll. Each fling starts at 0, so only the deltas
     * matter.
     */
    private int lastScrollerY;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        itemHeight = (int) (40 * density);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PickerView);
            itemHeight = a.getDimensionPixelSize(R.styleable.PickerView_itemHeight, itemHeight);
            preferredMaxOffsetItemCount = a.getInt(R.styleable.PickerView_preferredMaxOffsetItemCount, preferredMaxOffsetItemCount);
            textSize = a.getDimension(R.styleable.PickerView_pv_textSize, textSize);
            textColor = a.getColor(R.styleable.PickerView_textColor, textColor);
            autoFitSize = a.getBoolean(R.styleable.PickerView_autoFitSize, autoFitSize);
            curved = a.getBoolean(R.styleable.PickerView_curved, curved);
            cyclic = a.getBoolean(R.styleable.PickerView_isCyclic, cyclic);
            // The TypedArray must be recycled once its values have been read.
            a.recycle();
        }
        // Centre alignment lets onDraw pass centerX as the text x.
        paint.setTextAlign(Paint.Align.CENTER);
        scroller = new OverScroller(context);
    }

    public void setAdapter(Adapter<? extends PickerItem> adapter) {
        this.adapter = adapter;
        // Back-link that notifyDataSetChanged uses. The adapter must be non-null.
        adapter.pickerView = this;
        // Resets to the first row without calling the listener.
        selectedItemPosition = 0;
        offsetY = 0;
        // A layout pass is needed because, with autoFitSize, the width depends on the row texts.
        requestLayout();
        invalidate();
    }

    public void setOnSelectedItemChangedListener(OnSelectedItemChangedListener listener) {
        this.listener = listener;
    }

    public void setCurved(boolean curved) {
        this.curved = curved;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public int getSelectedItemPosition() {
        return selectedItemPosition;
    }

    public void setSelectedItemPosition(int position) {
        // Stops any fling first; otherwise computeScroll would keep moving the wheel away from the
        // requested row.
        scroller.forceFinished(true);
        offsetY = 0;
        select(position);
        invalidate();
    }

    /** 选中项，按调用方给的类型返回；无数据时为null。 */
    public <T extends PickerItem> T getSelectedItem(Class<T> cls) {
        if (adapter == null || adapter.getItemCount() == 0) {
            return null;
        }
        // cls.cast throws ClassCastException if the row is not of type T.
        return cls.cast(adapter.getItem(selectedItemPosition));
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** 换到position（越界时循环取模或夹到两端），有变化则回调。 */
    private void select(int position) {
        int n = count();
        if (n == 0) {
            selectedItemPosition = 0;
            return;
        }
        // Example with n=5: position -1 wraps to ((-1 % 5) + 5) % 5 = 4 when cyclic, and clamps to
        // 0 otherwise.
        position = cyclic ? ((position % n) + n) % n : Math.max(0, Math.min(n - 1, position));
        int old = selectedItemPosition;
        selectedItemPosition = position;
        if (old != position && listener != null) {
            listener.onSelectedItemChanged(this, old, position);
        }
    }

    /** 数据变了：选中位置夹到新范围内，选中项已是另一项，通知监听者。 */
    void onDataSetChanged() {
        int n = count();
        int old = selectedItemPosition;
        // With old position 7 and 5 new rows, the position becomes 4. With no rows, it becomes 0.
        selectedItemPosition = n == 0 ? 0 : Math.max(0, Math.min(n - 1, selectedItemPosition));
        offsetY = 0;
        // Reports even when old equals new, but never for an empty list.
        if (n > 0 && listener != null) {
            listener.onSelectedItemChanged(this, old, selectedItemPosition);
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height fits 2k+1 rows plus vertical padding. For example, k=3 with 40px rows gives 280px
        // before padding.
        int height = itemHeight * (preferredMaxOffsetItemCount * 2 + 1) + getPaddingTop() + getPaddingBottom();
        int width = getSuggestedMinimumWidth();
        if (autoFitSize) {
            paint.setTextSize(textSize);
            for (int i = 0; i < count(); i++) {
                // Measured at the base textSize. Curved drawing only shrinks text, so this width
                // is enough.
                width = Math.max(width, (int) paint.measureText(adapter.getText(i)));
            }
            // Padding is added only here. Without autoFitSize, the width is just the suggested
            // minimum.
            width += getPaddingLeft() + getPaddingRight();
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int n = count();
        if (n == 0) {
            return;
        }
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        // Half the visible rows plus 2 spare rows, so partly visible edge rows are drawn. For
        // example, 280/40/2+2 = 5 on each side.
        int range = getHeight() / itemHeight / 2 + 2;
        // shift is the drift rounded to whole rows, and rest is what remains. offsetY 50 with 40px
        // rows gives shift 1 and rest 10.
        int shift = Math.round(offsetY / itemHeight);
        float rest = offsetY - shift * itemHeight;
        for (int i = -range; i <= range; i++) {
            int pos = selectedItemPosition + shift + i;
            if (cyclic) {
                pos = ((pos % n) + n) % n;
            } else if (pos < 0 || pos >= n) {
                continue;
            }
            // Positive offsetY means the wheel has scrolled up, so the leftover drift moves every
            // row up.
            float y = centerY + i * itemHeight - rest;
            // 0 at the centre, rising to 1 at the top or bottom edge, and capped there.
            float distance = Math.min(1f, Math.abs(y - centerY) / (getHeight() / 2f));
            // Curved text shrinks to 65% at the edges. The alpha fade to about 30% applies whether
            // or not curved is set.
            float scale = curved ? 1f - 0.35f * distance : 1f;
            paint.setTextSize(textSize * scale);
            paint.setColor(textColor);
            paint.setAlpha((int) (255 * (1f - 0.7f * distance)));
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Subtracting the mean of ascent and descent centres the glyphs vertically on y.
            canvas.drawText(adapter.getText(pos), centerX, y - (fm.ascent + fm.descent) / 2, paint);
        }
        // 选中区上下两条分隔线
        paint.setAlpha(60);
        // setAlpha keeps the RGB of textColor, so the lines are textColor at alpha 60.
        paint.setStrokeWidth(1);
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, paint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no rows, the view refuses touches and the parent can handle them.
        if (count() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastY = event.getY();
                // Keeps parents from stealing the drag once it has started here.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up gives a positive dy, which raises offsetY and moves toward
                // later rows.
                scrollByOffset(lastY - event.getY());
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                int velocity = (int) velocityTracker.getYVelocity();
                // The tracker is recycled after each gesture and obtained again on the next touch.
                velocityTracker.recycle();
                velocityTracker = null;
                lastScrollerY = 0;
                if (Math.abs(velocity) > 300) {
                    // The velocity is negated so an upward swipe moves toward later rows. Travel
                    // is bounded to one full list length in either direction.
                    scroller.fling(0, 0, 0, -velocity, 0, 0, -itemHeight * count(), itemHeight * count());
                } else {
                    settle();
                }
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    /** 按像素滚动；整项的偏移并入选中位置。 */
    private void scrollByOffset(float dy) {
        offsetY += dy;
        // Truncates toward zero. With 40px rows, 95 gives 2 steps and leaves 15, and -95 gives -2
        // and leaves -15.
        int steps = (int) (offsetY / itemHeight);
        if (steps != 0) {
            int n = count();
            int target = selectedItemPosition + steps;
            if (!cyclic && (target < 0 || target >= n)) {
                target = Math.max(0, Math.min(n - 1, target));
                // At a non-cyclic end, the position is clamped and the drift is discarded.
                offsetY = 0;
            } else {
                offsetY -= steps * itemHeight;
            }
            select(target);
        }
        invalidate();
    }

    /** 停在最近的一项上。 */
    private void settle() {
        // More than half a row of drift moves one row in that direction. With 40px rows, 25px
        // moves and 15px stays.
        if (Math.abs(offsetY) > itemHeight / 2f) {
            select(selectedItemPosition + (offsetY > 0 ? 1 : -1));
        }
        offsetY = 0;
        invalidate();
    }

    @Override
    public void computeScroll() {
        // While the fling runs, each frame's delta goes through the same path as a drag.
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            scrollByOffset(y - lastScrollerY);
            lastScrollerY = y;
            if (scroller.isFinished()) {
                // When the fling ends, the wheel snaps to the nearest row.
                settle();
            }
            postInvalidateOnAnimation();
        }
    }
}
