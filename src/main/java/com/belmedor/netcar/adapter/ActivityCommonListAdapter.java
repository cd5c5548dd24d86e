/*
 * Binds each activity in the adapter's list to a row showing its start and end station names.
 * getView reuses a recycled row when the list offers one, reading the looked-up text views back
 * from a ViewHolder kept in the row's tag. Otherwise it inflates the row layout once and caches
 * its views in a new holder.
 */
package com.belmedor.netcar.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.netcar.R;
import com.belmedor.netcar.model.ActivitysModel;

import java.util.List;

/**
 * 描述：常去活动列表
 */
public class ActivityCommonListAdapter extends AdapterBase<ActivitysModel> {


    public ActivityCommonListAdapter(Context context, List<ActivitysModel> mList) {
        super(context, mList);
    }
    public ActivityCommonListAdapter(Context context) {
        super(context);
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no row is available for reuse, so the layout is inflated and
        // its views looked up once; later calls on recycled rows skip the lookups by reading the
        // holder from the tag.
        if (convertView == null) {
            holder = new ViewHolder();


            convertView = getLayoutInflater().inflate(R.layout.list_item_activity_common_layout, parent, false);

            holder.start_station_view = (TextView) convertView.findViewById(R.id.start_station_view);
            holder.end_station_view = (TextView) convertView.findViewById(R.id.end_station_view);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both texts are set on every call, because a recycled row still shows the values of
        // whichever item it held before.
        ActivitysModel model = getItem(position);
        holder.start_station_view.setText(model.getStartStationName());
        holder.end_station_view.setText(model.getEndStationName());
        return convertView;
    }

    private static class ViewHolder {
        /**
         * 起点站站名
         */
        private TextView start_station_view;
        /**
         * 目的站站名
         */
        private TextView end_station_view;

    }
}
