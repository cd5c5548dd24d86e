/*
 * Shows a paged list of card outlets from the server in a pull-to-refresh list, and swaps in an
 * error or empty layout when there is nothing to show. onCreate binds the views, sets the title
 * and adapter, requests the first page, and then registers the pull listeners. The field number
 * holds the page to request next. A non-empty page advances it. Pull-down and the refresh button
 * reset it to 1, so the next response replaces the rows instead of appending. Every response path
 * reports back through one callback, which updates the list, the error layout and the paging
 * counter.
 */
package com.belmedor.boardingcode.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.boardingcode.R;
import com.belmedor.boardingcode.adapter.CardOutletsListAdapter;
import com.belmedor.boardingcode.databinding.ActivityRechargeOutletsBinding;
import com.belmedor.boardingcode.model.CardOutletsModel;
import com.belmedor.boardingcode.urls.ServerCarcodeURL;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.pulltorefresh.library.PullToRefreshBase;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

public class RechargeOutletsActivity extends BaseViewBindingActivity<ActivityRechargeOutletsBinding> {
    TextView titleView;
    PullToRefreshListView pullRefreshListView;
    ImageView tipsImageView;
    TextView tipsView;
    TextView refreshBtn;
    LinearLayout noResultDataView;

    private CardOutletsListAdapter adapter = null;
    private List<CardOutletsModel> mList = new ArrayList<>();
    /**
     * Page number for the next request, starting at 1. It grows only after a page with rows
     * arrives, so after a failed or empty page the next pull-up asks for the same page again;
     * pageSize asks for 20 rows per request.
     */
    int number = 1;
    int pageSize = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come first because initView uses titleView and pullRefreshListView, and the
        // adapter must exist before any response callback calls clearList, setList or addList.
        __bindViews();
        __bindClicks();
        initView();
        getCardOutletList(false);
        initEvent();
    }


    private void __bindClicks() {
        mViewBind.errorLayout.refreshBtn.setOnClickListener(this);
    }

    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        // The list view is looked up by id rather than read from the binding, unlike the
        // error-layout views below.
        pullRefreshListView = (PullToRefreshListView) findViewById(R.id.pull_refresh_listView);
        tipsImageView = mViewBind.errorLayout.tipsImageView;
        tipsView = mViewBind.errorLayout.tipsView;
        refreshBtn = mViewBind.errorLayout.refreshBtn;
        noResultDataView = mViewBind.errorLayout.noResultDataView;
    }

    private void initView() {
        titleView.setText("补登网点");
        adapter = new CardOutletsListAdapter(this);
        pullRefreshListView.setAdapter(adapter);

    }

    private void initEvent() {
        pullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                // Resetting to 1 sends the response down the first-page branch, which clears the
                // adapter before setting the new rows.
                number = 1;
                getCardOutletList(false);
            }

            @Override
            public void onPullUpToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                // Requests whatever page number currently holds, for example 2 right after page 1
                // loaded with rows.
                getCardOutletList(false);
            }

        });
    }

    /**
     * @MethodName: getCardOutletList
     * @Description: 用户补登网点列表信息
     */
    private void getCardOutletList(boolean flag) {
        // True shows a blocking progress dialog; every call in this class passes false, so only
        // the pull-to-refresh indicator is seen.
        if (flag) {
            showLoadingProgressBar("加载中...");
        }
        HttpUtils.getSington().post(ServerCarcodeURL.getCardOutletList(number, pageSize), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String obj) {
                if (!StringUtils.isEmpty(obj)) {
                    try {
                        // The body is parsed as a JSON array of outlets and replaces mList with
                        // just this page; if parsing throws, the catch below leaves every view as
                        // it was.
                        mList = new Gson().fromJson(obj, new TypeToken<ArrayList<CardOutletsModel>>() {
                        }.getType());

                        // Four cases by page and row count: an empty first page shows the no-data
                        // layout with a refresh button, a first page with rows replaces the list,
                        // an empty later page only toasts, and a later page with rows is appended.
                        // Example: number 2 receiving 20 rows appends them and sets number to 3.
                        if (number == 1 && mList.size() == 0) {
                            tipsView.setText(getResources().getString(com.belmedor.base.R.string.get_data_null_tips_order));
                            pullRefreshListView.setVisibility(View.GONE);
                            noResultDataView.setVisibility(View.VISIBLE);
                            refreshBtn.setVisibility(View.VISIBLE);
                            tipsImageView.setImageResource(com.belmedor.base.R.mipmap.image_line_bus_no_data);
                        } else if (number == 1
                                && mList.size() > 0) {
                            number = number + 1;
                            adapter.clearList();
                            adapter.setList(mList);
                            pullRefreshListView.setVisibility(View.VISIBLE);
                            noResultDataView.setVisibility(View.GONE);
                        } else if (number != 1 && mList.size() == 0) {
                            ToastUtils.showCSToast("没有更多数据");
                        } else {
                            number = number + 1;
                            adapter.addList(mList);
                            pullRefreshListView.setVisibility(View.VISIBLE);
                            noResultDataView.setVisibility(View.GONE);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // An empty body is handled like an empty first page whatever number holds.
                    tipsView.setText(getResources().getString(com.belmedor.base.R.string.get_data_null_tips_order));
                    pullRefreshListView.setVisibility(View.GONE);
                    noResultDataView.setVisibility(View.VISIBLE);
                    refreshBtn.setVisibility(View.VISIBLE);
                    tipsImageView.setImageResource(com.belmedor.base.R.mipmap.image_line_bus_no_data);
                }

            }

            @Override
            public void onFinished() {
                // Stops the pull animation that either gesture started and hides the progress
                // dialog if one was shown.
                closeLoadingProgressBar();
                pullRefreshListView.onRefreshComplete();// 刷新完毕
            }

            @Override
            public void onCommonError(ErrorResultModel ex) {
                // When the first page fails, the list is replaced by the error layout; status
                // 70001 shows a fixed error string from resources and any other status shows the
                // server message. A failure on a later page keeps the loaded rows and only toasts
                // the message.
                if (number == 1) {
                    pullRefreshListView.setVisibility(View.GONE);
                    noResultDataView.setVisibility(View.VISIBLE);
                    tipsImageView.setImageResource(com.belmedor.base.R.mipmap.no_data_icon);
                    refreshBtn.setText("刷新");
                    if (ex.getStatus() == 70001)
                        tipsView.setText(com.belmedor.base.R.string.get_data_error_tips);
                    else
                        tipsView.setText(ex.getMessage());
                } else {
                    ToastUtils.showCSToast(ex.getMessage());
                }
            }

            // Cancellation and raw errors change no view in this callback.
            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The refresh button in the error layout reloads from page 1, the same as a pull-down.
        if (v.getId() == com.belmedor.base.R.id.refresh_btn) {
            number = 1;
            getCardOutletList(false);
        }
    }

}
