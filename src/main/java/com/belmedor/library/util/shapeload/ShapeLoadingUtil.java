/*
 * Wraps a Dialog whose only content is a LoadingView, so callers can show or hide a loading
 * indicator and change its text and background colour through one object. The dialog is fully
 * built in the constructor, so show can be called straight away.
 */
package com.belmedor.library.util.shapeload;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.WindowManager;

/**
 * 加载框
 */
public class ShapeLoadingUtil {

    /**
     * 自定义的加载框布局
     */
    private LoadingView mLoadingView;

    private Dialog mDialog;

    private Context mContext;


    public ShapeLoadingUtil(Context context) {

        this.mContext = context;
        init();
    }

    private void init() {

        mDialog = new Dialog(mContext, android.R.style.Theme_Material_Dialog);
        mLoadingView = new LoadingView(mContext);
        mDialog.setContentView(mLoadingView);

        // The window is made a square of the size LoadingView.dip2px returns for 200. Its own
        // background is made transparent so only the LoadingView's background is visible.
        int size = mLoadingView.dip2px(200);
        WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
        params.height = size;
        params.width = size;
        mDialog.getWindow().setAttributes(params);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


    public void setBackground(int color) {
        // 获取内层loadingview 设置loadingview的背景色
        GradientDrawable shape = (GradientDrawable) mLoadingView.getBackground();
        // Throws ClassCastException if the LoadingView's background is not a GradientDrawable.
        shape.setColor(color);
    }


    public void setLoadingText(CharSequence text) {
        mLoadingView.setLoadingText(text);
    }


    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }


    /**
         * 获取Dialog对象
        */
    public Dialog getDialog() {
        return mDialog;
    }


    /**
         * 设置点击窗体外部时是否关闭Dialog
         */
    public void setCanceledOnTouchOutside(boolean cancel) {
        mDialog.setCanceledOnTouchOutside(cancel);
    }

}
