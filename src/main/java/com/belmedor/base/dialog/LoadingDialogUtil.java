/*
 * Keeps one static helper tied to the Context most recently passed to getInstance. Asking with a
 * different Context closes the old helper's dialog and replaces the helper. The helper creates its
 * LoadingDialog lazily on the first show and reuses it for later messages. It drops the dialog on
 * close, so the next show builds a new one.
 */
package com.belmedor.base.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.belmedor.base.R;

/**
 * 非BaseActivity处（工具类、小程序回调）显示同一个加载框；按当前Context保持一个实例。
 */
public class LoadingDialogUtil {
    private static LoadingDialogUtil instance;
    private final Context context;
    private LoadingDialog loadingDialog;

    private LoadingDialogUtil(Context context) {
        this.context = context;
    }

    public static synchronized LoadingDialogUtil getInstance(Context context) {
        // Reuse depends on Context identity, so a second Activity gets a new helper.
        if (instance == null || instance.context != context) {
            if (instance != null) {
                // Closing first stops the old Activity's dialog from staying on screen after
                // nothing refers to it.
                instance.closeLoadingProgressBar();
            }
            instance = new LoadingDialogUtil(context);
        }
        return instance;
    }

    public void showLoadingProgressBar(String msg) {
        // 对话框需要Activity窗口；不是Activity或已结束时不显示
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog((Activity) context, msg, R.style.loading_dialog, true);
            loadingDialog.setTextColor("#ffffff");
            loadingDialog.setIndicatorName("BallSpinFadeLoaderIndicator");
            loadingDialog.setIndicatorColor("#ffffff");
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.parseColor("#A0666666"));
            // The corner radius is 8 dp converted to pixels, e.g. density 3.0 gives 24 px.
            background.setCornerRadius(8 * context.getResources().getDisplayMetrics().density);
            loadingDialog.setMainLayoutBg(background);
        } else {
            // The existing dialog is reused and only its text changes; the colours set at creation
            // stay.
            loadingDialog.setMessage(msg);
        }
        loadingDialog.show();
    }

    public void closeLoadingProgressBar() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // The reference is cleared even when the dialog was not showing, so the next show rebuilds
        // it.
        loadingDialog = null;
    }
}
