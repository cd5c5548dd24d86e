/*
 * ListView adapter for the stops along a line. Every row shows the stop name, and only the row
 * whose stationId matches the current station is highlighted and shows its time and count.
 * setCurrendStation changes that station and redraws all rows.
 */
package com.belmedor.bus.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belmedor.bus.R;
import com.belmedor.bus.model.BusScheduleModel;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.StringUtils;

import java.util.List;

public class BusScheduleAdapter extends AdapterBase<BusScheduleModel> {

    /**
     * Starts empty, so no row is highlighted until setCurrendStation is called with a matching id.
     */
    private String stationId = "";

    public BusScheduleAdapter(Context context) {
        super(context);
    }

    public BusScheduleAdapter(Context context, List<BusScheduleModel> list) {
        super(context, list);
    }

    public void setCurrendStation(String stationId) {
        this.stationId = stationId;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = getLayoutInflater().inflate(R.layout.item_bus_schedule_layout, parent, false);
            holder.station_name_view = (TextView) convertView.findViewById(R.id.station_name_view);
            holder.time_distance_main_view = (LinearLayout) convertView.findViewById(R.id.time_distance_main_view);
            holder.time_view = (TextView) convertView.findViewById(R.id.time_view);
            holder.distance_view = (TextView) convertView.findViewById(R.id.distance_view);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BusScheduleModel model = getItem(position);
        holder.station_name_view.setText(model.getName());
        // An empty time or count is shown as "无" rather than left blank.
        holder.time_view.setText(StringUtils.isEmpty(model.getTime()) ? "无" : model.getTime());
        holder.distance_view.setText(!StringUtils.isEmpty(model.getCount()) ? model.getCount() : "无");
        // equals is called on the model's id, so each model needs a non-null stationId. Example:
        // with the current station "12", only the row whose id is "12" turns the title bar color
        // and shows its time block.
        if (model.getStationId().equals(stationId)) {
            holder.station_name_view.setTextColor(getContext().getColor(com.belmedor.base.R.color.title_bar_color));
            holder.time_distance_main_view.setVisibility(View.VISIBLE);
        } else {
            holder.station_name_view.setTextColor(getContext().getColor(com.belmedor.base.R.color.black));
            holder.time_distance_main_view.setVisibility(View.GONE);
        }
        return convertView;
    }


    /**
     * Holds the four child views, looked up once at inflation and stored in the row tag.
     */
    private static class ViewHolder {
        private TextView station_name_view;
        private LinearLayout time_distance_main_view;
        private TextView time_view;
        private TextView distance_view;

    }
}
