/*
 * Shows a tips text followed by a countdown in one TextView, recomputing the remaining time from
 * the current clock on each tick so delays in the one-second posting never build up. setStopTime
 * and setTipsInfo both cancel any pending tick and redraw at once; ticking stops at zero or when
 * the view leaves the window.
 */
package com.belmedor.netcar.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 拼车倒计时：提示语(html)后接剩余时间 HH:mm:ss，每秒刷新，到0停止
 */
public class CountDownView extends AppCompatTextView {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private String tipsInfo = "";
    private long stopAt;//倒计时结束的时刻(毫秒)

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long remain = Math.max(0, stopAt - System.currentTimeMillis());
            setText(Html.fromHtml(tipsInfo + "<font color='#F7901D'>" + formatTime(remain) + "</font>"));
            if (remain > 0) {
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    public CountDownView(Context context) {
        super(context);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param time 剩余时间(毫秒)
     */
    public void setStopTime(long time) {
        // Negative input gives a past end time, which shows 00:00:00 and schedules nothing.
        stopAt = System.currentTimeMillis() + time;
        mHandler.removeCallbacks(tick);
        tick.run();
    }

    public void setTipsInfo(String tipsInfo) {
        this.tipsInfo = tipsInfo == null ? "" : tipsInfo;
        mHandler.removeCallbacks(tick);
        tick.run();
    }

    public void clearTimer() {
        mHandler.removeCallbacks(tick);
    }

    static String formatTime(long millis) {
        // Truncates to whole seconds, e.g. 3725999 ms gives 01:02:05; hours are not capped, so 100
        // hours prints as 100:00:00.
        long s = millis / 1000;
        return String.format(java.util.Locale.CHINA, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        clearTimer();
    }
}
