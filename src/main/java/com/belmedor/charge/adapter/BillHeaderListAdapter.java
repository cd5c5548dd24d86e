/*
 * List adapter that shows each invoice header's name in one row. Rows are reused by caching the
 * single TextView directly in the row tag instead of a holder object.
 */
package com.belmedor.charge.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belmedor.charge.model.BillHeadModel;
import com.belmedor.chargenew.R;
import com.belmedor.library.util.adapter.AdapterBase;

/**
 * 发票抬头列表，每行显示抬头名称。
 */
public class BillHeaderListAdapter extends AdapterBase<BillHeadModel> {

    public BillHeaderListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tvBillHeader;
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.adapter_bill_header_list, parent, false);
            tvBillHeader = (TextView) convertView.findViewById(R.id.tv_bill_header);
            // The tag holds the TextView itself, so the cast in the reuse branch depends on this.
            // Storing anything else in the tag would break recycled rows.
            convertView.setTag(tvBillHeader);
        } else {
            tvBillHeader = (TextView) convertView.getTag();
        }
        tvBillHeader.setText(getItem(position).getInvoiceName());
        return convertView;
    }
}
