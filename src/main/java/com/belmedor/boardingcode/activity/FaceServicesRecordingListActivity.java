/*
 * Shows a paged list of face-service card applications for the cached user, and lets each row
 * switch its service on or off. getCardList fetches page `number` with `pageSize` rows and
 * advances `number` after a non-empty page, so after a load it points at the next page to ask for.
 * Pull-down resets `number` to 1 and replaces the adapter contents, while pull-up appends the next
 * page. The adapter calls back into open and close, which post the change and then reload from
 * page 1.
 */
package com.belmedor.boardingcode.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.boardingcode.R;
import com.belmedor.boardingcode.adapter.FaceServicesApplyCardListAdapter;
import com.belmedor.boardingcode.databinding.ActivityFaceServicesListBinding;
import com.belmedor.boardingcode.model.FaceServicesCardModel;
import com.belmedor.boardingcode.model.FaceServicesModel;
import com.belmedor.boardingcode.urls.ServerCarcodeURL;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.pulltorefresh.library.PullToRefreshBase;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class FaceServicesRecordingListActivity extends BaseViewBindingActivity<ActivityFaceServicesListBinding>implements FaceServicesApplyCardListAdapter.FaceServicesClick{

    TextView titleView;
    PullToRefreshListView pullRefreshListView;
    FaceServicesApplyCardListAdapter adapter;
    LinearLayout noDataLayout;
    /**
     * Holds only the latest page reply and is replaced on each success; the adapter keeps the rows
     * that are shown.
     */
    List<FaceServicesCardModel> mList = new ArrayList<>();
    /**
     * 1-based index of the page the next request asks for; it only grows after a non-empty page
     * arrives, so an empty or failed page is asked for again on the next pull-up.
     */
    int number = 1;
    int pageSize = 10;
    UserModel userModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();

        titleView.setText("申请记录");
        adapter = new FaceServicesApplyCardListAdapter(this);
        adapter.setFaceServicesClick(this);
        pullRefreshListView.setAdapter(adapter);
        // getCardList reads the username from this model, so it has to be set before the first
        // fetch just below.
        userModel = AppCacheUtil.getUserModel();

        // Only the first load shows the modal spinner; refreshes rely on the pull view's own
        // indicator.
        getCardList(true);
        pullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Going back to page 1 makes onSuccess take the page-1 branches, which clear the
                // adapter before filling it.
                number = 1;
                getCardList(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // No reset here: number already points at the page after the last one loaded.
                getCardList(false);
            }
        });
    }

    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        pullRefreshListView = findViewById(R.id.pull_refresh_listView);
        noDataLayout = findViewById(R.id.no_data_layout);
    }

    /**
     * isLoading only decides whether the modal spinner opens; onFinished closes it either way.
     */
    private void getCardList(boolean isLoading){
        if(isLoading) {
            showLoadingProgressBar("加载中...");
        }
        HttpUtils.getSington().get(ServerCarcodeURL.getFaceServicesList(number,pageSize,userModel.getUsername()), new HttpUtils.HttpCallback() {
            @Override
            public void onError(Throwable result, boolean isOnCallback) {}

            @Override
            public void onSuccess(String result) {
                if (!StringUtils.isEmpty(result)) {
                    Gson gson = new Gson();
                    FaceServicesModel faceServicesModel = gson.fromJson(result, FaceServicesModel.class);
                    mList = faceServicesModel.getList();
                    // Example with pageSize 10: page 1 empty shows the empty view; page 1 with 10
                    // rows replaces the list and sets number to 2; page 2 empty toasts and leaves
                    // number at 2; page 2 with rows appends them and sets number to 3.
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
                    // An empty body hides the list whatever page was asked for, including rows
                    // already loaded.
                    pullRefreshListView.setVisibility(View.GONE);
                    noDataLayout.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void onFinished() {
                // Runs after success or error and ends both the modal spinner and the pull
                // gesture.
                closeLoadingProgressBar();
                pullRefreshListView.onRefreshComplete();
            }
            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {}
            @Override
            public void onCommonError(ErrorResultModel errorModel) {
                // A failure on page 1 shows the empty view; on later pages the loaded rows stay
                // and only the server message is shown.
                if(number == 1) {
                    pullRefreshListView.setVisibility(View.GONE);
                    noDataLayout.setVisibility(View.VISIBLE);
                }else{
                    ToastUtils.showCSToast(errorModel.getMessage());
                }
            }
        });
    }

    @Override
    public void open(String applyNumber) {
        showLoadingProgressBar("加载中...");
        HttpUtils.getSington().post(ServerCarcodeURL.getFaceServicesOpen(applyNumber), new HttpUtils.HttpCallback() {
            @Override
            public void onError(Throwable result, boolean isOnCallback) {}
            @Override
            public void onSuccess(String result) {
                ToastUtils.showCSToast("开启成功");
                // Reloads from page 1 so the row shows its new state; passing false opens no
                // second spinner while this request's spinner is closing.
                number =1;
                getCardList(false);
            }
            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }
            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {}
            @Override
            public void onCommonError(ErrorResultModel errorModel) {
                ToastUtils.showCSToast(errorModel.getMessage());
            }
        });
    }

    @Override
    public void close(String applyNumber) {
        showLoadingProgressBar("加载中...");
        HttpUtils.getSington().post(ServerCarcodeURL.getFaceServicesClose(applyNumber), new HttpUtils.HttpCallback() {
            @Override
            public void onError(Throwable result, boolean isOnCallback) {
            }
            @Override
            public void onSuccess(String result) {
                ToastUtils.showCSToast("注销成功");
                // Same reload as after open, so the closed entry is redrawn from fresh server
                // data.
                number =1;
                getCardList(false);
            }
            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }
            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {}
            @Override
            public void onCommonError(ErrorResultModel errorModel) {
                ToastUtils.showCSToast(errorModel.getMessage());
            }
        });
    }

}
