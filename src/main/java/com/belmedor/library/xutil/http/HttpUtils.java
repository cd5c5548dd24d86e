/*
 * A single shared entry point for xUtils3 HTTP requests. Each verb method passes its params to
 * x.http() together with a ResultCallback that wraps the caller's HttpCallback. The wrapper
 * forwards success, cancellation and finish unchanged. On error it tries to read the HTTP error
 * body as an ErrorResultModel with the shared Gson instance, then calls either onCommonError or
 * onError. The class also offers a connectivity check.
 */
package com.belmedor.library.xutil.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.belmedor.library.xutil.model.ErrorResultModel;
import com.google.gson.Gson;

import org.xutils.common.Callback;
import org.xutils.ex.HttpException;
import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 网络请求 (xUtils3, 需先 x.Ext.init(Application))
 *
 * 约定:
 * - 2xx: onSuccess(应答体)
 * - 非2xx且应答体是错误JSON {"status":int,"error":String,"message":String}: onCommonError(ErrorResultModel)
 * - 其它失败 (连不上、超时、应答体不是错误JSON): onError(Throwable, boolean)
 * - 取消: onCancelled
 * - 最后总是 onFinished()
 * 回调都在主线程。
 */
public class HttpUtils {

    /**
     * Created lazily in getSington and then reused for every later call.
     */
    private static HttpUtils sington;
    private final Gson gson = new Gson();

    private HttpUtils() {
    }

    /**
     * synchronized so that two threads calling at the same moment cannot create two instances.
     */
    public static synchronized HttpUtils getSington() {
        if (sington == null) {
            sington = new HttpUtils();
        }
        return sington;
    }

    public void get(RequestParams params, HttpCallback callback) {
        // A new ResultCallback per request ties each response to the callback passed along with
        // it.
        x.http().get(params, new ResultCallback(callback));
    }

    public void get(String url, HttpCallback callback) {
        get(new RequestParams(url), callback);
    }

    public void post(RequestParams params, HttpCallback callback) {
        x.http().post(params, new ResultCallback(callback));
    }

    public void post(String url, HttpCallback callback) {
        // Builds params from the bare URL, so no extra parameters or headers are added here.
        post(new RequestParams(url), callback);
    }

    public void put(RequestParams params, HttpCallback callback) {
        // PUT and DELETE go through request with an explicit HttpMethod, because only get and post
        // are called directly.
        x.http().request(HttpMethod.PUT, params, new ResultCallback(callback));
    }

    public void delete(RequestParams params, HttpCallback callback) {
        x.http().request(HttpMethod.DELETE, params, new ResultCallback(callback));
    }

    /**
     * 是否有可用的网络
     */
    public boolean isNetworkAvailable(Context context) {
        // Returns false when the connectivity service is unavailable.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo is null when there is no active network. Otherwise isConnected
        // decides the result.
        return info != null && info.isConnected();
    }

    /**
     * 把错误应答体解析成 ErrorResultModel, 不是错误JSON时为null
     */
    private ErrorResultModel parseError(Throwable ex) {
        // Only HttpException carries a response body. Any other throwable, such as one from a
        // timeout or a failed connection, is routed to onError.
        if (!(ex instanceof HttpException)) {
            return null;
        }
        String body = ((HttpException) ex).getResult();
        if (body == null || body.trim().length() == 0) {
            return null;
        }
        try {
            // Gson leaves fields that are missing from the JSON at their defaults. For example, a
            // body of {} gives status 0 with a null error and a null message.
            ErrorResultModel model = gson.fromJson(body, ErrorResultModel.class);
            // The model is accepted if any one of the three fields is set. An all-default model
            // means the body was some other JSON, so it is rejected.
            if (model != null && (model.getMessage() != null || model.getError() != null || model.getStatus() != 0)) {
                return model;
            }
        } catch (RuntimeException e) {
            // 不是JSON
        }
        // Reached for blank bodies, non-JSON bodies and all-default bodies. Gson parse failures
        // are RuntimeExceptions, so plain text or HTML bodies also end up here.
        return null;
    }

    private class ResultCallback implements Callback.CommonCallback<String> {
        private final HttpCallback callback;

        ResultCallback(HttpCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(String result) {
            callback.onSuccess(result);
        }

        @Override
        public void onError(Throwable ex, boolean isOnCallback) {
            // Parsing is skipped when isOnCallback is true, so those errors always reach onError
            // as the raw throwable.
            ErrorResultModel model = isOnCallback ? null : parseError(ex);
            if (model != null) {
                callback.onCommonError(model);
            } else {
                callback.onError(ex, isOnCallback);
            }
        }

        @Override
        public void onCancelled(CancelledException cex) {
            callback.onCancelled(cex);
        }

        @Override
        public void onFinished() {
            callback.onFinished();
        }
    }

    /**
     * 请求回调
     */
    public interface HttpCallback {
        /**
         * Receives the raw response body text; turning it into objects is left to the caller.
         */
        void onSuccess(String string);

        void onError(Throwable throwable, boolean b);

        void onCommonError(ErrorResultModel ex);

        void onCancelled(Callback.CancelledException cex);

        void onFinished();
    }
}
