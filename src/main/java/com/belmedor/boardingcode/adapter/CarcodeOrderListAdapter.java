/*
 * Shows boarding-code orders. Each row gets a title picked from the trade type, the trade time,
 * the payment state text, and the fare formatted to two decimals. The payment state text also
 * picks its own colour: the title bar colour when it contains the paid marker, otherwise the
 * color_ff0000 resource.
 */
package com.belmedor.boardingcode.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belmedor.boardingcode.R;
import com.belmedor.boardingcode.model.CarcodeOrderBean;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.StringUtils;

public class CarcodeOrderListAdapter extends AdapterBase<CarcodeOrderBean> {

    public CarcodeOrderListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.item_carcode_order_list_layout, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        CarcodeOrderBean item = getItem(position);
        // Types 0 and 6, and any type not listed, show bus ride. Type 13 shows face-scan ride and
        // type 11 shows monthly fee deduction.
        if (item.getTradeType()==0){
            holder.tvOrderTitle.setText("公交乘车");
        }else if (item.getTradeType()==6){
            holder.tvOrderTitle.setText("公交乘车");

        }else if (item.getTradeType()==13){
            holder.tvOrderTitle.setText("刷脸乘车");

        }else if (item.getTradeType()==11){
            holder.tvOrderTitle.setText("月费扣款");
        }else {
            holder.tvOrderTitle.setText("公交乘车");
        }
        holder.tvOrderTime.setText(item.getTRADETIME());
        holder.tvOrderType.setText(item.getPAYSTATE());

        // The fare is divided by 100 as a double, which keeps the fraction. For example, 150
        // becomes 1.5 and is formatted with the "0.00" pattern as "1.50".
        holder.tvOrderMoney.setText(StringUtils.getFomartNumber((double)item.getTRADEFARE() / 100, "0.00"));
        // Matches any state text containing 已支付 ("paid"), not just an exact match.
        if (item.getPAYSTATE().contains("已支付")){
            holder.tvOrderType.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.title_bar_color));
        }else {
            holder.tvOrderType.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.color_ff0000));
        }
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
