/*
 * Shows the outcome of a card recharge from a SuccessCardModel passed in the launching intent
 * under "successCardModel". onCreate binds the views first, then the return button's click, and
 * fills them last, because initView writes into the bound fields. The recharge type chooses
 * between the monthly-pass block and the wallet-balance block, and the return button closes the
 * screen.
 */
package com.belmedor.boardingcode.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.boardingcode.R;
import com.belmedor.boardingcode.databinding.ActivityNfcRechargeSuccessBinding;
import com.belmedor.boardingcode.model.SuccessCardModel;

public class NFCRechargeSuccessActivity extends BaseViewBindingActivity<ActivityNfcRechargeSuccessBinding> {

    TextView title_view;
    TextView tvRechargeMoney;
    TextView tvCardNo;
    TextView tvCardType;
    TextView tvOrderNo;
    TextView tvOrderType;
    TextView tvRechargeMonth;
    TextView tvRechargeAfterMonth;
    TextView tvRechargeStatus;
    TextView tvRechargeTime;
    TextView tvRechargeBeforeMoney;
    TextView tvRechargeAfterMoney;
    LinearLayout layoutRechargeMonth;
    LinearLayout layoutBagMoney;
    /**
     * Filled from the intent in initView; null if the extra is absent.
     */
    private SuccessCardModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();
        initView();
    }

    private void __bindClicks() {
        // Routes the click to this activity's onClick, which passes it to the base class before
        // checking for the return button.
        findViewById(R.id.btn_return_home).setOnClickListener(this);
    }

    private void __bindViews() {
        title_view = mViewBind.mainTitleLayout.titleView;
        tvRechargeMoney = (TextView) findViewById(R.id.recharge_money);
        tvCardNo = (TextView) findViewById(R.id.card_no_view);
        tvCardType = (TextView) findViewById(R.id.card_type_view);
        tvOrderNo = (TextView) findViewById(R.id.order_no_view);
        tvOrderType = (TextView) findViewById(R.id.order_type_view);
        tvRechargeMonth = (TextView) findViewById(R.id.recharge_month_s);
        tvRechargeAfterMonth = (TextView) findViewById(R.id.recharge_after_date_view);
        tvRechargeStatus = (TextView) findViewById(R.id.recharge_status_view);
        tvRechargeTime = (TextView) findViewById(R.id.recharge_time_view);
        layoutRechargeMonth = (LinearLayout) findViewById(R.id.layout_recharge_month);
        layoutBagMoney = (LinearLayout) findViewById(R.id.layout_bag_money);
        tvRechargeBeforeMoney = (TextView) findViewById(R.id.recharge_before_money);
        tvRechargeAfterMoney = (TextView) findViewById(R.id.recharge_after_money);

    }

    private void initView() {
        title_view.setText("充值结果");

        //获取序列化对象 取出数据并显示
        try{
            // A failure here, such as a missing extra or a null field compared below, is caught
            // and logged. The views are then filled only up to that point.
            model = (SuccessCardModel) getIntent().getSerializableExtra("successCardModel");
            // "月票充值" (monthly pass recharge) shows the month section and "钱包充值" (wallet recharge)
            // shows the balance section. Any other type leaves both sections as the layout defines
            // them.
            if (model.getRechargeType().equals("月票充值")){
                layoutRechargeMonth.setVisibility(View.VISIBLE);
                layoutBagMoney.setVisibility(View.GONE);
            }else if (model.getRechargeType().equals("钱包充值")){
                layoutRechargeMonth.setVisibility(View.GONE);
                layoutBagMoney.setVisibility(View.VISIBLE);
            }
            // Values are shown as stored in the model, so a money value of 12 displays as "¥ 12
            // 元". The month range is joined as start 至 end.
            tvRechargeMoney.setText("¥ "+model.getRechargeMoney()+" 元");
            tvCardNo.setText(model.getCardNo());
            tvCardType.setText(model.getTypeName());
            tvOrderNo.setText(model.getOrderNo());
            tvOrderType.setText(model.getRechargeType());
            tvRechargeMonth.setText(model.getRechargeMonth());
            tvRechargeAfterMonth.setText(model.getMonthStartDate()+" 至 "+model.getMonthEndDate());
            tvRechargeStatus.setText(model.getRechargeStatus());
            tvRechargeTime.setText(model.getRechargeTime());
            tvRechargeBeforeMoney.setText(model.getBeforeMoney()+" 元");
            tvRechargeAfterMoney.setText(model.getAfterMoney()+" 元");

        }catch (Exception e){
            e.printStackTrace();
        }



    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the return button is handled; it ends this screen and goes back to whatever started
        // it.
        if (v.getId() == R.id.btn_return_home) {
            finish();
        }
    }
}
