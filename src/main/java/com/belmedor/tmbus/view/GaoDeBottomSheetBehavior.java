/*
 * CoordinatorLayout behavior that records the parent's height on each layout pass and derives half
 * of it as the middle height, exposing both through getters. The static from method looks up this
 * behavior on a view's layout params, so callers can read those heights from any view that uses
 * it.
 */
package com.belmedor.tmbus.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * 高德地图式底部面板的行为: 记下父布局高度, 面板的中间停靠高度为父布局高度的一半。
 * GaoDeBtnBehavior据此计算地图右侧按钮的位置。
 */
public class GaoDeBottomSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    private int parentHeight;

    public GaoDeBottomSheetBehavior() {
        super();
    }

    public GaoDeBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        // The height is recorded before delegating, so the getters reflect the latest layout;
        // before the first pass both return 0.
        parentHeight = parent.getHeight();
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    public int getParentHeight() {
        return parentHeight;
    }

    public int getMiddleHeight() {
        // This uses integer division, e.g. a parent of 1921 px gives 960.
        return parentHeight / 2;
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> GaoDeBottomSheetBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Fails fast with IllegalArgumentException when the view is outside a CoordinatorLayout or
        // has a different behavior attached.
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof GaoDeBottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with GaoDeBottomSheetBehavior");
        }
        // The cast is unchecked because the type parameter is erased, so V itself is never
        // verified.
        return (GaoDeBottomSheetBehavior<V>) behavior;
    }
}
