/*
 * Entry menu for invoicing. After binding the title, it registers the activity as the click
 * listener for three entries. onClick maps each view id to a screen: issuing by order, invoice
 * history or the invoice header list. It never finishes, so Back returns to this menu.
 */
package com.belmedor.charge.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.chargenew.R;
import com.belmedor.chargenew.databinding.ActivityBillMainBinding;

public class BillMainActivity extends BaseViewBindingActivity<ActivityBillMainBinding>{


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

        findViewById(R.id.tv_bill_issue).setOnClickListener(this);
        findViewById(R.id.tv_bill_history).setOnClickListener(this);
        findViewById(R.id.tv_bill_title).setOnClickListener(this);
    }

    private void __bindViews() {

        titleView = mViewBind.mainTitleLayout.titleView;
    }

    @Override
    public void onClick(View v) {
        // The base class onClick runs before the id checks below, and ids other than the three
        // registered in __bindClicks fall through with no action.
        super.onClick(v);

        int ids = v.getId();

        if (ids == R.id.tv_bill_issue) {

            startActivity(new Intent(this, BillOrderListActivity.class));
        } else if (ids == R.id.tv_bill_history) {

            startActivity(new Intent(this, BillHistoryActivity.class));
        } else if (ids == R.id.tv_bill_title) {

            startActivity(new Intent(this, BillHeaderListActivity.class));
        }
    }
}
