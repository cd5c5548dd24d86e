/*
 * Binds refund records to list rows showing three money amounts, a ticket count, the refund time
 * and a status text. getView reuses recycled rows through the ViewHolder tag and sets every field
 * on each bind, so no text from an earlier record stays on a reused row.
 */
package com.belmedor.netcar.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.DateTimeUitl;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.netcar.R;
import com.belmedor.netcar.model.TradeDetailsModel;

import java.util.List;

public class MyRefundListAdapter extends AdapterBase<TradeDetailsModel.RefundModel> {

    public MyRefundListAdapter(Context context, List<TradeDetailsModel.RefundModel> objects) {
        super(context, objects);
    }

    public MyRefundListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = getLayoutInflater().inflate(R.layout.list_item_my_refund_list_layout, parent, false);
            holder.refund_amount_value_view = (TextView) convertView.findViewById(R.id.refund_amount_value_view);
            holder.ticket_counts_value_view = (TextView) convertView.findViewById(R.id.ticket_counts_value_view);
            holder.pay_amount_value_view = (TextView) convertView.findViewById(R.id.pay_amount_value_view);
            holder.shouxufei_amount_value_view = (TextView) convertView.findViewById(R.id.shouxufei_amount_value_view);
            holder.status_value_view = (TextView) convertView.findViewById(R.id.status_value_view);
            holder.ticket_counts_time = (TextView) convertView.findViewById(R.id.ticket_counts_time);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        TradeDetailsModel.RefundModel item = getItem(position);

        // Amounts are held in hundredths and divided by 100.00 before formatting with the pattern
        // 0.00, so 1250 shows as ¥12.50元 and 5 as ¥0.05元. The real amount goes to the refund
        // amount view, and the refund amount goes to the pay amount view.
        holder.refund_amount_value_view.setText("¥" + StringUtils.getFomartNumber(item.getRealAmount() / 100.00, "0.00") + "元");
        holder.ticket_counts_value_view.setText(item.getTicketCount() + "张");
        holder.pay_amount_value_view.setText("¥" + StringUtils.getFomartNumber(item.getRefundAmount() / 100.00, "0.00") + "元");
        holder.shouxufei_amount_value_view.setText("¥" + StringUtils.getFomartNumber(item.getServiceFee() / 100.00, "0.00") + "元");
        // The refund time is read with seconds and rewritten to minute precision, dropping the
        // seconds.
        holder.ticket_counts_time.setText(DateTimeUitl.stringToStringFomart(item.getRefundTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));
        // Only codes 1, 2 and 3 have their own texts. Any other code, 0 included, shows 其他异常.
        if (item.getStatus() == 1) {//1退款中
            holder.status_value_view.setText("退款中");

        } else if (item.getStatus() == 2) {//2退款成功
            holder.status_value_view.setText("退款成功");

        } else if (item.getStatus() == 3) {//3退款失败
            holder.status_value_view.setText("退款失败");

        } else {
            holder.status_value_view.setText("其他异常");
        }

        return convertView;
    }

    /**
     * Holds the six value views found once per inflated row, so a rebind skips findViewById.
     */
    private static class ViewHolder {
        private TextView refund_amount_value_view;
        private TextView ticket_counts_value_view;
        private TextView pay_amount_value_view;
        private TextView shouxufei_amount_value_view;
        private TextView status_value_view;
        private TextView ticket_counts_time;
    }

}
