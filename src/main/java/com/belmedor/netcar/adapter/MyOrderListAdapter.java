/*
 * Binds orders to list rows. Each row shows a ticket kind label, boarding and alighting stations,
 * a status text, a line type badge and either a paid or an unpaid panel. getView reuses recycled
 * rows through a ViewHolder, restores the defaults that one line type alters, then fills the
 * fields from the OrderModel. A tap on a row's cancel view calls the OrderListOnClick given to
 * setOrderListOnClick with that row's position, leaving the cancel work to the caller. getStatus
 * turns the numeric order status into its display text.
 */
package com.belmedor.netcar.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.netcar.R;
import com.belmedor.netcar.model.OrderModel;

public class MyOrderListAdapter extends AdapterBase<OrderModel> {

    public MyOrderListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = getLayoutInflater().inflate(R.layout.item_carpool_order_list, parent, false);
            holder.tvBuyType = (TextView) convertView.findViewById(R.id.tv_buy_type);
            holder.item_start_station_title = (TextView) convertView.findViewById(R.id.item_start_station_title);
            holder.item_start_station_name = (TextView) convertView.findViewById(R.id.item_start_station_name);
            holder.item_end_station_title = (TextView) convertView.findViewById(R.id.item_end_station_title);
            holder.item_end_station_name = (TextView) convertView.findViewById(R.id.item_end_station_name);
            holder.status_view = (TextView) convertView.findViewById(R.id.status_view);
            holder.tv_order_type = (TextView) convertView.findViewById(R.id.tv_order_type);
            holder.tv_cancle_order = (TextView) convertView.findViewById(R.id.tv_cancle_order);
            holder.pay_yes_layout = (LinearLayout) convertView.findViewById(R.id.pay_yes_layout);
            holder.pay_no_layout = (LinearLayout) convertView.findViewById(R.id.pay_no_layout);
            // Keeps the title visibilities and name colours as inflated, so each bind can restore
            // them after a line type 8 order has changed them. Without this, a reused row would
            // keep the ride code look.
            holder.startTitleVisibility = holder.item_start_station_title.getVisibility();
            holder.endTitleVisibility = holder.item_end_station_title.getVisibility();
            holder.startNameColors = holder.item_start_station_name.getTextColors();

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        OrderModel item = getItem(position);

        // An empty buy type, or any value other than time, week or month, clears the label. A
        // reused row therefore never shows the previous order's ticket kind.
        if (!StringUtils.isEmpty(item.getBuyType())) {
            switch (item.getBuyType()) {
                case "time":
                    holder.tvBuyType.setText("次票");
                    break;
                case "week":
                    holder.tvBuyType.setText("周票");
                    break;
                case "month":
                    holder.tvBuyType.setText("月票");
                    break;
                default:
                    holder.tvBuyType.setText("");
                    break;
            }
        } else {
            holder.tvBuyType.setText("");
        }

        holder.item_start_station_name.setText(item.getUpStation());
        holder.item_end_station_name.setText(item.getDownStation());
        // Restores the saved defaults before the line type switch, which may override them again
        // for type 8.
        holder.item_start_station_title.setVisibility(holder.startTitleVisibility);
        holder.item_end_station_title.setVisibility(holder.endTitleVisibility);
        holder.item_start_station_name.setTextColor(holder.startNameColors);
        holder.status_view.setText(getStatus(item.getStatus().getValue()));
        // Line type 1 picks one of two texts by the running app's package name. Types 2 to 6 and 8
        // map to fixed texts and badge images, and types not listed set neither here.
        switch (item.getLineType()) {
            case 1:
                if(getContext().getPackageName().equals("com.belmedor.tmbus.changchunxing")){
                    holder.tv_order_type.setText("定制公交");
                }else{
                    holder.tv_order_type.setText("网约公交");
                }
                holder.tv_order_type.setBackgroundResource(R.mipmap.image_order_type_1);
                break;
            case 2:
                holder.tv_order_type.setText("定制线路");
                holder.tv_order_type.setBackgroundResource(R.mipmap.image_order_type_2);
                break;
            case 3:
                holder.tv_order_type.setText("企业专线");
                holder.tv_order_type.setBackgroundResource(R.mipmap.image_order_type_3);
                break;
            case 4:
                holder.tv_order_type.setText("巡游公交");
                holder.tv_order_type.setBackgroundResource(R.mipmap.image_order_type_4);
                break;
            case 5:
                holder.tv_order_type.setText("包车");
                holder.tv_order_type.setBackgroundResource(R.mipmap.image_order_type_5);
                break;
            case 6:
                holder.tv_order_type.setText("校园专线");
                holder.tv_order_type.setBackgroundResource(R.mipmap.image_order_type_6);
                break;
            // Ride code orders reuse the station slots. The start name shows the paid amount with
            // 元 in an accent colour, the end name shows the order time, and both titles are made
            // visible.
            case 8:
                holder.tv_order_type.setText("乘车码");
                holder.item_start_station_title.setVisibility(View.VISIBLE);
                holder.item_end_station_title.setVisibility(View.VISIBLE);
                holder.item_start_station_name.setText(item.getPayAmount() + "元");
                holder.item_start_station_name.setTextColor(getContext().getResources().getColor(R.color.color_F7901D));
                holder.item_end_station_name.setText(item.getOrderTime());
                holder.tv_order_type.setBackgroundResource(R.mipmap.image_carcode_type_bg);
                break;
        }
        // Status value 1, shown by getStatus as 待付款, is the only value that shows the unpaid
        // panel. Every other value shows the paid panel, including values getStatus maps to empty
        // text.
        if (item.getStatus().getValue() != 1) {
            holder.pay_yes_layout.setVisibility(View.VISIBLE);
            holder.pay_no_layout.setVisibility(View.GONE);
        } else {
            holder.pay_yes_layout.setVisibility(View.GONE);
            holder.pay_no_layout.setVisibility(View.VISIBLE);
        }

        // A new listener is attached on every bind, so a reused row reports its current position
        // rather than the one it was created for. The callback field is read only when the tap
        // happens.
        holder.tv_cancle_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orderListOnClick.cancleOrder(position);
            }
        });
        return convertView;
    }

    private static class ViewHolder {
        private TextView tvBuyType;
        private TextView item_start_station_title;
        private TextView item_end_station_title;
        private TextView item_end_station_name;
        private TextView item_start_station_name;
        private TextView status_view;
        private TextView tv_order_type;
        private TextView tv_cancle_order;
        private LinearLayout pay_yes_layout;
        private LinearLayout pay_no_layout;
        private int startTitleVisibility;
        private int endTitleVisibility;
        private ColorStateList startNameColors;
    }

    /**
     * Receives cancel taps; each call to setOrderListOnClick replaces it.
     */
    OrderListOnClick orderListOnClick;

    public void setOrderListOnClick(OrderListOnClick orderListOnClick){
        this.orderListOnClick = orderListOnClick;
    }


    public interface OrderListOnClick{
        void cancleOrder(int position);
    }

    /**
     * Maps status codes to display text. Codes 7 and 10, and any code outside the listed cases,
     * return an empty string.
     */
    private String getStatus(int value) {
        switch (value) {
            case 1:
                return "待付款";
            case 2:
                return "未支付";
            case 3:
                return "已支付";
            case 4:
                return "部分退票";
            case 5:
                return "已退票";
            case 6:
                return "系统退票";
            case 8:
                return "退款失败";
            case 9:
                return "锁票中";
            case 11:
                return "已取消";
            default:
                return "";
        }
    }

}
