/*
 * Builds a loading panel in code: a rounded white card holding a bouncing shape and a caption
 * below it. The shape's animator starts when the panel is attached to a window and is cancelled
 * when it is detached. Each animation cycle lifts and drops the shape once, and each repeat
 * switches to the next of three shapes and colours.
 */
package com.belmedor.library.util.shapeload;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 加载框的内容: 上下跳动并轮换形状 (圆、方、三角) 的图形, 下面是提示文字。
 * 背景是圆角的 GradientDrawable, 颜色可由 ShapeLoadingUtil.setBackground 修改。
 */
public class LoadingView extends LinearLayout {

    private final TextView loadingText;
    private final ShapeView shapeView;

    public LoadingView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dip2px(8));
        setBackground(background);

        shapeView = new ShapeView(context);
        // The child is 24dp wide and 64dp tall. Its width sets the shape size, and the extra
        // height is the bounce distance.
        addView(shapeView, new LayoutParams(dip2px(24), dip2px(64)));

        loadingText = new TextView(context);
        loadingText.setTextColor(Color.DKGRAY);
        loadingText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.topMargin = dip2px(12);
        addView(loadingText, textParams);
    }

    public int dip2px(int dip) {
        // Adding 0.5 before truncating rounds to the nearest pixel; for example, 8dp at density
        // 1.5 gives 12.
        return (int) (dip * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setLoadingText(CharSequence text) {
        loadingText.setText(text);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        shapeView.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The animator is stopped before detaching so that it does not keep invalidating a view
        // that is off screen.
        shapeView.stop();
        super.onDetachedFromWindow();
    }

    /**
     * 跳动的图形: 每次落地换一种形状
     */
    private static class ShapeView extends View {
        /**
         * Colours are indexed by shape, so each shape always has the same colour.
         */
        private static final int[] COLORS = {0xFFE84E40, 0xFF3F8FD2, 0xFF50B848};
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private ValueAnimator animator;
        private int shape;
        private float jump;

        ShapeView(Context context) {
            super(context);
        }

        void start() {
            // Repeated start calls while running are ignored, so only one animator exists at a
            // time.
            if (animator != null) {
                return;
            }
            // The value goes from 0 to 1 and back to 0 in 800ms. This is one rise and fall per
            // cycle, and the animation repeats until cancelled.
            animator = ValueAnimator.ofFloat(0f, 1f, 0f);
            animator.setDuration(800);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.addUpdateListener(a -> {
                jump = (float) a.getAnimatedValue();
                invalidate();
            });
            animator.addListener(new android.animation.AnimatorListenerAdapter() {
                @Override
                public void onAnimationRepeat(android.animation.Animator a) {
                    // Each repeat begins with the shape on the ground, so the shape changes at
                    // landing, cycling through 0, 1 and 2.
                    shape = (shape + 1) % 3;
                }
            });
            animator.start();
        }

        void stop() {
            if (animator != null) {
                animator.cancel();
                // Clearing the field lets a later start build a fresh animator.
                animator = null;
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float size = getWidth();
            // For a width of 24 and a height of 64, jump 0 puts the top at 40 (resting on the
            // bottom) and jump 1 puts it at 0.
            float top = (getHeight() - size) * (1 - jump);
            paint.setColor(COLORS[shape]);
            switch (shape) {
                case 0:
                    canvas.drawCircle(size / 2, top + size / 2, size / 2, paint);
                    break;
                case 1:
                    canvas.drawRect(0, top, size, top + size, paint);
                    break;
                default:
                    // The shared path is reset before each frame, so triangles from earlier frames
                    // do not build up.
                    path.reset();
                    path.moveTo(size / 2, top);
                    path.lineTo(size, top + size);
                    path.lineTo(0, top + size);
                    path.close();
                    canvas.drawPath(path, paint);
                    break;
            }
        }
    }
}
