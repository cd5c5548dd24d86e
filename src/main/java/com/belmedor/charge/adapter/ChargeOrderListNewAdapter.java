/*
 * Renders charging orders with an order number, the time, an amount and a colored payment-status
 * label. The amount prefers the paid sum and falls back to the list price when nothing has been
 * paid. Status codes 0 to 3 each map to their own label text and color. Views are recycled through
 * a ViewHolder stored as the row's tag.
 */
package com.belmedor.charge.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belmedor.charge.model.ChargeOrderNewBean;
import com.belmedor.chargenew.R;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.StringUtils;

public class ChargeOrderListNewAdapter extends AdapterBase<ChargeOrderNewBean> {

    public ChargeOrderListNewAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (convertView == null) {
            convertView = this.getLayoutInflater().inflate(R.layout.item_charge_order_list_new_layout, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final ChargeOrderNewBean model = getItem(position);
        // The order id is what gets shown after the "order number" label.
        holder.tvOrderNo.setText("订单编号:" + model.getId());
        holder.tvOrderTime.setText(model.getInsTime());
        // A pay amount of 0 falls back to the price. So payAmount 0 with price 2500 shows 25.00. A
        // payAmount of 1800 shows 18.00 whatever the price.
        long money =model.getPayAmount()==0?model.getPrice():model.getPayAmount();
        // Dividing by 100.0 rather than 100 keeps the cents, so 1805 gives 18.05 instead of 18.
        holder.tvOrderMoney.setText("¥" + StringUtils.getFomartNumber(money/100.0, "0.00"));

        // A status outside 0 to 3 matches no case. The label then keeps whatever text and color
        // the row last had.
        switch (model.getStatus()) {
            //未付支付
            case 0:
                holder.tvOrderType.setText("未支付");
                holder.tvOrderType.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.color_ff0000));
                break;
            //已支付
            case 1:
                holder.tvOrderType.setText("已支付");
                holder.tvOrderType.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.title_bar_color));
                break;
            //已退款
            case 2:
                holder.tvOrderType.setText("已退款");
                holder.tvOrderType.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.color_ff0000));
                break;
            //已失效
            case 3:
                holder.tvOrderType.setText("已失效");
                holder.tvOrderType.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.color_ff0000));
                break;
        }
        return convertView;
    }

    class ViewHolder {
        TextView tvOrderNo;
        TextView tvOrderType;
        TextView tvOrderTime;
        TextView tvOrderMoney;

        ViewHolder(View view) {
            __bindViews(view);
        }

        private void __bindViews(View view) {

            tvOrderNo = (TextView) view.findViewById(R.id.tv_order_no);
            tvOrderType = (TextView) view.findViewById(R.id.tv_order_type);
            tvOrderTime = (TextView) view.findViewById(R.id.tv_order_time);
            tvOrderMoney = (TextView) view.findViewById(R.id.tv_order_money);
        }
    }
}
