/*
 * Renders each LinesBean of a station as a row showing only its name. A row is inflated only when
 * none is recycled, and the found TextView is kept in a ViewHolder stored in the view's tag.
 */
package com.belmedor.bus.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belmedor.bus.R;
import com.belmedor.bus.model.StationLinesBean;
import com.belmedor.library.util.adapter.AdapterBase;

import java.util.List;

public class StationLineListAdapter extends AdapterBase<StationLinesBean.LinesBean> {

    public StationLineListAdapter(Context context) {
        super(context);
    }

    /**
     * Passes an initial list to AdapterBase along with the context.
     */
    public StationLineListAdapter(Context context, List<StationLinesBean.LinesBean> list) {
        super(context, list);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder;
        if (convertView == null) {
            mHolder = new ViewHolder();
            convertView = getLayoutInflater().inflate(R.layout.item_station_line_list_layout, parent, false);
            mHolder.station_line_name_view = (TextView) convertView.findViewById(R.id.station_line_name_view);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        final StationLinesBean.LinesBean mData = getItem(position);
        mHolder.station_line_name_view.setText(mData.getName());
        return convertView;
    }

    /**
     * Static, so holders carry no reference to the adapter; it only caches the name view.
     */
    private static class ViewHolder {
        private TextView station_line_name_view;
    }

}
