/*
 * Renders each HengtongConsumptionBean as a transaction row under a fixed heading, with the
 * amount, time and remark. Rows are recycled through a ViewHolder kept in the view tag.
 */
package com.belmedor.charge.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belmedor.charge.model.HengtongConsumptionBean;
import com.belmedor.chargenew.R;
import com.belmedor.library.util.adapter.AdapterBase;

/**
 * 文件描述：账户交易记录适配器
 */
public class HengtongConsumptionAdapter extends AdapterBase<HengtongConsumptionBean> {

    public HengtongConsumptionAdapter(Context context) {
        super(context);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final ViewHolder h;
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.item_hengtong_consumption_layout, parent, false);
            // The holder is created, assigned to h and stored as the tag in one expression, so
            // recycled views hand it back through getTag.
            convertView.setTag(h = new ViewHolder(convertView));
        } else
            h = (ViewHolder) convertView.getTag();
        HengtongConsumptionBean item = getItem(position);

        // The heading view gets the same fixed text on every row rather than a value from the
        // item.
        h.tvOrderNo.setText("账户交易记录");
        // The change value is prefixed with a yuan sign and not formatted further, so a change of
        // 12.5 shows as ¥12.5.
        h.tvOrderMoney.setText("¥"+item.getChange());
        h.tvOrderTime.setText(item.getChargingTime());
        h.tvOrderRemork.setText(item.getRemark());


        return convertView;
    }


    class ViewHolder {
        TextView tvOrderNo;
        TextView tvOrderMoney;
        TextView tvOrderTime;
        TextView tvOrderRemork;

        ViewHolder(View itemView) {
            __bindViews(itemView);
        }

        private void __bindViews(View itemView) {
            tvOrderNo = (TextView) itemView.findViewById(R.id.tv_order_no);
            tvOrderMoney = (TextView) itemView.findViewById(R.id.tv_order_money);
            tvOrderTime = (TextView) itemView.findViewById(R.id.tv_order_time);
            tvOrderRemork = (TextView) itemView.findViewById(R.id.tv_order_remork);
        }
    }
}
