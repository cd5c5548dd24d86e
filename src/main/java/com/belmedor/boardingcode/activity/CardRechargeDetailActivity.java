/*
 * Shows the details of one card recharge record, passed as a serialized model under the intent key
 * "model". onCreate binds the views, then initView reads the model and fills the rows. Charge type
 * "1" shows the balance before and after the recharge and hides the month row, while "2" shows the
 * month range and hides the balance rows. Fund-source and status codes are mapped to labels by
 * string switches, and only status "3" reveals the write-time row. The text filling is wrapped in
 * a try that prints any exception, so a failure leaves the later rows unset.
 */
package com.belmedor.boardingcode.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.boardingcode.R;
import com.belmedor.boardingcode.databinding.ActivityNfcRechargeCardDetailBinding;
import com.belmedor.boardingcode.model.CardRechargeRecordModel;

/**
 * 功能：充值详情
 */

public class CardRechargeDetailActivity extends BaseViewBindingActivity<ActivityNfcRechargeCardDetailBinding> {

    TextView title_view;

    TextView tvRechargeMoney;
    TextView tvCardNo;
    TextView tvCardType;
    TextView tvOrderNo;
    TextView tvOrderType;
    TextView tvRechargeMonth;
    TextView tvRechargeStatus;
    TextView tvRechargeTime;
    TextView tvRechargeBeforeMoney;
    TextView tvRechargeAfterMoney;
    TextView tvRechargeType;
    TextView tvPayOrderNo;

    TextView tvRechargeWriteTime;


    LinearLayout layoutRechargeWrite;

    LinearLayout layoutRechargeMonth;
    LinearLayout layoutBagMoney;

    /**
     * Set in initView from the intent extra. It must be present, because its first use,
     * getChargeType, sits outside the try block.
     */
    private CardRechargeRecordModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        initView();
    }

    private void __bindViews() {
        title_view = mViewBind.mainTitleLayout.titleView;

        tvRechargeMoney = (TextView) findViewById(R.id.recharge_money);
        tvCardNo = (TextView) findViewById(R.id.card_no_view);
        tvCardType = (TextView) findViewById(R.id.card_type_view);
        tvOrderNo = (TextView) findViewById(R.id.order_no_view);
        tvOrderType = (TextView) findViewById(R.id.order_type_view);
        tvRechargeMonth = (TextView) findViewById(R.id.recharge_month_s);
        tvRechargeStatus = (TextView) findViewById(R.id.recharge_status_view);
        tvRechargeTime = (TextView) findViewById(R.id.recharge_time_view);
        layoutRechargeMonth = (LinearLayout) findViewById(R.id.layout_recharge_month);
        layoutBagMoney = (LinearLayout) findViewById(R.id.layout_bag_money);
        tvRechargeBeforeMoney = (TextView) findViewById(R.id.recharge_before_money);
        tvRechargeAfterMoney = (TextView) findViewById(R.id.recharge_after_money);
        tvRechargeType = (TextView) findViewById(R.id.recharge_type);
        tvPayOrderNo = (TextView) findViewById(R.id.pay_order_no_view);
        tvRechargeWriteTime = (TextView) findViewById(R.id.recharge_write_time_view);
        layoutRechargeWrite = (LinearLayout) findViewById(R.id.layout_recharge_write_time_view);
    }

    private void initView() {
        title_view.setText("记录详情");
        model=(CardRechargeRecordModel)getIntent().getSerializableExtra("model");
        // Charge types other than "1" and "2" leave both rows at the layout's default visibility.
        if (model.getChargeType().equals("1")){
            layoutRechargeMonth.setVisibility(View.GONE);
            layoutBagMoney.setVisibility(View.VISIBLE);
        }else if (model.getChargeType().equals("2")){
            layoutRechargeMonth.setVisibility(View.VISIBLE);
            layoutBagMoney.setVisibility(View.GONE);
        }
        try {
            //资金来源：0钱包余额 3支付宝 4微信
            switch (model.getFundSource()){
                case "0":
                    tvRechargeType.setText("钱包余额");
                    break;
                case "3":
                    tvRechargeType.setText("支付宝");
                    break;
                case "4":
                    tvRechargeType.setText("微信");
                    break;

            }
            // The charge money is shown as returned, with a unit suffix and no division by 100.
            tvRechargeMoney.setText("¥ " + model.getChargeMoney()+" 元");
            tvCardNo.setText(model.getCardNo());
            // The card type is always cleared to an empty label.
            tvCardType.setText("");
            tvOrderNo.setText(model.getOrderNo());
            tvPayOrderNo.setText(model.getExserial());
            // Any charge type other than "1", unknown codes included, gets the monthly-ticket
            // label.
            tvOrderType.setText(model.getChargeType().equals("1")?"钱包充值":"月票充值");
            //充值状态：1生成圈存订单失败 2待圈存 3圈存成功 4退单成功 5退款成功 6退款失败
            switch (model.getStatus()){
                case "1":
                    tvRechargeStatus.setText("生成圈存订单失败");
                    break;
                case "2":
                    tvRechargeStatus.setText("待圈存");
                    break;
                case "3":
                    tvRechargeStatus.setText("圈存成功");
                    // Only this status shows the write-time row, filling it from the charge time.
                    // Other statuses leave that row at the layout default.
                    layoutRechargeWrite.setVisibility(View.VISIBLE);
                    tvRechargeWriteTime.setText(model.getChargeTime());
                    break;
                case "4":
                    tvRechargeStatus.setText("退单成功");
                    break;
                case "5":
                    tvRechargeStatus.setText("退款成功");
                    break;
                case "6":
                    tvRechargeStatus.setText("退款失败");
                    break;
            }
            tvRechargeTime.setText(model.getTime());
            if (model.getChargeType().equals("1")){
                // A null balance shows an empty label instead of "null 元".
                tvRechargeBeforeMoney.setText((model.getPreRechargeBalance()==null?"":(model.getPreRechargeBalance()+" 元")));
                tvRechargeAfterMoney.setText((model.getRechargeBalance()==null?"":(model.getRechargeBalance()+" 元")));
            }else {
                // The start and end months are concatenated with a hyphen between them, so start A
                // and end B display as "A-B".
                tvRechargeMonth.setText(model.getStartMonth()+"-"+model.getEndMonth());
            }
            } catch (Exception e) {
            // The exception is only printed, so every row after the failing statement keeps its
            // previous text.
            e.printStackTrace();
        }
    }
}
