/*
 * Binds each LinesBean of a station to a row showing the line name, its destination and a status
 * text whose color and size follow the status code. Rows are recycled through a ViewHolder kept in
 * the view's tag, so each call overwrites all three texts of the reused row.
 */
package com.belmedor.bus.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belmedor.bus.R;
import com.belmedor.bus.model.StationLinesBean;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.StringUtils;

public class StationLinesAdapter extends AdapterBase<StationLinesBean.LinesBean> {

    public StationLinesAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.item_station_line_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final StationLinesBean.LinesBean model = getItem(position);
        holder.tvLineName.setText(model.getName());
        // The destination follows a fixed prefix label. An empty destination shows "--" after the
        // label instead.
        holder.tvLineTo.setText("开往"+(StringUtils.isEmpty(model.getToStation()) ? "--" : model.getToStation()));
        holder.tvLineType.setText(model.getStatusInfo());
        // Codes 0 to 5 each set a color and a size, with code 2 alone using 13 rather than 15.
        // Unlike PeripheralLineLvAdapter, no bold is applied. Any other code leaves the color and
        // size the recycled row last had.
        switch (model.getStatus()) {
            case 1:
                holder.tvLineType.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.color_ff0000));
                holder.tvLineType.setTextSize(15);
                break;
            case 2:
                holder.tvLineType.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.color_07cc8b));
                holder.tvLineType.setTextSize(13);
                break;
            case 3:
                holder.tvLineType.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.color_ff7f00));
                holder.tvLineType.setTextSize(15);
                break;
            case 0:
                holder.tvLineType.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.last_three_bus_bg_color_onstation));
                holder.tvLineType.setTextSize(15);
                break;
            case 4:
                holder.tvLineType.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.color_999999));
                holder.tvLineType.setTextSize(15);
                break;
            case 5:
                holder.tvLineType.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.color_000000));
                holder.tvLineType.setTextSize(15);
                break;
        }
        return convertView;
    }

    /**
     * Created only for newly inflated rows, then reused through the row's tag.
     */
    class ViewHolder {
        TextView tvLineName;
        TextView tvLineTo;
        TextView tvLineType;


        ViewHolder(View view) {
            __bindViews(view);
        }

        /**
         * Looks up the three TextViews once per inflated row.
         */
        private void __bindViews(View view) {
            tvLineName = (TextView) view.findViewById(R.id.tv_line_name);
            tvLineTo = (TextView) view.findViewById(R.id.tv_line_to);
            tvLineType = (TextView) view.findViewById(R.id.tv_line_type);
        }
    }
}
