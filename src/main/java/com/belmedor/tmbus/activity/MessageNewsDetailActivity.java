/*
 * Shows the title, body and time of one message. The data comes from a MessageModel passed in the
 * Intent under "bean", or, when that is absent, is fetched from the server using the "id" extra.
 * Both sources fill the same three views, so the screen looks the same whichever path supplied the
 * data.
 */
package com.belmedor.tmbus.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.google.gson.Gson;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.model.MessageModel;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.tmbus.databinding.ActivityMessageNewsDetailLayoutBinding;
import com.belmedor.tmbus.utils.ServerAppURL;

import org.xutils.common.Callback;

public class MessageNewsDetailActivity extends BaseViewBindingActivity<ActivityMessageNewsDetailLayoutBinding> {
    TextView titleView;
    MessageModel model;
    String id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        titleView= mViewBind.mainTitleLayout.titleView;

         model=(MessageModel) getIntent().getSerializableExtra("bean");
         id=getIntent().getStringExtra("id");
        titleView.setText("详情");
        // The network fetch runs only when no serialized model came with the Intent, and then the
        // "id" extra builds the request URL.
        if(model!=null){
            mViewBind.tvTitle.setText(model.getTitle());
            mViewBind.tvMessage.setText(model.getContent());
            mViewBind.tvTime.setText(model.getInsTime());
        }else{
            getNoticeDetail();
        }


    }

    /**
     * 获取通知详情
     */
    private void getNoticeDetail() {
        HttpUtils.getSington().get(ServerAppURL.getMessageNewDetail(id), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String t) {
                // The response body is parsed straight into a MessageModel; if parsing yields
                // null, the three views keep their layout defaults.
                Gson gson=new Gson();
                MessageModel model=gson.fromJson(t, MessageModel.class);
                if(model!=null){
                    mViewBind.tvTitle.setText(model.getTitle());
                    mViewBind.tvMessage.setText(model.getContent());
                    mViewBind.tvTime.setText(model.getInsTime());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Called after success and after failure, so the loading bar is closed whatever
                // the outcome.
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel model) {
                // Appending "" turns the argument into a String; a null message would appear as
                // the text "null".
                ToastUtils.showCSToast(model.getMessage()+""
                );
            }
        });
    }
}
