/*
 * Shows invoice history entries as rows with the request time, an invoice state label, the invoice
 * type and the amount. Rows are recycled through a ViewHolder kept in the view's tag. Each bind
 * sets every text and color explicitly, so a reused row never keeps the previous entry's label.
 */
package com.belmedor.charge.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belmedor.charge.model.BillHistoryModel;
import com.belmedor.chargenew.R;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.StringUtils;

public class BillHitoryListAdapter extends AdapterBase<BillHistoryModel> {

    public BillHitoryListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = this.getLayoutInflater().inflate(R.layout.adapter_bill_history_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        BillHistoryModel model = getItem(position);
        holder.tvBillTime.setText(model.getInsTime());

        // Calling intValue() on a null state throws. A state of 0 shows the pending label in the
        // title-bar color. Every other value, not only 1, shows the issued label in orange.
        if (model.getInvoiceState().intValue() == 0) {
            holder.tvBillStatus.setText("待开票");
            holder.tvBillStatus.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.title_bar_color));
        } else {
            holder.tvBillStatus.setText("已开票");
            holder.tvBillStatus.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.color_fb8c00));
        }

        // Only type 1 is labeled a special invoice. Any other value shows as an ordinary invoice.
        if (model.getInvoiceType() == 1) {
            holder.tvBillType.setText("专票");
        } else {
            holder.tvBillType.setText("普票");
        }

        // The amount is held in cents. intValue() drops any fraction, and dividing by 100.0 gives
        // yuan, so 12345 becomes 123.45 and 5 becomes 0.05 before the 0.00 pattern is applied.
        holder.tvBillMoney.setText(StringUtils.getFomartNumber(model.getInvoiceAmount().intValue() / 100.0, "0.00"));
        return convertView;
    }

    class ViewHolder {
        TextView tvBillTime;
        TextView tvBillStatus;
        TextView tvBillType;
        TextView tvBillMoney;

        ViewHolder(View view) {
            __bindViews(view);
        }

        private void __bindViews(View view) {

            tvBillTime = (TextView) view.findViewById(R.id.tv_bill_time);
            tvBillStatus = (TextView) view.findViewById(R.id.tv_bill_status);
            tvBillType = (TextView) view.findViewById(R.id.tv_bill_type);
            tvBillMoney = (TextView) view.findViewById(R.id.tv_bill_money);
        }
    }
}
