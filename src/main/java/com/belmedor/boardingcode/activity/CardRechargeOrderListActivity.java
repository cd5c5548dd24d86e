/*
 * Shows a paged list of card recharge records for the cached user's mobile number and opens a
 * detail screen for a tapped record. onCreate wires the views and then requests the first page
 * with a loading dialog. Pull-down, pull-up and the error panel's refresh button all go through
 * getMyCardOrderList. The field number holds the next page to request: it is reset to 1 before a
 * fresh load and advanced only when a page comes back non-empty. Each response either replaces the
 * adapter contents (page 1), appends to them, or switches to the empty or error panel.
 */
package com.belmedor.boardingcode.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.boardingcode.R;
import com.belmedor.boardingcode.adapter.CardRechargeRecordListAdapter;
import com.belmedor.boardingcode.databinding.ActivityCardRechargeRecordBinding;
import com.belmedor.boardingcode.model.CardRechargeRecordModel;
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
 * 功能描述: 卡充值记录列表
 **/
public class CardRechargeOrderListActivity extends BaseViewBindingActivity<ActivityCardRechargeRecordBinding>
        implements AdapterView.OnItemClickListener {

    TextView titleView;
    PullToRefreshListView pullRefreshListView;
    ImageView tipsImageView;
    TextView tipsView;
    TextView refreshBtn;
    LinearLayout noResultDataView;
    private CardRechargeRecordListAdapter adapter = null;
    private List<CardRechargeRecordModel> mList = new ArrayList<CardRechargeRecordModel>();
    UserModel userModel;
    /**
     * Next page number to fetch, starting at 1. The success handler increments it after each
     * non-empty page, so an empty or failed pull-up asks for the same page again.
     */
    int number = 1;
    /**
     * Records requested per page, sent in the request URL together with number.
     */
    int pageSize = 20;
    int type = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields must be filled here before initview and the first request use them.
        __bindViews();
        __bindClicks();

        titleView.setText("卡充值记录");
        number = 1;
        initview();
        initEvent();
        // Runs after initview so that userModel and the adapter exist when the URL is built and
        // results arrive.
        getMyCardOrderList(true);
    }

    private void __bindClicks() {
        // The activity itself is the listener; clicks arrive in onClick below, which checks the
        // view id.
        mViewBind.errorLayout.refreshBtn.setOnClickListener(this);
    }

    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        pullRefreshListView = (PullToRefreshListView) findViewById(R.id.pull_refresh_listView);
        tipsImageView = mViewBind.errorLayout.tipsImageView;
        tipsView = mViewBind.errorLayout.tipsView;
        refreshBtn = mViewBind.errorLayout.refreshBtn;
        noResultDataView = mViewBind.errorLayout.noResultDataView;
    }

    private void initview() {
        adapter = new CardRechargeRecordListAdapter(this);
        pullRefreshListView.setOnItemClickListener(this);
        pullRefreshListView.setAdapter(adapter);
        userModel = AppCacheUtil.getUserModel();
    }

    private void initEvent() {
        pullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                // Pull-down restarts paging so that the page-1 branch clears the adapter instead
                // of appending.
                number = 1;
                getMyCardOrderList(false);
            }

            @Override
            public void onPullUpToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                // Pull-up keeps number as is, so it requests the page after the last non-empty
                // one.
                getMyCardOrderList(false);
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // The clicked record is read back through the list view, which resolves the position
        // itself.
        CardRechargeRecordModel orderModel = (CardRechargeRecordModel) parent.getItemAtPosition(position);
        Intent intent = new Intent();
        intent.setClass(this, CardRechargeDetailActivity.class);
        // The detail screen receives the record under the key "model".
        intent.putExtra("model", orderModel);
        startActivity(intent);
    }

    /**
     * isShowProgressBar is true for the initial load and the refresh button; pull gestures rely on
     * the list's own refresh indicator.
     */
    private void getMyCardOrderList(final boolean isShowProgressBar) {
        if (isShowProgressBar) {
            showLoadingProgressBar("加载中...");
        }
        HttpUtils.getSington().post(ServerCarcodeURL.getCardRechargeRecord(number, pageSize, userModel.getMobile()), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                if (!StringUtils.isEmpty(result)) {
                    try {
                        Gson gson = new Gson();
                        Type listType = new TypeToken<ArrayList<CardRechargeRecordModel>>() {
                        }.getType();
                        // The body is parsed as a bare JSON array of records; mList holds only the
                        // latest page, not the accumulated rows.
                        mList = gson.fromJson(result, listType);
                        // Four cases by page and size. Example: the first load returns 20 records
                        // and number goes from 1 to 2; a pull-up then requests page 2, and if that
                        // returns 0 records a toast is shown and number stays 2.
                        if (number == 1 && mList.size() == 0) {
                            tipsView.setText(getResources().getString(com.belmedor.base.R.string.get_data_null_tips_order));
                            pullRefreshListView.setVisibility(View.GONE);
                            noResultDataView.setVisibility(View.VISIBLE);
                            refreshBtn.setVisibility(View.VISIBLE);
                            tipsImageView.setImageResource(com.belmedor.base.R.mipmap.image_line_bus_no_data);
                        } else if (number == 1 && mList.size() > 0) {
                            number++;
                            adapter.clearList();
                            adapter.setList(mList);
                            pullRefreshListView.setVisibility(View.VISIBLE);
                            noResultDataView.setVisibility(View.GONE);
                        } else if (number != 1 && mList.size() == 0) {
                            ToastUtils.showCSToast("没有更多数据");
                        } else {
                            number++;
                            adapter.addList(mList);
                            pullRefreshListView.setVisibility(View.VISIBLE);
                            noResultDataView.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // An empty response body is handled like an empty first page, whichever page
                    // was requested.
                    tipsView.setText(getResources().getString(com.belmedor.base.R.string.get_data_null_tips_order));
                    pullRefreshListView.setVisibility(View.GONE);
                    noResultDataView.setVisibility(View.VISIBLE);
                    refreshBtn.setVisibility(View.VISIBLE);
                    tipsImageView.setImageResource(com.belmedor.base.R.mipmap.image_line_bus_no_data);
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onCommonError(ErrorResultModel error) {
                // Only a failed first page replaces the list with the error panel; failures on
                // later pages keep the loaded rows and show a toast.
                if (number == 1) {
                    pullRefreshListView.setVisibility(View.GONE);
                    noResultDataView.setVisibility(View.VISIBLE);
                    tipsImageView.setImageResource(com.belmedor.base.R.mipmap.no_data_icon);
                    refreshBtn.setText("刷新");
                    // Status 70001 shows the error text from resources; any other status shows the
                    // server's message.
                    if (error.getStatus() == 70001) {
                        tipsView.setText(com.belmedor.base.R.string.get_data_error_tips);
                    } else {
                        tipsView.setText(error.getMessage());
                    }
                } else {
                    ToastUtils.showCSToast(error.getMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {
                // Runs after success or failure, ending both the loading dialog and the
                // pull-to-refresh animation.
                closeLoadingProgressBar();
                pullRefreshListView.onRefreshComplete();
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == com.belmedor.base.R.id.refresh_btn) {
            // Refresh restarts at page 1 and shows the loading dialog.
            number = 1;
            getMyCardOrderList(true);
        }
    }
}
