/*
 * Shows the user's coupons in two tabs: unused (ticketState 0) and used (ticketState 1). Each tab
 * keeps its own cache list. Switching tabs shows the cached list when it has items and otherwise
 * fetches from the server. getMyCouponEnableList remembers which tab each request was made for.
 * The result always updates that tab's cache and count label, but it reaches the adapter and the
 * visible views only if that tab is still selected. The refresh button and the no-result view both
 * fetch again for the current tab.
 */
package com.belmedor.charge.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.charge.adapter.ChargeCouponAdapter;
import com.belmedor.charge.model.CouponModel;
import com.belmedor.charge.urls.ServerChargeNewURL;
import com.belmedor.chargenew.R;
import com.belmedor.chargenew.databinding.ActivityChargeCouponBinding;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

public class ChargeCouponActivity extends BaseViewBindingActivity<ActivityChargeCouponBinding> {
    TextView titleView;
    PullToRefreshListView couponListview;
    ImageView tipsImageView;
    TextView tipsView;
    TextView refreshBtn;
    RadioButton chargeFindActivity;
    RadioButton chargeFindAdvisory;
    RadioGroup chargeFindRg;
    LinearLayout noResultDataView;

    private ChargeCouponAdapter adapter = null;//配置适配器
    int ticketState = 0;//优惠券状态(0:未使用;1:已使用)
    /**
     * Caches of the last non-empty response for each tab. An empty response leaves a cache as it
     * was.
     */
    List<CouponModel> couponModelListNoUse = new ArrayList<>();
    List<CouponModel> couponModelListUsed = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();
        initView();
        getMyCouponEnableList();
        chargeFindRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.charge_find_activity) {
                    ticketState = 0;
                    // An empty cache sends a new request, so a tab with no coupons fetches again
                    // on every switch to it.
                    if (couponModelListNoUse.size() > 0) {
                        noResultDataView.setVisibility(View.GONE);
                        couponListview.setVisibility(View.VISIBLE);
                        adapter.setList(couponModelListNoUse);
                        adapter.setOnSelect(ticketState);
                    } else {
                        getMyCouponEnableList();
                    }
                } else {
                    ticketState = 1;
                    if (couponModelListUsed.size() > 0) {
                        noResultDataView.setVisibility(View.GONE);
                        couponListview.setVisibility(View.VISIBLE);
                        adapter.setList(couponModelListUsed);
                        adapter.setOnSelect(ticketState);
                    } else {
                        getMyCouponEnableList();
                    }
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
        chargeFindActivity = findViewById(R.id.charge_find_activity);
        chargeFindAdvisory = findViewById(R.id.charge_find_advisory);
        chargeFindRg = findViewById(R.id.charge_find_rg);
        noResultDataView = mViewBind.errorLayout.noResultDataView;
    }

    private void initView() {
        titleView.setText("优惠券");
        adapter = new ChargeCouponAdapter(this);
        couponListview.setAdapter(adapter);
    }

    /**
     * 获取优惠券列表
     */
    private void getMyCouponEnableList() {
        showLoadingProgressBar("加载中...");
        // The request's tab is captured here because ticketState can change before the response
        // arrives, for example when the user switches tabs mid-request.
        final int requestState = ticketState;
        HttpUtils.getSington().get(ServerChargeNewURL.getMyCouponListParams(1, requestState), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String str) {
                List<CouponModel> list = new Gson().fromJson(str, new TypeToken<ArrayList<CouponModel>>() {
                }.getType());
                if (null != list && list.size() > 0) {
                    // The list is cleared only when the response belongs to the tab on screen; a
                    // response for the other tab leaves the shown rows alone.
                    if (requestState == ticketState) adapter.clearList();
                    // couponCount is the sum of every coupon's numb, shown in the tab label. For example,
                    // numb values "2" and "3" give "未使用5". A numb that is not integer text makes
                    // parseInt throw.
                    int couponCount = 0;
                    for (CouponModel model : list) {
                        couponCount += Integer.parseInt(model.getNumb());
                    }
                    // The result goes to the cache and label of the tab the request was made for.
                    if (requestState == 0) {
                        couponModelListNoUse.clear();
                        couponModelListNoUse.addAll(list);
                        chargeFindActivity.setText("未使用" + couponCount);
                    } else {
                        couponModelListUsed.clear();
                        couponModelListUsed.addAll(list);
                        chargeFindAdvisory.setText("已使用" + couponCount);
                    }
                    // A response for a tab the user has left stops here, after its cache and label
                    // have been updated.
                    if (requestState != ticketState) return;
                    adapter.setList(list);
                    adapter.setOnSelect(ticketState);
                    couponListview.setVisibility(View.VISIBLE);
                    noResultDataView.setVisibility(View.GONE);
                } else {
                    // An empty response for a tab no longer on screen changes nothing. For the
                    // current tab it shows the no-data view with the refresh button, and it keeps
                    // the old cache and label.
                    if (requestState != ticketState) return;
                    tipsView.setText(getResources().getString(com.belmedor.base.R.string.get_data_null_tips_my_coupon));
                    couponListview.setVisibility(View.GONE);
                    noResultDataView.setVisibility(View.VISIBLE);
                    refreshBtn.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
                // Ends the pull-to-refresh state along with the progress bar.
                couponListview.onRefreshComplete();
            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                couponListview.setVisibility(View.GONE);
                noResultDataView.setVisibility(View.VISIBLE);
                refreshBtn.setText("刷新");
                // Status 70001 gets a fixed string resource, and any other status shows the
                // server's own message.
                if (errorResultModel.getStatus() == 70001) {
                    tipsView.setText(com.belmedor.base.R.string.get_data_error_tips);
                } else {
                    tipsView.setText(errorResultModel.getMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // Both branches reload the tab selected when they are clicked.
        if (id == R.id.refresh_btn) {//刷新按钮
            getMyCouponEnableList();
        } else if (id == com.belmedor.base.R.id.no_result_data_view) {
            getMyCouponEnableList();
        }
    }
}
