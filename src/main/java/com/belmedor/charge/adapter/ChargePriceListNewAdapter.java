/*
 * Shows a table of time-period charging prices. Each row gives a time range, an energy price and a
 * service fee. The list can be supplied at construction or later through AdapterBase. getView
 * builds a ViewHolder inline the first time a row is inflated and keeps it as the tag for reuse.
 */
package com.belmedor.charge.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belmedor.charge.model.ChargePriceNewModel;
import com.belmedor.chargenew.R;
import com.belmedor.library.util.adapter.AdapterBase;

import java.util.List;

public class ChargePriceListNewAdapter extends AdapterBase<ChargePriceNewModel> {

    /**
     * Hands the initial price list to AdapterBase so rows exist without a later set call.
     */
    public ChargePriceListNewAdapter(Context context, List<ChargePriceNewModel> list) {
        super(context, list);
    }

    public ChargePriceListNewAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = getLayoutInflater().inflate(R.layout.list_item_charge_price_new_layout, parent, false);
            holder.time_view = (TextView) convertView.findViewById(R.id.time_view);
            holder.price_view = (TextView) convertView.findViewById(R.id.price_view);
            holder.service_price_view = (TextView) convertView.findViewById(R.id.service_price_view);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ChargePriceNewModel model = getItem(position);
        // The range is written as start-end. The price and fee are appended to their unit labels
        // exactly as the model returns them.
        holder.time_view.setText(model.getStartTime()+ "-" + model.getEndTime());
        holder.price_view.setText(model.getPrice() + "元/Kwh");
        holder.service_price_view.setText(model.getFee() + "元/度");
        return convertView;
    }

    private static class ViewHolder {
        private TextView time_view;
        private TextView price_view;
        private TextView service_price_view;
    }
}
