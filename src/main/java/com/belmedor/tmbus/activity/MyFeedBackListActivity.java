/*
 * Shows the user's feedback entries in a plain list and opens a detail screen for the tapped
 * entry. getNoticeList fetches the whole list, with no loading bar, on every onResume, so the list
 * is reloaded each time the screen comes back into view. The error layout's refresh button fetches
 * again with the bar shown. Each response either fills the adapter or switches to the empty or
 * error layout. The item listener passes the tapped entry's id and state to
 * FeedBackDetailActivity.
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
import com.google.gson.reflect.TypeToken;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.tmbus.R;
import com.belmedor.tmbus.adapter.FeedBackListAdapter;
import com.belmedor.tmbus.databinding.ActivityMyFeedbackLayoutBinding;
import com.belmedor.tmbus.model.FeedBackModel;
import com.belmedor.tmbus.utils.ServerAppURL;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

public class MyFeedBackListActivity extends BaseViewBindingActivity<ActivityMyFeedbackLayoutBinding> {
    TextView titleView;
    ImageView tipsImageView;
    TextView tipsView;
    TextView refreshBtn;
    LinearLayout noResultDataView;
    ListView pullRefreshListView;
/**
 * Holds the last list received; each non-empty response replaces it whole, so nothing is ever
 * appended.
 */
FeedBackListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();
        titleView.setText("我的反馈");
        adapter=new FeedBackListAdapter(this);
        pullRefreshListView.setAdapter(adapter);

        // No header views are added to this ListView, so position indexes the adapter directly.
        pullRefreshListView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent=new Intent(this,FeedBackDetailActivity.class);
            intent.putExtra("id",adapter.getItem(position).getId());
            intent.putExtra("state",adapter.getItem(position).getState());
            startActivity(intent);
        });
    }

    private void __bindClicks() {
        mViewBind.errorLayout.refreshBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getNoticeList(true);
            }
        });
    }

    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        pullRefreshListView= (ListView) findViewById(R.id.pull_refresh_listView);
        tipsImageView = mViewBind.errorLayout.tipsImageView;
        tipsView = mViewBind.errorLayout.tipsView;
        refreshBtn= mViewBind.errorLayout.refreshBtn;
        noResultDataView= mViewBind.errorLayout.noResultDataView;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here instead of in onCreate fetches the list again whenever the activity
        // resumes, for example after returning from the detail screen; these reloads show no
        // loading bar.
        getNoticeList(false);
    }

    /**
     * isShowDailog controls only the loading bar; the request and the handling of its result are
     * the same for both callers.
     */
    private void getNoticeList(boolean isShowDailog) {
        if(isShowDailog){
            showLoadingProgressBar("加载中...");
        }

        HttpUtils.getSington().get(ServerAppURL.getFeedBackList(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                if(!StringUtils.isEmpty(result)){
                    // The body is read as a JSON array of FeedBackModel, and an empty array and an
                    // empty body end in the same empty-state layout.
                    List<FeedBackModel> list =new Gson().fromJson(result,new TypeToken<ArrayList<FeedBackModel>>(){}.getType());
                    if(list.size()==0){
                        tipsView.setText("暂无反馈消息");
                        pullRefreshListView.setVisibility(View.GONE);
                        noResultDataView.setVisibility(View.VISIBLE);
                        refreshBtn.setVisibility(View.VISIBLE);
                        tipsImageView.setImageResource(com.belmedor.areabusassistant.tongliao.R.mipmap.image_line_bus_no_data);
                    }else{
                        // A non-empty result replaces the adapter contents and hides the error
                        // layout, undoing any earlier empty or error state.
                        adapter.setList(list);
                        pullRefreshListView.setVisibility(View.VISIBLE);
                        noResultDataView.setVisibility(View.GONE);

                    }
                }else{
                    tipsView.setText("暂无反馈消息");
                    pullRefreshListView.setVisibility(View.GONE);
                    noResultDataView.setVisibility(View.VISIBLE);
                    refreshBtn.setVisibility(View.VISIBLE);
                    tipsImageView.setImageResource(com.belmedor.areabusassistant.tongliao.R.mipmap.image_line_bus_no_data);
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
                // Called on every outcome, including fetches started from onResume that did not
                // show the bar.
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                pullRefreshListView.setVisibility(View.GONE);
                noResultDataView.setVisibility(View.VISIBLE);
                tipsImageView.setImageResource(com.belmedor.areabusassistant.tongliao.R.mipmap.no_data_icon);
                refreshBtn.setText("刷新");
                // Status 70001 shows a fixed tip from a string resource, and any other status
                // shows the server's message.
                if (errorResultModel.getStatus() == 70001) {
                    tipsView.setText(com.belmedor.areabusassistant.tongliao.R.string.get_data_error_tips);
                } else {
                    tipsView.setText(errorResultModel.getMessage());
                }
            }
        });
    }
}
