/*
 * Adapts the library's several-outcome HTTP callback into a single onResult(boolean, String). A
 * success passes the response body. A server-side error, a network error or a cancel passes false
 * with the matching message, which may be null.
 */
package com.belmedor.boardingcode;

import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import org.xutils.common.Callback;

/**
 * 只关心成败的请求回调: 成功时 onResult(true, 应答体),
 * 服务端错误、网络错误或取消时 onResult(false, 错误信息)。
 */
public abstract class BaseHttpCallBack implements HttpUtils.HttpCallback {

    public abstract void onResult(boolean isOk, String result);

    @Override
    public void onSuccess(String string) {
        onResult(true, string);
    }

    @Override
    public void onError(Throwable throwable, boolean b) {
        // A null throwable gives a null message rather than an exception.
        onResult(false, throwable == null ? null : throwable.getMessage());
    }

    @Override
    public void onCommonError(ErrorResultModel ex) {
        onResult(false, ex.getMessage());
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        onResult(false, cex == null ? null : cex.getMessage());
    }

    /**
     * Left empty, so subclasses learn of the outcome only through onResult.
     */
    @Override
    public void onFinished() {
    }
}
