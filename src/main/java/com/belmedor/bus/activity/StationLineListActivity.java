/*
 * Lists the bus lines that serve one station, identified by the "stationId" intent extra. onCreate
 * runs initView first, because the request callbacks write to those views, and then fetches the
 * list once. The no-result panel and the refresh button repeat the same fetch, because
 * pull-to-refresh is disabled. The decrypted response is parsed by Gson into line beans that are
 * appended to mList, which backs the adapter. Tapping a row opens the line detail screen with that
 * row's lineNo, name and isUpDown.
 */
package com.belmedor.bus.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.util.RSAUtil;
import com.belmedor.bus.R;
import com.belmedor.bus.adapter.StationLineListAdapter;
import com.belmedor.bus.databinding.ActivityStationLineListLayoutBinding;
import com.belmedor.bus.model.StationLinesBean;
import com.belmedor.bus.util.ServerBusURL;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.pulltorefresh.library.PullToRefreshBase;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

/**
 * 同站线路列表
 */
public class  StationLineListActivity extends BaseViewBindingActivity<ActivityStationLineListLayoutBinding>
        implements View.OnClickListener,AdapterView.OnItemClickListener {
    private TextView title_view;
    private ImageView back_view;
    private TextView refresh_btn;
    //列表容器
    private LinearLayout listview_view;
    //无结果时的提示语
    private TextView tips_view;
    private PullToRefreshListView pull_refresh_listView;

    private StationLineListAdapter adapter = null;
    /**
     * Backing list shared with the adapter. Fetch results are appended to it with addAll, and
     * initView is the only place it is cleared.
     */
    private List<StationLinesBean.LinesBean> mList = new ArrayList<>();
    //无结果数据的提示界面
    private LinearLayout no_result_data_view;

    //站点Id
    private String stationId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        stationId = getIntent().getStringExtra("stationId");
        getStationLineList(stationId);

    }

    private void initView() {
        //顶部
        back_view = (ImageView) findViewById(R.id.back_view);
        back_view.setOnClickListener(this);
        title_view =  mViewBind.mainTitleLayout.titleView;
        title_view.setText("同站线路");
        listview_view = (LinearLayout) findViewById(R.id.listview_view);
        pull_refresh_listView = (PullToRefreshListView) findViewById(R.id.pull_refresh_listView);
        adapter = new StationLineListAdapter(this);
        mList.clear();
        adapter.setList(mList);
        pull_refresh_listView.setAdapter(adapter);
        pull_refresh_listView.setOnItemClickListener(this);
        // Pull gestures are turned off, so a reload only happens through the no-result panel or
        // the refresh button.
        pull_refresh_listView.setMode(PullToRefreshBase.Mode.DISABLED);
        no_result_data_view = mViewBind.errorLayout.noResultDataView;
        tips_view = mViewBind.errorLayout.tipsView;
        refresh_btn = mViewBind.errorLayout.refreshBtn;
        no_result_data_view.setOnClickListener(this);
        refresh_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int vId = view.getId();
        if (vId == R.id.back_view) {
            finish();
        }else if(vId == com.belmedor.base.R.id.no_result_data_view){
            getStationLineList(stationId);
        }else if(vId == com.belmedor.base.R.id.refresh_btn){
            //刷新
            getStationLineList(stationId);
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row bean is read through the parent adapter view, and its three fields become the
        // detail screen's extras.
        StationLinesBean.LinesBean model = (StationLinesBean.LinesBean)  parent.getItemAtPosition(position);
        Intent intent = new Intent(StationLineListActivity.this, BusLineDetailActivity.class);
        intent.putExtra("lineNo",model.getLineNo());
        intent.putExtra("name",model.getName());
        intent.putExtra("isUpDown",model.getIsUpDown());
        startActivity(intent);
    }

    /**
     * 获取同站线路列表
     * @param stationId
     */
    private void getStationLineList(String stationId) {
        showLoadingProgressBar("加载中...");
        HttpUtils.getSington().get(ServerBusURL.getCommonLines(stationId), new HttpUtils.HttpCallback() {

            @Override
            public void onSuccess(String result) {
                // Gson returns null for a null or empty decrypted string, which leads to the error
                // branch. A JSON empty array instead gives an empty list and the "no lines"
                // message.
                List<StationLinesBean.LinesBean> mListResult = new Gson().fromJson(RSAUtil.getDecryptStr(result),
                        new TypeToken<ArrayList<StationLinesBean.LinesBean>>() {}.getType());
                if(mListResult != null){
                    mList.addAll(mListResult);
                    // mList is never null here, and the size tested is the accumulated list, not
                    // just this response.
                    if (mList != null && mList.size() > 0) {
                        listview_view.setVisibility(View.VISIBLE);
                        no_result_data_view.setVisibility(View.GONE);
                        adapter.setList(mList);
                        // The list was changed in place through addAll, so the adapter has to be
                        // told to redraw.
                        adapter.notifyDataSetChanged();
                    } else {
                        listview_view.setVisibility(View.GONE);
                        tips_view.setText(getResources().getString(R.string.null_station_line_list_str));
                        no_result_data_view.setVisibility(View.VISIBLE);
                    }
                }else{
                    listview_view.setVisibility(View.GONE);
                    tips_view.setText(getResources().getString(com.belmedor.base.R.string.get_data_error_tips));
                    no_result_data_view.setVisibility(View.VISIBLE);
                }
            }

            // Transport failures and server-reported errors both show the same generic error text.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                listview_view.setVisibility(View.GONE);
                tips_view.setText(getResources().getString(com.belmedor.base.R.string.get_data_error_tips));
                no_result_data_view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                listview_view.setVisibility(View.GONE);
                tips_view.setText(getResources().getString(com.belmedor.base.R.string.get_data_error_tips));
                no_result_data_view.setVisibility(View.VISIBLE);

            }

            @Override
            public void onFinished() {
                // Runs after every outcome, so the loader opened in getStationLineList is always
                // closed.
                closeLoadingProgressBar();
            }
        });
    }
}
