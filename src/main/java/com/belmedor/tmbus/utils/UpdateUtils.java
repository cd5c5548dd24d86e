/*
 * Asks the server for version info as soon as an instance is built and, when an update is
 * available, opens an update dialog. The HTTP callback parses the JSON reply into an
 * AppVersionBean. It passes the bean to an inner Handler, which starts the dialog activity with
 * the bean as the "version" extra. An empty reply, or a bean with an empty url, counts as up to
 * date. In that case a toast appears only when isToast is true.
 */
package com.belmedor.tmbus.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.netcar.model.AppVersionBean;
import com.belmedor.tmbus.dialog.AppCodeUpActicityDialog;

import org.xutils.common.Callback;

public class UpdateUtils {
    private Context ctx;
    /**
     * Built with the no-argument Handler constructor, so it binds to the Looper of the thread that
     * constructs UpdateUtils, and that thread must have one.
     */
    private MyHandler handler = new MyHandler();

    /**
     * @param isToast 是否提示已经是最新版本
     * @param ctx     应用的上下文
     * @param type    版本请求参数
     */
    public UpdateUtils(boolean isToast, Context ctx, int type) {
        this.ctx = ctx;
        // The request starts here, so ctx must already be set before the callback can use it.
        getVersionRequest(isToast, type);
    }

    private void getVersionRequest(boolean isToast, int type) {
        HttpUtils.getSington().get(ServerAppURL.getVersionInfoParams(type), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                //直接为更新内容字符串 更新为空 就为最新版本
                if (TextUtils.isEmpty(result)) {
                    if (isToast)
                        ToastUtils.showCSToast("已经是最新版本");
                } else {
                    //有内容更新 展示弹窗
                    AppVersionBean homeBean = new Gson().fromJson(result, AppVersionBean.class);
                    // A parsed reply counts as an update only if it has a non-empty download url.
                    if (!StringUtils.isEmpty(homeBean.getUrl())) {
                        Message msg = new Message();
                        msg.what = 0;
                        msg.obj = homeBean;
                        handler.sendMessage(msg);
                    } else {
                        if (isToast)
                            ToastUtils.showCSToast("已经是最新版本");
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                errorResultModel.getStatus();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what 0 is handled, and the obj it carries must be an AppVersionBean.
            if (msg.what == 0) {
                AppVersionBean appVersionBean = (AppVersionBean) msg.obj;
                Intent intent = new Intent(ctx, AppCodeUpActicityDialog.class);
                intent.putExtra("version", appVersionBean);
                ctx.startActivity(intent);
            }
        }
    }
}
