/*
 * Adapts SearchConditionTagBean items into rows that show each tag name. The row at index
 * mPosition is marked with the title bar text color and a visible check image. setmPosition
 * changes which row is marked and asks the list to redraw. Because the field defaults to 0, the
 * first tag shows as chosen before any call.
 */
package com.belmedor.charge.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belmedor.charge.model.SearchConditionTagBean;
import com.belmedor.chargenew.R;
import com.belmedor.library.util.adapter.AdapterBase;

public class PopDistanceNewAdapter extends AdapterBase<SearchConditionTagBean> {
    public PopDistanceNewAdapter(Context context) {
        super(context);
    }

    /**
     * 记录距离选择
     */
    int mPosition;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (null == convertView) {
            convertView = getLayoutInflater().inflate(R.layout.item_pop_diatance_list_new, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SearchConditionTagBean bean = getItem(position);
        holder.tvDistance.setText(bean.getTagName());
        // Text color and check visibility are set in both branches because convertView may come
        // from a row that was marked before. GONE rather than INVISIBLE lets an unmarked row give
        // up the check's space.
        if (mPosition == position) {
            holder.tvDistance.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.title_bar_color));
            holder.ivDiatanceCheck.setVisibility(View.VISIBLE);
        } else {
            holder.tvDistance.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.color_333333));
            holder.ivDiatanceCheck.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * An index outside the list marks no row, so every row is drawn unmarked.
     */
    public void setmPosition(int position) {
        this.mPosition = position;
        notifyDataSetChanged();
    }

    class ViewHolder {
        TextView tvDistance;
        ImageView ivDiatanceCheck;

        ViewHolder(View view) {
            __bindViews(view);
        }

        private void __bindViews(View view) {
            tvDistance = (TextView) view.findViewById(R.id.tv_distance);
            ivDiatanceCheck = (ImageView) view.findViewById(R.id.iv_diatance_check);
        }
    }
}
