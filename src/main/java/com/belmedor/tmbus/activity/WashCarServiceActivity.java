/*
 * Fetches the wash-car content once on open. When the server marks it with state 1, the page shows
 * its title and renders its HTML body; any other state or a null parse hides the data layout.
 * Server errors only show a toast, and onFinished closes the loading dialog either way.
 */
package com.belmedor.tmbus.activity;

import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.tmbus.databinding.ActivityWashCarServiceBinding;
import com.belmedor.tmbus.model.CivilizedDataModel;
import com.belmedor.tmbus.utils.ServerAppURL;

import org.xutils.common.Callback;

/**
 * 便民服务 - 洗车服务: 显示服务端配置的洗车榜单内容(state为1时有内容)
 */
public class WashCarServiceActivity extends BaseViewBindingActivity<ActivityWashCarServiceBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBind.mainTitleLayout.titleView.setText("洗车服务");
        getWashCarData();
    }

    private void getWashCarData() {
        showLoadingProgressBar("加载中...");
        HttpUtils.getSington().get(ServerAppURL.getWashCarData(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // Gson returns null for an empty body, which the null check below treats like a
                // missing state.
                CivilizedDataModel dataModel = new Gson().fromJson(result, CivilizedDataModel.class);
                if (dataModel != null && dataModel.getState() == 1) {//1:有内容
                    mViewBind.dataLayout.setVisibility(View.VISIBLE);
                    mViewBind.tvAddress.setText(dataModel.getTitle());
                    // With a null base URL the HTML is rendered as inline data, with no origin to
                    // resolve relative links against.
                    mViewBind.tvInfo.loadDataWithBaseURL(null, dataModel.getContent(), "text/html", "utf-8", null);
                } else {
                    mViewBind.dataLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onCommonError(ErrorResultModel ex) {
                // Joining with "" turns a null message into the text "null" instead of throwing.
                ToastUtils.showCSToast("" + ex.getMessage());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }
        });
    }
}
