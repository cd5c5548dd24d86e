/*
 * Shows the details of one boarding-code ride payment, read from a serialized order bean passed in
 * the launching intent under the key "bean". onCreate binds the view references first, then reads
 * the bean, then fills the views, so binding must come before initView. Money fields are divided
 * by 100 and formatted with two decimals. The trade type picks the status label, and type 11 also
 * hides the ride-only rows.
 */
package com.belmedor.boardingcode.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.boardingcode.R;
import com.belmedor.boardingcode.databinding.ActivityCarcodeOderDetailBinding;
import com.belmedor.boardingcode.model.CarcodeOrderBean;
import com.belmedor.library.util.utils.StringUtils;

public class CarcodeOderDetailActivity extends BaseViewBindingActivity<ActivityCarcodeOderDetailBinding> {

    TextView titleView;

    RelativeLayout relPayMoneyLayout;
    TextView tvPayMoney;
    TextView tvPayStatus;

    TextView tvLineNo;
    TextView tvGetOnTime;
    TextView tvPayTime;
    TextView tvGetOnOrder;
    TextView tvPayOrder;

    RelativeLayout layoutGetOnLine;
    RelativeLayout layoutGetOnOrder;
    RelativeLayout layoutGetOnTime;
    LinearLayout freeLayout;
    TextView tvOrderMoney;
    TextView tvFreeMoney;
    TextView tvFreeMsg;

    TextView tvBusNo;

    /**
     * Set once in onCreate from the intent extra. initView reads it without a null check, so the
     * launching code must always supply it.
     */
    CarcodeOrderBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView, because every field used there is still null until it is bound
        // here.
        __bindViews();
        bean = (CarcodeOrderBean) getIntent().getSerializableExtra("bean");

        initView();
    }

    private void initView() {
        titleView.setText("交易详情");
        // Dividing by 100.0 rather than 100 keeps the fraction: a fare of 150 becomes 1.5 and is
        // shown with the "0.00" pattern as "¥1.50".
        tvPayMoney.setText("¥" + StringUtils.getFomartNumber(bean.getTRADEFARE() / 100.0, "0.00"));
        tvLineNo.setText(bean.getLINECODE());
        tvBusNo.setText(bean.getVEHICLECODE());
        tvGetOnTime.setText(bean.getTRADETIME());
        tvPayTime.setText(bean.getPAYTIME());
        tvGetOnOrder.setText(bean.getTRADENO());
        tvPayOrder.setText(bean.getTRANSACTIONNUMBER());
        tvOrderMoney.setText("¥" + StringUtils.getFomartNumber(bean.getORDERMONEY() / 100.0, "0.00"));
        tvFreeMoney.setText("¥" + StringUtils.getFomartNumber(bean.getPREFERENCEMONEY() / 100.0, "0.00"));
        // Falls back to an empty label whenever StringUtils.isEmpty reports the payment type as
        // empty.
        tvFreeMsg.setText(StringUtils.isEmpty(bean.getCONSUMEPAYTYPE()) ? "" : bean.getCONSUMEPAYTYPE());

        // Types 0 and 6, and any type other than 11 and 13, all get the same bus-ride label; 13
        // gets the face-scan ride label.
        if (bean.getTradeType()==0){
            tvPayStatus.setText("公交乘车");
        }else if (bean.getTradeType()==6){
            tvPayStatus.setText("公交乘车");
        }else if (bean.getTradeType()==13){
            tvPayStatus.setText("刷脸乘车");
        }else {
            // For a monthly-fee deduction, the order amount, the discount block and the line,
            // boarding-time and boarding-order rows are hidden; the paid amount stays visible.
            if (bean.getTradeType()==11){
                tvPayStatus.setText("月费扣款");
                tvOrderMoney.setVisibility(View.GONE);
                freeLayout.setVisibility(View.GONE);
                layoutGetOnLine.setVisibility(View.GONE);
                layoutGetOnTime.setVisibility(View.GONE);
                layoutGetOnOrder.setVisibility(View.GONE);
            }else {
                tvPayStatus.setText("公交乘车");
            }
        }
    }


    /**
     * The title comes from the binding's included title layout, and the rest come from id lookups
     * whose casts assume the layout's view types.
     */
    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        relPayMoneyLayout = (RelativeLayout) findViewById(R.id.ll_pay_money);
        tvPayMoney = (TextView) findViewById(R.id.pay_money);
        tvPayStatus = (TextView) findViewById(R.id.pay_status);

        tvLineNo = (TextView) findViewById(R.id.get_on_line);
        tvGetOnTime = (TextView) findViewById(R.id.get_on_time);
        tvPayTime = (TextView) findViewById(R.id.pay_time);
        tvGetOnOrder = (TextView) findViewById(R.id.get_on_order);
        tvPayOrder = (TextView) findViewById(R.id.pay_order);

        freeLayout= (LinearLayout) findViewById(R.id.free_layout);
        tvOrderMoney = (TextView)findViewById(R.id.order_money);
        tvFreeMoney = (TextView)findViewById(R.id.free_money);
        tvFreeMsg = (TextView)findViewById(R.id.free_message);

        layoutGetOnLine = (RelativeLayout)findViewById(R.id.layout_get_on_line);
        layoutGetOnTime = (RelativeLayout)findViewById(R.id.layout_get_on_time);
        layoutGetOnOrder = (RelativeLayout)findViewById(R.id.layout_get_on_order);

        tvBusNo = (TextView) findViewById(R.id.get_on_bus_no);
    }
}
