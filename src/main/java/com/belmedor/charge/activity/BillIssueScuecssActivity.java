/*
 * Shown after an invoice is submitted. It sets the title and makes the activity the click listener
 * for two buttons. onClick either closes the screen or opens the invoice history and then closes,
 * so Back from the history does not return here.
 */
package com.belmedor.charge.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.chargenew.R;
import com.belmedor.chargenew.databinding.ActivityBillIssueScuecssBinding;

public class BillIssueScuecssActivity extends BaseViewBindingActivity<ActivityBillIssueScuecssBinding> {


    ///< 头部toobar部分
    TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();
        titleView.setText("开具发票");
    }

    private void __bindClicks() {
        findViewById(R.id.btn_bill_home).setOnClickListener(this);
        findViewById(R.id.btn_bill_history).setOnClickListener(this);
    }

    private void __bindViews() {

        titleView = mViewBind.mainTitleLayout.titleView;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int ids = v.getId();

        if (ids == R.id.btn_bill_home) {

            // Only this screen is closed, and whatever activity started it is shown again.
            finish();
        } else if (ids == R.id.btn_bill_history) {

            startActivity(new Intent(this, BillHistoryActivity.class));
            finish();
        }
    }
}
