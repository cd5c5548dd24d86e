/*
 * Lists the signed-in user's coupons page by page, with pull-down to reload and pull-up to load
 * more. onCreate binds views, reads the cached user, attaches the adapter and the refresh
 * listener, then requests page 1. getMyCouponList is the one fetch path for pull-down, pull-up and
 * the refresh button. The shared page field decides whether results replace or extend the
 * adapter's list. Empty data or server errors swap the list for the error layout, and a text link
 * opens the invalid-coupon screen.
 */
package com.belmedor.tmbus.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.boardingcode.urls.ServerCarcodeURL;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.pulltorefresh.library.PullToRefreshBase;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;
import com.belmedor.tmbus.R;
import com.belmedor.tmbus.adapter.MyCouponListAdapter;
import com.belmedor.tmbus.databinding.ActivityMyCouponLayoutBinding;
import com.belmedor.tmbus.model.MyCouponListModel;
import com.belmedor.tmbus.model.MyCouponModel;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

/**
 * <p>我的优惠券</p>
 **/
public class MyCouponActivity  extends BaseViewBindingActivity<ActivityMyCouponLayoutBinding> {
    TextView titleView;
    TextView tvInvalid;
    ImageView tipsImageView;
    TextView tipsView;
    TextView refreshBtn;
    LinearLayout noResultDataView;
    PullToRefreshListView pullRefreshListView;
    private MyCouponListAdapter adapter = null;

    /**
     * The 1-based page to request. Pull-down and the refresh button reset it to 1, pull-up
     * increments it, and an empty later page rolls it back.
     */
    private int page =1;
    /**
     * Also used to judge whether more pages may exist: a list length that is a multiple of it
     * suggests the last page was full.
     */
    private int pageSize=20;
    UserModel userModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Order matters: views must be bound before initView uses them, and initView must load
        // userModel before getMyCouponList reads its id.
        __bindViews();
        __bindClicks();
        initView();
        initEvent();
        // The refresh button stays hidden until an empty or error state shows it.
        refreshBtn.setVisibility(View.GONE);
        getMyCouponList();

    }
    private void __bindClicks() {
        // The activity itself is the click listener, so these taps arrive in onClick below.
        mViewBind.errorLayout.refreshBtn.setOnClickListener(this);
        tvInvalid.setOnClickListener(this);
    }

    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        pullRefreshListView= findViewById(R.id.pull_refresh_listView);
        tipsImageView = mViewBind.errorLayout.tipsImageView;
        tipsView = mViewBind.errorLayout.tipsView;
        refreshBtn= mViewBind.errorLayout.refreshBtn;
        noResultDataView= mViewBind.errorLayout.noResultDataView;
        tvInvalid= findViewById(R.id.tv_invalid);
    }
    private void initView() {
        titleView.setText("我的优惠券");
        userModel= AppCacheUtil.getUserModel();
        adapter=new MyCouponListAdapter(this,0);
        pullRefreshListView.setAdapter(adapter);
        // BOTH enables pull-down and pull-up, which map to the two callbacks registered in
        // initEvent.
        pullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);

    }
    private void initEvent() {
        pullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page=1;
                getMyCouponList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Nothing is requested when the adapter's list is null or empty.
                if(adapter.getList()!=null&&adapter.getList().size()>0){
                    // Example: 40 items is a multiple of 20, so page becomes 3 and is fetched,
                    // while 35 items means the last page was short, so a toast ends loading. With
                    // exactly 40 coupons, the page-3 request returns empty and the success handler
                    // rolls page back to 2.
                    if(adapter.getList().size()%pageSize==0){//判断请求到数据是否是pageSize的倍数
                        page++;
                        getMyCouponList();
                    }else{
                        pullRefreshListView.onRefreshComplete();
                        ToastUtils.showCSToast("没有更多数据了");
                    }
                }
            }
        });
    }

    private void initData() {
        List<MyCouponListModel> list=new ArrayList<>();
        for(int i=0;i<3;i++){
            MyCouponListModel model=new MyCouponListModel();
            model.setDisplayContent("长沙银行赠送乘车券");
            model.setExpirationTime("2020-8-17日");
            model.setTicketAmount("2");
            model.setTicketType("A");

            list.add(model);
        }
        adapter.setList(list);

    }

    /**
     * 获取优惠券 list
     */
    private void getMyCouponList(){

        showLoadingProgressBar("加载中...");
        // The URL carries the user id, page, pageSize and a fixed "0"; userModel must already have
        // been set by initView.
        HttpUtils.getSington().get(ServerCarcodeURL.getMyCouponList(userModel.getId(),page+"",pageSize+"","0"), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String arg0) {
                Log.e("--arg0--",arg0);
                if(!StringUtils.isEmpty(arg0)){
                    MyCouponModel couponModel=new Gson().fromJson(arg0,MyCouponModel.class);
                    // Page 1 replaces the adapter contents, as on pull-down or refresh, and any
                    // later page appends. In both cases the list is shown and the error layout
                    // hidden.
                    if(couponModel.getList()!=null&&couponModel.getList().size()>0){
                        if(page==1){
                            adapter.clearList();
                            adapter.setList(couponModel.getList());
                        }else{
                            adapter.addList(couponModel.getList());
                        }
                        pullRefreshListView.setVisibility(View.VISIBLE);
                        noResultDataView.setVisibility(View.GONE);
                    }else if(page>1){
                        page--;
                        ToastUtils.showCSToast("没有更多数据了");
                    }else{
                        tipsView.setText(getResources().getString(com.belmedor.base.R.string.get_data_null_tips_select_coupon));
                        pullRefreshListView.setVisibility(View.GONE);
                        noResultDataView.setVisibility(View.VISIBLE);
                        refreshBtn.setVisibility(View.VISIBLE);
                        tipsImageView.setImageResource(com.belmedor.areabusassistant.tongliao.R.mipmap.image_line_bus_no_data);
                    }
                }else{
                    tipsView.setText(getResources().getString(com.belmedor.base.R.string.get_data_null_tips_select_coupon));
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
                // Runs on every outcome, so both the loading bar and the pull-to-refresh indicator
                // stop even when the list did not change.
                closeLoadingProgressBar();
                pullRefreshListView.onRefreshComplete();
            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                pullRefreshListView.setVisibility(View.GONE);
                noResultDataView.setVisibility(View.VISIBLE);
                tipsImageView.setImageResource(com.belmedor.areabusassistant.tongliao.R.mipmap.no_data_icon);
                refreshBtn.setVisibility(View.VISIBLE);
                refreshBtn.setText("刷新");
                // Status 70001 gets a fixed tip, and any other status shows the server's message.
                if (errorResultModel.getStatus() == 70001) {
                    tipsView.setText("哎呀，网络连接好像断了，刷新试试吧");
                } else {
                    tipsView.setText(errorResultModel.getMessage());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The refresh button's id is looked up in another package's R class, while tv_invalid uses
        // this app's R.
        if (v.getId() == com.belmedor.areabusassistant.tongliao.R.id.refresh_btn) {
            // Restarting at page 1 makes the success handler replace the list rather than append
            // to it.
            page=1;
            getMyCouponList();
        }else if(v.getId() == R.id.tv_invalid){//失效
            startActivity(new Intent(this, InvalidCouponActivity.class));
        }
    }
}
