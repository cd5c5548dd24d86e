/*
 * Covers the whole activity by adding a translucent, full-screen FrameLayout that holds the guide
 * to the window's decor view. show attaches the guide and the overlay only when they have no
 * parent, so calling it again does not add them twice. A tap closes the guide only while
 * clickAutoMissing is true. dismiss then removes the overlay and calls onMissing.
 */
package com.belmedor.base.widget;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

/**
 * 新手引导：把引导布局盖在整个页面上（半透明底），点击后消失（setClickAutoMissing）并回调onMissing。
 */
public class NewbieGuideManager {
    private final LinearLayout guideView;
    private final FragmentActivity activity;
    private final FrameLayout overlay;
    private boolean clickAutoMissing = false;
    private OnMissingListener onMissingListener;

    public interface OnMissingListener {
        void onMissing();
    }

    public NewbieGuideManager(LinearLayout guideView, FragmentActivity activity) {
        this.guideView = guideView;
        this.activity = activity;
        this.overlay = new FrameLayout(activity);
        // Black at alpha 0x99, about 60% opaque.
        overlay.setBackgroundColor(Color.parseColor("#99000000"));
        // 引导显示时拦下所有点击，不传到下面的页面
        overlay.setClickable(true);
    }

    public void setClickAutoMissing(boolean clickAutoMissing) {
        this.clickAutoMissing = clickAutoMissing;
    }

    public void setOnMissingListener(OnMissingListener onMissingListener) {
        this.onMissingListener = onMissingListener;
    }

    public void show() {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        if (guideView.getParent() == null) {
            overlay.addView(guideView);
        }
        if (overlay.getParent() == null) {
            decorView.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // clickAutoMissing is read at tap time, so changing it after show still takes effect.
        overlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickAutoMissing) {
                    dismiss();
                }
            }
        });
    }

    private void dismiss() {
        // The parent check means onMissing fires only if the overlay was actually on screen.
        if (overlay.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
            if (onMissingListener != null) {
                onMissingListener.onMissing();
            }
        }
    }
}
