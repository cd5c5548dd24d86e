/*
 * Lists the refund records of a trade, passed in whole as a Serializable list under the "list"
 * extra, in a pull-to-refresh list with pulling turned off, so nothing is reloaded here. The right
 * button in the title bar opens WebActivity on the customer service help page.
 */
package com.belmedor.netcar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.belmedor.base.R;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.activity.WebActivity;
import com.belmedor.base.url.HttpUrl;
import com.belmedor.netcar.adapter.MyRefundListAdapter;
import com.belmedor.netcar.databinding.ActivityTradeRefundDetailsLayoutBinding;
import com.belmedor.netcar.model.TradeDetailsModel;
import com.belmedor.pulltorefresh.library.PullToRefreshBase;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

/**
 * 交易退款详情
 */
public class TradeRefundDetailsActivity extends BaseViewBindingActivity<ActivityTradeRefundDetailsLayoutBinding>  implements View.OnClickListener {
    private TextView title_view;
    private TextView right_btn;
    private MyRefundListAdapter adapter = null;
    private PullToRefreshListView pull_refresh_listView;
    private List<TradeDetailsModel.RefundModel> mList = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        title_view = mViewBind.mainTitleLayout.titleView;
        // R here is com.belmedor.base.R, so right_btn must come from the base module's ids.
        right_btn = (TextView) findViewById(R.id.right_btn);
        right_btn.setOnClickListener(this);
        title_view.setText("退款详情");
        right_btn.setText("客服中心");
        right_btn.setVisibility(View.VISIBLE);

        // The list arrives complete from the caller; this screen only displays it and never
        // fetches refunds itself.
        mList = (List<TradeDetailsModel.RefundModel>) getIntent().getSerializableExtra("list");
        // The netcar R is named in full here because the plain R in this file is the base
        // module's.
        pull_refresh_listView = (PullToRefreshListView) findViewById(com.belmedor.netcar.R.id.pull_refresh_listView);
        adapter = new MyRefundListAdapter(this);
        adapter.setList(mList);
        pull_refresh_listView.setAdapter(adapter);
        // Mode DISABLED turns off both pull directions, so the list behaves like a plain static
        // list.
        pull_refresh_listView.setMode(PullToRefreshBase.Mode.DISABLED);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.right_btn){
            Intent intent = new Intent(TradeRefundDetailsActivity.this,WebActivity.class);
            // WebActivity receives the page address under "url" and the title-bar text under
            // "title".
            intent.putExtra("url", HttpUrl.url_help_service);
            intent.putExtra("title","客服中心");
            startActivity(intent);
        }
    }
}
