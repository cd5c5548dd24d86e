/*
 * Renders each ReservationNewModel as a reservation-history row with the station name, status name
 * and booking time. getView recycles rows through a ViewHolder in the view tag. It writes an empty
 * string for any missing value, so a reused row does not keep stale text.
 */
package com.belmedor.charge.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belmedor.charge.model.ReservationNewModel;
import com.belmedor.chargenew.R;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.StringUtils;

/**
 * 文件描述：历史预约
 */
public class HistoryReservationListNewAdapter extends AdapterBase<ReservationNewModel> {

    public HistoryReservationListNewAdapter(Context context) {
        super(context);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final ViewHolder h;
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.item_history_reservation_new,
                    parent, false);
            h = new ViewHolder(convertView);
            convertView.setTag(h);
        } else
            h = (ViewHolder) convertView.getTag();

        ReservationNewModel item = getItem(position);
        // For a null item no view is written, and the reused row keeps the text it already had.
        if (item != null) {
            if (!StringUtils.isEmpty(item.getStationName())) {
                h.tvChargingStationName.setText(item.getStationName());
            } else {
                h.tvChargingStationName.setText("");
            }
            // The status object is read directly, so it must be present for every non-null item.
            // Only its name is checked for emptiness.
            if (!StringUtils.isEmpty(item.getStatus().getName())) {
                h.tvChargingType.setText(item.getStatus().getName());
            } else {
                h.tvChargingType.setText("");
            }
            if (!StringUtils.isEmpty(item.getBookTime())) {
                h.tvReservationTime.setText(item.getBookTime());
            } else {
                h.tvReservationTime.setText("");
            }
        }
        return convertView;
    }

    class ViewHolder {
        TextView tvChargingStationName;
        TextView tvChargingType;
        TextView tvReservationTime;

        ViewHolder(View itemView) {
            __bindViews(itemView);
        }

        private void __bindViews(View itemView) {
            tvChargingStationName = (TextView) itemView.findViewById(R.id.tv_charging_station_name);
            tvChargingType = (TextView) itemView.findViewById(R.id.tv_charging_type);
            tvReservationTime = (TextView) itemView.findViewById(R.id.tv_reservation_time);
        }
    }
}
