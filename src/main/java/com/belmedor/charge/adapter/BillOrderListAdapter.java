/*
 * Lists orders that can be picked for billing. Each row shows the station and branch, the paid
 * amount, the time and a selection icon. The icon reflects the model's select flag, which this
 * adapter only reads, never changes. After a caller flips the flag, the icon updates only when
 * getView runs for that row again. Row views are cached in a ViewHolder kept as the view's tag.
 */
package com.belmedor.charge.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belmedor.charge.model.BillOrderModel;
import com.belmedor.chargenew.R;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.StringUtils;

public class BillOrderListAdapter extends AdapterBase<BillOrderModel> {
    public BillOrderListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = this.getLayoutInflater().inflate(R.layout.adapter_bill_order_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        BillOrderModel model = getItem(position);
        // The station and branch names are joined with no separator. A null part shows as the text
        // "null".
        holder.tvOrderChargeStationName.setText(model.getStationName() + model.getBranchName());
        // The amount is in cents, so a pay amount of 2599 becomes 25.99 and is shown after the
        // yuan sign.
        holder.tvOrderMoney.setText("¥" + StringUtils.getFomartNumber(model.getPayAmount().intValue() / 100.0, "0.00"));
        holder.tvOrderTime.setText(model.getInsTime());

        // Both branches set an image, so a recycled row cannot keep the previous order's selected
        // icon.
        if (model.isSelect()) {
            holder.ivBillOrderSelect.setImageResource(R.mipmap.image_bill_select);
        } else {
            holder.ivBillOrderSelect.setImageResource(R.mipmap.image_bill_normal);
        }
        return convertView;
    }

    class ViewHolder {
        ImageView ivBillOrderSelect;
        TextView tvOrderChargeStationName;
        TextView tvOrderMoney;
        TextView tvOrderTime;

        ViewHolder(View view) {
            __bindViews(view);
        }

        private void __bindViews(View view) {

            ivBillOrderSelect = (ImageView) view.findViewById(R.id.iv_bill_order_select);
            tvOrderChargeStationName = (TextView) view.findViewById(R.id.tv_order_charge_station_name);
            tvOrderMoney = (TextView) view.findViewById(R.id.tv_order_money);
            tvOrderTime = (TextView) view.findViewById(R.id.tv_order_time);
        }
    }
}
