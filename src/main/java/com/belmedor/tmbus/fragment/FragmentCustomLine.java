/*
 * Shows a list of custom bus lines handed in through the fragment's arguments, and opens a line's
 * detail screen when a row is tapped. getIntent stores the list as a Serializable under the key
 * list, and initView copies it into its own list, fills the adapter and passes the tapped line's
 * number and name on. When no lines are present, the list is hidden and the shared no-data panel
 * is shown.
 */
package com.belmedor.tmbus.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.belmedor.areabusassistant.tongliao.R;
import com.belmedor.base.frament.BaseViewBindingFragment;
import com.belmedor.bus.activity.BusLineDetailActivity;
import com.belmedor.bus.model.AllBusLinesBean;
import com.belmedor.tmbus.adapter.AllCustomLinesListAdapter;
import com.belmedor.tmbus.databinding.FramentCustomLineBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FragmentCustomLine extends BaseViewBindingFragment<FramentCustomLineBinding> {
    /**
     * A private copy of the argument list that is rebuilt each time the view is created.
     */
    private List<AllBusLinesBean.LinesBean> lines;
    ListView busLinesListview;
    AllCustomLinesListAdapter linesAdapter;

    ImageView tipsImageView;
    TextView tipsView;
    TextView refreshBtn;
    LinearLayout noResultDataView;

    /**
     * The cast to Serializable needs a list type that implements it, such as ArrayList; another
     * type throws ClassCastException here.
     */
    public static FragmentCustomLine getIntent(List<AllBusLinesBean.LinesBean> lines) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", (Serializable) lines);
        FragmentCustomLine fragment = new FragmentCustomLine();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View localView, Bundle savedInstanceState) {
        __bindViews();
        // A fresh list is made on each call so that a recreated view does not add the lines twice.
        // getArguments is non-null only when the fragment was built through getIntent.
        lines = new ArrayList<>();
        lines.clear();
        if((List<AllBusLinesBean.LinesBean>) getArguments().getSerializable("list")!=null){
            lines.addAll((List<AllBusLinesBean.LinesBean>) getArguments().getSerializable("list"));
        }
        linesAdapter =new AllCustomLinesListAdapter(getActivity());
        busLinesListview.setAdapter(linesAdapter);
        busLinesListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The detail screen receives the line under the extras lineNo and name, both read
                // from the adapter's item at the tapped position.
                Intent intent = new Intent(getActivity(), BusLineDetailActivity.class);
                intent.putExtra("lineNo", linesAdapter.getItem(position).getLineNo());
                intent.putExtra("name", linesAdapter.getItem(position).getLineName());
                startActivity(intent);
            }
        });
        // An absent or empty argument list leaves lines empty, which leads to the no-data panel
        // instead of the list.
        if(lines!=null){
            if(lines.size()>0){
                linesAdapter.setList(lines);
            }else{
                tipsView.setText("没有线路信息");
                busLinesListview.setVisibility(View.GONE);
                noResultDataView.setVisibility(View.VISIBLE);
                refreshBtn.setVisibility(View.VISIBLE);
                tipsImageView.setImageResource(R.mipmap.image_line_bus_no_data);
            }
        }else{
            tipsView.setText("没有线路信息");
            busLinesListview.setVisibility(View.GONE);
            noResultDataView.setVisibility(View.VISIBLE);
            refreshBtn.setVisibility(View.VISIBLE);
            tipsImageView.setImageResource(R.mipmap.image_line_bus_no_data);
        }
    }



    private void __bindViews() {
        busLinesListview = mViewBind.busLinesListview;
        tipsImageView = mViewBind.errorLayout.tipsImageView;
        tipsView = mViewBind.errorLayout.tipsView;
        refreshBtn = mViewBind.errorLayout.refreshBtn;
        noResultDataView = mViewBind.errorLayout.noResultDataView;
    }


}
