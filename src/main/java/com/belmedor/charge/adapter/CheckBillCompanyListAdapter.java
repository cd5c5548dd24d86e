/*
 * Renders each BillHeadModel in the AdapterBase list as a row with the invoice name, an optional
 * tax number and a selection mark. getView inflates the row layout only when no recycled view is
 * given. It keeps the looked-up child views in a ViewHolder stored as the view's tag, so later
 * binds reuse them.
 */
package com.belmedor.charge.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belmedor.charge.model.BillHeadModel;
import com.belmedor.chargenew.R;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.StringUtils;

public class CheckBillCompanyListAdapter extends AdapterBase<BillHeadModel> {

    public CheckBillCompanyListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder h;
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.adapter_check_bill_company_list,
                    parent, false);
            h = new ViewHolder(convertView);
            convertView.setTag(h);
        } else
            h = (ViewHolder) convertView.getTag();

        BillHeadModel item = getItem(position);

        h.tvCompanyName.setText(item.getInvoiceName());

        // A missing tax number hides the code view with GONE so the name takes its space. Both
        // branches set visibility because a recycled row keeps the previous item's state.
        if (!StringUtils.isEmpty(item.getCompanyTaxNum())) {
            h.tvCompanyCode.setVisibility(View.VISIBLE);
            h.tvCompanyCode.setText(item.getCompanyTaxNum());
        } else {
            h.tvCompanyCode.setVisibility(View.GONE);
        }

        // The mark follows the select flag held on the model, so changing the selection means
        // updating the items and redrawing the list.
        if (item.isSelect()){
            h.ivSelect.setVisibility(View.VISIBLE);
        }else{
            h.ivSelect.setVisibility(View.GONE);
        }

        return convertView;
    }

    class ViewHolder {
        ImageView ivSelect;
        TextView tvCompanyName;
        TextView tvCompanyCode;

        ViewHolder(View itemView) {
            __bindViews(itemView);
        }

        private void __bindViews(View itemView) {
            ivSelect = (ImageView) itemView.findViewById(R.id.iv_select);
            tvCompanyName = (TextView) itemView.findViewById(R.id.tv_company_name);
            tvCompanyCode = (TextView) itemView.findViewById(R.id.tv_company_code);
        }
    }
}
