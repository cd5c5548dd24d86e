// Stand-in for GuideView (com.binioter.guideview.Guide): shows a mask over the activity that
// leaves the target view clear (padding, corner, rectangle or circle), places the components
// beside it, and closes on a tap, telling the OnVisibilityChangedListener.
package com.binioter.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Guide {
    private static final int MAX_WAITS = 10;

    private final GuideBuilder config;
    private boolean shouldCheckLocInWindow = true;
    private MaskView mask;

    Guide(GuideBuilder config) {
        this.config = config;
    }

    /** true: wait until the target has been laid out before showing. */
    public void setShouldCheckLocInWindow(boolean check) {
        this.shouldCheckLocInWindow = check;
    }

    public void show(Activity activity) {
        show(activity, 0);
    }

    private void show(final Activity activity, final int waits) {
        if (mask != null) {
            return;
        }
        View target = config.targetView;
        if (shouldCheckLocInWindow && target != null && target.getWidth() == 0 && waits < MAX_WAITS) {
            target.post(() -> show(activity, waits + 1));
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        mask = new MaskView(activity, content);
        content.addView(mask, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (config.listener != null) {
            config.listener.onShown();
        }
    }

    /**
     * dismiss is private in this stub, so only a tap on the mask closes the guide; the library's
     * Guide has a public dismiss() that code can call.
     */
    private void dismiss() {
        if (mask == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) mask.getParent();
        if (parent != null) {
            parent.removeView(mask);
        }
        mask = null;
        if (config.listener != null) {
            config.listener.onDismiss();
        }
    }

    private class MaskView extends FrameLayout {
        private final View host;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF target = new RectF();
        private final float density;

        MaskView(Context context, View host) {
            super(context);
            this.host = host;
            density = context.getResources().getDisplayMetrics().density;
            setWillNotDraw(false);
            setClickable(true);
            setOnClickListener(v -> dismiss());
            LayoutInflater inflater = LayoutInflater.from(context);
            for (Component c : config.components) {
                View v = c.getView(inflater);
                v.setTag(c);
                addView(v, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }

        private void updateTarget() {
            View t = config.targetView;
            if (t == null) {
                target.setEmpty();
                return;
            }
            int[] tl = new int[2];
            int[] hl = new int[2];
            t.getLocationInWindow(tl);
            host.getLocationInWindow(hl);
            Rect r = new Rect(tl[0] - hl[0], tl[1] - hl[1], tl[0] - hl[0] + t.getWidth(), tl[1] - hl[1] + t.getHeight());
            target.set(r);
            target.inset(-config.padding, -config.padding);
            target.bottom += config.paddingBottom;
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            updateTarget();
            for (int i = 0; i < getChildCount(); i++) {
                View v = getChildAt(i);
                Component c = (Component) v.getTag();
                int w = v.getMeasuredWidth();
                int h = v.getMeasuredHeight();
                float x;
                float y;
                switch (c.getAnchor()) {
                    case Component.ANCHOR_LEFT: x = target.left - w; y = fit(c, target.top, target.bottom, h); break;
                    case Component.ANCHOR_RIGHT: x = target.right; y = fit(c, target.top, target.bottom, h); break;
                    case Component.ANCHOR_TOP: y = target.top - h; x = fit(c, target.left, target.right, w); break;
                    case Component.ANCHOR_BOTTOM: y = target.bottom; x = fit(c, target.left, target.right, w); break;
                    default: x = fit(c, target.left, target.right, w); y = fit(c, target.top, target.bottom, h); break;
                }
                int l = (int) (x + c.getXOffset() * density);
                int t = (int) (y + c.getYOffset() * density);
                v.layout(l, t, l + w, t + h);
            }
        }

        private float fit(Component c, float start, float end, int size) {
            switch (c.getFitPosition()) {
                case Component.FIT_START: return start;
                case Component.FIT_END: return end - size;
                default: return (start + end - size) / 2;
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            Path mask = new Path();
            mask.setFillType(Path.FillType.EVEN_ODD);
            mask.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            if (!config.overlayTarget && !target.isEmpty()) {
                if (config.graphStyle == 1) {
                    mask.addCircle(target.centerX(), target.centerY(),
                            Math.max(target.width(), target.height()) / 2, Path.Direction.CW);
                } else {
                    mask.addRoundRect(target, config.corner, config.corner, Path.Direction.CW);
                }
            }
            paint.setColor(config.alpha << 24);
            canvas.drawPath(mask, paint);
        }
    }
}
