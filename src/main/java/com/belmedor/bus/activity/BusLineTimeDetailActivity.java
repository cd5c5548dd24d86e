/*
 * Shows a line's departure timetable built entirely from the LineBusTimeModel passed under
 * "model", so no network call is made. initView fills the header from that model and must run
 * first, because initData reads both infoModel and the RecyclerView that initView assigns.
 * initData lists the model's plan ranges and makes them act as an accordion where a tap opens one
 * item and closes all the others.
 */
package com.belmedor.bus.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.spacesDecoration.SpacesItemDecoration;
import com.belmedor.bus.adapter.BusLineTimeDetailAdapter;
import com.belmedor.bus.databinding.ActivityNewBusLineTimeDetailBinding;
import com.belmedor.bus.model.LineBusTimeModel;

import org.xutils.common.util.DensityUtil;

public class BusLineTimeDetailActivity extends BaseViewBindingActivity<ActivityNewBusLineTimeDetailBinding> {

    private BusLineTimeDetailAdapter adapter;
    private TextView tvLineName, titleView, tvLineInfoStartSite, tvLineInfoEndSite, tvLineInfoStartTime, tvLineInfoEndTime;
    private RecyclerView lvLineInfoStation;
    LineBusTimeModel infoModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();

        initData();
    }

    private void initView() {
        titleView = mViewBind.mainTitleLayout.titleView;
        tvLineName = mViewBind.tvLineName;
        tvLineInfoStartSite = mViewBind.tvLineStartSite;
        tvLineInfoEndSite = mViewBind.tvLineEndSite;
        // The caller must put a serializable LineBusTimeModel under "model"; every header text and
        // the list below read from it.
        infoModel = (LineBusTimeModel) getIntent().getSerializableExtra("model");
        titleView.setText("发车时刻表");
        tvLineName.setText(infoModel.getLineName());
        tvLineInfoStartTime = mViewBind.tvLineInfoStartTime;
        tvLineInfoEndTime = mViewBind.tvLineInfoEndTime;
        lvLineInfoStation = mViewBind.lvLineInfoStation;
        tvLineInfoStartSite.setText(infoModel.getFirstStation());
        tvLineInfoEndSite.setText(infoModel.getLastStation());
        tvLineInfoStartTime.setText(infoModel.getStartTime());
        tvLineInfoEndTime.setText(infoModel.getEndTime());
    }

    private void initData() {
        adapter = new BusLineTimeDetailAdapter();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Item spacing is 14 dp converted to pixels, so the gap stays the same physical size
        // across screen densities.
        lvLineInfoStation.addItemDecoration(new SpacesItemDecoration(DensityUtil.dip2px(14)));
        lvLineInfoStation.setLayoutManager(layoutManager);
        lvLineInfoStation.setAdapter(adapter);
        lvLineInfoStation.setSelected(true);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<LineBusTimeModel.TimeModel>() {
            @Override
            public void onClick(BaseQuickAdapter<LineBusTimeModel.TimeModel, ?> adapter, View view, int position) {
                // An open item is just toggled closed, leaving every item closed. A closed item
                // opens and all others close: with items 0 to 2 and item 1 open, tapping 2 opens 2
                // and closes 0 and 1, and tapping 2 again closes it.
                if (BusLineTimeDetailActivity.this.adapter.getItem(position).isOpen()) {
                    BusLineTimeDetailActivity.this.adapter.getItem(position).setOpen(!BusLineTimeDetailActivity.this.adapter.getItem(position).isOpen());
                } else {
                    for (int i = 0; i < BusLineTimeDetailActivity.this.adapter.getItems().size(); i++) {
                        if (position == i) {
                            BusLineTimeDetailActivity.this.adapter.getItems().get(i).setOpen(true);
                        } else
                            BusLineTimeDetailActivity.this.adapter.getItems().get(i).setOpen(false);
                    }
                }
                // A full refresh is used because one tap can change the open flag of several rows
                // at once.
                BusLineTimeDetailActivity.this.adapter.notifyDataSetChanged();
            }
        });
        // The list is submitted after the listener is set, so rows are clickable as soon as they
        // appear.
        adapter.submitList(infoModel.getPlanRange());
    }


}
