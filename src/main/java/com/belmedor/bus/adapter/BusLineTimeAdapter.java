package com.belmedor.bus.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.belmedor.bus.R;
import com.belmedor.library.util.utils.StringUtils;

/**
 * Grid cell adapter for departure times. Each item is a time string, and the cell equal to
 * showTime is drawn in the title bar color while the rest are black.
 */
public class BusLineTimeAdapter extends BaseQuickAdapter<String, QuickViewHolder> {


    private String showTime;

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int i, String s) {
        holder.setText(R.id.tv_time,s);
        // An empty or null showTime matches no cell, so every cell is black.
        if (!StringUtils.isEmpty(showTime)&&showTime.equals(s)){
            holder.setTextColor(R.id.tv_time,getContext().getResources().getColor(com.belmedor.base.R.color.title_bar_color));
        }else {
             holder.setTextColor(R.id.tv_time, getContext().getResources().getColor(com.belmedor.base.R.color.color_000000));
        }
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.adapter_bus_line_time,viewGroup);
    }

    /**
     * This setter does not notify the adapter, so it should come before setItems, as
     * BusLineTimeDetailAdapter calls it.
     */
    public void setShowTime(String nextTime) {
        this.showTime =nextTime;
    }
}
