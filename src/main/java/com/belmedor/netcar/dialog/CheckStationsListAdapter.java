/*
 * Renders StationIdBean rows for a station picker and highlights the row whose station id matches
 * mPosition. getView reuses row views through a ViewHolder kept in the view's tag. It sets text
 * colour, background and icon in both the selected and the unselected case. setmPosition changes
 * the matched id and refreshes the list, so the highlight moves to another row.
 */
package com.belmedor.netcar.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.netcar.R;
import com.belmedor.netcar.model.StationIdBean;

public class CheckStationsListAdapter extends AdapterBase<StationIdBean> {

    /**
     * Holds a station id, not a row index; it must stay non-null because getView calls equals on
     * it, and the empty default matches no normal id.
     */
    String mPosition ="";


    public CheckStationsListAdapter(Context context) {
        super(context);
    }


    private static class ViewHolder{
        private TextView tvStationName;
        private ImageView ivStationSelect;
        private RelativeLayout stationListBgLayout;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new holder is built only for a new row view; a recycled row carries its holder in its
        // tag.
        ViewHolder holder=null;
        if (convertView==null){
            holder=new ViewHolder();
            convertView=getLayoutInflater().inflate(R.layout.item_check_stations_list_layout,parent,false);

            holder.tvStationName=convertView.findViewById(R.id.tv_station_name);
            holder.ivStationSelect=convertView.findViewById(R.id.iv_station_select);
            holder.stationListBgLayout=convertView.findViewById(R.id.station_list_bg_layout);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder) convertView.getTag();
        }
        StationIdBean station=getItem(position);
        holder.tvStationName.setText(station.getStationName());
        // Both branches set all three attributes because a recycled row keeps the styling of
        // whatever station it showed before.
        if(mPosition.equals(station.getStationId())){
            holder.tvStationName.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.title_bar_color));
            holder.stationListBgLayout.setBackgroundResource(R.drawable.sp_check_station_select_bg);
            holder.ivStationSelect.setImageResource(R.mipmap.image_station_select);
        }else{
            holder.tvStationName.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            holder.stationListBgLayout.setBackgroundResource(R.drawable.sp_check_station_unselect_bg);
            holder.ivStationSelect.setImageResource(R.mipmap.image_station_unselect);
        }
        return convertView;
    }


    public void setmPosition(String mPosition) {
        this.mPosition = mPosition;
        // Redraws the visible rows so the old match loses its highlight and the new one gains it.
        notifyDataSetChanged();
    }
}
