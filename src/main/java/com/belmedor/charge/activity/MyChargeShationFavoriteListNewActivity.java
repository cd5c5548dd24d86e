/*
 * Lists the user's favourite charging stations and charging terminals on two tabs of a radio
 * group, with one list view per tab and a shared empty/error panel. Each tab's last parsed
 * response is kept in stationList or termimalList, and type records which tab is shown;
 * setShowList reads both to decide what is visible. onResume fetches both lists, which also fills
 * the tab labels with their counts, while switching tabs fetches only when that tab's cached list
 * is empty. Response and error handlers change the visible views only when their tab is the
 * current one, and item clicks open the station or terminal detail screen.
 */
package com.belmedor.charge.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.util.LocationUtil;
import com.belmedor.charge.adapter.ShationListNewAdapter;
import com.belmedor.charge.adapter.TerminalListNewAdapter;
import com.belmedor.charge.model.ChargeStationNewBean;
import com.belmedor.charge.model.TermimalNewModel;
import com.belmedor.charge.urls.ServerChargeNewURL;
import com.belmedor.chargenew.R;
import com.belmedor.chargenew.databinding.ActivityFavoritelChargeShationListNewBinding;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

/**
 * 我的收藏
 */
public class MyChargeShationFavoriteListNewActivity extends BaseViewBindingActivity<ActivityFavoritelChargeShationListNewBinding> implements TerminalListNewAdapter.onClick{
    TextView titleView;
    ListView shationListview;
    ListView terminalaListview;
    ShationListNewAdapter shationAdapter;
    TerminalListNewAdapter terminaladapter = null;

    //终端分类
    RadioGroup chargeFindRg;
    RadioButton chargeFindAdvisory;
    RadioButton chargeFindActivity;
    LinearLayout noResultDataView;
    ImageView tipsImageView;
    TextView tipsView;
    TextView refreshBtn;

    /**
     * Each tab's last parsed response, refilled in place on every non-empty success; tab switches
     * and setShowList read from here instead of asking the server.
     */
    List<ChargeStationNewBean> stationList = new ArrayList<>();
    List<TermimalNewModel> termimalList = new ArrayList<>();
    /**
     * 0 means the station tab and 1 the terminal tab; it starts at 0, so stations are drawn first.
     */
    int type = 0;//当前选择的列表类型

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();
        titleView.setText("我的收藏");
        shationAdapter = new ShationListNewAdapter(this);
        shationListview.setAdapter(shationAdapter);
        terminaladapter = new TerminalListNewAdapter(this);
        terminalaListview.setAdapter(terminaladapter);
        // Terminal rows report clicks through the TerminalListNewAdapter.onClick interface, which
        // lands in onClickItem below; station rows use the list view's own item listener.
        terminaladapter.setOnClickItem(this);

        shationListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MyChargeShationFavoriteListNewActivity.this,ChargeStationDetailsNewActivity.class);
                // The station's id travels to the detail screen under the "stationNo" key.
                intent.putExtra("stationNo",shationAdapter.getItem(position).getId());
                startActivity(intent);
            }
        });

        chargeFindRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The charge_find_activity button is the station tab and charge_find_advisory the
                // terminal tab; type is set before setShowList or the fetch, so their handlers
                // target the new tab.
                if(checkedId == R.id.charge_find_activity){//充电站
                    type = 0;
                    // A cached, non-empty list is redrawn without a request; an empty one triggers
                    // a fetch, so a tab whose last result was empty asks the server again each
                    // time it is selected.
                    if(stationList.size() > 0){
                        setShowList();
                    }else {
                        getStationList();
                    }
                }else if(checkedId == R.id.charge_find_advisory){ // 充电终端
                    type = 1;
                    if(termimalList.size() > 0){
                        setShowList();
                    }else {
                        getTerminalList();
                    }
                }
            }
        });
    }
    private void __bindViews(){
        titleView = mViewBind.mainTitleLayout.titleView;
        shationListview = (ListView)findViewById(R.id.shation_listview);
        terminalaListview = (ListView)findViewById(R.id.terminala_listview);
        chargeFindRg = (RadioGroup)findViewById(R.id.charge_find_rg);
        tipsImageView = mViewBind.errorLayout.tipsImageView;
        tipsView = mViewBind.errorLayout.tipsView;
        refreshBtn = mViewBind.errorLayout.refreshBtn;
        noResultDataView = mViewBind.errorLayout.noResultDataView;
        chargeFindActivity =(RadioButton) findViewById(R.id.charge_find_activity);
        chargeFindAdvisory =(RadioButton) findViewById(R.id.charge_find_advisory);
    }

    private void __bindClicks(){
        // Only the retry button of the error panel is wired here; the tab radio buttons are
        // handled by the listener set in onCreate.
        mViewBind.errorLayout.refreshBtn.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both lists are requested on every resume, including right after onCreate, so both tab
        // counts are filled before the terminal tab is ever opened and are fetched again when the
        // user comes back from a detail screen.
        getStationList();
        getTerminalList();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Retry reloads only the tab that is currently shown.
        if(v.getId() == R.id.refresh_btn){
            if(type == 0){
                getStationList();
            }else {
                getTerminalList();
            }
        }
    }

    /**
     * 获取我的充电站收藏
     */
    private void getStationList(){
        showLoadingProgressBar("加载中...");
        HttpUtils.getSington().get(ServerChargeNewURL.getMyFavoritelList(),new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                if(!StringUtils.isEmpty(result)){
                    Gson gson = new Gson();
                    List<ChargeStationNewBean> list = gson.fromJson(result, new TypeToken<ArrayList<ChargeStationNewBean>>() {}.getType());
                    // The list is refilled in place instead of replaced, so the field keeps
                    // pointing at the same object.
                    stationList.clear();
                    stationList.addAll(list);
                    // setShowList draws the current tab, not necessarily this one: if the terminal
                    // tab is showing when the station response arrives, it redraws terminals from
                    // termimalList and only the station label below changes.
                    setShowList();
                    if(stationList.size() > 0){
                        // The label carries the count, for example three stations give 充电站(3);
                        // zero falls back to the bare label.
                        chargeFindActivity.setText("充电站("+stationList.size()+")");
                    }else {
                        chargeFindActivity.setText("充电站");
                    }
                }else {
                    // An empty body resets the tab label; on the station tab it also hides both
                    // lists and shows the station tip. stationList keeps its previous entries.
                    chargeFindActivity.setText("充电站");
                    if(type != 0) return;
                    tipsImageView.setImageResource(com.belmedor.base.R.mipmap.image_line_bus_no_data);
                    tipsView.setText("暂无场站收藏");
                    shationListview.setVisibility(View.GONE);
                    terminalaListview.setVisibility(View.GONE);
                    noResultDataView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel errorResult) {
                chargeFindActivity.setText("充电站");
                // The label is reset whatever tab is shown, but the error panel is drawn only when
                // the station tab is current.
                if(type != 0) return;
                shationListview.setVisibility(View.GONE);
                terminalaListview.setVisibility(View.GONE);
                noResultDataView.setVisibility(View.VISIBLE);
                tipsImageView.setImageResource(com.belmedor.base.R.mipmap.no_data_icon);
                refreshBtn.setText("刷新");
                // Status 70001 shows a fixed message from the string resources; any other status
                // shows the server's own message text.
                if (errorResult.getStatus() == 70001) {
                    tipsView.setText(com.belmedor.base.R.string.get_data_error_tips);
                }else {
                    tipsView.setText(errorResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }
        });
    }

    /**
     * 获取我的充电终端收藏
     */
    private void getTerminalList(){
        showLoadingProgressBar("加载中...");

        HttpUtils.getSington().get(ServerChargeNewURL.getMyFavoritelBeanchList(),new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                if(!StringUtils.isEmpty(result)) {
                    Gson gson = new Gson();
                    List<TermimalNewModel> list = gson.fromJson(result, new TypeToken<ArrayList<TermimalNewModel>>() {
                    }.getType());
                    // As with stations, refilling in place and then calling setShowList redraws
                    // whichever tab type selects.
                    termimalList.clear();
                    termimalList.addAll(list);
                    setShowList();
                    if(termimalList.size() > 0){
                        chargeFindAdvisory.setText("充电终端("+ termimalList.size()+")");
                    }else {
                        chargeFindAdvisory.setText("充电终端");
                    }
                }else {
                    // As with stations, an empty body resets the tab label; on the terminal tab it
                    // also hides both lists and shows the terminal tip. termimalList keeps its
                    // previous entries.
                    chargeFindAdvisory.setText("充电终端");
                    if(type != 1) return;
                    tipsImageView.setImageResource(com.belmedor.base.R.mipmap.image_line_bus_no_data);
                    tipsView.setText("暂无终端收藏");
                    terminalaListview.setVisibility(View.GONE);
                    shationListview.setVisibility(View.GONE);
                    noResultDataView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel errorResult) {
                chargeFindAdvisory.setText("充电终端");
                // Only the terminal tab shows this error panel; on the station tab just the label
                // is reset.
                if(type != 1) return;
                terminalaListview.setVisibility(View.GONE);
                shationListview.setVisibility(View.GONE);
                noResultDataView.setVisibility(View.VISIBLE);
                tipsImageView.setImageResource(com.belmedor.base.R.mipmap.no_data_icon);
                refreshBtn.setText("刷新");
                if (errorResult.getStatus() == 70001) {
                    tipsView.setText(com.belmedor.base.R.string.get_data_error_tips);
                }else {
                    tipsView.setText(errorResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }
        });
    }

    @Override
    public void onClickItem(int pos) {
        Intent intent = new Intent(MyChargeShationFavoriteListNewActivity.this,ChargeTerminalDetailActivity.class);
        // The terminal's id is passed to the terminal detail screen under the "branchId" key.
        intent.putExtra("branchId",terminaladapter.getItem(pos).getId());
        startActivity(intent);
    }

    /**
     * 根据选中的列表切换显示
     */
    void setShowList(){
        // Each branch makes exactly one of the two list views or the empty panel visible and hides
        // the other two, so the three never show together.
        if(type == 0){  // 充电站
            if(stationList.size() >0){
                for(ChargeStationNewBean bean : stationList){
                    // Distances are recomputed on every redraw from the current location:
                    // getDistance between the user's latitude and longitude and each station's,
                    // converted by LocationUtil.meterTokm and stored on the bean.
                    bean.setDistance(LocationUtil.meterTokm(LocationUtil.getDistance(LocationUtil.getLocationModel().getLat(),
                            LocationUtil.getLocationModel().getLng(),bean.getLat(),bean.getLon())));
                }
               shationAdapter.setList(stationList);
                shationListview.setVisibility(View.VISIBLE);
                terminalaListview.setVisibility(View.GONE);
                noResultDataView.setVisibility(View.GONE);
            }else {
                tipsImageView.setImageResource(com.belmedor.base.R.mipmap.image_line_bus_no_data);
                tipsView.setText("暂无场站收藏");
                shationListview.setVisibility(View.GONE);
                terminalaListview.setVisibility(View.GONE);
                noResultDataView.setVisibility(View.VISIBLE);
            }
        }else if(type ==1){ // 终端
            if(termimalList.size() >0){
                // Unlike the station branch, this one also rewrites the terminal tab label with
                // its count; the station label is set only by getStationList's handlers.
                chargeFindAdvisory.setText("充电终端("+ termimalList.size()+")");
                terminaladapter.setList(termimalList);
                terminalaListview.setVisibility(View.VISIBLE);
                shationListview.setVisibility(View.GONE);
                noResultDataView.setVisibility(View.GONE);
            }else {
                chargeFindAdvisory.setText("充电终端");
                tipsImageView.setImageResource(com.belmedor.base.R.mipmap.image_line_bus_no_data);
                tipsView.setText("暂无终端收藏");
                terminalaListview.setVisibility(View.GONE);
                shationListview.setVisibility(View.GONE);
                noResultDataView.setVisibility(View.VISIBLE);
            }
        }
    }
}
