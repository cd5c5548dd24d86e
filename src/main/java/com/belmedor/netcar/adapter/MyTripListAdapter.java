/*
 * Binds trips to list rows. Each row shows start and end station names, a line type label over a
 * matching background, and a travel date or date range with an optional ticket kind icon. getView
 * reuses recycled rows through a ViewHolder, fills the station names, then picks the label by line
 * type and the date text by buy type. Only line type 1 rows can show the ticket kind icon; rows of
 * other line types show the first buy date and hide the icon.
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
import com.belmedor.netcar.model.MyTripModel;

public class MyTripListAdapter extends AdapterBase<MyTripModel> {

    public MyTripListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = getLayoutInflater().inflate(R.layout.item_my_trip_list_layout, parent, false);
            holder.tv_start_time = (TextView) convertView.findViewById(R.id.tv_start_time);
            holder.tv_trip_type = (TextView) convertView.findViewById(R.id.tv_trip_type);
            holder.item_start_station_name = (TextView) convertView.findViewById(R.id.item_start_station_name);
            holder.item_end_station_name = (TextView) convertView.findViewById(R.id.item_end_station_name);
            holder.ivBuyType = (ImageView) convertView.findViewById(R.id.iv_buy_type);
            holder.trip_type_layout = (LinearLayout) convertView.findViewById(R.id.trip_type_layout);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        MyTripModel item = getItem(position);

        holder.item_start_station_name.setText(item.getStartStationName());
        holder.item_end_station_name.setText(item.getEndStationName());

        // Line type 1 picks its label by the running app's package name. Types 2 to 6 map to fixed
        // labels and backgrounds, and other types set neither here.
        switch (item.getLineType()) {
            case 1: {
                if(getContext().getPackageName().equals("com.belmedor.tmbus.changchunxing")){
                    holder.tv_trip_type.setText("定制公交");
                }else{
                    holder.tv_trip_type.setText("网约公交");
                }
                holder.trip_type_layout.setBackgroundResource(R.mipmap.image_trip_type_1);
            }
            break;
            case 2: {
                holder.tv_trip_type.setText("定制公交");
                holder.trip_type_layout.setBackgroundResource(R.mipmap.image_trip_type_2);
            }
            break;
            case 3: {
                holder.tv_trip_type.setText("企业专线");
                holder.trip_type_layout.setBackgroundResource(R.mipmap.image_trip_type_3);
            }
            break;
            case 4: {
                holder.tv_trip_type.setText("巡游公交");
                holder.trip_type_layout.setBackgroundResource(R.mipmap.image_trip_type_4);
            }
            break;
            case 5: {
                holder.tv_trip_type.setText("商务包车");
                holder.trip_type_layout.setBackgroundResource(R.mipmap.image_trip_type_5);
            }
            break;
            case 6: {
                holder.tv_trip_type.setText("校园专线");
                holder.trip_type_layout.setBackgroundResource(R.mipmap.image_trip_type_6);
            }
            break;
        }

        // 网约公交才有  次票/周票/月票
        if (item.getLineType() == 1) {
            // Switching on a String throws NullPointerException when the value is null, so line
            // type 1 trips need a non-null buy type. Week tickets show the first and last buy
            // dates joined by 至; with a single date, both sides are the same.
            switch (item.getBuyType()) {
                case "week": {
                    holder.tv_start_time.setText(item.getBuyDates().get(0) + " 至 " + item.getBuyDates().get(item.getBuyDates().size() - 1));
                    holder.ivBuyType.setVisibility(View.VISIBLE);
                    holder.ivBuyType.setImageResource(R.mipmap.image_ticketing_type_week);
                }
                break;
                // Month tickets use the same first-to-last range as week tickets and differ only
                // in the icon.
                case "month": {
                    holder.tv_start_time.setText(item.getBuyDates().get(0) + " 至 " + item.getBuyDates().get(item.getBuyDates().size() - 1));
                    holder.ivBuyType.setVisibility(View.VISIBLE);
                    holder.ivBuyType.setImageResource(R.mipmap.image_ticketing_type_month);
                }
                break;
                // A time ticket shows a range only when it covers more than one date. With exactly
                // one date it shows that date alone.
                case "time": {
                    if (item.getBuyDates().size() > 1) {
                        holder.tv_start_time.setText(item.getBuyDates().get(0) + " 至 " + item.getBuyDates().get(item.getBuyDates().size() - 1));
                    } else {
                        holder.tv_start_time.setText(item.getBuyDates().get(0));
                    }
                    holder.ivBuyType.setVisibility(View.VISIBLE);
                    holder.ivBuyType.setImageResource(R.mipmap.image_ticketing_type_time);
                }
                break;
                // School tickets also show the first-to-last range, with the semester icon.
                case "school": {
                    holder.tv_start_time.setText(item.getBuyDates().get(0) + " 至 " + item.getBuyDates().get(item.getBuyDates().size() - 1));
                    holder.ivBuyType.setVisibility(View.VISIBLE);
                    holder.ivBuyType.setImageResource(R.mipmap.image_ticketing_type_semester);
                }
                break;
                // Any other buy type shows only the first date and hides the icon, so the icon
                // does not linger on a reused row.
                default:
                    holder.tv_start_time.setText(item.getBuyDates().get(0));
                    holder.ivBuyType.setVisibility(View.GONE);
                    break;
            }

        } else {
            // Every branch in this method reads buy date 0, so the buy date list must hold at
            // least one entry.
            holder.tv_start_time.setText(item.getBuyDates().get(0));
            holder.ivBuyType.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Caches the row's views once per inflation; trip_type_layout carries the line type background
     * rather than the label view.
     */
    private static class ViewHolder {
        private TextView item_start_station_name;
        private TextView item_end_station_name;
        private TextView tv_start_time;
        private TextView tv_trip_type;
        private ImageView ivBuyType;
        private LinearLayout trip_type_layout;//行程类型
    }

}
