/*
 * Shows each card record as one line of text: the STIME value converted from yyyyMMddHHmmss to
 * yyyy.MM.dd HH:mm:ss, then SMONEY passed through NFCUtil.changeF2Y with 元 appended. Rows are
 * reused through a ViewHolder kept in the view tag.
 */
package com.belmedor.boardingcode.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belmedor.boardingcode.R;
import com.belmedor.boardingcode.model.CardRecordModel;
import com.belmedor.boardingcode.util.DateUtils;
import com.belmedor.boardingcode.util.NFCUtil;
import com.belmedor.library.util.adapter.AdapterBase;

import java.util.List;

public class RechargeRecordAdapter extends AdapterBase<CardRecordModel.CardRecordBean> {
    public RechargeRecordAdapter(Context context) {
        super(context);
    }

    public RechargeRecordAdapter(Context context, List<CardRecordModel.CardRecordBean> lists) {
        super(context, lists);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder viewHolder;

        // Inflating only when convertView is null lets the list reuse rows that have scrolled off.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            view = getLayoutInflater().inflate(R.layout.list_item_recharge_record_layout, parent, false);

            viewHolder.info_view = (TextView) view.findViewById(R.id.info_view);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }

        CardRecordModel.CardRecordBean rechargeRecordModel = getItem(position);
        String changeString = DateUtils.getStringDate(
                rechargeRecordModel.getSTIME(),
                "yyyyMMddHHmmss",
                "yyyy.MM.dd HH:mm:ss"
        );
        // SMONEY must be an integer string: Integer.parseInt throws NumberFormatException
        // otherwise, including on null or empty input.
        viewHolder.info_view.setText(changeString + "   " + NFCUtil.changeF2Y(Integer.parseInt(rechargeRecordModel.getSMONEY())) + "元");
        return view;
    }

    private static class ViewHolder {
        private TextView info_view;
    }

}
