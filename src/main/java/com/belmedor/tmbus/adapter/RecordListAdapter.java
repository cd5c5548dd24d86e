/*
 * Fills recharge-record rows from RecordListModel items held by AdapterBase. A row is inflated
 * once, and a ViewHolder kept in its tag holds its four TextViews, so a recycled row skips the id
 * lookups before getView writes the title, amount, time and result into them.
 */
package com.belmedor.tmbus.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.tmbus.R;
import com.belmedor.tmbus.model.RecordListModel;

/**
 * 充值记录适配器
 */
public class RecordListAdapter extends AdapterBase<RecordListModel> {

    /**
     * 构造方法
     *
     * @param context 上下文
     */
    public RecordListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Not attached here, since the list adds the returned row itself; the tag lets the
            // else branch reuse this holder.
            convertView = getLayoutInflater().inflate(R.layout.adapter_record_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        RecordListModel model = getItem(position);
        // Only the exact note "其他充值" is relabelled; every other note is shown unchanged.
        holder.tvTitle.setText(model.getNote().equals("其他充值") ? "NFC充值" : model.getNote());
        // The amount is divided by 100.0 before the "0.00" pattern is applied, so 1250 becomes
        // 12.5 and is shown with two decimals after the ¥ sign.
        holder.tvMoney.setText("¥" + StringUtils.getFomartNumber(model.getAmount()/100.0,"0.00"));
        holder.tvTime.setText(model.getInsTime());
        // State 1 is the only success; any other value shows the failure label.
        if(model.getState() == 1){
            holder.tvType.setText("交易成功");
        }else{
            holder.tvType.setText("交易失败");
        }

        return convertView;
    }


    static class ViewHolder {
        TextView tvTitle;
        TextView tvMoney;
        TextView tvTime;
        TextView tvType;

        ViewHolder(View view) {
            __bindViews(view);
        }

        private void __bindViews(View view) {
            tvTitle = view.findViewById(R.id.tv_title);
            tvMoney = view.findViewById(R.id.tv_money);
            tvTime = view.findViewById(R.id.tv_time);
            tvType = view.findViewById(R.id.tv_type);
        }
    }

}
