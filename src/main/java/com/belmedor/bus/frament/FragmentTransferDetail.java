/*
 * Shows one public-transport transfer option: a horizontal list of its line names, plus text
 * fields for travel time, walking distance, number of transfers and number of stops. getIntent
 * puts the option into the fragment arguments, and initView reads it back to fill the line list.
 * setData fills the summary texts from a separately loaded detail model. It writes to the view
 * fields, so it can only work after initView has bound them.
 */
package com.belmedor.bus.frament;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belmedor.base.frament.BaseViewBindingFragment;
import com.belmedor.bus.adapter.TransferDetailBusListAdapter;
import com.belmedor.bus.databinding.FragmentTransferDetailLayoutBinding;
import com.belmedor.bus.model.TransferDetailModel;
import com.belmedor.bus.model.TransferModel;
import com.belmedor.library.util.utils.StringUtils;

import java.text.DecimalFormat;

public class FragmentTransferDetail extends BaseViewBindingFragment<FragmentTransferDetailLayoutBinding> {

    RecyclerView recyclerView;
    TextView tvNeedTime;
    TextView tvWalkDistance;
    TextView tvTransferCount;
    TextView tvTransferStops;

    TransferDetailBusListAdapter adapter;
    TransferModel.SolutionItemsBean bean;

    public static FragmentTransferDetail getIntent(TransferModel.SolutionItemsBean bean) {

        Bundle bundle = new Bundle();

        // The option travels as a Serializable argument, so it is restored together with the
        // fragment.
        bundle.putSerializable("bean", bean);

        FragmentTransferDetail newFragment = new FragmentTransferDetail();

        newFragment.setArguments(bundle);

        return newFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        __bindViews();
        // The bean comes only from the arguments set in getIntent. If the fragment is created
        // another way, bean is null and the next use of it fails.
        bean = (TransferModel.SolutionItemsBean) getArguments().getSerializable("bean");
        adapter = new TransferDetailBusListAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        // The line names are laid out side by side in a horizontal row, not as a vertical list.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        adapter.setData(bean.getLineNames());
    }

    private void __bindViews() {
        recyclerView = mViewBind.recyclerView;
        tvNeedTime = mViewBind.tvNeedTime;
        tvWalkDistance = mViewBind.tvWalkDistance;
        tvTransferCount = mViewBind.tvTransferCount;
        tvTransferStops = mViewBind.tvTransferStops;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void setData(TransferDetailModel model) {
        String needTime = model.getNeedTime();
        if (!StringUtils.isEmpty(needTime)) {
            // needTime is a count of minutes and must be numeric, or parseInt throws. For 135,
            // 135/60=1 hour is not... rather, 135/60=2 and 135%60=15, giving "2 hours 15 minutes".
            // For 45, 45/60=0, so the raw "45 minutes" text is shown.
            int time = Integer.parseInt(needTime);
            if (time / 60 > 0) {
                tvNeedTime.setText("预计" + (time / 60) + "小时" + (time % 60) + "分钟");
            } else {
                tvNeedTime.setText("预计" + needTime + "分钟");
            }
            tvNeedTime.setVisibility(View.VISIBLE);
        } else {
            tvNeedTime.setVisibility(View.GONE);
        }

        // Walking distances over 1000 m are shown in kilometres with one decimal, so 2340 m
        // becomes "2.3 km". Exactly 1000 m stays "1000 m".
        if (model.getWalkDistance() > 1000) {
            double walkKilometres = model.getWalkDistance() / 1000.0d;
            DecimalFormat fnum = new DecimalFormat("#.0");
            String walkKilometresText = fnum.format(walkKilometres);
            tvWalkDistance.setText("步行:" + walkKilometresText + "千米");
        } else {
            // The cast drops any fractional metres, so 850.7 is shown as 850 m.
            tvWalkDistance.setText("步行:" + (int) model.getWalkDistance() + "米");
        }
        tvWalkDistance.setVisibility(View.VISIBLE);

        // The transfer count and the stop count are each hidden when the model has no value for
        // them, so empty text is never shown.
        if (!StringUtils.isEmpty(model.getTransferCount())) {
            tvTransferCount.setText("换乘" + model.getTransferCount() + "次");
            tvTransferCount.setVisibility(View.VISIBLE);
        } else {
            tvTransferCount.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(model.getStops())) {
            tvTransferStops.setText("共" + model.getStops() + "站");
            tvTransferStops.setVisibility(View.VISIBLE);
        } else {
            tvTransferStops.setVisibility(View.GONE);
        }
    }

}
