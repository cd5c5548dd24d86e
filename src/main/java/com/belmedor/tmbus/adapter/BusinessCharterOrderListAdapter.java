/*
 * Renders charter orders as list rows showing the start time, the boarding and drop-off names, a
 * status label with its color, and a price line. The order's status code picks both the label and
 * which price is shown: an estimated origin price or an actual paid price. Rows reuse a ViewHolder
 * stored as the view tag.
 */
package com.belmedor.tmbus.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.netcar.model.BusinessCharterOrderModel;
import com.belmedor.tmbus.R;

public class BusinessCharterOrderListAdapter extends AdapterBase<BusinessCharterOrderModel> {

    public BusinessCharterOrderListAdapter(Context context) {
        super(context);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.list_item_businesscharter_order_list_layout, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        BusinessCharterOrderModel item = getItem(position);
        viewHolder.dateView.setText(item.getStartTime());
        // The return-time view is only shown or hidden here, depending on whether the order has a
        // return time; its text is not set in this adapter.
        if (StringUtils.isEmpty(item.getReturnTime())) {
            viewHolder.tvReturnTime.setVisibility(View.GONE);
        } else {
            viewHolder.tvReturnTime.setVisibility(View.VISIBLE);
        }
        // Status codes 0 to 6 map to not accepted, awaiting payment, rejected, paid, cancelled,
        // dispatched and completed. A code outside that range matches no case, so the status and
        // price views keep whatever a recycled row last held.
        switch (item.getStatus()) {

            case 0:
                viewHolder.statusView.setText("未受理");
                viewHolder.statusView.setTextColor(getContext().getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.color_F0652E));
                // Prices are read as integer cents and divided by 100d before formatting with the
                // pattern "0.00". For example, an origin price of 12345 becomes 123.45 and shows
                // as "预计:¥123.45" (estimated).
                viewHolder.discountPriceView.setText("预计:¥" + StringUtils.getFomartNumber(item.getOriginPrice() / 100d, "0.00"));
                break;
            // Awaiting payment already has a settled amount, so the actual pay price ("实际") is
            // shown instead of the estimate.
            case 1:
                viewHolder.statusView.setText("待支付");
                viewHolder.statusView.setTextColor(getContext().getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.color_F0652E));
                viewHolder.discountPriceView.setText("实际:¥" + StringUtils.getFomartNumber(item.getPayPrice() / 100d, "0.00"));
                break;
            // A rejected order was never priced for payment, so like status 0 it shows the
            // estimated origin price.
            case 2:
                viewHolder.statusView.setText("已拒单");
                viewHolder.statusView.setTextColor(getContext().getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.color_ff3300));
                viewHolder.discountPriceView.setText("预计:¥" + StringUtils.getFomartNumber(item.getOriginPrice() / 100d, "0.00"));
                break;
            case 3:
                viewHolder.statusView.setText("已支付");
                viewHolder.statusView.setTextColor(getContext().getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.color_ff3300));
                viewHolder.discountPriceView.setText("实际:¥" + StringUtils.getFomartNumber(item.getPayPrice() / 100d, "0.00"));
                break;
            case 4:
                viewHolder.statusView.setText("已取消");
                viewHolder.statusView.setTextColor(getContext().getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.color_999999));
                // A cancelled order shows the estimate if it has no payment number, meaning it was
                // never paid, and the actual pay price if a payment number exists.
                if (StringUtils.isEmpty(item.getPaymentNo())) {
                    viewHolder.discountPriceView.setText("预计:¥" + StringUtils.getFomartNumber(item.getOriginPrice() / 100d, "0.00"));
                } else {
                    viewHolder.discountPriceView.setText("实际:¥" + StringUtils.getFomartNumber(item.getPayPrice() / 100d, "0.00"));
                }
                break;
            case 5:
                viewHolder.statusView.setText("已调度");
                viewHolder.statusView.setTextColor(getContext().getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.color_ff3300));
                viewHolder.discountPriceView.setText("实际:¥" + StringUtils.getFomartNumber(item.getPayPrice() / 100d, "0.00"));
                break;
            case 6:
                viewHolder.statusView.setText("已完成");
                viewHolder.statusView.setTextColor(getContext().getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.color_ff3300));
                viewHolder.discountPriceView.setText("实际:¥" + StringUtils.getFomartNumber(item.getPayPrice() / 100d, "0.00"));
                break;
        }

        // Station names are set after the switch for every status, including codes the switch does
        // not handle.
        viewHolder.itemStartStationName.setText(item.getUpName());
        viewHolder.itemEndStationName.setText(item.getDownName());

        return convertView;
    }

    /**
     * Holder caching the six text views of one order row, filled once in its constructor.
     */
    class ViewHolder {
        TextView dateView;
        TextView tvReturnTime;
        TextView statusView;
        TextView itemStartStationName;
        TextView itemEndStationName;
        TextView discountPriceView;

        ViewHolder(View view) {
            __bindViews(view);
        }

        private void __bindViews(View view) {
            dateView = view.findViewById(R.id.date_view);
            tvReturnTime = view.findViewById(R.id.tv_return_time);
            statusView = view.findViewById(R.id.status_view);
            itemStartStationName = view.findViewById(R.id.item_start_station_name);
            itemEndStationName = view.findViewById(R.id.item_end_station_name);
            discountPriceView = view.findViewById(R.id.discount_price_view);
        }

    }

}
