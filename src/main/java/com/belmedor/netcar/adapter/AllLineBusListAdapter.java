/*
 * Renders each bus line as a row with its line number, boarding and alighting station names,
 * discounted and original prices, and a wrapped list of departure entries. getView recycles rows
 * through a ViewHolder kept in the row tag, then reads the LineBusModel for the position and fills
 * each view. Station names, price visibility and the line title depend on which stations are set
 * and whether they match. Departure entries come from splitting the model's flight string and go
 * to a new SimpleFlowAdapter on the row's FlowView each time the row is bound.
 */
package com.belmedor.netcar.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belmedor.base.util.ViewUtil;
import com.belmedor.base.widget.flow.FlowView;
import com.belmedor.base.widget.flow.adapter.SimpleFlowAdapter;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.netcar.R;
import com.belmedor.netcar.model.LineBusModel;

import java.util.ArrayList;
import java.util.List;

public class AllLineBusListAdapter extends AdapterBase<LineBusModel> {

    public AllLineBusListAdapter(Context context, List<LineBusModel> mList) {
        super(context, mList);
    }
    public AllLineBusListAdapter(Context context) {
        super(context);
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();


            convertView = getLayoutInflater().inflate(R.layout.list_item_line_bus_list_layout, parent, false);

            holder.line_bus_name = (TextView) convertView.findViewById(R.id.line_bus_name);
            holder.item_start_station_name = (TextView) convertView.findViewById(R.id.item_start_station_name);
            holder.item_end_station_name = (TextView) convertView.findViewById(R.id.item_end_station_name);
            holder.flowVi = (FlowView) convertView.findViewById(R.id.flowVi);
            holder.discount_price_view = (TextView) convertView.findViewById(R.id.discount_price_view);
            holder.original_price_view = (TextView) convertView.findViewById(R.id.original_price_view);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        LineBusModel model=getItem(position);
        // The boarding name falls back to the line's start station when no up station is set; the
        // alighting name below falls back to the end station the same way.
        holder.item_start_station_name.setText((model.getUpStation()==null)?model.getStartStation().getName():model.getUpStation().getName());
        holder.item_end_station_name.setText((model.getDownStation()==null)?model.getEndStation().getName():model.getDownStation().getName());
        // Prices are divided by 100.0 and formatted with the pattern "0.00", so a stored 1250
        // shows as ¥12.50.
        holder.discount_price_view.setText("¥"+StringUtils.getFomartNumber(model.getDiscountPrice()/100.0,"0.00"));
        holder.original_price_view.setText("¥"+StringUtils.getFomartNumber(model.getTicketPrice()/100.0,"0.00"));
        // The strike-through flag marks the original price as superseded; it is applied on every
        // bind, so recycled rows keep it.
        holder.original_price_view.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG |Paint.ANTI_ALIAS_FLAG);

        // Equal prices mean there is no discount, so only the discounted price stays visible; the
        // else branch shows the original price again on a recycled row that had hidden it.
        if(model.getDiscountPrice()== model.getTicketPrice()){
            holder.original_price_view.setVisibility(View.GONE);
        }else{
            holder.original_price_view.setVisibility(View.VISIBLE);
        }

        // If any of the four stations is missing, the title is just the line number.
        if(model.getStartStation()==null||model.getEndStation()==null||model.getUpStation()==null||model.getDownStation()==null){
            holder.line_bus_name .setText(model.getLineNo());
        }else{
            // When the boarding station is the line's start and the alighting station is its end,
            // the range would repeat the row's own stations and is left out; otherwise the title
            // is the line number followed by 【start-end】.
            if(model.getStartStation().getId()==model.getUpStation().getId()&&model.getEndStation().getId()==model.getDownStation().getId()){
                holder.line_bus_name .setText(model.getLineNo());
            }else{
                holder.line_bus_name .setText(model.getLineNo()+"  【"+model.getStartStation().getName()+"-"+model.getEndStation().getName()+"】");

            }
        }

        // A flight string "07:00,08:30" splits into two entries, and every entry but the last gets
        // a separator appended, giving "07:00、 " and "08:30"; an empty string yields one empty
        // entry.
        String array[] = model.getFlight().split(",");
        List<String> gzk_array = new ArrayList<>();
        gzk_array.clear();
        for (int i = 0; i < array.length; i++) {
            if(i==array.length-1){
                gzk_array.add(array[i]);
            }else{
                gzk_array.add(array[i]+"、 ");

            }
        }
        //绑定数据到适配器
        SimpleFlowAdapter adapter = new SimpleFlowAdapter(gzk_array);
        // Each entry is drawn as grey bold 12-size text on a transparent background, with padding
        // converted from dp to pixels for the current context.
        adapter.setLoadData(new SimpleFlowAdapter.LoadData<String>() {
            @Override
            public void onLoadData(int position, String str, TextView textView) {
                textView.setText(str);
                textView.setBackgroundColor(Color.parseColor("#00000000"));
                textView.setTextColor(Color.parseColor("#999999"));
                textView.getPaint().setFakeBoldText(true);
                textView.setTextSize(12);
                textView.setPadding(ViewUtil.dip2px(getContext(),2), ViewUtil.dip2px(getContext(),4),ViewUtil.dip2px(getContext(),2), ViewUtil.dip2px(getContext(),4));
            }
        });
        // A new adapter is attached on every bind, replacing the entries a recycled row's FlowView
        // held.
        holder.flowVi.setAdapter(adapter);
        return convertView;
    }

    private static class ViewHolder {

        /**
         * 全部线路名称（格式：线路号 【起点站-终点站】）
         */
        private TextView line_bus_name;

        private FlowView flowVi;
        /**
         * 上车站点名称
         */
        private TextView item_start_station_name;
        /**
         * 下车站点名称
         */
        private TextView item_end_station_name;
        private TextView discount_price_view;
        private TextView original_price_view;
    }
}
