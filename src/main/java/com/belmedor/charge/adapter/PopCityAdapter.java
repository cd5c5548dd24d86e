/*
 * Adapts a list of ChargeCityBean items into name rows and marks one row, the index held in
 * mPosition, by giving it a different background. setmPosition moves that mark and redraws the
 * list. Because the field starts at 0, the first row is marked until setmPosition is called.
 */
package com.belmedor.charge.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belmedor.charge.model.ChargeCityBean;
import com.belmedor.chargenew.R;
import com.belmedor.library.util.adapter.AdapterBase;

public class PopCityAdapter extends AdapterBase<ChargeCityBean> {
    public PopCityAdapter(Context context) {
        super(context);
    }

    /**
     * 记录选中位置
     */
    int mPosition;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows are reused through the tag-stored holder, so the view lookup is not repeated.
        if (null == convertView) {
            convertView = getLayoutInflater().inflate(R.layout.item_popcity_list_new, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ChargeCityBean bean = getItem(position);
        holder.tvDistance.setText(bean.getName());
        // Every row gets a background in one branch or the other, so a recycled row never keeps an
        // old highlight.
        if (mPosition == position) {
            holder.tvDistance.setBackgroundColor(getContext().getResources().getColor(com.belmedor.base.R.color.bg_color));
        } else {
            holder.tvDistance.setBackgroundColor(getContext().getResources().getColor(com.belmedor.base.R.color.white));
        }
        return convertView;
    }

    public void setmPosition(int position) {
        this.mPosition = position;
        notifyDataSetChanged();
    }

    class ViewHolder {
        TextView tvDistance;

        ViewHolder(View view) {
            __bindViews(view);
        }

        private void __bindViews(View view) {
            tvDistance = (TextView) view.findViewById(R.id.tv_distance);
        }
    }
}
