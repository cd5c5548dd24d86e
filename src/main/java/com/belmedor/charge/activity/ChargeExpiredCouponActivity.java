/*
 * Shows the user's coupon list from the server in a pull-to-refresh list, and swaps to a shared
 * empty/error panel when there is nothing to show or the request fails. onCreate binds the views,
 * sets up the adapter and starts the first load with a progress dialog. Pull gestures and taps on
 * the error panel call the same loader again. The field number is the state shared by the refresh
 * listeners and the response callbacks: it is 1 while the next response should replace the list,
 * and it is raised after each non-empty load.
 */
package com.belmedor.charge.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.charge.adapter.ChargeCouponAdapter;
import com.belmedor.charge.model.CouponBean;
import com.belmedor.charge.model.CouponModel;
import com.belmedor.charge.urls.ServerChargeNewURL;
import com.belmedor.chargenew.R;
import com.belmedor.chargenew.databinding.ActivityChargeExpiredcouponBinding;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.pulltorefresh.library.PullToRefreshBase;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

import org.xutils.common.Callback;

public class ChargeExpiredCouponActivity extends BaseViewBindingActivity<ActivityChargeExpiredcouponBinding> {

    TextView titleView;
    PullToRefreshListView couponListview;
    ImageView tipsImageView ;
    TextView tipsView;
    TextView refreshBtn;
    LinearLayout noResultDataView;

    UserModel userModel;

    /**
     * Created once in initView and kept for the activity's life; responses only change its
     * contents.
     */
    private ChargeCouponAdapter adapter = null;
    /**
     * Page counter read by onSuccess and onCommonError: 1 means the next result replaces the list
     * and failures take over the screen, while above 1 means results are appended and failures
     * only toast.
     */
    int number = 1;
    int pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initView and the refresh listener below touch titleView and
        // couponListview, or those calls would hit null fields.
        __bindViews();
        __bindClicks();

        userModel = AppCacheUtil.getUserModel();

        initView();
        // Pull gestures load without the progress dialog because the list shows its own refresh
        // indicator, which onFinished ends.
        couponListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting to 1 makes the response take the replace branch, so a pull-down clears
                // the old items instead of appending to them.
                number = 1;
                getMyCouponEnableList(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The coupon list is not paged, so pull-up reloads it from the start instead of
                // appending the same coupons again.
                number = 1;
                getMyCouponEnableList(false);
            }
        });
        // The first load shows the blocking dialog because the list is still empty.
        getMyCouponEnableList(true);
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

    private void initView() {
        titleView.setText("优惠券");

        adapter = new ChargeCouponAdapter(this);
        couponListview.setAdapter(adapter);
    }


    /**
     * Loads the coupon list and routes the response by number and list size; isShowDialog only
     * decides whether the blocking dialog is shown, not where the results go.
     */
    private void getMyCouponEnableList(boolean isShowDialog) {
        if(isShowDialog)showLoadingProgressBar("加载中...");
        HttpUtils.getSington().get(ServerChargeNewURL.getMyCouponListParams(1,1), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                CouponBean userCouponList = gson.fromJson(result, CouponBean.class);
                List<CouponModel> list = userCouponList.getList();
                // There are four cases. For example, number 1 with 3 coupons replaces the adapter
                // contents and sets number to 2, while number 2 with 0 coupons leaves the list as
                // it is and only toasts "no more data".
                if (number == 1 && list.size() == 0) {
                    // An empty first load shows the panel with the empty-coupon text and the
                    // refresh button instead of an empty list.
                    tipsView.setText(getResources().getString(com.belmedor.base.R.string.get_data_null_tips_disable_coupon));
                    couponListview.setVisibility(View.GONE);
                    noResultDataView.setVisibility(View.VISIBLE);
                    refreshBtn.setVisibility(View.VISIBLE);
                } else if (number == 1 && list.size() > 0) {
                    // Raised so that a later response arriving without a reset appends instead of
                    // replacing.
                    number++;
                    adapter.clearList();
                    adapter.setList(list);
                    couponListview.setVisibility(View.VISIBLE);
                    noResultDataView.setVisibility(View.GONE);
                } else if (number != 1 && list.size() == 0) {
                    ToastUtils.showCSToast("没有更多数据");
                } else {
                    number++;
                    adapter.addList(list);
                    couponListview.setVisibility(View.VISIBLE);
                    noResultDataView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFinished() {
                // Releases both the blocking dialog and the pull-to-refresh indicator, so one
                // callback serves loads started with and without the dialog.
                closeLoadingProgressBar();
                couponListview.onRefreshComplete();
            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                // On a first-page failure the list is replaced by the error panel: status 70001
                // gets the app's generic error string, and any other status shows the server's
                // message. Later-page failures keep the list and only toast the message.
                if (number == 1) {
                    couponListview.setVisibility(View.GONE);
                    noResultDataView.setVisibility(View.VISIBLE);
                    refreshBtn.setText("刷新");
                    if (errorResultModel.getStatus() == 70001) {
                        tipsView.setText(com.belmedor.base.R.string.get_data_error_tips);
                    } else {
                        tipsView.setText(errorResultModel.getMessage());
                    }
                } else {
                    ToastUtils.showCSToast(errorResultModel.getMessage());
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
        // Both the refresh button and a tap on the empty panel reload with the dialog; number is
        // not reset here.
        if (id == R.id.refresh_btn){
            getMyCouponEnableList(true);
        }else if(id == com.belmedor.base.R.id.no_result_data_view){
            getMyCouponEnableList(true);
        }
    }
}
