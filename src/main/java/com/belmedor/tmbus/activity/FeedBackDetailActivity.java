/*
 * Shows one feedback thread, identified by the "id" intent extra, as a chat list and lets the user
 * add replies. getFeedBackDetail fetches the thread, parses it into busMessageModel, fills the
 * adapter, scrolls to the last message and hides the input bar when the thread's state is 1.
 * sendMsg posts the reply text. On success it appends a local ReplyModel instead of refetching,
 * unless the thread never loaded, in which case it reloads the thread.
 */
package com.belmedor.tmbus.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.library.util.utils.DateTimeUitl;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.tmbus.R;
import com.belmedor.tmbus.adapter.ChatMsgAdapter;
import com.belmedor.tmbus.databinding.ActivityMyFeedbackDetailLayoutBinding;
import com.belmedor.tmbus.model.FeedBackModel;
import com.belmedor.tmbus.model.ReplyModel;
import com.belmedor.tmbus.utils.ServerAppURL;

import org.xutils.common.Callback;

public class FeedBackDetailActivity extends BaseViewBindingActivity<ActivityMyFeedbackDetailLayoutBinding> {

    TextView titleView;
    ListView pullRefreshListView;
    EditText edInputMsg;
    LinearLayout bottomLayout;

    /**
     * Stays null until the first successful fetch; sendMsg checks this to decide whether to append
     * locally or reload.
     */
    FeedBackModel busMessageModel;
    String id;
    ChatMsgAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();

        titleView.setText("我的反馈");
        id = getIntent().getStringExtra("id");
        adapter = new ChatMsgAdapter(this);
        pullRefreshListView.setAdapter(adapter);

        // keyboardEnable(true) lets the bottom input bar move above the soft keyboard.
        mImmersionBar.keyboardEnable(true)
                .init();//解决软键盘与底部输入框冲突问题
        getFeedBackDetail(true);
    }

    private void __bindClicks() {
        findViewById(R.id.tv_send).setOnClickListener(this);
    }

    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        pullRefreshListView = findViewById(R.id.pull_refresh_listView);
        edInputMsg = findViewById(R.id.ed_input_msg);
        bottomLayout = findViewById(R.id.bottom_layout);
    }

    /**
     * isPro decides whether this call shows its own loader; the reload after a reply passes false,
     * since sendMsg's loader is already shown.
     */
    private void getFeedBackDetail(boolean isPro) {
        if (isPro)
            showLoadingProgressBar("加载中...");
        HttpUtils.getSington().get(ServerAppURL.getFeedBackDetail(id), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                if (!StringUtils.isEmpty(result)) {
                    busMessageModel = new Gson().fromJson(result, FeedBackModel.class);
                    adapter.setList(busMessageModel.getReplyList());
                    // Selecting the position equal to the list size puts the list at its end, so
                    // the newest reply is visible.
                    pullRefreshListView.setSelection(busMessageModel.getReplyList().size());

                    // State 1 hides the input bar, so no further replies can be typed; any other
                    // state shows it.
                    if (busMessageModel.getState() == 1) {
                        bottomLayout.setVisibility(View.GONE);
                    } else {
                        bottomLayout.setVisibility(View.VISIBLE);
                    }

                }

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
            }

            @Override
            public void onCommonError(ErrorResultModel model) {
                ToastUtils.showCSToast(model.getMessage());
            }

            @Override
            public void onError(Throwable e, boolean isOnCallback) {
                ToastUtils.showCSToast("加载失败");
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_send) {//发送
            // Only an empty text is refused; a text made of spaces is sent as is.
            if (StringUtils.isEmpty(edInputMsg.getText().toString())) {
                ToastUtils.showCSToast("请输入回复内容");
            } else {
                sendMsg();
            }
        }
    }

    private void sendMsg() {
        showLoadingProgressBar("加载中...");
        HttpUtils.getSington().post(ServerAppURL.getFeedBackReply(edInputMsg.getText().toString(), id), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                if (busMessageModel == null) {
                    // The thread never loaded: load it now, with the reply the server took.
                    edInputMsg.setText("");
                    getFeedBackDetail(false);
                    return;
                }
                // The reply is built on the device with the current time in "yyyy-MM-dd HH:mm:ss"
                // form, so the list updates without another request. userType 1 is the value used
                // for replies sent from this screen.
                ReplyModel model = new ReplyModel();
                model.setContent(edInputMsg.getText().toString());
                model.setUserType(1);
                model.setCreateTime(DateTimeUitl.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
                busMessageModel.getReplyList().add(model);
                adapter.setList(busMessageModel.getReplyList());

                pullRefreshListView.setSelection(busMessageModel.getReplyList().size());
                // The input is cleared only after the text has been copied into the new reply; on
                // failure the text stays for another try.
                edInputMsg.setText("");
            }

            @Override
            public void onCommonError(ErrorResultModel model) {
                ToastUtils.showCSToast(model.getMessage());
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
            }

            @Override
            public void onError(Throwable e, boolean isOnCallback) {
                ToastUtils.showCSToast("发送失败");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // hideInput is called here after the base class's onDestroy.
        hideInput();
    }
}
