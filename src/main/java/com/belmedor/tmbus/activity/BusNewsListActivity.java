/*
 * Loads pages of news for the type given in the intent and lets the user pull down to reload from
 * page 1 or pull up for the next page. The page counter number is shared by every loader: it is
 * reset to 1 before a reload and advances only after a non-empty page arrives. The empty-result
 * and error handlers both test it to choose between the full-page tip view and a toast. Tapping an
 * item with a non-empty link opens it in WebActivity.
 */
package com.belmedor.tmbus.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.activity.WebActivity;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.pulltorefresh.library.PullToRefreshBase;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;
import com.belmedor.tmbus.R;
import com.belmedor.tmbus.adapter.HomeNewsListAdapter;
import com.belmedor.tmbus.databinding.ActivityMessageListLayoutBinding;
import com.belmedor.tmbus.model.HomeNewsListModel;
import com.belmedor.tmbus.model.NewsModel;
import com.belmedor.tmbus.utils.ServerAppURL;

import org.xutils.common.Callback;

/**
 * 公交资讯列表: 按类型(type, 如"GJXW")分页加载, 点击打开资讯链接
 */
public class BusNewsListActivity extends BaseViewBindingActivity<ActivityMessageListLayoutBinding> {

    TextView titleView;
    PullToRefreshListView pullRefreshListView;

    ImageView tipsImageView;//提示图标
    TextView tipsView;//提示词
    TextView refreshBtn;//刷新按钮
    LinearLayout noResultDataView;

    HomeNewsListAdapter adapter;
    String type;
    /**
     * Next page to request, starting at 1; reset by pull-down and the refresh button, incremented
     * in onSuccess after each non-empty page.
     */
    int number = 1;//页码数
    int pageSize = 10;//条目数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        type = getIntent().getStringExtra("type");
        String title = getIntent().getStringExtra("title");
        // A missing or empty title falls back to the default heading.
        titleView.setText(StringUtils.isEmpty(title) ? "公交资讯" : title);
        adapter = new HomeNewsListAdapter(this);
        pullRefreshListView.setAdapter(adapter);
        // Only the first load and the refresh button show the progress dialog; pull gestures use
        // the list's own refresh indicator.
        getNewsList(true);
        pullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {//下拉刷新
                number = 1;
                getNewsList(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // number is left alone here because it already points at the page after the last
                // one loaded.
                getNewsList(false);
            }
        });
        //item点击事件
        pullRefreshListView.setOnItemClickListener((parent, view, position, id) -> {
            // List positions are one ahead of the adapter's, so subtracting 1 reaches the tapped
            // entry; items without a link do nothing.
            NewsModel model = adapter.getItem(position - 1);
            if (!StringUtils.isEmpty(model.getLink())) {
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("url", model.getLink());
                intent.putExtra("title", model.getTitle());
                startActivity(intent);
            }
        });
        refreshBtn.setOnClickListener(v -> {
            number = 1;
            getNewsList(true);
        });
    }

    /**
     * 控件绑定
     */
    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        pullRefreshListView = mViewBind.pullRefreshListView;
        tipsImageView = mViewBind.errorLayout.tipsImageView;
        tipsView = mViewBind.errorLayout.tipsView;
        refreshBtn = mViewBind.errorLayout.refreshBtn;
        noResultDataView = mViewBind.errorLayout.noResultDataView;
    }

    private void showEmpty() {
        tipsView.setText("暂无资讯");
        pullRefreshListView.setVisibility(View.GONE);
        noResultDataView.setVisibility(View.VISIBLE);
        refreshBtn.setVisibility(View.VISIBLE);
        tipsImageView.setImageResource(R.mipmap.image_line_bus_no_data);
    }

    /**
     * 获取资讯列表
     */
    private void getNewsList(boolean isShowLoadingProgressBar) {
        if (isShowLoadingProgressBar) {
            showLoadingProgressBar("加载中...");
        }
        HttpUtils.getSington().get(ServerAppURL.getHomeNewListByType(number, pageSize, type), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // An empty body is treated like an empty list instead of being parsed.
                HomeNewsListModel model = StringUtils.isEmpty(result) ? null : new Gson().fromJson(result, HomeNewsListModel.class);
                if (model == null || model.getList() == null || model.getList().size() == 0) {
                    // On page 1 the list gives way to the empty view; on later pages the loaded
                    // items stay and number does not advance, so the next pull-up asks for the
                    // same page again.
                    if (number == 1) {
                        showEmpty();
                    } else {
                        ToastUtils.showCSToast("没有更多数据");
                    }
                    return;
                }
                if (number == 1) {
                    // Page 1 clears before setting so a reload does not keep stale entries.
                    adapter.clearList();
                    adapter.setList(model.getList());
                } else {
                    adapter.addList(model.getList());
                }
                number++;
                // Showing the list undoes an earlier empty or error view, e.g. after the refresh
                // button succeeds.
                pullRefreshListView.setVisibility(View.VISIBLE);
                noResultDataView.setVisibility(View.GONE);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                // First-page errors replace the list with the tip view and the server message;
                // later pages keep the list and only toast the message.
                if (number == 1) {
                    pullRefreshListView.setVisibility(View.GONE);
                    noResultDataView.setVisibility(View.VISIBLE);
                    tipsImageView.setImageResource(R.mipmap.no_data_icon);
                    refreshBtn.setText("刷新");
                    tipsView.setText(errorResultModel.getMessage());
                } else {
                    ToastUtils.showCSToast(errorResultModel.getMessage());
                }
            }

            @Override
            public void onFinished() {
                // Runs after success or failure, stopping both the dialog and the pull indicator.
                closeLoadingProgressBar();
                pullRefreshListView.onRefreshComplete();
            }
        });
    }
}
