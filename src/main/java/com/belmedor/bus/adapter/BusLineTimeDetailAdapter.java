package com.belmedor.bus.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.belmedor.base.spacesDecoration.GridItemDecoration;
import com.belmedor.bus.R;
import com.belmedor.bus.model.LineBusTimeModel;
import com.belmedor.library.util.utils.StringUtils;

import org.xutils.common.util.DensityUtil;

/**
 * Expandable timetable rows. Each TimeModel shows its plan range and optional peak label. When
 * isOpen is true, the row builds a five-column BusLineTimeAdapter grid of its times, highlights
 * the next departure and shows it below. Collapsed rows hide the grid and the next-time layout;
 * toggling isOpen and rebinding is left to the caller.
 */
public class BusLineTimeDetailAdapter extends BaseQuickAdapter<LineBusTimeModel.TimeModel, QuickViewHolder> {

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.adapter_bus_line_time_detail,viewGroup);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int i, LineBusTimeModel.TimeModel timeModel) {
        holder.setText(R.id.tv_bus_line_title_time,timeModel.getPlanRange());
        // The peak label is removed from the layout when zwType is empty; otherwise it is shown
        // with that text.
        if (StringUtils.isEmpty(timeModel.getZwType())){
            holder.setGone(R.id.tv_peak,true);
        }else {
            holder.setVisible(R.id.tv_peak,true);
            holder.setText(R.id.tv_peak,timeModel.getZwType());
        }
        if (timeModel.isOpen()) {
            holder.setImageResource(R.id.image_down, R.mipmap.image_show_bus_line_time_up);
            RecyclerView recyclerView = holder.getView(R.id.re_time);
            // A fresh inner adapter and layout manager are created on every bind of an open row,
            // so the grid always reflects this model's times.
            BusLineTimeAdapter busLineTimeAdapter = new BusLineTimeAdapter();
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 5);
            gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(gridLayoutManager);
            // Spacing is added only when the grid has no decoration yet, so rebinding a recycled
            // row does not stack the spacing twice.
            if (recyclerView.getItemDecorationCount() > 0) {
                if (recyclerView.getItemDecorationAt(0) == null) {
                    recyclerView.addItemDecoration(new GridItemDecoration(5, DensityUtil.dip2px(10)));
                }
            } else {
                recyclerView.addItemDecoration(new GridItemDecoration(5, DensityUtil.dip2px(10)));
            }
            recyclerView.setAdapter(busLineTimeAdapter);
            // showTime is set before setItems so the cells bind with the highlight already known.
            busLineTimeAdapter.setShowTime(timeModel.getNextTime());
            busLineTimeAdapter.setItems(timeModel.getTime());
            holder.setVisible(R.id.re_time, true);
            // The next-departure row appears only when nextTime is non-empty.
            if (!StringUtils.isEmpty(timeModel.getNextTime())) {
                holder.setVisible(R.id.next_start_time_layout,true);
                holder.setText(R.id.next_start_time,timeModel.getNextTime());
            } else {
                holder.setGone(R.id.next_start_time_layout,true);
            }
        } else {
            // Collapsed rows show the down arrow and remove both the grid and the next-time
            // layout.
            holder.setImageResource(R.id.image_down, R.mipmap.image_show_bus_line_time_dowm);
            holder.setGone(R.id.re_time,true);
            holder.setGone(R.id.next_start_time_layout, true);
        }

    }
}
