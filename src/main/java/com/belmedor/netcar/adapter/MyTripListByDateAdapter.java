/*
 * Binds each trip record in the list to a row view. A row layout is inflated only when there is no
 * recycled view, and its child views are cached in a ViewHolder kept as the row's tag. Each call
 * then fills the start time, the two station names, and a trip-type label and background chosen
 * from the record's line type. Items come from the AdapterBase list through getItem, and the
 * adapter keeps no fields of its own.
 */
package com.belmedor.netcar.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.netcar.R;
import com.belmedor.netcar.model.MyTripByDateModel;

/**
 * @Description: 我的行程适配器
 */

public class MyTripListByDateAdapter extends AdapterBase<MyTripByDateModel> {
    public MyTripListByDateAdapter(Context context){
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to recycle, so the layout is inflated and every
        // child view is looked up once. Later binds read the holder back from the tag and skip
        // findViewById.
        if(convertView == null ){
            holder = new ViewHolder();
            convertView = getLayoutInflater().inflate(R.layout.item_my_trip_list_layout,parent,false);
            holder.tv_start_time = (TextView) convertView.findViewById(R.id.tv_start_time);
            holder.tv_trip_type = (TextView) convertView.findViewById(R.id.tv_trip_type);
            holder.item_start_station_name = (TextView) convertView.findViewById(R.id.item_start_station_name);
            holder.item_end_station_name = (TextView) convertView.findViewById(R.id.item_end_station_name);
            holder.ivBuyType = (ImageView) convertView.findViewById(R.id.iv_buy_type);
            holder.trip_type_layout = (LinearLayout) convertView.findViewById(R.id.trip_type_layout);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        // Every text field is written on each call because a recycled row still shows the previous
        // item's values.
        MyTripByDateModel model = getItem(position);
        holder.tv_start_time.setText(model.getStartTime());
        holder.item_start_station_name.setText(model.getStartStationName());
        holder.item_end_station_name.setText(model.getEndStationName());
        // Line types 1 to 6 each set both the label and the background. Any other value has no
        // case, so a recycled row keeps the label and background it showed before.
        switch (model.getLineType()){
            case 1:
                // For type 1 the label depends on the running application's package name: one
                // specific package gets the same label as type 2, and all others get a different
                // one. The background stays the type-1 image in both cases.
                if (getContext().getPackageName().equals("com.belmedor.tmbus.changchunxing")){
                    holder.tv_trip_type.setText("定制公交");
                }else {
                    holder.tv_trip_type.setText("网约公交");
                }
                holder.trip_type_layout.setBackgroundResource(R.mipmap.image_trip_type_1);
                break;
            case 2:
                holder.tv_trip_type.setText("定制公交");
                holder.trip_type_layout.setBackgroundResource(R.mipmap.image_trip_type_2);
                break;
            case 3:
                holder.tv_trip_type.setText("企业专线");
                holder.trip_type_layout.setBackgroundResource(R.mipmap.image_trip_type_3);
                break;
            case 4:
                holder.tv_trip_type.setText("巡游公交");
                holder.trip_type_layout.setBackgroundResource(R.mipmap.image_trip_type_4);
                break;
            case 5:
                holder.tv_trip_type.setText("商务包车");
                holder.trip_type_layout.setBackgroundResource(R.mipmap.image_trip_type_5);
                break;
            case 6:
                holder.tv_trip_type.setText("校园专线");
                holder.trip_type_layout.setBackgroundResource(R.mipmap.image_trip_type_6);
                break;
        }

        return convertView;
    }

    /**
     * Caches the row's child views so getView looks them up only when a row is first inflated. It
     * is attached with setTag and read back with getTag.
     */
    private static class ViewHolder{
        private TextView tv_start_time;
        private TextView tv_trip_type;
        private ImageView ivBuyType;
        private TextView item_start_station_name;
        private TextView item_end_station_name;
        private LinearLayout trip_type_layout;
    }
}
