/*
 * Shows a paged list of announcements from the server. Pull-down reloads from page one and pull-up
 * fetches the next page. Every fetch goes through getNoticeList, which reads the shared page
 * counter number, and number advances only after a page with items arrives, so an empty or failed
 * page is asked for again next time. The first page replaces the adapter contents and later pages
 * are appended. An empty or failed first page swaps the list for the error layout, whose refresh
 * button restarts from page one. Tapping a row opens the detail screen with that row's item.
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
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.pulltorefresh.library.PullToRefreshBase;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;
import com.belmedor.tmbus.R;
import com.belmedor.tmbus.adapter.ActivityAnnouncementListAdapter;
import com.belmedor.tmbus.databinding.ActivityMessageListLayoutBinding;
import com.belmedor.tmbus.model.ActivityAnnouncementModel;
import com.belmedor.tmbus.utils.ServerAppURL;

import org.xutils.common.Callback;

public class ActivityAnnouncementActivity extends BaseViewBindingActivity<ActivityMessageListLayoutBinding> {

    TextView titleView;
    PullToRefreshListView pullRefreshListView;

    ImageView tipsImageView;//提示图标
    TextView tipsView;//提示词
    TextView refreshBtn;//刷新按钮
    LinearLayout noResultDataView;

    ActivityAnnouncementListAdapter adapter;
    /**
     * Next page to request, starting at 1. It is set back to 1 before any reload from the top and
     * incremented in onSuccess after each page with items. Example: after pages 1 and 2 load,
     * number is 3 and the next pull-up asks for page 3.
     */
    int number=1;//页码数
    int pageSize=10;//条目数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();
        titleView.setText("活动公告");
        // The adapter is attached before the first fetch because onSuccess writes straight into
        // it.
        adapter = new ActivityAnnouncementListAdapter(this);
        pullRefreshListView.setAdapter(adapter);
        // Only the initial load shows the blocking progress dialog; the pull gestures rely on the
        // pull-to-refresh indicator instead.
        getNoticeList(true);
        pullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {//下拉刷新
                // Resetting to 1 makes onSuccess take the first-page branch, which clears the
                // adapter and replaces its contents.
                number=1;
                getNoticeList(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // number is left as it is, so this requests the page after the last one that
                // returned items.
                getNoticeList(false);
            }
        });

        //item点击事件
        pullRefreshListView.setOnItemClickListener((parent,view,position,id)->{
            Intent intent = new Intent(this,ActivityAnnouncementDetailActivity.class);
            // The list reports positions one higher than the adapter index, so position 1 maps to
            // adapter item 0. The item goes under the key "bean", which the detail screen reads
            // back as a serializable.
            intent.putExtra("bean",adapter.getItem(position-1));
            startActivity(intent);
        });

    }


    /**
     * 控件点击事件绑定
     */
    private void __bindClicks() {

        mViewBind.errorLayout.refreshBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads from page one with the progress dialog, after an error or an empty
                // result.
                number=1;
                getNoticeList(true);//获取公交消息
            }
        });
    }

    /**
     * 控件绑定
     */
    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        pullRefreshListView =findViewById(R.id.pull_refresh_listView);
        tipsImageView = mViewBind.errorLayout.tipsImageView;
        tipsView = mViewBind.errorLayout.tipsView;
        refreshBtn = mViewBind.errorLayout.refreshBtn;
        noResultDataView = mViewBind.errorLayout.noResultDataView;
    }

    /**
     * 获取公告列表
     */
    private void getNoticeList(boolean isShowLoadingProgressBar) {
        if (isShowLoadingProgressBar){
            showLoadingProgressBar("加载中...");
        }
        HttpUtils.getSington().get(ServerAppURL.getNoticeList(number, pageSize), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // A non-empty body is parsed into the page model. An empty body is handled like an
                // empty first page and shows the no-data view whatever page was requested.
                if (!StringUtils.isEmpty(result)) {
                    ActivityAnnouncementModel activityAnnouncementModel = new Gson().fromJson(result, ActivityAnnouncementModel.class);

                    // number still holds the page that was just requested, so 1 means this
                    // response is the first page.
                    if (number == 1) {
                        //首页数据为空时显示空数据提示图标
                        if (activityAnnouncementModel.getList().size() == 0){
                            tipsView.setText("暂无公交消息");
                            pullRefreshListView.setVisibility(View.GONE);
                            noResultDataView.setVisibility(View.VISIBLE);
                            refreshBtn.setVisibility(View.VISIBLE);
                            tipsImageView.setImageResource(com.belmedor.areabusassistant.tongliao.R.mipmap.image_line_bus_no_data);
                        }else if (activityAnnouncementModel.getList().size()>0){
                            // number advances only once items arrived. clearList before setList
                            // drops the rows of any earlier load.
                            number++;
                            adapter.clearList();
                            adapter.setList(activityAnnouncementModel.getList());
                            pullRefreshListView.setVisibility(View.VISIBLE);
                            noResultDataView.setVisibility(View.GONE);
                        }
                    } else {
                        //上拉加载没有新数据给出提示
                        if (activityAnnouncementModel.getList().size() == 0){
                            // An empty later page leaves number unchanged, so the next pull-up
                            // asks for the same page again.
                            ToastUtils.showCSToast("没有更多数据");
                        }else {
                            number++;
                            adapter.addList(activityAnnouncementModel.getList());
                            pullRefreshListView.setVisibility(View.VISIBLE);
                            noResultDataView.setVisibility(View.GONE);
                        }
                    }
                }else {
                    tipsView.setText("暂无公交消息");
                    pullRefreshListView.setVisibility(View.GONE);
                    noResultDataView.setVisibility(View.VISIBLE);
                    refreshBtn.setVisibility(View.VISIBLE);
                    tipsImageView.setImageResource(com.belmedor.areabusassistant.tongliao.R.mipmap.image_line_bus_no_data);
                }
            }

            // onError and onCancelled change no views; onFinished still closes the dialog and the
            // refresh indicator.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                // On the first page the error replaces the list with the error layout. On later
                // pages the rows already loaded stay and only a toast is shown.
                if (number == 1) {
                    //公共错误,网络出现问题等
                    pullRefreshListView.setVisibility(View.GONE);
                    noResultDataView.setVisibility(View.VISIBLE);
                    tipsImageView.setImageResource(com.belmedor.areabusassistant.tongliao.R.mipmap.no_data_icon);
                    refreshBtn.setText("刷新");
                    // Status 70001 shows a fixed tips string from the resources instead of the
                    // server message.
                    if (errorResultModel.getStatus() == 70001) {
                        tipsView.setText(com.belmedor.areabusassistant.tongliao.R.string.get_data_error_tips);
                    } else {
                        tipsView.setText(errorResultModel.getMessage());
                    }
                } else {
                    ToastUtils.showCSToast(errorResultModel.getMessage());
                }
            }

            @Override
            public void onFinished() {
                // Clears both the dialog and the pull indicator once the request ends, whichever
                // way the fetch was started.
                closeLoadingProgressBar();
                pullRefreshListView.onRefreshComplete();
            }
        });
    }
}
