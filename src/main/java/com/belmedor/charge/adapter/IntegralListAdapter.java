/*
 * List adapter for points records: each row shows the note, the time and the point change. The
 * three views are cached in a ViewHolder kept in the row tag, so recycled rows skip findViewById.
 */
package com.belmedor.charge.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belmedor.charge.model.IntegralBean;
import com.belmedor.chargenew.R;
import com.belmedor.library.util.adapter.AdapterBase;

/**
 * 积分记录: 说明、时间和变动积分(增加的带 "+")。
 */
public class IntegralListAdapter extends AdapterBase<IntegralBean> {

    public IntegralListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.adapter_integral_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        IntegralBean item = getItem(position);
        holder.tvTitle.setText(item.getNote());
        holder.tvTime.setText(item.getInsTime());
        // Only positive values get a "+". Negatives already carry "-" from String.valueOf, and
        // zero shows as plain "0". Examples: 15 shows "+15", -20 shows "-20".
        holder.tvValue.setText(item.getIntegral() > 0 ? "+" + item.getIntegral() : String.valueOf(item.getIntegral()));
        return convertView;
    }

    /**
     * A non-static inner class, so each holder also references the adapter. It looks up the three
     * TextViews once per inflated row.
     */
    class ViewHolder {
        TextView tvTitle;
        TextView tvTime;
        TextView tvValue;

        ViewHolder(View view) {
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            tvValue = (TextView) view.findViewById(R.id.tv_value);
        }
    }
}
