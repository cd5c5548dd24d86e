/*
 * Shows the stops of a bus line in order, each with an optional time, name, type icon and
 * connector, plus a go button on boarding stops. The go button reports the row position through
 * the GoCheckMap callback. Times arrive separately through setTime and appear only when their list
 * matches the stops one to one. Type 1 is a boarding stop, type 2 an alighting stop, and any other
 * value is drawn as an ordinary grey stop. setTime and setOnClickNum store their value and call
 * notifyDataSetChanged to redraw.
 */
package com.belmedor.netcar.adapter;

import android.content.Context;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.netcar.R;
import com.belmedor.netcar.model.LineBusSiteModel;

import java.util.List;

public class LineBusSiteListAdapter extends AdapterBase<LineBusSiteModel> {
    //站点查看地图
    GoCheckMap goCheckMap;
    //时间列表
    List<String> times;


    public int getOnClickNum() {
        return onClickNum;
    }

    public void setOnClickNum(int onClickNum) {
        this.onClickNum = onClickNum;
        notifyDataSetChanged();
    }

    public int onClickNum = 0;

    public interface GoCheckMap {
        /**
         * 查看地图
         */
        public void onClickCheckMap(int position);
    }


    public LineBusSiteListAdapter(Context context) {
        super(context);
    }

    public LineBusSiteListAdapter(Context context, List<LineBusSiteModel> mList) {
        super(context, mList);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();


            convertView = getLayoutInflater().inflate(R.layout.item_line_bus_site_list_layout, parent, false);

            holder.line_bus_site_time = (TextView) convertView.findViewById(R.id.line_bus_site_time);
            holder.iv_type = (ImageView) convertView.findViewById(R.id.iv_type);
            holder.type_view = convertView.findViewById(R.id.type_view);
            holder.line_bus_site_name = (TextView) convertView.findViewById(R.id.line_bus_site_name);
            holder.tv_go = (TextView) convertView.findViewById(R.id.tv_go);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //设置时间列表
        final LineBusSiteModel model=getItem(position);

        // With three stops and times [a, b, c], row 0 shows "a" and rows 1 and 2 show "预计b" and
        // "预计c", the prefix marking estimates; with a times list of any other length no time text
        // is set.
        if(!(times==null)&&times.size()==getCount()){
            if(position==0){
                holder.line_bus_site_time.setText(times.get(position));
            }else{
                holder.line_bus_site_time.setText("预计"+times.get(position));
            }
        }
        holder.line_bus_site_name.setText(model.getName());
        // The paints are fetched once so each branch below can set bold on both texts.
        TextPaint tp1 = holder.line_bus_site_time.getPaint();
        TextPaint tp2 = holder.line_bus_site_name.getPaint();
        // Boarding stop: dark bold text, the up icon, and the go button shown.
        if(model.getType()==1){
            holder.iv_type.setImageResource(R.mipmap.image_line_bus_site_up);
            holder.line_bus_site_time.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.color_333333));
            holder.line_bus_site_name.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.color_333333));

            tp1.setFakeBoldText(true);
            tp2.setFakeBoldText(true);

            holder.tv_go.setVisibility(View.VISIBLE);
        }else if(model.getType()==2){
            holder.tv_go.setVisibility(View.GONE);

            holder.line_bus_site_time.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.color_333333));
            holder.line_bus_site_name.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.color_333333));
            tp1.setFakeBoldText(true);

            tp2.setFakeBoldText(true);
            holder.iv_type.setImageResource(R.mipmap.image_line_bus_site_down);
        }else{
            holder.tv_go.setVisibility(View.GONE);

            holder.iv_type.setImageResource(com.belmedor.base.R.mipmap.fragment_home_end_icon);
            holder.line_bus_site_time.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.color_999999));
            holder.line_bus_site_name.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.color_999999));
            tp1.setFakeBoldText(false);
            tp2.setFakeBoldText(false);
        }


        // The connector is hidden only under the last stop; other rows show it again after
        // recycling.
        if(position==getCount()-1){
            holder.type_view.setVisibility(View.GONE);
        }else{
            holder.type_view.setVisibility(View.VISIBLE);

        }

        // The listener is set again on every bind so it reports this row's position, not that of
        // the item the recycled view showed before.
        holder.tv_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goCheckMap.onClickCheckMap(position);
            }
        });
        return convertView;
    }

    /**
     * The go button's click handler calls this callback directly, so it must be set before such a
     * tap.
     */
    public void setGoCheckMap(GoCheckMap goCheckMap) {
        this.goCheckMap = goCheckMap;
    }

    public void setTime(List<String> times) {
        this.times = times;
        notifyDataSetChanged();
    }

    private static class ViewHolder {
        /**
         * 站点到达时间
         */
        private TextView line_bus_site_time;
        /**
         * 站点名称
         */
        private TextView line_bus_site_name;
        /**
         * 站点类型图标（1-上车站   2-下车站）
         */
        private ImageView iv_type;

        private TextView tv_go;

        private View type_view;

    }
}
