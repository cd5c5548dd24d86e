/*
 * Lists card-type change requests page by page and lets a row be closed through the adapter's
 * callback. Loading starts in onResume, so each return to the screen reloads from page 1 with a
 * loading dialog; pull-down and pull-up reuse getCardRecord without it. The field number is the
 * next page to fetch and advances only after a non-empty page. close posts a request for one
 * record and, on success, reloads the first page.
 */
package com.belmedor.boardingcode.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.boardingcode.R;
import com.belmedor.boardingcode.adapter.ChangeCardListAdapter;
import com.belmedor.boardingcode.databinding.ActivityCardTypeListBinding;
import com.belmedor.boardingcode.model.BasePageModel;
import com.belmedor.boardingcode.model.CardTypeRecoedModel;
import com.belmedor.boardingcode.urls.ServerCarcodeURL;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.pulltorefresh.library.PullToRefreshBase;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

/**
 * 功能描述: 卡类型列表
 **/
public class CardTypeActivity extends BaseViewBindingActivity<ActivityCardTypeListBinding>
        implements ChangeCardListAdapter.ChangeCardClick {

    TextView titleView;
    PullToRefreshListView pullRefreshListView;
    LinearLayout noDataLayout;

    UserModel userModel;
    ChangeCardListAdapter adapter;
    int number = 1;
    /**
     * Records requested per page in the URL.
     */
    int pageSize = 10;

    /**
     * Holds only the most recently parsed page; the adapter keeps the accumulated rows.
     */
    List<CardTypeRecoedModel> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before initView, which sets the adapter on the list.
        __bindViews();

        titleView.setText("卡类型变更申请记录");
        initView();
        // No request is made here; the first load happens in onResume, which runs after onCreate.
        pullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting to 1 makes the success handler clear the adapter rather than append.
                number = 1;
                getCardRecord(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getCardRecord(false);
            }
        });
    }

    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        pullRefreshListView = findViewById(R.id.pull_refresh_listView);
        noDataLayout = findViewById(R.id.no_data_layout);
    }

    private void initView() {
        adapter = new ChangeCardListAdapter(this);
        pullRefreshListView.setAdapter(adapter);
        // Row actions come back through close(String) on this activity.
        adapter.setChangeCardClick(this);
    }


    private void getCardRecord(boolean isShowProgressBar) {
        if (isShowProgressBar) {
            showLoadingProgressBar("加载中...");
        }
        HttpUtils.getSington().get(ServerCarcodeURL.getCardTypeRecord(number, pageSize),
                new HttpUtils.HttpCallback() {
                    @Override
                    public void onSuccess(String result) {
                        if (!StringUtils.isEmpty(result)) {
                            Gson gson = new Gson();
                            Type listType = new TypeToken<BasePageModel<CardTypeRecoedModel>>() {

                            }.getType();
                            // The response is a page wrapper; its list holds the rows for this
                            // page.
                            BasePageModel<CardTypeRecoedModel> data = gson.fromJson(result,
                                    listType);
                            mList = data.getList();
                            // Empty page 1 shows the no-data layout, non-empty page 1 replaces
                            // rows, an empty later page only toasts, and a non-empty later page
                            // appends. Example: with 10 rows per page, loads of 10 then 3 rows
                            // leave number at 3 and 13 rows shown.
                            if (number == 1 && mList.size() == 0) {
                                pullRefreshListView.setVisibility(View.GONE);
                                noDataLayout.setVisibility(View.VISIBLE);
                            } else if (number == 1 && mList.size() > 0) {
                                number++;
                                adapter.clearList();
                                adapter.setList(mList);
                                pullRefreshListView.setVisibility(View.VISIBLE);
                                noDataLayout.setVisibility(View.GONE);
                            } else if (number != 1 && mList.size() == 0) {
                                ToastUtils.showCSToast("没有更多数据");
                            } else {
                                number++;
                                adapter.addList(mList);
                                pullRefreshListView.setVisibility(View.VISIBLE);
                                noDataLayout.setVisibility(View.GONE);
                            }
                        } else {
                            // An empty body hides the list even when a later page was requested.
                            pullRefreshListView.setVisibility(View.GONE);
                            noDataLayout.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onCancelled(Callback.CancelledException cex) {

                    }

                    @Override
                    public void onCommonError(ErrorResultModel error) {
                        // Only a first-page failure hides the list; later-page failures keep the
                        // rows and show a toast.
                        if (number == 1) {
                            pullRefreshListView.setVisibility(View.GONE);
                            noDataLayout.setVisibility(View.VISIBLE);
                        } else {
                            ToastUtils.showCSToast(error.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {

                    }

                    @Override
                    public void onFinished() {
                        // Runs whether the request succeeded or failed, ending the pull animation
                        // and the dialog.
                        pullRefreshListView.onRefreshComplete();
                        closeLoadingProgressBar();
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cached user is re-read on every resume, before the reload.
        userModel = AppCacheUtil.getUserModel();
        // Coming back to the screen restarts at page 1.
        number = 1;
        getCardRecord(true);
    }

    @Override
    public void close(String cardTypeId) {
        // This dialog is closed by the close request's onFinished; the reload after success starts
        // without its own dialog.
        showLoadingProgressBar("加载中...");
        HttpUtils.getSington().post(ServerCarcodeURL.getCardTypesClose(cardTypeId), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // Any response reaching onSuccess counts as done; the list then reloads from page
                // 1.
                ToastUtils.showCSToast("注销成功");
                number = 1;
                getCardRecord(false);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onCommonError(ErrorResultModel error) {
                // Failure only shows the server's message; the list is left as it was.
                ToastUtils.showCSToast(error.getMessage());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }
        });
    }
}
