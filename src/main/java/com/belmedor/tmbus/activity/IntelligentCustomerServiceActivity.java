/*
 * Runs a chat-style help screen. On open it fetches a question list and, after that succeeds, a
 * phone list, and posts each to the chat as one service message. Typed text is posted as a user
 * message and also sent to the server as a query; the matching questions, a no-match notice or a
 * failure notice come back as service messages. Tapping a listed question posts its title and
 * content locally, and tapping a phone entry offers to open the dialer. Every message reaches the
 * adapter through addMsg, one entity per call.
 */
package com.belmedor.tmbus.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.dialog.AlertDialog;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.tmbus.R;
import com.belmedor.tmbus.adapter.ChatMsgViewAdapter;
import com.belmedor.tmbus.databinding.ActivityIntelligentCustomerServiceBinding;
import com.belmedor.tmbus.model.ChatMsgEntity;
import com.belmedor.tmbus.model.PhoneModel;
import com.belmedor.tmbus.model.QuestionModel;
import com.belmedor.tmbus.utils.ServerAppURL;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

public class IntelligentCustomerServiceActivity extends BaseViewBindingActivity<ActivityIntelligentCustomerServiceBinding> implements ChatMsgViewAdapter.ItemClick {
    TextView titleView;
    EditText etSendmessage;
    ListView listview;

    /**
     * Scratch list that addMsg empties and refills with exactly one entity before each call to
     * mAdapter.addList.
     */
    List<ChatMsgEntity> chatMsgEntityList = new ArrayList<>();
    private ChatMsgViewAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();
        mImmersionBar.keyboardEnable(true).init();

        titleView.setText("智能客服");
        mAdapter = new ChatMsgViewAdapter(this);
        // The activity itself receives question and phone taps from the adapter through
        // questionOnClisk and phoneOnClisk.
        mAdapter.setItemClick( this);
        listview.setAdapter(mAdapter);
        // The phone list is requested only from this request's success path, after the question
        // list has been parsed and posted.
        getQuestionList();
    }

    private void __bindClicks() {
        findViewById(R.id.btn_send).setOnClickListener(this);
        // Taps on the input field also reach onClick, but the switch there acts only on the send
        // button, so they only run the base class handling.
        findViewById(R.id.et_sendmessage).setOnClickListener(this);
    }

    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        etSendmessage = findViewById(R.id.et_sendmessage);
        listview = findViewById(R.id.listview);
    }

    /**
     * fromService is false for text the user typed and true for service replies. That matches
     * onClick, questionOnClisk and the HTTP callbacks.
     */
    private void send(String message, boolean fromService) {
        // type 2: plain text message
        ChatMsgEntity entity = new ChatMsgEntity(2, message, fromService);
        // The input field is emptied on every call, including when fromService is true.
        addMsg(entity);
        etSendmessage.setText("");
    }

    private void addMsg(ChatMsgEntity entity) {
        chatMsgEntityList.clear();
        chatMsgEntityList.add(entity);
        mAdapter.addList(chatMsgEntityList);
        // Moves the selection to the last row so the newest message is in view.
        listview.setSelection(listview.getCount() - 1);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_send:
                // An empty field shows a prompt toast and sends nothing.
                if (StringUtils.isEmpty(etSendmessage.getText().toString())) {
                    ToastUtils.showCSToast("请输入内容");
                    return;
                }
                // getAnswerList and send each read the text before send empties the field, so both
                // get the typed question.
                getAnswerList(etSendmessage.getText().toString());
                send(etSendmessage.getText().toString(), false);
                break;
        }

    }

    @Override
    public void questionOnClisk(QuestionModel questionModel) {
        // Answers a tapped question locally, with no request. The title is posted as a user
        // message and then the content as a service reply, in that order.
        send(questionModel.getTitle(), false);
        send(questionModel.getContent(), true);
    }

    @Override
    public void phoneOnClisk(PhoneModel phoneModel) {
        // The dialog body is the phone number string itself, and the same string is used for
        // dialing.
        showDialog2btn( phoneModel.getPhone());
    }



    private void showDialog2btn(final String message) {
        new AlertDialog(this).builder().setMsg(message)
                .setPositiveButton("拨打", getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.title_bar_color), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callPhone(message);
                    }
                }).setNegativeButton("取消", getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.color_333333),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
    }


    public void callPhone(String phoneNum) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still has to start
        // the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNum));
        startActivity(intent);
    }

    private void getQuestionList() {
        // Closed by this request's onFinished. getPhoneList shows no bar of its own but still
        // calls closeLoadingProgressBar when it ends.
        showLoadingProgressBar("加载中...");
        HttpUtils.getSington().get(ServerAppURL.getQuestion(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                // Gson needs the TypeToken to keep the element type; with a plain List class the
                // elements would come back as maps rather than QuestionModel.
                List<QuestionModel> list = gson.fromJson(result, new TypeToken<ArrayList<QuestionModel>>() {
                }.getType());
                // type 0: question list
                ChatMsgEntity entity = new ChatMsgEntity(0, list, null, true);
                addMsg(entity);
                getPhoneList();
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                // Server-side errors are shown as a toast only when they carry a message;
                // otherwise nothing is shown.
                if (!TextUtils.isEmpty(errorResultModel.getMessage())) {
                    ToastUtils.showCSToast("" + errorResultModel.getMessage());
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }


        });
    }

    private void getPhoneList() {
        HttpUtils.getSington().get(ServerAppURL.getPhoneList(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                List<PhoneModel> list = gson.fromJson(result, new TypeToken<ArrayList<PhoneModel>>() {
                }.getType());
                // type 1: phone list
                ChatMsgEntity entity = new ChatMsgEntity(1, null, list, true);
                addMsg(entity);
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                if (!TextUtils.isEmpty(errorResultModel.getMessage())) {
                    ToastUtils.showCSToast("" + errorResultModel.getMessage());
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }


        });
    }

    private void getAnswerList(String question) {
        showLoadingProgressBar("加载中...");
        HttpUtils.getSington().get(ServerAppURL.getAnswerList(question), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();

                List<QuestionModel> list = gson.fromJson(result, new TypeToken<ArrayList<QuestionModel>>() {
                }.getType());
                // Gson returns null for an empty body, so both null and an empty list fall through
                // to the no-match text reply.
                if (list != null && list.size() > 0) {
                    // type 3: answer list
                    ChatMsgEntity entity = new ChatMsgEntity(3, list, null, true);

                    addMsg(entity);
                } else {
                    ChatMsgEntity entity = new ChatMsgEntity(2, "未匹配到答案", true);
                    addMsg(entity);
                }

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Transport failures here are answered inside the chat. The onError handlers of
                // getQuestionList and getPhoneList do nothing.
                ChatMsgEntity entity = new ChatMsgEntity(2, "请求失败，请稍后重试", true);
                addMsg(entity);
            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                if (!TextUtils.isEmpty(errorResultModel.getMessage())) {
                    ToastUtils.showCSToast("" + errorResultModel.getMessage());
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }


        });
    }


}
