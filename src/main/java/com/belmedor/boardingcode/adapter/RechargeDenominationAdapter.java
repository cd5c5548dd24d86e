/*
 * Shows recharge amounts as price buttons, one of which is highlighted as selected. The selected
 * index is kept in clickTemp, which starts at 0, so the first amount is selected before any tap.
 * setSeclection changes the index, and getView compares each position with it to pick the
 * background and text color.
 */
package com.belmedor.boardingcode.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belmedor.boardingcode.R;
import com.belmedor.boardingcode.model.RechargeDenominationModel;
import com.belmedor.library.util.adapter.AdapterBase;

import java.util.List;

public class RechargeDenominationAdapter extends AdapterBase<RechargeDenominationModel> {


    private int clickTemp = 0;

    public RechargeDenominationAdapter(Context context) {
        super(context);
    }

    public RechargeDenominationAdapter(Context context, List<RechargeDenominationModel> lists) {
        super(context, lists);

    }


    //记录点击的Position
    public void setSeclection(int position) {
        // Only stores the index; rows change style when getView next runs for them.
        clickTemp = position;
    }

    /**
     * 获取点击的position
     */
    public int getClickTemp() {
        return clickTemp;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder viewHolder;

        if (convertView == null) {
            viewHolder = new ViewHolder();
            view = getLayoutInflater().inflate(R.layout.list_item_recharge_denomination_layout, parent, false);
            viewHolder.info = (TextView) view.findViewById(R.id.name);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }

        RechargeDenominationModel rechargeDenominationModel = getItem(position);
        // The price is shown with the 元 unit appended, so a price of 50 shows as 50元.
        viewHolder.info.setText(rechargeDenominationModel.getPrice() + "元");

        //根据ID是否等于被选ID设置颜色
        if (clickTemp == position) {
            // Both branches set background and text color because a recycled row may still carry
            // the other style.
            viewHolder.info.setBackgroundResource(R.drawable.shape_sp_details_gridview_selected_btn_bg);//设置被选按钮背景颜色
            viewHolder.info.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.text_nfc_info_selected));//设置被选按钮字体颜色
        } else {
            viewHolder.info.setBackgroundResource(R.drawable.shape_sp_details_gridview_default_btn_bg);//设置正常按钮背景颜色
            viewHolder.info.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.text_nfc_info_default));//设置正常按钮字体颜色
        }


        return view;
    }

    private static class ViewHolder {
        public TextView info;
    }
}
