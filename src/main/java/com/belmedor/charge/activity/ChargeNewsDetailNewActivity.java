/*
 * Fetches one charging record by the id passed in the launching intent and fills a detail layout
 * with its order, station and other fields. getNewsDetail is called once from onCreate and again
 * from the refresh button. Each call shows the loading dialog, and the callbacks switch between
 * the data layout and the shared no-data/error panel.
 */
package com.belmedor.charge.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.charge.model.ChargeNewsDetailModel;
import com.belmedor.charge.urls.ServerChargeNewURL;
import com.belmedor.chargenew.R;
import com.belmedor.chargenew.databinding.ActivityChargeNewsDetailNewBinding;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import org.xutils.common.Callback;

public class ChargeNewsDetailNewActivity extends BaseViewBindingActivity<ActivityChargeNewsDetailNewBinding> {

    LinearLayout dataLayout;
    ImageView tipsImageView;
    TextView tipsView;
    TextView refreshBtn;
    LinearLayout noResultDataView;
    TextView titleView;

    TextView tvOrderId;
    TextView tvStationName;
    TextView tvChargeName;
    TextView tvBranchName;
    TextView tvLength;
    TextView tvChargeValue;
    TextView tvStartTime;
    TextView tvPrice;

    /**
     * Set from the "id" intent extra in onCreate and reused by every request, retries included.
     */
    String newsId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        newsId = getIntent().getStringExtra("id");
        titleView.setText("详情");
        // The retry swaps the panel back to the data layout before requesting, because the success
        // path fills the fields without touching visibility.
        refreshBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noResultDataView.setVisibility(View.GONE);
                dataLayout.setVisibility(View.VISIBLE);
                getNewsDetail();
            }
        });
        // Must come after newsId is read, since the request URL is built from it.
        getNewsDetail();
    }

    private void __bindViews() {

        dataLayout = findViewById(R.id.data_layout);
        tipsImageView = mViewBind.errorLayout.tipsImageView;
        tipsView = mViewBind.errorLayout.tipsView;
        refreshBtn = mViewBind.errorLayout.refreshBtn;
        noResultDataView = mViewBind.errorLayout.noResultDataView;

        titleView = mViewBind.mainTitleLayout.titleView;

        tvOrderId = findViewById(R.id.tv_order_id);
        tvStationName = findViewById(R.id.tv_station_name);
        tvChargeName = findViewById(R.id.tv_charge_name);
        tvBranchName = findViewById(R.id.tv_branch_name);
        tvLength = findViewById(R.id.tv_length);
        tvChargeValue = findViewById(R.id.tv_charge_value);
        tvStartTime = findViewById(R.id.tv_start_time);
        tvPrice = findViewById(R.id.tv_price);
    }

    /**
     * Always opens the loading dialog; onFinished closes it.
     */
    private void getNewsDetail() {
        showLoadingProgressBar("加载中...");
        HttpUtils.getSington().get(ServerChargeNewURL.getChargeNewsDetail(newsId), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // An empty body is treated as no record: the data layout is hidden, and the panel
                // shows the no-message text, its own image and the refresh button.
                if(!StringUtils.isEmpty(result)){
                    Gson gson = new Gson();
                    ChargeNewsDetailModel  model =gson.fromJson(result, ChargeNewsDetailModel.class);
                    tvOrderId.setText(model.getOrderId());
                    tvStationName.setText(model.getStationName());
                    tvChargeName.setText(model.getChargeName());
                    tvBranchName.setText(model.getBranchName());
                    // Length gets a minutes suffix and price a yuan-sign prefix, so length 45 and
                    // price 12.5 show as "45分钟" and "¥ 12.5".
                    tvLength.setText(model.getLength()+"分钟");
                    tvChargeValue.setText(model.getChargeValue());
                    tvStartTime.setText(model.getInsTime());
                    tvPrice.setText("¥ "+model.getPrice());
                }else {
                    tipsView.setText(getResources().getString(com.belmedor.base.R.string.get_data_null_tips_message));
                    dataLayout.setVisibility(View.GONE);
                    noResultDataView.setVisibility(View.VISIBLE);
                    refreshBtn.setVisibility(View.VISIBLE);
                    tipsImageView.setImageResource(com.belmedor.base.R.mipmap.image_line_bus_no_data);
                }
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                dataLayout.setVisibility(View.GONE);
                noResultDataView.setVisibility(View.VISIBLE);
                tipsImageView.setImageResource(com.belmedor.base.R.mipmap.no_data_icon);
                refreshBtn.setText("刷新");
                // Status 70001 shows the app's generic error string, and any other status shows
                // the server message. Both error callbacks use no_data_icon, unlike the empty-body
                // case.
                if (errorResultModel.getStatus() == 70001) {
                    tipsView.setText(com.belmedor.base.R.string.get_data_error_tips);
                } else {
                    tipsView.setText(errorResultModel.getMessage());
                }
            }

            // Failures without a server error model show the generic error text and make the
            // refresh button visible so the user can retry.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                dataLayout.setVisibility(View.GONE);
                noResultDataView.setVisibility(View.VISIBLE);
                refreshBtn.setVisibility(View.VISIBLE);
                tipsImageView.setImageResource(com.belmedor.base.R.mipmap.no_data_icon);
                refreshBtn.setText("刷新");
                tipsView.setText(com.belmedor.base.R.string.get_data_error_tips);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }
        });
    }
}
