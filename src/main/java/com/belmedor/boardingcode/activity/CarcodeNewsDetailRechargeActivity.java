/*
 * Shows a recharge message's state, amount and time from the MessageModel "bean" extra's extra
 * map. The card number and payment number come from parsing the message text. The card row is
 * hidden when the text has no card segment. The payment-number view is hidden when the third
 * segment is missing or has no value after a colon.
 */
package com.belmedor.boardingcode.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.model.MessageModel;
import com.belmedor.boardingcode.R;
import com.belmedor.boardingcode.databinding.ActivityCarcodeNewsDetailRechargeBinding;
import com.belmedor.library.util.utils.StringUtils;

public class CarcodeNewsDetailRechargeActivity extends BaseViewBindingActivity<ActivityCarcodeNewsDetailRechargeBinding> {

    TextView titleView;
    TextView tvPayType;
    TextView tvPayMoney;
    TextView tvPayTime;
    TextView tvCardNo;
    TextView tvPayNo;
    LinearLayout layoutCard;

    MessageModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        __bindViews();

        model = (MessageModel) getIntent().getSerializableExtra("bean");
        titleView.setText("详情");
        if (model != null) {
            // The state, price and time all come from the extra map; the price gets a "¥" prefix,
            // as on the consumption page.
            tvPayType.setText(model.getExtraMap().getState());
            tvPayMoney.setText("¥" + model.getExtraMap().getPrice());
            tvPayTime.setText(model.getExtraMap().getTime());
            // 内容按“。”分段：第二段为卡号，第三段为支付流水号
            if (model.getContent().split("。").length > 1 && !StringUtils.isEmpty(model.getContent().split("。")[1])) {
                String[] cardParts = model.getContent().split("。")[1].split(":");
                // Only the ASCII colon ":" splits the segment; a segment without one leaves the
                // card number blank.
                tvCardNo.setText(cardParts.length > 1 ? cardParts[1] : "");
                // With only two segments, or a third segment without a colon, the payment-number
                // view is hidden instead of left blank.
                if (model.getContent().split("。").length <= 2 || model.getContent().split("。")[2].split(":").length <= 1) {
                    tvPayNo.setVisibility(View.GONE);
                } else {
                    tvPayNo.setVisibility(View.VISIBLE);
                    tvPayNo.setText(model.getContent().split("。")[2].split(":")[1]);
                }
            } else {
                // With no second segment, or an empty one, the whole card row is hidden, which
                // hides both numbers.
                layoutCard.setVisibility(View.GONE);
            }

        }
    }

    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        tvPayType = (TextView) findViewById(R.id.tv_pay_type);
        tvPayMoney = (TextView) findViewById(R.id.tv_pay_money);
        tvPayTime = (TextView) findViewById(R.id.tv_pay_time);
        tvCardNo = (TextView) findViewById(R.id.tv_card_no);
        tvPayNo = (TextView) findViewById(R.id.tv_pay_no);
        layoutCard = (LinearLayout) findViewById(R.id.layout_cardno);

    }
}
