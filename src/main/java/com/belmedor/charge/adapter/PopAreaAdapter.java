/*
 * Adapts a list of ChargeAreaBean items into rows that show each area's name and a check image.
 * The image a row shows depends only on that bean's own select flag, so several rows can appear
 * checked at once. Callers change the flags on the beans, then redraw with clearSelect or
 * notifyDataSetChanged. getIfSelect tells them whether any item is still checked.
 */
package com.belmedor.charge.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belmedor.charge.model.ChargeAreaBean;
import com.belmedor.chargenew.R;
import com.belmedor.library.util.adapter.AdapterBase;

public class PopAreaAdapter extends AdapterBase<ChargeAreaBean> {
    /**
     * 记录选中位置
     */
    int mPosition;

    public PopAreaAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when the list offers no recycled view. The holder is stored
        // as the view's tag, so a reused view skips the findViewById lookups.
        if (null == convertView) {
            convertView = getLayoutInflater().inflate(R.layout.item_pop_area_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ChargeAreaBean bean = getItem(position);
        holder.tvDistance.setText(bean.getName());
        // Both branches set an image because a recycled row still shows the previous item's state.
        if (bean.isSelect()) {
            holder.ivAreaCheckType.setImageResource(R.mipmap.image_area_select);
        } else {
            holder.ivAreaCheckType.setImageResource(R.mipmap.image_area_normal);
        }
        return convertView;
    }

    AreaCheck areaCheck;

    public void setAreaCheck(AreaCheck check) {
        this.areaCheck = check;
    }

    public interface AreaCheck {
        void oncheckSelect();
    }

    public void setmPosition(int position) {
        this.mPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Scans the list and stops at the first selected bean; an empty list returns false.
     */
    public boolean getIfSelect() {
        for (ChargeAreaBean bean : getList()) {
            if (bean.isSelect()) {
                return true;
            }
        }
        return false;
    }

    public void clearSelect() {
        for (ChargeAreaBean bean : getList()) {
            bean.setSelect(false);
        }
        notifyDataSetChanged();
    }


    class ViewHolder {
        ImageView ivAreaCheckType;
        TextView tvDistance;


        ViewHolder(View view) {
            __bindViews(view);
        }

        private void __bindViews(View view) {
            ivAreaCheckType = (ImageView) view.findViewById(R.id.iv_area_check_type);
            tvDistance = (TextView) view.findViewById(R.id.tv_distance);
        }
    }
}
