/*
 * Renders each CouponModel as a row with its display text, activity name, expiry time and a usage
 * status badge. getView reuses recycled rows through a ViewHolder kept in the view tag. It binds
 * the three texts, then picks the badge background, label and text colour from the ticket state.
 */
package com.belmedor.charge.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belmedor.charge.model.CouponModel;
import com.belmedor.chargenew.R;
import com.belmedor.library.util.adapter.AdapterBase;

public class CheckSelectChargeCouponAdapter extends AdapterBase<CouponModel> {

    public CheckSelectChargeCouponAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder h;
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.item_check_selececharge_coupon,
                    parent, false);
            h = new ViewHolder(convertView);
            convertView.setTag(h);
        } else
            h = (ViewHolder) convertView.getTag();

        CouponModel item = getItem(position);
        h.couponNameView.setText(item.getDisplayContent());
        h.couponDetailView.setText(item.getActivityName());
        // The expiry time is shown exactly as the model returns it, with the 到期 suffix appended
        // and no date formatting here.
        h.couponDateView.setText(item.getExpirationTime() + "到期");

        // States 0, 1 and 2 each set the background, label and colour. For any other state none of
        // these is written, so the row keeps whatever badge its view last showed.
        if (item.getTicketState() == 0) {//未使用
            h.typeLayout.setBackgroundResource(R.drawable.history_statues_bg1);
            h.statusView.setText("未使用");
            h.statusView.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (item.getTicketState() == 1) {//已使用
            h.typeLayout.setBackgroundResource(R.drawable.history_statues_bg);
            h.statusView.setText("已使用");
            h.statusView.setTextColor(Color.parseColor("#AAAAAA"));
        } else if (item.getTicketState() == 2) {//已失效
            h.typeLayout.setBackgroundResource(R.drawable.history_statues_bg);
            h.statusView.setText("已失效");
            h.statusView.setTextColor(Color.parseColor("#AAAAAA"));
        }

        return convertView;
    }

    /**
     * Caches the row's child views so findViewById runs once per inflated row instead of on every
     * bind.
     */
    static class ViewHolder {
        TextView couponNameView;
        TextView couponDetailView;
        TextView couponDateView;
        TextView statusView;
        LinearLayout typeLayout;


        ViewHolder(View itemView) {
            __bindViews(itemView);
        }

        private void __bindViews(View itemView) {
            couponNameView = (TextView) itemView.findViewById(R.id.coupon_name_view);
            couponDetailView = (TextView) itemView.findViewById(R.id.coupon_detail_view);
            couponDateView = (TextView) itemView.findViewById(R.id.coupon_date_view);
            statusView = (TextView) itemView.findViewById(R.id.status_view);
            typeLayout = (LinearLayout) itemView.findViewById(R.id.type_layout);
        }
    }
}
