/*
 * Lists space-occupancy orders, each showing an order number, start and end time, amount and
 * payment state. getView reuses rows through a ViewHolder kept as the tag. Every field is refilled
 * from the item at the requested position. The payment label is set only for the two known states.
 */
package com.belmedor.charge.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belmedor.charge.model.ChargePlaceholderOrderBean;
import com.belmedor.chargenew.R;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.StringUtils;

public class ChargePlaceholderOrderListAdapter extends AdapterBase<ChargePlaceholderOrderBean> {

    public ChargePlaceholderOrderListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (convertView == null) {
            // 获取布局
            convertView = this.getLayoutInflater().inflate(R.layout.item_charge_placholder_order_list, parent, false);
            // 获取控件引用
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final ChargePlaceholderOrderBean model = getItem(position);
        holder.tvOrderNo.setText("订单编号:" + model.getOrderNo());
        // The start and end times are shown exactly as the model returns them.
        holder.tvOrderStartTime.setText(model.getStartTime());
        holder.tvOrderEndTime.setText(model.getEndTime());
        // The amount is in cents, and intValue() on a null amount throws. A value of 350 is
        // divided down to 3.5 and formatted with the 0.00 pattern.
        holder.tvOrderMoney.setText("¥" + StringUtils.getFomartNumber(model.getAmount().intValue() / 100.0, "0.00"));

        // Pay status 0 shows unpaid in the title-bar color and 1 shows paid in green. Any other
        // value leaves the label as a recycled row had it.
        switch (model.getPayStatus()) {
            //未付款
            case 0:
                holder.tvOrderType.setText("未支付");
                holder.tvOrderType.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.title_bar_color));
                break;
            //已付款
            case 1:
                holder.tvOrderType.setText("已支付");
                holder.tvOrderType.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.color_70b605));
                break;
        }
        return convertView;
    }

    class ViewHolder {
        TextView tvOrderNo;
        TextView tvOrderType;
        TextView tvOrderStartTime;
        TextView tvOrderEndTime;
        TextView tvOrderMoney;

        ViewHolder(View view) {
            __bindViews(view);
        }

        private void __bindViews(View view) {

            tvOrderNo = (TextView) view.findViewById(R.id.tv_order_no);
            tvOrderType = (TextView) view.findViewById(R.id.tv_order_type);
            tvOrderStartTime = (TextView) view.findViewById(R.id.tv_order_start_time);
            tvOrderEndTime = (TextView) view.findViewById(R.id.tv_order_end_time);
            tvOrderMoney = (TextView) view.findViewById(R.id.tv_order_money);
        }
    }
}
