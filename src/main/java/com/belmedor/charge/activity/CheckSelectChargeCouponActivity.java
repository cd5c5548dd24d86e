/*
 * Shows the user's usable coupons in a pull-to-refresh list that loads page by page, and in
 * selection mode returns the tapped coupon to the calling screen. onCreate binds views, reads the
 * mode from the intent, builds the adapter and loads the first page with a loading dialog. Pull
 * gestures and the error-layout clicks then call getMyCouponEnableList again. The field number is
 * the page to request next, and the success callback decides from it whether to replace the list,
 * append to it, or show the empty state.
 */
package com.belmedor.charge.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.charge.adapter.CheckSelectChargeCouponAdapter;
import com.belmedor.charge.model.CouponBean;
import com.belmedor.charge.model.CouponModel;
import com.belmedor.charge.urls.ServerChargeNewURL;
import com.belmedor.chargenew.R;
import com.belmedor.chargenew.databinding.ActivityCheckSelectChargeCouponBinding;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.pulltorefresh.library.PullToRefreshBase;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;

import java.io.Serializable;
import java.util.List;

import org.xutils.common.Callback;

/**
 * 检查并选择优惠券页
 */
public class CheckSelectChargeCouponActivity extends BaseViewBindingActivity<ActivityCheckSelectChargeCouponBinding> {

    PullToRefreshListView couponListview;
    TextView tipsView;
    LinearLayout noResultDataView;
    ImageView tipsImageView;
    TextView refreshBtn;
    TextView titleView;
    private CheckSelectChargeCouponAdapter adapter = null;
    /**
     * Next page to request, starting at 1. It rises only after a page that returned coupons, so an
     * empty or failed page is asked for again on the next pull-up.
     */
    int number = 1;
    int pageSize = 10;
    UserModel userModel;
    /**
     * Taken from the intent extra "type" with a default of 0; only 1 makes a tapped row return its
     * coupon.
     */
    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();
        userModel = AppCacheUtil.getUserModel();
        type = getIntent().getIntExtra("type",0);
        initView();
        // The first load shows the loading dialog, while pull-triggered loads pass false and rely
        // on the list's own refresh indicator.
        getMyCouponEnableList(true);
        couponListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting to 1 makes the success callback clear the adapter and replace its
                // contents rather than append to them.
                number = 1;
                getMyCouponEnableList(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Reuses the current number, which already points past the last loaded page.
                getMyCouponEnableList(false);
            }
        });
        couponListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(type == 1){
                    Intent intent = new Intent();
                    // Subtracts one from the clicked position to index the adapter, treating the
                    // first row of this list as not being a coupon; the coupon goes back under the
                    // key "couponmodel".
                    intent.putExtra("couponmodel",(Serializable) adapter.getItem(position-1));
                    setResult(RESULT_OK,intent);
                    finish();
                }
            }
        });
    }

    private void __bindClicks() {
        mViewBind.errorLayout.refreshBtn.setOnClickListener(this);
        mViewBind.errorLayout.noResultDataView.setOnClickListener(this);
    }

    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        couponListview = findViewById(R.id.coupon_listview);
        tipsImageView = mViewBind.errorLayout.tipsImageView;
        tipsView = mViewBind.errorLayout.tipsView;
        refreshBtn = mViewBind.errorLayout.refreshBtn;
        noResultDataView = mViewBind.errorLayout.noResultDataView;

    }

    private void initView(){
        titleView.setText("优惠券");
        adapter = new CheckSelectChargeCouponAdapter(this);
        couponListview.setAdapter(adapter);
    }

    private void getMyCouponEnableList(boolean isShowDialog){
        // On every request, onFinished closes the dialog and ends the pull animation, whether or
        // not the dialog was shown.
        if(isShowDialog){
            showLoadingProgressBar("加载中...");
        }
        HttpUtils.getSington().get(ServerChargeNewURL.getMyCouponListParamsBySelect(number,pageSize,userModel.getId(),0,1),
                new HttpUtils.HttpCallback() {
                    @Override
                    public void onSuccess(String s) {
                        CouponBean couponBean = new Gson().fromJson(s,CouponBean.class);
                        List<CouponModel> dataList = couponBean.getList();
                        // Four cases, chosen by page and size. First page empty shows the
                        // no-coupon tip. First page with data replaces the list. A later page that
                        // is empty only shows a toast. A later page with data appends to the list.
                        // For example, with pageSize 10, a first page of 10 coupons moves number
                        // to 2, and a pull-up that then returns nothing leaves it at 2.
                        if(number == 1 && dataList.size() == 0){
                            tipsView.setText(getResources().getString(com.belmedor.base.R.string.get_data_null_tips_my_coupon));
                            couponListview.setVisibility(View.GONE);
                            noResultDataView.setVisibility(View.VISIBLE);
                            refreshBtn.setVisibility(View.VISIBLE);
                        }else if(number == 1 && dataList.size() > 0){
                            number ++;
                            adapter.clearList();
                            adapter.setList(dataList);
                            couponListview.setVisibility(View.VISIBLE);
                            noResultDataView.setVisibility(View.GONE);
                        }else if(number != 1 && dataList.size() == 0){
                            ToastUtils.showCSToast("没有更多数据");
                        }else{
                            number ++;
                            adapter.addList(dataList);
                            couponListview.setVisibility(View.VISIBLE);
                            noResultDataView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onCancelled(Callback.CancelledException cex) {

                    }

                    @Override
                    public void onFinished() {
                        closeLoadingProgressBar();
                        couponListview.onRefreshComplete();
                    }

                    @Override
                    public void onCommonError(ErrorResultModel errorResult) {
                        // A first-page failure swaps the list for the error layout; later pages
                        // keep the loaded coupons and only show a toast.
                        if(number == 1){
                            couponListview.setVisibility(View.GONE);
                            noResultDataView.setVisibility(View.VISIBLE);
                            refreshBtn.setText("刷新");
                            // Status 70001 gets the shared error string, and any other status
                            // shows the server's own message.
                            if(errorResult.getStatus() == 70001){
                                tipsView.setText(getResources().getString(com.belmedor.base.R.string.get_data_error_tips));
                            }else{
                                tipsView.setText(errorResult.getMessage());
                            }
                        }else{
                            ToastUtils.showCSToast(errorResult.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        // A failure on any later page shows nothing, and the refresh indicator
                        // still stops in onFinished.
                        if(number == 1){
                            couponListview.setVisibility(View.GONE);
                            noResultDataView.setVisibility(View.VISIBLE);
                            refreshBtn.setVisibility(View.VISIBLE);
                            refreshBtn.setText("刷新");
                            tipsView.setText(getResources().getString(com.belmedor.base.R.string.get_data_error_tips));
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // Both the refresh button and the empty-data area reload with the dialog, using the
        // current number, which stays 1 while nothing has loaded.
        if (id == R.id.refresh_btn) {
            getMyCouponEnableList(true);
        } else if (id == com.belmedor.base.R.id.no_result_data_view) {
            getMyCouponEnableList(true);
        }
    }
}
