/*
 * Keeps the right-hand button group (rightActions) above a bottom sheet on the map. On layout it
 * finds that group in the parent, and it forces fitsSystemWindows on the child when the parent
 * uses it. When the bottom_sheet view moves, it shifts the group to sit just above the sheet, with
 * a lower limit taken from the sheet's middle height. It also fades the group by the sheet's top
 * position.
 */
package com.belmedor.tmbus.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.belmedor.tmbus.R;

/**
 *  高德地图上面的按钮自适应
 *
 */
public class GaoDeBtnBehavior extends CoordinatorLayout.Behavior {

    public GaoDeBtnBehavior() {
        super();
    }

    public GaoDeBtnBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private View rightActions;


    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {

        // 1、判断是否设置了fitSystemWindows
        if (ViewCompat.getFitsSystemWindows(parent)) {
            // 2、判断childView是否设置了fitSystemWindows
            if (!ViewCompat.getFitsSystemWindows(child)) {
                // 3、设置childView的fitSystemWindows属性为true
                child.setFitsSystemWindows(true);
            }
        }
        // Found once and cached, so rightActions is null until the first layout pass, and moves
        // before that are ignored.
        if (rightActions == null) {
            rightActions = parent.findViewById(R.id.rightActions);
        }

        // 4、调用Behavior默认的onLayoutChild
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    /**
     * 利用layoutDependsOn该函数来决定依赖的控件，这里确定我们需要的依赖View是LinearLayoutCompat。
     */
    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        // Any LinearLayoutCompat becomes a dependency, but onDependentViewChanged only acts when
        // its id is bottom_sheet.
        return dependency instanceof LinearLayoutCompat || super.layoutDependsOn(parent, child, dependency);
    }

    /**
     * onDependentViewChanged这个方法在依赖的View发生变化时调用，参数中的dependency就是目标依赖的控件。
     * <p>
     * 目标控件的Y值计算方法如下：
     * <br/>
     * targetY = dependency.getTop() - rightActions.getHeight() - layoutParams.bottomMargin
     * </p><p>
     * 如果发现目标Y值比overlap还要小，那么位移直接设为overlap。
     * </p>
     * <p>
     * 同时，根据底部面板顶部的位置设置右侧按钮的透明度。
     * </p>
     */
    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        if (dependency instanceof LinearLayoutCompat && dependency.getId() == R.id.bottom_sheet) {
            if (rightActions != null) {
                GaoDeBottomSheetBehavior behavior = GaoDeBottomSheetBehavior.from(dependency);
                // Lowest translation allowed. For example, with parent height 2000, middle height
                // 800 and measured height 200, overlap is 1000, so a sheet top of 1080 with height
                // 200 and margin 20 gives targetY 860, which is raised to 1000.
                int overlap = behavior.getParentHeight() - behavior.getMiddleHeight() - rightActions.getMeasuredHeight();
                CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) rightActions.getLayoutParams();
                int targetY = dependency.getTop() - rightActions.getHeight() - layoutParams.bottomMargin;
                if (targetY < overlap) {
                    rightActions.setTranslationY(overlap);
                } else {
                    // targetY already includes bottomMargin, so the gap above the sheet is the
                    // margin.
                    rightActions.setTranslationY(targetY);
                }
                // Is 1 when the sheet top is at parentHeight - middleHeight - bottomMargin. With
                // the numbers above (1180 there), a top of 1080 gives 1 - 100/200 = 0.5.
                float diff = 1 - (behavior.getParentHeight() - behavior.getMiddleHeight() - layoutParams.bottomMargin - dependency.getTop()) * 1.0f / rightActions.getHeight();
                rightActions.setAlpha(diff);
            }
        }

        return super.onDependentViewChanged(parent, child, dependency);
    }
}
