/*
 * Popup window whose dropdown height is limited to the space below the anchor before showing.
 */
package com.belmedor.base.widget;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

/**
 * 下拉筛选弹窗：Android 7.0起showAsDropDown对全屏高度的弹窗会盖住锚点，这里把高度限定为锚点下方到屏幕底部。
 */
public class FixedPopupWindow extends PopupWindow {

    public FixedPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // Example: screen height 1920 and an anchor bottom at 400 give a height of 1520. The
            // new height stays set for later shows.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            // When the anchor reaches the screen bottom or is off screen, h is not positive and
            // the current height is kept.
            if (h > 0) {
                setHeight(h);
            }
        }
        super.showAsDropDown(anchor);
    }
}
