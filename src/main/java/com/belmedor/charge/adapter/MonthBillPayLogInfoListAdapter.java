/*
 * List adapter for the payment records of a monthly bill: each row shows the station name, time,
 * amount and a status label. Views are cached in a ViewHolder stored in the row tag and rebound on
 * every getView.
 */
package com.belmedor.charge.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belmedor.charge.model.MonthBillBean;
import com.belmedor.chargenew.R;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.StringUtils;

/**
 * 月账单的支付记录: 充电站、时间、金额(分转元)和支付状态。
 */
public class MonthBillPayLogInfoListAdapter extends AdapterBase<MonthBillBean.PayLogInfo> {

    public MonthBillPayLogInfoListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.adapter_month_bill_paylog_info, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MonthBillBean.PayLogInfo item = getItem(position);
        holder.tvTitle.setText(item.getStationName());
        holder.tvTime.setText(item.getInsTime());
        // payAmount is in fen and is divided by 100.0 into yuan before being formatted with the
        // "0.00" pattern. Example: 1250 becomes 12.5 ahead of formatting. The floating-point
        // division keeps the cents that integer division would drop.
        holder.tvPrice.setText("¥" + StringUtils.getFomartNumber(item.getPayAmount() / 100.0, "0.00"));
        // Every path sets the status text, including the default, so a recycled row never keeps
        // the previous record's label.
        switch (item.getPayStatus()) {
            case 0:
                holder.tvStates.setText("未支付");
                break;
            case 1:
                holder.tvStates.setText("已支付");
                break;
            case 2:
                holder.tvStates.setText("已退款");
                break;
            // Any code other than 0, 1 or 2 clears the label rather than showing the raw number.
            default:
                holder.tvStates.setText("");
                break;
        }
        return convertView;
    }

    class ViewHolder {
        TextView tvTitle;
        TextView tvTime;
        TextView tvPrice;
        TextView tvStates;

        ViewHolder(View view) {
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            tvPrice = (TextView) view.findViewById(R.id.tv_price);
            tvStates = (TextView) view.findViewById(R.id.tv_states);
        }
    }
}
