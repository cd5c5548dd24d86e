/*
 * Lists card recharge records. Each row shows a title from the charge type, a status text and
 * colour from a string status code, the time, and the amount in a fixed currency wrapper.
 */
package com.belmedor.boardingcode.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belmedor.boardingcode.R;
import com.belmedor.boardingcode.model.CardRechargeRecordModel;
import com.belmedor.library.util.adapter.AdapterBase;

public class CardRechargeRecordListAdapter extends AdapterBase<CardRechargeRecordModel> {

    public CardRechargeRecordListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.item_card_order_list_layout, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        CardRechargeRecordModel item = getItem(position);

        // Only chargeType "1" shows wallet recharge. A null or any other value shows monthly pass
        // recharge.
        holder.tvOrderTitle.setText(item.getChargeType() != null && item.getChargeType().equals("1") ? "钱包充值" : "月票充值");

        // Codes "1" to "6" map to order-creation failed, pending load, load succeeded, order
        // cancelled, refund succeeded and refund failed. The two failures use the color_ff0000
        // resource and the rest use the title bar colour. Any other code sets nothing, so a
        // recycled row keeps its previous status text and colour.
        switch (item.getStatus()) {
            case "1":
                holder.tvOrderType.setText("生成圈存订单失败");
                holder.tvOrderType.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.color_ff0000));
                break;
            case "2":
                holder.tvOrderType.setText("待圈存");
                holder.tvOrderType.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.title_bar_color));
                break;
            case "3":
                holder.tvOrderType.setText("圈存成功");
                holder.tvOrderType.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.title_bar_color));
                break;
            case "4":
                holder.tvOrderType.setText("退单成功");
                holder.tvOrderType.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.title_bar_color));
                break;
            case "5":
                holder.tvOrderType.setText("退款成功");
                holder.tvOrderType.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.title_bar_color));
                break;
            case "6":
                holder.tvOrderType.setText("退款失败");
                holder.tvOrderType.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.color_ff0000));
                break;
        }
        holder.tvOrderTime.setText(item.getTime());
        // The amount is inserted as given, with no number formatting. For example, "10" shows as
        // "¥10元".
        holder.tvOrderMoney.setText("¥" + item.getChargeMoney() + "元");
        return convertView;
    }

    class ViewHolder {
        TextView tvOrderTitle;
        TextView tvOrderType;
        TextView tvOrderTime;
        TextView tvOrderMoney;

        ViewHolder(View view) {
            __bindViews(view);
        }

        private void __bindViews(View view) {
            tvOrderTitle = (TextView) view.findViewById(R.id.tv_order_title);
            tvOrderType = (TextView) view.findViewById(R.id.tv_order_type);
            tvOrderTime = (TextView) view.findViewById(R.id.tv_order_time);
            tvOrderMoney = (TextView) view.findViewById(R.id.tv_order_money);
        }
    }
}
