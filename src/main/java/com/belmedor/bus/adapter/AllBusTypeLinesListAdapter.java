package com.belmedor.bus.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belmedor.bus.R;
import com.belmedor.bus.model.AllBusLinesBean;
import com.belmedor.library.util.adapter.AdapterBase;

/**
 * ListView adapter that renders one bus line per row for a group of the all-lines data. Each row
 * shows the line name, the first-to-last station and the operating hours, with an icon chosen by
 * package name and line type. Rows reuse convertView and a ViewHolder stored in its tag.
 */
public class AllBusTypeLinesListAdapter extends AdapterBase<AllBusLinesBean.LinesBean> {


    public AllBusTypeLinesListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when no recycled view is offered; otherwise the holder stored
        // in the tag is reused.
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(
                    R.layout.item_all_bus_lines_type_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AllBusLinesBean.LinesBean model = getItem(position);
        holder.tvLinesName.setText(model.getLineName());
        // Both ends must be present; if either is null the text is cleared, so a recycled row does
        // not keep the previous line's route. Example: stations A and B give "A → B".
        if (model.getFirstStation() != null && model.getLastStation() != null) {
            holder.tvLinesStartEnd.setText(model.getFirstStation() + " → " + model.getLastStation());
        } else {
            holder.tvLinesStartEnd.setText("");
        }
        // Hours follow the same rule: first 06:00 and last 22:00 give "运营时间:06:00-22:00".
        if (model.getFirstTime() != null && model.getLastTime() != null) {
            holder.tvOperationTime.setText("运营时间:" + model.getFirstTime() + "-" + model.getLastTime());
        } else {
            holder.tvOperationTime.setText("");
        }
        // The special icon for type 1 lines applies only when the app's package name equals this
        // string; every other package and type uses the default bus icon.
        if (getContext().getPackageName().equals("com.belmedor.tmbus.changchunxing")) {
            if (model.getType() == 1) {
                holder.ivIcon.setImageResource(R.mipmap.icon_bus_changchun);
            } else {
                holder.ivIcon.setImageResource(R.mipmap.icon_bus);
            }
        } else {
            holder.ivIcon.setImageResource(R.mipmap.icon_bus);
        }


        return convertView;
    }

    static class ViewHolder {
        ImageView ivIcon;
        TextView tvLinesName;
        TextView tvLinesStartEnd;
        TextView tvOperationTime;

        ViewHolder(View view) {
            __bindViews(view);
        }

        private void __bindViews(View rootView) {
            ivIcon = (ImageView) rootView.findViewById(R.id.iv_icon);
            tvLinesName = (TextView) rootView.findViewById(R.id.tv_lines_name);
            tvLinesStartEnd = (TextView) rootView.findViewById(R.id.tv_lines_start_end);
            tvOperationTime = (TextView) rootView.findViewById(R.id.tv_operation_time);
        }
    }
}
