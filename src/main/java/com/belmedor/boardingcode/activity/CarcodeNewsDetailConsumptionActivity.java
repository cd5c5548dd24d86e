/*
 * Shows the details of one consumption message: amount paid, discount, ride time and the two flow
 * numbers. These come from a CarcodeNewsDetailModel passed as the "bean" extra. Without a bean,
 * only the page title is set.
 */
package com.belmedor.boardingcode.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.boardingcode.R;
import com.belmedor.boardingcode.databinding.ActivityCarcodeNewsDetailConsumptionBinding;
import com.belmedor.boardingcode.model.CarcodeNewsDetailModel;

public class CarcodeNewsDetailConsumptionActivity extends BaseViewBindingActivity<ActivityCarcodeNewsDetailConsumptionBinding> {
    TextView titleView;
    TextView tvPayMoney;
    TextView tvDiscountMoney;
    TextView tvRideTime;
    TextView tvAcquireFlow;
    TextView tvPayFlow;

    String id;
    CarcodeNewsDetailModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        // The "id" extra is read into a field but not shown on screen here.
        id = getIntent().getStringExtra("id");
        model = (CarcodeNewsDetailModel) getIntent().getSerializableExtra("bean");
        titleView.setText("详情");
        if (model != null) {
            // The "¥" sign is joined in front of whatever value the model returns. For example, a
            // price of 2.00 shows as "¥2.00", and the discount is shown the same way.
            tvPayMoney.setText("¥" + model.getPrice());
            tvDiscountMoney.setText("¥" + model.getDiscount());
            tvRideTime.setText(model.getTime());
            tvAcquireFlow.setText(model.getTradeNo());
            tvPayFlow.setText(model.getPayNo());
        }
    }

    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        tvPayMoney = (TextView) findViewById(R.id.tv_pay_money);
        tvDiscountMoney = (TextView) findViewById(R.id.tv_discount_money);
        tvRideTime = (TextView) findViewById(R.id.tv_ride_time);
        tvAcquireFlow = (TextView) findViewById(R.id.tv_acquire_flow);
        tvPayFlow = (TextView) findViewById(R.id.tv_pay_flow);
    }
}
