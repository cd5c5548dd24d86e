/*
 * Shows the detail of one charging record whose id arrives in the launching intent under "id".
 * getNewsDetail fetches the record with a GET and fills the text views from a Gson-parsed
 * ChargeNewsDetailModel. When the body is empty or the request fails, it switches to the shared
 * error layout instead. That layout's refresh button hides the error view, shows the data layout
 * again and repeats the request.
 */
package com.belmedor.tmbus.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.tmbus.R;
import com.belmedor.tmbus.databinding.ActivityChargeNewsDetailBinding;
import com.belmedor.charge.model.ChargeNewsDetailModel;
import com.belmedor.tmbus.utils.ServerAppURL;

import org.xutils.common.Callback;

public class ChargeNewsDetailActivity extends BaseViewBindingActivity<ActivityChargeNewsDetailBinding> {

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
     * Read once in onCreate. If the intent lacks the extra it is null and is passed as is to
     * ServerAppURL.getChargeNewsDetail.
     */
    String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();

        id = getIntent().getStringExtra("id");
        titleView.setText("详情");
        // Shows the data layout again before retrying so a successful reload is visible; a new
        // failure hides it once more.
        refreshBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noResultDataView.setVisibility(View.GONE);
                dataLayout.setVisibility(View.VISIBLE);
                getNewsDetail();
            }
        });
        getNewsDetail();
    }

    private void __bindViews() {
        dataLayout = (LinearLayout) findViewById(R.id.data_layout);
        // The four error views come from the included error layout binding and the title from the
        // title binding; the remaining views are looked up by id.
        tipsImageView = mViewBind.errorLayout.tipsImageView;
        tipsView = mViewBind.errorLayout.tipsView;
        refreshBtn = mViewBind.errorLayout.refreshBtn;
        noResultDataView = mViewBind.errorLayout.noResultDataView;
        titleView = mViewBind.mainTitleLayout.titleView;
        tvOrderId = (TextView) findViewById(R.id.tv_order_id);
        tvStationName = (TextView) findViewById(R.id.tv_station_name);
        tvChargeName = (TextView) findViewById(R.id.tv_charge_name);
        tvBranchName = (TextView) findViewById(R.id.tv_branch_name);
        tvLength = (TextView) findViewById(R.id.tv_length);
        tvChargeValue = (TextView) findViewById(R.id.tv_charge_value);
        tvStartTime = (TextView) findViewById(R.id.tv_start_time);
        tvPrice = (TextView) findViewById(R.id.tv_price);
    }


    private void getNewsDetail() {
        showLoadingProgressBar("加载中...");
        HttpUtils.getSington().get(ServerAppURL.getChargeNewsDetail(id), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                if (!StringUtils.isEmpty(result)) {
                    // Gson maps the JSON body onto the model. Length gets a minutes suffix and
                    // price a currency-sign prefix, so a length of 45 shows as "45分钟".
                    ChargeNewsDetailModel chargeNewsDetailModel = new Gson().fromJson(result, ChargeNewsDetailModel.class);
                    tvOrderId.setText(chargeNewsDetailModel.getOrderId());
                    tvStationName.setText(chargeNewsDetailModel.getStationName());
                    tvChargeName.setText(chargeNewsDetailModel.getChargeName());
                    tvBranchName.setText(chargeNewsDetailModel.getBranchName());
                    tvLength.setText(chargeNewsDetailModel.getLength()+ "分钟");
                    tvChargeValue.setText(chargeNewsDetailModel.getChargeValue());
                    tvStartTime.setText(chargeNewsDetailModel.getInsTime());
                    tvPrice.setText("¥ "+chargeNewsDetailModel.getPrice());
                } else {
                    // Tip texts and images come from the R class of
                    // com.belmedor.areabusassistant.tongliao, not from this package's R.
                    tipsView.setText(getResources().getString(com.belmedor.areabusassistant.tongliao.R.string.get_data_null_tips_message));
                    // An empty body counts as no data: the data layout is hidden and the no-data
                    // image and message are shown with the refresh button visible.
                    dataLayout.setVisibility(View.GONE);
                    noResultDataView.setVisibility(View.VISIBLE);
                    refreshBtn.setVisibility(View.VISIBLE);
                    tipsImageView.setImageResource(com.belmedor.areabusassistant.tongliao.R.mipmap.image_line_bus_no_data);
                }
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();

            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                // Server-reported errors hide the data and show the error layout with the generic
                // icon and the refresh label.
                dataLayout.setVisibility(View.GONE);
                noResultDataView.setVisibility(View.VISIBLE);
                tipsImageView.setImageResource(com.belmedor.areabusassistant.tongliao.R.mipmap.no_data_icon);
                refreshBtn.setText("刷新");
                // Status 70001 shows the fixed error tip resource; any other status shows the
                // server's own message text.
                if (errorResultModel.getStatus() == 70001) {
                    tipsView.setText(com.belmedor.areabusassistant.tongliao.R.string.get_data_error_tips);
                } else {
                    tipsView.setText(errorResultModel.getMessage());
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onError(Throwable e, boolean b) {
                // Transport failures show the fixed error tip rather than any exception text, and
                // also make the refresh button visible so the user can retry.
                dataLayout.setVisibility(View.GONE);
                noResultDataView.setVisibility(View.VISIBLE);
                refreshBtn.setVisibility(View.VISIBLE);
                tipsImageView.setImageResource(com.belmedor.areabusassistant.tongliao.R.mipmap.no_data_icon);
                refreshBtn.setText("刷新");
                tipsView.setText(com.belmedor.areabusassistant.tongliao.R.string.get_data_error_tips);
            }
        });
    }
}
