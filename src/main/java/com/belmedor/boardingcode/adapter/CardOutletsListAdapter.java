/*
 * Lists card service outlets with name, address, an optional line of opening hours and contact,
 * and a location icon. Tapping the icon hands the outlet's coordinates and name to ThirdMapsUtil
 * to open a map page. All binding runs in one try block, so a failure partway leaves the row with
 * whatever was set before it and only prints the stack trace.
 */
package com.belmedor.boardingcode.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belmedor.boardingcode.R;
import com.belmedor.boardingcode.model.CardOutletsModel;
import com.belmedor.boardingcode.util.ThirdMapsUtil;
import com.belmedor.library.util.adapter.AdapterBase;

public class CardOutletsListAdapter extends AdapterBase<CardOutletsModel> {

    public CardOutletsListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.item_outlets_list_layout, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final CardOutletsModel item = getItem(position);
        try {
            holder.tvOutletName.setText(item.getOutletsName());
            holder.tvOutletAddress.setText(item.getOutletsAddress());
            // The line is built from two optional parts. Hours "8:00-17:00" and contact "123" give
            // "营业时间：8:00-17:00   联系方式：123". Only a contact gives just the contact part, and
            // neither gives an empty string.
            String workTime = "";
            if (item.getWorkTime() != null && !item.getWorkTime().equals("")) {
                workTime = workTime + "营业时间：" + item.getWorkTime() + "   ";
            }
            if (item.getContactNum() != null && !item.getContactNum().equals("")) {
                workTime = workTime + "联系方式：" + item.getContactNum();
            }
            holder.tvWorkTime.setText(workTime);
            // Repeats the two null-or-empty checks above. The line is hidden when both parts are
            // missing, so an empty row leaves no blank gap.
            if ((item.getWorkTime() != null && !item.getWorkTime().equals("")) || (item.getContactNum() != null && !item.getContactNum().equals(""))) {
                holder.tvWorkTime.setVisibility(View.VISIBLE);
            } else {
                holder.tvWorkTime.setVisibility(View.GONE);
            }

            // The coordinates are parsed only when the icon is tapped, so a value that
            // Double.valueOf cannot parse throws at click time, outside the try block.
            holder.ivOutletLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Longitude is passed first and latitude second, followed by the outlet name
                    // as the label.
                    ThirdMapsUtil.jumpToAMapLocationPage(getContext(),
                            Double.valueOf(item.getLng()),
                            Double.valueOf(item.getLat()),
                            item.getOutletsName());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    class ViewHolder {
        TextView tvOutletName;
        TextView tvOutletAddress;
        TextView tvWorkTime;
        ImageView ivOutletLocation;

        ViewHolder(View view) {
            __bindViews(view);
        }

        private void __bindViews(View view) {
            tvOutletName = (TextView) view.findViewById(R.id.tv_outlet_name);
            tvOutletAddress = (TextView) view.findViewById(R.id.tv_outlet_address);
            ivOutletLocation = (ImageView) view.findViewById(R.id.iv_location);
            tvWorkTime = (TextView) view.findViewById(R.id.tv_outlet_work_date);
        }
    }
}
