/*
 * Shows the price breakdown passed in by the caller. onCreate reads a list from the "bean" extra
 * and hands it to a PriceListAdapter set on the list view.
 */
package com.belmedor.charge.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.charge.adapter.PriceListAdapter;
import com.belmedor.charge.model.ChargePriceNewBean;
import com.belmedor.chargenew.R;
import com.belmedor.chargenew.databinding.ActivityPriceDetailBinding;

import java.util.List;

/**
 * 功能: 价格详情
 */

public class PriceDetailActivity extends BaseViewBindingActivity<ActivityPriceDetailBinding> {

    TextView titleView;
    ListView priceListview;
    List<ChargePriceNewBean> model;
    PriceListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        // The raw List cast does not check the elements, so the caller must put a serializable
        // list of ChargePriceNewBean under "bean".
        model = (List) getIntent().getSerializableExtra("bean");
        // 标题、赋值
        titleView.setText("价格详情");
        adapter = new PriceListAdapter(this);
        priceListview.setAdapter(adapter);
        adapter.setList(model);
    }

    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        priceListview = findViewById(R.id.price_listview);
    }
}
