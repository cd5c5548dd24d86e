/*
 * Wraps a given content view in a full-screen, focusable popup with a transparent background and a
 * set animation style. A touch listener on the content view dismisses the popup when a finger
 * lifts above the top of the child with id pop_layout.
 */
package com.belmedor.base.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.belmedor.base.R;

public class MyPopupWindow extends PopupWindow {

    private View mMenuView;

    public MyPopupWindow(Activity context, View mMenuView) {
        super(context);

        this.mMenuView = mMenuView;
        this.setContentView(mMenuView);
        //设置弹出窗口特征
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置可获取焦点
        this.setFocusable(true);
        //设置弹出窗口动画
        this.setAnimationStyle(R.style.PopupAnimation);
        this.setClippingEnabled(true);
        //背景颜色
        ColorDrawable dw=new ColorDrawable(context.getResources().getColor(R.color.transparent));
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.setBackgroundDrawable(dw);

        //点击其他部分消失
        mMenuView.setOnTouchListener(new View.OnTouchListener(){

            @Override
            @SuppressWarnings("deprecation")
            public boolean onTouch(View v, MotionEvent ev) {

                // The top is looked up on each touch, so it follows layout changes; the view must
                // exist in mMenuView or this call fails.
                int top = mMenuView.findViewById(R.id.pop_layout).getTop(); //弹出框距离顶部的距离

                int action = ev.getAction();
                int y = (int) ev.getY();
                if (action == MotionEvent.ACTION_UP) {
                    if (y < top) {
                        dismiss();
                    }
                }
                // Every touch reaching the content view is consumed, whether it dismisses or not.
                return true;
            }
        });

    }
}
