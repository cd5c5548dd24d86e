/*
 * Single-choice list of reasons for returning a ticket, each row showing a reason's field name
 * with a selected or unselected marker. The chosen row index lives in mPosition. It starts at 0,
 * so the first row shows as selected until setmPosition changes it.
 */
package com.belmedor.netcar.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.netcar.R;
import com.belmedor.netcar.model.DictionariesDictinfoModel;

public class CheckReturnTickstReasonListAdapter extends AdapterBase<DictionariesDictinfoModel> {
    /**
     * Index of the selected row; a value outside the list leaves every row unselected.
     */
    int mPosition;

    public CheckReturnTickstReasonListAdapter(Context context) {
        super(context);

    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();


            convertView = getLayoutInflater().inflate(R.layout.item_check_return_ticket_reason_list_layout, parent, false);

            holder.tvStationName = (TextView) convertView.findViewById(R.id.tv_station_name);
            holder.ivStationSelect = (ImageView) convertView.findViewById(R.id.iv_station_select);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DictionariesDictinfoModel model = getItem(position);
        holder.tvStationName.setText(model.getFieldName());
        // Each bind sets one of the two images, so a recycled row never keeps the marker of its
        // previous item.
        if (mPosition == position) {
            holder.ivStationSelect.setImageResource(R.mipmap.image_station_select);
        } else {
            holder.ivStationSelect.setImageResource(R.mipmap.image_station_unselect);
        }

        return convertView;
    }

    /**
     * Stores the new index and redraws the list, clearing the old row and marking the new one.
     */
    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
        notifyDataSetChanged();
    }

    private static class ViewHolder {


        private TextView tvStationName;


        private ImageView ivStationSelect;


    }
}
