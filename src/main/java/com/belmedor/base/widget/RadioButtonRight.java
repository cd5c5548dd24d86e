/*
 * Recomputes the right padding before each draw, so the text and the right drawable are centred
 * together as one block.
 */
package com.belmedor.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * 右侧图标紧跟文字居中显示的RadioButton（筛选条）。
 */
public class RadioButtonRight extends AppCompatRadioButton {

    public RadioButtonRight(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Index 2 of getCompoundDrawables is the right-hand drawable.
        Drawable right = getCompoundDrawables()[2];
        if (right != null && getText() != null) {
            float textWidth = getPaint().measureText(getText().toString());
            float bodyWidth = textWidth + right.getIntrinsicWidth() + getCompoundDrawablePadding();
            // Half of the free width. For example, view 200, text 60, icon 20 and padding 8 give
            // (200-88)/2 = 56. A negative result becomes 0.
            int offset = (int) ((getWidth() - bodyWidth) / 2);
            setPadding(0, 0, Math.max(offset, 0), 0);
        }
        super.onDraw(canvas);
    }
}
