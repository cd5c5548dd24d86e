// Stand-in for WheelView (com.contrarywind.view.WheelView): a vertical wheel of text items. It shows
// the items around the selected one, scrolls with a drag, settles on the nearest item and tells
// its OnItemSelectedListener. Items are IPickerViewData (their getPickerViewText()) or any object
// (toString()).
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {
    private List<?> items = new ArrayList<>();
    private int currentItem;
    private int visibleCount = 7;
    private float textSize;
    private float lineSpacingMultiplier = 1.6f;
    private int textColorCenter = 0xFF2A2A2A;
    private int textColorOut = 0xFFA8A8A8;
    private int dividerColor = 0xFFD5D5D5;
    private boolean alphaGradient;
    private boolean centerLabel = true;
    private String label;
    private int textXOffset;
    private OnItemSelectedListener listener;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float scrollOffset;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setItems(List<?> items) {
        this.items = items != null ? items : new ArrayList<>();
        currentItem = clamp(currentItem);
        scrollOffset = 0;
        requestLayout();
        invalidate();
    }

    public int getItemsCount() {
        return items.size();
    }

    public void setCurrentItem(int index) {
        currentItem = clamp(index);
        scrollOffset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
    }

    public void setTextSize(float sp) {
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
        requestLayout();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
    }

    public void setDividerColor(int color) {
        dividerColor = color;
    }

    public void setLineSpacingMultiplier(float multiplier) {
        if (multiplier > 0) {
            lineSpacingMultiplier = multiplier;
            requestLayout();
        }
    }

    /** The number of rows shown; made odd so that one row is the centre. */
    public void setItemsVisibleCount(int count) {
        if (count > 0) {
            visibleCount = count % 2 == 0 ? count + 1 : count;
            requestLayout();
        }
    }

    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
    }

    public void setTextXOffset(int offset) {
        textXOffset = offset;
    }

    /** The text shown for item index (without the label). */
    public String getItemText(int index) {
        if (index < 0 || index >= items.size()) {
            return "";
        }
        Object o = items.get(index);
        if (o instanceof IPickerViewData) {
            return ((IPickerViewData) o).getPickerViewText();
        }
        return String.valueOf(o);
    }

    private int clamp(int index) {
        if (items.isEmpty()) {
            return 0;
        }
        return Math.max(0, Math.min(items.size() - 1, index));
    }

    private float itemHeight() {
        return textSize * lineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) Math.ceil(itemHeight() * visibleCount);
        int w = getSuggestedMinimumWidth();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float ih = itemHeight();
        float centerY = getHeight() / 2f;
        float cx = getWidth() / 2f + textXOffset;
        paint.setTextSize(textSize);
        paint.setColor(dividerColor);
        canvas.drawLine(0, centerY - ih / 2, getWidth(), centerY - ih / 2, paint);
        canvas.drawLine(0, centerY + ih / 2, getWidth(), centerY + ih / 2, paint);
        int half = visibleCount / 2 + 1;
        for (int d = -half; d <= half; d++) {
            int index = currentItem + d;
            if (index < 0 || index >= items.size()) {
                continue;
            }
            float y = centerY + d * ih + scrollOffset;
            boolean center = d == 0;
            String text = getItemText(index);
            if (label != null && (!centerLabel || center)) {
                text = text + label;
            }
            int color = center ? textColorCenter : textColorOut;
            if (alphaGradient && !center) {
                float f = 1f - Math.min(1f, Math.abs(y - centerY) / (getHeight() / 2f));
                color = Color.argb((int) (255 * Math.max(0.2f, f)), Color.red(color), Color.green(color), Color.blue(color));
            }
            paint.setColor(color);
            canvas.drawText(text, cx, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollOffset += event.getY() - lastY;
                lastY = event.getY();
                // move the centre item while the drag passes half an item
                float ih = itemHeight();
                while (scrollOffset > ih / 2 && currentItem > 0) {
                    currentItem--;
                    scrollOffset -= ih;
                }
                while (scrollOffset < -ih / 2 && currentItem < items.size() - 1) {
                    currentItem++;
                    scrollOffset += ih;
                }
                scrollOffset = Math.max(-ih / 2, Math.min(ih / 2, scrollOffset));
                invalidate();
                return true;
            // On release the wheel settles on the centre row at once; this stub has no fling and
            // no settle animation, whereas the library's WheelView keeps scrolling with inertia
            // after a fast drag and animates onto the nearest item before it tells the listener.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(scrollOffset) < 1f
                        && event.getEventTime() - event.getDownTime() < 300) {
                    // a tap above or below the centre moves the wheel to that row
                    int rows = Math.round((event.getY() - getHeight() / 2f) / itemHeight());
                    currentItem = clamp(currentItem + rows);
                }
                scrollOffset = 0;
                invalidate();
                if (listener != null && !items.isEmpty()) {
                    listener.onItemSelected(currentItem);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
