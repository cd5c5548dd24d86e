/*
 * Binds each bus line to a list row that shows the line name, a "first → last station" line and an
 * operating-time line. Rows are recycled through a ViewHolder kept as the view's tag, so the row
 * layout is inflated and its views looked up only when the list supplies no reusable view.
 */
package com.belmedor.tmbus.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belmedor.bus.model.AllBusLinesBean;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.tmbus.R;

/*************************************************************************
 *
 *  Apply to the system interface line station adapter
 *
 *
 ***********************************************************************/
public class AllCustomLinesListAdapter extends AdapterBase<AllBusLinesBean.LinesBean> {
    public AllCustomLinesListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A null view means the list has nothing to recycle, so the row is inflated with the
        // parent for layout params but not attached (false), and its holder is stored as the tag
        // for later reuse.
        if (view == null) {
            view = getLayoutInflater().inflate(R.layout.item_all_custom_lines_type_list,
                    viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        AllBusLinesBean.LinesBean linesBean = getItem(position);

        viewHolder.tvLinesName.setText(linesBean.getLineName());//线路名称

        // Both stations must be present; if either is null the whole line is hidden rather than
        // showing a half route. For example, "A" and "B" render as "A → B".
        if (linesBean.getFirstStation() != null && linesBean.getLastStation() != null) {
            viewHolder.tvLinesStartEnd.setVisibility(View.VISIBLE);
            viewHolder.tvLinesStartEnd.setText(linesBean.getFirstStation() + " → " + linesBean.getLastStation());//线路起点-终点，首尾站点
        } else {
            viewHolder.tvLinesStartEnd.setVisibility(View.GONE);
        }

        // Same rule for times: both ends are needed, e.g. first 06:00 and last 22:00 give
        // "运营时间:06:00-22:00", otherwise the line is hidden. Both branches set visibility so a
        // recycled row never keeps the previous line's state.
        if (linesBean.getFirstTime() != null && linesBean.getLastTime() != null) {
            viewHolder.tvOperationTime.setVisibility(View.VISIBLE);
            viewHolder.tvOperationTime.setText("运营时间:" + linesBean.getFirstTime() + "-" + linesBean.getLastTime());//线路运营时间
        } else {
            viewHolder.tvOperationTime.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * Static holder caching the row's child views so getView does not repeat findViewById on every
     * bind.
     */
    static class ViewHolder {
        ImageView ivIcon;//线路类型
        TextView tvLinesName;//线路名称
        TextView tvLinesStartEnd;//线路起点-终点，首尾站点
        TextView tvOperationTime;//线路运营时间

        ViewHolder(View view) {
            __bindViews(view);
        }

        private void __bindViews(View view) {
            ivIcon = (ImageView) view.findViewById(R.id.iv_icon);
            tvLinesName = (TextView) view.findViewById(R.id.tv_lines_name);
            tvLinesStartEnd = (TextView) view.findViewById(R.id.tv_lines_start_end);
            tvOperationTime = (TextView) view.findViewById(R.id.tv_operation_time);
        }
    }
}
