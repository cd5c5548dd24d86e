/*
 * Binds each LineBusModel to one row of a nearby-lines list, reusing row views through a
 * ViewHolder kept in the row's tag. getView fills in the line name, status text and destination,
 * then styles the status text by the model's status code. A branch on the running application's
 * package name adds first and last departure times and a type badge for one hard-coded package
 * only; every other package gets an empty time field and a hidden badge.
 */
package com.belmedor.bus.adapter;

import android.content.Context;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belmedor.bus.R;
import com.belmedor.bus.model.LineBusModel;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.StringUtils;

public class PeripheralLineLvAdapter extends AdapterBase<LineBusModel> {

    public PeripheralLineLvAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView,
                        ViewGroup parent) {

        // A row is inflated and its holder cached in the tag only when no view is recycled.
        // Otherwise the holder is read back, so each field below must be set on every call,
        // because a recycled row still shows its previous item.
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(
                    R.layout.item_peripheral_line_lv_layout,
                    parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final LineBusModel model = getItem(position);

        holder.peripheraLineNo.setText(model.getName());
        holder.peripheraLineType.setText(model.getStatusInfo());
        // The paint is fetched once so the status cases below can switch fake bold on and off for
        // the same TextView.
        TextPaint tp = holder.peripheraLineType.getPaint();

        if (getContext().getPackageName().equals("com.belmedor.tmbus.changchunxing")) {
            // Both times must be non-empty to show the range: "06:00" and "22:00" give the fixed
            // label followed by "06:00--22:00". If either time is missing, the field is cleared so
            // a recycled row shows no stale times.
            if (!StringUtils.isEmpty(model.getFirstTime()) && !StringUtils.isEmpty(model.getLastTime())) {
                holder.peripheraLineTime.setText("首末班:"+model.getFirstTime() + "--" + model.getLastTime());
            } else {
                holder.peripheraLineTime.setText("");
            }
            // Only type 1 shows the badge; every other type hides it.
            if (model.getType() == 1){
                holder.ivChangchunBusLog.setVisibility(View.VISIBLE);
            }else {
                holder.ivChangchunBusLog.setVisibility(View.GONE);
            }
        } else {
            holder.ivChangchunBusLog.setVisibility(View.GONE);
            holder.peripheraLineTime.setText("");
        }
        holder.peripheraLineToEnd.setText(StringUtils.isEmpty(model.getToStation()) ? "--" : model.getToStation());
        // Statuses 0 to 5 each set a color, a size and the bold state. Status 2 alone uses size 13
        // without bold. Any other status sets none of these, so the row keeps the styling its
        // recycled view last had.
        switch (model.getStatus()) {
            case 1:
                holder.peripheraLineType.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.color_ff0000));
                holder.peripheraLineType.setTextSize(15);
                tp.setFakeBoldText(true);
                break;
            case 2:
                holder.peripheraLineType.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.color_07cc8b));
                holder.peripheraLineType.setTextSize(13);
                tp.setFakeBoldText(false);
                break;
            case 3:
                holder.peripheraLineType.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.color_ff7f00));
                holder.peripheraLineType.setTextSize(15);
                tp.setFakeBoldText(true);
                break;
            case 0:
                holder.peripheraLineType.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.last_three_bus_bg_color_onstation));
                holder.peripheraLineType.setTextSize(15);
                tp.setFakeBoldText(true);
                break;
            case 4:
                holder.peripheraLineType.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.color_999999));
                holder.peripheraLineType.setTextSize(15);
                tp.setFakeBoldText(true);
                break;
            case 5:
                holder.peripheraLineType.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.color_000000));
                holder.peripheraLineType.setTextSize(15);
                tp.setFakeBoldText(true);
                break;
        }
        return convertView;
    }

    /**
     * Caches the five child views, found once per inflated row, so getView avoids repeated
     * lookups.
     */
    class ViewHolder {
        ImageView ivChangchunBusLog;
        TextView peripheraLineNo;
        TextView peripheraLineTime;
        TextView peripheraLineType;
        TextView peripheraLineToEnd;

        ViewHolder(View view) {
            ivChangchunBusLog = (ImageView) view.findViewById(R.id.iv_changchun_bus_log);
            peripheraLineNo = (TextView) view.findViewById(R.id.periphera_line_no);
            peripheraLineTime = (TextView) view.findViewById(R.id.periphera_line_time);
            peripheraLineType = (TextView) view.findViewById(R.id.periphera_line_type);
            peripheraLineToEnd = (TextView) view.findViewById(R.id.periphera_line_to_end);
        }
    }

}
